package com.melbenix.player.component;

import android.content.Context;

/** DKVideoPlayer's LiveControlView under the name the app uses. */
public class LiveControlView extends xyz.doikki.videocontroller.component.LiveControlView {
    public LiveControlView(Context context) {
        super(context);
    }
}
