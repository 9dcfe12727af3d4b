/*
 * Wraps one interstitial ad placement. The constructor picks the placement id from a string
 * resource by type, builds the ATInterstitial once and starts loading. showAd then either shows a
 * ready ad or asks for another load. Listener callbacks report show and click events with the
 * stored novel, page and source-page names plus values from DeployBean, and a click also sends the
 * ad source price to AppsFlyer and to a server endpoint. The caller learns the outcome only
 * through AdsCallback: false on a load failure or video error, true when a shown ad is closed.
 */
package com.melbenix.businesslayerlib.tool;

import android.app.Activity;
import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.appsflyer.AppsFlyerLib;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melbenix.businesslayerlib.R;
import com.melbenix.businesslayerlib.global.bean.AccountBean;
import com.melbenix.businesslayerlib.global.bean.DeployBean;
import com.melbenix.businesslayerlib.reoprt.UMReportUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class AdsUtil {
    private static final String TAG = "AdsUtil";
    /**
     * These four fields are copied in the constructor and read later by the listener. The three
     * names go into every show and click report, and id is the placement id passed to
     * ATInterstitial and to entryAdScenario.
     */
    private String novelName;
    private String pageName;
    private String sourcePage;
    private String id;

    private ATInterstitial mInterstitialAd;
    /**
     * Set before initAd runs in the constructor so that listener callbacks can use it; it is never
     * checked for null, so the caller must pass a real callback.
     */
    AdsCallback callback;

    public AdsUtil(Activity context, int type, String novelName, String pageName, String sourcePage, AdsCallback callback) {
        this.callback = callback;
        int numId;
        // Types 2, 3 and 4 each select their own placement resource; any other value, for example
        // 0, 1 or 5, falls back to ads_id.
        if (type == 2) {
            numId = R.string.ads_play_id;
        } else if (type == 3) {
            numId = R.string.ads_play_id2;
        } else if (type == 4) {
            numId = R.string.ads_play_id3;
        } else {
            numId = R.string.ads_id;
        }
        this.id = context.getResources().getString(numId);
        this.novelName = novelName;
        this.pageName = pageName;
        this.sourcePage = sourcePage;
        // Loading starts right away, so an ad may already be ready by the time showAd is called.
        initAd(context);
    }

    public void initAd(Activity context) {
        // The ad object and its listener are created only on the first call; later calls reuse
        // them and just trigger another load.
        if (mInterstitialAd == null) {
            mInterstitialAd = new ATInterstitial(context,
                    id);
            mInterstitialAd.setAdListener(new ATInterstitialListener() {
                @Override
                public void onInterstitialAdLoaded() {
                    Log.e("guanggaoslssss", "onInterstitialAdLoaded:");
                }

                @Override
                public void onInterstitialAdLoadFail(AdError adError) {
                    Log.e(TAG, "onInterstitialAdLoadFail:" + adError.getFullErrorInfo());
                    Log.e("guanggaoslssss", "onInterstitialAdLoadFail:");
                    // Every failed load reports false, including the reloads started after a show
                    // and by showAd, so one instance can deliver several results over its life.
                    callback.onResult(false);
                }

                @Override
                public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
                    Log.e("guanggaoslssss", "onInterstitialAdClicked:");
                    Map<String, Object> map = new HashMap<>();
                    map.put("UM_Key_AdsName", novelName);
                    // Action "c" marks a click; onInterstitialAdShow sends the same keys with
                    // action "s".
                    map.put("UM_Key_Action", "c");
                    map.put("UM_Key_Page", pageName);
                    map.put("UM_Key_SourcePage", sourcePage);
                    map.put("UM_Key_AdId", atAdInfo.getShowId());
                    map.put("UM_Key_VideoName", DeployBean.INSTANCE.getUM_Key_VideoName());
                    map.put("UM_Key_VideoID", DeployBean.INSTANCE.getUM_Key_VideoID());
                    map.put("UM_Key_nEpisode", DeployBean.INSTANCE.getUM_Key_nEpisode());

                    UMReportUtils.INSTANCE.adReport(context, map);

                    try {
                        // The price is read by parsing the ad info's string form as JSON, so it
                        // needs toString to yield a JSON object with an adsource_price field;
                        // otherwise an exception is thrown, caught below, and neither AppsFlyer
                        // nor the server is sent anything.
                        JsonElement jsonElement = new JsonParser().parse(atAdInfo.toString());
                        JsonObject mapJson = jsonElement.getAsJsonObject();
                        JsonElement jsonUserId = mapJson.get("adsource_price");
                        // The raw value is divided by 1000, so for example a string "2500" gives
                        // 2.5, and this same figure goes to both AppsFlyer and the server.
                        double adsource_price = Double.parseDouble(jsonUserId.getAsString()) / 1000;

                        Map<String, Object> afMap = new HashMap<>();
                        afMap.put("af_userId", AccountBean.INSTANCE.getUserId());
                        afMap.put("adsource_price", adsource_price);


                        AppsFlyerLib.getInstance().logEvent(context, "af_ad_info", afMap);

                        // The base URL comes from AppConfig slot 3, and the post carries the price
                        // as totalFee with the stored bearer token and user agent as headers.
                        String url = AppConfig.Companion.getUrl(3) + "send/afAdInfo";

                        HashMap<String, Object> d = new HashMap<>();
                        d.put("totalFee", adsource_price);
                        RequestBody body = ParseToolKt.toRequestBody(d,true);
                        Request request = new Request.Builder()
                                .url(url)
                                .addHeader("BearerToken", AccountBean.INSTANCE.getBearerToken())
                                .addHeader("user-agent", DeployBean.INSTANCE.getUserAgentString())
                                .post(body)
                                .build();
                        OkHttpClient client = new OkHttpClient();
                        Call call = client.newCall(request);
                        // The call runs asynchronously, so the click handler returns before the
                        // server replies; a failed request is dropped, and a response body is only
                        // logged.
                        call.enqueue(new Callback() {
                            @Override
                            public void onFailure(Call call, IOException e) {

                            }

                            @Override
                            public void onResponse(Call call, Response response) throws IOException {
                                String json = null;
                                if (response.body() != null) {
                                    json = response.body().string();
                                }
                                Log.i("send/afAdInfo", json);
                            }
                        });
                    } catch (Exception e) {

                    }
                }

                @Override
                public void onInterstitialAdShow(ATAdInfo atAdInfo) {
                    Log.e("guanggaoslssss", "onInterstitialAdShow:");
                    Log.e("guanggaosls", "onInterstitialAdShow:");

                    Map<String, Object> map = new HashMap<>();
                    map.put("UM_Key_AdsName", novelName);
                    map.put("UM_Key_Action", "s");
                    map.put("UM_Key_Page", pageName);
                    map.put("UM_Key_SourcePage", sourcePage);
                    map.put("UM_Key_AdId", atAdInfo.getShowId());
                    map.put("UM_Key_VideoName", DeployBean.INSTANCE.getUM_Key_VideoName());
                    map.put("UM_Key_VideoID", DeployBean.INSTANCE.getUM_Key_VideoID());
                    map.put("UM_Key_nEpisode", DeployBean.INSTANCE.getUM_Key_nEpisode());

                    UMReportUtils.INSTANCE.adReport(context, map);
                    // A fresh load is requested as soon as an ad shows, so the next showAd call
                    // can find one ready.
                    mInterstitialAd.load();
                }

                @Override
                public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                    // Closing a shown ad is the only event that reports success.
                    callback.onResult(true);
                    Log.e("guanggaoslsss", "onInterstitialAdClose:");
                }

                @Override
                public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
                    Log.e("guanggaoslssss", "onInterstitialAdVideoStart:");
                }

                @Override
                public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
                    Log.e("guanggaoslssss", "onInterstitialAdVideoEnd:");
                }

                @Override
                public void onInterstitialAdVideoError(AdError adError) {
                    Log.e("guanggaoslssss", "onInterstitialAdVideoError:");
                    Log.e(TAG, "onInterstitialAdVideoError:" + adError.getFullErrorInfo());
                    // A video playback error is reported as a failure, the same as a failed load.
                    callback.onResult(false);
                }
            });
        }
        mInterstitialAd.load();
    }

    /**
     * When no ad is ready this only requests a load, and a later successful load does not show
     * anything, so the caller has to call showAd again.
     */
    public void showAd(Activity context) {
        // enter the ad scenario for this placement
        ATInterstitial.entryAdScenario(id, "");
        // show the ad if one is ready, otherwise load one
        if (mInterstitialAd.isAdReady()) {
            mInterstitialAd.show(context);
        } else {
            mInterstitialAd.load();
        }

    }

    public interface AdsCallback {
        void onResult(boolean isSuccess);
    }
}
