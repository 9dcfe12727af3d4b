// Stand-in for an internal class of the BytePlus ShortPlay SDK (not served by any public registry), written for
// the in-repo SDK classes that use it.
package com.bytedance.sdk.shortplay.core.setting;

import com.bytedance.sdk.shortplay.core.config.RemoteConfig;

/** How a resolution is picked from a video's renditions (VideoPlayerUtils.selectResolution). */
public final class PlaybackSettings {
    private PlaybackSettings() {
    }

    /** 0: by level, 1: the highest, else the lowest. */
    public static int getSelectionMode() {
        return RemoteConfig.getInt("resolution_selection_mode", 0);
    }

    public static int getResolutionLevel() {
        return RemoteConfig.getInt("resolution_level", 5);
    }
}
