/*
 * Binds one short-play episode to its item view, drives its playback and keeps the overlay views
 * in step with the player. bind stores the PlayInfo in `episode`, fills the title, description and
 * cover, and stops any earlier playback. reportShow then fetches, blocks or plays the episode. The
 * PlayerController reports prepare, buffering, state, duration, completion and errors back through
 * callbacks, and these toggle the cover, play button, loading and error views. `episode` and
 * `userPaused` are shared by the tap handler, the lifecycle methods and the callbacks. Custom
 * control views from the listener can replace the built-in loading and error views or sit in a
 * container; StatusClickListener applies like and collect clicks to the bound data.
 */
package com.bytedance.sdk.shortplay.detail;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.shortplay.api.PSSDK;
import com.bytedance.sdk.shortplay.api.view.PSErrorView;
import com.bytedance.sdk.shortplay.api.view.PSPlayLoadingView;
import com.bytedance.sdk.shortplay.api.view.PSSeekBar;
import com.bytedance.sdk.shortplay.api.view.PSVideoProgressBar;
import com.bytedance.sdk.shortplay.core.AdReporter;
import com.bytedance.sdk.shortplay.core.AppContextHolder;
import com.bytedance.sdk.shortplay.core.DimenUtils;
import com.bytedance.sdk.shortplay.core.Logger;
import com.bytedance.sdk.shortplay.core.PlayInfo;
import com.bytedance.sdk.shortplay.core.PlayerController;
import com.bytedance.sdk.shortplay.core.ResolutionChangeCallback;
import com.bytedance.sdk.shortplay.core.ShortPlayApi;
import com.bytedance.sdk.shortplay.core.ThreadUtils;
import com.bytedance.sdk.shortplay.core.detail.DetailAdapter;
import com.pssdk.publish_module.R;
import com.ss.ttm.player.PlaybackParams;
import com.ss.ttvideoengine.Resolution;

import java.util.List;

/**
 * 视频短剧单项的ViewHolder
 *
 */
public final class ShortPlayViewHolder extends BaseViewHolder implements TextureView.SurfaceTextureListener,
        PlayerController.Callback, PSSDK.ShortPlayBlockResultListener, PSErrorView.RetryClickListener {

    /**
     * Read once from config.displayProgressBar. When false, no seek listener is installed and
     * progress, max and drag-state updates from player callbacks are skipped; bind still resets
     * the drag state itself.
     */
    private final boolean progressEnabled;
    private final PlayerController playerController;
    private final PSVideoProgressBar progressBar;
    private final PSErrorView errorView;
    private final ImageView coverView;
    private final ImageView playButton;
    private final PSPlayLoadingView loadingView;
    private final FrameLayout controlContainer;
    /**
     * The first custom IControlLoadingView from the listener, or null. When set, it replaces the
     * built-in loadingView in showLoadingView and hideLoadingView.
     */
    private PSSDK.IControlLoadingView loadingControl;
    private final DetailListener listener;
    private final DetailAdapter adapter;
    private final PSSDK.DetailPageConfig config;
    /**
     * A custom view of type ERROR_PAGE, or null. When set, it is shown and hidden instead of the
     * built-in errorView.
     */
    private View errorPageView;
    private final TextView titleView, descView;
    /**
     * Set by a full bind and cleared by onRecycled, so callbacks that can arrive after recycling
     * check it for null before use.
     */
    private PlayInfo episode;
    /**
     * Whole seconds from onDurationChanged; the millisecond duration is truncated, so 90500 ms
     * gives 90.
     */
    private int playSeconds;
    /**
     * True after the user paused by tapping or through pauseByUser, and reportShow will not
     * restart playback while it is set. bind, onResume, a tap that starts or resumes, and any
     * player state other than 2 clear it.
     */
    private boolean userPaused;

    public ShortPlayViewHolder(View itemView, DetailAdapter adapter,
            PSSDK.DetailPageConfig config, final DetailListener listener) {
        super(itemView);
        this.adapter = adapter;
        this.config = config;
        this.listener = listener;
        TextureView textureView = itemView.findViewById(R.id.pssdk_video_texture_view);
        final Context videoContext = itemView.getContext();
        // Registered before the controller exists; the surface reaches the player in
        // onSurfaceTextureAvailable.
        textureView.setSurfaceTextureListener(this);
        titleView = itemView.findViewById(R.id.pssdk_shortplay_title);
        descView = itemView.findViewById(R.id.pssdk_shortplay_desc);
        playerController = new PlayerController(videoContext, textureView, config, listener);
        // Set right after construction so player events reach this holder's callbacks.
        playerController.callback = this;
        progressBar = itemView.findViewById(R.id.pssdk_video_progress_bar);
        progressEnabled = config.displayProgressBar;
        if (progressEnabled) {
            progressBar.setSeekBarChangeListener(new PSSeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(int progress, boolean fromUser) {
                }

                @Override
                public void onStartTrackingTouch(PSSeekBar seekBar) {
                }

                // Seeks only when the drag ends, using the bar's final progress value;
                // intermediate progress changes are ignored.
                @Override
                public void onStopTrackingTouch(PSSeekBar seekBar) {
                    playerController.seekTo(seekBar.getProgress());
                }
            });
        }
        // Assumes the bar sits in a FrameLayout; the configured bottom margin is in dp and
        // converted to pixels.
        FrameLayout.LayoutParams params =
                (FrameLayout.LayoutParams) progressBar.getLayoutParams();
        params.bottomMargin = DimenUtils.dpToPx(AppContextHolder.getContext(),
                config.videoProgressBarMarginToBottom);
        errorView = itemView.findViewById(R.id.pssdk_error_view);
        errorView.setRetryClickListener(this);
        coverView = itemView.findViewById(R.id.pssdk_video_cover_item);
        playButton = itemView.findViewById(R.id.pssdk_item_video_play);
        loadingView = itemView.findViewById(R.id.pssdk_load_view);
        controlContainer = itemView.findViewById(R.id.fl_custom_view);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An interceptor that returns true consumes the tap, so none of the three play
                // branches run.
                if (config.videoClickInterceptor != null && config.videoClickInterceptor.onInterceptClick()) {
                    Logger.log("video click event is intercepted");
                    return;
                }
                // Before the player is prepared, a tap is a start request: it clears the user
                // pause, runs reportShow and notifies the listener. After that, taps toggle
                // between pause and play.
                if (!playerController.prepared) {
                    userPaused = false;
                    reportShow();
                    listener.onVideoClicked();
                } else if (playerController.isPlaying()) {
                    userPaused = true;
                    playerController.pause();
                } else {
                    userPaused = false;
                    playerController.play(false);
                }
            }
        });

        // 自定义视图处理
        List<View> controlViews = listener.onObtainPlayerControlViews();
        // Views that are null or already have a parent are skipped, because adding a view that has
        // a parent throws. The instanceof checks run in order and the first match wins. Status
        // views get a StatusClickListener stored as a tag keyed by the container's id, so
        // bindControlViews can find it. Only the first loading view is kept. An error page goes on
        // the item root, not the container, so setContentVisible does not hide it.
        if (controlViews != null && !controlViews.isEmpty()) {
            for (View subView : controlViews) {
                if (subView == null || subView.getParent() != null) {
                    continue;
                }
                if (subView instanceof PSSDK.IControlStatusView) {
                    controlContainer.addView(subView);
                    StatusClickListener statusClickListener = new StatusClickListener(this,
                            (PSSDK.IControlStatusView) subView);
                    subView.setOnClickListener(statusClickListener);
                    subView.setTag(controlContainer.getId(), statusClickListener);
                } else if (subView instanceof PSSDK.IControlLoadingView) {
                    if (loadingControl == null) {
                        ((FrameLayout) itemView).addView(subView);
                        loadingControl = (PSSDK.IControlLoadingView) subView;
                    }
                } else if (subView instanceof PSSDK.IControlView) {
                    if (((PSSDK.IControlView) subView).getControlViewType()
                            == PSSDK.ControlViewType.ERROR_PAGE) {
                        errorPageView = subView;
                        ((FrameLayout) itemView).addView(subView);
                    } else {
                        controlContainer.addView(subView);
                    }
                }
            }
        }
    }

    /**
     * The key picks the style entry: bind passes 2 for the title and 3 for the description. A
     * color or size of 0, or a null typeface, means not configured, and the view keeps its current
     * style. The int size goes through TextView.setTextSize(float), so it is read in sp.
     */
    private void applyTextStyle(TextView textView, int key) {
        int textColor = config.textColors.get(key, 0);
        if (textColor != 0) {
            textView.setTextColor(textColor);
        }
        int textSize = config.textSizes.get(key, 0);
        if (textSize != 0) {
            textView.setTextSize(textSize);
        }
        Typeface typeface = config.textTypeFaces.get(key, null);
        if (typeface != null) {
            textView.setTypeface(typeface);
        }
    }

    /**
     * Walks the container's children. Every IControlView gets the host, the show and the episode
     * index. Each status view also gets its StatusClickListener's item pointed at the current
     * episode and its status restored from the bound data. `episode` must be non-null here.
     */
    private void bindControlViews() {
        if (controlContainer == null) {
            return;
        }
        int count = controlContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = controlContainer.getChildAt(i);
            if (view instanceof PSSDK.IControlView) {
                ((PSSDK.IControlView) view).bindItemData(listener.getHost(),
                        episode.shortPlay, episode.episode.index);
            }
            if (view instanceof PSSDK.IControlStatusView) {
                // The tag key is the container's id, the same key the constructor used to store
                // the listener.
                Object object = view.getTag(controlContainer.getId());
                if (object instanceof StatusClickListener) {
                    StatusClickListener listener = (StatusClickListener) object;
                    PlayInfo playInfo = episode;
                    listener.item = playInfo;
                    PSSDK.ControlViewType viewType =
                            listener.statusView.getControlViewType();
                    PSSDK.StatusExtraInfo extraInfo = new PSSDK.StatusExtraInfo(
                            playInfo.shortPlay, playInfo.episode);
                    // Only Like (from episode.isLiked) and Collect (from shortPlay.isCollected)
                    // are restored; other status types keep whatever status they had.
                    switch (viewType) {
                        case Like:
                            listener.statusView.setCurrentStatus(playInfo.shortPlay,
                                    playInfo.episode.index,
                                    playInfo.episode.isLiked ?
                                            PSSDK.ControlStatus.Selected
                                            : PSSDK.ControlStatus.Normal,
                                    extraInfo);
                            break;
                        case Collect:
                            listener.statusView.setCurrentStatus(playInfo.shortPlay,
                                    playInfo.episode.index,
                                    playInfo.shortPlay.isCollected ?
                                            PSSDK.ControlStatus.Selected
                                            : PSSDK.ControlStatus.Normal,
                                    extraInfo);
                            break;
                    }
                }
            }
        }
    }

    private void hideErrorView() {
        if (errorPageView != null) {
            errorPageView.setVisibility(View.GONE);
        } else {
            errorView.setVisibility(View.GONE);
        }
    }

    /**
     * The custom view is made visible before its animation starts. The hide path stops the
     * animation before hiding it.
     */
    private void showLoadingView() {
        if (loadingControl != null) {
            if (loadingControl instanceof View) {
                ((View) loadingControl).setVisibility(View.VISIBLE);
            }
            loadingControl.startAnimating();
        } else {
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    private void hideLoadingView() {
        if (loadingControl != null) {
            loadingControl.stopAnimating();
            if (loadingControl instanceof View) {
                ((View) loadingControl).setVisibility(View.GONE);
            }
        } else {
            loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void reportShow() {
        boolean pageVisible = listener.isPageVisible();
        Logger.log("onVHShow: pos=", getAdapterPosition(),
                ", pageVisible=", pageVisible);
        if (!userPaused && episode != null && !playerController.isPlaying() && pageVisible) {
            if (!episode.isReady()) {
                listener.fetchEpisode(episode);
                showLoadingView();
                hideErrorView();
            } else {
                boolean needBlock = listener.isNeedBlock(episode.shortPlay,
                        episode.episode.index);
                Logger.log("onVHShow:  pos=", getAdapterPosition(), ",  index=",
                        episode.episode.index, ", needBlock=", needBlock);
                if (!needBlock) {
                    hideErrorView();
                    showLoadingView();
                    playerController.play(false);
                } else {
                    // Stamps the start of the block with elapsedRealtime, a monotonic clock that
                    // wall-clock changes do not affect.
                    episode.blockStartTime = SystemClock.elapsedRealtime();
                    listener.requestBlock(episode, this);
                }
            }
        }
        setContentVisible(adapter.autoPlay);
    }

    @Override
    public void setSpeed(float speed) {
        PlayerController controller = playerController;
        if (controller != null && controller.player != null) {
            PlaybackParams params = new PlaybackParams();
            params.setSpeed(speed);
            controller.player.setPlaybackParams(params);
        }
    }

    @Override
    public void setProgress(final int progress) {
        if (progressEnabled) {
            if (ThreadUtils.isMainThread()) {
                progressBar.setProgressSeconds(progress);
            } else {
                ThreadUtils.runOnMainThread(new ThreadUtils.Task("setProgress") {
                    @Override
                    public void run() {
                        progressBar.setProgressSeconds(progress);
                    }
                });
            }
        }
    }

    @Override
    public void onDurationChanged(long duration) {
        playSeconds = (int) (duration / 1000);
        if (progressEnabled) {
            progressBar.setMaxSeconds(playSeconds);
        }
        hideLoadingView();
        DetailListener listener = this.listener;
        if (listener != null) {
            int resolution = listener.getDefaultResolution();
            playerController.setDefaultResolution(resolution);
        }
    }

    @Override
    public void bind(PlayerItem item, Object extra) {
        if (!(item instanceof EpisodeItem)) {
            return;
        }
        if (extra != null) {
            if (extra instanceof ShortPlayApi.EpisodeBehavior) {
                bindControlViews();
            }
            return;
        }
        episode = ((EpisodeItem) item).playInfo;
        userPaused = false;
        titleView.setText(episode.shortPlay.title);
        // progressState 1 selects the finished wording and any other value selects the unfinished
        // one; the episode total is the format's second argument.
        descView.setText(descView.getContext().getString(R.string.psssdk_detail_desc,
                episode.shortPlay.progressState == 1
                        ? descView.getContext().getString(R.string.psssdk_process_state_end)
                        : descView.getContext().getString(R.string.psssdk_process_state_not_end),
                episode.shortPlay.total));
        applyTextStyle(titleView, 2);
        applyTextStyle(descView, 3);
        progressBar.showDragState(false);
        coverView.setVisibility(View.VISIBLE);
        // Any cover left from a previous episode is cleared first. Glide is used only for a
        // non-empty URL; otherwise the configured default cover is used if one exists.
        coverView.setImageDrawable(null);
        if (!TextUtils.isEmpty(episode.shortPlay.coverImage)) {
            Glide.with(titleView.getContext())
                    .load(episode.shortPlay.coverImage)
                    .fallback(config.defaultCoverImage)
                    .placeholder(config.defaultCoverImage)
                    .into(coverView);
        } else if (config.defaultCoverImage != null) {
            coverView.setImageDrawable(config.defaultCoverImage);
        }
        setContentVisible(adapter.autoPlay);
        playerController.setEpisode(episode);
        // Skips the walk when no custom controls were added to the container.
        if (controlContainer.getChildCount() > 0) {
            bindControlViews();
        }
        hideErrorView();
        // The stop runs after setEpisode so a reused holder drops the old stream; the loading view
        // shown next stays up until onPlayed, state 1 or onDurationChanged hides it.
        playerController.stop();
        showLoadingView();
    }

    @Override
    public void onVideoInfoReady(PSSDK.VideoPlayInfo videoPlayInfo) {
        if (listener != null && episode != null) {
            listener.onVideoInfoFetched(episode.shortPlay, episode.episode.index, videoPlayInfo);
        }
    }

    @Override
    public void setResolution(Resolution resolution) {
        PlayerController controller = playerController;
        if (resolution != null && controller.player != null) {
            Resolution currentResolution = controller.player.getCurrentResolution();
            if (currentResolution == null || resolution != currentResolution) {
                controller.player.configResolution(resolution);
                if (controller.callback != null && controller.detailListener != null) {
                    controller.notifyResolutionChanged(resolution);
                }
                AdReporter.reportEvent("change_resolution", controller.currentEpisode, null,
                        new ResolutionChangeCallback(controller, currentResolution, resolution));
            }
        }
    }

    @Override
    public void onPlayError(com.ss.ttvideoengine.utils.Error error) {
        Logger.log(error);
        showErrorView();
        if (listener != null) {
            listener.onPlayFailed(new PSSDK.ErrorInfo(error.code, error.description));
        }
    }

    @Override
    public void setVolume(float volume) {
        playerController.setVolume(volume);
    }

    @Override
    public void setVisible(boolean visible) {
        super.setVisible(visible);
        if (playerController != null) {
            playerController.setVisible(visible);
        }
    }

    @Override
    public void onPlayed() {
        coverView.setVisibility(View.GONE);
        hideLoadingView();
        if (listener != null && episode != null) {
            listener.onShortPlayPlayed(episode.shortPlay, episode.episode.index);
        }
    }

    @Override
    public void onRecycled() {
        if (episode != null) {
            Logger.log("destroy:  pos=", getAdapterPosition(),
                    ", index = ", episode.episode.index);
        } else {
            Logger.log("destroy:  pos=", getAdapterPosition(), ", episode is null");
        }
        onStop();
        episode = null;
    }

    @Override
    public void onPlayerStateChanged(int state) {
        if (episode == null) {
            Logger.log("onPlayerStateChanged: position = ", getAdapterPosition(),
                    ", state = ", state, ", episode is null");
            return;
        }
        Logger.log("onPlayerStateChanged: position = ", getAdapterPosition(),
                ", index = ", episode.episode.index, ", state = ", state);
        switch (state) {
            case 1:
                userPaused = false;
                playButton.setVisibility(View.GONE);
                coverView.setVisibility(View.GONE);
                hideLoadingView();
                if (progressEnabled) {
                    progressBar.showDragState(false);
                }
                if (listener != null) {
                    listener.onVideoPlayStateChanged(episode.shortPlay, episode.episode.index, 1);
                }
                break;
            case 2:
                playButton.setVisibility(View.VISIBLE);
                if (progressEnabled) {
                    progressBar.showDragState(true);
                }
                if (listener != null) {
                    listener.onVideoPlayStateChanged(episode.shortPlay, episode.episode.index, 2);
                }
                if (canAutoPlay()) {
                    long timeDuration = playerController.getPlayDuration();
                    AdReporter.reportPlay(1, timeDuration,
                            listener != null ? listener.getScene() : "", episode);
                }
                break;
            default:
                userPaused = false;
                break;
        }
    }

    /**
     * Per-key textVisibility entries (2 title, 3 description) can force a text to GONE even when
     * content is visible. Views added outside the container, such as the custom error page and
     * loading view, are not affected.
     */
    public void setContentVisible(boolean contentVisible) {
        int visibility = contentVisible ? View.VISIBLE : View.GONE;
        titleView.setVisibility(visibility);
        descView.setVisibility(visibility);
        if (!config.textVisibility.get(2, true)) {
            titleView.setVisibility(View.GONE);
        }
        if (!config.textVisibility.get(3, true)) {
            descView.setVisibility(View.GONE);
        }
        controlContainer.setVisibility(visibility);
    }

    @Override
    public void onBufferingStart() {
        showLoadingView();
    }

    @Override
    public void onBufferingEnd() {
        hideLoadingView();
    }

    @Override
    public void seekTo(int seconds) {
        super.seekTo(seconds);
        PlayerController controller = playerController;
        if (controller != null) {
            controller.seekTo(seconds);
        }
    }

    @Override
    public void onCompletion() {
        if (listener != null && episode != null) {
            listener.onVideoPlayCompleted(episode.shortPlay, episode.episode.index);
        }
        if (canAutoPlay()) {
            long timeDuration = playerController.getPlayDuration();
            AdReporter.reportPlay(2, timeDuration, listener != null ? listener.getScene() : "", episode);
        }
    }

    @Override
    public void onPrepare() {
        showLoadingView();
    }

    @Override
    public void onPause() {
        if (!playerController.isPaused()) {
            playerController.pause();
        }
    }

    @Override
    public boolean canAutoPlay() {
        return playerController != null && playerController.hasPlayed();
    }

    @Override
    public PlayInfo getPlayer() {
        return episode;
    }

    @Override
    public void onStop() {
        if (episode != null) {
            Logger.log("stop:  pos=", getAdapterPosition(), ", index = ", episode.episode.index);
        } else {
            Logger.log("stop:  pos=", getAdapterPosition(), ", episode is null");
        }
        if (canAutoPlay()) {
            long timeDuration = playerController.getPlayDuration();
            AdReporter.reportPlay(3, timeDuration, listener != null ? listener.getScene() : "", episode);
        }
        playerController.stop();
        coverView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        userPaused = false;
        reportShow();
    }

    @Override
    public void pauseByUser() {
        if (playerController.isPaused()) {
            return;
        }
        userPaused = true;
        playerController.pause();
    }

    public void showErrorView() {
        // Showing either error view also ends the loading state.
        if (errorPageView != null) {
            errorPageView.setVisibility(View.VISIBLE);
        } else {
            errorView.setVisibility(View.VISIBLE);
        }
        hideLoadingView();
    }

    @Override
    public void onClickRetry() {
        hideErrorView();
        showLoadingView();
        if (!episode.isReady()) { // 数据未就绪，重新请求
            listener.fetchEpisode(episode);
        } else { // 数据已就绪，重新播放
            playerController.setEpisode(episode);
            playerController.play(false);
        }

    }

    @Override
    public void onShortPlayUnlocked() {
        playerController.play(false);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        PlayerController controller = playerController;
        Surface playSurface = controller.surface = new Surface(surface);
        if (controller.player != null) {
            controller.player.setSurface(playSurface);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        onStop();
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        //no-op
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        //no-op
    }

    /**
     * One instance per custom status view, created in the constructor. bindControlViews sets
     * `item` on every bind, and onClick dereferences it, so a bind must come first.
     */
    static final class StatusClickListener implements View.OnClickListener {

        private final ShortPlayViewHolder holder;
        final PSSDK.IControlStatusView statusView;
        PlayInfo item;

        public StatusClickListener(ShortPlayViewHolder holder,
                PSSDK.IControlStatusView statusView) {
            this.holder = holder;
            this.statusView = statusView;
        }

        @Override
        public void onClick(View v) {
            PSSDK.ControlStatus current = statusView.getCurrentStatus(item.shortPlay,
                    item.episode.index);
            PSSDK.ControlStatus status = statusView.onClicked(item.shortPlay,
                    item.episode.index, current);
            if (status != null && status != current) {
                PSSDK.ControlViewType viewType = statusView.getControlViewType();
                switch (viewType) {
                    case Like:
                        ShortPlayApi.reportLike(item.shortPlay.id,
                                item.episode.id,
                                status == PSSDK.ControlStatus.Selected,
                                null);
                        if (status == PSSDK.ControlStatus.Selected) {
                            item.episode.isLiked = true;
                            item.episode.totalLikeCount++;
                        } else {
                            item.episode.isLiked = false;
                            item.episode.totalLikeCount--;
                            // Keeps the count from going below zero: a count of 0 that is
                            // unselected drops to -1 and is reset to 0.
                            if (item.episode.totalLikeCount < 0) {
                                item.episode.totalLikeCount = 0;
                            }
                        }
                        break;
                    case Collect:
                        ShortPlayApi.reportCollect(item.shortPlay.id,
                                status == PSSDK.ControlStatus.Selected, null);
                        if (status == PSSDK.ControlStatus.Selected) {
                            item.shortPlay.isCollected = true;
                            item.shortPlay.totalCollectCount++;
                        } else {
                            item.shortPlay.isCollected = false;
                            item.shortPlay.totalCollectCount--;
                            if (item.shortPlay.totalCollectCount < 0) {
                                item.shortPlay.totalCollectCount = 0;
                            }
                        }
                        // The collect flag sits on the show, so the items one before and one after
                        // this position are rebound; from position 5 that is 4 and 6.
                        holder.adapter.notifyItemChanged(holder.getAdapterPosition() - 1);
                        holder.adapter.notifyItemChanged(holder.getAdapterPosition() + 1);
                        break;
                    default:
                        break;
                }
                statusView.setCurrentStatus(item.shortPlay, item.episode.index,
                        status, new PSSDK.StatusExtraInfo(item.shortPlay, item.episode));
            }
        }
    }
}
