// Stand-in for the BytePlus ShortPlay SDK's class com.bytedance.sdk.shortplay.DefaultDetailListener: the detail
// page listener used when the host gives none; it blocks nothing and leaves failures to the page.
package com.bytedance.sdk.shortplay;

import android.view.View;

import com.bytedance.sdk.shortplay.api.PSSDK;
import com.bytedance.sdk.shortplay.api.ShortPlay;

import java.util.List;

public class DefaultDetailListener implements PSSDK.ShortPlayDetailPageListener {
    @Override public void onOverScroll(int overScrollType) {}
    @Override public void onShortPlayPlayed(ShortPlay shortPlay, int index) {}
    @Override public void onVideoInfoFetched(ShortPlay shortPlay, int index, PSSDK.VideoPlayInfo videoPlayInfo) {}
    @Override public void onVideoPlayStateChanged(ShortPlay shortPlay, int index, int playbackState) {}
    @Override public void onProgressChange(ShortPlay shortPlay, int index, int currentPlayTime, int duration) {}
    @Override public void onVideoPlayCompleted(ShortPlay shortPlay, int index) {}
    @Override public boolean onPlayFailed(PSSDK.ErrorInfo errorInfo) { return false; }
    @Override public void onItemSelected(int position, ItemType itemType, int index) {}
    @Override public boolean isNeedBlock(ShortPlay shortPlay, int index) { return false; }
    @Override public void showAdIfNeed(ShortPlay shortPlay, int index, PSSDK.ShortPlayBlockResultListener listener) {}
    @Override public void onEnterImmersiveMode() {}
    @Override public void onExitImmersiveMode() {}
    @Override public List<View> onObtainPlayerControlViews() { return null; }
}
