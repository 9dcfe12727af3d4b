/*
 * Preloads a URL into the shared proxy cache on an executor thread. executeOn submits the task at
 * most once while mIsExecuted is set. run checks the cancel flag under the lock, starts the cache
 * request unless canceled, then clears both flags so the same object can be submitted again. pause
 * and resume act on the cache task directly, and cancel flags a submitted run, then stops and
 * releases the task for mRawUrl.
 */
package com.melbenix.player.cache;

import android.text.TextUtils;
import android.util.Log;

import com.melbenix.playercache.VideoProxyCacheManager;
import com.melbenix.playercache.listener.IVideoCacheListener;
import com.melbenix.playercache.model.VideoCacheInfo;
import com.melbenix.playercache.utils.ProxyCacheUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public class PreloadTask implements Runnable {

    /**
     * Used here only in the log line when the preload request throws; the caller sets it along
     * with mRawUrl before executeOn.
     */
    public int mPosition;
    public String mRawUrl;

    /**
     * 是否在运行中(已经提交到线程池)
     **/
    private boolean mIsExecuted;

    /**
     * 任务已经被取消
     */
    private boolean mIsCanceled;


    private IVideoCacheListener mListener = new IVideoCacheListener() {

        @Override
        public void onCacheStart(VideoCacheInfo cacheInfo) {
        }

        @Override
        public void onCacheProgress(VideoCacheInfo cacheInfo) {
            Map<String, Object> map = new HashMap<>();
            map.put("percent", cacheInfo.getPercent());
            map.put("cache_size", cacheInfo.getCachedSize());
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
            map.put("percent", 100f);
            map.put("total_size", cacheInfo.getTotalSize());
        }
    };

    @Override
    public void run() {
        boolean canceled;
        synchronized (this) {
            canceled = mIsCanceled;
        }
        // The request runs outside the lock, so executeOn and cancel, which synchronize on this
        // object, are not held up while it works.
        if (!canceled) {
            start();
        }
        synchronized (this) {
            mIsExecuted = false;
            mIsCanceled = false;
        }
    }

    private void start() {
        if (!TextUtils.isEmpty(mRawUrl)) {
            try {
                VideoProxyCacheManager.getInstance().startRequestVideoInfo(mRawUrl, null, null);
            } catch (Exception e) {
                //download error
                Log.i("preloadTask", "异常结束预加载：" + mPosition);
            }
        }
    }

    public synchronized void executeOn(ExecutorService executor) {
        if (!TextUtils.isEmpty(mRawUrl)) {
            // A second call before run finishes is ignored; an empty URL submits nothing.
            if (mIsExecuted) {
                return;
            }
            mIsExecuted = true;
            executor.submit(this);
        }
    }

    public void pause() {
        if (!TextUtils.isEmpty(mRawUrl)) {
            if (mIsExecuted) {
                // Clearing the flag lets a later executeOn submit this task again.
                mIsExecuted = false;
            }
            // The manager is asked about the URL's MD5; when its local M3U8 proxy is ready, the
            // cache task is left alone, otherwise it is paused.
            boolean inCacheCenter = VideoProxyCacheManager.getInstance().isM3U8LocalProxyReady(ProxyCacheUtils.computeMD5(mRawUrl));
            if (!inCacheCenter) {
                VideoProxyCacheManager.getInstance().pauseCacheTask(mRawUrl);
            }
        }

    }

    public void resume() {
        if (!TextUtils.isEmpty(mRawUrl)) {
            if (mIsExecuted) {
                mIsExecuted = true;
            }
            boolean inCacheCenter = VideoProxyCacheManager.getInstance().isM3U8LocalProxyReady(ProxyCacheUtils.computeMD5(mRawUrl));
            if (!inCacheCenter) {
                VideoProxyCacheManager.getInstance().resumeCacheTask(mRawUrl);
            }
        }

    }

    public synchronized void cancel() {
        if (!TextUtils.isEmpty(mRawUrl)) {
            if (mIsExecuted) {
                mIsCanceled = true;
            }
            // Stop and release run whether or not the task was submitted; the cancel flag only
            // affects a run that has not yet started its request.
            VideoProxyCacheManager.getInstance().stopCacheTask(mRawUrl);
            VideoProxyCacheManager.getInstance().releaseProxyReleases(mRawUrl);
        }
    }

}
