package com.melbenix.player.component;

import android.content.Context;

/** DKVideoPlayer's VodControlView under the name the app uses. */
public class VodControlView extends xyz.doikki.videocontroller.component.VodControlView {
    public VodControlView(Context context) {
        super(context);
    }
}
