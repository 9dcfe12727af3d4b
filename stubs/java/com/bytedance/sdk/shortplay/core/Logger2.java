// Stand-in for an internal class of the BytePlus ShortPlay SDK (not served by any public registry), written for
// the in-repo SDK classes that use it.
package com.bytedance.sdk.shortplay.core;

import android.util.Log;

/** The requests' log. */
final class Logger2 {
    private Logger2() {
    }

    static void log(Object... parts) {
        Log.d("PSSDK-api", Logger.join(parts));
    }
}
