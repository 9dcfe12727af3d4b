package com.melbenix.player.component;

import android.content.Context;

/** The feed's on-demand control bar: DKVideoPlayer's VodControlView, whose views the feed adjusts. */
public class VodControlView2 extends VodControlView {
    public VodControlView2(Context context) {
        super(context);
    }
}
