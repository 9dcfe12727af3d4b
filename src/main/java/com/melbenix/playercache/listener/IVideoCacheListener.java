package com.melbenix.playercache.listener;

import com.melbenix.playercache.model.VideoCacheInfo;

/** Progress of one URL's cache task; called on the task's thread. */
public interface IVideoCacheListener {

    void onCacheStart(VideoCacheInfo cacheInfo);

    void onCacheProgress(VideoCacheInfo cacheInfo);

    /** The server refused the request (HTTP 403). */
    void onCacheForbidden(VideoCacheInfo cacheInfo);

    /** code: the HTTP status, or -1 when the transfer failed. */
    void onCacheError(VideoCacheInfo cacheInfo, int code);

    void onCacheFinished(VideoCacheInfo cacheInfo);
}
