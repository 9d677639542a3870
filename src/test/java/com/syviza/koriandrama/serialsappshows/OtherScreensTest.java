/*
 * Opens the leaf screens with the extras their callers pass, then checks what each shows and where
 * its taps lead.
 */
package com.syviza.koriandrama.serialsappshows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * DetailActivity, PrivacyPolicyActivity, ActivityThanks and GameActivity, opened as their callers
 * open them.
 */
public class OtherScreensTest extends AppTestSupport {

    @Test
    public void detailShowsItsDescription() {
        DetailActivity detail = open(DetailActivity.class, new Intent().putExtra("DES", "Series 6"));
        assertEquals("Series 6", ((TextView) detail.findViewById(R.id.txtDes)).getText().toString());
    }

    /**
     * The text must match the privacy_policy.txt asset decoded as UTF-8; the back arrow finishes
     * through the interstitial, so idle comes first.
     */
    @Test
    public void privacyShowsThePolicyAndItsArrowLeavesThroughTheAd() throws Exception {
        PrivacyPolicyActivity privacy = open(PrivacyPolicyActivity.class);
        try (InputStream in = privacy.getAssets().open("privacy_policy.txt")) {
            assertEquals(new String(in.readAllBytes(), StandardCharsets.UTF_8), privacy.nameText.getText().toString());
        }
        privacy.bottomBarImage.performClick();
        assertCustomTab(shadowOf(privacy).getNextStartedActivity(), "qurekalink1");
        privacy.backImage.performClick();
        idle();
        assertTrue(privacy.isFinishing());
    }

    /**
     * The content view's first child is the thank-you text.
     */
    @Test
    public void thanksShowsItsText() {
        ActivityThanks thanks = open(ActivityThanks.class);
        TextView text = (TextView) ((ViewGroup) shadowOf(thanks).getContentView()).getChildAt(0);
        assertEquals(thanks.getString(R.string.thanks), text.getText().toString());
    }

    /**
     * The shipped qureka_type matches "qureka" ignoring case, so ic_qure1 shows; atme gives
     * atmecoin3.
     */
    @Test
    public void gameShowsThePromoArtAndOpensItsLink() {
        GameActivity game = open(GameActivity.class);
        assertEquals(R.drawable.ic_qure1, drawable(game.gameImage));
        game.gameImage.performClick();
        assertCustomTab(shadowOf(game).getNextStartedActivity(), "qurekalink");

        set("qureka_type", "atme");
        assertEquals(R.drawable.atmecoin3, drawable((ImageView) open(GameActivity.class).findViewById(R.id.img)));
    }
}
