// Stand-in for an internal class of the BytePlus ShortPlay SDK (not served by any public registry), written for
// the in-repo SDK classes that use it.
package com.bytedance.sdk.shortplay.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadUtils {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ThreadUtils() {
    }

    /** A named unit of work; the name shows in logs. */
    public abstract static class Task implements Runnable {
        final String name;

        public Task(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return "Task{" + name + "}";
        }
    }

    public static void execute(Task task) {
        EXECUTOR.execute(task);
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static void runOnMainThread(Task task) {
        MAIN.post(task);
    }
}
