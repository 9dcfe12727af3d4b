// Stand-in for an internal class of the BytePlus ShortPlay SDK (not served by any public registry), written for
// the in-repo SDK classes that use it.
package com.bytedance.sdk.shortplay.core;

import android.content.Context;

public final class DimenUtils {
    private DimenUtils() {
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** e.g. 125 seconds gives {2, 5}. */
    public static long[] toMinutesAndSeconds(int seconds) {
        return new long[]{seconds / 60, seconds % 60};
    }
}
