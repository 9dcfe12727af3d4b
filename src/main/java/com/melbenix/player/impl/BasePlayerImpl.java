/*
 * Holds the listeners that player implementations fire, together with the latest proxy-cache
 * percentage. Subclasses such as JeffPlayer call the listeners and combine that percentage with
 * their own buffering.
 */
package com.melbenix.player.impl;

import java.util.Map;

/**
 * Base of the app's player: holds the listeners and the proxy cache's progress, which the cache reports
 * as "percent" (4: progress, 5: finished).
 */
public abstract class BasePlayerImpl implements IPlayer {

    protected OnPreparedListener mOnPreparedListener;
    protected OnVideoSizeChangedListener mOnVideoSizeChangedListener;
    protected OnCompletionListener mOnCompletionListener;
    protected OnErrorListener mOnErrorListener;
    /**
     * This is the last percentage the cache reported; an update without one keeps the old value.
     */
    protected float mProxyCachePercent;

    public void setOnPreparedListener(OnPreparedListener listener) {
        mOnPreparedListener = listener;
    }

    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        mOnVideoSizeChangedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        mOnCompletionListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        mOnErrorListener = listener;
    }

    public abstract long getDuration();

    public void notifyOnProxyCacheInfo(int what, Map<String, Object> info) {
        // A missing or non-Number entry leaves the value unchanged. The what code is not checked,
        // so any event that carries a percent updates it.
        Object percent = info.get("percent");
        if (percent instanceof Number) {
            mProxyCachePercent = ((Number) percent).floatValue();
        }
    }
}
