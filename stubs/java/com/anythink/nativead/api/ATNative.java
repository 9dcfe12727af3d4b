// Stand-in for the TopOn/AnyThink SDK's ATNative: makeAdRequest fills one NativeAd after a post to the main looper; getNativeAd hands it out once.
package com.anythink.nativead.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class ATNative {
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private NativeAd cached;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    /** Records that the user reached the placement's scenario (no effect here). */
    public static void entryAdScenario(String placementId, String scenarioId) {
    }

    public void makeAdRequest() {
        new Handler(Looper.getMainLooper()).post(() -> {
            cached = new NativeAd(placementId);
            if (listener != null) {
                listener.onNativeAdLoaded();
            }
        });
    }

    /** Whether an ad is loaded and not yet handed out. */
    public boolean isReady() {
        return cached != null;
    }

    /** The loaded ad, or null when none is loaded (each ad is handed out once). */
    public NativeAd getNativeAd() {
        NativeAd ad = cached;
        cached = null;
        return ad;
    }
}
