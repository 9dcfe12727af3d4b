package com.melbenix.player.component;

import android.content.Context;

/** DKVideoPlayer's CompleteView under the name the app uses. */
public class CompleteView extends xyz.doikki.videocontroller.component.CompleteView {
    public CompleteView(Context context) {
        super(context);
    }
}
