package com.melbenix.player.impl;

import android.media.MediaPlayer;

/** How JeffPlayer seeks, as a MediaPlayer seek mode. */
public enum SeekType {
    CLOSEST_SYNC(MediaPlayer.SEEK_CLOSEST_SYNC);

    final int mode;

    SeekType(int mode) {
        this.mode = mode;
    }
}
