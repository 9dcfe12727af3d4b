package com.melbenix.player.player;

import java.util.Map;

/**
 * DKVideoPlayer's AbstractPlayer under the name the app uses, with the local proxy-cache hook: the cache
 * reports progress (4) and completion (5) with a "percent" entry, kept as the cached percentage.
 */
public abstract class AbstractPlayer extends xyz.doikki.videoplayer.player.AbstractPlayer {

    protected float mProxyCachePercent;

    public void notifyOnProxyCacheInfo(int what, Map<String, Object> info) {
        Object percent = info.get("percent");
        if (percent instanceof Number) {
            mProxyCachePercent = ((Number) percent).floatValue();
        }
    }
}
