// Stand-in for an internal class of the BytePlus ShortPlay SDK (not served by any public registry), written for
// the in-repo SDK classes that use it.
package com.bytedance.sdk.shortplay.core.detail;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.shortplay.api.EpisodeData;
import com.bytedance.sdk.shortplay.api.PSSDK;
import com.bytedance.sdk.shortplay.api.ShortPlay;
import com.bytedance.sdk.shortplay.api.ShortPlayFragment;
import com.bytedance.sdk.shortplay.core.DetailFragment;
import com.bytedance.sdk.shortplay.core.DetailItem;
import com.bytedance.sdk.shortplay.core.PlayInfo;
import com.bytedance.sdk.shortplay.core.PreloadDispatcher;
import com.bytedance.sdk.shortplay.core.ThreadUtils;
import com.bytedance.sdk.shortplay.detail.BaseViewHolder;
import com.bytedance.sdk.shortplay.detail.DetailListener;
import com.bytedance.sdk.shortplay.detail.EpisodeItem;
import com.bytedance.sdk.shortplay.detail.NativeAdViewHolder;
import com.bytedance.sdk.shortplay.detail.PlayerViewHolder;
import com.bytedance.sdk.shortplay.detail.ShortPlayViewHolder;
import com.pssdk.publish_module.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The detail page's pages: one per episode (ShortPlayViewHolder) and the ad pages the host inserts
 * (NativeAdViewHolder). It passes the pages' questions and events on to the host (DetailFragment).
 */
public final class DetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements DetailListener {
    public final List<ListItem> items = new ArrayList<>();
    public final List<ItemViewHolder> holders = new ArrayList<>();
    public final PSSDK.DetailPageConfig config;
    public ItemViewHolder currentHolder;
    public int currentPosition = -1;
    /** Whether the pages show their texts and controls (false while immersive). */
    public boolean autoPlay = true;
    private final DetailPageHost host;

    public DetailAdapter(ShortPlay shortPlay, PSSDK.DetailPageConfig config, DetailPageHost host) {
        this.config = config;
        this.host = host;
        setShortPlay(shortPlay);
    }

    /**
     * One page per episode 1..total (only the start episode when playing a single item); episodes the
     * drama already carries are filled in, the rest load when shown.
     */
    public void setShortPlay(ShortPlay play) {
        items.clear();
        for (int i = 1; i <= play.total; i++) {
            if (config.playSingleItem && i != config.startPlayIndex) continue;
            EpisodeData episode = null;
            for (EpisodeData known : play.episodes) {
                if (known.index == i) episode = known;
            }
            items.add(new VideoListItem(new PlayInfo(play, episode != null ? episode : new EpisodeData(i))));
        }
    }

    public DetailItem currentItem() {
        if (currentPosition < 0 || currentPosition >= items.size()) return null;
        ListItem item = items.get(currentPosition);
        return item instanceof VideoListItem ? ((VideoListItem) item).item : null;
    }

    /** Page of episode index, -1 when it has none. */
    public int positionOf(int index) {
        for (int i = 0; i < items.size(); i++) {
            ListItem item = items.get(i);
            if (item instanceof VideoListItem && ((VideoListItem) item).item.episode.index == index) return i;
        }
        return -1;
    }

    public void refresh(int position) {
        notifyItemChanged(position);
    }

    public void setSpeed(float speed) {
        if (currentHolder instanceof BaseViewHolder) ((BaseViewHolder) currentHolder).setSpeed(speed);
    }

    /** visible: texts and controls shown (leaving immersive mode), else hidden. */
    public void setImmersive(boolean visible) {
        autoPlay = visible;
        if (currentHolder instanceof ShortPlayViewHolder) ((ShortPlayViewHolder) currentHolder).setContentVisible(visible);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position >= 0 && position < items.size() ? items.get(position).getViewType() : 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 2) {
            FrameLayout container = new FrameLayout(parent.getContext());
            container.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            container.setBackgroundColor(Color.BLACK);
            return new NativeAdViewHolder(container);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pssdk_play_detail_item, parent, false);
        ShortPlayViewHolder holder = new ShortPlayViewHolder(view, this, config, this);
        holders.add(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ListItem item = items.get(position);
        PlayerViewHolder pageHolder = (PlayerViewHolder) holder;
        pageHolder.bind(item instanceof VideoListItem ? new EpisodeItem((PlayInfo) ((VideoListItem) item).item)
                : (AdListItem) item, null);
        if (position == currentPosition) {
            if (holder instanceof ItemViewHolder) currentHolder = (ItemViewHolder) holder;
            if (host.isPageResumed()) pageHolder.reportShow();
        }
    }

    // DetailListener: the pages' questions and events

    @Override
    public void onVideoClicked() {
        host.exitImmersive();
    }

    @Override
    public List<View> onObtainPlayerControlViews() {
        return host.onObtainPlayerControlViews();
    }

    @Override
    public ShortPlayFragment getHost() {
        return host.asFragment();
    }

    @Override
    public boolean isPageVisible() {
        return host.isPageResumed();
    }

    /** An episode not loaded yet is asked of the host; a loaded one gets its play token. */
    @Override
    public void fetchEpisode(PlayInfo playInfo) {
        if (playInfo.episode.vid.isEmpty()) {
            host.requestFeed(playInfo);
            return;
        }
        PreloadDispatcher.token(playInfo, new PSSDK.ActionResultListener() {
            @Override
            public void onFail(PSSDK.ErrorInfo errorInfo) {
                host.onPlayFailed(errorInfo);
            }

            @Override
            public void onSuccess() {
                ThreadUtils.runOnMainThread(new ThreadUtils.Task("episodeReady") {
                    @Override
                    public void run() {
                        int position = positionOf(playInfo.episode.index);
                        if (position >= 0) notifyItemChanged(position);
                    }
                });
            }
        });
    }

    @Override
    public boolean isNeedBlock(ShortPlay shortPlay, int index) {
        return host.isNeedBlock(shortPlay, index);
    }

    @Override
    public void requestBlock(PlayInfo playInfo, PSSDK.ShortPlayBlockResultListener listener) {
        host.checkUnlock(playInfo, listener);
    }

    @Override
    public int getDefaultResolution() {
        return DetailFragment.currentResolution != null ? DetailFragment.currentResolution.getIndex() : -1;
    }

    @Override
    public int startTimeSeconds(PlayInfo playInfo) {
        return host.startTimeSeconds(playInfo);
    }

    @Override
    public void onVideoInfoFetched(ShortPlay shortPlay, int index, PSSDK.VideoPlayInfo videoPlayInfo) {
        host.onVideoInfoFetched(shortPlay, index, videoPlayInfo);
    }

    @Override
    public boolean onPlayFailed(PSSDK.ErrorInfo errorInfo) {
        return host.onPlayFailed(errorInfo);
    }

    @Override
    public void onShortPlayPlayed(ShortPlay shortPlay, int index) {
        host.onShortPlayPlayed(shortPlay, index);
    }

    @Override
    public void onVideoPlayStateChanged(ShortPlay shortPlay, int index, int state) {
        host.onVideoPlayStateChanged(shortPlay, index, state);
    }

    @Override
    public void onProgressChange(ShortPlay shortPlay, int index, int currentTime, int totalTime) {
        host.onProgressChange(shortPlay, index, currentTime, totalTime);
    }

    @Override
    public void onVideoPlayCompleted(ShortPlay shortPlay, int index) {
        host.onVideoPlayCompleted(shortPlay, index);
    }

    @Override
    public String getScene() {
        return "detail";
    }
}
