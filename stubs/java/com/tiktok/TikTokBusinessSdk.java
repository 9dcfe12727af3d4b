// Stand-in for the TikTok Business SDK's TikTokBusinessSdk: keeps the config; tracked purchases go to the device log (TikTok's servers are not reached).
package com.tiktok;

import android.content.Context;
import android.util.Log;

import com.tiktok.appevents.TTPurchaseInfo;

import java.util.List;

public final class TikTokBusinessSdk {
    private static final String TAG = "TikTokBusinessSdk";
    private static TTConfig config;
    private static boolean tracking;

    private TikTokBusinessSdk() {
    }

    public static void initializeSdk(TTConfig ttConfig) {
        config = ttConfig;
    }

    /** Events are tracked only after initializeSdk and startTrack. */
    public static void startTrack() {
        if (config == null) {
            Log.w(TAG, "startTrack before initializeSdk");
            return;
        }
        tracking = true;
    }

    public static void trackGooglePlayPurchase(List<TTPurchaseInfo> purchaseInfos) {
        if (!tracking) {
            return;
        }
        for (TTPurchaseInfo info : purchaseInfos) {
            Log.i(TAG, "Purchase app=" + config.appId + "/" + config.ttAppId + " " + info.getPurchase());
        }
    }

    public static class TTConfig {
        private String appId;
        private String ttAppId;

        public TTConfig(Context context) {
        }

        public TTConfig setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public TTConfig setTTAppId(String ttAppId) {
            this.ttAppId = ttAppId;
            return this;
        }
    }
}
