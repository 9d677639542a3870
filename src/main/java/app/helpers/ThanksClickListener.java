/*
 * On click, closes MainActivity's exit dialog and runs an interstitial through AdManager. Once
 * that completes, it opens ActivityThanks and finishes MainActivity.
 */
package app.helpers;

import android.content.Intent;
import android.view.View;

import com.syviza.koriandrama.serialsappshows.ActivityThanks;
import com.syviza.koriandrama.serialsappshows.MainActivity;

import ads.AdManager;

public final class ThanksClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ThanksClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View v) {
        MainActivity mainActivity = this.activity;
        // The dialog is dismissed before the ad call, so it is closed whatever the ad does.
        mainActivity.exitDialog.dismiss();
        AdManager.showInterstitialAd(mainActivity, new AdManager.ActionCallback() {
            @Override
            public final void onComplete() {
                MainActivity mainActivity2 = ThanksClickListener.this.activity;
                mainActivity2.startActivity(new Intent(mainActivity2, ActivityThanks.class));
                // Finishing removes MainActivity from the back stack, so pressing back on the
                // thanks screen does not return to it.
                ThanksClickListener.this.activity.finish();
            }
        });
    }
}
