// Stand-in for an internal class of the BytePlus ShortPlay SDK (not served by any public registry), written for
// the in-repo SDK classes that use it.
package com.bytedance.sdk.shortplay.core;

import com.ss.ttvideoengine.TTVideoEngine;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Engines prepared ahead (preLoadVideo), by vid; each is handed out once. */
final class EngineCache {
    private static final Map<String, TTVideoEngine> ENGINES = new ConcurrentHashMap<>();

    private EngineCache() {
    }

    static void put(PlayInfo playInfo, TTVideoEngine engine) {
        TTVideoEngine old = ENGINES.put(playInfo.episode.vid, engine);
        if (old != null && old != engine) old.release();
    }

    static TTVideoEngine get(PlayInfo playInfo) {
        return ENGINES.remove(playInfo.episode.vid);
    }
}
