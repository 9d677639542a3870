package com.syviza.koriandrama.serialsappshows;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.syviza.koriandrama.serialsappshows.adutils.Guide_AppClass;

import base.BaseActivity;

import app.helpers.IntentBinderHelper;
import app.helpers.IntentHelper;
import app.helpers.ThemeColors;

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
        gameImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent builder = new Intent(Intent.ACTION_VIEW);
                IntentBinderHelper.putBinderExtra("android.support.customtabs.extra.SESSION", null, builder);
                builder.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ThemeColors.getPrimaryColor(GameActivity.this));
                builder.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                builder.setPackage("com.android.chrome");
                IntentHelper.setDataFromPreferences(Guide_AppClass.preferences, "qurekalink", "", builder);
                try {
                    startActivity(builder, null);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
