/*
 * Forwards info-level messages to Android's Log, keeping the caller's tag.
 */
package com.melbenix.playercache.utils;

import android.util.Log;

public final class LogUtils {

    private LogUtils() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
