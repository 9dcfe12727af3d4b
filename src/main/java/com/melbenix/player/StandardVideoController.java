package com.melbenix.player;

import android.content.Context;

/** DKVideoPlayer's StandardVideoController under the name the app uses. */
public class StandardVideoController extends xyz.doikki.videocontroller.StandardVideoController {
    public StandardVideoController(Context context) {
        super(context);
    }
}
