package com.melbenix.player.component;

import android.content.Context;

import com.melbenix.player.VideoViewManager;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * DKVideoPlayer's PrepareView under the name the app uses. The local callback answers whether playing on
 * mobile data is always allowed; if so the mobile-data warning is passed over and playback starts.
 */
public class PrepareView extends xyz.doikki.videocontroller.component.PrepareView {

    public interface CallBack {
        boolean playAlwaysOnMobile();
    }

    private CallBack mCallBack;
    private ControlWrapper mControlWrapper;

    public PrepareView(Context context) {
        super(context);
    }

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        super.attach(controlWrapper);
        mControlWrapper = controlWrapper;
    }

    @Override
    public void onPlayStateChanged(int playState) {
        if (playState == VideoView.STATE_START_ABORT && mCallBack != null && mCallBack.playAlwaysOnMobile()) {
            VideoViewManager.instance().setPlayOnMobileNetwork(true);
            mControlWrapper.start();
            return;
        }
        super.onPlayStateChanged(playState);
    }
}
