// Stand-in for the BytePlus ShortPlay SDK's public class com.bytedance.sdk.shortplay.api.ShortPlayFragment:
// the detail page the SDK hands out (its implementation is core.DetailFragment).
package com.bytedance.sdk.shortplay.api;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.ss.ttvideoengine.Resolution;

public abstract class ShortPlayFragment extends Fragment {

    /** What a view put under the player is. */
    public enum BottomViewType {
        AD, CUSTOM
    }

    public abstract void setResolution(Resolution resolution);

    public abstract void setVideoSpeed(float speed);

    public abstract void setCurrentPlayTimeSeconds(int timeSeconds);

    public abstract void startPlay();

    public abstract void setMuted(boolean mute);

    public abstract boolean isMuted();

    public abstract void pausePlay();

    public abstract void stopPlay();

    public abstract void requestStartImmersiveMode();

    public abstract void requestStopImmersiveMode();

    public abstract void setBottomExtraViewContent(View contentView, BottomViewType type);

    public abstract void startPlayIndex(int index);

    public abstract void startPlayIndexAndTimeSeconds(int index, int playTimeSeconds);

    public abstract void preLoadVideo(PSSDK.ActionResultListener listener);
}
