// Stand-in for the BytePlus ShortPlay SDK's public entry com.bytedance.sdk.shortplay.api.PSSDK (not served by
// any public registry). Its requests go through the in-repo core.ShortPlayApi to the SDK's server, whose address
// is the system property "pssdk.api.url" (the tests' stand-in sets it); its detail page is core.DetailFragment.
package com.bytedance.sdk.shortplay.api;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.view.View;

import com.bytedance.sdk.shortplay.core.AppContextHolder;
import com.bytedance.sdk.shortplay.core.DetailFragment;
import com.bytedance.sdk.shortplay.core.ShortPlayApi;
import com.ss.ttvideoengine.Resolution;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PSSDK {

    /** sort_type of the list request. */
    static final int SORT_DEFAULT = 0, SORT_POPULAR = 1;

    private PSSDK() {
    }

    public static final class Config {
        public boolean debug;
    }

    public static class ErrorInfo {
        public static final ErrorInfo SDK_NOT_INITIALIZED = new ErrorInfo(10001, "sdk not initialized");
        public static final ErrorInfo SDK_NOT_AVAILABLE_BY_AGE_LOWER_THAN_18 = new ErrorInfo(10002, "not available to audiences under 18");

        public final int code;
        public final String msg;

        public ErrorInfo(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        @Override
        public String toString() {
            return "ErrorInfo{code=" + code + ", msg='" + msg + "'}";
        }
    }

    public static class FeedListLoadResult<T> {
        public boolean hasMore;
        public List<T> dataList = new ArrayList<>();
        public boolean fromCache;
    }

    public interface FeedListResultListener {
        void onFail(ErrorInfo errorInfo);

        void onSuccess(FeedListLoadResult<ShortPlay> result);
    }

    public interface CategoryListResultListener {
        void onFail(ErrorInfo errorInfo);

        void onSuccess(FeedListLoadResult<ShortPlay.ShortPlayCategory> result);
    }

    public interface ActionResultListener {
        void onFail(ErrorInfo errorInfo);

        void onSuccess();
    }

    public interface PSSDKInitListener {
        void onInitFinished(boolean success, ErrorInfo failReason);
    }

    public enum ServiceAvailableResult {
        SUPPORT, NOT_SUPPORT, NETWORK_ERROR
    }

    public interface ServiceAvailableCallback {
        void onCheckResult(ServiceAvailableResult result);
    }

    public interface ShortPlayBlockResultListener {
        void onShortPlayUnlocked();
    }

    public interface ShortPlayDetailPageListener {
        enum ItemType {
            VIDEO, AD
        }

        void onOverScroll(int overScrollType);

        void onShortPlayPlayed(ShortPlay shortPlay, int index);

        void onVideoInfoFetched(ShortPlay shortPlay, int index, VideoPlayInfo videoPlayInfo);

        /** 1: playing, 2: paused. */
        void onVideoPlayStateChanged(ShortPlay shortPlay, int index, int playbackState);

        void onProgressChange(ShortPlay shortPlay, int index, int currentPlayTime, int duration);

        void onVideoPlayCompleted(ShortPlay shortPlay, int index);

        /** true: the host shows the failure itself. */
        boolean onPlayFailed(ErrorInfo errorInfo);

        void onItemSelected(int position, ItemType itemType, int index);

        boolean isNeedBlock(ShortPlay shortPlay, int index);

        void showAdIfNeed(ShortPlay shortPlay, int index, ShortPlayBlockResultListener listener);

        void onEnterImmersiveMode();

        void onExitImmersiveMode();

        List<View> onObtainPlayerControlViews();
    }

    public static class VideoPlayInfo {
        public final List<Resolution> supportResolutions;
        public final Resolution currentResolution;

        public VideoPlayInfo(List<Resolution> supportResolutions, Resolution currentResolution) {
            this.supportResolutions = supportResolutions;
            this.currentResolution = currentResolution;
        }
    }

    public interface DrawAdProvider {
        void onPrepareAd();

        View onObtainAdView(int position, int index);

        void onDestroy();
    }

    public interface AdCustomProvider {
        /** 1-based episodes that an ad page follows; the list is edited in place. */
        List<Integer> getDetailDrawAdPositions();

        DrawAdProvider getDrawAdProvider();
    }

    public interface CloseListener {
        /** true: handled; false: the page's activity finishes. */
        boolean onCloseClicked();
    }

    public interface VideoClickInterceptor {
        boolean onInterceptClick();
    }

    public enum ControlViewType {
        Like(1), Collect(2), ERROR_PAGE(3), CUSTOM(4);

        public final int type;

        ControlViewType(int type) {
            this.type = type;
        }
    }

    public enum ControlStatus {
        Normal, Selected
    }

    public static class StatusExtraInfo {
        public final ShortPlay shortPlay;
        public final EpisodeData episodeData;

        public StatusExtraInfo(ShortPlay shortPlay, EpisodeData episodeData) {
            this.shortPlay = shortPlay;
            this.episodeData = episodeData;
        }
    }

    /** A view the host lays over the player. */
    public interface IControlView {
        ControlViewType getControlViewType();

        void bindItemData(ShortPlayFragment host, ShortPlay shortPlay, int index);
    }

    public interface IControlStatusView extends IControlView {
        void setCurrentStatus(ShortPlay shortPlay, int index, ControlStatus status, StatusExtraInfo extraInfo);

        ControlStatus getCurrentStatus(ShortPlay shortPlay, int index);

        /** The status after the click, or null to ignore it. */
        ControlStatus onClicked(ShortPlay shortPlay, int index, ControlStatus current);
    }

    public interface IControlLoadingView {
        void startAnimating();

        void stopAnimating();
    }

    public static class DetailPageConfig {
        public boolean displayBottomView;
        public boolean hideLeftTopCloseAndTitle;
        public CloseListener closeListener;
        public final SparseBooleanArray textVisibility = new SparseBooleanArray();
        public final SparseIntArray textSizes = new SparseIntArray();
        public final SparseIntArray textColors = new SparseIntArray();
        public final SparseArray<Typeface> textTypeFaces = new SparseArray<>();
        /** 1-based. */
        public int startPlayIndex = 1;
        public int startPlayAtTimeSeconds;
        public boolean playSingleItem;
        public AdCustomProvider adCustomProvider;
        /** Idle time before the page hides its bars; 0 keeps them. */
        public long idleTimeMs;
        public boolean autoPlayNextEnable = true;
        public boolean displayProgressBar = true;
        /** dp. */
        public int videoProgressBarMarginToBottom;
        public VideoClickInterceptor videoClickInterceptor;
        public Drawable defaultCoverImage;
        /** 0: fit inside the page, else fill it. */
        public int videoDisplayMode;

        public static class Builder {
            private final DetailPageConfig config = new DetailPageConfig();

            public Builder displayTextColor(int key, int color) {
                config.textColors.put(key, color);
                return this;
            }

            public Builder displayTextSize(int key, int sp) {
                config.textSizes.put(key, sp);
                return this;
            }

            public Builder displayTextFont(int key, Typeface typeface) {
                config.textTypeFaces.put(key, typeface);
                return this;
            }

            public Builder displayTextVisibility(int key, boolean visible) {
                config.textVisibility.put(key, visible);
                return this;
            }

            public Builder hideLeftTopCloseAndTitle(boolean hide, CloseListener listener) {
                config.hideLeftTopCloseAndTitle = hide;
                config.closeListener = listener;
                return this;
            }

            public Builder playSingleItem(boolean single) {
                config.playSingleItem = single;
                return this;
            }

            public Builder startPlayIndex(int index) {
                config.startPlayIndex = index;
                return this;
            }

            public Builder displayProgressBar(boolean display) {
                config.displayProgressBar = display;
                return this;
            }

            public Builder setVideoDisplayMode(int mode) {
                config.videoDisplayMode = mode;
                return this;
            }

            public Builder progressBarMarginToBottom(int dp) {
                config.videoProgressBarMarginToBottom = dp;
                return this;
            }

            public Builder setVideoClickInterceptor(VideoClickInterceptor interceptor) {
                config.videoClickInterceptor = interceptor;
                return this;
            }

            public DetailPageConfig build() {
                return config;
            }
        }
    }

    /** Starts the SDK: its settings are fetched from the server before the listener hears. */
    public static void init(Context context, Config config, PSSDKInitListener listener) {
        AppContextHolder.start(context, config, listener);
    }

    /** Whether the user said they are 18 or older; until then every request fails. */
    public static void setEligibleAudience(boolean eligible) {
        AppContextHolder.ageVerified = eligible;
    }

    /** Asks the server for one drama: SUPPORT when it answers, NOT_SUPPORT when the SDK may not serve this user. */
    public static void checkPlayStatus(ServiceAvailableCallback callback) {
        ShortPlayApi.requestFeedList(1, 1, new ShortPlayApi.FeedListListener<ShortPlay>() {
            @Override
            public void onFail(ErrorInfo errorInfo) {
                boolean refused = errorInfo.code == ErrorInfo.SDK_NOT_INITIALIZED.code
                        || errorInfo.code == ErrorInfo.SDK_NOT_AVAILABLE_BY_AGE_LOWER_THAN_18.code;
                callback.onCheckResult(refused ? ServiceAvailableResult.NOT_SUPPORT : ServiceAvailableResult.NETWORK_ERROR);
            }

            @Override
            public void onSuccess(FeedListLoadResult<ShortPlay> result) {
                callback.onCheckResult(ServiceAvailableResult.SUPPORT);
            }
        });
    }

    /** Newest dramas first. */
    public static void requestNewDrama(int page, int size, FeedListResultListener listener) {
        ShortPlayApi.requestFeedList(page, size, wrap(listener));
    }

    /** Most watched dramas first. */
    public static void requestPopularDrama(int page, int size, FeedListResultListener listener) {
        ShortPlayApi.requestFilteredFeedList(null, null, null, page, size, SORT_POPULAR, wrap(listener));
    }

    public static void requestDramaByTag(long tagId, int page, int size, FeedListResultListener listener) {
        ShortPlayApi.requestFilteredFeedList(null, null, Collections.singletonList(tagId), page, size, SORT_POPULAR, wrap(listener));
    }

    public static void requestFeedListByCategoryIds(List<Long> categoryIds, List<Long> shortPlayIds, int page, int size,
                                                    FeedListResultListener listener) {
        ShortPlayApi.requestFilteredFeedList(categoryIds, shortPlayIds, null, page, size, SORT_DEFAULT, wrap(listener));
    }

    private static ShortPlayApi.FeedListListener<ShortPlay> wrap(FeedListResultListener listener) {
        if (listener == null) return null;
        return new ShortPlayApi.FeedListListener<ShortPlay>() {
            @Override
            public void onFail(ErrorInfo errorInfo) {
                listener.onFail(errorInfo);
            }

            @Override
            public void onSuccess(FeedListLoadResult<ShortPlay> result) {
                listener.onSuccess(result);
            }
        };
    }

    /** The detail page of shortPlay; config and listener may be null. */
    public static ShortPlayFragment createDetailFragment(ShortPlay shortPlay, DetailPageConfig config,
                                                         ShortPlayDetailPageListener listener) {
        DetailFragment fragment = new DetailFragment();
        fragment.setData(shortPlay, config, listener);
        return fragment;
    }
}
