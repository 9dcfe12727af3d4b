// Stand-in for an internal class of the BytePlus ShortPlay SDK (not served by any public registry), written for
// the in-repo SDK classes that use it.
package com.bytedance.sdk.shortplay.core.config;

import org.json.JSONObject;

/** Settings the server sends at start. */
public final class RemoteConfig {
    private static volatile JSONObject settings = new JSONObject();

    private RemoteConfig() {
    }

    public static void update(JSONObject newSettings) {
        settings = newSettings;
    }

    public static int getInt(String key, int defaultValue) {
        return settings.optInt(key, defaultValue);
    }
}
