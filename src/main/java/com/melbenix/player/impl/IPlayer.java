/*
 * Callback interfaces that a player implementation raises on prepare, size change, completion and
 * error.
 */
package com.melbenix.player.impl;

/** The listeners of the app's own player (JeffPlayer). */
public interface IPlayer {

    interface OnPreparedListener {
        void onPrepared();
    }

    interface OnVideoSizeChangedListener {
        /**
         * JeffPlayer passes a rotation of 0 and both ratios as 1.
         */
        void onVideoSizeChanged(int width, int height, int rotationDegree, float pixelRatio, float darRatio);
    }

    interface OnCompletionListener {
        void onCompletion();
    }

    interface OnErrorListener {
        void onError(int what, String msg);
    }
}
