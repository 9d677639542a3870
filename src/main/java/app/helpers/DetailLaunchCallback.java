/*
 * Runs when an ad flow completes and opens DetailActivity from the channel list screen, passing
 * the stored description under the "DES" extra.
 */
package app.helpers;

import android.content.Intent;

import com.syviza.koriandrama.serialsappshows.Channel_list;
import com.syviza.koriandrama.serialsappshows.DetailActivity;

import ads.AdManager;

public final class DetailLaunchCallback implements AdManager.ActionCallback {
    public final Channel_list channel;
    public final String description;

    public DetailLaunchCallback(Channel_list channelList, String str) {
        this.channel = channelList;
        this.description = str;
    }

    @Override // ads.AdManager.ActionCallback
    public final void onComplete() {
        Channel_list channelList = this.channel;
        // The channel list activity serves both as the intent's context and as the caller of
        // startActivity.
        Intent intent = new Intent(channelList, DetailActivity.class);
        intent.putExtra("DES", this.description);
        channelList.startActivity(intent);
    }
}
