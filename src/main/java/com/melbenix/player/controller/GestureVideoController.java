package com.melbenix.player.controller;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.melbenix.subtitle.OnSubtitlePlayImpl;

/**
 * DKVideoPlayer's GestureVideoController under the name the app uses, with the local subtitle hooks, which a
 * controller with a subtitle view (WindowVideoController) implements.
 */
public abstract class GestureVideoController extends xyz.doikki.videoplayer.controller.GestureVideoController {

    public GestureVideoController(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSubtitleVisibility(int visibility) {
    }

    /** 0 stop, 1 reset, 2 pause, 3 resume. */
    public void setSubtitleState(int state) {
    }

    public <P extends OnSubtitlePlayImpl> void setSubtitlePath(P player, String subtitlePath, int allDuration, int globalOffset,
                                                               String inputEncoding, String outputEncoding, int subtitleColor, String subtitleBg) {
    }

    /** Subtitle text colour, text size (sp), background (#AARRGGBB) and, when top >= 0, its distance from the top. */
    public void setSubtitleStyle(int subtitleColor, int textSize, String subtitleBg, int top) {
    }

    /** Stops the progress and fade-out timers. */
    public void onDestroy() {
        stopProgress();
        stopFadeOut();
    }
}
