// Stand-in for an internal class of the BytePlus ShortPlay SDK (not served by any public registry), written for
// the in-repo SDK classes that use it.
package com.bytedance.sdk.shortplay.core;

import android.os.Handler;
import android.os.Looper;

/** Runs the detail page's work on the main thread. */
final class TaskDispatcher {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private TaskDispatcher() {
    }

    abstract static class NamedTask implements Runnable {
        final String name;

        NamedTask(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return "NamedTask{" + name + "}";
        }
    }

    static void post(NamedTask task) {
        MAIN.post(task);
    }

    /** Runs at once when on the main thread and immediate is set, else posts. */
    static void runOnMain(NamedTask task, boolean immediate) {
        if (immediate && ThreadUtils.isMainThread()) task.run();
        else MAIN.post(task);
    }
}
