/*
 * Keeps one registry of preload tasks, keyed by raw URL. Adding hands a new task to the
 * single-thread executor, and removing cancels it. Every method that touches the registry is
 * synchronized on the instance.
 */
package com.melbenix.player.cache;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Preloads video URLs into the proxy cache, one PreloadTask each, on a single background thread. */
public class PreloadManager {

    private static PreloadManager sInstance;

    private final ExecutorService mExecutorService = Executors.newSingleThreadExecutor();
    private final Map<String, PreloadTask> mPreloadTasks = new LinkedHashMap<>();

    private PreloadManager() {
    }

    /**
     * The context is unused; the first call creates the instance.
     */
    public static synchronized PreloadManager getInstance(Context context) {
        if (sInstance == null) sInstance = new PreloadManager();
        return sInstance;
    }

    public synchronized void addPreloadTask(String rawUrl, int position) {
        // A URL that is already registered is ignored, so the first position given wins until
        // removePreloadTask.
        if (mPreloadTasks.containsKey(rawUrl)) return;
        PreloadTask task = new PreloadTask();
        task.mRawUrl = rawUrl;
        task.mPosition = position;
        mPreloadTasks.put(rawUrl, task);
        task.executeOn(mExecutorService);
    }

    public synchronized void removePreloadTask(String rawUrl) {
        PreloadTask task = mPreloadTasks.remove(rawUrl);
        // Removing an unknown URL does nothing.
        if (task != null) task.cancel();
    }
}
