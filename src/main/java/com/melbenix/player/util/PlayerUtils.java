package com.melbenix.player.util;

import android.content.Context;

/** DKVideoPlayer's PlayerUtils under the name the app uses (the members the app calls). */
public final class PlayerUtils {

    private PlayerUtils() {
    }

    /** One of xyz.doikki.videoplayer.util.PlayerUtils.NETWORK_*: 4 is mobile data. */
    public static int getNetworkType(Context context) {
        return xyz.doikki.videoplayer.util.PlayerUtils.getNetworkType(context);
    }

    public static int dp2px(Context context, float dpValue) {
        return xyz.doikki.videoplayer.util.PlayerUtils.dp2px(context, dpValue);
    }

    public static String stringForTime(int timeMs) {
        return xyz.doikki.videoplayer.util.PlayerUtils.stringForTime(timeMs);
    }

    public static int getNavigationBarHeight(Context context) {
        return xyz.doikki.videoplayer.util.PlayerUtils.getNavigationBarHeight(context);
    }
}
