/*
 * Backs the detail page's list of episodes and native ads in a RecyclerView. updateEpisodes fills
 * items with either one episode or a placeholder for every episode up to total, overlaying the
 * known data. Each item's view type picks an ad holder or an inflated episode holder. Binding the
 * item at selectedPosition reports its show and makes that holder currentHolder, which setVolume,
 * setAutoPlay and getCurrentVideoInfo act on.
 */
package com.bytedance.sdk.shortplay.detail;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.shortplay.core.PlayInfo;
import com.bytedance.sdk.shortplay.api.EpisodeData;
import com.bytedance.sdk.shortplay.api.PSSDK;
import com.bytedance.sdk.shortplay.api.ShortPlay;
import com.pssdk.publish_module.R;

import java.util.ArrayList;
import java.util.List;

public final class EpisodeAdapter extends RecyclerView.Adapter {
    /**
     * Every holder created by onCreateViewHolder, which only ever adds to it.
     */
    public final List<PlayerItem> items;
    public final List<PlayerViewHolder> holders;
    public final PSSDK.DetailPageConfig config;
    /**
     * -1 until set, meaning no position is selected.
     */
    public int selectedPosition;
    public PlayerViewHolder currentHolder;
    private final DetailListener listener;
    boolean autoPlay;

    /**
     * config and listener are assigned before updateEpisodes because it reads config.
     */
    public EpisodeAdapter(ShortPlay play, PSSDK.DetailPageConfig config, DetailListener listener) {
        items = new ArrayList<>();
        holders = new ArrayList<>();
        this.selectedPosition = -1;
        this.autoPlay = true;
        this.config = config;
        this.listener = listener;
        updateEpisodes(play);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PlayerViewHolder holder;
        // View type 2 is the native ad; it gets a black, match-parent container built in code
        // instead of the inflated episode layout.
        if (viewType == 2) {
            FrameLayout containerView = new FrameLayout(parent.getContext());
            containerView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            containerView.setBackgroundColor(Color.BLACK);
            holder = new NativeAdViewHolder(containerView);
        } else {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            holder = new ShortPlayViewHolder(inflater.inflate(R.layout.pssdk_play_detail_item, parent, false), this, config, listener);
        }
        holders.add(holder);
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((PlayerViewHolder) holder, position);
    }

    private void bindHolder(PlayerViewHolder holder, int position) {
        holder.bind(items.get(position), null);
        if (position == selectedPosition) {
            holder.reportShow();
            currentHolder = holder;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        PlayerViewHolder vh = (PlayerViewHolder) holder;
        // A partial bind passes only the first payload, and it neither reports a show nor moves
        // currentHolder; an empty payload list falls back to a full bind.
        if (payloads != null && !payloads.isEmpty()) {
            vh.bind(items.get(position), payloads.get(0));
        } else {
            bindHolder(vh, position);
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    /**
     * Episode n normally sits at position n-1, and items placed before it only push it later, so
     * the scan starts there; for example, episode 3 after one ad is found at position 3. Returns
     * -1 for an index of 0 or less, or when it is not found.
     */
    public final int findEpisodePosition(int episodeIndex) {
        if (episodeIndex > 0) {
            for (int i = episodeIndex - 1; i < items.size(); i++) {
                PlayerItem item = items.get(i);
                if (item instanceof EpisodeItem && ((EpisodeItem) item).info.episode.index == episodeIndex) {
                    return i;
                }
            }
        }
        return -1;
    }

    public final PlayInfo getCurrentVideoInfo() {
        if (currentHolder != null) {
            return currentHolder.getPlayer();
        }
        return null;
    }

    public final void setAutoPlay(boolean value) {
        // Only an actual change toggles the content visibility, and only on an episode holder; an
        // ad holder is left alone.
        if (value != autoPlay) {
            autoPlay = value;
            if (currentHolder instanceof ShortPlayViewHolder) {
                ((ShortPlayViewHolder)currentHolder).setContentVisible(value);
            }
        }
    }

    public final void setVolume(float volume) {
        if (currentHolder != null) {
            currentHolder.setVolume(volume);
        }
    }

    public final void updateEpisodes(ShortPlay play) {
        items.clear();
        // Single mode keeps just the episode whose index equals startPlayIndex, or a bare
        // EpisodeData for that index if there is none or episodes is null.
        if (config.playSingleItem) {
            if (play.episodes != null) {
                for (EpisodeData episode : play.episodes) {
                    if (episode.index == config.startPlayIndex) {
                        items.add(new EpisodeItem(play, episode));
                        break;
                    }
                }
            }
            if (items.isEmpty()) {
                items.add(new EpisodeItem(play, new EpisodeData(config.startPlayIndex)));
            }
        } else {
            //补全
            for (int i = 1; i <= play.total; ++i) {
                items.add(new EpisodeItem(play, new EpisodeData(i)));
            }
            //填充更新后的对应索引的数据
            if (play.episodes != null) {
                for (EpisodeData episode : play.episodes) {
                    // Indices outside 1..total are skipped; for a repeated index the later entry
                    // wins.
                    if (episode.index > 0 && episode.index <= items.size()) {
                        ((EpisodeItem) items.get(episode.index - 1)).info.episode = episode;
                    }
                }
            }
        }
    }
}
