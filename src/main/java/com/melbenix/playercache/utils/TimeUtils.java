/*
 * Formats a millisecond duration as a clock string, adding an hours field only from one hour up.
 */
package com.melbenix.playercache.utils;

import java.util.Locale;

public final class TimeUtils {

    private TimeUtils() {
    }

    /** e.g. 65000 ms gives "01:05" and 3725000 ms gives "01:02:05". */
    public static String getVideoTimeString(long timeMs) {
        // Negative input counts as zero and partial seconds are dropped, so 59999 ms gives
        // "00:59".
        long seconds = Math.max(timeMs, 0) / 1000;
        long hours = seconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
