/*
 * Runs tasks on the main thread or a disk-IO thread through abstract hooks. executeOnMainThread
 * runs the task inline when already on the main thread and otherwise posts it.
 */
package com.melbenix.subtitle.runtime;

public abstract class TaskExecutor {

    public void executeOnMainThread(Runnable runnable) {
        if (isMainThread()) {
            runnable.run();
        } else {
            postToMainThread(runnable);
        }
    }

    /**
     *
     * @param runnable 不论在什么线程都保证在【磁盘IO线程】中执行
     */
    public abstract void executeOnDeskIO(Runnable runnable);

    /**
     * 是否主线程
     */
    public abstract boolean isMainThread();

    /**
     * 向主线程发送任务
     */
    public abstract void postToMainThread(Runnable runnable);

}
