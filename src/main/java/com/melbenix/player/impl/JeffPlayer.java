/*
 * Adapts android.media.MediaPlayer to the BasePlayerImpl listeners. When PlayerSettings enables
 * the local proxy, it also starts a LocalProxyVideoControl for http and https sources. reset and
 * release tear the proxy down before the MediaPlayer. getBufferedPosition combines MediaPlayer's
 * buffering percent with the proxy's cached percent.
 */
package com.melbenix.player.impl;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;

import com.melbenix.player.cache.LocalProxyVideoControl;

import java.io.IOException;
import java.util.Map;

/**
 * The app's player on android.media.MediaPlayer. With the local proxy enabled, an http(s) source is also
 * fetched into the proxy cache, whose progress is the buffered position.
 */
public class JeffPlayer extends BasePlayerImpl {

    private final MediaPlayer mPlayer = new MediaPlayer();
    private SeekType mSeekType = SeekType.CLOSEST_SYNC;
    private PlayerSettings mSettings = new PlayerSettings();
    private LocalProxyVideoControl mProxyControl;
    private int mBufferedPercent;

    /**
     * context and type are not used; each instance wraps its own MediaPlayer.
     */
    public JeffPlayer(Context context, PlayerType type) {
        mPlayer.setOnPreparedListener(mp -> {
            if (mOnPreparedListener != null) mOnPreparedListener.onPrepared();
        });
        mPlayer.setOnVideoSizeChangedListener((mp, width, height) -> {
            if (mOnVideoSizeChangedListener != null) {
                // MediaPlayer reports only width and height, so rotation is 0 and both ratios are
                // 1.
                mOnVideoSizeChangedListener.onVideoSizeChanged(width, height, 0, 1f, 1f);
            }
        });
        mPlayer.setOnCompletionListener(mp -> {
            if (mOnCompletionListener != null) mOnCompletionListener.onCompletion();
        });
        mPlayer.setOnErrorListener((mp, what, extra) -> {
            if (mOnErrorListener != null) mOnErrorListener.onError(what, "extra " + extra);
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            return true;
        });
        // MediaPlayer's buffering percent, from 0 to 100, read by getBufferedPosition.
        mPlayer.setOnBufferingUpdateListener((mp, percent) -> mBufferedPercent = percent);
    }

    public void setSeekType(SeekType seekType) {
        mSeekType = seekType;
    }

    public void initPlayerSettings(PlayerSettings settings) {
        // Call this before setDataSource, since the proxy choice is made there.
        mSettings = settings;
    }

    public void setDataSource(Context context, Uri uri, Map<String, String> headers) throws IOException {
        mPlayer.setDataSource(context, uri, headers);
        String scheme = uri.getScheme();
        // Other schemes, such as file or content, play without the proxy.
        if (mSettings.getLocalProxyEnable() && ("http".equals(scheme) || "https".equals(scheme))) {
            mProxyControl = new LocalProxyVideoControl(this);
            // The same headers go to the cache request; no extra info is passed.
            mProxyControl.startRequestVideoInfo(uri.toString(), headers, null);
        }
    }

    public void setSurface(Surface surface) {
        mPlayer.setSurface(surface);
    }

    public void prepareAsync() {
        mPlayer.prepareAsync();
    }

    public void start() {
        mPlayer.start();
    }

    public void pause() {
        mPlayer.pause();
    }

    public void stop() {
        mPlayer.stop();
    }

    public void reset() {
        releaseProxy();
        mPlayer.reset();
    }

    public void release() {
        releaseProxy();
        mPlayer.release();
    }

    private void releaseProxy() {
        if (mProxyControl != null) {
            mProxyControl.releaseLocalProxyResources();
            mProxyControl = null;
        }
        // Zeroed so that the next source starts with nothing buffered.
        mProxyCachePercent = 0;
        mBufferedPercent = 0;
    }

    public void seekTo(long msec) {
        mPlayer.seekTo(msec, mSeekType.mode);
        // The cache is also given the new position, in milliseconds.
        if (mProxyControl != null) mProxyControl.seekToCachePosition(msec);
    }

    public boolean isPlaying() {
        return mPlayer.isPlaying();
    }

    @Override
    public long getDuration() {
        return mPlayer.getDuration();
    }

    public long getCurrentPosition() {
        return mPlayer.getCurrentPosition();
    }

    public long getBufferedPosition() {
        // Takes the larger percentage. For example, buffered 30 and cached 55.5 over 200000 ms
        // gives 55.5 * 200000 / 100 = 111000 ms.
        return (long) (Math.max(mBufferedPercent, mProxyCachePercent) * getDuration() / 100);
    }
}
