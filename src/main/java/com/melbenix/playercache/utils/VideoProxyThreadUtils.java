package com.melbenix.playercache.utils;

import android.os.Handler;
import android.os.Looper;

public final class VideoProxyThreadUtils {

    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    private VideoProxyThreadUtils() {
    }

    /** Runs at once on the main thread, else posts to it. */
    public static void runOnUiThread(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            sMainHandler.post(r);
        }
    }
}
