/*
 * Relays PSSDK detail-page player callbacks into DramaPlay2Activity's pager UI and watch
 * statistics. Most callbacks walk the pager's attached children and act only on the ViewHolder
 * whose mPosition equals mViewModel.mCurPos.value, and only while activity.detailFragment is
 * non-null. Watch time is kept through the activity's start/total getters and setters:
 * onShortPlayPlayed opens an interval when the start is zero, and the state-2 branch of
 * onVideoPlayStateChanged and onPlayFailed add the elapsed span and reset the start to zero.
 * onVideoInfoFetched records the current resolution on the activity and wires a picker popup, and
 * onVideoPlayCompleted either advances the pager or shows the thumbnail on the last page.
 */
package com.melbenix.drama.view

import android.app.AlertDialog
import android.graphics.Color
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bytedance.sdk.shortplay.api.PSSDK
import com.bytedance.sdk.shortplay.api.ShortPlay
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melbenix.config.tool.get
import com.melbenix.drama.R
import com.melbenix.drama.tool.DramaVideoPageAdapter
import com.melbenix.commonlib.tool.SPUtils
import com.melbenix.player.util.PlayerUtils
import com.ss.ttvideoengine.Resolution

import java.lang.reflect.Type

import razerdp.basepopup.QuickPopupBuilder
import razerdp.basepopup.QuickPopupConfig

/**
 * Bound to one activity and one page ViewHolder; the constructor's viewHolder is used only for the
 * resolution label in onVideoInfoFetched, while every other UI update goes to whichever attached
 * holder matches the current position.
 */
class PlaySeriesDetailListener(
    private val activity: DramaPlay2Activity,
    private val viewHolder: DramaVideoPageAdapter.ViewHolder,
) : PSSDK.ShortPlayDetailPageListener {

    /**
     * Returns false for every play and index, so nothing is blocked here; the call is only logged.
     */
    override fun isNeedBlock(shortPlay: ShortPlay?, index: Int): Boolean {
        Log.d(TAG, "isNeedBlock() called with: shortPlay = [" + shortPlay
                + "], index = [" + index + "]")
        return false
    }

    /**
     * Only logs; the result listener it receives is never invoked here.
     */
    override fun showAdIfNeed(
        shortPlay: ShortPlay?,
        index: Int,
        listener: PSSDK.ShortPlayBlockResultListener?
    ) {
        Log.d(
            TAG, "showAdIfNeed() called with: shortPlay = [" + shortPlay
                    + "], index = [" + index + "], listener = [" + listener + "]"
        )

    }

    /**
     * Only logs the selection; position, item type and index are not used.
     */
    override fun onItemSelected(
        position: Int,
        itemType: PSSDK.ShortPlayDetailPageListener.ItemType?,
        itemIndex: Int
    ) {
        Log.d(TAG, "onItemSelected() called ")
    }

    /**
     * Toggles the current page's play button from the reported state and closes the watch interval
     * on state value 2.
     */
    override fun onVideoPlayStateChanged(shortPlay: ShortPlay?, index: Int, playbackState: Int) {

        // State value 2 adds the elapsed span to the total, e.g. start 10000 ms, now 13500 ms adds
        // 3500 ms. Resetting the start to 0 means a second state-2 callback adds nothing more.
        if (playbackState == 2) {
            val watchEndTime = System.currentTimeMillis()
            if (activity.getWatchStartTime() > 0) {
                activity.setWatchTime(activity.getWatchTime() + (watchEndTime - activity.getWatchStartTime()))
                activity.setWatchStartTime(0)
            }
            // The loop relies on every attached pager child carrying its
            // DramaVideoPageAdapter.ViewHolder as its tag. There is no break, so every matching
            // holder is updated.
            val count = activity.bindingView.viewPager.childCount

            val pos: Int? = activity.mViewModel.mCurPos.value
            for (i in 0 until count) {
                val childAt: View = activity.bindingView.viewPager.getChildAt(i)
                val holder: DramaVideoPageAdapter.ViewHolder = childAt.tag as DramaVideoPageAdapter.ViewHolder
                val position = holder.mPosition
                if (pos != null && position == pos && activity.detailFragment != null) {
                    // In the state-2 branch the matching holder's play button is deselected.
                    holder.mPlayButton?.isSelected = false
                }
            }



        } else {
            // Any state other than 2 marks the matching holder's play button as selected. The
            // watch timer is left untouched.
            val count = activity.bindingView.viewPager.childCount

            val pos: Int? = activity.mViewModel.mCurPos.value
            for (i in 0 until count) {
                val childAt: View = activity.bindingView.viewPager.getChildAt(i)
                val holder: DramaVideoPageAdapter.ViewHolder = childAt.tag as DramaVideoPageAdapter.ViewHolder
                val position = holder.mPosition
                if (pos != null && position == pos && activity.detailFragment != null) {
                    holder.mPlayButton?.isSelected = true
                }
            }

        }
        Log.d(TAG, "onVideoPlayStateChanged() called")


    }

    /**
     * Pushes playback progress into the current page's seek bar and time labels. The SDK reports
     * the values in whole seconds, and they are converted to milliseconds for the UI.
     */
    override fun onProgressChange(
        shortPlay: ShortPlay?,
        index: Int,
        currentPlayTimeInSeconds: Int,
        durationInSeconds: Int
    ) {
        Log.d(TAG, "onProgressChange() called ")
        // The duration in seconds is handed to the activity before the drag check, so it is
        // recorded even while the user is dragging.
        val totalTime = durationInSeconds.toLong()
        activity.setVideoTime(totalTime)
        // Both values become milliseconds because PlayerUtils.stringForTime is fed millisecond
        // values below.
        val duration = totalTime * 1000
        val position = currentPlayTimeInSeconds * 1000
        // While activity.mIsDragging is set, the bar and labels are left alone, so callbacks do
        // not overwrite the position the user is seeking to.
        if (activity.mIsDragging) return
        val count = activity.bindingView.viewPager.childCount
        val pos: Int? = activity.mViewModel.mCurPos.value
        for (i in 0 until count) {
            val childAt: View = activity.bindingView.viewPager.getChildAt(i)
            val holder: DramaVideoPageAdapter.ViewHolder = childAt.tag as DramaVideoPageAdapter.ViewHolder
            val holderPos = holder.mPosition
            if (pos != null && holderPos == pos && activity.detailFragment != null) {
                if (holder.mVideoProgress != null) {
                    // A zero or negative duration disables the bar and leaves its progress
                    // unchanged.
                    if (duration > 0) {
                        holder.mVideoProgress?.setEnabled(true)
                        // Example: position 30000 ms of a 120000 ms duration gives fraction 0.25,
                        // so a bar with max 1000 is set to 250.
                        val fraction = 1.0 * position / duration
                        val progress = (fraction * holder.mVideoProgress!!.max).toInt()
                        holder.mVideoProgress?.setProgress(progress)
                    } else {
                        holder.mVideoProgress?.setEnabled(false)
                    }
                    // Secondary progress comes from activity.calculatePercentage. At 95 or more it
                    // fills the whole bar; below that it is percentage × 10, e.g. 40 gives 400.
                    val percentage = activity.calculatePercentage(
                        currentPlayTimeInSeconds,
                        durationInSeconds
                    )
                    if (percentage >= 95) {
                        if (holder.mVideoProgress != null) holder.mVideoProgress!!.secondaryProgress =
                            holder.mVideoProgress!!.max
                    } else {
                        holder.mVideoProgress?.setSecondaryProgress(percentage * 10)
                    }
                }
                if (holder.mTotalTime != null) {
                    // Both total-time labels are formatted from the same millisecond duration. The
                    // second one, set further down, gets a leading "/".
                    holder.mTotalTime!!.text = PlayerUtils.stringForTime(duration.toInt()).toString()
                }
                if (holder.mCurrTime != null) {
                    // The current-time labels use the millisecond position computed above, not the
                    // raw seconds.
                    holder.mCurrTime!!.text = PlayerUtils.stringForTime(position).toString()
                }
                if (holder.mTotalTime2 != null) {
                    holder.mTotalTime2!!.text = "/" + PlayerUtils.stringForTime(duration.toInt())
                }
                if (holder.mCurrTime2 != null) {
                    holder.mCurrTime2!!.text = PlayerUtils.stringForTime(position)
                }
                // Stops at the first matching holder, unlike the play-state loops.
                break
            }
        }
    }

    /**
     * Closes any open watch interval before anything else, whatever the error, so failed playback
     * still counts the time watched up to now.
     */
    override fun onPlayFailed(errorInfo: PSSDK.ErrorInfo?): Boolean {
        val watchEndTime = System.currentTimeMillis()
        if (activity.getWatchStartTime() > 0) {
            activity.setWatchTime(activity.getWatchTime() + (watchEndTime - activity.getWatchStartTime()))
            activity.setWatchStartTime(0)
        }
        Log.d(TAG, "onPlayFailed() called with: errorInfo = [$errorInfo]")
        // Only error code 10011 gets a dialog and a true result; every other error, and a null
        // errorInfo, returns false after logging.
        if (errorInfo != null && errorInfo.code == 10011) {
            // The dialog is built on activity.mContext with a fixed message and no buttons, and is
            // shown immediately.
            AlertDialog.Builder(activity.mContext).apply {
                setMessage("当前地区不支持播放")
                create().show()
            }
            return true
        }
        return false
    }

    /**
     * Only logs; immersive mode changes do not touch the UI.
     */
    override fun onEnterImmersiveMode() {
        Log.d(TAG, "onEnterImmersiveMode() called")
    }

    /**
     * Only logs, like onEnterImmersiveMode.
     */
    override fun onExitImmersiveMode() {
        Log.d(TAG, "onExitImmersiveMode() called")
    }

    /**
     * On each played item, hides loading, schedules hiding of the bottom bar, selects the play
     * button, opens the watch interval and updates the first-episode record.
     */
    override fun onShortPlayPlayed(shortPlay: ShortPlay?, index: Int) {
        // The loading overlay is hidden as soon as playback is reported.
        activity.bindingView.flLoading.visibility = View.GONE
        // Handler() with no Looper posts to the calling thread's looper.
        // changeBottomVisibility(View.GONE) runs 2500 ms later, and nothing here cancels it.
        val handler = Handler()
        val runnable = Runnable { activity.changeBottomVisibility(View.GONE) }
        handler.postDelayed(runnable, 2500)
        Log.d(
            TAG,
            "onShortPlayPlayed() called with: shortPlay = [" + shortPlay + "], index = [" + index + "]"
        )
        // Marks the current page's play button as selected, using the same position and
        // detailFragment match as the other loops.
        val count = activity.bindingView.viewPager.childCount

        val pos: Int? =  activity.mViewModel.mCurPos.value
        for (i in 0 until count) {
            val childAt: View = activity.bindingView.viewPager.getChildAt(i)
            val holder: DramaVideoPageAdapter.ViewHolder = childAt.tag as DramaVideoPageAdapter.ViewHolder
            val position = holder.mPosition
            if (pos != null && position == pos && activity.detailFragment != null) {
                holder.mPlayButton?.isSelected = true

            }
        }



        // The interval opens only when the start is 0. A repeated play before the interval is
        // closed keeps the original start, so no time is lost.
        if (activity.getWatchStartTime() == 0L) {
            activity.setWatchStartTime(System.currentTimeMillis())
        }
        // The stored string is a JSON object that maps activity.mId as text to an
        // epoch-millisecond timestamp as text.
        val watchFirstEpisodeMapString = SPUtils.getString(
            "watchFirstEpisodeMapString",
            activity.mContext
        )
        // On the first page (index 0 of mCurPos), this id's timestamp is written. On any other
        // page, the stored value is only read.
        if (activity.mViewModel.mCurPos.get(0).toInt() == 0) {
            // With nothing stored yet, a fresh map holding just this id is saved, e.g. id 42
            // becomes {"42":"<now in ms>"}.
            if (TextUtils.isEmpty(watchFirstEpisodeMapString)) {
                //append push the value
                val map: MutableMap<String, String> = LinkedHashMap()
                map[activity.mId.toString()] = System.currentTimeMillis().toString()
                val json = Gson().toJson(map)
                SPUtils.putString(
                    "watchFirstEpisodeMapString",
                    json,
                    activity.mContext
                )
            } else {
                //append push the value
                val type: Type = object : TypeToken<MutableMap<String?, String?>?>() {}.type
                // With an existing map, it is parsed, this id's entry is inserted or overwritten
                // with the current time, and every other id's entry is kept.
                var map: MutableMap<String, String?> =
                    Gson().fromJson<MutableMap<String, String?>>(watchFirstEpisodeMapString, type)
                map[activity.mId.toString()] = System.currentTimeMillis().toString()
                val json = Gson().toJson(map)
                SPUtils.putString(
                    "watchFirstEpisodeMapString",
                    json,
                    activity.mContext
                )
            }
        } else {
            //if is today the first time tap the episode play button
            if (!TextUtils.isEmpty(watchFirstEpisodeMapString)) {
                // On later pages the map is read and nothing is written back. An empty stored
                // string skips the check entirely.
                val type: Type = object : TypeToken<MutableMap<String?, String?>?>() {}.type
                val map: MutableMap<String, String?> =
                    Gson().fromJson<MutableMap<String, String?>>(watchFirstEpisodeMapString, type)
                val time = map[activity.mId.toString()]
                // setWatchFirstEpisode(1) is called only when this id has a recorded time and
                // activity.isTimestampToday accepts it. Otherwise the flag is left as it was.
                if (time != null && activity.isTimestampToday(time.toLong())) {
                    activity.setWatchFirstEpisode(1)
                }
            }
        }
    }

    /**
     * Only logs the overscroll distance.
     */
    override fun onOverScroll(distance: Int) {
        Log.d(TAG, "onOverScroll() called ")
    }

    /**
     * Records the current resolution, shows it on the labels, and lets the current page's label
     * open a resolution picker.
     */
    override fun onVideoInfoFetched(
        shortPlay: ShortPlay?,
        index: Int,
        videoPlayInfo: PSSDK.VideoPlayInfo?
    ) {
        // fenbianlvB gets the current resolution even when it is null.
        val resolutionsList = videoPlayInfo?.supportResolutions
        val resolution = videoPlayInfo?.currentResolution
        activity.fenbianlvB = resolution
        // fenbianlvI becomes the 1-based index of the entry whose string form equals the current
        // resolution's. For [a, b, c] with current b it becomes 2. With duplicates the last match
        // wins, and with no match it keeps its earlier value.
        val resolutionsListSize = resolutionsList!!.size
        for (i in 0 until resolutionsListSize) {
            val fbl = resolutionsList[i].toString()
            val dq = resolution.toString()
            if (fbl == dq) {
                activity.fenbianlvI = i + 1
            }
        }

        // Sets the text of the constructor's holder label, which may differ from the holder
        // matched below.
        viewHolder.tv_fenbianlv?.text = resolution.toString()

        val count = activity.bindingView.viewPager.childCount
        val pos = activity.mViewModel.mCurPos.value
        for (i in 0 until count) {
            val childAt = activity.bindingView.viewPager.getChildAt(i)
            val holder: DramaVideoPageAdapter.ViewHolder =
                childAt.tag as DramaVideoPageAdapter.ViewHolder
            val position = holder.mPosition
            // Each fetch replaces the click listener on the matching holder's tv_fenbianlv, so the
            // popup always uses the latest list.
            if (pos != null && position == pos && activity.detailFragment != null) {
                if (holder.tv_fenbianlv != null) {
                    holder.tv_fenbianlv!!.setOnClickListener {
                        // Builds a new popup from popup_menu_small2 on every click, with a
                        // transparent background and clipped children, anchored at holder.mUnlock.
                        // Each withClick passes true so the popup dismisses after the row is
                        // tapped.
                        val view = QuickPopupBuilder.with(activity.mContext)
                            .contentView(R.layout.popup_menu_small2)
                            .config(
                                QuickPopupConfig()
                                    .clipChildren(true)
                                    .backgroundColor(Color.parseColor("#00000000"))
                                    .withClick(
                                        R.id.ll_1,
                                        { view ->
                                            activity.fenbianlvI = 1
                                            // Row 1 picks list index 0. It sets fenbianlvI to 1,
                                            // stores the choice in fenbianlvB, asks detailFragment
                                            // to switch resolution, and updates the label.
                                            activity.fenbianlvB = resolutionsList[0]
                                            if (activity.detailFragment != null) {
                                                activity.detailFragment!!.setResolution(
                                                    resolutionsList[0]
                                                )
                                            }
                                            if (holder.tv_fenbianlv != null) {
                                                holder.tv_fenbianlv!!.text =
                                                    resolutionsList[0].toString()
                                            }
                                        },
                                        true
                                    )
                                    .withClick(
                                        R.id.ll_2,
                                        { view ->
                                            activity.fenbianlvI = 2
                                            // Row 2 does the same with list index 1 and fenbianlvI
                                            // 2.
                                            activity.fenbianlvB = resolutionsList[1]
                                            if (activity.detailFragment != null) {
                                                activity.detailFragment!!.setResolution(
                                                    resolutionsList[1]
                                                )
                                            }
                                            if (holder.tv_fenbianlv != null) {
                                                holder.tv_fenbianlv!!.text =
                                                    resolutionsList[1].toString()
                                            }
                                        },
                                        true
                                    )
                                    .withClick(
                                        R.id.ll_3,
                                        { view ->
                                            activity.fenbianlvI = 3
                                            // Row 3 does the same with list index 2 and fenbianlvI
                                            // 3.
                                            activity.fenbianlvB = resolutionsList[2]
                                            if (activity.detailFragment != null) {
                                                activity.detailFragment!!.setResolution(
                                                    resolutionsList[2]
                                                )
                                            }
                                            if (holder.tv_fenbianlv != null) {
                                                holder.tv_fenbianlv!!.text =
                                                    resolutionsList[2].toString()
                                            }
                                        },
                                        true
                                    )
                                    .withClick(
                                        R.id.ll_4,
                                        { view ->
                                            activity.fenbianlvI = 4
                                            // Row 4 does the same with list index 3 and fenbianlvI
                                            // 4. The ll_all row that follows only dismisses the
                                            // popup.
                                            activity.fenbianlvB = resolutionsList[3]
                                            if (activity.detailFragment != null) {
                                                activity.detailFragment!!.setResolution(
                                                    resolutionsList[3]
                                                )
                                            }
                                            if (holder.tv_fenbianlv != null) {
                                                holder.tv_fenbianlv!!.text =
                                                    resolutionsList[3].toString()
                                            }
                                        },
                                        true
                                    )
                                    .withClick(
                                        R.id.ll_all,
                                        { view ->
                                        },
                                        true
                                    )
                            )
                            .show(holder.mUnlock)

                        // The row views are looked up after show(), so the texts and checkmarks
                        // below are filled in on the visible popup.
                        val tv1 = view.getContentView().findViewById<TextView>(R.id.tv_1)
                        val tv2 = view.getContentView().findViewById<TextView>(R.id.tv_2)
                        val tv3 = view.getContentView().findViewById<TextView>(R.id.tv_3)
                        val tv4 = view.getContentView().findViewById<TextView>(R.id.tv_4)
                        val iv1 = view.getContentView().findViewById<ImageView>(R.id.iv_1)
                        val iv2 = view.getContentView().findViewById<ImageView>(R.id.iv_2)
                        val iv3 = view.getContentView().findViewById<ImageView>(R.id.iv_3)
                        val iv4 = view.getContentView().findViewById<ImageView>(R.id.iv_4)
                        val ll2 = view.getContentView().findViewById<LinearLayout>(R.id.ll_2)
                        val ll3 = view.getContentView().findViewById<LinearLayout>(R.id.ll_3)
                        val ll4 = view.getContentView().findViewById<LinearLayout>(R.id.ll_4)
                        val ll1 = view.getContentView().findViewById<LinearLayout>(R.id.ll_1)

                        // The branches label one row per list entry, up to four, and hide the
                        // unused rows. They show the checkmark for fenbianlvI and copy that row's
                        // text to the label. A fenbianlvI of 0 falls back to the last shown row.
                        if (resolutionsList!!.size >= 4) {
                            tv1?.text = resolutionsList[0].toString()
                            tv2?.text = resolutionsList[1].toString()
                            tv3?.text = resolutionsList[2].toString()
                            tv4?.text = resolutionsList[3].toString()
                            // With four or more entries, only the first four are offered. A
                            // fenbianlvI of 0 or 4 checks row 4, and any value above 4 checks no
                            // row.
                            when (activity.fenbianlvI) {
                                0 -> {
                                    iv4?.visibility = View.VISIBLE
                                    holder.tv_fenbianlv?.text = tv4?.text
                                }

                                1 -> {
                                    iv1?.visibility = View.VISIBLE
                                    holder.tv_fenbianlv?.text = tv1?.text
                                }

                                2 -> {
                                    iv2?.visibility = View.VISIBLE
                                    holder.tv_fenbianlv?.text = tv2?.text
                                }

                                3 -> {
                                    iv3?.visibility = View.VISIBLE
                                    holder.tv_fenbianlv?.text = tv3?.text
                                }

                                4 -> {
                                    iv4?.visibility = View.VISIBLE
                                    holder.tv_fenbianlv?.text = tv4?.text
                                }
                            }
                        } else if (resolutionsList.size == 3) {
                            tv1?.text = resolutionsList[0].toString()
                            tv2?.text = resolutionsList[1].toString()
                            tv3?.text = resolutionsList[2].toString()
                            ll4?.visibility = View.GONE
                            // With three entries, row 4 is hidden. Example: fenbianlvI 0 shows iv3
                            // and the label takes tv3's text, the same as fenbianlvI 3.
                            when (activity.fenbianlvI) {
                                0 -> {
                                    iv3?.visibility = View.VISIBLE
                                    holder.tv_fenbianlv?.text = tv3?.text
                                }

                                1 -> {
                                    iv1?.visibility = View.VISIBLE
                                    holder.tv_fenbianlv?.text = tv1?.text
                                }

                                2 -> {
                                    iv2?.visibility = View.VISIBLE
                                    holder.tv_fenbianlv?.text = tv2?.text
                                }

                                3 -> {
                                    iv3?.visibility = View.VISIBLE
                                    holder.tv_fenbianlv?.text = tv3?.text
                                }
                            }
                        } else if (resolutionsList.size == 2) {
                            // With two entries, rows 3 and 4 are hidden. fenbianlvI 0 or 2 checks
                            // row 2, and 1 checks row 1.
                            tv1?.text = resolutionsList[0].toString()
                            tv2?.text = resolutionsList[1].toString()
                            ll3?.visibility = View.GONE
                            ll4?.visibility = View.GONE
                            when (activity.fenbianlvI) {
                                0 -> {
                                    iv2?.visibility = View.VISIBLE
                                    holder.tv_fenbianlv?.text = tv2?.text
                                }

                                1 -> {
                                    iv1?.visibility = View.VISIBLE
                                    holder.tv_fenbianlv?.text = tv1?.text
                                }

                                2 -> {
                                    iv2?.visibility = View.VISIBLE
                                    holder.tv_fenbianlv?.text = tv2?.text
                                }
                            }
                        } else if (resolutionsList.size == 1) {
                            // With a single entry, the only row is checked and labelled whatever
                            // fenbianlvI holds.
                            tv1?.text = resolutionsList[0].toString()
                            ll2?.visibility = View.GONE
                            ll3?.visibility = View.GONE
                            ll4?.visibility = View.GONE
                            iv1?.visibility = View.VISIBLE
                            holder.tv_fenbianlv?.text = tv1?.text
                        } else if (resolutionsList.size == 0) {
                            // With no resolutions, the rows and the label itself are hidden.
                            ll1?.visibility = View.GONE
                            // The remaining rows are hidden too, and finally the label itself.
                            ll2?.visibility = View.GONE
                            ll3?.visibility = View.GONE
                            ll4?.visibility = View.GONE
                            holder.tv_fenbianlv?.visibility = View.GONE
                        }
                    }
                }
            }
        }
        Log.d(TAG, "onVideoInfoFetched() called ")
    }

    /**
     * Resets the finished page's progress and stops playback. It then moves to the next page or,
     * on the last page, swaps the video for its thumbnail.
     */
    override fun onVideoPlayCompleted(shortPlay: ShortPlay?, index: Int) {
        val count = activity.bindingView.viewPager.childCount

        val pos = activity.mViewModel.mCurPos.value
        for (i in 0 until count) {
            val childAt: View = activity.bindingView.viewPager.getChildAt(i)
            val holder: DramaVideoPageAdapter.ViewHolder = childAt.tag as DramaVideoPageAdapter.ViewHolder
            val position = holder.mPosition
            if (pos != null && position == pos && activity.detailFragment != null) {
                // Both progress and secondary progress return to 0 on the first matching holder
                // only.
                holder.mVideoProgress?.setProgress(0)
                holder.mVideoProgress?.setSecondaryProgress(0)
                break
            }
        }
        // Playback is stopped before any page change, so the next page starts from a stopped
        // player.
        activity.detailFragment?.stopPlay()


        // Before the last page, the pager advances only when the just-finished item is unlocked.
        // The move happens inside updateEpisodeRecord's callback, e.g. with 10 pages, finishing
        // page 3 moves to page 4 once the record update calls back.
        if (activity.mViewModel.mCurPos.get(0).toInt() < activity.bindingView.viewPager.adapter!!
                .count - 1
        ) {
            // A locked current item leaves the pager where it is; the record is not updated
            // either.
            if ((activity.mViewModel.dataList[activity.mViewModel.mCurPos.get(0).toInt()]).unlocked) {
                activity.mViewModel.updateEpisodeRecord(0L) {
                    activity.bindingView.viewPager.setCurrentItem(
                        activity.mViewModel.mCurPos.get(0).toInt() + 1
                    )
                }

            }
        } else if (activity.mViewModel.mCurPos.get(0).toInt() == activity.bindingView.viewPager.adapter!!.count - 1) {
            // On the last page the record is updated with an empty callback, and the thumbnail
            // below is shown without waiting for it.
            activity.mViewModel.updateEpisodeRecord(0L) {
            }
            //最后一集,干掉视频，显示缩略图
            val count = activity.bindingView.viewPager.childCount

            val pos: Int? =   activity.mViewModel.mCurPos.value
            for (i in 0 until count) {
                val childAt: View = activity.bindingView.viewPager.getChildAt(i)
                val holder: DramaVideoPageAdapter.ViewHolder = childAt.tag as DramaVideoPageAdapter.ViewHolder
                val position = holder.mPosition
                if (pos != null && position == pos && activity.detailFragment != null) {
                    // showThumb(0, 0) is applied to the first matching holder, then the loop
                    // stops.
                    holder.showThumb(0, 0)
                    break
                }
            }


        }
        Log.d(TAG, "onVideoPlayCompleted() called")
    }

    /**
     * Supplies the player with one control view: a centered 280×84 dp loading animation. A new
     * view is built on every call from the application context, and its animation is started
     * before it is returned.
     */
    override fun onObtainPlayerControlViews(): MutableList<View> {
        Log.d(TAG, "onObtainPlayerControlViews() called ")
        val list: MutableList<View> = ArrayList<View>()
        val customLoadingView = CustomLoadingView(activity.applicationContext)
        customLoadingView.setAnimation("zhongbu_loading.json")
        customLoadingView.playAnimation()
        val layoutParams = FrameLayout.LayoutParams(
            PlayerUtils.dp2px(activity.applicationContext, 280F),
            PlayerUtils.dp2px(activity.applicationContext, 84F)
        )
        layoutParams.gravity = Gravity.CENTER
        customLoadingView.layoutParams = layoutParams
        list.add(customLoadingView)
        return list
    }

    companion object {
        /**
         * Tag shared by every Log.d call in this listener.
         */
        const val TAG: String = "panglePlay"
    }
}
