// Stand-in for an internal class of the BytePlus ShortPlay SDK (not served by any public registry), written for
// the in-repo SDK classes that use it.
package com.bytedance.sdk.shortplay.detail;

import android.view.View;

import com.bytedance.sdk.shortplay.api.PSSDK;
import com.bytedance.sdk.shortplay.api.ShortPlay;
import com.bytedance.sdk.shortplay.api.ShortPlayFragment;
import com.bytedance.sdk.shortplay.core.PlayInfo;

import java.util.List;

/** What an episode page asks of the detail page. */
public interface DetailListener {
    void onVideoClicked();

    List<View> onObtainPlayerControlViews();

    ShortPlayFragment getHost();

    boolean isPageVisible();

    /** Loads what the episode lacks to play; the page is bound again once it has it. */
    void fetchEpisode(PlayInfo playInfo);

    boolean isNeedBlock(ShortPlay shortPlay, int index);

    void requestBlock(PlayInfo playInfo, PSSDK.ShortPlayBlockResultListener listener);

    /** Index of the resolution to play in, -1 for the video's own choice. */
    int getDefaultResolution();

    int startTimeSeconds(PlayInfo playInfo);

    void onVideoInfoFetched(ShortPlay shortPlay, int index, PSSDK.VideoPlayInfo videoPlayInfo);

    boolean onPlayFailed(PSSDK.ErrorInfo errorInfo);

    void onShortPlayPlayed(ShortPlay shortPlay, int index);

    void onVideoPlayStateChanged(ShortPlay shortPlay, int index, int state);

    void onProgressChange(ShortPlay shortPlay, int index, int currentTime, int totalTime);

    void onVideoPlayCompleted(ShortPlay shortPlay, int index);

    String getScene();
}
