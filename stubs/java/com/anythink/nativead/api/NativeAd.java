// Stand-in for the TopOn/AnyThink SDK's NativeAd: renders nothing into its container; prepare reports the impression.
package com.anythink.nativead.api;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.anythink.core.api.ATAdInfo;

public class NativeAd {
    private final ATAdInfo info;
    private ATNativeEventListener eventListener;
    private ATNativeDislikeListener dislikeListener;

    NativeAd(String placementId) {
        this.info = new ATAdInfo(placementId);
    }

    /** Express ads are drawn by the network; here every ad is. */
    public boolean isNativeExpress() {
        return true;
    }

    public void setNativeEventListener(ATNativeEventListener listener) {
        this.eventListener = listener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        this.dislikeListener = listener;
    }

    /** selfRenderView is the app's own layout for non-express ads. */
    public void renderAdContainer(ATNativeView view, View selfRenderView) {
    }

    /** The ad counts as shown once prepared in its view: the impression is reported on the main looper. */
    public void prepare(ATNativeView view, Object prepareInfo) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (eventListener != null) {
                eventListener.onAdImpressed(view, info);
            }
        });
    }

    public void onResume() {
    }
}
