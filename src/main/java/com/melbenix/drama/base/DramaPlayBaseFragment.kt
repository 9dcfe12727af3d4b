/*
 * Shared base for a vertical, page-snapping video feed: the subclass supplies the RecyclerView and
 * what playing a given index means, while this class wires the layout manager, adapter and snap
 * helper. When scrolling settles on a fully visible item, it starts playback there and may show an
 * interstitial ad. initVideoView builds the single VideoView and its controller. Its state
 * listener accumulates watch time and sends a play report each time the player reaches state 0.
 * Lifecycle callbacks pause and resume both the VideoView and detailFragment, resuming only if the
 * VideoView was playing when paused or hidden.
 */
package com.melbenix.drama.base

import android.app.Activity
import android.graphics.Rect
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.shortplay.api.ShortPlayFragment
import com.melbenix.businesslayerlib.fragment.BaseFragment
import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.businesslayerlib.global.bean.DeployBean
import com.melbenix.businesslayerlib.reoprt.SLSReportUtils
import com.melbenix.businesslayerlib.reoprt.UMReportUtils
import com.melbenix.businesslayerlib.tool.AdsUtil
import com.melbenix.commonlib.tool.SPUtils
import com.melbenix.config.tool.ActivityMgr
import com.melbenix.config.tool.get
import com.melbenix.config.tool.init
import com.melbenix.config.tool.keyvalue.MmkvKeyValueMgr
import com.melbenix.drama.R
import com.melbenix.drama.tool.TikTokDramaViewFactory2
import com.melbenix.drama.view.VideoWifiTipsDialogFragment
import com.melbenix.player.StandardVideoController
import com.melbenix.player.VideoView
import com.melbenix.player.VideoViewManager
import com.melbenix.player.component.ErrorView
import com.melbenix.player.component.GestureView
import com.melbenix.player.component.PrepareView
import com.melbenix.player.component.VodControlView2
import com.melbenix.player.player.AbstractPlayer
import com.melbenix.player.util.PlayerUtils

/**
 * VB is the binding type handed to BaseFragment; subclasses implement the three abstract hooks at
 * the end.
 */
abstract class DramaPlayBaseFragment<VB : ViewDataBinding> : BaseFragment<VB>() {
    /**
     * Optional embedded player; when non-null it receives every pause, resume and destroy
     * forwarded from here, and the Wi-Fi dialog restarts it on confirm.
     */
    var detailFragment: ShortPlayFragment? = null
    // 视频播放内容
    protected var mVideos1 = arrayListOf<TiktokBean>()
    /**
     * Single player reused for the whole feed; it stays null until initVideoView runs with an
     * attached activity.
     */
    var mVideoView1: VideoView<AbstractPlayer>? = null
    private var mController: StandardVideoController? = null
    private var mErrorView: ErrorView? = null
    protected var mThumb1: ImageView? = null
    private var mStartPlay: ImageView? = null


    var mLinearLayoutManager: LinearLayoutManager? = null


    /**
     * Milliseconds actually watched; each closed interval adds to it, and only state 8 sets it
     * back to 0.
     */
    var watchTime1 = 0L
    /**
     * Duration read from the VideoView on state 3 and sent with each play report.
     */
    var videoTime1 = 0L


    /**
     * Start of the open watching interval, or 0 when none is open; e.g. opening at 10000 and
     * closing at 13500 adds 3500 to watchTime1.
     */
    var watchStartTime1 = 0L

    private var mScrollState = 0

    /**
     * Lazy, so it is built at first access in initView from mVideos1 and this fragment.
     */
    protected val mAdapter by lazy { VideoRecyclerViewAdapter(mVideos1, this) }

    /**
     * -1 means nothing is current; this class resets it to -1 in state 0 and in releaseVideoView.
     */
    val mCurPos: MutableLiveData<Int> = MutableLiveData<Int>().init(-1)
    /**
     * Holds the position that was current when the player last reached state 0, which picks the
     * item to report.
     */
    val mLastPos: MutableLiveData<Int> = MutableLiveData<Int>().init(-1)
    /**
     * True from onPause until onResume; the state listener also pauses playback that reaches state
     * 2 or 3 meanwhile.
     */
    var pause = false
    /**
     * Set in onPause only if the VideoView was playing, so onResume restarts only what was
     * running.
     */
    private var pausePlay = false
    private var hiddenPlay = false
    /**
     * Mirrors onHiddenChanged and, like pause, blocks playback in the state listener.
     */
    private var hiddenState = false
    var adsUtil: AdsUtil? = null //广告工具类
    private var bottomVisibility = 0
    private var pageName = "video-stream"

    override fun initView() {
        // Each child's tag is read as its VideoHolder: dragging hides every visible
        // mPlayerContainer2, and idle picks the settled item.
        getRecycleView().addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                mScrollState = newState
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    for (childAt in recyclerView.children) {
                        if (childAt != null) {
                            val holder = childAt.tag as VideoRecyclerViewAdapter.VideoHolder
                            holder.mPlayerContainer2.visibility = View.INVISIBLE
                        }
                    }
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    var index = -1
                    for (childAt in recyclerView.children) {
                        if (childAt != null) {
                            val holder = childAt.tag as VideoRecyclerViewAdapter.VideoHolder
                            // An item counts as settled only when mPlayerContainer1's local
                            // visible rect covers its full height, e.g. rect 0..1920 on a 1920
                            // height; top 300 is skipped. If several qualify, the last one wins.
                            val rect = Rect()
                            holder.mPlayerContainer1.getLocalVisibleRect(rect)
                            val size = holder.mPlayerContainer1.height
                            if (rect.top == 0 && rect.bottom == size) {
                                index = holder.mPosition
                                if (mCurPos.get(0) == index) {
                                    holder.mPlayerContainer2.visibility = View.VISIBLE
                                }
                            }
                        }
                    }
                    // Playback starts only on a valid index different from the current one;
                    // settling back on the current item only re-shows its overlay.
                    if (index != mCurPos.get(0) && index > -1) { //下一个
                        startPlay(index)
                        var value1 = SPUtils.getString("SELECTED_INSERT_AD_CONFIG1", mContext).toString() //为"1"时插入广告
                        var value2 = SPUtils.getString("SELECTED_INSERT_AD_CONFIG2", mContext).toString() //插入广告的间隔
                        // A missing setting becomes the string "null" through toString on null.
                        // Missing or empty values default to "2", which never equals "1" and so
                        // disables ads, and to an interval of 1.
                        if (value1 == "null" || value1 == ""){
                            value1 = "2"
                        }
                        if (value2 == "null" || value2 == ""){
                            value2 = "1"
                        }
                        // Every index divisible by the interval qualifies, e.g. interval 3 gives
                        // 0, 3, 6; an interval of 0 or less disables ads, and a non-numeric value
                        // makes toInt throw.
                        if (value2.toInt() > 0 && (index%value2.toInt())==0){   //不为0且满足索引，判断是否是新用户，判断用户的VIP状态
                            // Requires adNewUser, value1 "1", vipType 0, and neither vipTypeB nor
                            // noAdVipisNoAdVi equal to 1.
                            if (AccountBean.adNewUser && "1" == value1 && AccountBean.vipType == 0 && (AccountBean.vipTypeB != 1)&& (AccountBean.noAdVipisNoAdVi != 1)){
                                // Reuses the instance from the background thread below if it is
                                // already set, otherwise builds one here.
                                if (adsUtil==null){
                                    adsUtil = AdsUtil(mContext as Activity, 4, "videoStreamAds", pageName,
                                        DeployBean.showTab.toString(),{})
                                }
                                adsUtil!!.showAd(mContext as Activity)
                            }
                        }

                    }
                }
            }
        })


        val recyclerView = getRecycleView()
        mLinearLayoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        recyclerView.layoutManager = mLinearLayoutManager
        recyclerView.adapter = mAdapter
        PagerSnapHelper().attachToRecyclerView(recyclerView)

        // Builds an AdsUtil off the main thread, then stores it on the UI thread only if the
        // scroll handler has not already created one, so adsUtil keeps the first instance
        // assigned.
        Thread {
            val built = AdsUtil(mContext as Activity, 4, "videoStreamAds", pageName,
                DeployBean.showTab.toString(),{})
            (mContext as Activity).runOnUiThread {
                if (adsUtil == null) adsUtil = built
            }
        }.start()

    }

    /**
     * Called twice in initView, once for the listener and once for setup, so it must return the
     * same view both times.
     */
    abstract fun getRecycleView(): RecyclerView

    /**
     * Returns early when detached; each call creates a new VideoView and controller and overwrites
     * the fields.
     */
    fun initVideoView() {
        if (activity == null) return
        mVideoView1 = VideoView(mContext)
        mVideoView1!!.setRenderViewFactory(TikTokDramaViewFactory2.create())
        mVideoView1!!.setScreenScaleType(5)


        mController = StandardVideoController(mContext).apply {
            mErrorView = ErrorView(mContext).apply {
                setCallback(InitVideoViewErrorCallback())
            }
            addControlComponent(mErrorView!!)

            addControlComponent(PrepareView(mContext).apply {
                // Answers with the current DeployBean.playAlwaysNoWifi each time the PrepareView
                // asks.
                setCallBack(PrepareView.CallBack {
                    DeployBean.playAlwaysNoWifi
                })
                // Kept so releaseVideoView can reset the thumbnail and hide the start button.
                mThumb1 = findViewById(R.id.thumb)
                mStartPlay = findViewById(R.id.start_play)
            })
            addControlComponent(VodControlView2(mContext).apply {
                findViewById<ImageView>(R.id.fullscreen).visibility = View.GONE
                // The cast requires total_time to sit in a LinearLayout.
                val layoutParams = findViewById<TextView>(R.id.total_time).layoutParams
                (layoutParams as LinearLayout.LayoutParams).rightMargin = PlayerUtils.dp2px(mContext, 16f)
            })
            addControlComponent(GestureView(mContext))
            setEnableOrientation(false)
        }
        mVideoView1!!.setVideoController(mController)




        // Updates the watch timer, reports finished plays and stops playback while the fragment is
        // paused or hidden.
        mVideoView1!!.setOnStateChangeListener(object : VideoView.SimpleOnStateChangeListener() {
            override fun onPlayStateChanged(playState: Int) {
                super.onPlayStateChanged(playState)
                Log.i("XXX", "onPlayStateChanged ---> $playState")
                when (playState) {
                    0 -> {
                        // Closes any open interval, moves the position into mLastPos and clears
                        // mCurPos, then reports the item only when mLastPos is a valid index into
                        // mVideos1.
                        mLastPos.value = mCurPos.get(0)
                        mCurPos.value = -1
                        val currentTimeMillis = System.currentTimeMillis()
                        if (watchStartTime1 > 0L) {
                            watchTime1 += (currentTimeMillis - watchStartTime1)
                        }
                        watchStartTime1 = 0L
                        if (mLastPos.get(0) >= 0 && mLastPos.get(0) < mVideos1.size) {
                            val tiktokBean = mVideos1[mLastPos.get(0)]
                            SLSReportUtils.dramaPlay(
                                DeployBean.showTab.toString(),
                                "0",
                                tiktokBean.videoId.toString(),
                                tiktokBean.title,
                                tiktokBean.playId ,
                                1,
                                watchTime1,
                                videoTime1,
                                0,
                                0,
                                ActivityMgr.languageSls.toString()
                            )
                            val map: MutableMap<String?, Any?> = HashMap()
                            map["UM_Key_VideoName"] = tiktokBean.title
                            map["UM_Key_VideoID"] = tiktokBean.videoId
                            map["UM_Key_PlaylID"] = tiktokBean.playId
                            map["UM_Key_nEpisode"] = tiktokBean.num
                            map["UM_Key_Cpid"] = tiktokBean.cpId
                            map["UM_Key_Language"] = MmkvKeyValueMgr.get("Language", "").toString()
                            map["UM_Key_WatchTime"] = watchTime1
                            map["UM_Key_VideoTime"] = videoTime1
                            map["UM_Key_PlayerType"] = "1"
                            map["UM_Key_IsFree"] = tiktokBean.isFree
                            map["UM_Key_SourcePage"] = DeployBean.showTab.toString()
                            map["UM_Key_RecommendId"] = "0"
                            // Concatenates DeployBean.adId with videoId.
                            map["UM_Key_DeviceIdPlayId"] = DeployBean.adId + tiktokBean.videoId
                            UMReportUtils.dramaPlay(mContext, map as MutableMap<String, Any>)
                        }
                    }
                    1, 6 -> {
                        // Opens an interval only if none is open, so repeated states keep the
                        // earliest start.
                        if (watchStartTime1 == 0L) {
                            watchStartTime1 = System.currentTimeMillis()
                        }
                    }

                    3 -> {
                        // Opens an interval like states 1 and 6, and also captures the duration
                        // for reports.
                        if (watchStartTime1 == 0L) {
                            watchStartTime1 = System.currentTimeMillis()
                        }
                        mVideoView1?.duration?.let { videoTime1 = it }
                    }

                    -1, 4, 5 -> {
                        // States -1, 4 and 5 close the open interval into watchTime1.
                        val currentTimeMillis = System.currentTimeMillis()
                        if (watchStartTime1 > 0L) {
                            watchTime1 += (currentTimeMillis - watchStartTime1)
                            watchStartTime1 = 0L
                        }
                    }

                    8 -> {
                        // Clears timing and asks before playing; see showWifiTipsDialog.
                        watchStartTime1 = 0L
                        watchTime1 = 0L
                        showWifiTipsDialog()
                    }
                }
                // Stops playback that starts while paused or hidden, e.g. a prepare that finishes
                // after onPause.
                if (playState == 2 && (pause || hiddenState)) {
                    Log.i("XXX", "mVideoView1!!.pause()  111")
                    mVideoView1!!.pause()
                } else if (playState == 3) {
                    if (mVideoView1!!.isPlaying && (pause || hiddenState)) {
                        mVideoView1!!.pause()
                        Log.i("XXX", "mVideoView1!!.pause()  222")
                    }
                }
                // State 5 restarts the item through replay(true).
                if (playState == 5) {
                    mVideoView1?.replay(true)
                }
            }
        })


    }


    /**
     * 显示网络提示弹窗
     */
    private fun showWifiTipsDialog() {
        VideoWifiTipsDialogFragment().apply {
            // On a true result, mobile playback is turned on, both players start, then it is
            // turned off again unless playAlwaysNoWifi is set; any other result leaves playback
            // stopped.
            setOnConfirm {
                if (it is Boolean) {
                    if (it) {
                        VideoViewManager.instance().setPlayOnMobileNetwork(true)
                        mVideoView1?.start()
                        this@DramaPlayBaseFragment.detailFragment?.startPlay()

                        if (!DeployBean.playAlwaysNoWifi) {
                            VideoViewManager.instance().setPlayOnMobileNetwork(DeployBean.playAlwaysNoWifi)
                        }
                    }

                }
            }
            show(this@DramaPlayBaseFragment.childFragmentManager, "DramaWifiTipsDialogFragment")
        }
    }

    /**
     * Detaches v only from a FrameLayout or ConstraintLayout parent; under any other parent it
     * stays attached.
     */
    fun removeViewFormParent(v: View) {
        val viewParent = v.parent
        if (viewParent is FrameLayout) {
            viewParent.removeView(v)
            return
        }
        if (viewParent is ConstraintLayout) {
            viewParent.removeView(v)
            return
        }
    }



    /**
     * hiddenPlay records whether the VideoView was playing when hidden; on show, both the
     * VideoView and detailFragment restart only if it is set, and then it is cleared.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        hiddenState = hidden
        if (hidden) {
            if (mVideoView1 != null) {
                if (mVideoView1!!.isPlaying) {
                    hiddenPlay = true
                    mVideoView1!!.pause()
                }
            }
            detailFragment?.pausePlay()
        } else {
            if (mVideoView1 != null && hiddenPlay) {
                mVideoView1!!.resume()
            }
            detailFragment?.apply {
                if (hiddenPlay) {
                    this.startPlay();
                }
            }
            hiddenPlay = false
        }
    }

    override fun onResume() {
        super.onResume()
        // Acts only after an onPause has set pause; it resumes based on pausePlay, then clears it.
        if (pause) {
            pause = false
            if (mVideoView1 != null && pausePlay) {
                mVideoView1!!.resume()
            }
            detailFragment?.apply {
                if (pausePlay) {
                    this.startPlay();
                }
            }
            pausePlay = false
        }
    }

    /**
     * Sets pause so that the state listener also stops playback that begins later.
     */
    override fun onPause() {
        super.onPause()
        pause = true
        if (mVideoView1 != null) {
            if (mVideoView1!!.isPlaying) {
                pausePlay = true
                mVideoView1!!.pause()
            }
        }
        detailFragment?.pausePlay()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mVideoView1 != null) {
            mVideoView1!!.onDestroy()
        }
        detailFragment?.onDestroy()
    }

    /**
     * Resets the thumbnail to the dark color and hides the start button, releases the player,
     * leaves full screen if active and marks no position as current.
     */
    fun releaseVideoView() {
        if (mThumb1 != null) {
            mThumb1!!.setImageResource(R.color.bg_dark)
        }
        if (mStartPlay != null) {
            mStartPlay!!.visibility = View.GONE
        }
        if (mVideoView1 != null) {
            mVideoView1!!.release()
            if (mVideoView1!!.isFullScreen) {
                mVideoView1!!.stopFullScreen()
            }
        }
        mCurPos.value = -1
    }


    /**
     * Called from the idle scroll handler with the settled position; getTabListIndex and onPlayVid
     * are not called in this class.
     */
    abstract fun startPlay(index: Int)
    abstract fun getTabListIndex(index: Int, next: Boolean): Int
    abstract fun onPlayVid(tiktokBean: TiktokBean)
}
