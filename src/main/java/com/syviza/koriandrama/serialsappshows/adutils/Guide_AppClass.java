package com.syviza.koriandrama.serialsappshows.adutils;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.syviza.koriandrama.serialsappshows.R;

/**
 * The app's Application. At start it loads the shipped ad settings (res/xml/ad_settings.xml) into
 * the default preferences that every screen reads, then sets ready for SplashAdRunnable.
 */
public class Guide_AppClass extends Application {
    public static SharedPreferences preferences;
    public static boolean ready = false;

    @Override
    public void onCreate() {
        super.onCreate();
        PreferenceManager.setDefaultValues(this, R.xml.ad_settings, false);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        ready = true;
    }
}
