/*
 * Exercises helpers on their own: the looping banner pager, the animator callback bridge and the
 * MoPub error names.
 */
package com.syviza.koriandrama.serialsappshows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import app.animation.callbacks.AnimationCallbacks;
import app.animation.callbacks.AnimatorCallbackAdapter;
import app.helpers.BannerSliderAdapter;
import app.helpers.MoPubAdUtils;

public class HelpersTest extends AppTestSupport {

    /**
     * With three drawables, position 7 wraps to 7 mod 3 = 1, so the page shows the second
     * drawable; a plain FrameLayout serves as the pager because instantiateItem only needs
     * addView.
     */
    @Test
    public void bannerPagesWrapAroundAndATapOpensTheLink() {
        MainActivity main = open(MainActivity.class);
        ArrayList<Drawable> drawables = new ArrayList<>(Arrays.asList(new ColorDrawable(1), new ColorDrawable(2), new ColorDrawable(3)));
        BannerSliderAdapter adapter = new BannerSliderAdapter(main, drawables);
        FrameLayout pager = new FrameLayout(main);
        Object page = adapter.instantiateItem(pager, 7);
        assertEquals(1, pager.getChildCount());
        ImageView banner = pager.getChildAt(0).findViewById(R.id.ivBannner);
        assertEquals(drawables.get(1), banner.getDrawable());
        // A banner tap opens qurekalink in a custom tab, and destroyItem then removes the page
        // from the container.
        banner.performClick();
        assertCustomTab(shadowOf(main).getNextStartedActivity(), "qurekalink");
        adapter.destroyItem(pager, 7, page);
        assertEquals(0, pager.getChildCount());
    }

    /**
     * onStart arrives as soon as start runs; onEnd only once the main looper passes the 100 ms
     * duration, here by idling 200 ms.
     */
    @Test
    public void animatorStartAndEndReachTheCallbacks() {
        List<String> calls = new ArrayList<>();
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(100);
        animator.addListener(new AnimatorCallbackAdapter(new AnimationCallbacks() {
            @Override
            public void onStart() {
                calls.add("start");
            }

            @Override
            public void onEnd() {
                calls.add("end");
            }
        }));
        animator.start();
        assertEquals(Arrays.asList("start"), calls);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(Arrays.asList("start", "end"), calls);
    }

    /**
     * The ids from getIds give 14 distinct names, none of them the string "null", which
     * getErrorName returns for 0 and for 15, just outside the range; id 3 maps to NO_FILL.
     */
    @Test
    public void errorNamesCoverEachIdAndNullOutOfRange() {
        HashSet<String> names = new HashSet<>();
        for (int id : MoPubAdUtils.getIds()) {
            names.add(MoPubAdUtils.getErrorName(id));
        }
        assertEquals(14, names.size());
        assertTrue(!names.contains("null"));
        assertEquals("NO_FILL", MoPubAdUtils.getErrorName(3));
        assertEquals("null", MoPubAdUtils.getErrorName(0));
        assertEquals("null", MoPubAdUtils.getErrorName(15));
    }
}
