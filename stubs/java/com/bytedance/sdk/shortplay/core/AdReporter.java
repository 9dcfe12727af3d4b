// Stand-in for an internal class of the BytePlus ShortPlay SDK (not served by any public registry), written for
// the in-repo SDK classes that use it.
package com.bytedance.sdk.shortplay.core;

import com.bytedance.sdk.shortplay.api.ShortPlay;

import java.util.UUID;

import okhttp3.Response;

import org.json.JSONObject;

/** The SDK's play and ad reports; here they go to the log. */
public final class AdReporter {
    static final String sessionId = UUID.randomUUID().toString();

    private AdReporter() {
    }

    public static void reportFailure(Response response, int code, String message) {
        Logger2.log("request failed: ", response.request().url(), " ", code, " ", message);
    }

    public static void reportNativeShow(JSONObject extra, ShortPlay play) {
        Logger2.log("native ad shown: ", play, " ", extra);
    }

    /** type 1: paused, 2: completed, 3: stopped; duration in ms. */
    public static void reportPlay(int type, long duration, String scene, PlayInfo playInfo) {
        Logger2.log("play ", type, " ", duration, "ms in ", scene, ": ",
                playInfo != null ? playInfo.shortPlay + " #" + playInfo.episode.index : null);
    }

    public static void reportEvent(String name, PlayInfo playInfo, JSONObject extra, EventTracker.EventParams params) {
        EventTracker.track(name, playInfo, playInfo != null ? playInfo.shortPlay : null, params);
    }
}
