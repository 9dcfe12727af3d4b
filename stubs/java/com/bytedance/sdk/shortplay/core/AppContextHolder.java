// Stand-in for an internal class of the BytePlus ShortPlay SDK (not served by any public registry), written for
// the in-repo SDK classes that use it.
package com.bytedance.sdk.shortplay.core;

import android.content.Context;

import com.bytedance.sdk.shortplay.api.PSSDK;
import com.bytedance.sdk.shortplay.core.config.RemoteConfig;
import com.pandora.common.env.Env;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

import org.json.JSONObject;

/**
 * The SDK's start state. 0: PSSDK.init never called, 1: fetching the settings, 2: up, 3: the fetch failed
 * (the next request tries again).
 */
public final class AppContextHolder {
    public static volatile boolean ageVerified;
    public static volatile List<String> displayLanguages;
    static volatile PSSDK.Config config;
    private static Context context;
    private static int initState;
    private static final List<PSSDK.PSSDKInitListener> waiting = new ArrayList<>();

    private AppContextHolder() {
    }

    public static Context getContext() {
        return context;
    }

    public static synchronized int getInitState() {
        return initState;
    }

    public static void start(Context appContext, PSSDK.Config sdkConfig, PSSDK.PSSDKInitListener listener) {
        synchronized (AppContextHolder.class) {
            context = appContext.getApplicationContext();
            config = sdkConfig;
            Env.init(new Env.Config(context));
        }
        init(listener);
    }

    /** Tells listener once the settings are fetched (at once when they already are). */
    public static void init(PSSDK.PSSDKInitListener listener) {
        synchronized (AppContextHolder.class) {
            if (initState == 2) {
                if (listener != null) listener.onInitFinished(true, null);
                return;
            }
            if (listener != null) waiting.add(listener);
            if (initState == 1) return;
            initState = 1;
        }
        NetworkClient.getInstance().request("/ps/settings", ShortPlayApi.buildCommonParams(), new NetworkClient.ParseCallback() {
            @Override
            public boolean parse(Response response, Object body) {
                JSONObject json = (JSONObject) body;
                if (json.optInt("code", -1) != 0) {
                    finish(false, new PSSDK.ErrorInfo(json.optInt("code", -1), json.optString("message")));
                    return false;
                }
                RemoteConfig.update(json.optJSONObject("settings") != null ? json.optJSONObject("settings") : new JSONObject());
                finish(true, null);
                return true;
            }

            @Override
            public void onError(IOException e) {
                finish(false, new PSSDK.ErrorInfo(-1, e.getMessage()));
            }
        }, null);
    }

    private static void finish(boolean success, PSSDK.ErrorInfo reason) {
        List<PSSDK.PSSDKInitListener> listeners;
        synchronized (AppContextHolder.class) {
            initState = success ? 2 : 3;
            listeners = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (PSSDK.PSSDKInitListener l : listeners) l.onInitFinished(success, reason);
    }
}
