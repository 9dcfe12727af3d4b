/*
 * Defines the holder contract the episode adapter drives: each holder must bind an item with an
 * optional payload and report its show. The lifecycle, visibility, index, resolution and volume
 * hooks do nothing by default.
 */
package com.bytedance.sdk.shortplay.detail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.shortplay.core.PlayInfo;
import com.ss.ttvideoengine.Resolution;

public abstract class PlayerViewHolder extends RecyclerView.ViewHolder {

    public PlayerViewHolder(View view) {
        super(view);
    }

    public abstract void bind(PlayerItem result, Object payload);

    public void setVisible(boolean visible) {
    }

    public void onStart() {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onStop() {
    }

    public void onRecycled() {
    }

    public void setIndex(int index) {
    }

    public abstract void reportShow();

    public void setResolution(Resolution resolution) {
    }

    public void setVolume(float volume) {
    }

    /**
     * By default a holder does not auto-play and exposes no PlayInfo, so getCurrentVideoInfo
     * returns null for such holders.
     */
    public boolean canAutoPlay() {
        return false;
    }

    public PlayInfo getPlayer() {
        return null;
    }
}
