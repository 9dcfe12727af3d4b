package com.melbenix.player;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewOutlineProvider;

import com.melbenix.player.controller.GestureVideoController;
import com.melbenix.subtitle.OnSubtitlePlayImpl;

import xyz.doikki.videoplayer.player.BaseVideoView;

/**
 * DKVideoPlayer's VideoView (xyz.doikki.android.dkplayer) under the name the app uses, with the local
 * additions: a rounded outline, onDestroy, and a URL with a subtitle file that the controller shows.
 * The type parameter is only a marker; the player comes from DKVideoPlayer's configured factory.
 */
public class VideoView<P> extends xyz.doikki.videoplayer.player.VideoView implements OnSubtitlePlayImpl {

    private String mSubtitleUrl;
    private int mSubtitleColor;
    private int mSubtitleSize;
    private String mSubtitleBg;
    private int mSubtitleTop = -1;

    public VideoView(Context context) {
        super(context);
    }

    public static class SimpleOnStateChangeListener extends BaseVideoView.SimpleOnStateChangeListener {
    }

    /** Clips the player to the provider's outline. */
    public void setViewOutlineProvider(ViewOutlineProvider provider) {
        mPlayerContainer.setOutlineProvider(provider);
        mPlayerContainer.setClipToOutline(true);
    }

    /**
     * Plays url with the .srt file at subtitleUrl, textSize sp in textColor on bgColor whose alpha is bgAlpha
     * percent, top pixels below the player's top (none: the controller's place). The subtitles are handed to
     * the controller once the player is prepared; textSizeLevel (the size's label) goes no further.
     */
    public void setUrl(String url, String subtitleUrl, int textSizeLevel, int textSize, String textColor,
                       String bgColor, int bgAlpha, String top) {
        setUrl(url);
        mSubtitleUrl = subtitleUrl;
        mSubtitleSize = textSize;
        mSubtitleColor = Color.parseColor(textColor);
        int bg = Color.parseColor(bgColor);
        mSubtitleBg = String.format("#%02X%06X", bgAlpha * 255 / 100, bg & 0xFFFFFF);
        mSubtitleTop = top == null || top.isEmpty() || top.equals("null") ? -1 : Integer.parseInt(top);
    }

    /** New subtitle style, as in setUrl; shown at once. */
    public void setZiMu(int textSizeLevel, int textSize, String textColor, String bgColor, int bgAlpha) {
        mSubtitleSize = textSize;
        mSubtitleColor = Color.parseColor(textColor);
        mSubtitleBg = String.format("#%02X%06X", bgAlpha * 255 / 100, Color.parseColor(bgColor) & 0xFFFFFF);
        subtitleStyle(-1);
    }

    /** Puts the subtitles top pixels below the player's top. */
    public void setZiMuWeiZhi(String top) {
        mSubtitleTop = top == null || top.isEmpty() || top.equals("null") ? -1 : Integer.parseInt(top);
        subtitleStyle(mSubtitleTop);
    }

    public void setZiMuVis(boolean visible) {
        if (mVideoController instanceof GestureVideoController) {
            ((GestureVideoController) mVideoController).setSubtitleVisibility(visible ? VISIBLE : GONE);
        }
    }

    private void subtitleStyle(int top) {
        if (mSubtitleBg != null && mVideoController instanceof GestureVideoController) {
            ((GestureVideoController) mVideoController).setSubtitleStyle(mSubtitleColor, mSubtitleSize, mSubtitleBg, top);
        }
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        if (mSubtitleUrl != null && mVideoController instanceof GestureVideoController) {
            ((GestureVideoController) mVideoController).setSubtitlePath(this, mSubtitleUrl, (int) getDuration(), 0,
                    "UTF-8", "UTF-8", mSubtitleColor, mSubtitleBg);
            subtitleStyle(mSubtitleTop);
        }
    }

    @Override
    public void release() {
        mSubtitleUrl = null;
        super.release();
    }

    public void onDestroy() {
        release();
    }

    /** Starts playing from position (ms). */
    public void start(int position) {
        skipPositionWhenPlay(position);
        start();
    }
}
