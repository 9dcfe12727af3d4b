/*
 * Applies a successful feed load to the detail adapter on the dispatcher thread, after
 * FeedLoadCallback.onSuccess posts it. Each loaded DetailItem replaces the item on the page that
 * holds the same episode, and the pages from the lowest to the highest replaced position are
 * refreshed in one notify call. Every video item in the list is then handed to the preloader, even
 * when nothing was replaced.
 */
package com.bytedance.sdk.shortplay.core;

import com.bytedance.sdk.shortplay.core.detail.DetailAdapter;
import com.bytedance.sdk.shortplay.core.detail.ListItem;
import com.bytedance.sdk.shortplay.core.detail.VideoListItem;
import com.bytedance.sdk.shortplay.api.PSSDK;

import java.util.ArrayList;
import java.util.List;

final class FeedAppendTask extends TaskDispatcher.NamedTask {
    final PSSDK.FeedListLoadResult result;
    final DetailFragment fragment;

    FeedAppendTask(DetailFragment fragment,
            String name, PSSDK.FeedListLoadResult result) {
        super(name);
        this.fragment = fragment;
        this.result = result;
    }

    @Override
    public final void run() {
        if (fragment.isActivityUnsafe() || result.dataList.isEmpty()) {
            return;
        }
        DetailAdapter adapter = fragment.adapter;
        List dataList = result.dataList;
        if (dataList != null && !dataList.isEmpty()) {
            int first = -1;
            int last = 0;
            for (Object object : dataList) {
                DetailItem newItem = (DetailItem) object;
                int index = newItem.episode.index;
                // In multi-episode mode, episode n sits at position n-1 or later, because only ad
                // pages are inserted before it. The scan therefore starts at n-1 and stops at the
                // first page for that episode; with one ad page earlier, episode 5 is found at
                // position 5.
                if (!adapter.config.playSingleItem) {
                    // 用新数据替换同一集的占位数据
                    if (index > 0 && index <= adapter.items.size()) {
                        for (int pos = index - 1; pos < adapter.items.size(); pos++) {
                            ListItem listItem = adapter.items.get(pos);
                            if (listItem instanceof VideoListItem) {
                                VideoListItem videoItem = (VideoListItem) listItem;
                                if (videoItem.item.episode.index == index) {
                                    videoItem.item = newItem;
                                    // first is the lowest matched page and last the highest
                                    // matched page. The refreshed range may include pages
                                    // between them that did not change.
                                    if (first == -1 || pos < first) {
                                        first = pos;
                                    }
                                    last = Math.max(last, pos);
                                    break;
                                }
                            }
                        }
                    }
                    continue;
                }
                // 单集播放只有第一页，命中后刷新并结束
                if (index != adapter.config.startPlayIndex || adapter.items.isEmpty()) {
                    continue;
                }
                ListItem listItem = adapter.items.get(0);
                if (!(listItem instanceof VideoListItem)) {
                    continue;
                }
                VideoListItem videoItem = (VideoListItem) listItem;
                if (videoItem.item.episode.index != index) {
                    continue;
                }
                videoItem.item = newItem;
                first = 0;
                last = 0;
                break;
            }
            // first stays -1 when nothing matched, so no refresh is sent.
            if (first >= 0 && last >= first) {
                adapter.notifyItemRangeChanged(first, last - first + 1);
            }
        }
        // Collects every video item currently in the list, not just the new ones, for preloading.
        List<ListItem> items = fragment.adapter.items;
        List<DetailItem> detailItems = new ArrayList<>();
        for (ListItem item : items) {
            if (item instanceof VideoListItem) {
                detailItems.add(((VideoListItem) item).item);
            }
        }
        PreloadDispatcher.preload(detailItems);
    }
}
