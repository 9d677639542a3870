package com.syviza.koriandrama.serialsappshows;

import android.os.Bundle;

import base.BaseActivity;

/**
 * Where Yes in MainActivity's exit dialog leads: a thank-you text.
 */
public class ActivityThanks extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thanks);
    }
}
