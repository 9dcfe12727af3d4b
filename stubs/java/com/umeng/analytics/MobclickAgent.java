/*
 * Stands for the Umeng analytics SDK's MobclickAgent (com.umeng.umsdk:common 9.5.6, served): like
 * UMConfigure it fails the JVM's bytecode verification under Robolectric. Analytics is a service not
 * rebuilt: events are kept in memory, nothing is sent.
 */
package com.umeng.analytics;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MobclickAgent {
    static final List<String> events = new ArrayList<>();

    public static void onEventObject(Context context, String eventId, Map<String, Object> values) {
        events.add(eventId);
    }
}
