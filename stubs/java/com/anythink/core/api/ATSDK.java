// Stand-in for the TopOn/AnyThink SDK's ATSDK: nothing to set up (no network is reached); the consent dialog shows nothing and reports dismissed.
package com.anythink.core.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public final class ATSDK {
    private ATSDK() {
    }

    public interface ATGDPRConsentDismissListener {
        void onDismiss();
    }

    public static void init(Context context, String appId, String appKey) {
    }

    /** User attributes the SDK would attach to its requests. */
    public static void initCustomMap(Map<String, Object> map) {
    }

    public static void showGDPRConsentDialog(Context context, ATGDPRConsentDismissListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onDismiss);
    }
}
