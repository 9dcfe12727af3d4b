// Stand-in for the BytePlus VOD SDK (TTSDK) class com.pandora.common.env.Env: the SDK's environment,
// set once at start.
package com.pandora.common.env;

import android.content.Context;

public final class Env {

    public static final class Config {
        public final Context context;

        public Config(Context context) {
            this.context = context;
        }
    }

    private static volatile Config sConfig;

    private Env() {
    }

    public static void init(Config config) {
        sConfig = config;
    }

    public static Config getConfig() {
        return sConfig;
    }

    public static String getVersion() {
        return "standin-1.0";
    }
}
