// Stand-in for an internal class of the BytePlus ShortPlay SDK (not served by any public registry), written for
// the in-repo SDK classes that use it.
package com.bytedance.sdk.shortplay.detail;

import android.view.View;

import com.bytedance.sdk.shortplay.api.ShortPlay;

/** An ad page: the host's ad view, shown after episode index of play. */
public class NativeAdItem extends PlayerItem {
    public final ShortPlay play;
    public final int index;
    public final View view;
    public boolean reported;

    public NativeAdItem(ShortPlay play, int index, View view) {
        this.play = play;
        this.index = index;
        this.view = view;
    }

    @Override
    public int getViewType() {
        return 2;
    }
}
