/*
 * Gives the subtitle views one shared instance that runs disk work on a single background thread
 * and delivers results through a handler on the main looper.
 */
package com.melbenix.subtitle.runtime;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The TaskExecutor of the subtitle views: one disk-IO thread and the main looper. */
public class AppTaskExecutor extends TaskExecutor {

    private static final AppTaskExecutor sInstance = new AppTaskExecutor();

    /**
     * One thread, so tasks run one at a time in submission order.
     */
    private final ExecutorService mDiskIO = Executors.newSingleThreadExecutor();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public static AppTaskExecutor getInstance() {
        return sInstance;
    }

    @Override
    public void executeOnDeskIO(Runnable runnable) {
        mDiskIO.execute(runnable);
    }

    @Override
    public boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    @Override
    public void postToMainThread(Runnable runnable) {
        // Always queues, even from the main thread, so the runnable runs on a later loop turn.
        mMainHandler.post(runnable);
    }
}
