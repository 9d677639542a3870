/*
 * Supplies banner pages to the slider pager. Each page is inflated from row_silder and bound to
 * one drawable, with the position folded back into the list so the pager can ask for indexes past
 * its end. Each image gets a listener that opens the configured link.
 */
package app.helpers;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.syviza.koriandrama.serialsappshows.R;

import java.util.ArrayList;

import slider.SliderPagerAdapter;

public final class BannerSliderAdapter extends SliderPagerAdapter<Drawable> {
    public ArrayList<Drawable> drawables = new ArrayList<>();
    public Activity activity;

    public BannerSliderAdapter(Activity activity, ArrayList<Drawable> arrayList) {
        super(arrayList);
        this.activity = activity;
        this.drawables = arrayList;
    }

    @Override // slider.SliderPagerAdapter
    public final View inflateView() {
        return LayoutInflater.from(this.activity).inflate(R.layout.row_silder, null);
    }

    @Override // slider.SliderPagerAdapter
    public final void bindView(View view, int i) {
        int num;
        // Wrap the position around the list size
        if (i / this.drawables.size() >= 1) {
            num = i - (this.drawables.size() * (i / this.drawables.size()));
        } else {
            num = i;
        }
        ImageView imageView = (ImageView) view.findViewById(R.id.ivBannner);
        view.findViewById(R.id.name).setSelected(true);
        imageView.setImageDrawable(this.drawables.get(num));
        imageView.setOnClickListener(new ChromeTabBannerClickListener(this));
    }
}
