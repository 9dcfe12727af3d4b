// Stand-in for an internal class of the BytePlus ShortPlay SDK (not served by any public registry), written for
// the in-repo SDK classes that use it.
package com.bytedance.sdk.shortplay.core.detail;

import com.bytedance.sdk.shortplay.core.DetailItem;

public final class VideoListItem implements ListItem {
    public DetailItem item;

    public VideoListItem(DetailItem item) {
        this.item = item;
    }

    @Override
    public int getViewType() {
        return 1;
    }
}
