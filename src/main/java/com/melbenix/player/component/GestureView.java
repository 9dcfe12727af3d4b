package com.melbenix.player.component;

import android.content.Context;

/** DKVideoPlayer's GestureView under the name the app uses. */
public class GestureView extends xyz.doikki.videocontroller.component.GestureView {
    public GestureView(Context context) {
        super(context);
    }
}
