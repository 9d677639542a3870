/*
 * Splash screen that branches on network state. Offline, it opens MainActivity after 3000 ms;
 * online, it posts a SplashAdRunnable 100 ms later and leaves the next step to that runnable.
 */
package com.syviza.koriandrama.serialsappshows;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;

import com.facebook.ads.InterstitialAdListener;

import base.BaseActivity;

import app.helpers.SplashAdRunnable;
import app.helpers.SplashAdRunnable.LoadListener;

import ads.ExtraAdLoader;

public class SpleshActivity extends BaseActivity {
    public long startTime = System.currentTimeMillis();
    public static ExtraAdLoader adHelper=null;
    public static InterstitialAdListener interstitialAdListener=null;

    public static int accentColor = Color.parseColor("#D81B60");
    public LoadListener loadListener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splesh);

        ConnectivityManager conMgr = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without a connection, skip the ad flow and go straight to the main screen.
        if (!(conMgr.getActiveNetworkInfo() != null
                && conMgr.getActiveNetworkInfo().isConnected())) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    openMainActivity();
                }
            }, 3000);
        } else {
            // If constructing SplashAdRunnable throws ExceptionInInitializerError, nothing is
            // posted and no further step starts from this method.
            try {
                new Handler().postDelayed(new SplashAdRunnable(this), 100);
            } catch (ExceptionInInitializerError e) {
                e.fillInStackTrace();
            }
        }

    }

    /**
     * Calling finish after startActivity drops the splash from the back stack, so back from
     * MainActivity does not return here.
     */
    public final void openMainActivity() {
        startActivity(new Intent(SpleshActivity.this, MainActivity.class));
        finish();
    }
}
