// Stand-in for an internal class of the BytePlus ShortPlay SDK (not served by any public registry), written for
// the in-repo SDK classes that use it.
package com.bytedance.sdk.shortplay.core;

import android.util.Log;

/** The player pages' log. */
public final class Logger {
    private Logger() {
    }

    public static void log(Object... parts) {
        Log.d("PSSDK-player", join(parts));
    }

    static String join(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            if (part instanceof Throwable) sb.append(Log.getStackTraceString((Throwable) part));
            else sb.append(part);
        }
        return sb.toString();
    }
}
