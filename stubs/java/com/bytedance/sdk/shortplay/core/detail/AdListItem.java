// Stand-in for an internal class of the BytePlus ShortPlay SDK (not served by any public registry), written for
// the in-repo SDK classes that use it.
package com.bytedance.sdk.shortplay.core.detail;

import android.view.View;

import com.bytedance.sdk.shortplay.api.ShortPlay;
import com.bytedance.sdk.shortplay.detail.NativeAdItem;

/** The ad page after episode index. */
public final class AdListItem extends NativeAdItem implements ListItem {
    public AdListItem(ShortPlay play, int index, View view) {
        super(play, index, view);
    }
}
