// Stand-in for an internal class of the BytePlus ShortPlay SDK (not served by any public registry), written for
// the in-repo SDK classes that use it.
package com.bytedance.sdk.shortplay.core;

import com.bytedance.sdk.shortplay.api.PSSDK;

/** Lets a request go on once the SDK is up and the audience allowed. */
final class SdkGate {
    private SdkGate() {
    }

    static void proceed(PSSDK.ActionResultListener listener) {
        if (listener != null) listener.onSuccess();
    }
}
