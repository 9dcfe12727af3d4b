package com.melbenix.drama.view

import android.util.Log
import android.view.View
import com.bytedance.sdk.shortplay.api.PSSDK
import com.bytedance.sdk.shortplay.api.ShortPlay
import com.melbenix.drama.base.VideoRecyclerViewAdapter

/**
 * Listener for the SDK detail page that plays one feed row (the feed's counterpart of
 * PlaySeriesDetailListener): hides the row's loading view once playing, keeps the feed's watch
 * time (watchStartTime1/watchTime1/videoTime1, as its own player does) and loops the episode.
 */
class DetailPageListener(
    private val fragment: DramaMainFragment,
    private val holder: VideoRecyclerViewAdapter.VideoHolder,
) : PSSDK.ShortPlayDetailPageListener {

    /** Closes the open watch span, so time up to a pause, stop or failure counts once. */
    private fun closeSpan() {
        if (fragment.watchStartTime1 > 0L) {
            fragment.watchTime1 += System.currentTimeMillis() - fragment.watchStartTime1
            fragment.watchStartTime1 = 0L
        }
    }

    override fun onShortPlayPlayed(shortPlay: ShortPlay?, index: Int) {
        holder.lav_zhongbu_loading.visibility = View.GONE
        if (fragment.watchStartTime1 == 0L) fragment.watchStartTime1 = System.currentTimeMillis()
    }

    override fun onVideoPlayStateChanged(shortPlay: ShortPlay?, index: Int, playbackState: Int) {
        if (playbackState == 1) {
            if (fragment.watchStartTime1 == 0L) fragment.watchStartTime1 = System.currentTimeMillis()
        } else {
            closeSpan()
        }
    }

    override fun onProgressChange(shortPlay: ShortPlay?, index: Int, currentPlayTime: Int, duration: Int) {
        fragment.videoTime1 = duration * 1000L
    }

    /** The feed plays one episode a row and loops it, as the feed's own player replays. */
    override fun onVideoPlayCompleted(shortPlay: ShortPlay?, index: Int) {
        closeSpan()
        fragment.detailFragment?.setCurrentPlayTimeSeconds(0)
        fragment.detailFragment?.startPlay()
    }

    override fun onPlayFailed(errorInfo: PSSDK.ErrorInfo?): Boolean {
        closeSpan()
        holder.lav_zhongbu_loading.visibility = View.GONE
        Log.d(PlaySeriesDetailListener.TAG, "onPlayFailed() called with: errorInfo = [$errorInfo]")
        return false
    }

    override fun onOverScroll(overScrollType: Int) {}
    override fun onVideoInfoFetched(shortPlay: ShortPlay?, index: Int, videoPlayInfo: PSSDK.VideoPlayInfo?) {}
    override fun onItemSelected(position: Int, itemType: PSSDK.ShortPlayDetailPageListener.ItemType?, index: Int) {}
    override fun isNeedBlock(shortPlay: ShortPlay?, index: Int) = false
    override fun showAdIfNeed(shortPlay: ShortPlay?, index: Int, listener: PSSDK.ShortPlayBlockResultListener?) {}
    override fun onEnterImmersiveMode() {}
    override fun onExitImmersiveMode() {}
    override fun onObtainPlayerControlViews(): MutableList<View> = ArrayList()
}
