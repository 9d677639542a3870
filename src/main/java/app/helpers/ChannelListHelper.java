/*
 * Resolves a string resource through one activity and hands that string, with a second
 * Channel_list, to the static Channel_list.loadChannel.
 */
package app.helpers;

import com.syviza.koriandrama.serialsappshows.Channel_list;

public final class ChannelListHelper {
    public static void openChannelDetail(Channel_list activity, int resourceId, Channel_list channelList) {
        Channel_list.loadChannel(channelList, activity.getResources().getString(resourceId));
    }
}
