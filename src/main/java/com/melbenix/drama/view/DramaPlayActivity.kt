/*
 * Plays a drama's episodes in a vertical pager with a single VideoView, which is taken out of its
 * old page and added into the page that plays. loadData fetches the episode list and settles ad
 * mode, then goPlay builds the pager and starts the current position. Page selection, the player's
 * state listener and the controller's progress callback all find the visible holder through
 * mViewModel.mCurPos and holderAt. startPlay stops a locked episode at its unlock view or an
 * automatic unlock, and hands an unlocked one to playSeries, which fetches details first when the
 * URL is missing. Watch time builds up in spans through the base class's watch accessors and is
 * uploaded on page change and on destroy.
 */
package com.melbenix.drama.view

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.PopupMenu
import android.widget.SeekBar
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.businesslayerlib.global.bean.DeployBean
import com.melbenix.businesslayerlib.global.event.OperationEvent
import com.melbenix.businesslayerlib.tool.AppConfig
import com.melbenix.businesslayerlib.tool.Events
import com.melbenix.businesslayerlib.tool.toRequestBody
import com.melbenix.commonlib.tool.AppTool
import com.melbenix.commonlib.tool.SPUtils
import com.melbenix.config.tool.LanguageType
import com.melbenix.config.tool.get
import com.melbenix.config.tool.showToast
import com.melbenix.drama.R
import com.melbenix.drama.base.TiktokBean
import com.melbenix.drama.databinding.DramaPlayActivityBinding
import com.melbenix.drama.tool.DramaVideoPageAdapter
import com.melbenix.drama.tool.VerticalViewPager
import com.melbenix.drama.viewmodel.DramaPlayViewModel
import com.melbenix.payment.view.NoAdDialogFragment
import com.melbenix.player.VideoView
import com.melbenix.player.VideoViewManager
import com.melbenix.player.WindowVideoController
import com.melbenix.player.player.AbstractPlayer
import com.melbenix.player.util.PlayerUtils
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import java.io.IOException

/**
 * The drama player with the app's own VideoView (videoSource 0): the same contract as
 * DramaPlay2Activity, one VideoView moved into the page that plays.
 */
@Route(path = "/drama/dramaPlay")
class DramaPlayActivity : BaseDramaPlayActivity<DramaPlayActivityBinding>() {
    /**
     * Koin creates the view model on first access, taking mId and mPlayIndex as they stand at that
     * moment.
     */
    val mViewModel: DramaPlayViewModel by viewModel { parametersOf(mId, mPlayIndex) }

    /** The player; the subtitle dialogs restyle and resume it. */
    var mVideoView: VideoView<AbstractPlayer>? = null
    private var mController: WindowVideoController? = null
    private var mAdapter: DramaVideoPageAdapter? = null
    private var bottomVisibility: Int = View.GONE
    /**
     * True while the user drags the progress bar. showProgress then leaves the bar and times
     * alone, so they don't jump under the finger.
     */
    var mIsDragging = false
    /**
     * The y of the touch at down and at up while swiping is blocked, compared to detect a pull
     * downwards.
     */
    var y1 = 0f
    var y2 = 0f

    override val dramaViewModel get() = mViewModel
    override val dramaViewPager: VerticalViewPager get() = bindingView.viewPager
    override val dramaLoadingView: FrameLayout get() = bindingView.flLoading
    override fun pauseDramaPlayback() {
        mVideoView?.pause()
    }

    override fun resumeDramaPlayback() {
        mVideoView?.resume()
    }

    override fun showDramaAdDialog() {
        showAdDialog()
    }

    override fun setDramaErrorAction(action: () -> Unit) {
        bindingView.errLayout.setClickAction(action)
    }

    /**
     * Ready once initView has created the VideoView.
     */
    override fun isDramaPlayerReady(): Boolean = mVideoView != null
    override fun loadDramaData(onResult: () -> Unit) = myLoadData(onResult)
    override fun playDramaSeries(viewHolder: DramaVideoPageAdapter.ViewHolder, item: TiktokBean) =
        playSeries(viewHolder, item)

    override fun changeDramaBottomVisibility(visibility: Int) = changeBottomVisibility(visibility)
    override fun playDramaIndex(index: Int) = playIndex(index)
    override fun getLayoutId() = R.layout.drama_play_activity
    override fun getContainerView(): ViewGroup = bindingView.ATContainer

    /**
     * Creates the single VideoView and its controller. The controller's added component has no
     * view and only forwards visibility and progress to this activity.
     */
    override fun initView() {
        bindingView.vm = mViewModel
        bindingView.presenter = this
        bindingView.lifecycleOwner = this
        setupCommonPlaybackState()
        bindingView.viewClickSeries.setOnClickListener(this)
        bindingView.ivZimutiaozheng.setOnClickListener(this)
        mVideoView = VideoView<AbstractPlayer>(mContext).apply {
            setScreenScaleType(5)
            setOnStateChangeListener(object : VideoView.SimpleOnStateChangeListener() {
                override fun onPlayStateChanged(playState: Int) = onPlayState(playState)
            })
        }
        mController = WindowVideoController(mContext).apply {
            // The controller's tap shows and hides the page's bars; its progress fills the page's.
            addControlComponent(object : IControlComponent {
                override fun attach(controlWrapper: ControlWrapper) {}
                override fun getView(): View? = null
                override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) =
                    changeBottomVisibility(if (isVisible) View.VISIBLE else View.GONE)

                override fun onPlayStateChanged(playState: Int) {}
                override fun onPlayerStateChanged(playerState: Int) {}
                override fun setProgress(duration: Int, position: Int) = showProgress(duration, position)
                override fun onLockStateChanged(isLocked: Boolean) {}
            }, true)
            setEnableOrientation(false)
        }
        // The !! holds because mVideoView was assigned just above.
        mVideoView!!.setVideoController(mController)
    }

    override fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            bindingView.flLoading.visibility = View.VISIBLE
        }
        mViewModel.getData {
            // Nothing to page through (no info, or offline without a trailer): the error layout.
            if (mViewModel.dataList.isEmpty() || mViewModel.errType == 3) {
                bindingView.flLoading.visibility = View.GONE
                bindingView.errLayout.visibility = View.VISIBLE
                if (mViewModel.errType == 3) {
                    bindingView.errLayout.changeData(getString(R.string.text_drama_online_doc), getString(R.string.text_drama_online_btn))
                } else {
                    bindingView.errLayout.changeData(getString(R.string.user_ad_failed), getString(R.string.reload))
                }
                return@getData
            }
            // A free video always runs in ad mode. A non-VIP new ad user waits for getUserAdData
            // to decide ad mode, so goPlay runs inside its callback and the early return keeps it
            // from running twice.
            if (mViewModel.isVideoFree == 1) {
                setShowAd(1)
            } else if (AccountBean.vipType == 0 && AccountBean.isOpenAd() && AccountBean.adNewUser) {
                mViewModel.getUserAdData {
                    if (it) {
                        setShowAd(1)
                    }
                    goPlay()
                }
                return@getData
            }
            goPlay()
        }
    }

    /**
     * The pager is positioned first, and playback is posted so it runs after the pager has built
     * its pages; before that holderAt would find no holder.
     */
    private fun goPlay() {
        bindingView.errLayout.visibility = View.GONE
        initViewPager()
        val curPos = mViewModel.mCurPos.get(0)
        bindingView.viewPager.currentItem = curPos
        bindingView.viewPager.post {
            changeBottomVisibility(View.VISIBLE)
            startPlay(curPos)
        }
    }

    /**
     * Choosing another index lets onPageSelected start it. Choosing the page already shown selects
     * nothing, so a locked episode shows its unlock view directly.
     */
    private fun playIndex(index: Int) {
        if (bindingView.viewPager.currentItem != index) {
            bindingView.viewPager.currentItem = index
        } else {
            val bean = mViewModel.dataList[index]
            if (AccountBean.vipType == 0 && !bean.unlocked) {
                holderAt(index)?.showUnLockView(bean, 0)
            }
        }
    }

    /**
     * Fetches episode details. A result of -1 shows the offline message and skips onResult; any
     * other result refreshes the pages and then calls onResult, which is how a page without a URL
     * gets played.
     */
    private fun myLoadData(onResult: () -> Unit) {
        mViewModel.getVideoDetails {
            bindingView.flLoading.visibility = View.GONE
            if (it == -1) {
                bindingView.errLayout.visibility = View.VISIBLE
                bindingView.errLayout.changeData(getString(R.string.text_drama_online_doc), getString(R.string.text_drama_online_btn))
            } else {
                bindingView.errLayout.visibility = View.GONE
                mAdapter?.notifyDataSetChanged()
                onResult()
            }
        }
    }

    /**
     * Scans the visible pages for the one at position. The result is null when that page isn't
     * built, and callers then skip their work. With duplicates the last match wins.
     */
    private fun holderAt(position: Int): DramaVideoPageAdapter.ViewHolder? {
        var holder: DramaVideoPageAdapter.ViewHolder? = null
        forEachVisiblePage { if (it.mPosition == position) holder = it }
        return holder
    }

    // The no-ad button shows only for ad users when ads are on and the drama is all free.
    private fun noAdVisibility(visibility: Int): Int =
        if (AccountBean.noAdVipisNoAdVi != 1 && AccountBean.userAdType != 1 && DeployBean.haveAdBy && mViewModel.isAllFree == 1) visibility else View.GONE

    /**
     * Acts on the current page only. lav_like follows only while it is showing, so a hidden like
     * animation is never made visible.
     */
    fun changeBottomVisibility(visibility: Int) {
        bottomVisibility = visibility
        val viewHolder = mViewModel.mCurPos.value?.let { holderAt(it) } ?: return
        viewHolder.mAdd?.visibility = visibility
        viewHolder.mLike?.visibility = visibility
        viewHolder.iv_no_ad?.visibility = noAdVisibility(visibility)
        viewHolder.mSeries?.visibility = visibility
        viewHolder.ll_title?.visibility = visibility
        viewHolder.mBottomTitle?.visibility = visibility
        viewHolder.mBottomContainer?.visibility = visibility
        if (viewHolder.lav_like?.visibility == View.VISIBLE) {
            viewHolder.lav_like?.visibility = visibility
        }
    }

    private fun initViewPager() {
        // ViewPager treats a limit below 1 as 1, so one page on each side is kept built.
        bindingView.viewPager.offscreenPageLimit = -1
        // The adapter's callback passes pos -1 for the ad path. That path shows an ad only when
        // getSecondsRemaining has run down to 0 and an ad helper exists, and it closes the
        // recharge dialog and shows loading first. Any other pos unlocks with pay.
        mAdapter = DramaVideoPageAdapter(
            isShowAd(), 0, mViewModel.dataList, this@DramaPlayActivity, mViewModel.cover,
            mViewModel.isVideoFree, mViewModel.isAllFree
        ) { _, pay, pos ->
            if (pos == -1) {
                if (getSecondsRemaining() <= 0 && getAdUtil() != null) {
                    bindingView.flLoading.visibility = View.VISIBLE
                    dismissRechargeDialog()
                    getAdUtil()?.initAd(this, sourcePage, pageName)
                    getAdUtil()?.showAd(this, if (AccountBean.userAdType == 1) "freevideo0Ads" else "limitfreeAds") {}
                }
            } else {
                unlockSeries(pay)
            }
        }
        bindingView.viewPager.adapter = mAdapter
        bindingView.viewPager.setOverScrollMode(View.OVER_SCROLL_NEVER)
        // While swiping is blocked the pager snaps back; a pull down of more than 50 px goes back.
        bindingView.viewPager.setOnTouchListener { _, event ->
            if (isHuaDong()) {
                // Example: a down at y 100 and an up at y 200 differ by 100, which is more than
                // 50. The pager snaps to getMPos() and then moves to the page before it.
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> y1 = event.y
                    MotionEvent.ACTION_UP -> {
                        bindingView.viewPager.setCurrentItem(getMPos(), false)
                        y2 = event.y
                        if (y2 - y1 > 50) bindingView.viewPager.currentItem = getMPos() - 1
                    }
                }
            }
            // Returning true consumes the touch, so ViewPager never drags while swiping is
            // blocked.
            isHuaDong()
        }
        bindingView.viewPager.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // The page a drag began from, recorded when dragging starts.
            private var mCurItem = 0
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Each selection counts toward getPageMAX(). Once past it, the drama-play ad flag
                // is turned on, and this listener never turns it off.
                setPageChange(getPageChange() + 1)
                if (!AccountBean.showDramaPlayAD && getPageChange() > getPageMAX()) {
                    AccountBean.showDramaPlayAD = true
                }
                bindingView.errLayout.visibility = View.GONE
                // Playback restarts when the page differs from the current position, or when the
                // drag began elsewhere, so a swipe that settles back on the same page can still
                // restart it.
                if (position != mViewModel.mCurPos.get(0) || mCurItem != mViewModel.mCurPos.get(0)) {
                    // The old episode is released and its span closed before upload, so its time
                    // is not mixed with the next episode's.
                    mVideoView?.release()
                    setMPos(position)
                    closeWatchSpan()
                    // The episode left behind reports its watch time, then the next counts from zero.
                    if (getWatchTime() > 0 && getVideoTime() > 0) {
                        // Sent in whole seconds: 45300 ms goes out as 45.
                        mViewModel.uploadTaskWatchTimesRecords("1", "${getWatchTime() / 1000}") {}
                    }
                    setWatchTime(0)
                    startPlay(position)
                    forEachVisiblePage { vh ->
                        vh.setViewStatusBar(mContext, false)
                        if (vh.mPosition == position && !mViewModel.dataList[position].unlocked) {
                            setTvBuyChapterBtn2(vh.tv_buy_chapter_btn2)
                        }
                    }
                    val bean = mViewModel.dataList[position]
                    // For non-members, a locked episode blocks swiping when coins fall short or
                    // auto unlock is off. For example, a balance of 30 against unlockCoin 50
                    // blocks it.
                    setHuaDong(
                        AccountBean.vipType != 1 && !bean.unlocked &&
                            (AccountBean.coinsBonusBalance < bean.unlockCoin || !DeployBean.dramaUnLockAuto)
                    )
                    changeBottomVisibility(View.GONE)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // A drag starts from the page now shown; onPageSelected compares it with mCurPos.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    mCurItem = bindingView.viewPager.currentItem
                }
            }
        })
    }

    /**
     * Resets the page's controls, releases the player, and then either stops at the lock or hands
     * off to playSeries.
     */
    private fun startPlay(position: Int) {
        // Every visible page and an open recharge dialog show the remaining ad unlocks as
        // left/total, so rewatch 2 of unlockNum 5 reads 3/5.
        mViewModel.getAdUnlockData { rewatch, unlockNum ->
            forEachVisiblePage { it.tvAdTimes?.text = " ${unlockNum - rewatch}/$unlockNum " }
            mRechargeDramaDialogManager.get()?.takeIf { it.isAdded }?.setAdText(rewatch, unlockNum)
        }
        forEachVisiblePage { it.iv_no_ad?.visibility = noAdVisibility(View.VISIBLE) }
        // Without a built holder nothing further runs, which is why goPlay posts this call.
        val vh = holderAt(position) ?: return
        vh.mVideoProgress?.progress = 0
        vh.mVideoProgress?.secondaryProgress = 0
        listOf(vh.mTotalTime, vh.mCurrTime, vh.mTotalTime2, vh.mCurrTime2).forEach { it?.text = "00:00" }
        vh.mAdd?.let { changeAddState(it, mViewModel.addNum.get(0)) }
        vh.mLike?.let { changeLikeState(it, mViewModel.likeNum.get(0)) }
        mVideoView?.release()
        // Watching counts as started only once playSeries has started the player.
        setWatchStart(false)
        vh.showThumb(View.VISIBLE, View.GONE)
        // mCurPos must be set before playback, because onPlayState, showProgress and
        // changeBottomVisibility find the holder through it.
        mViewModel.mCurPos.setValue(position)
        getDramaSeriesDialogFragment()?.changeSeriesNum(position)
        val bean = mViewModel.dataList[position]
        DeployBean.UM_Key_VideoName = bean.title
        DeployBean.UM_Key_VideoID = mId.toString()
        DeployBean.UM_Key_nEpisode = bean.num.toString()
        vh.showDramaSeries(position, bean)
        vh.mVideoProgress?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    // getVideoTime() is in seconds, so it is multiplied by 1000 for ms. For
                    // example, 120 s at progress 500 of max 1000 shows 60000 ms. The seek happens
                    // only on release.
                    val newPosition = getVideoTime() * 1000 * progress / seekBar.max
                    vh.mCurrTime?.text = PlayerUtils.stringForTime(newPosition.toInt())
                    vh.mCurrTime2?.text = PlayerUtils.stringForTime(newPosition.toInt())
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                mIsDragging = true
                vh.ll_time?.visibility = View.VISIBLE
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                mVideoView?.seekTo(getVideoTime() * 1000 * seekBar.progress / seekBar.max)
                mIsDragging = false
                vh.ll_time?.visibility = View.GONE
            }
        })
        vh.mPlayButton?.isSelected = false
        vh.mPlayButton?.setOnClickListener {
            // isSelected follows the player: onPlayState sets it true on playing and false on
            // pause or error, so a tap toggles between the two.
            if (vh.mPlayButton!!.isSelected) mVideoView?.pause() else mVideoView?.resume()
        }
        if (!bean.unlocked && AccountBean.vipType == 0) {
            bindingView.flLoading.visibility = View.GONE
            // Auto unlock runs when dramaUnLockAuto is on and dramaFirstUnLockAuto is off, for
            // memberGroup other than 2 and a drama that is not free. The last argument says
            // whether coins fall short.
            if (DeployBean.dramaUnLockAuto && !DeployBean.dramaFirstUnLockAuto && AccountBean.memberGroup != 2 && mViewModel.isVideoFree != 1) {
                unlockSeries(bean, vh, AccountBean.coinsBonusBalance < bean.unlockCoin)
            } else {
                vh.showUnLockView(bean, 0)
                mViewModel.updateEpisodeRecord(0) {}
            }
            // The recharge dialog opens for a shortage on either path.
            if (AccountBean.coinsBonusBalance < bean.unlockCoin) {
                showRechargeDialog(bean.unlockCoin)
            }
            return
        }
        // A page without a play URL fetches details and plays from their callback. A -1 result
        // there leaves the episode unplayed.
        if (bean.videoPlayUrl.isNullOrEmpty()) {
            myLoadData { playSeries(vh, bean) }
        } else {
            playSeries(vh, bean)
        }
    }

    /**
     * Reads a saved subtitle setting and falls back to default when it is absent, empty or the
     * text null.
     */
    private fun zimu(key: String, default: String): String =
        SPUtils.getString(key, mContext).takeUnless { it.isNullOrEmpty() || it == "null" } ?: default

    /**
     * The player is always released before the new source is set. The subtitle URL is the base,
     * then the current language, then the file, and it is null when the episode has none.
     */
    private fun playSeries(viewHolder: DramaVideoPageAdapter.ViewHolder, tiktokBean: TiktokBean) {
        val videoView = mVideoView ?: return
        videoView.release()
        // -Dmelbenix.api.url also points the subtitle files at the API stand-in.
        val srt = System.getProperty("melbenix.api.url")?.let { "${it}srt/" } ?: AppConfig.SRT_URL
        videoView.setUrl(
            tiktokBean.videoPlayUrl,
            tiktokBean.subtitleUrl?.let { srt + LanguageType.getCurrentLanguageTypeForSubtitle() + it },
            zimu("zimuTextHao", "24").toInt(), zimu("zimuTextSize", "19").toInt(), zimu("zimuTextColor", "#FFFFFF"),
            zimu("zimuBGColor", "#00000000"), zimu("zimubgTouMingDu", "50").toInt(), zimu("newTopTSp", "")
        )
        // The episode goes on from where it was left.
        if (tiktokBean.lookTime > 0) videoView.skipPositionWhenPlay(tiktokBean.lookTime.toInt())
        (videoView.parent as? ViewGroup)?.removeView(videoView)
        // The view is removed from its old page first, because a View that has a parent cannot be
        // added to another. Index 0 places the video below the page's overlays.
        viewHolder.mPlayerContainer?.addView(videoView, 0)
        videoView.start()
        setWatchStart(true)
        // A first watch (lookTime under 1) writes the episode record and then uploads the look
        // record in its callback, keeping that order. A resumed watch only uploads the look
        // record.
        if (tiktokBean.lookTime < 1) {
            mViewModel.updateEpisodeRecord(0) {
                mViewModel.uploadLookRecords(mId) {}
            }
        } else {
            mViewModel.uploadLookRecords(mId) {}
        }
        if (viewHolder.mAdd?.visibility == View.VISIBLE) {
            viewHolder.mBottomTitle?.visibility = View.GONE
        }
        viewHolder.mUnlock?.visibility = View.GONE
        viewHolder.showThumb(View.GONE, View.GONE)
    }

    /**
     * Adds the open span to the watch time: a start at 10000 and now 25000 adds 15000 ms. Start is
     * reset to 0, which means no span, so a second call adds nothing.
     */
    private fun closeWatchSpan() {
        if (getWatchStartTime() > 0) {
            setWatchTime(getWatchTime() + (System.currentTimeMillis() - getWatchStartTime()))
        }
        setWatchStartTime(0L)
    }

    private fun onPlayState(playState: Int) {
        val holder = holderAt(mViewModel.mCurPos.get(0))
        when (playState) {
            VideoView.STATE_PLAYING -> {
                bindingView.flLoading.visibility = View.GONE
                holder?.mPlayButton?.isSelected = true
                // An open span is kept, so repeated playing states don't restart the count.
                if (getWatchStartTime() == 0L) {
                    setWatchStartTime(System.currentTimeMillis())
                }
                // The player's duration in ms is stored as seconds.
                setVideoTime((mVideoView?.duration ?: 0L) / 1000)
                mController?.startProgress()
                // Bars hide 2.5 s after play starts, on whichever page is current when the timer
                // fires.
                Handler(Looper.getMainLooper()).postDelayed({ changeBottomVisibility(View.GONE) }, 2500)
            }

            VideoView.STATE_PAUSED, VideoView.STATE_ERROR -> {
                bindingView.flLoading.visibility = View.GONE
                closeWatchSpan()
                holder?.mPlayButton?.isSelected = false
            }

            VideoView.STATE_PLAYBACK_COMPLETED -> {
                closeWatchSpan()
                holder?.mVideoProgress?.progress = 0
                holder?.mVideoProgress?.secondaryProgress = 0
                val pos = mViewModel.mCurPos.get(0)
                // An unlocked episode goes on to the next; the last one ends on its cover.
                if (pos < mViewModel.dataList.size - 1) {
                    if (mViewModel.dataList[pos].unlocked) {
                        mViewModel.updateEpisodeRecord(0L) { bindingView.viewPager.currentItem = pos + 1 }
                    }
                } else {
                    mViewModel.updateEpisodeRecord(0L) {}
                    holder?.showThumb(View.VISIBLE, View.VISIBLE)
                }
            }

            // On mobile data the player waits for the user's word.
            VideoView.STATE_START_ABORT -> VideoWifiTipsDialogFragment().apply {
                // Mobile play is allowed for this start. It stays allowed only when
                // playAlwaysNoWifi is on.
                setOnConfirm {
                    if (it == true) {
                        VideoViewManager.instance().setPlayOnMobileNetwork(true)
                        mVideoView?.start()
                        if (!DeployBean.playAlwaysNoWifi) {
                            VideoViewManager.instance().setPlayOnMobileNetwork(false)
                        }
                    }
                }
                show(supportFragmentManager, "DramaWifiTipsDialogFragment")
            }
        }
    }

    /**
     * The controller reports ms. The video time in seconds is updated even while dragging, but the
     * bar and times are then left alone.
     */
    private fun showProgress(duration: Int, position: Int) {
        setVideoTime(duration / 1000L)
        if (mIsDragging) return
        val holder = holderAt(mViewModel.mCurPos.get(0)) ?: return
        holder.mVideoProgress?.let { bar ->
            bar.isEnabled = duration > 0
            // Position 30000 of 120000 on a bar with max 1000 gives 250. A zero duration disables
            // the bar and leaves progress as it was.
            if (duration > 0) bar.progress = (1.0 * position / duration * bar.max).toInt()
            val percentage = calculatePercentage(position, duration)
            // The percentage is multiplied by 10, so 40 gives 400, and 95 or more fills the bar to
            // max.
            bar.secondaryProgress = if (percentage >= 95) bar.max else percentage * 10
        }
        holder.mTotalTime?.text = PlayerUtils.stringForTime(duration)
        holder.mCurrTime?.text = PlayerUtils.stringForTime(position)
        // The second pair shows as current / total.
        holder.mTotalTime2?.text = "/" + PlayerUtils.stringForTime(duration)
        holder.mCurrTime2?.text = PlayerUtils.stringForTime(position)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if (v == null) return
        AppTool.singleClick(v) {
            when (v.id) {
                R.id.ivExit, R.id.ivExitView -> {
                    // When showExitDialog returns true, the page stays open.
                    if (showExitDialog()) {
                        return@singleClick
                    }
                    finish()
                }

                R.id.view_click_series -> showSeriesDialog(0)

                R.id.view_click_like -> likeClicked(v)

                R.id.view_click_add -> addClicked(v)

                // The no-ad dialog pauses the player. Cancel restores the bars and resumes the
                // player 400 ms later; confirm marks ad VIP and buys commodity 1 instead.
                R.id.iv_no_ad -> {
                    val fragment = NoAdDialogFragment(2)
                    fragment.onConfirm = {
                        setADVip(1)
                        buyCommodity(1)
                    }
                    fragment.onCancel = {
                        fragment.dismissWithAnimation()
                        changeBottomVisibility(View.VISIBLE)
                        Handler(Looper.getMainLooper()).postDelayed({ mVideoView?.resume() }, 400)
                    }
                    fragment.onFirstCommodity = {
                        setVipCommodityItem(it)
                    }
                    fragment.pageName = "video-adFreeCardPopup"
                    fragment.sourcePage = pageName
                    setNoAdDialogFragment(fragment)
                    fragment.show(supportFragmentManager, "noAdDialogFragment")
                    mVideoView?.pause()
                }

                R.id.iv_fankui -> {
                    // getOrNull leaves the click without effect when the current position has no
                    // episode.
                    val bean = mViewModel.dataList.getOrNull(mViewModel.mCurPos.get(0)) ?: return@singleClick
                    val fragment = ZiMuFanKuiDialogFragment()
                    fragment.arguments = Bundle().apply {
                        putInt("id", mId)
                        putString("videoId", "$mId")
                        putString("nEpisode", "${bean.num}")
                        putString("playId", bean.playId)
                        putString("videoName", bean.title)
                        putString("imgimgimg", mViewModel.cover)
                    }
                    fragment.onDetermine = {
                        fragment.dismiss()
                    }
                    // Closing the feedback dialog resumes the player paused below.
                    fragment.onDis = {
                        mVideoView?.resume()
                    }
                    fragment.show(supportFragmentManager, "ziMuFanKuiDialogFragment")
                    mVideoView?.pause()
                }

                // Style or position of the subtitles; each dialog resumes the player when it closes.
                R.id.iv_zimutiaozheng -> PopupMenu(this, v).apply {
                    menu.add(0, 0, 0, R.string.player_subtitle_style)
                    menu.add(0, 1, 1, R.string.player_subtitle_position)
                    setOnMenuItemClickListener { item ->
                        mVideoView?.pause()
                        if (item.itemId == 0) {
                            val fragment = ZiMuSheZhiFragment(isDramaFullScreen())
                            fragment.onDetermine = { fragment.dismiss() }
                            fragment.show(supportFragmentManager, "ziMuSheZhiFragment")
                        } else {
                            // The player's own subtitle line is hidden while its position is set.
                            mVideoView?.setZiMuVis(false)
                            // the line on screen is the sample to place
                            val line = mController?.findViewById<TextView>(R.id.subtitleView)?.text ?: ""
                            val fragment = ZiMuWeiZhiFragment(line.toString(), isDramaFullScreen())
                            fragment.onDetermine = { fragment.dismiss() }
                            fragment.show(supportFragmentManager, "ziMuWeiZhiFragment")
                        }
                        true
                    }
                    show()
                }
            }
        }
    }

    /**
     * pause records that onPause ran, so onResume skips the first resume. pausePlay records that
     * the player was playing, and only then is it resumed.
     */
    private var pause = false
    private var pausePlay = false
    override fun onResume() {
        super.onResume()
        if (!pause) return
        pause = false
        if (pausePlay) {
            pausePlay = false
            mVideoView?.resume()
        }
        if (SPUtils.getString("isshuaxinplay", mContext) == "1") {
            // A purchase elsewhere asks for the drama to open again with its new state.
            SPUtils.putString("isshuaxinplay", "0", mContext)
            dismissRechargeDialog()
            // A fresh page opens on this route with the same id, source page and origin, and this
            // one finishes.
            ARouter.getInstance().build("/drama/dramaPlay").with(Bundle().apply {
                putInt("id", mId)
                putString("sourcePage", pageName)
                putString("fromPosition", fromPosition)
            }).navigation()
            finish()
        } else if (AccountBean.vipType != 0) {
            // A member plays the current episode again, unlocked.
            setCoinCommodityItem(null)
            setVipCommodityItem(null)
            bindingView.errLayout.visibility = View.GONE
            dismissRechargeDialog()
            getDuoJiJieSuoFragment()?.takeIf { it.isAdded }?.dismiss()
            // startPlay runs again for the current position, now as a member.
            mViewModel.mCurPos.value?.let { startPlay(it) }
        } else {
            // Coins are read again; once they cover the episode the offers and recharge dialog go.
            mViewModel.getUserAccountInfo {
                val position = mViewModel.mCurPos.value ?: return@getUserAccountInfo
                val viewHolder = holderAt(position) ?: return@getUserAccountInfo
                // A balance of 50 covers unlockCoin 50. The page's coin count is refreshed either
                // way.
                if (AccountBean.coinsBonusBalance >= mViewModel.dataList[position].unlockCoin) {
                    setCoinCommodityItem(null)
                    setVipCommodityItem(null)
                    dismissRechargeDialog()
                }
                viewHolder.changeCoinNum()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        if (mVideoView?.isPlaying == true) {
            pausePlay = true
            mVideoView?.pause()
        }
        // The player's position, or 0 without a player, goes to the episode record on every pause.
        mViewModel.updateEpisodeRecord(mVideoView?.currentPosition ?: 0L) {}
        pause = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // The open span is closed first so the final upload includes it.
        closeWatchSpan()
        // The view model's scope is gone, so the last watch time goes out directly, unanswered.
        if (getWatchTime() > 0 && getVideoTime() > 0) {
            // Posts taskId 1 and the time in whole seconds, with the bearer token header.
            val request = Request.Builder()
                .url("${AppConfig.getUrl(3)}videoInfo/uploadTaskWatchTimesRecords")
                .addHeader("BearerToken", AccountBean.bearerToken)
                .post(hashMapOf<String, Any>("taskId" to "1", "times" to (getWatchTime() / 1000).toString()).toRequestBody())
                .build()
            mOkHttpClient.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {}
                override fun onResponse(call: Call, response: Response) {
                    // The response is closed so OkHttp can release its connection.
                    response.close()
                }
            })
        }
        mVideoView?.onDestroy()
        mController?.onDestroy()
        // The shared buySuccess hook is cleared as this page goes.
        OperationEvent.buySuccess = null
    }
}
