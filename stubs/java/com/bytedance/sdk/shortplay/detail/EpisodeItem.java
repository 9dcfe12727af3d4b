// Stand-in for an internal class of the BytePlus ShortPlay SDK (not served by any public registry), written for
// the in-repo SDK classes that use it.
package com.bytedance.sdk.shortplay.detail;

import com.bytedance.sdk.shortplay.core.PlayInfo;

public final class EpisodeItem extends PlayerItem {
    public final PlayInfo playInfo;

    public EpisodeItem(PlayInfo playInfo) {
        this.playInfo = playInfo;
    }

    @Override
    public int getViewType() {
        return 1;
    }
}
