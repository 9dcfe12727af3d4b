/*
 * Hosts a vertically paged episode player: a ViewPager2 over a DetailAdapter shows one page per
 * episode, and draw-ad pages are spliced in next to episodes near the current one. setData must
 * run before the view is created, because onCreateView builds the adapter only when a config is
 * present. onResume then jumps once to the configured start episode and activates the current
 * holder. Page changes flow through onItemCurrentChanged, which stops the old holder, activates
 * the new one, updates the title, tracks swipe direction and inserts ready ad views. Holders call
 * back through the DetailPageHost methods, which forward to the listener and drive the
 * immersive-mode timer on the main-thread handler; requestFeed batches episode loads around an
 * index and posts the outcome as a FeedAppendTask or a PlayFailTask.
 */
package com.bytedance.sdk.shortplay.core;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.bytedance.sdk.shortplay.DefaultDetailListener;
import com.bytedance.sdk.shortplay.core.config.RemoteConfig;
import com.bytedance.sdk.shortplay.core.detail.AdListItem;
import com.bytedance.sdk.shortplay.core.detail.DetailAdapter;
import com.bytedance.sdk.shortplay.core.detail.DetailPageHost;
import com.bytedance.sdk.shortplay.core.detail.ItemViewHolder;
import com.bytedance.sdk.shortplay.core.detail.ListItem;
import com.bytedance.sdk.shortplay.core.detail.VideoListItem;
import com.bytedance.sdk.shortplay.api.EpisodeData;
import com.bytedance.sdk.shortplay.api.PSSDK;
import com.bytedance.sdk.shortplay.api.ShortPlay;
import com.bytedance.sdk.shortplay.api.ShortPlayFragment;
import com.bytedance.sdk.shortplay.api.view.PSFrameLayout;
import com.pssdk.publish_module.R;
import com.ss.ttvideoengine.Resolution;
import com.ss.ttvideoengine.TTVideoEngine;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class DetailFragment extends ShortPlayFragment implements Handler.Callback, DetailPageHost {

    /**
     * Weak reference to the most recently resumed instance. It is set in onResume and cleared in
     * onDestroy only if it still points at this instance, so destroying an older fragment does not
     * wipe a newer one's registration.
     */
    private static WeakReference<DetailFragment> instanceRef;

    ViewPager2 viewPager;
    TextView titleView;
    DetailAdapter adapter;

    /**
     * Main-looper handler with this fragment as callback. Message what == 1 is the delayed request
     * to enter immersive mode; it is removed on pause, on any play state other than 1 and on
     * immersive exit.
     */
    private final Handler handler = new Handler(Looper.getMainLooper(), this);
    /**
     * Episode indexes known to be unlocked, either because the listener reported no block or
     * because showAdIfNeed reported an unlock. isNeedBlock returns false for these without asking
     * the listener again.
     */
    private final Set<Integer> unlockedIndexes = new HashSet<>();
    /**
     * 1-based episode indexes after which a draw ad may be inserted. It is filled in setData
     * (deduplicated, kept only in 1..total-1), and an index is removed once its ad view has been
     * inserted, so each slot is filled at most once.
     */
    private final HashSet<Integer> adIndexes = new HashSet<>();
    /**
     * Indexes for which onPrepareAd has already been called, so each ad slot is prepared at most
     * once.
     */
    private final HashSet<Integer> preparedAdIndexes = new HashSet<>();
    /**
     * AdListItem per episode index, reused if the same slot needs an item again.
     */
    private final HashMap<Integer, AdListItem> itemCache = new HashMap<>();
    /**
     * Episode indexes with a feed request in flight. It is synchronized because
     * FeedLoadCallback.onFail removes entries directly in the loader callback rather than through
     * a posted task.
     */
    private final Set<Integer> loadingIndexes = Collections.synchronizedSet(new HashSet<Integer>());
    /**
     * Elapsed-realtime stamp of when each episode index last became current or was resumed; read
     * back by playStartTime.
     */
    private final ConcurrentHashMap<Integer, Long> playStartTimes = new ConcurrentHashMap<>();

    private PSSDK.ShortPlayDetailPageListener listener;
    private PSSDK.DrawAdProvider drawAdProvider;
    private ShortPlay shortPlay;
    /**
     * Last resolution passed through setResolution, shared by all instances because the field is
     * static.
     */
    public static Resolution currentResolution;
    private PSSDK.DetailPageConfig config;
    private View closeView;
    private FrameLayout bottomContainer;
    final String fragmentId;

    private float speed = 1.0f;

    private boolean immersive; // 当前是否沉浸模式
    private boolean hideTopBar;
    private boolean muted;
    private boolean userInteracted; // true表示用户主动需求的沉浸模式，不会因播放暂停切换。
    private boolean resumed;
    private boolean initialized; // 初始化了位置
    private int pendingIndex = -1; // 滚动中的位置
    /**
     * 1-based episode that the start offset applies to; startTimeSeconds returns
     * config.startPlayAtTimeSeconds only for this index, and only until firstPlayDone is set.
     */
    private int targetIndex;
    /**
     * Set when the target episode first reports play state 1, after which startTimeSeconds returns
     * 0, so the offset seeks only the first play.
     */
    private boolean firstPlayDone;
    /**
     * Makes the controlview_add event fire at most once per fragment.
     */
    private boolean controlViewsAdded;

    public DetailFragment() {
        PSSDK.Config config = PlayerConfig.getConfig();
        if (config  != null && config.debug) {
            DebugLog.log("fragment <init>, ", this,
                    ", vod_did=", TTVideoEngine.getDeviceID());
        }
        // Random per-instance id, sent with swipe events and returned by getFragmentId.
        fragmentId = UUID.randomUUID().toString();
    }

    @Nullable
    public static DetailFragment getInstance() {
        return instanceRef == null ? null : instanceRef.get();
    }


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        DebugLog.log("fragment <onAttach>, ", this);
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DebugLog.log("fragment <onCreateView>, ", this);
        View root = inflater.inflate(R.layout.pssdk_detail_fragment, container, false);
        // Without setData the bare layout is returned and no adapter is created; every later call
        // that checks adapter or shortPlay then does nothing.
        if(config == null) {
            return root;
        }
        viewPager = root.findViewById(R.id.pssdk_vp2);
        adapter = new DetailAdapter(shortPlay, config, this);
        viewPager.setAdapter(adapter);
        // onItemCurrentChanged is reported only while the pager is idle: a selection made during a
        // drag or settle is ignored, and the change is reported when the state returns to IDLE.
        // pageIndex starts at -1, so the first report carries oldPosition -1, which suppresses
        // swipe tracking.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            private int pageIndex = -1;
            private int scrollState = ViewPager2.SCROLL_STATE_IDLE;

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                scrollState = state;
                if(state == ViewPager2.SCROLL_STATE_IDLE) {
                    int index = viewPager.getCurrentItem();
                    if(pageIndex != index) {
                        DetailFragment.this.onItemCurrentChanged(pageIndex, index);
                        pageIndex = index;
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (scrollState == ViewPager2.SCROLL_STATE_IDLE) {
                    if(pageIndex != position) {
                        DetailFragment.this.onItemCurrentChanged(pageIndex, position);
                        pageIndex = position;
                    }
                }
            }
        });

        PSFrameLayout container2 = root.findViewById(R.id.vp_container);
        container2.attach(this, viewPager);

        titleView = root.findViewById(R.id.pssdk_detail_page_title);
        closeView = root.findViewById(R.id.pssdk_detail_close);
        bottomContainer = root.findViewById(R.id.pssdk_detail_bottom_container);
        if(config != null) {
            bottomContainer.setVisibility(config.displayBottomView ? View.VISIBLE : View.GONE);
            // Key 1 of textVisibility controls both the title and the close button. textSizes,
            // textColors and textTypeFaces use the same key, and -1, 0 or null keeps the layout
            // default.
            if(config.hideLeftTopCloseAndTitle || !config.textVisibility.get(1, true)) {
                closeView.setVisibility(View.GONE);
                titleView.setVisibility(View.GONE);
            } else {
                int textSize = config.textSizes.get(1, -1);
                if(textSize > 0) {
                    titleView.setTextSize(textSize);
                }
                int textColor = config.textColors.get(1, 0);
                if(textColor != 0) {
                    titleView.setTextColor(textColor);
                }
                Typeface typeface = config.textTypeFaces.get(1);
                if(typeface  != null) {
                    titleView.setTypeface(typeface);
                }

                // If closeListener returns true the close is treated as handled; otherwise, or
                // with no listener, the host activity is finished.
                closeView.setOnClickListener(v -> {
                    boolean closeHandled = false;
                    if ( config != null && config.closeListener != null) {
                        closeHandled = config.closeListener.onCloseClicked();
                    }
                    if(!closeHandled) { // 如果参数里的关闭回调返回false
                        FragmentActivity activity = getActivity();
                        if (activity != null) {
                            activity.finish();
                        }
                    }
                });
            }
        }
        return root;
    }

    @Override
    public final void onResume() {
        super.onResume();
        DebugLog.log("fragment <onResume>, ", this);
        resumed = true;

        if(shortPlay != null && adapter != null) {
            if (!initialized) {
                initialized = true;
                // Pager positions are 0-based while startPlayIndex is 1-based, so index 3 opens
                // page 2. This jump happens only on the first resume, so coming back from the
                // background keeps the page the user is on.
                viewPager.setCurrentItem(config.startPlayIndex - 1, false);
            }
            DetailItem item = adapter.currentItem();
            if (item != null) {
                // Restamps the current episode's start time on every resume.
                playStartTimes.put(item.episode.index, SystemClock.elapsedRealtime());
            }

            if (adapter.currentHolder != null) {
                adapter.currentHolder.activate();
            }
            instanceRef = new WeakReference<>(this);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        DebugLog.log("fragment <onPause>", this);
        resumed = false;
        if(shortPlay != null && adapter != null) {
            // Drops a pending immersive entry so controls are not hidden while the page is paused.
            handler.removeMessages(1);
            if (adapter.currentHolder != null) {
                adapter.currentHolder.onHostPause();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        DebugLog.log("fragment <onDestroy>, ", this);
        if(shortPlay == null) {
            return;
        }
        if (adapter != null) {
            // Releases every holder and resets currentPosition to -1, so any position seen
            // afterwards counts as new.
            for (ItemViewHolder holder : adapter.holders) {
                holder.release();
            }
            adapter.holders.clear();
            adapter.currentHolder = null;
            adapter.currentPosition = -1;
        }
        if(instanceRef != null && this == instanceRef.get()) {
            instanceRef = null;
        }
        itemCache.values();
        adIndexes.clear();
        if (drawAdProvider != null) {
            drawAdProvider.onDestroy();
        }
    }

    /**
     * Normalizes the inputs and mutates the passed objects: a null episode list becomes empty, a
     * null config becomes a default build, an out-of-range startPlayIndex becomes 1 (total 10 and
     * index 12 gives 1), and a null listener becomes DefaultDetailListener.
     */
    public final void setData(ShortPlay shortPlay, PSSDK.DetailPageConfig config,
            PSSDK.ShortPlayDetailPageListener listener) {
        this.shortPlay = shortPlay;
        if(shortPlay.episodes == null) {
            shortPlay.episodes = new ArrayList<>();
        }
        if(config == null) {
            config = new PSSDK.DetailPageConfig.Builder().build();
        }
        if(config.startPlayIndex <= 0 || config.startPlayIndex > shortPlay.total) {
            config.startPlayIndex = 1;
        }
        targetIndex = config.startPlayIndex;

        if (listener == null) {
            listener = new DefaultDetailListener();
        }
        this.config = config;
        this.listener = listener;
        if(config.displayBottomView) {
            // 内部开关判断
            int trapId = RemoteConfig.getInt("bottom_ad_control", -1);
            if(trapId == 0) {
                config.displayBottomView = false;
            }
        }

        // The top bar counts as hidden only when text keys 1, 2 and 3 are all explicitly false. In
        // that case exitImmersive returns at once and the idle timer is never armed.
        hideTopBar = !(config.textVisibility.get(1, true) ||
                config.textVisibility.get(2, true) ||
                config.textVisibility.get(3, true));
        DebugLog.log("setData: shortplay id is,", shortPlay.id,
                ", playSingleItem is ", config.playSingleItem, ", ", this);

        // 需检查广告位置的数据有效和重复，去空
        if (config != null && config.adCustomProvider != null) {
            // The provider's list is cleaned in place: nulls are removed, then it is sorted, and
            // duplicates are skipped by comparing each value with the previous kept one. Only
            // values with 0 < i < total are kept, so [3, null, 3, 0, 12] with total 10 yields {3}.
            List<Integer> list = config.adCustomProvider.getDetailDrawAdPositions();
            if (list != null && !list.isEmpty()) {
                Iterator<Integer> iterator = list.iterator();
                while(iterator.hasNext()) {
                    if(iterator.next() == null) {
                        iterator.remove();
                    }
                }
                if(!list.isEmpty()) {
                    Collections.sort(list);
                    Integer last = null;
                    for (Integer i : list) {
                        if (i > 0
                                && i < shortPlay.total
                                && (last == null || !last.equals(i))) {
                            last = i;
                            adIndexes.add(i);
                        }
                    }
                }
            }
            drawAdProvider = config.adCustomProvider.getDrawAdProvider();
        }
    }

    @Override
    public final void fillEventParams(JSONObject extra) {
        // A JSON failure is ignored and leaves extra partly filled.
        if(config != null) {
            try {
                extra.put("play_single_item", config.playSingleItem);
                extra.put("start_play_index", config.startPlayIndex);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Requests one contiguous range of episodes around item's index in a single FeedLoader call.
     * In playSingleItem mode the range is only that episode; otherwise it grows alternately left
     * then right for up to the remote radius, which falls back to 5 if outside 0..10. Each side
     * stops for good at index 1, at total, or at an index already loading.
     */
    @Override
    public final void requestFeed(DetailItem item) {
        // The requested episode is already being loaded, so no second request is made.
        if(loadingIndexes.contains(item.episode.index)) {
            return;
        }
        int index = item.episode.index;
        int size = 1;
        if(!config.playSingleItem) {
            int expectedCount = RemoteConfig.getInt("detail_req_page_size_expand_radius", 5);
            if ( expectedCount < 0 ||  expectedCount > 10) {
                expectedCount = 5;
            }
            boolean leftIn = true;
            boolean rightIn = true;
            // Example with index 7, total 20, radius 5 and nothing loading: each pass adds one on
            // the left and one on the right, ending at index 2 and size 11, so episodes 2..12 are
            // requested.
            for (int i = 1; i <= expectedCount; i++) {
                if (leftIn) {
                    leftIn = index - 1 > 0 && !loadingIndexes.contains(index - 1);
                    if (leftIn) {
                        index--;
                        size++;
                    }
                }
                if (rightIn) {
                    rightIn = index + size <= shortPlay.total && !loadingIndexes.contains(index + size);
                    if (rightIn) {
                        size++;
                    }
                }
                if (!leftIn && !rightIn) {
                    break;
                }
            }
        }
        // The whole range is marked before loading, so overlapping calls skip these indexes.
        // onFail clears them again.
        for (int i = index; i < index + size; i++) {
            loadingIndexes.add(i);
        }
        FeedLoader.load(shortPlay, index, size, new FeedLoadCallback(index, size, loadingIndexes, this), true);
    }

    /**
     * Keeps the fragment weakly so a pending request does not hold a destroyed fragment, but keeps
     * the loading set strongly so onFail can still clear its range. startTime records when the
     * request was made.
     */
    static final class FeedLoadCallback implements FeedLoader.FeedCallback<DetailItem> {

        private final int index;
        private final int count;
        private final Set<Integer> loadingIndexes;
        private final WeakReference<DetailFragment> fragmentRef;
        private final long startTime;

        public FeedLoadCallback(int index, int count, Set<Integer> loadingIndexes, DetailFragment fragment) {
            this.index = index;
            this.count = count;
            this.loadingIndexes = loadingIndexes;
            this.fragmentRef = new WeakReference<>(fragment);
            this.startTime = SystemClock.elapsedRealtime();
        }

        @Override
        public final void onFail(PSSDK.ErrorInfo info) {
            // The range is cleared before checking the fragment, so later requests for these
            // indexes are allowed even if this fragment is gone.
            for (int i = index; i < index + count; i++) {
                loadingIndexes.remove(i);
            }
            DetailFragment fragment = fragmentRef.get();
            if(fragment == null) {
                return;
            }
            TaskDispatcher.post(new PlayFailTask(fragment, "onFail", index, count, info));
        }

        @Override
        public final void onSuccess(PSSDK.FeedListLoadResult<DetailItem> listResult) {
            DetailFragment fragment = fragmentRef.get();
            if(fragment == null) {
                return;
            }
            long receiveTime = SystemClock.elapsedRealtime();
            List<DetailItem> items = listResult.dataList;
            // Stamps each item with the request and receive times for later timing reports.
            for (DetailItem item : items) {
                    item.requestTime = startTime;
                    item.receiveTime = receiveTime;
            }
            TaskDispatcher.post(new FeedAppendTask(fragment, "appendData", listResult));

            // Cached results additionally get their video ids prefetched; both prefetch callbacks
            // only log.
            if (listResult.fromCache) {
                ArrayList<String> ids = new ArrayList<>();
                for (DetailItem item : listResult.dataList) {
                    ids.add(item.episode.vid);
                }
                FeedLoader.prefetch(ids, new PrefetchListener() {

                    @Override
                    public void onResultSuccess(List<String> fails) {
                        DebugLog.log("prefetch: success " + fails);
                    }

                    @Override
                    public void onResultFail(List<String> fails) {
                        DebugLog.log("prefetch: fails " + fails);
                    }
                });
            }
        }
    }

    @Override
    public final void setResolution(Resolution resolution) {
        DebugLog.log("setResolution: ", resolution, ", ", this);
        if(shortPlay == null || adapter == null) {
            return;
        }
        if(isActivityUnsafe()) {
            return;
        }
        if (resolution != null) {
            // The resolution is stored and applied to the current holder on the main thread; other
            // holders are not touched here.
            TaskDispatcher.runOnMain(new TaskDispatcher.NamedTask("setResolution") {
                @Override
                public void run() {
                    currentResolution = resolution;
                    DetailAdapter detailAdapter = adapter;
                    if (detailAdapter.currentHolder != null) {
                        detailAdapter.currentHolder.setResolution(resolution);
                    }
                }
            }, true);
        }
    }

    @Override
    public final void setVideoSpeed(float speed) {
        DebugLog.log("setVideoSpeed: ", speed, this);
        if(isActivityUnsafe()) {
            return;
        }
        // Negative speeds are rejected while zero is accepted. The stored speed is re-applied in
        // onShortPlayPlayed whenever it is not 1.
        if(speed < 0) {
            return;
        }
        this.speed = speed;
        if(adapter != null) {
            adapter.setSpeed(speed);
        }
    }

    @Override
    public final void setCurrentPlayTimeSeconds(int timeSeconds) {
        DebugLog.log("fragment.setCurrentPlayTimeSeconds, ", timeSeconds, this);
        if(isActivityUnsafe()) {
            return;
        }
        // Negative times are ignored. The seek goes to the current holder only, in whole seconds.
        if(timeSeconds < 0 || adapter == null ||
                adapter.currentHolder == null) {
            return;
        }
        adapter.currentHolder.seekTo(timeSeconds);
    }

    @Override
    public final void startPlay() {
        DebugLog.log("fragment.startPlay, ", this);
        if(shortPlay == null || adapter == null) {
            return;
        }
        if(isActivityUnsafe()) {
            return;
        }
        if (adapter.currentHolder != null) {
            adapter.currentHolder.start();
        }
    }

    @Override
    public final void setMuted(boolean mute) {
        DebugLog.log("setMuted is ", mute, ", ", this);
        if(isActivityUnsafe()) {
            return;
        }
        // The flag is stored even when there is no current holder, and isMuted returns it.
        muted = mute;
        if(adapter != null && adapter.currentHolder != null) {
            adapter.currentHolder.setMuted(mute);
        }
    }

    @Override
    public final void pausePlay() {
        DebugLog.log("fragment.pausePlay, ", this);
        if(shortPlay == null || adapter == null) {
            return;
        }
        if(isActivityUnsafe()) {
            return;
        }
        if (adapter.currentHolder != null) {
            adapter.currentHolder.pause();
        }
    }

    @Override
    public final void stopPlay() {
        DebugLog.log("fragment.stopPlay, ", this);
        if(shortPlay == null || adapter == null) {
            return;
        }
        if(isActivityUnsafe()) {
            return;
        }
        if (adapter.currentHolder != null) {
            adapter.currentHolder.stop();
        }
    }

    protected final boolean isActivityUnsafe() { // activity被销毁了或者finishing
        FragmentActivity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            DebugLog.log("activity is not safe, " + this);
            return true;
        }
        return false;
    }

    @Override
    public final void requestStartImmersiveMode() {
        DebugLog.log("fragment.requestStartImmersiveMode, ", this);
        if(isActivityUnsafe()) {
            return;
        }
        // Runs as a posted task. Setting userInteracted stops the idle timer from being armed and
        // makes non-forced exits do nothing, so the mode stays until the caller asks to stop it.
        TaskDispatcher.post(new TaskDispatcher.NamedTask("requestStartImmersiveMode") {
            @Override
            public void run() {
                userInteracted = true;
                enterImmersive();
            }
        });
    }

    @Override
    public final void requestStopImmersiveMode() {
        DebugLog.log("fragment.requestStopImmersiveMode, ", this);
        if(isActivityUnsafe()) {
            return;
        }
        // Exits with force, which overrides userInteracted. The flag stays set, so the idle timer
        // does not re-enter the mode afterwards.
        TaskDispatcher.post(new TaskDispatcher.NamedTask("requestStopImmersiveMode") {
            @Override
            public void run() {
                userInteracted = true;
                exitImmersive(true);
            }
        });
    }

    @Override
    public final void setBottomExtraViewContent(View contentView, BottomViewType type) {
        DebugLog.log("fragment.setBottomExtraViewContent, ", contentView, type, this);
        if(config == null || !config.displayBottomView ||
                bottomContainer == null) {
            return;
        }
        if(type == null) {
            return;
        }
        if (contentView != null) { // 已经正确add过
            if (contentView.getParent() == bottomContainer) {
                return;
            }
        }
        if (bottomContainer.getChildCount() > 0) {
            bottomContainer.removeAllViews();
        }
        if (contentView != null) {
            // 居中显示
            ViewGroup.LayoutParams params = contentView.getLayoutParams();
            if (params != null) {
                // Copies any existing layout params into FrameLayout params with centered gravity.
                // A view without params is added with the container's defaults.
                FrameLayout.LayoutParams layparams = new FrameLayout.LayoutParams(params);
                layparams.gravity = Gravity.CENTER;
                contentView.setLayoutParams(layparams);
            }
            // A view can have only one parent, so it is detached from any previous ViewGroup
            // before being added.
            ViewParent parent = contentView.getParent();
            if (parent instanceof ViewGroup) {
                ViewGroup group = (ViewGroup)parent;
                group.removeView(contentView);
            }
            bottomContainer.addView(contentView);
            // Ad content reports banner_ad_show with the current episode index, or 0 when there is
            // no current item.
            if (type == BottomViewType.AD) {
                int index = 0;
                DetailItem item = adapter != null ? adapter.currentItem() : null;
                if (item != null) {
                    index = item.episode.index;
                }
                int finalIndex = index;
                EventTracker.track("banner_ad_show", item, null, new EventTracker.EventParams() {
                    @Override
                    public JSONObject build() {
                        JSONObject extra = new JSONObject();
                        try {
                            extra.put("index", finalIndex);
                        } catch (JSONException e) {
                        }
                        return extra;
                    }
                });
            }
        }
    }

    @Override
    public final boolean isMuted() {
        return muted;
    }

    @Override
    public final void exitImmersive() {
        exitImmersive(false);
    }

    /**
     * Does nothing when not immersive, when the top bar is hidden, or when there is no adapter.
     */
    private void exitImmersive(boolean force) {
        if(!immersive || hideTopBar || adapter == null) {
            return;
        }
        // 非强制，且曾被用户设置肯定过，不临时切换
        if (config != null && (!userInteracted || force)) {
            immersive = false;
            // The title and close button come back only if the config allows them, matching the
            // checks in onCreateView.
            if(!config.hideLeftTopCloseAndTitle && config.textVisibility.get(1, true)) {
                closeView.setVisibility(View.VISIBLE);
                titleView.setVisibility(View.VISIBLE);
            }
            adapter.setImmersive(true);
            // Also cancels a pending delayed entry so the mode is not re-entered right after
            // leaving it.
            handler.removeMessages(1);
            onExitImmersiveMode();
        }
    }

    private void enterImmersive() {
        // 已处于沉浸模式
        if(immersive || !resumed || adapter == null) {
            return;
        }
        immersive = true;
        closeView.setVisibility(View.GONE);
        titleView.setVisibility(View.GONE);
        adapter.setImmersive(false);
        onEnterImmersiveMode();
    }

    // Handler.Callback
    @Override
    public final boolean handleMessage(@NonNull Message msg) {
        if(msg.what == 1) {
            enterImmersive();
        }
        // Returning false lets the handler's own handleMessage run as well; it is a plain Handler,
        // so nothing else happens.
        return false;
    }

    private void scrollTo(int position, boolean smooth) {
        // A non -1 pendingIndex marks the next page change as programmatic, so
        // onItemCurrentChanged skips swipe tracking for it and then resets the marker.
        pendingIndex = position;
        viewPager.setCurrentItem(position, smooth);
    }

    @Override
    public final void onOverScroll(int overScrollType) {
        if(listener != null) {
            listener.onOverScroll(overScrollType);
        }
    }

    void onItemCurrentChanged(int oldPosition, int position) {
        if (adapter == null || isActivityUnsafe()) {
            return;
        }

        // Read before currentPosition is updated, so this is the outgoing episode.
        DetailItem oldItem = adapter.currentItem();
        // Only user swipes after the first report are tracked: 2 for moving to a higher position
        // and 1 for a lower one.
        if(oldPosition >= 0 && oldItem != null && pendingIndex == -1) {
            if (position > oldPosition) {
                EventTracker.track(2, fragmentId, oldItem);
            } else if (position < oldPosition) {
                EventTracker.track(1, fragmentId, oldItem);
            }
        }
        pendingIndex = -1;

        if (adapter.currentPosition != position) {
            adapter.currentPosition = position;
            ItemViewHolder holder = null;
            // Picks the holder bound to the new position. If none is bound yet, currentHolder
            // becomes null and the old holder is still stopped.
            for (ItemViewHolder candidate : adapter.holders) {
                if (candidate.getAdapterPosition() == position) {
                    holder = candidate;
                    break;
                }
            }
            // 停止旧的播放页，激活新的播放页
            if (adapter.currentHolder != null && adapter.currentHolder != holder) {
                adapter.currentHolder.stop();
            }
            if (holder != null && holder != adapter.currentHolder) {
                holder.activate();
            }
            adapter.currentHolder = holder;
        }

        DetailItem selected = null;
        // Pages mix video and ad items, so an ad page gives a null item and the title is cleared.
        if (position >= 0 && position < adapter.items.size()) {
            ListItem selectedItem = adapter.items.get(position);
            if (selectedItem instanceof VideoListItem) {
                selected = ((VideoListItem) selectedItem).item;
            }
        }
        final DetailItem item = selected;

        if (item != null) {
            playStartTimes.put(item.episode.index, SystemClock.elapsedRealtime());
            // At position 0 during layout, setting the text is deferred until after the pass.
            if (position == 0 && titleView.isInLayout()) {
                titleView.post(new Runnable() {
                    @Override
                    public void run() {
                        titleView.setText(getString(R.string.psssdk_detail_title, item.episode.index));
                    }
                });
            } else {
                titleView.setText(getString(R.string.psssdk_detail_title, item.episode.index));
            }

            if (drawAdProvider != null && !adIndexes.isEmpty()) {
                // Looks ahead up to 5 episode indexes in the scroll direction and calls
                // onPrepareAd for the first ad slot not yet prepared, at most once per change.
                // Moving forward from episode 4 with ad slot 6 checks 4, 5 and 6 and prepares slot
                // 6. The first report (old -1) counts as forward.
                int direction = position - oldPosition >= 0 ? 1 : 0;
                int nextIndex = item.episode.index;
                for (int time = 5; time > 0; time--) {
                    if (adIndexes.contains(nextIndex) && !preparedAdIndexes.contains(nextIndex)) {
                        drawAdProvider.onPrepareAd();
                        preparedAdIndexes.add(nextIndex);
                        break;
                    }
                    nextIndex += direction != 0 ? 1 : -1;
                }
                boolean needUpdate = false;
                // For episodes current-1 to current+1, a slot whose provider returns a view gets
                // an ad page inserted right after that episode's page. For example, episode 5 at
                // position 4 gets its ad at position 5. A negative episode position gives 0 and is
                // skipped, and a null view leaves the slot for a later change.
                for (int i = item.episode.index - 1; i <= item.episode.index + 1 && i <= shortPlay.total; i++) {
                    int pos = adapter.positionOf(i) + 1;
                    if (pos > 0 && adIndexes.contains(i) && pos >= 0) {
                        View adView = drawAdProvider.onObtainAdView(pos, i);
                        if (adView != null) {
                            adIndexes.remove(i);
                            AdListItem listItem = itemCache.get(i);
                            if(listItem == null) {
                                listItem = new AdListItem(shortPlay, i, adView);
                                itemCache.put(i, listItem);
                            }
                            adapter.items.add(pos, listItem);
                            adapter.notifyItemInserted(pos);
                            if (pos == position) {
                                needUpdate = true;
                            }
                        }
                    }
                }
                // If an ad was inserted at the current position, that page is refreshed after the
                // insert is posted.
                if (needUpdate) {
                    viewPager.post(new Runnable() {
                        @Override
                        public void run() {
                            adapter.refresh(position);
                        }
                    });
                }
            }
        } else {
            titleView.setText("");
        }
        // View type 1 is reported as VIDEO with its episode index; every other type is reported as
        // AD with index -1.
        int viewType = adapter.getItemViewType(position);
        onItemSelected(position,
                viewType == 1 ? PSSDK.ShortPlayDetailPageListener.ItemType.VIDEO
                        : PSSDK.ShortPlayDetailPageListener.ItemType.AD,
                (viewType == 1 && item != null) ? item.episode.index : -1);
    }

    @Override
    public final void preLoadVideo(PSSDK.ActionResultListener listener) {
        ShortPlay data = shortPlay;
        PSSDK.DetailPageConfig localConfig = config;
        if(data == null || localConfig == null) {
            return;
        }
        DebugLog.log("preLoadVideo: ", data, this);
        // If the start episode is already in the list, it is preloaded directly. Otherwise only
        // that episode (size 1) is fetched and the first result is preloaded; an empty result is
        // reported as failure -1.
        if(shortPlay.episodes != null) { // 已有剧集数据，直接预加载
            for (int i = 0; i < shortPlay.episodes.size(); i++) {
                EpisodeData item = shortPlay.episodes.get(i);
                if(item.index == localConfig.startPlayIndex) {
                    DebugLog.log("preLoadVideo: direct preload " + item.index, shortPlay, this);
                    PreloadDispatcher.preload(new DetailItem(shortPlay, item), listener);
                    return;
                }
            }
        }
        DebugLog.log("preLoadVideo: request data for " + localConfig.startPlayIndex, shortPlay, this);
        FeedLoader.load(shortPlay, localConfig.startPlayIndex, 1, new FeedLoader.FeedCallback<DetailItem>() {
            @Override
            public void onFail(PSSDK.ErrorInfo info) {
                if(listener != null) {
                    listener.onFail(info);
                }
            }
            @Override
            public void onSuccess(PSSDK.FeedListLoadResult<DetailItem> listResult) {
                List<DetailItem> items = listResult.dataList;
                if(!items.isEmpty()) {
                    PreloadDispatcher.preload(items.get(0), listener);
                } else {
                    if(listener != null) {
                        listener.onFail(new PSSDK.ErrorInfo(-1, "data is empty"));
                    }
                }
            }
        }, true);
    }

    // 播放控制
    private void startPlayAt(int targetIndex, int seconds) {
        // Negative seconds clamp to 0. If the target is already the current episode, only a seek
        // is done.
        if(shortPlay == null || adapter == null || config == null) {
            return;
        }
        if(targetIndex <= 0 || targetIndex > shortPlay.total) {
            DebugLog.log("startPlayIndex: invalid index ", targetIndex, ",", this);
            return;
        }
        seconds = Math.max(0, seconds);
        DetailItem item = adapter.currentItem();
        if(item != null && item.episode.index == targetIndex) {
            setCurrentPlayTimeSeconds(seconds);
            return;
        }

        if(config.playSingleItem) { // 单集播放，从第一页起算
            // In single mode the only page is rebound with the new target, and its holder picks up
            // the offset through startTimeSeconds.
            this.targetIndex = targetIndex;
            config.startPlayAtTimeSeconds = seconds;
            firstPlayDone = false;
            adapter.setShortPlay(shortPlay);
            adapter.notifyItemChanged(0);
            return;
        }
        int position = adapter.positionOf(targetIndex);
        if(position < 0) {
            DebugLog.log("requestStartPlayIndex: invalid position, ", targetIndex, ",", this);
            return;
        }
        // Otherwise the pager jumps without animation to the episode's page. The offset applies
        // when the holder starts, and a non-forced immersive exit is attempted.
        this.targetIndex = targetIndex;
        config.startPlayAtTimeSeconds = seconds;
        firstPlayDone = false;
        scrollTo(position, false);
        exitImmersive(false);
    }

    @Override
    public final void startPlayIndex(int targetIndex) {
        DebugLog.log("startPlayIndex: ", targetIndex, this);
        if(isActivityUnsafe()) {
            return;
        }
        startPlayAt(targetIndex, 0);
    }

    @Override
    public final void startPlayIndexAndTimeSeconds(int targetIndex, int playTimeSeconds) {
        DebugLog.log("startPlayIndexAndTime: ", targetIndex, playTimeSeconds, this);
        if(isActivityUnsafe()) {
            return;
        }
        startPlayAt(targetIndex, playTimeSeconds);
    }
    ////////////////////播放控制///////////////////


    @Override // 默认不显示广告
    public final void showAdIfNeed(ShortPlay shortPlay, int index, PSSDK.ShortPlayBlockResultListener listener) {

    }

    @Override
    public final void onShortPlayPlayed(ShortPlay shortPlay, int index) {
        if(listener  != null) {
            listener.onShortPlayPlayed(shortPlay, index);
        }
        // Re-applies a non-default speed each time an episode starts, so the chosen speed carries
        // across episodes.
        if(speed != 1f && adapter != null) {
            adapter.setSpeed(speed);
        }
    }

    @Override
    public final void onVideoInfoFetched(ShortPlay shortPlay, int index, PSSDK.VideoPlayInfo videoInfo) {
        if(listener  != null) {
            listener.onVideoInfoFetched(shortPlay, index, videoInfo);
        }
    }

    @Override
    public final void onVideoPlayStateChanged(ShortPlay shortPlay, int index, int state) {
        if(listener  != null) {
            listener.onVideoPlayStateChanged(shortPlay, index, state);
        }
        // The listener is notified even when the activity is unsafe; only the immersive handling
        // below is skipped.
        if(isActivityUnsafe()) {
            return;
        }
        // Any state other than 1 cancels the timer and tries a non-forced exit; state 1 may arm
        // it.
        if(state != 1) {
            handler.removeMessages(1);
            exitImmersive(false);
        } else {
            // The timer is armed only when not immersive, with a positive idle time, a visible top
            // bar and no user-chosen mode. With idleTimeMs 3000, immersive mode starts 3 s after
            // state 1 unless something cancels it.
            if(!immersive && config.idleTimeMs > 0 && !hideTopBar && !userInteracted) {
                handler.removeMessages(1);
                handler.sendEmptyMessageDelayed(1, config.idleTimeMs);
            }
            // The first state 1 for the target episode ends its start-offset window in
            // startTimeSeconds.
            if(config != null && !firstPlayDone && targetIndex == index) {
                firstPlayDone = true;
            }
        }
    }

    @Override
    public final void onProgressChange(ShortPlay shortPlay, int index, int currentTime, int totalTime) {
        if(listener  != null) {
            listener.onProgressChange(shortPlay, index, currentTime, totalTime);
        }
    }

    @Override
    public final void onVideoPlayCompleted(ShortPlay shortPlay, int index) {
        if(listener  != null) {
            listener.onVideoPlayCompleted(shortPlay, index);
        }
        if(isActivityUnsafe()) {
            return;
        }
        // 开启自动播放下一集且非单集播放时，切到下一条
        if(config == null || !config.autoPlayNextEnable || config.playSingleItem) {
            return;
        }
        if(adapter == null) {
            return;
        }
        // Advances with animation only when a later page exists; that next page may be an ad page.
        int currentIndex = viewPager.getCurrentItem();
        if(currentIndex < adapter.getItemCount() - 1) {
            scrollTo(currentIndex + 1, true);
            exitImmersive(false);
        }
    }

    @Override
    public final boolean onPlayFailed(PSSDK.ErrorInfo info) {
        if(listener  != null) {
            // A true result from the listener suppresses the default toast in PlayFailTask.
            return listener.onPlayFailed(info);
        }
        return false;
    }

    @Override
    public final int startTimeSeconds(DetailItem item) {
        // Example: with targetIndex 3 and startPlayAtTimeSeconds 40, episode 3 starts at 40 s
        // until its first state 1, and any episode after that starts at 0.
        if (firstPlayDone) {
            return 0;
        }
        if (item != null && config != null && item.episode.index == targetIndex) {
            return config.startPlayAtTimeSeconds;
        }
        return 0;
    }

    @Override
    public final long playStartTime(DetailItem item) {
        if (item == null) {
            return 0;
        }
        Long time = playStartTimes.get(item.episode.index);
        // An episode that was never stamped gives 0.
        return time != null ? time : 0;
    }

    @Override
    public final boolean isPageResumed() {
        return resumed;
    }

      @Override
      public final void onItemSelected(final int position, PSSDK.ShortPlayDetailPageListener.ItemType itemType, int index) {
          DebugLog.log("onItemSelected", position, itemType);
          if(listener  != null) {
              listener.onItemSelected(position, itemType, index);
          }
      }

      @Override
      public final boolean isNeedBlock(ShortPlay shortPlay, int index) {
        if(listener != null) {
            // Only a "no block" answer is cached; a blocked index is asked about again on every
            // call.
            if(unlockedIndexes.contains(index)) {
                return false;
            }
            boolean block = listener.isNeedBlock(shortPlay, index);
            if(!block) {
                unlockedIndexes.add(index);
            }
            return block;
        }
          return false;
      }

    @Override
    public final void checkUnlock(DetailItem item, PSSDK.ShortPlayBlockResultListener listener) {
        // Shows the listener's unlock flow. On unlock the index is recorded and unlockTime
        // stamped, but the caller's listener is told only while the page is resumed. With no
        // listener the callback never fires.
        if (this.listener != null) {
            this.listener.showAdIfNeed(shortPlay, item.episode.index,
                    new PSSDK.ShortPlayBlockResultListener() {
                        @Override
                        public void onShortPlayUnlocked() {
                            DebugLog.log("onShortPlayUnlocked: ",
                                    item.episode.index  + ", ", this);
                            unlockedIndexes.add(item.episode.index);
                            item.unlockTime = SystemClock.elapsedRealtime();
                            if (resumed) {
                                listener.onShortPlayUnlocked();
                            }
                        }
                    });
        }
    }

    @Override
    public final void onEnterImmersiveMode() {
        if(listener != null) {
            listener.onEnterImmersiveMode();
        }
    }

    @Override
    public final void onExitImmersiveMode() {
        if(listener != null) {
            listener.onExitImmersiveMode();
        }
    }

    @Override
    public final List<View> onObtainPlayerControlViews() {
        if(listener != null) {
            List<View> views = listener.onObtainPlayerControlViews();
            // The listener's views are returned on every call, but only the first non-empty list
            // sends controlview_add. Its "list" value joins the distinct control types of views
            // that implement IControlView with commas, in HashSet order.
            if(views != null && !views.isEmpty() && !controlViewsAdded) {
                controlViewsAdded = true;
                EventTracker.track("controlview_add", null, shortPlay, new EventTracker.EventParams() {
                    @Override
                    public JSONObject build() {
                        try {
                            StringBuilder sb = new StringBuilder();
                            HashSet<Integer> hashSet = new HashSet<>();
                            for (View view : views) {
                                if (view instanceof PSSDK.IControlView) {
                                    PSSDK.IControlView iconView = (PSSDK.IControlView) view;
                                    PSSDK.ControlViewType type = iconView.getControlViewType();
                                    if (type != null) {
                                        hashSet.add(type.type);
                                    }
                                }
                            }
                            Iterator<Integer> iterator = hashSet.iterator();
                            while(iterator.hasNext()) {
                                int type = iterator.next();
                                if (sb.length() > 0) {
                                    sb.append(',');
                                }
                                sb.append(type);
                            }
                            JSONObject object = new JSONObject();
                            object.put("list", sb.toString());
                            return object;
                        } catch (JSONException e) {
                        }
                        // On a JSON failure the event is built with null parameters.
                        return null;
                    }
                });
            }
            return views;
        }
        return null;
    }

    @Override
    public final String getFragmentId() {
        return fragmentId;
    }

    @Override
    public final ShortPlayFragment asFragment() {
        return this;
    }
}
