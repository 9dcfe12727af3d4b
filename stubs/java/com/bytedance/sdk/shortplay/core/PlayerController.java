// Stand-in for an internal class of the BytePlus ShortPlay SDK (not served by any public registry), written for
// the in-repo SDK classes that use it.
package com.bytedance.sdk.shortplay.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.Surface;
import android.view.TextureView;

import com.bytedance.sdk.shortplay.api.PSSDK;
import com.bytedance.sdk.shortplay.detail.DetailListener;
import com.ss.ttvideoengine.Resolution;
import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.ttvideoengine.VideoEngineCallback;
import com.ss.ttvideoengine.utils.Error;

import java.util.Arrays;

/** Plays one episode page's episode on a TTVideoEngine that draws into the page's TextureView. */
public final class PlayerController implements VideoEngineCallback, Handler.Callback {
    private static final int MSG_PROGRESS = 1;
    private static final long PROGRESS_MS = 500;

    /** What the page hears; on the main thread. */
    public interface Callback {
        void onDurationChanged(long duration);

        void onVideoInfoReady(PSSDK.VideoPlayInfo videoPlayInfo);

        void onPlayError(Error error);

        void onPlayed();

        /** TTVideoEngine.PLAYBACK_STATE_*: 1 playing, 2 paused. */
        void onPlayerStateChanged(int state);

        void onBufferingStart();

        void onBufferingEnd();

        void onCompletion();

        void onPrepare();

        /** Seconds played. */
        void setProgress(int progress);
    }

    public Callback callback;
    public boolean prepared;
    public TTVideoEngine player;
    public final DetailListener detailListener;
    public PlayInfo currentEpisode;
    public Surface surface;

    private final Context context;
    private final TextureView textureView;
    private final Handler handler = new Handler(Looper.getMainLooper(), this);
    private boolean played;
    private long playingSince;
    private long playDuration;
    private float volume = 1f;

    public PlayerController(Context context, TextureView textureView, PSSDK.DetailPageConfig config, DetailListener listener) {
        this.context = context;
        this.textureView = textureView;
        this.detailListener = listener;
    }

    /** A different episode stops the current one. */
    public void setEpisode(PlayInfo episode) {
        if (episode != currentEpisode) {
            stop();
            currentEpisode = episode;
        }
    }

    /** Plays, making the engine first (force: a fresh one, not a preloaded one). */
    public void play(boolean force) {
        if (currentEpisode == null) return;
        if (player == null) {
            player = VideoPlayerUtils.createEngine(context, currentEpisode, force);
            if (player == null) {
                if (callback != null) callback.onPlayError(new Error(-1, "video not ready"));
                return;
            }
            player.setVideoEngineCallback(this);
            if (surface != null) player.setSurface(surface);
            player.setVolume(volume);
            int startSeconds = detailListener.startTimeSeconds(currentEpisode);
            if (startSeconds > 0) player.seekTo(startSeconds * 1000);
            played = false;
            playDuration = 0;
            if (player.isPrepared()) onPrepared(player);
            else if (callback != null) callback.onPrepare();
        }
        player.play();
    }

    public void pause() {
        if (player != null) player.pause();
    }

    public void stop() {
        if (player != null) {
            countPlayTime();
            player.release();
            player = null;
        }
        prepared = false;
        handler.removeMessages(MSG_PROGRESS);
    }

    /** 0 mutes; kept for the next episodes' engines. */
    public void setVolume(float volume) {
        this.volume = volume;
        if (player != null) player.setVolume(volume);
    }

    public boolean isPlaying() {
        return player != null && player.getPlaybackState() == TTVideoEngine.PLAYBACK_STATE_PLAYING;
    }

    public boolean isPaused() {
        return player != null && player.getPlaybackState() == TTVideoEngine.PLAYBACK_STATE_PAUSED;
    }

    public boolean hasPlayed() {
        return played;
    }

    public void seekTo(int seconds) {
        if (player != null) player.seekTo(seconds * 1000);
    }

    /** Switches to the resolution with this index when the video has it; -1 keeps the current one. */
    public void setDefaultResolution(int resolutionIndex) {
        if (player == null || resolutionIndex < 0 || currentEpisode.videoInfo == null) return;
        Resolution[] supported = currentEpisode.videoInfo.model.getSupportResolutions();
        if (supported == null) return;
        for (Resolution resolution : supported) {
            if (resolution.getIndex() == resolutionIndex) player.configResolution(resolution);
        }
    }

    public void notifyResolutionChanged(Resolution resolution) {
        if (callback != null) callback.onVideoInfoReady(videoPlayInfo(resolution));
    }

    /** A page scrolled out of sight pauses. */
    public void setVisible(boolean visible) {
        textureView.setVisibility(visible ? TextureView.VISIBLE : TextureView.INVISIBLE);
        if (!visible) pause();
    }

    /** Milliseconds played of the current episode. */
    public long getPlayDuration() {
        return playDuration + (playingSince > 0 ? SystemClock.elapsedRealtime() - playingSince : 0);
    }

    private void countPlayTime() {
        if (playingSince > 0) {
            playDuration += SystemClock.elapsedRealtime() - playingSince;
            playingSince = 0;
        }
    }

    private PSSDK.VideoPlayInfo videoPlayInfo(Resolution current) {
        Resolution[] supported = currentEpisode.videoInfo.model.getSupportResolutions();
        return new PSSDK.VideoPlayInfo(supported == null ? null : Arrays.asList(supported), current);
    }

    @Override
    public void onPrepared(TTVideoEngine engine) {
        prepared = true;
        if (callback != null) {
            callback.onDurationChanged(engine.getDuration());
            callback.onVideoInfoReady(videoPlayInfo(engine.getCurrentResolution()));
        }
    }

    @Override
    public void onRenderStart(TTVideoEngine engine) {
        played = true;
        if (callback != null) callback.onPlayed();
    }

    @Override
    public void onPlaybackStateChanged(TTVideoEngine engine, int playbackState) {
        if (playbackState == TTVideoEngine.PLAYBACK_STATE_PLAYING) {
            playingSince = SystemClock.elapsedRealtime();
            handler.sendEmptyMessage(MSG_PROGRESS);
        } else {
            countPlayTime();
            handler.removeMessages(MSG_PROGRESS);
        }
        if (callback != null) callback.onPlayerStateChanged(playbackState);
    }

    @Override
    public void onBufferingStart(TTVideoEngine engine) {
        if (callback != null) callback.onBufferingStart();
    }

    @Override
    public void onBufferingEnd(TTVideoEngine engine) {
        if (callback != null) callback.onBufferingEnd();
    }

    @Override
    public void onCompletion(TTVideoEngine engine) {
        if (callback != null) callback.onCompletion();
    }

    @Override
    public void onError(Error error) {
        if (callback != null) callback.onPlayError(error);
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what != MSG_PROGRESS || player == null) return false;
        int position = player.getCurrentPlaybackTime();
        if (callback != null) callback.setProgress(position / 1000);
        detailListener.onProgressChange(currentEpisode.shortPlay, currentEpisode.episode.index, position, player.getDuration());
        handler.sendEmptyMessageDelayed(MSG_PROGRESS, PROGRESS_MS);
        return true;
    }
}
