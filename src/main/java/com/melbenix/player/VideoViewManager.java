package com.melbenix.player;

/**
 * DKVideoPlayer's VideoViewManager under the name the app uses; its config adds the player factory type
 * that picks the subtitle engine.
 */
public class VideoViewManager {

    private static final VideoViewManager sInstance = new VideoViewManager();
    private static final Config sConfig = new Config();

    public static class Config {
        /** 0: android.media.MediaPlayer, the factory DKVideoPlayer uses by default. */
        public int PlayerFactoryType;
    }

    public static VideoViewManager instance() {
        return sInstance;
    }

    public static Config getConfig() {
        return sConfig;
    }

    public boolean playOnMobileNetwork() {
        return xyz.doikki.videoplayer.player.VideoViewManager.instance().playOnMobileNetwork();
    }

    public void setPlayOnMobileNetwork(boolean playOnMobileNetwork) {
        xyz.doikki.videoplayer.player.VideoViewManager.instance().setPlayOnMobileNetwork(playOnMobileNetwork);
    }

    public void add(VideoView<?> videoView, String tag) {
        xyz.doikki.videoplayer.player.VideoViewManager.instance().add(videoView, tag);
    }
}
