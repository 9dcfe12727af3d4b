// Stand-in for the BytePlus VOD SDK (TTSDK) class com.ss.ttm.player.PlaybackParams.
package com.ss.ttm.player;

public class PlaybackParams {
    private float speed = 1f;

    public PlaybackParams setSpeed(float speed) {
        this.speed = speed;
        return this;
    }

    public float getSpeed() {
        return speed;
    }
}
