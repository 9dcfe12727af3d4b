// Stand-in for an internal class of the BytePlus ShortPlay SDK (not served by any public registry), written for
// the in-repo SDK classes that use it.
package com.bytedance.sdk.shortplay.core;

import com.bytedance.sdk.shortplay.api.EpisodeData;
import com.bytedance.sdk.shortplay.api.ShortPlay;

/** One episode page of the detail page. */
public class DetailItem {
    public final ShortPlay shortPlay;
    public EpisodeData episode;
    public long requestTime;
    public long receiveTime;
    public long unlockTime;

    public DetailItem(ShortPlay shortPlay, EpisodeData episode) {
        this.shortPlay = shortPlay;
        this.episode = episode;
    }
}
