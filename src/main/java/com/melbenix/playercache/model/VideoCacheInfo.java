package com.melbenix.playercache.model;

/** State of one URL's cache file. totalSize is -1 while the server has not said it. */
public class VideoCacheInfo {

    private final String mVideoUrl;
    volatile long mCachedSize;
    volatile long mTotalSize = -1;

    public VideoCacheInfo(String videoUrl) {
        mVideoUrl = videoUrl;
    }

    public String getVideoUrl() {
        return mVideoUrl;
    }

    public long getCachedSize() {
        return mCachedSize;
    }

    public void setCachedSize(long cachedSize) {
        mCachedSize = cachedSize;
    }

    public long getTotalSize() {
        return mTotalSize;
    }

    public void setTotalSize(long totalSize) {
        mTotalSize = totalSize;
    }

    /** Cached share in percent, 0 while the total is unknown. */
    public float getPercent() {
        return mTotalSize > 0 ? mCachedSize * 100f / mTotalSize : 0f;
    }
}
