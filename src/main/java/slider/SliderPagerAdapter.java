package slider;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

/**
 * A pager adapter whose pages loop: positions run past the end of the list, and bindView wraps
 * them. Each page is inflated, bound at its position and added to the container.
 */
public abstract class SliderPagerAdapter<T> extends PagerAdapter {
    public final ArrayList<T> items;

    public SliderPagerAdapter(ArrayList<T> items) {
        this.items = items;
    }

    public abstract View inflateView();

    public abstract void bindView(View view, int position);

    @Override
    public int getCount() {
        return this.items.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = inflateView();
        bindView(view, position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
