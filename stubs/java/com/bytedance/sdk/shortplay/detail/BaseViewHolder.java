// Stand-in for an internal class of the BytePlus ShortPlay SDK (not served by any public registry), written for
// the in-repo SDK classes that use it.
package com.bytedance.sdk.shortplay.detail;

import android.view.View;

import com.bytedance.sdk.shortplay.core.detail.ControllableViewHolder;
import com.bytedance.sdk.shortplay.core.detail.ItemViewHolder;

/** An episode page: the detail page's calls on the PlayerViewHolder hooks. */
public abstract class BaseViewHolder extends PlayerViewHolder implements ItemViewHolder, ControllableViewHolder {

    public BaseViewHolder(View view) {
        super(view);
    }

    public abstract void setSpeed(float speed);

    /** Seconds played. */
    public abstract void setProgress(int progress);

    public abstract void pauseByUser();

    public abstract void showErrorView();

    public void seekTo(int seconds) {
    }

    @Override
    public void activate() {
        reportShow();
    }

    @Override
    public void onHostPause() {
        onPause();
    }

    @Override
    public void release() {
        onRecycled();
    }

    @Override
    public void start() {
        onResume();
    }

    @Override
    public void setMuted(boolean muted) {
        setVolume(muted ? 0f : 1f);
    }

    @Override
    public void pause() {
        pauseByUser();
    }

    @Override
    public void stop() {
        onStop();
    }

    @Override
    public void hideCancelToast() {
        showErrorView();
    }
}
