/*
 * Makes the retry button hide the view, notify the app's callback and then ask the attached
 * control wrapper to replay.
 */
package com.melbenix.player.component;

import android.content.Context;

/** DKVideoPlayer's ErrorView under the name the app uses; its retry button also tells the local callback. */
public class ErrorView extends xyz.doikki.videocontroller.component.ErrorView {

    public interface Callback {
        void onRetry();
    }

    private Callback mCallback;
    private xyz.doikki.videoplayer.controller.ControlWrapper mControlWrapper;

    public ErrorView(Context context) {
        super(context);
        // setOnClickListener replaces any listener the parent set on this button, so hiding and
        // replaying happen here.
        findViewById(xyz.doikki.videocontroller.R.id.status_btn).setOnClickListener(v -> {
            setVisibility(GONE);
            if (mCallback != null) mCallback.onRetry();
            if (mControlWrapper != null) mControlWrapper.replay(false);
        });
    }

    @Override
    public void attach(xyz.doikki.videoplayer.controller.ControlWrapper controlWrapper) {
        super.attach(controlWrapper);
        // Kept so that a retry click can reach the player; before attach, the replay step is
        // skipped.
        mControlWrapper = controlWrapper;
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }
}
