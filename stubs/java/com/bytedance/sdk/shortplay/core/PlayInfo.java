// Stand-in for an internal class of the BytePlus ShortPlay SDK (not served by any public registry), written for
// the in-repo SDK classes that use it.
package com.bytedance.sdk.shortplay.core;

import com.bytedance.sdk.shortplay.api.EpisodeData;
import com.bytedance.sdk.shortplay.api.ShortPlay;
import com.bytedance.sdk.shortplay.core.model.VideoModelInfo;

/** An episode page with what playing it needs: the video model its play token gave. */
public class PlayInfo extends DetailItem {
    public volatile boolean refreshing;
    public volatile boolean tokenRefreshed;
    public volatile VideoModelInfo videoInfo;
    public long blockStartTime;

    public PlayInfo(ShortPlay shortPlay, EpisodeData episode) {
        super(shortPlay, episode);
    }

    public boolean isReady() {
        return videoInfo != null;
    }
}
