// Stand-in for an internal class of the BytePlus ShortPlay SDK (not served by any public registry), written for
// the in-repo SDK classes that use it.
package com.bytedance.sdk.shortplay.core;

import com.bytedance.sdk.shortplay.api.ShortPlay;

import org.json.JSONObject;

/** The detail page's events; here they go to the log. */
final class EventTracker {
    private EventTracker() {
    }

    interface EventParams {
        JSONObject build();
    }

    static void track(String name, DetailItem item, ShortPlay shortPlay, EventParams params) {
        DebugLog.log("event ", name, ": ", shortPlay, item != null ? " #" + item.episode.index : "",
                " ", params != null ? params.build() : null);
    }

    /** A swipe off item: 2 forward, 1 back. */
    static void track(int direction, String fragmentId, DetailItem item) {
        DebugLog.log("swipe ", direction == 2 ? "forward" : "back", " from #", item.episode.index, " in ", fragmentId);
    }
}
