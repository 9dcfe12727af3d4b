// Stand-in for an internal class of the BytePlus ShortPlay SDK (not served by any public registry), written for
// the in-repo SDK classes that use it.
package com.bytedance.sdk.shortplay.core;

import com.bytedance.sdk.shortplay.api.PSSDK;
import com.ss.ttvideoengine.TTVideoEngine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Gets episodes ready to play ahead of time. */
public final class PreloadDispatcher {
    private PreloadDispatcher() {
    }

    /** Fetches the play token of every loaded episode that lacks one. */
    static void preload(List<DetailItem> items) {
        for (DetailItem item : items) {
            if (item instanceof PlayInfo && !item.episode.vid.isEmpty()) token((PlayInfo) item, null);
        }
    }

    /** Fetches the episode's play token and prepares its engine, which the player then takes. */
    static void preload(DetailItem item, PSSDK.ActionResultListener listener) {
        PlayInfo playInfo = item instanceof PlayInfo ? (PlayInfo) item : new PlayInfo(item.shortPlay, item.episode);
        token(playInfo, new PSSDK.ActionResultListener() {
            @Override
            public void onFail(PSSDK.ErrorInfo errorInfo) {
                if (listener != null) listener.onFail(errorInfo);
            }

            @Override
            public void onSuccess() {
                ThreadUtils.runOnMainThread(new ThreadUtils.Task("preload") {
                    @Override
                    public void run() {
                        TTVideoEngine engine = VideoPlayerUtils.createEngine(AppContextHolder.getContext(), playInfo, true);
                        if (engine == null) {
                            if (listener != null) listener.onFail(new PSSDK.ErrorInfo(-1, "no engine"));
                            return;
                        }
                        engine.prepare();
                        EngineCache.put(playInfo, engine);
                        if (listener != null) listener.onSuccess();
                    }
                });
            }
        });
    }

    private static final Map<PlayInfo, List<PSSDK.ActionResultListener>> PENDING = new HashMap<>();

    /** Fetches the token unless the episode has one; a fetch under way tells every listener that asked. */
    public static void token(PlayInfo playInfo, PSSDK.ActionResultListener listener) {
        if (playInfo.isReady()) {
            if (listener != null) listener.onSuccess();
            return;
        }
        synchronized (PENDING) {
            List<PSSDK.ActionResultListener> waiting = PENDING.get(playInfo);
            boolean underWay = waiting != null;
            if (!underWay) PENDING.put(playInfo, waiting = new ArrayList<>());
            if (listener != null) waiting.add(listener);
            if (underWay) return;
        }
        playInfo.refreshing = true;
        ShortPlayApi.refreshPlayToken(playInfo, new PSSDK.ActionResultListener() {
            @Override
            public void onFail(PSSDK.ErrorInfo errorInfo) {
                for (PSSDK.ActionResultListener l : take()) l.onFail(errorInfo);
            }

            @Override
            public void onSuccess() {
                for (PSSDK.ActionResultListener l : take()) l.onSuccess();
            }

            private List<PSSDK.ActionResultListener> take() {
                synchronized (PENDING) {
                    return PENDING.remove(playInfo);
                }
            }
        });
    }
}
