// Stand-in for an internal class of the BytePlus ShortPlay SDK (not served by any public registry), written for
// the in-repo SDK classes that use it.
package com.bytedance.sdk.shortplay.core;

import com.bytedance.sdk.shortplay.api.EpisodeData;
import com.bytedance.sdk.shortplay.api.PSSDK;
import com.bytedance.sdk.shortplay.api.ShortPlay;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/** Loads the detail page's episodes through ShortPlayApi. */
final class FeedLoader {
    private FeedLoader() {
    }

    interface FeedCallback<T> {
        void onFail(PSSDK.ErrorInfo info);

        void onSuccess(PSSDK.FeedListLoadResult<T> result);
    }

    /** count episodes from index (1-based). */
    static void load(ShortPlay shortPlay, int index, int count, FeedCallback<DetailItem> callback, boolean fromPlayScene) {
        ShortPlayApi.requestEpisodeList(shortPlay, index, count, new ShortPlayApi.FeedListListener<PlayInfo>() {
            @Override
            public void onFail(PSSDK.ErrorInfo errorInfo) {
                callback.onFail(errorInfo);
            }

            @Override
            public void onSuccess(PSSDK.FeedListLoadResult<PlayInfo> result) {
                PSSDK.FeedListLoadResult<DetailItem> items = new PSSDK.FeedListLoadResult<>();
                items.hasMore = result.hasMore;
                items.fromCache = result.fromCache;
                items.dataList.addAll(result.dataList);
                callback.onSuccess(items);
            }
        }, fromPlayScene);
    }

    /** Fetches the play tokens of the vids; the listener hears which failed. */
    static void prefetch(List<String> vids, PrefetchListener listener) {
        List<String> fails = Collections.synchronizedList(new ArrayList<>());
        AtomicInteger left = new AtomicInteger(vids.size());
        for (String vid : vids) {
            EpisodeData episode = new EpisodeData(0);
            episode.vid = vid;
            ShortPlayApi.refreshPlayToken(new PlayInfo(null, episode), new PSSDK.ActionResultListener() {
                @Override
                public void onFail(PSSDK.ErrorInfo errorInfo) {
                    fails.add(vid);
                    done();
                }

                @Override
                public void onSuccess() {
                    done();
                }

                private void done() {
                    if (left.decrementAndGet() > 0) return;
                    if (fails.isEmpty()) listener.onResultSuccess(fails);
                    else listener.onResultFail(fails);
                }
            });
        }
    }
}
