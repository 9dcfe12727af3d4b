package com.melbenix.player.component;

import android.content.Context;

/** DKVideoPlayer's TitleView under the name the app uses. */
public class TitleView extends xyz.doikki.videocontroller.component.TitleView {
    public TitleView(Context context) {
        super(context);
    }
}
