package com.syviza.koriandrama.serialsappshows;

import android.os.Bundle;
import android.widget.TextView;

import base.BaseActivity;

/**
 * Shows the description passed as "DES" by a channel row of Channel_list or a tile of
 * StartActivity.
 */
public class DetailActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        ((TextView) findViewById(R.id.txtDes)).setText(getIntent().getStringExtra("DES"));
    }
}
