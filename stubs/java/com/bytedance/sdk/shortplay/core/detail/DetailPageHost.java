// Stand-in for an internal class of the BytePlus ShortPlay SDK (not served by any public registry), written for
// the in-repo SDK classes that use it.
package com.bytedance.sdk.shortplay.core.detail;

import android.view.View;

import com.bytedance.sdk.shortplay.api.PSSDK;
import com.bytedance.sdk.shortplay.api.ShortPlay;
import com.bytedance.sdk.shortplay.api.ShortPlayFragment;
import com.bytedance.sdk.shortplay.core.DetailItem;

import org.json.JSONObject;

import java.util.List;

/** The detail page (core.DetailFragment) as its pages see it. */
public interface DetailPageHost {
    void fillEventParams(JSONObject extra);

    /** Loads the episodes around item. */
    void requestFeed(DetailItem item);

    void exitImmersive();

    void onOverScroll(int overScrollType);

    void showAdIfNeed(ShortPlay shortPlay, int index, PSSDK.ShortPlayBlockResultListener listener);

    void onShortPlayPlayed(ShortPlay shortPlay, int index);

    void onVideoInfoFetched(ShortPlay shortPlay, int index, PSSDK.VideoPlayInfo videoInfo);

    void onVideoPlayStateChanged(ShortPlay shortPlay, int index, int state);

    void onProgressChange(ShortPlay shortPlay, int index, int currentTime, int totalTime);

    void onVideoPlayCompleted(ShortPlay shortPlay, int index);

    boolean onPlayFailed(PSSDK.ErrorInfo info);

    int startTimeSeconds(DetailItem item);

    long playStartTime(DetailItem item);

    boolean isPageResumed();

    void onItemSelected(int position, PSSDK.ShortPlayDetailPageListener.ItemType itemType, int index);

    boolean isNeedBlock(ShortPlay shortPlay, int index);

    void checkUnlock(DetailItem item, PSSDK.ShortPlayBlockResultListener listener);

    void onEnterImmersiveMode();

    void onExitImmersiveMode();

    List<View> onObtainPlayerControlViews();

    String getFragmentId();

    ShortPlayFragment asFragment();
}
