package com.melbenix.player.impl;

/** Player kinds of JeffPlayer; here each plays through android.media.MediaPlayer. */
public enum PlayerType {
    IJK_PLAYER
}
