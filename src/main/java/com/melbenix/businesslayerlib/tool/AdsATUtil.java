package com.melbenix.businesslayerlib.tool;

import android.app.Activity;
import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.melbenix.businesslayerlib.R;
import com.melbenix.businesslayerlib.global.bean.DeployBean;
import com.melbenix.businesslayerlib.reoprt.UMReportUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Wraps the rewarded-video placement, beside AdsUtil. The callback gets REWARD when the user has
 * earned the reward, CLOSED when the ad closes and FAILED when no ad can be loaded or played.
 * Shows and clicks are reported like AdsUtil's; a click also sends the ad price to the server
 * through the app's client.
 */
public class AdsATUtil {
    private static final String TAG = "AdsATUtil";
    public static final int REWARD = 1;
    public static final int CLOSED = 2;
    public static final int FAILED = 3;

    private final String id;
    private final OkHttpClient okHttpClient;
    private final AdsCallback callback;
    private ATRewardVideoAd mRewardVideoAd;
    private Activity activity;
    private String sourcePage = "";
    private String pageName = "";
    private String adsName = "";
    /** Set by showAd while no ad is ready: the next loaded ad is shown. */
    private boolean showWhenLoaded = false;

    /** type only names the caller's placement use; every type shares the rewarded placement. */
    public AdsATUtil(int type, Activity activity, OkHttpClient okHttpClient, AdsCallback callback) {
        this.activity = activity;
        this.okHttpClient = okHttpClient;
        this.callback = callback;
        this.id = activity.getResources().getString(R.string.ads_jl_id);
    }

    /** Remembers the pages for the reports and starts a load; the ad is created on the first call. */
    public void initAd(Activity context, String sourcePage, String pageName) {
        if (context != null) activity = context;
        this.sourcePage = sourcePage;
        this.pageName = pageName;
        if (mRewardVideoAd == null) {
            mRewardVideoAd = new ATRewardVideoAd(activity, id);
            mRewardVideoAd.setAdListener(new ATRewardVideoListener() {
                @Override
                public void onRewardedVideoAdLoaded() {
                    if (showWhenLoaded) {
                        showWhenLoaded = false;
                        mRewardVideoAd.show(activity);
                    }
                }

                @Override
                public void onRewardedVideoAdFailed(AdError adError) {
                    Log.e(TAG, "onRewardedVideoAdFailed:" + adError.getFullErrorInfo());
                    showWhenLoaded = false;
                    callback.onResult(FAILED);
                }

                @Override
                public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
                    report(atAdInfo, "s");
                }

                @Override
                public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
                }

                @Override
                public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
                    Log.e(TAG, "onRewardedVideoAdPlayFailed:" + adError.getFullErrorInfo());
                    callback.onResult(FAILED);
                }

                @Override
                public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
                    callback.onResult(CLOSED);
                }

                @Override
                public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
                    report(atAdInfo, "c");
                    sendAdPrice(atAdInfo);
                }

                @Override
                public void onReward(ATAdInfo atAdInfo) {
                    callback.onResult(REWARD);
                }
            });
        }
        mRewardVideoAd.load();
    }

    /** Shows the ad when one is ready, otherwise as soon as the load in progress ends. */
    public void showAd(Activity context, String adsName, Function0<Unit> onShow) {
        activity = context;
        this.adsName = adsName;
        if (mRewardVideoAd == null) initAd(context, sourcePage, pageName);
        ATRewardVideoAd.entryAdScenario(id, "");
        if (mRewardVideoAd.isAdReady()) {
            mRewardVideoAd.show(context);
        } else {
            showWhenLoaded = true;
            mRewardVideoAd.load();
        }
        onShow.invoke();
    }

    private void report(ATAdInfo atAdInfo, String action) {
        Map<String, Object> map = new HashMap<>();
        map.put("UM_Key_AdsName", adsName);
        map.put("UM_Key_Action", action);
        map.put("UM_Key_Page", pageName);
        map.put("UM_Key_SourcePage", sourcePage);
        map.put("UM_Key_AdId", atAdInfo.getShowId());
        map.put("UM_Key_VideoName", DeployBean.INSTANCE.getUM_Key_VideoName());
        map.put("UM_Key_VideoID", DeployBean.INSTANCE.getUM_Key_VideoID());
        map.put("UM_Key_nEpisode", DeployBean.INSTANCE.getUM_Key_nEpisode());
        UMReportUtils.INSTANCE.adReport(activity, map);
    }

    /** Posts adsource_price / 1000 as totalFee, as AdsUtil does; an ad info without a price sends nothing. */
    private void sendAdPrice(ATAdInfo atAdInfo) {
        try {
            double price = Double.parseDouble(com.google.gson.JsonParser.parseString(atAdInfo.toString())
                    .getAsJsonObject().get("adsource_price").getAsString()) / 1000;
            HashMap<String, Object> body = new HashMap<>();
            body.put("totalFee", price);
            Request request = new Request.Builder().url(AppConfig.Companion.getUrl(3) + "send/afAdInfo")
                    .post(ParseToolKt.toRequestBody(body, true)).build();
            okHttpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                }

                @Override
                public void onResponse(Call call, Response response) {
                    response.close();
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "no ad price: " + e.getMessage());
        }
    }

    public interface AdsCallback {
        void onResult(int i);
    }
}
