/*
 * Handles a feed-list result for one grid item of DiscoverDramaFragment and, when that item is
 * still the one to play and fully on screen, mounts a PSSDK detail player inside it. The work runs
 * on the UI thread. It checks the requested position against fragment.latestPlayIndex and the
 * completely visible range, tears down any earlier detailFragment, and builds a new one from the
 * first returned ShortPlay. It then swaps the item's cover for a player container. All shared
 * state lives on the fragment: detailFragment, mIvCover, mIvVol, dfIsMute and mViewModel.mCurPos.
 */
package com.melbenix.drama.view

import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.shortplay.api.PSSDK
import com.bytedance.sdk.shortplay.api.ShortPlay
import com.melbenix.commonlib.adapter.BindingViewHolder
import com.melbenix.drama.R
import com.melbenix.drama.databinding.DramaItemDarenBinding
import com.melbenix.drama.databinding.DramaItemVideoSingleBinding
import com.melbenix.drama.databinding.DramaItemVideoSingleVBinding

/**
 * position is the adapter position the feed was requested for, and holder is the ViewHolder
 * captured at that time. If holder is null or not a BindingViewHolder, a new detailFragment is
 * still created and stored but never attached to a view.
 */
class StartPlayFeedListener (private val fragment: DiscoverDramaFragment, private val position: Int, private val holder: RecyclerView.ViewHolder?) : PSSDK.FeedListResultListener{
    /**
     * Failure only logs, so any current player and cover stay as they were.
     */
    override fun onFail(errorInfo: PSSDK.ErrorInfo) {
        Log.d("panglePlay", "requestFeedList() onFail ")
    }

    override fun onSuccess(result: PSSDK.FeedListLoadResult<ShortPlay>) {
        // The UI-thread hop is skipped entirely when the fragment has no activity, so the result
        // is dropped.
        fragment.activity?.runOnUiThread{
            val layoutManager = fragment.bindingView.rvList.layoutManager as GridLayoutManager
            // Both ends are -1 when no item is fully visible, which makes every position fail the
            // range check below; with items 3..5 fully visible, position 6 is treated as stale.
            val firstPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
            val lastPosition = layoutManager.findLastCompletelyVisibleItemPosition()
            // The item is no longer the one to play or has scrolled out of full view
            if (fragment.latestPlayIndex != position || position < firstPosition || position > lastPosition) {
                // A stale result for the focused item also stops and drops whatever detail player
                // is current, so nothing keeps playing off screen.
                if (fragment.detailFragment != null && fragment.latestPlayIndex == position) {
                    // The teardown order matters: stop playback, remove the fragment in an
                    // immediate commit that tolerates saved state, call onDestroy, then clear the
                    // field so later checks see no player.
                    fragment.detailFragment?.stopPlay()
                    fragment.detailFragment?.let { fragment.activity?.supportFragmentManager?.beginTransaction()?.remove(it)?.commitNowAllowingStateLoss() }
                    fragment.detailFragment?.onDestroy()
                    fragment.detailFragment = null
                }
                return@runOnUiThread
            }
            val dataList = result.dataList
            Log.d("panglePlay", "requestFeedList() onSuccess ")
            // An empty list does nothing, which leaves any previous player running and this item's
            // cover visible.
            if (dataList!!.size > 0) {
                // Only the first ShortPlay of the result is played.
                val videoStruct = dataList[0]
                val detailPageConfigBuilder: PSSDK.DetailPageConfig.Builder = PSSDK.DetailPageConfig.Builder()
                    .displayTextColor(1, Color.RED) // 模拟 android:textColor
                    .displayTextSize(1, 24) // 模拟 android:textSize
                    .displayTextFont(1, null)
                    .displayTextVisibility(2, false) // 模拟 android:visibility
                    .displayTextVisibility(3, false) // 模拟 android:visibility
                    .hideLeftTopCloseAndTitle(true, null) // 模拟 android:visibility
                    .playSingleItem(true) // 设置播放器是否展示单集
                    .startPlayIndex(1) // 设置从第 1 集开始播放
                    // 控制横向短剧的播放器进度条是否展示。 false：不展示，true：展示。
                    .displayProgressBar(false)
                    .setVideoDisplayMode(2)
                    .progressBarMarginToBottom(0)
                    .setVideoDisplayMode(0)
                // The old player is torn down before the new one is assigned, so the fragment
                // never holds more than one detail player.
                if (fragment.detailFragment != null) {
                    fragment.detailFragment?.stopPlay()
                    fragment.detailFragment?.let { fragment.activity?.supportFragmentManager?.beginTransaction()?.remove(it)?.commitNowAllowingStateLoss() }
                    fragment.detailFragment?.onDestroy()
                    fragment.detailFragment = null
                }
                // The new player reports its events through the fragment's shared
                // detailPageListener.
                fragment.detailFragment = PSSDK.createDetailFragment(
                    videoStruct, detailPageConfigBuilder.build(),
                    fragment.detailPageListener
                )
                // The binding's type picks which item layout to drive; the three branches repeat
                // the same steps for different generated bindings.
                if (holder is BindingViewHolder<*>) {
                    val binding = holder.binding
                    if (binding is DramaItemDarenBinding) {
                        val drBinding = binding as DramaItemDarenBinding
                        drBinding.ivCover.visibility = View.INVISIBLE
                        drBinding.volume.visibility = View.VISIBLE
                        // The volume icon mirrors the fragment-wide mute flag, so it matches the
                        // state carried over from the previous item.
                        if (fragment.dfIsMute) {
                            drBinding.volume.setImageResource(R.drawable.dkplayer_ic_volume_off)
                        } else {
                            drBinding.volume.setImageResource(R.drawable.dkplayer_ic_volume_up)
                        }
                        // The fragment keeps this item's cover and volume views, and mCurPos is
                        // set to this position, so the fragment-level fields now refer to the
                        // newly playing row.
                        fragment.mIvCover = drBinding.ivCover
                        fragment.mIvVol = drBinding.volume
                        fragment.mViewModel.mCurPos.value = position
                        // Container 1 is hidden while containers 2 and 3 are shown; container 2 is
                        // the one that hosts the player.
                        drBinding.playerContainer1.visibility = View.INVISIBLE
                        drBinding.playerContainer2.visibility = View.VISIBLE
                        drBinding.playerContainer3.visibility = View.VISIBLE

                        // A freshly generated id makes the fragment manager's lookup by id resolve
                        // to this row's container, not another row inflated from the same layout.
                        val containerId = View.generateViewId()
                        drBinding.playerContainer2.id = containerId
                        if (fragment.detailFragment != null) {
                            // The player is attached only after checkContainerIdNotNull accepts
                            // the item root together with the new id.
                            if (fragment.checkContainerIdNotNull(drBinding.root, containerId)) {
                                try {
                                    // commitNow attaches synchronously, so the player's view
                                    // already exists when the next line resizes it. Any exception
                                    // is swallowed, leaving detailFragment set but not displayed.
                                    fragment.activity?.supportFragmentManager?.beginTransaction()
                                        ?.replace(containerId, fragment.detailFragment!!)?.commitNow()
                                    // The player's root view is forced to fill the container,
                                    // because -1 is MATCH_PARENT for both width and height.
                                    drBinding.playerContainer2.getChildAt(0)?.layoutParams =
                                        FrameLayout.LayoutParams(-1, -1)
                                } catch (_: Exception) {
                                }
                            }
                        }
                    }

                    // The vertical single-video layout follows the same steps and also adjusts the
                    // title margin once the containers change.
                    if (binding is DramaItemVideoSingleVBinding) {
                        val drBinding = binding as DramaItemVideoSingleVBinding
                        drBinding.ivCover.visibility = View.INVISIBLE
                        drBinding.volume.visibility = View.VISIBLE
                        if (fragment.dfIsMute) {
                            drBinding.volume.setImageResource(R.drawable.dkplayer_ic_volume_off)
                        } else {
                            drBinding.volume.setImageResource(R.drawable.dkplayer_ic_volume_up)
                        }
                        fragment.mIvCover = drBinding.ivCover
                        fragment.mIvVol = drBinding.volume
                        fragment.mViewModel.mCurPos.value = position
                        drBinding.playerContainer1.visibility = View.INVISIBLE
                        drBinding.playerContainer2.visibility = View.VISIBLE
                        drBinding.playerContainer3.visibility = View.VISIBLE
                        // Both containers were just set to VISIBLE, so this evaluates to true
                        // here.
                        var visible = drBinding.playerContainer2.visibility == View.VISIBLE || drBinding.playerContainer3.visibility == View.VISIBLE
                        // The title margin is updated for the visible player containers before the
                        // player is attached.
                        fragment.updatesTitleMarginTop(drBinding, visible)

                        val containerId = View.generateViewId()
                        drBinding.playerContainer2.id = containerId
                        if (fragment.detailFragment != null) {
                            if (fragment.checkContainerIdNotNull(drBinding.root, containerId)) {
                                try {
                                    fragment.activity?.supportFragmentManager?.beginTransaction()
                                        ?.replace(containerId, fragment.detailFragment!!)?.commitNow()
                                    drBinding.playerContainer2.getChildAt(0)?.layoutParams =
                                        FrameLayout.LayoutParams(-1, -1)
                                } catch (_: Exception) {
                                }
                            }
                        }
                    }

                    // The plain single-video layout follows the same steps as the first branch,
                    // without the title-margin update.
                    if (binding is DramaItemVideoSingleBinding) {
                        val drBinding = binding as DramaItemVideoSingleBinding
                        drBinding.ivCover.visibility = View.INVISIBLE
                        drBinding.volume.visibility = View.VISIBLE
                        if (fragment.dfIsMute) {
                            drBinding.volume.setImageResource(R.drawable.dkplayer_ic_volume_off)
                        } else {
                            drBinding.volume.setImageResource(R.drawable.dkplayer_ic_volume_up)
                        }
                        fragment.mIvCover = drBinding.ivCover
                        fragment.mIvVol = drBinding.volume
                        fragment.mViewModel.mCurPos.value = position
                        drBinding.playerContainer1.visibility = View.INVISIBLE
                        drBinding.playerContainer2.visibility = View.VISIBLE
                        drBinding.playerContainer3.visibility = View.VISIBLE

                        val containerId = View.generateViewId()
                        drBinding.playerContainer2.id = containerId
                        if (fragment.detailFragment != null) {
                            if (fragment.checkContainerIdNotNull(drBinding.root, containerId)) {
                                try {
                                    fragment.activity?.supportFragmentManager?.beginTransaction()
                                        ?.replace(containerId, fragment.detailFragment!!)?.commitNow()
                                    drBinding.playerContainer2.getChildAt(0)?.layoutParams =
                                        FrameLayout.LayoutParams(-1, -1)
                                } catch (_: Exception) {
                                }
                            }
                        }
                    }
                }
            }
        }

    }
}
