package com.syviza.koriandrama.serialsappshows;

import android.os.Bundle;
import android.widget.ImageView;

import com.syviza.koriandrama.serialsappshows.adutils.Guide_AppClass;

import base.BaseActivity;

import app.helpers.ChromeTabClickListener;

/**
 * The coin-game promo that HomeActivity's Win Coin button opens: its image, picked by
 * "qureka_type", opens "qurekalink" in a Chrome custom tab.
 */
public class GameActivity extends BaseActivity {

    public ImageView gameImage;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);

        gameImage = findViewById(R.id.img);
        if (Guide_AppClass.preferences.getString("qureka_type", "").equalsIgnoreCase("qureka")) {
            gameImage.setImageResource(R.drawable.ic_qure1);
        } else {
            gameImage.setImageResource(R.drawable.atmecoin3);
        }
        gameImage.setOnClickListener(new ChromeTabClickListener(this));
    }
}
