/*
 * Loads and shows a splash ad through the anythink SDK and reports shows and clicks to analytics.
 * For clicks it also sends the ad price to AppsFlyer and the app's server. initAd creates the
 * ATSplashAd once, with a listener that starts the next load after each show. showAd or showAdR
 * display the ad in a container when it is ready and start a load otherwise. The activity's
 * onPause and onResume toggle inForeBackground, which the load callback checks before loading
 * again, and onDestroy detaches the SDK listeners.
 */
package com.melbenix.businesslayerlib.tool;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashAdListener;
import com.appsflyer.AppsFlyerLib;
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

public class AdsOpenUtil {
    ATSplashAd splashAd;
    private final static String TAG = "AdsOpenUtil";
    AdsOpenCallback callback;
    /**
     * Set by initAd and read in the show and click handlers, where both branches add the same ads
     * name.
     */
    int type = 0;
    /**
     * Placement id read from the ads_open_id string resource; used both to build the SDK object
     * and in every scenario call.
     */
    private String id ;
    /**
     * 是否在前后台的标记，使用类似splashAd这样的ad的时候，务必添加该标记，加载和展示不做处理
     */
    private boolean inForeBackground = false;
    /**
     * Reads the placement id at once, so the activity's resources must be available at
     * construction.
     */
    public AdsOpenUtil(Activity application, AdsOpenCallback callback) {
        this.callback = callback;
        id =  application.getResources().getString(R.string.ads_open_id);
    }

    public void initAd(int type , Activity context, ViewGroup v){
        // type is kept so that showAd can pass it again if it has to build the ad itself.
        this.type = type;
        // The ad object and its listener are built only once. The listener captures context and v
        // from this first call, so later calls with another activity or container still report
        // through, and clear, the first ones.
        if (splashAd == null){
            splashAd = new ATSplashAd(context, id, new ATSplashAdListener() {
                @Override
                public void onAdLoaded(boolean isTimeout) {
                    Log.i(TAG, "onAdLoaded---------isTimeout:" + isTimeout);
                    Log.i(TAG, "onAdLoaded---------inForeBackground:" + inForeBackground);
                    Log.i(TAG, "onAdLoaded---------splashAd.isAdReady():" + splashAd.isAdReady());
                    // A load that did not time out starts another load only in the foreground and
                    // only when the SDK has nothing ready; a timeout resets the flag instead.
                    if (!isTimeout) {
                        if (!inForeBackground && !splashAd.isAdReady()) {
                            splashAd.loadAd();
                        }

                    } else {
                        inForeBackground = false;

                    }
                }

                @Override
                public void onAdLoadTimeout() {
                    Log.i(TAG, "onAdLoadTimeout---------");
                    inForeBackground = false;
                }

                @Override
                public void onNoAdError(AdError adError) {
                    Log.i(TAG, "onNoAdError---------:" + adError.getFullErrorInfo());
                    inForeBackground = false;
                }

                @Override
                public void onAdShow(ATAdInfo atAdInfo) {
                    Log.i(TAG, "onAdShow---------:");
                    // 展示后预加载下一个广告
                    splashAd.loadAd();
                    Log.e("guanggaosls", "onAdShow:" + atAdInfo.toString());
                    // Action "s" marks a show; the click handler builds the same map with "c".
                    Map<String,Object> m = new HashMap<>();
                    if (type == 1){
                        m.put("UM_Key_AdsName", "splashAds");
                    }else {
                        m.put("UM_Key_AdsName", "splashAds");
                    }
                    m.put("UM_Key_Action", "s");
                    m.put("UM_Key_Page", "");
                    m.put("UM_Key_SourcePage", "");
                    m.put("UM_Key_AdId", atAdInfo.getShowId());
                    m.put("UM_Key_VideoName", DeployBean.INSTANCE.getUM_Key_VideoID());
                    m.put("UM_Key_VideoID", DeployBean.INSTANCE.getUM_Key_VideoID());
                    m.put("UM_Key_nEpisode", DeployBean.INSTANCE.getUM_Key_nEpisode());
                    UMReportUtils.INSTANCE.adReport(context,m);
                }

                @Override
                public void onAdClick(ATAdInfo atAdInfo) {
                    Map<String,Object> m = new HashMap<>();
                    if (type == 1){
                        m.put("UM_Key_AdsName", "splashAds");
                    }else {
                        m.put("UM_Key_AdsName", "splashAds");
                    }
                    m.put("UM_Key_Action", "c");
                    m.put("UM_Key_Page", "");
                    m.put("UM_Key_SourcePage", "");
                    m.put("UM_Key_AdId", atAdInfo.getShowId());
                    m.put("UM_Key_VideoName", DeployBean.INSTANCE.getUM_Key_VideoID());
                    m.put("UM_Key_VideoID", DeployBean.INSTANCE.getUM_Key_VideoID());
                    m.put("UM_Key_nEpisode", DeployBean.INSTANCE.getUM_Key_nEpisode());
                    UMReportUtils.INSTANCE.adReport(context,m);
                    try {
                        // The price comes from the JSON text of atAdInfo.toString(). A missing
                        // adsource_price key, unparsable text or any other exception silently ends
                        // this step, after the click report above has already been sent.
                        JsonObject jo = new JsonParser().parse(atAdInfo.toString()).getAsJsonObject();
                        double adsource_price = Double.parseDouble(jo.get("adsource_price").getAsString());
                        //af 上报
                        adsource_price = adsource_price/1000;
                        // Example: an adsource_price of 1500 is sent as 1.5, both to AppsFlyer and
                        // as totalFee to the server.
                        Map<String, Object> eAfMap = new HashMap<>();
                        eAfMap.put("af_userId", AccountBean.INSTANCE.getUserId());
                        eAfMap.put("adsource_price", adsource_price);
                        AppsFlyerLib.getInstance().logEvent(context, "af_ad_info", eAfMap);

                        //广告价格上报到服务端
                        String rUrl = AppConfig.Companion.getUrl(3) + "send/afAdInfo";
                        HashMap<String, Object> feeMap = new HashMap<>();
                        feeMap.put("totalFee", adsource_price);
                        RequestBody body = ParseToolKt.toRequestBody(feeMap , true);
                        // The POST carries the user's bearer token and the app's user agent. It is
                        // enqueued asynchronously, so the click handler returns before the server
                        // replies.
                        Request request = new Request.Builder()
                                .url(rUrl)
                                .addHeader("BearerToken", AccountBean.INSTANCE.getBearerToken())
                                .addHeader("user-agent", DeployBean.INSTANCE.getUserAgentString())
                                .post(body)
                                .build();
                        OkHttpClient client = new OkHttpClient();
                        Call call = client.newCall(request);
                        call.enqueue(new Callback() {
                            @Override
                            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                            }

                            @Override
                            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                                // Only logs the response body; the result changes no state here.
                                Log.i("send/afAdInfo",((response.body() != null) ? response.body().string() :null));
                            }
                        });
                    }catch (Exception e){
                    }
                }

                @Override
                public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo splashAdExtraInfo) {
                    // Dismissal clears the paused flag and empties the captured container,
                    // removing the ad's views from it.
                    inForeBackground = false;
                    v.removeAllViews();
                }
            },4000, "{\"unit_id\":2493743,\"ad_type\":-1,\"nw_firm_id\":2,\"adapter_class\":\"com.anythink.network.admob.AdmobATSplashAdapter\",\"content\":\"{\"unit_id\":\"ca-app-pub-XXXXXXXXXXXXXXXX\\\\\\/XXXXXXXXXX\",\"orientation\":\"1\",\"app_id\":\"ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX\"}\"}");
            //配置 confirm点击
            Map<String, Object> clickConfig
                    = new HashMap<String, Object>();
            // Sets the SDK's ad_click_confirm_status local extra to true before the first load.
            clickConfig.put("ad_click_confirm_status", Boolean.valueOf(true));
            splashAd.setLocalExtra(clickConfig);
            // These source-status callbacks only log each bidding and load attempt per ad source.
            splashAd.setAdSourceStatusListener(new ATAdSourceStatusListener() {
                @Override
                public void onAdSourceBiddingAttempt(@NonNull ATAdInfo adInfo) {
                    Log.i(TAG, "onAdSourceBiddingAttempt: "+ adInfo.toString());
                }

                @Override
                public void onAdSourceBiddingFilled(@NonNull ATAdInfo adInfo) {
                    Log.i(TAG, "onAdSourceBiddingFilled: "+ adInfo.toString());
                }

                @Override
                public void onAdSourceBiddingFail(@NonNull ATAdInfo adInfo, AdError adError) {
                    Log.i(TAG, "onAdSourceBiddingFail Info: "+ adInfo.toString());
                    Log.i(TAG, "onAdSourceBiddingFail error: "+ adError.getFullErrorInfo());
                }

                @Override
                public void onAdSourceAttempt(@NonNull ATAdInfo adInfo) {
                    Log.i(TAG, "onAdSourceAttempt: "+ adInfo.toString());
                }

                @Override
                public void onAdSourceLoadFilled(@NonNull ATAdInfo adInfo) {
                    Log.i(TAG, "onAdSourceLoadFilled: "+ adInfo.toString());
                }

                @Override
                public void onAdSourceLoadFail(@NonNull ATAdInfo adInfo, AdError adError) {
                    Log.i(TAG, "onAdSourceLoadFail Info: "+ adInfo.toString());
                    Log.i(TAG, "onAdSourceLoadFail error: "+ adError.getFullErrorInfo());
                }
            });
        }

        // Runs on every initAd call, including when the ad already exists, so each call records
        // the scenario entry and starts a new load.
        ATInterstitial.entryAdScenario(id , "");
        splashAd.loadAd();
    }

    /**
     *
     * 显示广告
     */
    public void showAd(Activity context, ViewGroup v ){
        if (splashAd != null){
            ATInterstitial.entryAdScenario(id , "");
            // If nothing is ready, this call only starts a load, and the caller must call showAd
            // again later to display the ad.
            if(splashAd.isAdReady()) {//Before showing the splash ad, check whether the ad is ready.
                splashAd.show(context , v);
            } else {
                splashAd.loadAd();
            }
        }else {
            // Without an ad object, showing falls back to initAd with the stored type (0 if initAd
            // never ran). That call loads the ad but does not show it.
            initAd(type ,context , v);
        }
    }

    public interface AdsOpenCallback{
        void onResult(boolean isShow);
    }

    /**
     *
     * 显示广告
     */
    public void showAdR(Activity context, ViewGroup v ,  AdsOpenCallback2 callback2){
        // Works like showAd, except that callback2 receives onResult(true) right after show is
        // called. It receives no call at all when the ad is not ready or not yet created.
        if (splashAd != null){
            ATInterstitial.entryAdScenario(id , "");
            if(splashAd.isAdReady()) {//Before showing the splash ad, check whether the ad is ready.
                splashAd.show(context , v);
                callback2.onResult(true);
            } else {
                splashAd.loadAd();
            }
        }else {
            initAd(type ,context , v);
        }
    }

    public interface AdsOpenCallback2{
        void onResult(boolean isShow);
    }

    /**
     * Clearing the flag lets onAdLoaded start loads again.
     */
    public void onResume() {
        inForeBackground = false;

    }

    public void onPause() {
        // While the flag is set, onAdLoaded does not start another load.
        inForeBackground = true;

    }

    /**
     * Only the listeners are removed. splashAd stays non-null, so a later showAd uses this object
     * rather than rebuilding it through initAd.
     */
    public  void onDestroy(){
        //Remove the listeners from the ad object when they are no longer needed
        if(splashAd != null) {
            splashAd.setAdListener(null);
            splashAd.setAdDownloadListener(null);
            splashAd.setAdSourceStatusListener(null);
        }
    }

}
