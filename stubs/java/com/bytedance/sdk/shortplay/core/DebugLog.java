// Stand-in for an internal class of the BytePlus ShortPlay SDK (not served by any public registry), written for
// the in-repo SDK classes that use it.
package com.bytedance.sdk.shortplay.core;

import android.util.Log;

/** The detail page's log. */
final class DebugLog {
    private DebugLog() {
    }

    static void log(Object... parts) {
        Log.d("PSSDK-detail", Logger.join(parts));
    }
}
