/*
 * Turns the SDK init outcome into an ActionResultListener result. A failed init forwards its
 * reason. A successful init fails with the under-18 error unless AppContextHolder.ageVerified is
 * set, in which case the listener goes to SdkGate.proceed.
 */
package com.bytedance.sdk.shortplay.core;

import com.bytedance.sdk.shortplay.api.PSSDK;

final class SdkInitCallback implements PSSDK.PSSDKInitListener {
    final PSSDK.ActionResultListener listener;

    SdkInitCallback(PSSDK.ActionResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onInitFinished(boolean success, PSSDK.ErrorInfo failReason) {
        if (success) {
            if (!AppContextHolder.ageVerified) {
                if (listener != null) {
                    listener.onFail(PSSDK.ErrorInfo.SDK_NOT_AVAILABLE_BY_AGE_LOWER_THAN_18);
                }
            } else {
                SdkGate.proceed(listener);
            }
        } else {
            if (listener != null) {
                listener.onFail(failReason);
            }
        }
    }
}
