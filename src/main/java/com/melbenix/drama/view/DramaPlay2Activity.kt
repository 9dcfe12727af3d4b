/*
 * Plays a short-drama series one episode at a time in a vertical pager, with a single PSSDK
 * ShortPlayFragment held in detailFragment and attached into the current page's container.
 * loadData fetches the series through the view model and decides whether ads are on; goPangle then
 * requests the feed, and its success builds the pager, creates a first player and calls startPlay
 * for the saved position. startPlay either shows the lock for the episode or calls playSeries,
 * which replaces detailFragment with a configured player and commits it into that page.
 * onPageSelected stops the old player, reports watch time for the episode being left, may show an
 * interstitial and then starts the new one. detailFragment, mCurPos, the watch-time counters and
 * the pause, pausePlay and adLoadingShown flags are shared between these paths and the
 * onPause/onResume pair, while events go to analytics helpers, AppsFlyer and fire-and-forget
 * OkHttp posts.
 */
package com.melbenix.drama.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.anythink.banner.api.ATBannerExListener
import com.anythink.banner.api.ATBannerView
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATNetworkConfirmInfo
import com.anythink.core.api.AdError
import com.appsflyer.AppsFlyerLib
import com.bytedance.sdk.shortplay.api.PSSDK
import com.bytedance.sdk.shortplay.api.ShortPlay
import com.bytedance.sdk.shortplay.api.ShortPlayFragment
import com.google.gson.JsonParser
import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.businesslayerlib.global.bean.DeployBean
import com.melbenix.businesslayerlib.global.event.OperationEvent
import com.melbenix.businesslayerlib.reoprt.FaceBookReportUtils
import com.melbenix.businesslayerlib.reoprt.SLSReportUtils
import com.melbenix.businesslayerlib.reoprt.UMReportUtils
import com.melbenix.businesslayerlib.tool.AdsUtil
import com.melbenix.businesslayerlib.tool.AppConfig
import com.melbenix.businesslayerlib.tool.Events
import com.melbenix.businesslayerlib.tool.toRequestBody
import com.melbenix.commonlib.tool.AppTool
import com.melbenix.commonlib.tool.SPUtils
import com.melbenix.config.tool.ActivityMgr
import com.melbenix.config.tool.argument
import com.melbenix.config.tool.get
import com.melbenix.config.tool.keyvalue.MmkvKeyValueMgr
import com.melbenix.config.tool.showToast
import com.melbenix.drama.R
import com.melbenix.drama.base.TiktokBean
import com.melbenix.drama.databinding.DramaPlay2ActivityBinding
import com.melbenix.drama.tool.DramaVideoPageAdapter
import com.melbenix.drama.tool.VerticalViewPager
import com.melbenix.drama.viewmodel.DramaPlay2ViewModel
import com.melbenix.payment.view.NoAdDialogFragment
import com.melbenix.payment.view.dialog.RechargeBaseDialogFragment
import com.melbenix.player.util.PlayerUtils
import com.melbenix.playercache.VideoProxyCacheManager
import com.ss.ttvideoengine.Resolution
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.io.IOException

/**
 * Registered with ARouter under this path; onResume navigates to the same path to rebuild the
 * screen with fresh state and then finishes the current instance.
 */
@Route(path = "/drama/dramaPlay2")
class DramaPlay2Activity : BaseDramaPlayActivity<DramaPlay2ActivityBinding>() {
    /**
     * Launch argument read once on first use, with 0 when it is absent, and passed unchanged to
     * mViewModel.getData in loadData.
     */
    private val isBenDi: Int by lazy { argument("isBenDi", 0)!! }
    /**
     * Koin creates the view model lazily on first access, with mId and mPlayIndex as parameters,
     * so both values must be set before anything reads mViewModel.
     */
    val mViewModel: DramaPlay2ViewModel by viewModel { parametersOf(mId, mPlayIndex) }

    /**
     * Gate for the recharge dialog in startPlay: the dialog for too few coins opens only while
     * this is 0. This class reads it but never changes it.
     */
    var isG111: Int = 0

    /**
     * Last value passed to changeBottomVisibility; the single-tap handler in playSeries flips it
     * to toggle the page overlay on and off.
     */
    private var bottomVisibility: Int = View.GONE

    /**
     * The overrides below map the base class's generic hooks for playing, pausing, loading, errors
     * and ads onto this screen's pager, loading overlay, error layout and detailFragment.
     */
    override val dramaViewModel get() = mViewModel
    override val dramaViewPager: VerticalViewPager get() = bindingView.viewPager
    /**
     * Pause and resume act on detailFragment through ?., so they do nothing until a player exists.
     */
    override fun pauseDramaPlayback() {
        detailFragment?.pausePlay()
    }

    override fun resumeDramaPlayback() {
        detailFragment?.startPlay()
    }

    override fun showDramaAdDialog() {
        showAdDialog()
    }

    override val dramaLoadingView: FrameLayout get() = bindingView.flLoading
    /**
     * The base class's retry action runs when the error layout is clicked; myLoadData and goPangle
     * switch whether that layout is clickable depending on the error.
     */
    override fun setDramaErrorAction(action: () -> Unit) {
        bindingView.errLayout.setClickAction(action)
    }

    /**
     * True once any ShortPlayFragment has been created, which needs a non-empty feed result from
     * goPangle.
     */
    override fun isDramaPlayerReady(): Boolean = detailFragment != null
    /**
     * Routes base-class data loading through myLoadData, which calls onResult only when the
     * details request succeeds.
     */
    override fun loadDramaData(onResult: () -> Unit) = myLoadData(onResult)
    override fun playDramaSeries(viewHolder: DramaVideoPageAdapter.ViewHolder, item: TiktokBean) =
        playSeries(viewHolder, item)

    override fun changeDramaBottomVisibility(visibility: Int) = changeBottomVisibility(visibility)
    override fun playDramaIndex(index: Int) = playIndex(index)
    /**
     * Set to 1 after the first af_list_view report in startPlay, so that event is sent once per
     * activity instance.
     */
    var isAfListView = 0//af查看有没有查看
    /**
     * If a player exists, the watch time gathered for the episode still on screen is reported
     * before teardown, in the same way onPageSelected reports an episode the user leaves.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (detailFragment != null) {
            // Nothing is reported when either total is zero, for example when playback never
            // started.
            if (getWatchTime() > 0 && getVideoTime() > 0) {
                // mCurPos still points at the episode on screen; its bean supplies the title, play
                // id and episode number for every report below.
                val bean = mViewModel.dataList[mViewModel.mCurPos.get(0)] as TiktokBean
                // The episode counts as fully watched only when the ratio is above 0.9: 95 over
                // 100 gives 0.95, so the flag sent below is 1.
                val watch = !(getWatchTime() / getVideoTime().toDouble() <= 0.9)
                // Posts the watch time under task id 1; the division by 1000 is on a Long, so
                // 12500 becomes 12.
                val request = Request.Builder()
                    .url("${AppConfig.getUrl(3)}videoInfo/uploadTaskWatchTimesRecords")
                    .addHeader("BearerToken", AccountBean.bearerToken)
                    .post(
                        hashMapOf<String, Any>(
                            "taskId" to "1",
                            "times" to (getWatchTime() / 1000).toString()//观看时长
                        ).toRequestBody()
                    ).build()
                // Failures are ignored and a successful response is only closed, which OkHttp
                // needs in order to release the connection.
                mOkHttpClient.newCall(request).enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                    }

                    override fun onResponse(call: Call, response: Response) {
                        response.close()
                    }
                })

                //获取当前应用语言简写
                val appLanguage = ActivityMgr.languageSls
                // A language value of "0" is replaced by the app's current language before the
                // report, and the view model keeps the replacement for later reports.
                if (mViewModel.language == "0") {
                    mViewModel.language = appLanguage.toString()
                }
                // Entries opened from the ranking are tagged "ranking" in place of the source
                // page.
                SLSReportUtils.dramaPlay(
                    if (fromPosition == "ranking") "ranking" else sourcePage,
                    "${recommendId}",
                    mId.toString(),
                    bean.title,
                    bean.playId,
                    bean.num,
                    getWatchTime(),
                    getVideoTime(),
                    if (watch) 1 else 0,
                    isWatchFirstEpisode(),
                    mViewModel.language
                )

                // Analytics payload for the episode being left, built like the one in
                // onPageSelected; the map is declared with nullable values and cast to
                // MutableMap<String, Any> for UMReportUtils.
                val maps = java.util.HashMap<String, Any?>()
                maps.set("UM_Key_VideoName", bean.title)//剧名
                maps.set("UM_Key_VideoID", mId.toString())//剧名ID
                maps.set("UM_Key_PlaylID", bean.playId)//剧集播放id
                maps.set("UM_Key_nEpisode", bean.num)//第几集
                maps.set("UM_Key_Cpid", mViewModel.cpId1)
                maps.set("UM_Key_Language", MmkvKeyValueMgr.get("Language", "").toString())//语言
                maps.set("UM_Key_WatchTime", getWatchTime())//观看时长
                maps.set("UM_Key_VideoTime", getVideoTime())//视频时长
                maps.set("UM_Key_PlayerType", "0")//播放器类型 0.tt  1.谷歌
                maps.set("UM_Key_IsFree", mViewModel.isAllFree)
                maps.set("UM_Key_SourcePage", sourcePage)
                maps.set("UM_Key_RecommendId", "$recommendId")//from为mid的时候，推荐位id
                maps.set("UM_Key_DeviceIdPlayId", DeployBean.adId + mId)//自己去重用
                UMReportUtils.dramaPlay(mContext, maps as MutableMap<String, Any>)
            }
            // The player is stopped only after the reports above have read the watch and video
            // times.
            detailFragment?.stopPlay()
        }
        // Clears every pending task in the video proxy cache, whether or not a player existed.
        VideoProxyCacheManager.getInstance().removeCacheAllTask()

        // Resets the shared OperationEvent.buySuccess slot to null when this screen is destroyed.
        OperationEvent.buySuccess = null
    }

    override fun getLayoutId() = R.layout.drama_play2_activity

    /**
     * The base class gets its container from the ATContainer view of the binding.
     */
    override fun getContainerView(): ViewGroup {
        return bindingView.ATContainer as ViewGroup
    }

    private var currentTimeMillis1 = 0L
    private var currentTimeMillis2 = 0L
    private var currentTimeMillis4 = 0L
    /**
     * Binds the view model and this activity as presenter, sets the recharge dialogs' full-screen
     * mode, then may set up a banner and two interstitial helpers, may schedule the day-two
     * AppsFlyer event, sends a page-open report and installs the long-press speed control.
     */
    override fun initView() {
        bindingView.vm = mViewModel
        bindingView.presenter = this@DramaPlay2Activity
        bindingView.lifecycleOwner = this
        // The orientation at creation decides full-screen recharge dialogs; this method does not
        // update it on a later rotation.
        mRechargeDramaDialogManager.isFullScreen =
            resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        setupCommonPlaybackState()
        // The banner and both interstitial helpers are set up only when the banner switch is on
        // and the user is a new ad user with vipType 0, no vipTypeB of 1, no paid status and no
        // permanent no-ad flag.
        if (DeployBean.bannerAdSwitch && AccountBean.adNewUser && AccountBean.vipType == 0 && AccountBean.vipTypeB != 1 && !AccountBean.paidUser && AccountBean.noAdVipisNoAdVi != 1) {
            val bannerAdContainer = findViewById<FrameLayout>(R.id.fm_ad)
            // The banner view is built on the application context, not on the activity.
            val bannerAdView = ATBannerView(mContext.applicationContext)
            bannerAdView.setPlacementId(mContext.resources.getString(R.string.ads_hf_id))
            // Width -1 is MATCH_PARENT and the height follows the container's own layout height;
            // the next line uses bannerAdContainer without ?., so the layout must contain fm_ad.
            bannerAdContainer?.addView(bannerAdView, FrameLayout.LayoutParams(-1, bannerAdContainer.layoutParams.height))
            bannerAdContainer.visibility = View.VISIBLE
            bannerAdView.visibility = View.VISIBLE
            // Most callbacks only log; the show and click callbacks send analytics, and only a
            // click also sends revenue.
            bannerAdView.setBannerAdListener(object : ATBannerExListener {
                override fun onDeeplinkCallback(isRefresh: Boolean, adInfo: ATAdInfo, isSuccess: Boolean) {
                    Log.i("BannerAdActivity.TAG", "onDeeplinkCallback:$adInfo--status:$isSuccess")
                }

                override fun onDownloadConfirm(
                    context: Context,
                    adInfo: ATAdInfo,
                    networkConfirmInfo: ATNetworkConfirmInfo
                ) {
                    Log.i("BannerAdActivity.TAG", "onDownloadConfirm:$adInfo networkConfirmInfo:$networkConfirmInfo")
                }

                override fun onBannerLoaded() {
                    Log.i("BannerAdActivity.TAG", "onBannerLoaded")
                }

                override fun onBannerFailed(adError: AdError) {
                    Log.i("BannerAdActivity.TAG", "onBannerFailed: ${adError.fullErrorInfo}")
                }

                override fun onBannerClicked(entity: ATAdInfo) {
                    Log.i("BannerAdActivity.TAG", "onBannerClicked:$entity")

                    //友盟埋点
                    UMReportUtils.adReport(mContext, java.util.HashMap<String, Any>().apply {
                        set("UM_Key_AdsName", "bannerAds")//广告名称
                        set("UM_Key_Action", "c")//c 点击  s展示
                        set("UM_Key_Page", pageName)//所在页面
                        set("UM_Key_AdId", entity.showId)//广告id
                        set("UM_Key_SourcePage", sourcePage)
                        set("UM_Key_VideoName", DeployBean.UM_Key_VideoName.toString())
                        set("UM_Key_VideoID", DeployBean.UM_Key_VideoID.toString())
                        set("UM_Key_nEpisode", DeployBean.UM_Key_nEpisode.toString())
                    })
                    // Revenue comes from parsing the ad info's toString() as JSON and reading
                    // adsource_price; any parse or conversion failure lands in the empty catch, so
                    // neither AppsFlyer nor the server receives a value for that click.
                    try {
                        val jsonObject = JsonParser().parse(entity.toString()).asJsonObject
                        val revenue = jsonObject.get("adsource_price").asString.toDouble()
                        // Divided by 1000 before sending: a price of 12.5 is reported as 0.0125 to
                        // both AppsFlyer and the server.
                        val price = revenue / 1000
                        val eventValues = hashMapOf<String, Any>()
                        eventValues["af_userId"] = AccountBean.userId
                        eventValues["adsource_price"] = price
                        AppsFlyerLib.getInstance().logEvent(mContext, "af_ad_info", eventValues)
                        val request = Request.Builder()
                            .url("${AppConfig.getUrl(3)}send/afAdInfo")
                            .addHeader("BearerToken", AccountBean.bearerToken)
                            .addHeader("user-agent", DeployBean.userAgentString.toString())
                            .post(hashMapOf<String, Any>("totalFee" to price).toRequestBody())
                            .build()
                        // The result of this upload is ignored; a response is only closed.
                        mOkHttpClient
                            .newCall(request)
                            .enqueue(object : Callback {
                                override fun onFailure(call: Call, e: IOException) {
                                }

                                override fun onResponse(call: Call, response: Response) {
                                    response.close()
                                }
                            })
                    } catch (e: Exception) {

                    }

                }


                // Show report, matching the click report except that the action is "s".
                override fun onBannerShow(entity: ATAdInfo) {
                    Log.i("BannerAdActivity.TAG", "onBannerShow:$entity")
                    Log.e("guanggaosls", "onBannerShow:")
                    //友盟埋点
                    UMReportUtils.adReport(mContext, java.util.HashMap<String, Any>().apply {
                        set("UM_Key_AdsName", "bannerAds")//广告名称
                        set("UM_Key_Action", "s")//c 点击  s展示
                        set("UM_Key_Page", pageName)//所在页面
                        set("UM_Key_AdId", entity.showId)//广告id
                        set("UM_Key_SourcePage", sourcePage)
                        set("UM_Key_VideoName", DeployBean.UM_Key_VideoName.toString())
                        set("UM_Key_VideoID", DeployBean.UM_Key_VideoID.toString())
                        set("UM_Key_nEpisode", DeployBean.UM_Key_nEpisode.toString())
                    })
                }

                override fun onBannerClose(entity: ATAdInfo) {
                    Log.i("BannerAdActivity.TAG", "onBannerClose:$entity")
                }

                override fun onBannerAutoRefreshed(entity: ATAdInfo) {
                    Log.i("BannerAdActivity.TAG", "onBannerAutoRefreshed:$entity")
                }

                override fun onBannerAutoRefreshFail(adError: AdError) {
                    Log.i("BannerAdActivity.TAG", "onBannerAutoRefreshFail: ${adError.fullErrorInfo}")
                }
            })
            // Runs on the main thread through lifecycleScope, so the banner load and helper
            // creation are skipped if the activity is destroyed before the block starts.
            lifecycleScope.launch {
                // dip2px(0) is 0, so the banner width is the full screen width in pixels; the 60
                // dp height becomes 180 pixels at density 3.0.
                val ddp = dip2px(0)
                val widthDp: Float = resources.displayMetrics.widthPixels - ddp * 2f
                val height = dip2px(60) //自己设置广告高度
                val localExtra = hashMapOf<String, Any>()
                localExtra["key_width"] = widthDp.toInt()
                localExtra["key_height"] = height
                bannerAdView.setLocalExtra(localExtra)
                bannerAdView.loadAd()
                // Two interstitial helpers are kept, adsUtil1 created with type 2 and adsUtil2
                // with type 3; onPageSelected alternates between them and recreates either one
                // with type 2 if it is null.
                setAdsUtil1(AdsUtil(
                    mContext as Activity,
                    2,
                    "freevideo1Ads",
                    pageName,
                    sourcePage,
                    AdsUtil.AdsCallback { }
                ))
                setAdsUtil2(AdsUtil(
                    mContext as Activity,
                    3,
                    "freevideo1Ads",
                    pageName,
                    sourcePage,
                    AdsUtil.AdsCallback { }
                ))
            }
        }
        //appsflyer激活第二天上报
        if (DeployBean.af_staining_d1 != "1" && isConsecutiveDaysInUTC8(
                System.currentTimeMillis(),
                AccountBean.stainingTimeStamp
            )
        ) {
            // Runs only while the flag is not "1" and isConsecutiveDaysInUTC8 accepts the current
            // time and the stored staining time stamp; the work is delayed 3000 ms on the main
            // looper.
            Handler().postDelayed({
                // Skips everything if the activity finished or was destroyed during the delay.
                if (!isFinishing && !isDestroyed) {
                    val eventValues = hashMapOf<String, Any>()
                    eventValues["af_userId"] = AccountBean.userId
                    AppsFlyerLib.getInstance()
                        .logEvent(mContext, "af_staining_d1", eventValues)
                    // The flag is set before the server request, so the event is not sent again
                    // while it holds, even if the request fails.
                    DeployBean.af_staining_d1 = "1"
                    val request = Request.Builder()
                        .url("${AppConfig.getUrl(3)}send/afStainingD1")
                        .addHeader("BearerToken", AccountBean.bearerToken)
                        .addHeader("user-agent", DeployBean.userAgentString.toString())
                        .post(hashMapOf<String, Any>().toRequestBody())
                        .build()
                    mOkHttpClient
                        .newCall(request)
                        .enqueue(object : Callback {
                            override fun onFailure(call: Call, e: IOException) {
                            }

                            override fun onResponse(call: Call, response: Response) {
                                response.close()
                            }
                        })

                }
            }, 3000)
        }
        //友盟页面统计
        val map = java.util.HashMap<String, Any>()

        // Page-open report with action "s"; the recommend id and duration are sent as empty
        // strings.
        map["UM_Key_PageName"] = pageName
        map["UM_Key_RecommendId"] = ""
        map["UM_Key_SourcePage"] = sourcePage

        map["UM_Key_Action"] = "s" //s 打开弹窗 c点击按钮

        map["UM_Key_Duration"] = ""//所有进入页面到返回页面的时长 最后统一生成

        UMReportUtils.pageType(mContext, map)

        // Holding the pager plays at 2x until release. isSpeed marks an active speed-up, and isC
        // makes the next press start be ignored after a release that came without one.
        bindingView.viewPager.setOnLongPressListener(object : VerticalViewPager.OnLongPressListener {
            var isC = false
            var isSpeed = false
            override fun onLongPressStart(view: View, position: Int) {
                Log.i("ATContainer2", "OnLongPressReleaseListener1")
                // Trace: a start with both flags false sends a SpeedBtn report, shows the speed
                // badge and sets 2x; the matching end restores 1x. If an end arrives while not
                // sped up, isC becomes true and the following start only clears it and returns.
                if (!isSpeed) {
                    if (isC) {
                        isC = false
                        return
                    }
                    //友盟页面统计 倍速按钮
                    val maps = HashMap<String, Any>()

                    maps["UM_Key_PageName"] = pageName
                    maps["UM_Key_RecommendId"] = ""
                    maps["UM_Key_SourcePage"] = sourcePage

                    maps["UM_Key_Action"] = "c" //s 打开弹窗 c点击按钮

                    maps["UM_Key_Duration"] = ""//所有进入页面到返回页面的时长 最后统一生成
                    maps["UM_Key_ButtonType"] = "SpeedBtn"//按钮类型
                    UMReportUtils.pageType(mContext, maps)

                    bindingView.speed.visibility = View.VISIBLE
                    detailFragment?.setVideoSpeed(2f)
                    isSpeed = true
                }
            }

            override fun onLongPressEnd(view: View, position: Int) {
                if (!isSpeed) {
                    isC = true
                }
                if (isSpeed) {
                    Log.i("ATContainer2", "OnLongPressReleaseListener3")
                    bindingView.speed.visibility = View.GONE
                    detailFragment?.setVideoSpeed(1f)
                    isSpeed = false
                }
            }

            // Cancel only logs; it leaves both flags and the playback speed as they are.
            override fun onLongPressCancel(view: View, position: Int) {
                Log.i("ATContainer2", "OnLongPressReleaseListener4")
            }

        })
    }

    /**
     * Requests the PSSDK feed for the third-party id from the view model; that id must parse as a
     * Long or toLong throws. The result feeds the pager and the first player.
     */
    private fun goPangle() {
        val ids: MutableList<Long> = ArrayList()
        ids.add(mViewModel.getThirdPartyVideoId().toLong())
        // All view work in both callbacks goes through runOnUiThread.
        PSSDK.requestFeedListByCategoryIds(null, ids, 1, 10, object : PSSDK.FeedListResultListener {
            override fun onFail(errorInfo: PSSDK.ErrorInfo) {
                runOnUiThread {
                    Log.d("panglePlay", "requestFeedList() onFail $errorInfo")
                    // A failed request hides loading and shows a non-clickable error with reload
                    // text, and sets errType to 0.
                    bindingView.flLoading.visibility = View.GONE
                    bindingView.errLayout.visibility = View.VISIBLE
                    bindingView.errLayout.changeData(
                        getString(R.string.user_ad_failed),
                        getString(R.string.reload)
                    )
                    bindingView.errLayout.isClickable = false
                    bindingView.errLayout.isFocusable = false
                    mViewModel.errType = 0
                }
            }

            override fun onSuccess(result: PSSDK.FeedListLoadResult<ShortPlay>) {
                // feedResult is stored before the UI block; playSeries reads it later to build
                // every configured player.
                feedResult = result
                runOnUiThread {
                    bindingView.errLayout.visibility = View.GONE
                    bindingView.errLayout.isClickable = true
                    bindingView.errLayout.isFocusable = true
                    // Order matters here: the adapter is created and attached first, then the
                    // first player is created, then the pager moves to the saved position.
                    initViewPager()
                    initPangView(result)
                    mAdapter?.notifyDataSetChanged()
                    val curPos = mViewModel.mCurPos.get(0)
                    bindingView.viewPager.currentItem = curPos
                    // Posted so it runs after the pager has laid out its pages;
                    // changeBottomVisibility and startPlay find holders among the pager's child
                    // views.
                    bindingView.viewPager.post {
                        changeBottomVisibility(View.VISIBLE)
                        startPlay(curPos)
                    }
                }
            }
        })
    }

    /**
     * Creates a first player from the first feed item, without page config or listener; with an
     * empty list detailFragment keeps its value, and startPlay does not play while it is null.
     */
    private fun initPangView(result: PSSDK.FeedListLoadResult<ShortPlay>) {
        val dataList = result.dataList
        Log.d("panglePlay", "requestFeedList() onSuccess ")
        if (dataList.size > 0) {
            runOnUiThread {
                detailFragment = PSSDK.createDetailFragment(dataList[0], null, null)
            }
        }
    }

    /**
     * Rounds to the nearest pixel: 5 dp at density 1.5 gives 7.5 + 0.5 = 8.
     */
    private fun dip2px(dipValue: Int): Int {
        val scale = resources.displayMetrics.density
        return (dipValue * scale + 0.5f).toInt()
    }

    /**
     * Every branch ends in goPangle; the branches only decide whether setShowAd(1) runs first,
     * which has to happen before initViewPager reads isShowAd() for the adapter.
     */
    override fun loadData(isRefresh: Boolean) {
        // Only a refresh shows the loading overlay here; goPangle's failure path, startPlay or the
        // resume paths hide it again.
        if (isRefresh) {
            bindingView.flLoading.visibility = View.VISIBLE
        }
        mViewModel.getData(isBenDi) {
            // Free videos always turn ads on before the feed is requested.
            if (mViewModel.isVideoFree == 1) {
                setShowAd(1)
                goPangle()
            } else {// 是否去掉广告
                if (AccountBean.vipType == 0) {//普通用户才有广告
                    if (AccountBean.isOpenAd()) {//是否开启广告
                        if (AccountBean.adNewUser) {//是否新用户
                            // For a new user with vipType 0 and ads switched on, the server result
                            // decides the ad flag; the feed is requested whether the result is
                            // true or false.
                            mViewModel.getUserAdData {
                                if (it) {
                                    setShowAd(1)
                                }
                                goPangle()
                            }
                        } else {//老用户直接获取
                            goPangle()
                        }
                    } else {//没有开启广告直接获取
                        goPangle()
                    }
                } else {
                    goPangle()
                }
            }
        }
    }

    /**
     * Moving to another page leaves playback to onPageSelected; choosing the page already shown
     * only shows the unlock view again for a locked episode when vipType is 0.
     */
    private fun playIndex(index: Int) {
        if (bindingView.viewPager.currentItem != index) {
            bindingView.viewPager.currentItem = index
        } else {
            val bean = mViewModel.dataList[index] as TiktokBean
            if (AccountBean.vipType == 0 && !bean.unlocked && AccountBean.vipType == 0 && !bean.unlocked) {
                // Each pager child must carry a DramaVideoPageAdapter.ViewHolder tag or the cast
                // throws; the child index i is passed to showUnLockView.
                val num = bindingView.viewPager.childCount
                for (i in 0 until num) {
                    val itemView = bindingView.viewPager.getChildAt(i)
                    val tag = itemView.tag
                    val viewHolder = tag as DramaVideoPageAdapter.ViewHolder
                    if (viewHolder.mPosition == index) {
                        viewHolder.showUnLockView(bean, i)
                    }
                }
            }
        }
    }

    /**
     * Fetches episode details and hides the loading overlay before checking the result code.
     */
    private fun myLoadData(onResult: () -> Unit) {
        mViewModel.getVideoDetails {
            bindingView.flLoading.visibility = View.GONE
            when (it) {
                // Codes 2 and 3 show the failed message with reload text on a non-clickable error
                // layout.
                2, 3 -> {
                    bindingView.errLayout.visibility = View.VISIBLE
                    bindingView.errLayout.changeData(
                        getString(R.string.user_ad_failed),
                        getString(R.string.reload)
                    )
                    bindingView.errLayout.isClickable = false
                    bindingView.errLayout.isFocusable = false
                }

                -1 -> {
                    // Code -1 shows the online text on a clickable error layout, so the action
                    // registered through setDramaErrorAction can run.
                    bindingView.errLayout.visibility = View.VISIBLE
                    bindingView.errLayout.isClickable = true
                    bindingView.errLayout.isFocusable = true
                    bindingView.errLayout.changeData(
                        getString(R.string.text_drama_online_doc),
                        getString(R.string.text_drama_online_btn)
                    )
                }

                else -> {
                    // Any other code counts as success: the error is hidden, the adapter refreshed
                    // and onResult called; any exception thrown here, including one from onResult,
                    // is caught and dropped.
                    try {
                        bindingView.errLayout.visibility = View.GONE
                        bindingView.errLayout.isClickable = true
                        bindingView.errLayout.isFocusable = true
                        mAdapter?.notifyDataSetChanged()
                        onResult()
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    /**
     * Applies the visibility only to the overlay of the page at mCurPos, and stores it for the tap
     * toggle in playSeries.
     */
    fun changeBottomVisibility(visibility: Int) {
        bottomVisibility = visibility
        val num = bindingView.viewPager.childCount
        val currentPosition = mViewModel.mCurPos.value
        for (i in 0 until num) {
            val itemView = bindingView.viewPager.getChildAt(i)
            val tag = itemView.tag
            val viewHolder = tag as DramaVideoPageAdapter.ViewHolder
            val position = viewHolder.mPosition
            // A null mCurPos value matches no page, so only bottomVisibility changes.
            if (currentPosition != null && position == currentPosition) {
                viewHolder.mAdd?.visibility = visibility
                viewHolder.mLike?.visibility = visibility
                // The no-ad button follows the requested visibility only when the user is not a
                // permanent no-ad member, userAdType is not 1, DeployBean.haveAdBy is on and the
                // series is all free; every other case hides it.
                if (AccountBean.noAdVipisNoAdVi == 1) {
                    viewHolder.iv_no_ad?.visibility = View.GONE
                } else if (AccountBean.userAdType == 1) {
                    viewHolder.iv_no_ad?.visibility = View.GONE
                } else {
                    if (DeployBean.haveAdBy) {
                        if (mViewModel.isAllFree == 1) {
                            viewHolder.iv_no_ad?.visibility = visibility
                        } else {
                            viewHolder.iv_no_ad?.visibility = View.GONE
                        }
                    } else {
                        viewHolder.iv_no_ad?.visibility = View.GONE
                    }
                }
                viewHolder.mSeries?.visibility = visibility
                viewHolder.ll_title?.visibility = visibility
                viewHolder.mBottomTitle?.visibility = visibility
                viewHolder.mBottomContainer?.visibility = visibility
                // lav_like is only changed while it is visible, so this method can hide it but
                // never shows it again.
                if (viewHolder.lav_like?.visibility == View.VISIBLE) {
                    viewHolder.lav_like?.visibility = visibility
                }
                // Only one page can have the current position, so the loop stops at the first
                // match.
                break
            }
        }
    }

    /**
     * Created in initViewPager over mViewModel.dataList and refreshed with notifyDataSetChanged
     * after each load.
     */
    private var mAdapter: DramaVideoPageAdapter? = null
    private fun initViewPager() {
        // ViewPager raises any limit below 1 to 1, so -1 keeps one page on each side.
        bindingView.viewPager.offscreenPageLimit = -1
        // The adapter's click callback gets pay and pos: pos -1 is the ad-unlock button, any other
        // value unlocks through unlockSeries(pay).
        mAdapter = DramaVideoPageAdapter(
            isShowAd(),
            1,
            mViewModel.dataList,
            this@DramaPlay2Activity,
            mViewModel.cover,
            mViewModel.isVideoFree,
            mViewModel.isAllFree
        ) { _, pay, pos ->
            if (pos == -1) {
                // The rewarded ad runs only when the countdown from getSecondsRemaining() is over
                // and an ad helper exists; open recharge dialogs are closed and loading is shown
                // first.
                if (getSecondsRemaining() <= 0 && getAdUtil() != null) {
                    bindingView.flLoading.visibility = View.VISIBLE
                    dismissRechargeDialog()//如果有其他弹窗 就取消弹窗
                    getAdUtil()?.initAd(this, sourcePage, pageName)
                    // userAdType 1 selects the freevideo0Ads placement name, any other value
                    // limitfreeAds.
                    val ads = if (AccountBean.userAdType == 1) {
                        "freevideo0Ads"
                    } else {
                        "limitfreeAds"
                    }
                    //友盟页面统计 点击激励广告
                    val map = java.util.HashMap<String, Any>()
                    map["UM_Key_PageName"] = "video-epsUnlockPopup"
                    map["UM_Key_RecommendId"] = ""
                    map["UM_Key_SourcePage"] = sourcePage
                    map["UM_Key_Action"] = "c" //s 打开弹窗 c点击按钮
                    map["UM_Key_Duration"] = ""//所有进入页面到返回页面的时长 最后统一生成
                    map["UM_Key_ButtonType"] = "RechargeAdBtn"//按钮类型
                    UMReportUtils.pageType(mContext, map)
                    getAdUtil()?.showAd(
                        this@DramaPlay2Activity,
                        ads,
                    ) {
                    }
                }
            } else {
                unlockSeries(pay)
            }
        }
        bindingView.viewPager.adapter = mAdapter
        bindingView.viewPager.setOverScrollMode(View.OVER_SCROLL_NEVER)
        // When isHuaDong() is true the listener returns true, so the pager does not scroll on its
        // own and the finger is tracked here instead.
        bindingView.viewPager.setOnTouchListener { _, event ->
            if (isHuaDong() && event.action == MotionEvent.ACTION_UP) {
                // On release the pager first snaps back to getMPos() without animation.
                bindingView.viewPager.setCurrentItem(getMPos(), false)

            }
            if (isHuaDong()) {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {    //手指按下屏幕
                        y1 = event.y
                    }

                    MotionEvent.ACTION_UP -> {
                        y2 = event.y
                        // Only a downward drag of more than 50 pixels counts: pressed at y 300 and
                        // released at 420 gives 120, so the previous episode opens. At getMPos() 0
                        // the target -1 is clamped to 0 by ViewPager.
                        if (y2 - y1 > 50)
                        //下拉时回到上一集
                            bindingView.viewPager.currentItem = getMPos() - 1
                    }
                }
                isHuaDong()
            } else
                isHuaDong()
        }
        bindingView.viewPager.setOnPageChangeListener(object :
            ViewPager.SimpleOnPageChangeListener() {
            // Pager position captured when a drag starts, compared with mCurPos in onPageSelected.
            private var mCurItem = 0
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int,
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {


                super.onPageSelected(position)
                // Each selection counts one page change; once the count passes getPageMAX(),
                // showDramaPlayAD is set to true, and this code never sets it back.
                setPageChange(getPageChange() + 1)
                if (!AccountBean.showDramaPlayAD) {
                    if (getPageChange() > getPageMAX()) {
                        AccountBean.showDramaPlayAD = true
                    }
                }
                bindingView.errLayout.visibility = View.GONE
                // Runs when the page differs from mCurPos, or when the drag started on a page
                // other than mCurPos; selecting the current page again after a drag that started
                // on it does nothing.
                if (position != mViewModel.mCurPos.get(0) || mCurItem != mViewModel.mCurPos.get(0)) {
                    if (detailFragment != null) {
                        detailFragment?.stopPlay()
                    }
                    // Closes the watch interval of the episode being left before mCurPos moves:
                    // the time since getWatchStartTime() is added, and the start is reset to 0 so
                    // the same interval is not counted twice.
                    setMPos(position)
                    val watchEndTime = System.currentTimeMillis()
                    if (getWatchStartTime() > 0) {
                        setWatchTime(getWatchTime() + ((watchEndTime - getWatchStartTime())))
                    }
                    setWatchStartTime(0L)
                    if (getWatchTime() > 0 && getVideoTime() > 0) {
                        // mCurPos still holds the old episode here, because startPlay below is
                        // what moves it.
                        val bean = mViewModel.dataList[mViewModel.mCurPos.get(0)] as TiktokBean
                        val watch = (getWatchTime() / getVideoTime().toDouble() > 0.9)

                        //获取当前应用语言简写
                        val appLanguage = ActivityMgr.languageSls
                        if (mViewModel.language == "0") {
                            mViewModel.language = appLanguage.toString()
                        }
                        // Same reports as in onDestroy, except that the watch-time upload goes
                        // through the view model instead of a direct request.
                        SLSReportUtils.dramaPlay(
                            if (fromPosition == "ranking") "ranking" else sourcePage,
                            "${recommendId}",
                            mId.toString(),
                            bean.title,
                            bean.playId,
                            bean.num,
                            getWatchTime(),
                            getVideoTime(),
                            if (watch) 1 else 0,
                            isWatchFirstEpisode(),
                            mViewModel.language
                        )

                        val maps = java.util.HashMap<String, Any?>()
                        maps.set("UM_Key_VideoName", bean.title)//剧名
                        maps.set("UM_Key_VideoID", mId.toString())//剧名ID
                        maps.set("UM_Key_PlayID", bean.playId)//剧集播放id
                        maps.set("UM_Key_nEpisode", bean.num)//第几集
                        maps.set("UM_Key_Cpid", mViewModel.cpId1)
                        maps.set("UM_Key_Language", MmkvKeyValueMgr.get("Language", "").toString())//语言
                        maps.set("UM_Key_WatchTime", getWatchTime())//观看时长
                        maps.set("UM_Key_VideoTime", getVideoTime())//视频时长
                        maps.set("UM_Key_PlayerType", "0")//播放器类型 0.tt  1.谷歌
                        maps.set("UM_Key_IsFree", mViewModel.isAllFree)
                        maps.set("UM_Key_SourcePage", sourcePage)
                        maps.set("UM_Key_RecommendId", "$recommendId")//from为mid的时候，推荐位id
                        maps.set("UM_Key_DeviceIdPlayId", DeployBean.adId + mId)//自己去重用
                        UMReportUtils.dramaPlay(mContext, maps as MutableMap<String, Any>)
                        mViewModel.uploadTaskWatchTimesRecords("1", "${getWatchTime() / 1000}") {}
                    }
                    // Watch time starts again at 0 for the newly selected episode.
                    setWatchTime(0)
                    // When a player exists, startPlay sets mCurPos to position, so the lookups
                    // below already see the new episode.
                    startPlay(position)
                    val childCount = bindingView.viewPager.childCount
                    // Every page gets setViewStatusBar(false); the selected one also gets the
                    // second buy button when locked and the saved resolution label when fenbianlvB
                    // is set.
                    for (i in 0 until childCount) {
                        val view = bindingView.viewPager.getChildAt(i)
                        val vh = view.tag as DramaVideoPageAdapter.ViewHolder
                        vh.setViewStatusBar(mContext, false)
                        if (vh.mPosition == position) {
                            val bean = mViewModel.dataList[mViewModel.mCurPos.get(0)] as TiktokBean
                            if (bean.unlocked == false) {
                                setTvBuyChapterBtn2(vh.tv_buy_chapter_btn2)
                            }
                            if (fenbianlvB != null) {
                                vh.tv_fenbianlv?.text = fenbianlvB.toString()
                            }
                        }
                    }
                    val bean = mViewModel.dataList[position] as TiktokBean
                    // Blocks normal paging for the new episode when the user is not vipType 1, the
                    // episode is locked, and either coins are short or auto unlock is off: 30
                    // coins against an unlockCoin of 50 gives true.
                    setHuaDong(
                        AccountBean.vipType != 1 &&
                            !bean.unlocked &&
                            (AccountBean.coinsBonusBalance < bean.unlockCoin || !DeployBean.dramaUnLockAuto)
                    )
                    // 有必要隐藏
                    changeBottomVisibility(View.GONE)
                    // An interstitial is considered only from episode adShowEpisode on, for
                    // unlocked episodes of an all-free series, on every showAdTimes-th counted
                    // change, and only for new ad users without any VIP or no-ad status. With
                    // showAdTimes 3 and the counter at 0, the ad shows now and next when the
                    // counter reaches 3.
                    if (mViewModel.adShowEpisode > 0 && mViewModel.showAdTimes > 0 && position >= mViewModel.adShowEpisode && bean.unlocked == true) {
                        if (mViewModel.isAllFree == 1) {
                            if (getPageChangeAd() % mViewModel.showAdTimes == 0) {
                                if (AccountBean.adNewUser) {
                                    if (AccountBean.vipType == 0) {
                                        if (AccountBean.vipTypeB != 1) {
                                            if (AccountBean.noAdVipisNoAdVi != 1) {//不是官方永久用户
                                                val bannerString1 =
                                                    SPUtils.getString(
                                                        "NO_AD_MEMBER_SHOW_AD_LIMIT1",
                                                        mContext
                                                    );
                                                val bannerString2 =
                                                    SPUtils.getString(
                                                        "NO_AD_MEMBER_SHOW_AD_LIMIT2",
                                                        mContext
                                                    );
                                                val a =
                                                    if (bannerString1 == "" || bannerString1 == "null") "1" else bannerString1;
                                                a?.toInt()
                                                val b =
                                                    if (bannerString2 == "" || bannerString2 == "null") "10" else bannerString2;
                                                // The loading overlay stays up while the ad plays;
                                                // adLoadingShown tells onResume to hide it once the
                                                // user comes back.
                                                bindingView.flLoading.visibility = View.VISIBLE
                                                adLoadingShown = true
                                                // getAdShowWho() alternates the two helpers: 1 uses
                                                // adsUtil1 and switches to 2, any other value uses
                                                // adsUtil2 and switches to 1.
                                                if (getAdShowWho() == 1) {
                                                    if (getAdsUtil1() == null) {
                                                        setAdsUtil1(AdsUtil(
                                                            mContext as Activity,
                                                            2,
                                                            "freevideo1Ads",
                                                            pageName,
                                                            sourcePage,
                                                            AdsUtil.AdsCallback { }))
                                                    }
                                                    getAdsUtil1()!!.showAd(mContext as Activity)
                                                    // Two seconds later setShowAdFanHui(true) marks that
                                                    // an ad was shown, which onResume uses to decide on
                                                    // the no-ad dialog.
                                                    Handler().postDelayed({
                                                        setShowAdFanHui(true)
                                                    }, 2000)
                                                    setAdShowWho(2)
                                                } else {
                                                    if (getAdsUtil2() == null) {
                                                        setAdsUtil2(AdsUtil(
                                                            mContext as Activity,
                                                            2,
                                                            "freevideo1Ads",
                                                            pageName,
                                                            sourcePage,
                                                            AdsUtil.AdsCallback { }))
                                                    }
                                                    getAdsUtil2()!!.showAd(mContext as Activity)
                                                    Handler().postDelayed({
                                                        setShowAdFanHui(true)
                                                    }, 2000)
                                                    setAdShowWho(1)
                                                }
                                                // Counts the interstitials shown; onResume checks
                                                // this count against the stored limit.
                                                setAdShowTimes(getAdShowTimes() + 1)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The counter advances only from episode adShowEpisode on, and only after the
                    // check above, so each check sees the value from before this change.
                    if (position >= mViewModel.adShowEpisode) {
                        setPageChangeAd(getPageChangeAd() + 1)
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    // Records the page a drag started on.
                    mCurItem = bindingView.viewPager.currentItem
                }
            }
        })
    }

    /**
     * Fills in the ad-unlock counters, sends the view reports, updates the no-ad button on every
     * page, and then resets the controls of the holder at position and either locks or plays that
     * episode. Nothing plays while detailFragment is null.
     */
    private fun startPlay(position: Int) {
        // The counts arrive in a callback: with unlockNum 5 and rewatch 2 every page shows " 3/5
        // ", and an open recharge dialog gets both raw values.
        mViewModel.getAdUnlockData { rewatch, unlockNum ->
            val rrr = unlockNum - rewatch

            val childCount = bindingView.viewPager.childCount
            for (i in 0 until childCount) {
                val view = bindingView.viewPager.getChildAt(i)
                val vh = view.tag as DramaVideoPageAdapter.ViewHolder
                vh.tvAdTimes?.text = " $rrr/$unlockNum "
            }

            if (mRechargeDramaDialogManager.get() != null) {
                if (mRechargeDramaDialogManager.get() != null && mRechargeDramaDialogManager.get()!!.isAdded) {
                    val rechargeDialog = mRechargeDramaDialogManager.get() as RechargeBaseDialogFragment<*>
                    rechargeDialog.setAdText(rewatch, unlockNum)
                }
            }

        }
        //看内容
        FaceBookReportUtils.addChaKanNeiRong(mId.toString(), "")
        //af查看
        if (isAfListView == 0) {
            // af_list_view goes to AppsFlyer and to the server only on the first startPlay of this
            // activity.
            val eventValues = hashMapOf<String, Any>()
            eventValues["af_userId"] = AccountBean.userId
            eventValues["af_videoId"] = mId.toString()
            AppsFlyerLib.getInstance()
                .logEvent(mContext, "af_list_view", eventValues)
            val request = Request.Builder()
                .url("${AppConfig.getUrl(3)}send/eventReport")
                .addHeader("BearerToken", AccountBean.bearerToken)
                .addHeader("user-agent", DeployBean.userAgentString.toString())
                .post(
                    hashMapOf<String, Any>("eventName" to "af_list_view", "totalFee" to "").toRequestBody()
                )
                .build()
            mOkHttpClient
                .newCall(request)
                .enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                    }

                    override fun onResponse(call: Call, response: Response) {
                        response.close()
                    }
                })
            isAfListView = 1
        }


        val childCount = bindingView.viewPager.childCount
        for (i in 0 until childCount) {
            val view = bindingView.viewPager.getChildAt(i)
            val vh = view.tag as DramaVideoPageAdapter.ViewHolder
            // Same no-ad button rule as changeBottomVisibility, but applied to every page, and it
            // shows the button outright instead of following a visibility argument.
            if (AccountBean.noAdVipisNoAdVi == 1) {
                vh.iv_no_ad?.visibility = View.GONE
            } else if (AccountBean.userAdType == 1) {
                vh.iv_no_ad?.visibility = View.GONE
            } else {
                if (DeployBean.haveAdBy) {
                    if (mViewModel.isAllFree == 1) {
                        vh.iv_no_ad?.visibility = View.VISIBLE
                    } else {
                        vh.iv_no_ad?.visibility = View.GONE
                    }
                } else {
                    vh.iv_no_ad?.visibility = View.GONE
                }
            }
            // Only the holder at position gets the reset and playback steps below; the others are
            // skipped.
            if (vh.mPosition != position) continue
            vh.mVideoProgress?.progress = 0
            vh.mVideoProgress?.secondaryProgress = 0
            if (vh.mTotalTime != null) {
                vh.mTotalTime?.text = "00:00"
            }
            if (vh.mCurrTime != null) {
                vh.mCurrTime?.text = "00:00"
            }
            if (vh.mTotalTime2 != null) {
                vh.mTotalTime2?.text = "00:00"
            }
            if (vh.mCurrTime2 != null) {
                vh.mCurrTime2?.text = "00:00"
            }
            // Saves the episode record and refreshes the add and like icons from the view model's
            // counts.
            mViewModel.updateEpisodeRecord(0) {}
            vh.mAdd?.let { changeAddState(it, mViewModel.addNum.get(0)) }
            vh.mLike?.let { changeLikeState(it, mViewModel.likeNum.get(0)) }
            // With a player present, the old playback stops, the thumbnail shows and mCurPos moves
            // to position; then the series dialog and the DeployBean fields used by the banner
            // reports are updated.
            if (detailFragment != null) {
                detailFragment?.stopPlay()
                setWatchStart(false)
                vh.showThumb(View.VISIBLE, View.GONE)

                mViewModel.mCurPos.setValue(position) //设置当前集
                getDramaSeriesDialogFragment()?.changeSeriesNum(position)
                val bean: TiktokBean = mViewModel.dataList[position] as TiktokBean
                bean.let {
                    DeployBean.UM_Key_VideoName = it.title
                    DeployBean.UM_Key_VideoID = mId.toString()
                    DeployBean.UM_Key_nEpisode = it.num.toString()
                }
                vh.showDramaSeries(position, bean)

                vh.mVideoProgress?.setOnSeekBarChangeListener(object :
                    SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(
                        seekBar: SeekBar?,
                        progress: Int,
                        fromUser: Boolean,
                    ) {
                        if (fromUser) {
                            // Maps the bar position to a time for the labels: getVideoTime() 120
                            // with progress 50 of 100 gives 60000, formatted by
                            // PlayerUtils.stringForTime.
                            val newPosition: Long = getVideoTime() * 1000 * progress / seekBar?.max!!
                            if (vh.mCurrTime != null) {
                                vh.mCurrTime?.text =
                                    PlayerUtils.stringForTime(newPosition.toInt())
                            }
                            if (vh.mCurrTime2 != null) {
                                vh.mCurrTime2?.text =
                                    PlayerUtils.stringForTime(newPosition.toInt())
                            }
                        }
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar?) {
                        // mIsDragging is true only while the finger is on the bar, and the time
                        // row is shown only during that drag.
                        mIsDragging = true
                        vh.ll_time?.visibility = View.VISIBLE
                    }

                    override fun onStopTrackingTouch(seekBar: SeekBar?) {
                        // The player seeks only on release: 120 * 50 / 100 gives 60, which is
                        // passed to setCurrentPlayTimeSeconds.
                        val progress = getVideoTime() * seekBar!!.progress / seekBar.max
                        detailFragment?.setCurrentPlayTimeSeconds(progress.toInt())
                        mIsDragging = false
                        vh.ll_time?.visibility = View.GONE
                    }
                })
                // The button's selected state drives the toggle, and it starts unselected for each
                // new episode, so the first press calls startPlay.
                vh.mPlayButton?.isSelected = false
                vh.mPlayButton?.setOnClickListener {
                    if (null != vh.mPlayButton && vh.mPlayButton!!.isSelected) {
                        vh.mPlayButton?.isSelected = false
                        detailFragment?.pausePlay()
                    } else {
                        vh.mPlayButton?.isSelected = true
                        detailFragment?.startPlay()
                    }
                }
                //未解锁
                if (!bean.unlocked && AccountBean.vipType == 0) {
                    //需要自动解锁
                    if (DeployBean.dramaUnLockAuto && !DeployBean.dramaFirstUnLockAuto) {
                        // Locked episode with auto unlock: member group 2 and free videos get the
                        // unlock view instead of spending coins; other episodes go through
                        // unlockSeries with a flag that is true when coins are short.
                        bindingView.flLoading.visibility = View.GONE
                        if (AccountBean.memberGroup == 2) {
                            vh.showUnLockView(bean, 0)
                            mViewModel.updateEpisodeRecord(0) {}
                        } else if (mViewModel.isVideoFree == 1) {
                            vh.showUnLockView(bean, 0)
                            mViewModel.updateEpisodeRecord(0) {}

                        } else {
                            unlockSeries(
                                bean,
                                vh,
                                AccountBean.coinsBonusBalance < bean.unlockCoin
                            )
                        }
                        // The recharge dialog opens for the unlock price when the balance is below
                        // it and isG111 is 0.
                        if (AccountBean.coinsBonusBalance < bean.unlockCoin && isG111 == 0) {//金币不够 就弹窗
                            showRechargeDialog(bean.unlockCoin)
                        }
                    } else {
                        // Without auto unlock the unlock view is always shown and the same
                        // recharge rule applies.
                        bindingView.flLoading.visibility = View.GONE
                        vh.showUnLockView(bean, 0)
                        mViewModel.updateEpisodeRecord(0) {}

                        if (AccountBean.coinsBonusBalance < bean.unlockCoin && isG111 == 0) {//金币不够 就弹窗
                            showRechargeDialog(bean.unlockCoin)
                        }
                    }
                    // Locked episodes return here, so playSeries is never reached for them.
                    return
                }
                // With no play URL, episode details are reloaded first and playback starts from
                // the success callback; a failed reload shows the error layout instead.
                if (bean.videoPlayUrl.isNullOrEmpty()) {
                    myLoadData {
                        playSeries(vh, bean)
                    }
                    return
                } else {
                    playSeries(vh, bean)
                }
                return
            }
            // Reached when detailFragment is null: the matching page gets its reset but no player.
            break
        }
    }

    /**
     * True while the seek bar is being dragged.
     */
    var mIsDragging = false
    /**
     * The single current player. playSeries replaces it, onPause and onResume pause and restart
     * it, and most calls reach it through ?., so with no player they do nothing.
     */
    var detailFragment: ShortPlayFragment? = null
    /**
     * Feed from the last successful goPangle; playSeries always builds its player from the first
     * item.
     */
    var feedResult: PSSDK.FeedListLoadResult<ShortPlay>? = null
    private var lastClickTime = 0L
    /**
     * Largest gap in milliseconds between two taps that still counts as a double tap.
     */
    val DOUBLE_CLICK_INTERVAL = 300
    /**
     * 1 means the next double tap pauses, 2 means it resumes.
     */
    var doubleIs = 1

    var fenbianlvI = 0
    /**
     * When set, shown in the selected page's resolution label after a page change.
     */
    var fenbianlvB: Resolution? = null
    /**
     * Press and release y coordinates in pixels for the manual paging in initViewPager.
     */
    var y1 = 0f
    var y2 = 0f
    /**
     * Builds a configured player for this holder, attaches it into the holder's container and
     * records the view. The first feed item is always used, and startPlayIndex picks the episode
     * within it.
     */
    private fun playSeries(
        viewHolder: DramaVideoPageAdapter.ViewHolder,
        tiktokBean: TiktokBean,
    ) {
        val dataList = feedResult?.dataList
        Log.d("panglePlay", "requestFeedList() onSuccess ")
        // Needs feedResult from a successful feed request. With feedResult null the !! throws, and an
        // empty list skips building a new fragment.
        if (dataList?.size!! > 0) {
            runOnUiThread {
                val play = dataList[0]

                // Fixed look: red duration text at size 24, auto-play and settings texts hidden,
                // no close button, title or progress bar, one episode at a time. The start index
                // is the holder's pager position plus one, so position 0 starts at 1.
                val builder = PSSDK.DetailPageConfig.Builder()
                    .displayTextColor(
                        1,
                        Color.RED
                    ) // 视频时长text颜色（位置从左往右定义1，2，3），不使用sdk内置颜色时再设置。
                    .displayTextSize(1, 24) // 视频时长text大小，不使用sdk内置字号时设置
                    .displayTextFont(1, null) // 视频时长text字体，默认为粗体
                    .displayTextVisibility(2, false) // 隐藏自动播放
                    .displayTextVisibility(3, false) // 隐藏设置按钮
                    .hideLeftTopCloseAndTitle(true, null) // 隐藏详情页左上角关闭按钮和标题
                    .playSingleItem(true) // 是否只播放当前视频，设置为true时播放当前视频后不会自动播放后续视频
                    .startPlayIndex(viewHolder.mPosition + 1) // 设置从当前集开始播放
                    .displayProgressBar(false) // 设置是否显示进度条
                    .setVideoClickInterceptor {
                        // Trace: a tap at 1000 ms stores lastClickTime and toggles the overlay; a
                        // tap at 1200 ms is within 300 ms, so it pauses, sets doubleIs to 2 and
                        // clears lastClickTime so a third tap starts a new pair. The first tap of
                        // a pair still toggles the overlay.
                        val currentTimeMillis = System.currentTimeMillis()
                        if ((currentTimeMillis - lastClickTime) <= DOUBLE_CLICK_INTERVAL) {
                            if (doubleIs == 1) {
                                doubleIs = 2
                                detailFragment?.pausePlay()
                            } else {
                                doubleIs = 1
                                detailFragment?.startPlay()
                            }
                            lastClickTime = 0L
                        } else {
                            lastClickTime = currentTimeMillis
                            changeBottomVisibility(if (bottomVisibility == View.VISIBLE) View.GONE else View.VISIBLE)
                        }
                        true // 返回true表示事件已处理，不再传递给下级视图
                    }
                    .progressBarMarginToBottom(0)
                    .setVideoDisplayMode(0)


                // The previous fragment is stopped and removed before a new one replaces it, so
                // two players never run at once.
                if (detailFragment != null) {
                    detailFragment?.stopPlay()
                    detailFragment?.let { supportFragmentManager.beginTransaction().remove(it).commitNowAllowingStateLoss() }
                    detailFragment = null
                }
                // PlaySeriesDetailListener is built anew for each player, with this activity and
                // the holder being played.
                detailFragment = PSSDK.createDetailFragment(
                    play,
                    builder.build(),
                    PlaySeriesDetailListener(this, viewHolder)
                )
            }
        }
        // A fresh generated id is given to this holder's container on each call, and the
        // transaction below uses it to place the player into this page.
        val currentId = View.generateViewId()
        viewHolder.mPlayerContainer?.id = currentId
        // On the main thread runOnUiThread runs the block above at once, so detailFragment is
        // already the new player here; commitNow attaches it before the method goes on.
        if (detailFragment != null) {
            val transaction =
                supportFragmentManager.beginTransaction()
            transaction.replace(currentId, detailFragment!!)
            transaction.commitNow()
        }
        // Marks the watch interval as started.
        setWatchStart(true)
        // On the first view of an episode (lookTime below 1) the episode record is written before
        // the look record; otherwise only the look record is uploaded.
        if (tiktokBean.lookTime < 1) {
            mViewModel.updateEpisodeRecord(0) {
                mViewModel.uploadLookRecords(mId) {}
            }
        } else {
            mViewModel.uploadLookRecords(mId) {}
        }
        // Hides the bottom title while the add button shows, and clears the unlock view and
        // thumbnail so the video is visible.
        if (viewHolder.mAdd != null && viewHolder.mAdd?.visibility == View.VISIBLE) {
            viewHolder.mBottomTitle?.visibility = View.GONE
        }
        if (viewHolder.mUnlock != null && viewHolder.mUnlock?.visibility == View.VISIBLE) {
            viewHolder.mUnlock?.visibility = View.GONE
        }
        if (viewHolder.mThumb != null && viewHolder.mThumb?.visibility == View.VISIBLE) {
            viewHolder.showThumb(View.GONE, View.GONE)
        }
    }

    /**
     * After the base handling, clicks are passed through AppTool.singleClick before being
     * dispatched by view id.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        if (v != null) {
            AppTool.singleClick(v) {
                when (v.id) {
                    R.id.ivExit, R.id.ivExitView -> {
                        // Exit finishes the activity unless showExitDialog() returns true, in
                        // which case the dialog takes over.
                        if (showExitDialog()) {
                            return@singleClick
                        }
                        finish()
                    }

                    R.id.view_click_series -> {//点击切换剧集
                        showSeriesDialog(0)
                    }

                    R.id.view_click_like -> {//点击喜欢
                        likeClicked(v)
                    }

                    R.id.view_click_add -> {//点击是否收藏
                        addClicked(v)
                    }

                    // Offers the no-ad card: confirm buys item 1 as ad VIP; cancel closes the
                    // card, restores the overlay and resumes playback 400 ms later. Playback
                    // pauses while the card is open.
                    R.id.iv_no_ad -> {
                        val fragment = NoAdDialogFragment(2)
                        fragment.onConfirm = {
                            setADVip(1)
                            buyCommodity(1)
                        }
                        fragment.onCancel = {
                            fragment.dismissWithAnimation()
                            changeBottomVisibility(View.VISIBLE)
                            if (detailFragment != null) {
                                Handler().postDelayed({
                                    detailFragment?.startPlay()
                                }, 400)
                            }
                        }
                        fragment.onFirstCommodity = {
                            setVipCommodityItem(it)
                        }
                        fragment.pageName = "video-adFreeCardPopup"
                        fragment.sourcePage = pageName
                        setNoAdDialogFragment(fragment)
                        getNoAdDialogFragment()?.show(supportFragmentManager, "noAdDialogFragment")
                        detailFragment?.pausePlay()
                    }

                    R.id.iv_fankui -> {
                        // Subtitle feedback dialog filled with the current episode's ids, title
                        // and cover; playback pauses while it is open and resumes on onDis. Any
                        // exception, such as an index outside dataList, is dropped and nothing
                        // opens.
                        try {
                            val bean = mViewModel.dataList[mViewModel.mCurPos.get(0)] as TiktokBean
                            val fragment = ZiMuFanKuiDialogFragment()
                            val bundle = Bundle()
                            bundle.putInt("id", mId)
                            bundle.putString("videoId", "${mId}")
                            bundle.putString("nEpisode", "${bean.num}")
                            bundle.putString("playId", bean.playId)
                            bundle.putString("videoName", bean.title)
                            bundle.putString("imgimgimg", mViewModel.cover)
                            fragment.arguments = bundle
                            fragment.onDetermine = {
                                fragment.dismiss()
                            }
                            fragment.onDis = {
                                detailFragment?.startPlay()
                            }
                            fragment.show(supportFragmentManager, "ziMuFanKuiDialogFragment")
                            detailFragment?.pausePlay()
                        } catch (e: Exception) {

                        }
                    }
                }
            }
        }
    }

    /**
     * Set by onPause, so the resume work below runs only after a real pause.
     */
    private var pause = false
    /**
     * Remembers that onPause paused an existing player, so onResume restarts that player.
     */
    private var pausePlay = false
    /**
     * Set when an interstitial starts; onResume hides the loading overlay once and clears it.
     */
    private var adLoadingShown = false
    /**
     * Hides leftover ad loading, restarts a paused player, then either rebuilds the screen or
     * refreshes the VIP and coin state, and finally may offer the no-ad dialog after an
     * interstitial.
     */
    override fun onResume() {
        super.onResume()
        if (adLoadingShown) {
            adLoadingShown = false
            bindingView.flLoading.visibility = View.GONE
        }
        if (pause) {
            pause = false
            if (detailFragment != null) {
                if (pausePlay) {
                    pausePlay = false
                    detailFragment?.startPlay()
                }
            }



            // A stored "1" under isshuaxinplay asks for a full reload: it is reset to "0", the
            // recharge dialog is closed, this screen opens again at the same route and the current
            // one finishes. With vipType 1 only id, sourcePage and fromPosition are passed;
            // otherwise the current selection and unlock totals are passed too.
            if (SPUtils.getString("isshuaxinplay", mContext) == "1") {
                SPUtils.putString("isshuaxinplay", "0", mContext)
                if (AccountBean.vipType == 1) {
                    dismissRechargeDialog()//如果有其他弹窗 就取消弹窗
                    ARouter.getInstance().build("/drama/dramaPlay2")
                        .with(Bundle().apply {
                            putInt("id", mId)
                            putString("sourcePage", pageName)
                            putString("fromPosition", fromPosition)
                        }).navigation()
                    finish()
                } else {
                    dismissRechargeDialog()//如果有其他弹窗 就取消弹窗
                    ARouter.getInstance().build("/drama/dramaPlay2")
                        .with(Bundle().apply {
                            putInt("id", mId)
                            putString("sourcePage", pageName)
                            putString("fromPosition", fromPosition)

                            putString("selectKaiShi1", "${getKaiShiIAct1()}")
                            putString("selectCurPos", "${mViewModel.mCurPos.get(0)}")
                            putString("selectJiShu2", "${getJiShuIAct2()}")
                            putString("selectAllCoins", "${getAllUnlockCoinAct()}")
                        }).navigation()
                    finish()
                }

            } else {
                // Any VIP type restarts the current episode in place, after dropping cached
                // commodity items and closing recharge and multi-unlock dialogs, so the lock
                // checks run again under the new state.
                if (AccountBean.vipType != 0) {
                    bindingView.flLoading.visibility = View.VISIBLE
                    setCoinCommodityItem(null)
                    setVipCommodityItem(null)
                    bindingView.errLayout.visibility = View.GONE

                    dismissRechargeDialog()//如果有其他弹窗 就取消弹窗

                    if (getDuoJiJieSuoFragment() != null && getDuoJiJieSuoFragment()!!.isAdded) {
                        getDuoJiJieSuoFragment()?.dismiss()
                    }
                    val currentPosition = mViewModel.mCurPos.value
                    if (currentPosition != null) {
                        startPlay(currentPosition)
                    }
                    bindingView.flLoading.visibility = View.GONE
                } else {
                    // Non-VIP users refresh their account; if the balance now covers the current
                    // episode, commodity items are cleared and the recharge dialog closes. The
                    // coin label updates either way.
                    mViewModel.getUserAccountInfo {//刷新获取金币
                        val num = bindingView.viewPager.childCount
                        val currentPosition = mViewModel.mCurPos.value
                        for (i in 0 until num) {
                            val itemView = bindingView.viewPager.getChildAt(i)
                            val tag = itemView.tag
                            val viewHolder = tag as DramaVideoPageAdapter.ViewHolder
                            val position = viewHolder.mPosition
                            if (currentPosition != null && position == currentPosition) {
                                val bean =
                                    mViewModel.dataList[currentPosition] as TiktokBean
                                if (AccountBean.coinsBonusBalance >= bean.unlockCoin) {
                                    setCoinCommodityItem(null)
                                    setVipCommodityItem(null)
                                }

                                if (AccountBean.coinsBonusBalance >= bean.unlockCoin) {//充值之后金币足够
                                    dismissRechargeDialog()//如果有其他弹窗 就取消弹窗
                                }
                                viewHolder.changeCoinNum()
                                break
                            }
                        }
                    }
                }
            }

        }
        // Runs after an interstitial has set getShowAdFanHui(), and only with DeployBean.haveAdBy.
        // Stored limits default to 1 and 10 when empty or "null"; any other value must be an
        // integer string or toInt throws.
        if (getShowAdFanHui() && DeployBean.haveAdBy) {
            val bannerString1 =
                SPUtils.getString(
                    "NO_AD_MEMBER_SHOW_AD_LIMIT1",
                    mContext
                );
            val bannerString2 =
                SPUtils.getString(
                    "NO_AD_MEMBER_SHOW_AD_LIMIT2",
                    mContext
                );
            val a =
                if (bannerString1 == "" || bannerString1 == "null" || bannerString1 == null) "1" else bannerString1;
            val b =
                if (bannerString2 == "" || bannerString2 == "null" || bannerString2 == null) "10" else bannerString2;
            val aad: Int = a.toInt();
            val bbb = b.toInt();

            Log.e("guanggaoslssss", "Activity:")
            bindingView.flLoading.visibility = View.GONE
            // With the defaults 1 and 10 every return passes the modulo test, and the dialog
            // appears while showAdPayDialogTimes is at most 10; each showing raises that count by
            // one.
            if (getAdShowTimes() % aad == 0 && bbb >= DeployBean.showAdPayDialogTimes) {
                val fragment = NoAdDialogFragment(2)
                fragment.onConfirm = {
                    setADVip(1)
                    buyCommodity(1)
                }
                fragment.onCancel = {
                    fragment.dismissWithAnimation()
                    changeBottomVisibility(View.VISIBLE)
                    if (detailFragment != null) {
                        Handler().postDelayed({
                            detailFragment?.startPlay()
                        }, 400)
                    }
                }
                fragment.onFirstCommodity = {
                    setVipCommodityItem(it)
                }
                fragment.pageName = "video-adFreeCardPopup"
                fragment.sourcePage = pageName
                setNoAdDialogFragment(fragment)
                getNoAdDialogFragment()?.show(supportFragmentManager, "noAdDialogFragment")
                detailFragment?.pausePlay()
                DeployBean.showAdPayDialogTimes++
            }
            // Cleared whether or not the dialog opened, so one interstitial leads to at most one
            // check.
            setShowAdFanHui(false)
        }
    }

    /**
     * Pauses the player if there is one and notes that in pausePlay, saves the episode record, and
     * sets pause so onResume knows to run its resume steps.
     */
    override fun onPause() {
        super.onPause()
        if (detailFragment != null) {
            pausePlay = true
            detailFragment?.pausePlay()
        }
        mViewModel.updateEpisodeRecord(0) {}
        pause = true
    }


}
