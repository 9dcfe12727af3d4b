/*
 * Stands for the Umeng analytics SDK's UMConfigure (com.umeng.umsdk:common 9.5.6, served): its class
 * fails the JVM's bytecode verification under Robolectric ("Expecting a stackmap frame"), so it can't
 * load here. Analytics is a service not rebuilt: this keeps the settings the app hands in, sends nothing.
 */
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    static boolean logEnabled;
    static String appKey;
    static String channel;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void preInit(Context context, String key, String channelName) {
        appKey = key;
        channel = channelName;
    }

    public static void init(Context context, String key, String channelName, int deviceType, String pushSecret) {
        preInit(context, key, channelName);
    }
}
