// Stand-in for the BytePlus VOD SDK (TTSDK) class com.ss.ttvideoengine.TTVideoEngine, which no public registry
// serves: a renderer of one video model source, here on android.media.MediaPlayer.
package com.ss.ttvideoengine;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.Surface;

import com.ss.ttm.player.PlaybackParams;
import com.ss.ttvideoengine.source.VideoModelSource;
import com.ss.ttvideoengine.utils.Error;

import java.io.IOException;
import java.util.UUID;

public class TTVideoEngine {
    public static final int PLAYBACK_STATE_STOPPED = 0;
    public static final int PLAYBACK_STATE_PLAYING = 1;
    public static final int PLAYBACK_STATE_PAUSED = 2;
    public static final int PLAYBACK_STATE_ERROR = 3;

    private static final String DEVICE_ID = UUID.randomUUID().toString();

    private final Context context;
    private final SparseIntArray options = new SparseIntArray();
    private MediaPlayer player;
    private VideoModelSource source;
    private Resolution resolution;
    private Surface surface;
    private VideoEngineCallback callback;
    private boolean looping, preparing, prepared, playWhenPrepared;
    private int state = PLAYBACK_STATE_STOPPED;
    private int startPosition;
    private float speed = 1f;
    private float volume = 1f;

    /**
     * The type argument is ignored and playback always runs on android.media.MediaPlayer, whereas
     * the engine uses the type to choose which player it builds.
     */
    public TTVideoEngine(Context context, int type) {
        this.context = context;
    }

    public static String getDeviceID() {
        return DEVICE_ID;
    }

    /** Tuning options of the real engine; kept, with no effect on MediaPlayer. */
    public void setIntOption(int key, int value) {
        options.put(key, value);
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        if (player != null) player.setLooping(looping);
    }

    public void setStrategySource(VideoModelSource source) {
        this.source = source;
        this.resolution = source.getResolution();
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
        if (player != null) player.setSurface(surface);
    }

    public void setVideoEngineCallback(VideoEngineCallback callback) {
        this.callback = callback;
    }

    /** Loads the source without playing. */
    public void prepare() {
        if (player != null || source == null) return;
        String url = source.urlFor(resolution);
        if (url == null) {
            fail(new Error(-1, "no play url"));
            return;
        }
        player = new MediaPlayer();
        player.setLooping(looping);
        player.setVolume(volume, volume);
        if (surface != null) player.setSurface(surface);
        player.setOnPreparedListener(mp -> {
            preparing = false;
            prepared = true;
            if (startPosition > 0) mp.seekTo(startPosition);
            if (callback != null) callback.onPrepared(this);
            if (playWhenPrepared) play();
        });
        player.setOnCompletionListener(mp -> {
            setState(PLAYBACK_STATE_STOPPED);
            if (callback != null) callback.onCompletion(this);
        });
        player.setOnErrorListener((mp, what, extra) -> {
            fail(new Error(what, "MediaPlayer error " + what + "/" + extra));
            return true;
        });
        player.setOnInfoListener((mp, what, extra) -> {
            if (callback == null) return false;
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) callback.onBufferingStart(this);
            else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) callback.onBufferingEnd(this);
            return false;
        });
        try {
            player.setDataSource(context, Uri.parse(url));
            preparing = true;
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            fail(new Error(-2, e.toString()));
        }
    }

    public void play() {
        playWhenPrepared = true;
        if (!prepared) {
            prepare();
            return;
        }
        player.start();
        if (speed != 1f) player.setPlaybackParams(new android.media.PlaybackParams().setSpeed(speed));
        boolean first = state == PLAYBACK_STATE_STOPPED;
        setState(PLAYBACK_STATE_PLAYING);
        if (first && callback != null) callback.onRenderStart(this);
    }

    public void pause() {
        playWhenPrepared = false;
        if (prepared && player.isPlaying()) {
            player.pause();
            setState(PLAYBACK_STATE_PAUSED);
        }
    }

    /** Stops and frees the player; a later play() loads the source again. */
    public void stop() {
        playWhenPrepared = false;
        startPosition = 0;
        freePlayer();
        setState(PLAYBACK_STATE_STOPPED);
    }

    public void release() {
        freePlayer();
        callback = null;
    }

    private void freePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = preparing = false;
    }

    private void fail(Error error) {
        freePlayer();
        setState(PLAYBACK_STATE_ERROR);
        if (callback != null) callback.onError(error);
    }

    private void setState(int newState) {
        if (state == newState) return;
        state = newState;
        if (callback != null) callback.onPlaybackStateChanged(this, newState);
    }

    public void seekTo(int msec) {
        if (prepared) player.seekTo(msec);
        else startPosition = msec;
    }

    public int getPlaybackState() {
        return state;
    }

    public boolean isPrepared() {
        return prepared;
    }

    public int getCurrentPlaybackTime() {
        return prepared ? player.getCurrentPosition() : startPosition;
    }

    public int getDuration() {
        return prepared ? player.getDuration() : 0;
    }

    public void setVolume(float volume) {
        this.volume = volume;
        if (player != null) player.setVolume(volume, volume);
    }

    public void setPlaybackParams(PlaybackParams params) {
        speed = params.getSpeed();
        if (prepared && player.isPlaying()) player.setPlaybackParams(new android.media.PlaybackParams().setSpeed(speed));
    }

    public Resolution getCurrentResolution() {
        return resolution;
    }

    /** Switches to the rendition with this resolution, going on from the same position. */
    public void configResolution(Resolution resolution) {
        if (resolution == this.resolution) return;
        this.resolution = resolution;
        if (player == null) return;
        boolean playing = state == PLAYBACK_STATE_PLAYING;
        int position = getCurrentPlaybackTime();
        freePlayer();
        startPosition = position;
        playWhenPrepared = playing;
        prepare();
    }
}
