/*
 * Connects one player to the shared VideoProxyCacheManager cache for a single URL at a time.
 * startRequestVideoInfo records the URL, registers mListener for it, and either resumes an
 * existing task or starts a new request. Pause, resume, seek and release all act on that recorded
 * URL and do nothing before it is set. Progress and completion go out as notifyOnProxyCacheInfo
 * codes 4 and 5 to whichever player the constructor received; the no-argument constructor leaves
 * both null, so those events go nowhere.
 */
package com.melbenix.player.cache;

import android.text.TextUtils;

import com.melbenix.player.impl.BasePlayerImpl;
import com.melbenix.player.player.AbstractPlayer;
import com.melbenix.playercache.VideoProxyCacheManager;
import com.melbenix.playercache.listener.IVideoCacheListener;
import com.melbenix.playercache.model.VideoCacheInfo;
import com.melbenix.playercache.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

public class LocalProxyVideoControl {
    private static final String TAG = "LocalProxyVideoControl";
    /**
     * Set by startRequestVideoInfo and cleared to null by releaseLocalProxyResources; while null
     * or empty, the other methods do nothing.
     */
    private String mVideoUrl;
    private BasePlayerImpl mPlayerImpl;
    private AbstractPlayer mPlayer;


    public LocalProxyVideoControl() {
    }

    public LocalProxyVideoControl(BasePlayerImpl mPlayer) {
        this.mPlayerImpl = mPlayer;
    }

    public LocalProxyVideoControl(AbstractPlayer mPlayer) {
        this.mPlayer = mPlayer;
    }

    private IVideoCacheListener mListener = new IVideoCacheListener() {

        @Override
        public void onCacheStart(VideoCacheInfo cacheInfo) {
        }

        @Override
        public void onCacheProgress(VideoCacheInfo cacheInfo) {
            Map<String, Object> map = new HashMap<>();
            map.put("url", cacheInfo.getVideoUrl());
            map.put("percent", cacheInfo.getPercent());
            map.put("cache_size", cacheInfo.getCachedSize());
            if (mPlayer != null) {
                // Code 4 carries url, percent and cached size; both references are checked, so a
                // control built with either player type receives it.
                mPlayer.notifyOnProxyCacheInfo(4, map);
            }
            if (mPlayerImpl != null) {
                mPlayerImpl.notifyOnProxyCacheInfo(4, map);
            }


        }

        @Override
        public void onCacheForbidden(VideoCacheInfo cacheInfo) {
        }

        @Override
        public void onCacheError(VideoCacheInfo cacheInfo, int code) {
        }

        @Override
        public void onCacheFinished(VideoCacheInfo cacheInfo) {
            Map<String, Object> map = new HashMap<>();
            // Completion reports a fixed 100 percent and uses the total size for both cache_size
            // and total_size, with no url key.
            map.put("percent", 100f);
            map.put("cache_size", cacheInfo.getTotalSize());
            map.put("total_size", cacheInfo.getTotalSize());
            if (mPlayer != null) {
                mPlayer.notifyOnProxyCacheInfo(5, map);
            }
            if (mPlayerImpl != null) {
                mPlayerImpl.notifyOnProxyCacheInfo(5, map);
            }
        }
    };

    public void startRequestVideoInfo(String videoUrl, Map<String, String> headers, Map<String, Object> extInfo) {
        if (!TextUtils.isEmpty(videoUrl)) {
            mVideoUrl = videoUrl;
            // The listener is attached before the task starts or resumes, so progress from the
            // first moment reaches it.
            VideoProxyCacheManager.getInstance().addCacheListener(videoUrl, mListener);

            // An existing task is resumed only when it is not already running; a new request is
            // made only when no task exists, so a second call for the same URL starts no second
            // task.
            if (VideoProxyCacheManager.getInstance().hasCacheTask(videoUrl)) {
                if (!VideoProxyCacheManager.getInstance().isTaskRunning(videoUrl)) {
                    VideoProxyCacheManager.getInstance().resumeCacheTask(videoUrl);
                }
            } else {
                VideoProxyCacheManager.getInstance().startRequestVideoInfo(videoUrl, headers, extInfo);
            }
        }
    }

    public void pauseLocalProxyTask() {
        LogUtils.i(TAG, "pauseLocalProxyTask");
        if (!TextUtils.isEmpty(mVideoUrl)) {
            VideoProxyCacheManager.getInstance().pauseCacheTask(mVideoUrl);
        }
    }

    public void resumeLocalProxyTask() {
        LogUtils.i(TAG, "resumeLocalProxyTask");
        if (!TextUtils.isEmpty(mVideoUrl)) {
            VideoProxyCacheManager.getInstance().resumeCacheTask(mVideoUrl);
        }
    }

    public void seekToCachePosition(long position) {
        long duration = 0;
        if (!TextUtils.isEmpty(mVideoUrl) && VideoProxyCacheManager.getInstance().hasCacheTask(mVideoUrl)) {
            if (mPlayer != null) {
                // mPlayer wins when both are set; with neither, duration stays 0 and no seek is
                // sent.
                duration = mPlayer.getDuration();
            } else if (mPlayerImpl != null) {
                duration = mPlayerImpl.getDuration();
            }

            // The position becomes a fraction of the duration, e.g. 30000 of 120000 gives 0.25f; a
            // zero or negative duration is skipped, which avoids dividing by it.
            if (duration > 0) {
                VideoProxyCacheManager.getInstance().seekToCacheTaskFromClient(mVideoUrl, position * 1.0f / duration);
            }
        }
    }

    public void releaseLocalProxyResources() {
        if (!TextUtils.isEmpty(mVideoUrl)) {
            // Stop, release and listener removal run before the URL is forgotten; after that,
            // every method is a no-op until startRequestVideoInfo runs again.
            VideoProxyCacheManager.getInstance().stopCacheTask(mVideoUrl);
            VideoProxyCacheManager.getInstance().releaseProxyReleases(mVideoUrl);
            VideoProxyCacheManager.getInstance().removeCacheListener(mVideoUrl);
            mVideoUrl = null;
        }
    }

}
