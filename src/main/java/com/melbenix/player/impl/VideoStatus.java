/*
 * Two playback states, playing and paused, with no other values.
 */
package com.melbenix.player.impl;

public enum VideoStatus {
    PLAY, PAUSE
}
