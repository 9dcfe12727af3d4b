/*
 * Hosts the main screen's four bottom tabs. It adds four routed fragments, all hidden, into one
 * container, and an observer on the view model's nowTab shows the fragment for the selected index.
 * Four tab skin states and a top/bottom wrapper redraw the tab icons and colours in normal or
 * member style. initView wires the binding, fragments and skins, ad and push setup, a one-time
 * registration report and a play-service check that may relaunch this screen; loadData loads home
 * data and starts a repeating login check. onResume uses pauseState, set in onPause, to tell a
 * return from elsewhere from the first resume, and may then show a rating dialog or an exit
 * interstitial.
 */
package com.melbenix.home.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.anythink.core.api.ATSDK
import com.appsflyer.AppsFlyerLib
import com.bytedance.sdk.shortplay.api.PSSDK
import com.google.life.activity
import com.melbenix.businesslayerlib.activity.BaseATNoBarActivity
import com.melbenix.businesslayerlib.fragment.DianPingDialogFragment
import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.businesslayerlib.global.bean.DeployBean
import com.melbenix.businesslayerlib.global.skin.HomeTopAndBottomSkinWrapper
import com.melbenix.businesslayerlib.global.skin.MemberSkinState
import com.melbenix.businesslayerlib.reoprt.FaceBookReportUtils
import com.melbenix.businesslayerlib.reoprt.GoogleReportUtils
import com.melbenix.businesslayerlib.reoprt.SLSReportUtils
import com.melbenix.businesslayerlib.reoprt.UMReportUtils
import com.melbenix.businesslayerlib.tool.AdsUtil
import com.melbenix.businesslayerlib.tool.AppConfig
import com.melbenix.businesslayerlib.tool.FilebaseTool
import com.melbenix.businesslayerlib.tool.showToast
import com.melbenix.businesslayerlib.tool.toRequestBody
import com.melbenix.commonlib.tool.AppTool.singleClick
import com.melbenix.config.tool.ActivityMgr
import com.melbenix.home.R
import com.melbenix.home.databinding.ActivityHomeBinding
import com.melbenix.home.viewmodel.HomeViewModel
import com.melbenix.home.viewmodel.SPUtils
import com.melbenix.payment.view.dialog.UseMemberSkinDialogFragment
import com.melbenix.playercache.utils.VideoProxyThreadUtils
import com.melbenix.usercenter.view.dialog.SendEmailTipsDialogFragment
import com.orhanobut.logger.Logger
import com.umeng.commonsdk.UMConfigure
import java.io.IOException
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.koin.android.ext.android.get
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * 主页
 */
@Route(path = "/home/Home")
class HomeActivity : BaseATNoBarActivity<ActivityHomeBinding>() {
    /**
     * Daemon timer (second argument true), so its thread does not keep the process alive; loadData
     * schedules the periodic login check on it and onDestroy cancels it.
     */
    val timer = Timer("MyTimer", true)
    /**
     * Builds one MemberSkinState per bottom tab plus a wrapper for the top and bottom skin views,
     * and registers all five with MemberSkinState. Each tab state counts as selected when nowTab
     * equals its index, 0 to 3. It must run before onDestroy, because the lateinit fields set here
     * are read there and would throw if never assigned.
     */
    private fun initSkinStatus() {
        oneTabSkinState = object : MemberSkinState() {
            override fun isSelected(): Boolean {
                // Selection is read from the view model on every call, so a null nowTab leaves
                // every tab unselected.
                return mViewModel.nowTab.value == 0
            }

            // Member style: the icon switches between the selected and unselected member
            // drawables, but the text colour is txt_main_vip in both cases.
            override fun showVipSkin(isSelected: Boolean) {
                bindingView.ivTabOne.setBackgroundResource(
                    if (isSelected)
                        R.drawable.ic_home_tab_library_vip_selected
                    else
                        R.drawable.ic_home_tab_library_vip_not_selected
                )
                bindingView.tvTabOne.setTextColor(getColor(R.color.txt_main_vip))
            }

            // Normal style: the selected tab gets tab_home_choose and the others get tab_home. For
            // example, with nowTab 0 this tab shows ic_home_tab_library in the choose colour.
            override fun showNormalSkin(isSelected: Boolean) {
                bindingView.ivTabOne.setBackgroundResource(
                    if (isSelected) R.drawable.ic_home_tab_library else R.drawable.ic_home_tab_library_default
                )
                bindingView.tvTabOne.setTextColor(
                    getColor(
                        if (isSelected)
                            R.color.tab_home_choose
                        else
                            R.color.tab_home
                    )
                )
            }
        }

        // Index 1 uses the ic_home_tab_home drawables, while tabChange shows discoverFragment for
        // the same index.
        twoTabSkinState = object : MemberSkinState() {
            override fun isSelected(): Boolean {
                return mViewModel.nowTab.value == 1
            }

            override fun showNormalSkin(isSelected: Boolean) {
                bindingView.ivTabTwo.setBackgroundResource(
                    if (isSelected) R.drawable.ic_home_tab_home else R.drawable.ic_home_tab_home_default
                )
                bindingView.tvTabTwo.setTextColor(
                    getColor(
                        if (isSelected) R.color.tab_home_choose else R.color.tab_home
                    )
                )
            }

            override fun showVipSkin(isSelected: Boolean) {
                bindingView.ivTabTwo.setBackgroundResource(
                    if (isSelected) R.drawable.ic_home_tab_home_vip_selected else R.drawable.ic_home_tab_home_vip_not_selected
                )
                bindingView.tvTabTwo.setTextColor(getColor(R.color.txt_main_vip))
            }
        }
        // Index 2; loadData can hide this tab's views through initBotTab.
        threeTabSkinState = object : MemberSkinState() {
            override fun isSelected(): Boolean {
                return mViewModel.nowTab.value == 2
            }

            override fun showNormalSkin(isSelected: Boolean) {
                bindingView.ivTabThree.setBackgroundResource(
                    if (isSelected) R.drawable.ic_home_tab_discover else R.drawable.ic_home_tab_discover_default
                )
                bindingView.tvTabThree.setTextColor(
                    getColor(
                        if (isSelected) R.color.tab_home_choose else R.color.tab_home
                    )
                )
            }

            override fun showVipSkin(isSelected: Boolean) {
                bindingView.ivTabThree.setBackgroundResource(
                    if (isSelected)
                        R.drawable.ic_home_tab_discover_vip_selected
                    else
                        R.drawable.ic_home_tab_discover_vip_not_selected
                )
                bindingView.tvTabThree.setTextColor(getColor(R.color.txt_main_vip))
            }
        }
        // Index 3, for which tabChange shows mineFragment.
        fourTabSkinState = object : MemberSkinState() {
            override fun isSelected(): Boolean {
                return mViewModel.nowTab.value == 3
            }

            override fun showNormalSkin(isSelected: Boolean) {
                bindingView.ivTabFour.setBackgroundResource(
                    if (isSelected) R.drawable.ic_home_tab_me else R.drawable.ic_home_tab_me_default
                )
                bindingView.tvTabFour.setTextColor(
                    getColor(
                        if (isSelected) R.color.tab_home_choose else R.color.tab_home
                    )
                )
            }

            override fun showVipSkin(isSelected: Boolean) {
                bindingView.ivTabFour.setBackgroundResource(
                    if (isSelected)
                        R.drawable.ic_home_tab_me_vip_selected
                    else
                        R.drawable.ic_home_tab_me_vip_not_selected
                )
                bindingView.tvTabFour.setTextColor(getColor(R.color.txt_main_vip))
            }
        }
        //独立的皮肤
        topAndBottomSkinState = HomeTopAndBottomSkinWrapper(
            bindingView.vMemberSkinTop,
            bindingView.vMemberSkinBottom
        )
        //添加皮肤
        MemberSkinState.add(oneTabSkinState)
        MemberSkinState.add(twoTabSkinState)
        MemberSkinState.add(threeTabSkinState)
        MemberSkinState.add(fourTabSkinState)
        MemberSkinState.add(topAndBottomSkinState)
    }

    /**
     * Resolved from Koin when the activity object is built, and shared by the registration report
     * in initView and the periodic check in loadData.
     */
    private val okHttpClient: OkHttpClient = get()


    /**
     * Order matters here: the fragments must be added and the skin states registered before nowTab
     * is observed. The observer's first emission can call switchFragment and
     * MemberSkinState.updates, and both rely on that earlier setup.
     */
    override fun initView() {
        bindingView.apply {
            vm = mViewModel
            presenter = this@HomeActivity
            lifecycleOwner = this@HomeActivity
        }
        initFragments()
        initSkinStatus()

        // LiveData hands the current value to a new active observer, so the starting tab is shown
        // at launch. The fragment is switched only when the value differs from previousTab. For
        // example, with previousTab 2, an emission of 2 only refreshes the skins, while an
        // emission of 3 shows mineFragment and then refreshes.
        mViewModel.nowTab.observe(this) {
            if (it == null || it != mViewModel.previousTab) {
                tabChange(it)
            }
            MemberSkinState.updates()
        }

        val adsAppId: String = getString(R.string.ads_app_id)
        val adsAppKey: String = getString(R.string.ads_app_key)
        // ATSDK.init and the user_id/channel custom map run only inside the callback given to
        // showGDPRConsentDialog, so ad setup waits for that dialog's callback.
        ATSDK.showGDPRConsentDialog(this) {
            ATSDK.init(this, adsAppId, adsAppKey)

            val hashMap = HashMap<String, Any>()
            hashMap["user_id"] = AccountBean.userId
            hashMap["channel"] = AccountBean.userChannel
            ATSDK.initCustomMap(hashMap)
        }
        initFirebaseMessage()
        //首次启动上报appsflyer 事件
        if (DeployBean.firstStart2 == 1) {
            // Runs only while firstStart2 is 1. The assignment of 2 after this block happens
            // whatever the request's outcome, so the register event is sent at most once while
            // that value is kept, and a failed request is never retried.
            val data = HashMap<String, Any>().apply {
                this["af_userId"] = AccountBean.userId
            }
            AppsFlyerLib.getInstance().logEvent(mContext, "af_register", data)
            // The base URL comes from AppConfig.getUrl(3). The body names the af_register event
            // with an empty totalFee, and the bearer token and stored user agent go in the
            // headers.
            val url = "${AppConfig.getUrl(3)}send/eventReport"
            val request = Request.Builder()
                .url(url)
                .addHeader("BearerToken", AccountBean.bearerToken)
                .addHeader("user-agent", "${DeployBean.userAgentString}")
                .post(hashMapOf<String, Any>("eventName" to "af_register", "totalFee" to "").toRequestBody())
                .build()
            // Asynchronous call: a failure is ignored, and a response is only closed, which
            // releases the connection without reading the body.
            okHttpClient.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                }

                override fun onResponse(call: Call, response: Response) {
                    response.close()
                }
            })
        }
        DeployBean.firstStart2 = 2
        PSSDK.setEligibleAudience(true)
        // The result is moved onto the UI thread before any navigation or finish call.
        PSSDK.checkPlayStatus {
            VideoProxyThreadUtils.runOnUiThread {
                when (it) {
                    PSSDK.ServiceAvailableResult.SUPPORT -> {
                        Log.d("TAG", "onCheckResult() called with: result = [SUPPORT]")
                        // The flag is flipped before relaunching this route in a fresh task. With
                        // a stable result the new instance does not loop: isGoPangle false plus
                        // SUPPORT sets it to true and relaunches, and the next check with SUPPORT
                        // finds true and does nothing.
                        if (DeployBean.isGoPangle == false) {
                            DeployBean.isGoPangle = true
                            ARouter.getInstance().build("/home/Home")
                                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                .navigation()
                            finish()
                        }
                    }

                    PSSDK.ServiceAvailableResult.NOT_SUPPORT -> {
                        Log.d("TAG", "onCheckResult() called with: result = [NOT_SUPPORT]")
                        // This is the mirror case: it only acts when isGoPangle is true, and it
                        // clears the preferences under that prefix before relaunching.
                        if (DeployBean.isGoPangle == true) {
                            DeployBean.isGoPangle = false
                            SPUtils.clearPrefsWithPrefix("shouyehuancunen")
                            ARouter.getInstance().build("/home/Home")
                                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                .navigation()
                            finish()
                        }
                    }

                    // A network error only logs; isGoPangle and the current activity stay as they
                    // are.
                    PSSDK.ServiceAvailableResult.NETWORK_ERROR -> {
                        Log.d("TAG", "onCheckResult() called with: result = [NETWORK_ERROR]")
                    }
                }
            }
        }
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", AccountBean.userChannel, UMConfigure.DEVICE_TYPE_PHONE, "")
        // When the stored isRanSeMe value is "1", getAppConfig is requested after a 2600 ms delay
        // through a Handler bound to the calling thread's looper.
        var isRanSeMe = SPUtils.getString("isRanSeMe", mContext)
        if(isRanSeMe == "1"){
            Handler().postDelayed({
                mViewModel.getAppConfig {}
                isRanSeMe = "0"
            }, 2600)
        }
    }

    /**
     * All four fragments are added, hidden, only when the manager is neither destroyed nor
     * state-saved and none of the four tags exists yet. After recreation the manager restores the
     * tagged fragments itself, so adding them again would duplicate them. Committing after state
     * is saved would throw. The nowTab observer later shows one fragment.
     */
    private fun initFragments() {
        val beginTransaction = supportFragmentManager.beginTransaction()
        if (!supportFragmentManager.isDestroyed && !supportFragmentManager.isStateSaved && supportFragmentManager.findFragmentByTag("libraryFragment") == null && supportFragmentManager.findFragmentByTag(
                "discoverFragment"
            ) == null && supportFragmentManager.findFragmentByTag("dramaFragment") == null && supportFragmentManager.findFragmentByTag(
                "mineFragment"
            ) == null
        ) {
            beginTransaction.add(R.id.fl_main, libraryFragment, "libraryFragment")
                .add(R.id.fl_main, discoverFragment, "discoverFragment")
                .add(R.id.fl_main, dramaFragment, "dramaFragment")
                .add(R.id.fl_main, mineFragment, "mineFragment").hide(libraryFragment)
                .hide(discoverFragment).hide(dramaFragment).hide(mineFragment).commit()
        }
    }


    /**
     * Each tab fragment is created on first access from its ARouter route and cast to Fragment; a
     * route yielding null or a non-Fragment throws at this cast.
     */
    private val libraryFragment by lazy {
        ARouter.getInstance().build("/user/libraryDrama").navigation() as Fragment
    }
    private val dramaFragment by lazy {
        ARouter.getInstance().build("/drama/dramaMain").navigation() as Fragment
    }
    private val discoverFragment by lazy {
        ARouter.getInstance().build("/hone/discover").navigation() as Fragment
    }
    private val mineFragment by lazy { ARouter.getInstance().build("/user/mine").navigation() as Fragment }

    /**
     * The callback is installed before getToken, so a token from that request reaches it; it binds
     * the token through the view model and stores it as pushId. No token is requested when userId
     * is empty.
     */
    private fun initFirebaseMessage() {
        Logger.d("initFirebaseMessage1", "Conversion: Not First Launch")
        FilebaseTool.callback = {
            mViewModel.bindPushToken(it)
            DeployBean.pushId = it
            Logger.d("fireBaseMsgToken==" + it, it)
        }
        if (AccountBean.userId.isNotEmpty()) {
            FilebaseTool.getToken(0)
        }
    }

    /**
     * False when the intent is null or the extra is absent; it is lazy, so it is read when
     * mViewModel is first built.
     */
    private val changeReadingPreferences: Boolean by lazy {
        intent?.getBooleanExtra("changeReadingPreferences", false) ?: false
    }

    /**
     * Koin builds HomeViewModel with parameters 1 and changeReadingPreferences on first access,
     * which happens in initView.
     */
    private val mViewModel: HomeViewModel by viewModel { parametersOf(1, changeReadingPreferences) }


    override fun getLayoutId() = R.layout.activity_home

    override fun getContainerView() = bindingView.ATContainer

    /**
     * The coins dialog appears only when vipTypeB is 1, todayCanGetBonusNums is above 0 and
     * todayIsGetGiveBonus is 0. For example, values 1, 2 and 0 show it, while 1, 0 and 0 do not.
     * The skins refresh in either case.
     */
    override fun loadData(isRefresh: Boolean) {
        mViewModel.initData(mContext) {
            if (AccountBean.vipTypeB == 1 && AccountBean.todayCanGetBonusNums > 0 && AccountBean.todayIsGetGiveBonus == 0) {
                showHomeCoinsDialog()
            }
            MemberSkinState.updates()
        }
        // A fixed-delay schedule: the first run comes 10 minutes (600000 ms) after scheduling,
        // then every 10 minutes on the timer's background thread.
        timer.schedule(
            object : TimerTask() {
                override fun run() {
                    Logger.e("2353457547875675")
                    // A login check posting isStartCheck "0" with the account's mediaType; as with
                    // the registration report, failures are ignored and the response is closed
                    // unread.
                    val url = "${AppConfig.getUrl(3)}login/v1/check"
                    val request = Request.Builder()
                        .url(url)
                        .addHeader("BearerToken", AccountBean.bearerToken)
                        .addHeader("user-agent", "${DeployBean.userAgentString}")
                        .post(hashMapOf<String, Any>("isStartCheck" to "0", "mediaType" to AccountBean.mediaType).toRequestBody())
                        .build()
                    okHttpClient.newCall(request).enqueue(object : Callback {
                        override fun onFailure(call: Call, e: IOException) {
                        }

                        override fun onResponse(call: Call, response: Response) {
                            response.close()
                        }
                    })
                }
            },
            TimeUnit.MINUTES.toMillis(10),
            TimeUnit.MINUTES.toMillis(10),
        )
        // The initBotTab callback hides the third tab's click area, label and icon, so index 2 can
        // no longer be chosen by a click.
        mViewModel.initBotTab {
            bindingView.apply {
                viewTabThree.visibility = View.GONE
                tvTabThree.visibility = View.GONE
                ivTabThree.visibility = View.GONE
            }
        }
    }

    /**
     * Assigned in initSkinStatus and removed from the MemberSkinState registry in onDestroy.
     */
    private lateinit var oneTabSkinState: MemberSkinState
    private lateinit var twoTabSkinState: MemberSkinState
    private lateinit var threeTabSkinState: MemberSkinState
    private lateinit var fourTabSkinState: MemberSkinState
    private lateinit var topAndBottomSkinState: HomeTopAndBottomSkinWrapper
    /**
     * Calls dismissLoading before showing the coins dialog under the tag HomeCoinsDialogFragment.
     */
    private fun showHomeCoinsDialog() {
        dismissLoading()
        val homeCoinsDialogFragment = HomeCoinsDialogFragment2()
        homeCoinsDialogFragment.show(supportFragmentManager, "HomeCoinsDialogFragment")
    }

    /**
     * Re-runs initData and calls onResult once it finishes.
     */
    override fun loadErr(onResult: (() -> Unit)) {
        mViewModel.initData(mContext) {
            onResult?.invoke()
        }
    }

    /**
     * Event names: 0 is bottom_library, 1 is bottom_discover, 2 is bottom_drama, and any other
     * value is bottom_me. Both reporters receive the same name.
     */
    private fun jumpTab(tabId: Int) {
        mViewModel.changeTab(tabId)
        val eventSign = when (tabId) {
            0 -> {
                "bottom_library"
            }

            1 -> {
                "bottom_discover"
            }

            2 -> {
                "bottom_drama"
            }
            else -> {
                "bottom_me"
            }
        }
        FaceBookReportUtils.clickMainTab(eventSign)
        GoogleReportUtils.clickMainTab(eventSign)
    }

    /**
     * The four tab areas map to indices 0 to 3 inside singleClick; any other view only gets
     * super.onClick.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        v?.let {
            v.singleClick {
                when (it.id) {
                    R.id.view_tab_one -> {
                        jumpTab(0)
                    }

                    R.id.view_tab_two -> {
                        jumpTab(1)
                    }

                    R.id.view_tab_three -> {
                        jumpTab(2)
                    }

                    R.id.view_tab_four -> {
                        jumpTab(3)
                    }
                }
            }
        }
    }

    /**
     * Created in onResume only for users eligible for interstitials; the isInitialized checks keep
     * it from being built twice.
     */
    private lateinit var adsUtil: AdsUtil

    /**
     * Indices outside 0 to 3 show no fragment, but previousTab is still set to that value.
     */
    private fun tabChange(it: Int) {
        when (it) {
            0 -> {
                switchFragment("libraryFragment")
            }
            1 -> {
                switchFragment("discoverFragment")
            }

            2 -> {
                switchFragment("dramaFragment")
            }


            3 -> {
                switchFragment("mineFragment")
            }
        }
        mViewModel.previousTab = it
    }

    /**
     * Does nothing when the manager is destroyed or state-saved, or when the tag is missing or not
     * added. It hides every fragment the manager holds, not only the four tabs, then shows the
     * target in the same transaction.
     */
    private fun switchFragment(fragmentTag: String) {
        if (!supportFragmentManager.isDestroyed && !supportFragmentManager.isStateSaved) {
            supportFragmentManager.findFragmentByTag(fragmentTag)?.also { targetFragment ->
                if (targetFragment.isAdded) {
                    val beginTransaction = supportFragmentManager.beginTransaction()
                    supportFragmentManager.fragments.forEach { beginTransaction.hide(it) }
                    beginTransaction.show(targetFragment).commit()
                }
            }
        }
    }

    /**
     * On return from the stopped state, app config is reset, and the skins refresh in the
     * callback.
     */
    override fun onRestart() {
        super.onRestart()
        mViewModel.LogOutReSetAppConfig { MemberSkinState.updates() }
    }

    override fun onResume() {
        activity.api(this)
        super.onResume()
        // pauseState is false on the first resume after creation and true after any onPause, so
        // the first branch handles a return from another screen.
        if (pauseState) {
            // The showDramaPlayAD flag is cleared before either dialog, so this branch fires once
            // each time the flag is set.
            if (AccountBean.showDramaPlayAD) {
                AccountBean.showDramaPlayAD = false
                //退出视频弹评分
                if (AccountBean.showPingJiaDialogSwitch && AccountBean.showPingJiaDialog == false && AccountBean.paidUser == true) {
                    // The rating dialog needs the switch on, no earlier showing and a paid user.
                    // Setting showPingJiaDialog to true keeps it from reappearing, and a page
                    // event with action "s" is reported.
                    dismissLoading()
                    val dianPingDialogFragment = DianPingDialogFragment()
                    dianPingDialogFragment.show(supportFragmentManager, "DianPingDialogFragment")
                    AccountBean.showPingJiaDialog = true
                    //上报评分弹窗事件
                    var hashMap = HashMap<String, Any>()
                    hashMap["UM_Key_PageName"] = "ratePopup"
                    hashMap["UM_Key_RecommendId"] = ""
                    hashMap["UM_Key_SourcePage"] = "${DeployBean.showTab}"
                    hashMap["UM_Key_Action"] = "s"
                    hashMap["UM_Key_Duration"] = ""
                    UMReportUtils.pageType(mContext, hashMap)
                } else {//弹退出广告
                    if (DeployBean.showInterstitialAD) {
                        // Interstitial eligibility requires a new ad user with vipType 0, vipTypeB
                        // other than 1, no payment and noAdVipisNoAdVi other than 1. For example,
                        // a user with vipType 1 sees no ad.
                        if (AccountBean.adNewUser && AccountBean.vipType == 0 && AccountBean.vipTypeB != 1 && !AccountBean.paidUser && AccountBean.noAdVipisNoAdVi != 1) {
                            // The AdsUtil is built once per activity with mContext cast to
                            // Activity, then reused for each exit ad.
                            if (!this::adsUtil.isInitialized) {
                                adsUtil = AdsUtil(
                                    mContext as Activity, 1, "videoExitAds", DeployBean.showTab, DeployBean.lastShowTab
                                ) {

                                }
                            }
                            adsUtil.showAd(mContext as Activity)
                        }
                    }
                }
            }
        } else {
            // On the first resume the AdsUtil is only pre-built under the same conditions. Any
            // exception is swallowed and adsUtil stays unset, so the after-pause branch can build
            // it later.
            try {
                if (DeployBean.showInterstitialAD) {
                    if (AccountBean.adNewUser && AccountBean.vipType == 0 && AccountBean.vipTypeB != 1 && !AccountBean.paidUser && AccountBean.noAdVipisNoAdVi != 1 && !this::adsUtil.isInitialized) {
                        adsUtil = AdsUtil(mContext as Activity, 1, "videoExitAds", DeployBean.showTab, DeployBean.lastShowTab) {

                        }
                    }
                }
            } catch (_: Exception) {
            }
        }
        // Reset so that only a resume preceded by onPause takes the after-pause branch.
        pauseState = false
        // fbFollow is consumed once. After successFollowFaceBookFansPage succeeds, the entry is
        // logged and earnRewards opens with sourcePage set to homePage.
        if (AccountBean.fbFollow) {
            AccountBean.fbFollow = false
            mViewModel.successFollowFaceBookFansPage {
                //关注Facebook粉丝页成功
                SLSReportUtils.welfareCenterLogRuKou("0")
                ARouter.getInstance().build("/userCenter/earnRewards").with(Bundle().apply {
                    this.putString("sourcePage", pageName)
                }).navigation()
            }
        }
        //会员皮肤弹窗
        if (MemberSkinState.isShowMemberSkinDialog) {
            // While isShowMemberSkinDialog is set, the skin refresh waits for the dialog's
            // callback; otherwise it runs at once.
            UseMemberSkinDialogFragment(pageName) {
                MemberSkinState.updates()
            }.show(supportFragmentManager, UseMemberSkinDialogFragment::class.simpleName)
        } else {
            MemberSkinState.updates()
        }
    }

    override fun onPause() {
        super.onPause()
        // Read by the next onResume to choose its branch.
        pauseState = true
    }

    private var pauseState: Boolean = false

    /**
     * Starts at 0, so the first back press always shows the toast, because the current time is far
     * beyond 5000 ms.
     */
    var mExitTime: Long = 0
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // Double-press exit: a press at time T shows the toast and stores T. A second press at
            // T+3000 is within 5000 ms and calls back(), while one at T+6000 shows the toast
            // again. The back key is consumed either way; other keys go to super.
            if (System.currentTimeMillis() - mExitTime > 5 * 1000) {
                showToast(
                    resources.getString(R.string.press_again_to_exit) + resources.getString(
                        R.string.main_app_name
                    )
                )
                mExitTime = System.currentTimeMillis()
            } else {
                back()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Passed as the source page to the earnRewards route and to the member skin and email tips
     * dialogs.
     */
    private val pageName = "homePage"
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The email tips dialog opens only when both the request code and the result code are
        // 8257.
        if (requestCode == 8257 && resultCode == 8257) {
            SendEmailTipsDialogFragment(pageName).show(supportFragmentManager, SendEmailTipsDialogFragment::class.simpleName)
        }
    }

    /**
     * Finishes every activity that ActivityMgr tracks and returns false.
     */
    override fun back(): Boolean {
        ActivityMgr.finishAllActivity()
        return false
    }

    /**
     * Unregisters all five skin states, which requires initSkinStatus to have run, and cancels the
     * timer so the repeating login check stops before the activity is destroyed.
     */
    override fun onDestroy() {
        MemberSkinState.remove(oneTabSkinState)
        MemberSkinState.remove(twoTabSkinState)
        MemberSkinState.remove(threeTabSkinState)
        MemberSkinState.remove(fourTabSkinState)
        MemberSkinState.remove(topAndBottomSkinState)
        timer.cancel()
        super.onDestroy()
    }

    override fun onOpenAd() {
    }
}
