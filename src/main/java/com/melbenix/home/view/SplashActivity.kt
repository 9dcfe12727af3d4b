/*
 * Runs the launch screen: it records where the launch came from (push extras, a deep-link URI,
 * Facebook app links, AppsFlyer attribution or clipboard text) and then hands off to the view
 * model, whose LiveData events open the home screen. Control goes from initView to loadData, which
 * secures agreement and notification permission and then calls adEnd. adEnd plays the intro video,
 * tries the open-screen ad and starts the tracking SDKs. Attribution then arrives either through
 * SDK callbacks or through the timerRunnable poll, and both paths end in adEndGo, which picks a
 * target video and channel and calls a checkUserInfo variant. State is shared through
 * mConversionDataMap, the isGo, isShowAd and needJump flags, the waitSize counter, and static
 * holders such as ActivityMgr, DeployBean and SPUtils keys.
 */
package com.melbenix.home.view

import android.Manifest
import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.annotation.RequiresApi
import com.alibaba.android.arouter.launcher.ARouter
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.appevents.AppEventsLogger
import com.facebook.applinks.AppLinkData
import com.facebook.bolts.AppLinks
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.businesslayerlib.global.bean.DeployBean
import com.melbenix.businesslayerlib.reoprt.SLSReportUtils
import com.melbenix.businesslayerlib.tool.AdsOpenUtil
import com.melbenix.businesslayerlib.tool.AppConfig
import com.melbenix.businesslayerlib.tool.toRequestBody
import com.melbenix.commonlib.tool.RestartUtils
import com.melbenix.commonlib.tool.SPUtils
import com.melbenix.config.activity.BaseNoToolBarActivity
import com.melbenix.config.tool.ActivityMgr
import com.melbenix.config.tool.print
import com.melbenix.home.R
import com.melbenix.home.databinding.ActivitySplashBinding
import com.melbenix.home.viewmodel.SplashViewModel
import com.melbenix.network.tool.AesEncryptUtils
import com.melbenix.playercache.utils.LogUtils
import com.orhanobut.logger.Logger
import com.tiktok.TikTokBusinessSdk
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import org.koin.android.ext.android.get
import org.koin.android.viewmodel.ext.android.viewModel
import java.io.IOException

class SplashActivity : BaseNoToolBarActivity<ActivitySplashBinding>() {
    /**
     * Set to 1 by adEnd; the permission callbacks only call adEnd while it is 0, so repeated
     * callbacks do not restart the video and SDK setup.
     */
    var isGo = 0
    /**
     * Becomes true only when the ad helper reports a shown ad; it stops further showSplashEyeAd
     * attempts and makes onResume restart the attribution poll.
     */
    private var isShowAd = false
    private val TAG = "ATAD"
    /**
     * Attribution values keyed by AppsFlyer field names, each stored as its toString(). A missing
     * key read back with toString() gives the text "null", which is why adEndGo compares against
     * "null" as well as "".
     */
    var mConversionDataMap: HashMap<String, Any?>? = HashMap()

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    private val mViewModel: SplashViewModel by viewModel()


    override fun onCreate(savedInstanceState: Bundle?) {
        // Marks the app status as 2 before the base class runs its own onCreate.
        RestartUtils.getInstance()?.setAppStatus(2)
        super.onCreate(savedInstanceState)
    }

    private var adsOpenUtil: AdsOpenUtil? = null
    override fun onResume() {
        super.onResume()
        // Same eligibility test as every ad call here: splash ads enabled, user flagged for ads,
        // no VIP of either kind, not a paid user and no ad-free flag.
        if (DeployBean.showSplashAd && AccountBean.adNewUser &&
            AccountBean.vipType == 0 && AccountBean.vipTypeB != 1 &&
            !AccountBean.paidUser && AccountBean.noAdVipisNoAdVi != 1
        ) {
            adsOpenUtil?.onResume()
        }
        // When an ad was shown and the user returns, the video is swapped for the logo and the
        // attribution poll is started so the flow still reaches adEndGo.
        if (isShowAd) {
            bindingView.vvVideo.visibility = View.GONE
            bindingView.ivLogo.visibility = View.VISIBLE
            handler.post(timerRunnable)
        }

    }

    override fun onPause() {
        super.onPause()
        if (DeployBean.showSplashAd && AccountBean.adNewUser &&
            AccountBean.vipType == 0 && AccountBean.vipTypeB != 1 &&
            !AccountBean.paidUser && AccountBean.noAdVipisNoAdVi != 1
        ) {
            adsOpenUtil?.onPause()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the one-second waitSize counter, which would otherwise keep rescheduling itself.
        waitHandler.removeCallbacks(updateTask)
        if (DeployBean.showSplashAd && AccountBean.adNewUser &&
            AccountBean.vipType == 0 && AccountBean.vipTypeB != 1 &&
            !AccountBean.paidUser && AccountBean.noAdVipisNoAdVi != 1
        ) {
            adsOpenUtil?.onDestroy()
        }
    }

    /**
     * 显示开屏广告
     */
    private fun showSplashEyeAd() {
        if (DeployBean.showSplashAd && AccountBean.adNewUser &&
            AccountBean.vipType == 0 && AccountBean.vipTypeB != 1 &&
            !AccountBean.paidUser && AccountBean.noAdVipisNoAdVi != 1
        ) {
            // Reuses the helper created in loadData when there is one.
            if (adsOpenUtil == null) {
                adsOpenUtil = AdsOpenUtil(this) {}
            }
            // The callback reports whether an ad was shown; only a true result is stored, so a
            // later false never clears isShowAd.
            adsOpenUtil?.showAdR(this, bindingView.container) {
                if (it) {
                    isShowAd = it
                }
            }
        }
    }

    override fun initView() {
        bindingView.vm = mViewModel
        bindingView.presenter = this
        bindingView.lifecycleOwner = this
        // Starts the seconds counter that timerRunnable uses as its timeout, so the timeout is
        // measured from view setup, not from when polling begins.
        waitHandler.post(updateTask)


        //获取从Push通知传过来的值


        val extra = intent.extras
        // A non-empty videoId extra marks a launch from a push notification; the other extras are
        // only forwarded to the report.
        val playBookI = extra?.getString("videoId", "") //videoId有值就是从app通知进入
        val videoSource = extra?.getString("videoSource", "")
        val type =
            extra?.getString("type", "")
        val pushTaskId = extra?.getString(
            "pushTaskId",
            ""
        )
        val pushTime = extra?.getString("pushTime", "")
        val language = extra?.getString("language", "")
        val sendType = extra?.getString("sendType", "")
        val notificationType = extra?.getString("notificationType","")
        if (!TextUtils.isEmpty(playBookI)) {
            LogUtils.i("111222intent.extras.videoId", playBookI.toString())
            ActivityMgr.jumpBookId = playBookI
            ActivityMgr.isPush = "1"
            ActivityMgr.videoSource = videoSource
            // Each known push type is reported with its own fixed label and an empty type with a
            // fallback label. Any other type is not reported, but the target video is still
            // stored.
            when (type) {
                "videoRecommend" -> SLSReportUtils.pushCheck(
                    playBookI,
                    "视频推荐",
                    pushTaskId,
                    pushTime,
                    videoSource,
                    language,sendType,notificationType
                )

                "subscriptionTrailer" -> {
                    SLSReportUtils.pushCheck(
                        playBookI,
                        "订阅预告",
                        pushTaskId,
                        pushTime,
                        videoSource, language,sendType,notificationType
                    )
                }

                "ContinueWatch" -> SLSReportUtils.pushCheck(
                    playBookI,
                    "继续观看",
                    pushTaskId,
                    pushTime,
                    videoSource, language,sendType,notificationType
                )
                "" -> SLSReportUtils.pushCheck(playBookI, "未知推送点击", pushTaskId, pushTime, videoSource, language,sendType,notificationType)
            }
            // adFromId plus its timestamp records the source video; every attribution path below
            // writes the same pair.
            SPUtils.putString("adFromId", playBookI, mContext)
            SPUtils.putString(
                "adFromIdTime",
                System.currentTimeMillis().toString(),
                mContext
            )
        }

        initObserver()
        // Keeps the previous tab before marking the splash screen as the current one.
        DeployBean.lastShowTab = DeployBean.showTab
        DeployBean.showTab = "Splash"

    }

    private fun initObserver() {
        // Plain entry event: navigates without extra reporting.
        mViewModel.enterMainProcedure.observe(this, {
            Logger.w("SingleLiveEvententerMainProcedure", "enterMainProcedure")
            enterMainProcedure()
        })
        // Activation variant: logs af_activation to AppsFlyer with the user id and posts the same
        // event to the backend before navigating.
        mViewModel.enterMainProcedure2.observe(this, {
            Logger.w("SingleLiveEvententerMainProcedure2", "enterMainProcedure2")
            val eventValues: MutableMap<String, Any?> =
                HashMap()
            eventValues["af_userId"] = AccountBean.userId
            AppsFlyerLib.getInstance()
                .logEvent(mContext, "af_activation", eventValues)
            val url: String = AppConfig.getUrl(3)
            val request = Request.Builder()
                .url(url + "send/eventReport")
                .addHeader("BearerToken", AccountBean.bearerToken)
                .addHeader("user-agent", DeployBean.userAgentString.toString())
                .post(
                    hashMapOf<String, Any>(
                        "eventName" to "af_activation",
                        "totalFee" to "",
                    ).toRequestBody()
                )
                .build()
            // The report is fire-and-forget: failures are ignored and a response is only closed to
            // release the connection.
            mOkHttpClient.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                }

                override fun onResponse(call: Call, response: Response) {
                    response.close()
                }
            })
            // Navigation does not wait for the report, which OkHttp runs on its own thread.
            enterMainProcedure()
        })
    }

    @SuppressLint("CheckResult")
    override fun loadData(isRefresh: Boolean) {


        // A deep-link URI can name a target video through vid. Both vid and pushType must be
        // non-empty for it to be stored, and only the email type is reported.
        val data: Uri? = intent.data
        if (data != null) {
            val playBookStr = data.getQueryParameter("vid")
            val videoSource = data.getQueryParameter("videoSource")
            val type =
                data.getQueryParameter("pushType")
            val pushTaskId =
                data.getQueryParameter("pushTaskId")
            val pushTime = data.getQueryParameter("pushTime")
            val language = data.getQueryParameter("language")
            val sendType = data.getQueryParameter("sendType")
            val notificationType = data.getQueryParameter("notificationType")

            if (!TextUtils.isEmpty(playBookStr) && !TextUtils.isEmpty(type)) {
                ActivityMgr.jumpBookId = playBookStr
                ActivityMgr.videoSource = videoSource
                when (type) {
                    "email" -> SLSReportUtils.pushCheck(
                        playBookStr,
                        "预告邮件",
                        pushTaskId,
                        pushTime,
                        videoSource,
                        language,sendType,notificationType
                    )
                }
            }

        }


        // Preloads the open-screen ad into the container so showSplashEyeAd can display it later
        // from adEnd.
        if (DeployBean.showSplashAd && AccountBean.adNewUser &&
            AccountBean.vipType == 0 && AccountBean.vipTypeB != 1 &&
            !AccountBean.paidUser && AccountBean.noAdVipisNoAdVi != 1
        ) {
            adsOpenUtil = AdsOpenUtil(this) {}
            adsOpenUtil?.initAd(1, this, bindingView.container)

        }
        // A value of 2 means the agreement was already accepted. Only the notification permission
        // is requested, the flow continues whether it is granted or denied, and the return skips
        // the agreement dialog.
        if (DeployBean.agreementConfirmed == 2) {
            XXPermissions.with(this)
                .permission(Manifest.permission.POST_NOTIFICATIONS)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String?>, allGranted: Boolean) {
                        if (isGo == 0) {
                            adEnd()
                        }
                    }

                    override fun onDenied(
                        permissions: List<String?>,
                        doNotAskAgain: Boolean
                    ) {
                        if (isGo == 0) {
                            adEnd()
                        }
                    }
                })
            return
        }
        // Otherwise the agreement dialog comes from the ARouter route; if the result is not a
        // PermissionDialogFragment, nothing further starts from here.
        val fragment = ARouter.getInstance().build("/hone/permission")
            .navigation()
        if (fragment is PermissionDialogFragment) {
            // Accepting stores the agreement, runs any registered callback, then follows the same
            // permission-then-adEnd path as above.
            fragment.onConfirm = {
                //协议同意
                DeployBean.agreementConfirmed = 2
                ActivityMgr.onPermissionsCallback?.invoke()
                XXPermissions.with(this)
                    .permission(Manifest.permission.POST_NOTIFICATIONS)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: List<String?>, allGranted: Boolean) {
                            if (isGo == 0) {
                                adEnd()
                            }
                        }

                        override fun onDenied(
                            permissions: List<String?>,
                            doNotAskAgain: Boolean
                        ) {
                            if (isGo == 0) {
                                adEnd()
                            }
                        }
                    })

            }
            // Declining the agreement closes the splash screen without entering the app.
            fragment.onCancel = {
                finish()
            }
            fragment.show(this.supportFragmentManager, "permissionAlert")
        }
    }


    /**
     * HTTP client supplied by Koin; used only for the activation report.
     */
    private val mOkHttpClient: OkHttpClient = get()

    private val waitHandler = Handler(Looper.getMainLooper())

    /**
     * Seconds since initView, incremented by updateTask; timerRunnable stops waiting for
     * attribution once it exceeds 4.
     */
    private var waitSize = 0
    private val updateTask = object : Runnable {
        override fun run() {
            waitSize++
            waitHandler.postDelayed(this, 1000)
        }
    }
    /**
     * Keeps either view-model event, or a repeated one, from opening the home screen twice.
     */
    private var needJump = true
    private fun enterMainProcedure() {
        Log.i(TAG, "enterMainProcedure---------")
        if (!needJump) {
            return
        }
        needJump = false
        mViewModel.jump = true
        ARouter.getInstance().build("/home/Home").with(Bundle()).navigation()

        // The splash closes 100 ms after the home route is launched.
        Handler().postDelayed({
            finish()
        }, 100)
        SLSReportUtils.reportUserInfo(0)
    }

    /**
     * Runs once after agreement and permission. It tries the ad, plays the bundled intro video
     * from the raw resources and initialises TikTok, Facebook and AppsFlyer, whose callbacks
     * eventually lead to adEndGo. The first ad attempt may find nothing ready, so it is retried
     * when the video completes and on each timerRunnable pass.
     */
    @SuppressLint("SetTextI18n")
    fun adEnd() {
        showSplashEyeAd()
        // Set right after the first ad attempt so later permission callbacks skip adEnd.
        isGo = 1
        val uri =
            Uri.parse("android.resource://$packageName/raw/qidongye")
        bindingView.vvVideo.setVideoURI(uri)
        bindingView.vvVideo.start()
        bindingView.vvVideo.setOnCompletionListener { mp ->
            if (!isShowAd) {
                showSplashEyeAd()
            }
            // In first-start mode 2 the poll starts only when the video ends. In mode 1 the
            // AppsFlyer callbacks drive adEndGo instead.
            if (DeployBean.firstStart2 == 2) {
                handler.post(timerRunnable)
            }
        }

        // SDK start-up failures are swallowed so the splash flow continues.
        try {
            TikTokBusinessSdk.initializeSdk(
                TikTokBusinessSdk.TTConfig(application)
                    .setAppId("YOUR_APP_ID")
                    .setTTAppId("YOUR_TIKTOK_APP_ID")
            );
            TikTokBusinessSdk.startTrack();
        } catch (e: Exception) {

        }
        initFacebook()
        initAppsFlyer()
    }


    private fun adEndGo(fT: Int) {
        var adFs = 0

        // Reading the clipboard also clears it, so clipboard text is consumed by the first call.
        val adJumpS = getClipboardContent()
        val adJumpSB = if (!DeployBean.hm_value.isNullOrEmpty())
            Uri.decode(DeployBean.hm_value)
        else adJumpS
        val jo = AesEncryptUtils.decryptAes(adJumpSB)
        var adJumpDf: JSONObject? = null
        var adJumpcldh = ""
        var adJumpPid = "999"
        try {
            // Nothing was decrypted, so the AppsFlyer data is used. A missing campaign becomes
            // "null", which splits into one part and takes the else branch.
            if (jo == null || jo == "") {
                val s = mConversionDataMap!!["campaign"].toString()
                val sl = s.split("_")
                var adJumpVideoId: String
                val videoSource: String
                // campaign names with at least 9 parts carry the video id and channel id
                if (sl.size >= 9) {
                    // Example: campaign a_b_V123_c_d_e_f_CH7_p splits into 9 parts, giving video
                    // V123, channel CH7 and videoSource "1"; any last part other than p gives "0".
                    adJumpVideoId = sl[2]
                    adJumpcldh = sl[7]
                    videoSource = if (sl[8] == "p") "1" else "0"
                } else {
                    // For shorter campaigns the af_sub fields carry the data, and deep_link_value
                    // serves as the video id when af_sub2 is missing or empty.
                    val deepLinkValue = mConversionDataMap!!["deep_link_value"].toString()
                    adJumpVideoId =
                        mConversionDataMap!!["af_sub2"].toString()
                    if (adJumpVideoId == "null" || adJumpVideoId == "") {
                        adJumpVideoId = deepLinkValue
                    }
                    adJumpcldh =
                        mConversionDataMap!!["af_sub1"].toString()
                    videoSource = mConversionDataMap!!["af_sub3"].toString()
                }
                // With no video id, only af_sub4 is checked to set fbFollow. adJumpDf stays null,
                // so the argument-less checkUserInfo() runs.
                if (adJumpVideoId == "null" || adJumpVideoId == "") {
                    val adJumpSB2 =
                        mConversionDataMap!!["af_sub4"].toString()
                    AccountBean.fbFollow = !(adJumpSB2 == "null" || adJumpSB2 == "")
                } else {
                    // An empty JSON object marks the AppsFlyer case as usable; the view model
                    // receives the conversion map separately.
                    adJumpDf = JSONObject("{}")
                    try {
                        adJumpPid =
                            mConversionDataMap!!["pid"].toString()
                        // With fT 0 or 1, the jump target is stored only on a first launch (afType
                        // 1); saved app-open attribution (fT 2) always stores it. adFs is 2 in
                        // both cases.
                        if (DeployBean.afType == 1 || fT == 2) {
                            ("111222The bookID is25: $adJumpVideoId").print()
                            ActivityMgr.jumpBookId = adJumpVideoId
                            ActivityMgr.videoSource = videoSource
                            SPUtils.putString(
                                "adFromId",
                                adJumpVideoId,
                                mContext
                            )
                            SPUtils.putString(
                                "adFromIdTime",
                                System.currentTimeMillis().toString(),
                                mContext
                            )
                        }
                        adFs = 2
                    } catch (e: Exception) {

                    }
                }
            } else if (jo.contains("hishort://video")) {
                val split = jo.replace("hishort://video?hiData=", "")
                if (!TextUtils.isEmpty(split)) {
                    val adJumpSbNew = AesEncryptUtils.decryptAes(split)
                    adJumpDf = JSONObject(adJumpSbNew.toString())
                    adJumpcldh = adJumpDf.getString("channelId")
                    adJumpPid = adJumpDf.getString("mediaType")
                    val adJumpVideoId = adJumpDf.getString("videoId")
                    ("111222The bookID is23: $adJumpVideoId").print()
                    ActivityMgr.jumpBookId = adJumpVideoId
                    SPUtils.putString(
                        "adFromId",
                        adJumpVideoId,
                        mContext
                    )
                    SPUtils.putString(
                        "adFromIdTime",
                        System.currentTimeMillis().toString(),
                        mContext
                    )
                    // videoSource is optional, but when it is absent adJumpDf is reset. The jump
                    // target stays stored, while the call below falls back to checkUserInfo()
                    // without arguments.
                    try {
                        val videoSource = adJumpDf.getString("videoSource")
                        ActivityMgr.videoSource = videoSource
                        adFs = 1
                    } catch (e: Exception) {
                        adJumpDf = null
                    }

                }
            }
        } catch (e: Exception) {
            // Any failure above, such as a missing JSON key or unparsable text, leads to the
            // argument-less check.
            adJumpDf = null
        }
        // The detailed check needs both a payload and a channel id other than "null" or empty. A
        // user with no id yet goes to checkUserInfoA, and otherwise checkUserInfo is called with
        // the same arguments.
        if (adJumpDf != null && adJumpcldh != "null" && adJumpcldh != "") {
            if (adJumpPid != "null" && adJumpPid != "") {
                AccountBean.mediaType = adJumpPid
            }
            if (TextUtils.isEmpty(AccountBean.userId)) {
                mViewModel.checkUserInfoA(adJumpDf, adJumpcldh, mContext, mConversionDataMap!!, adFs)
            }else{
                mViewModel.checkUserInfo(adJumpDf, adJumpcldh, mContext, mConversionDataMap!!, adFs)
            }
        } else {
            mViewModel.checkUserInfo()
        }
    }
    /**
     * Returns the text of the first clip item, or "" when there is no clip, the item has no text
     * or access throws. Before returning it clears the clipboard: with clearPrimaryClip from API
     * 28, and by setting a new primary clip on older versions.
     */
    @SuppressLint("ObsoleteSdkInt")
    private fun getClipboardContent(): String {
        var content = ""
        try {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = clipboard.primaryClip
            if (clip != null && clip.itemCount > 0) {
                val item = clip.getItemAt(0)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    clipboard.clearPrimaryClip()
                } else {
                    clipboard.setPrimaryClip(ClipData(null))
                }
                content = if (item != null && item.text != null) {
                    item.text.toString()
                } else ""
            }
        } catch (e: Exception) {

        }
        return content
    }

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Polls every 500 ms for attribution saved by onAppOpenAttribution under erciguanggao. Saved
     * data is merged into mConversionDataMap and handled with adEndGo(2). With nothing saved, the
     * poll ends once waitSize passes 4, about five seconds after initView, with adEndGo(0). Each
     * pass also retries the ad until one has been shown.
     */
    private val timerRunnable: Runnable = object : Runnable {
        @RequiresApi(Build.VERSION_CODES.KITKAT)
        override fun run() {
            if (!isShowAd) {
                showSplashEyeAd()
            }
            val erciguanggaoSp = SPUtils.getString("erciguanggao", mContext)
            if (erciguanggaoSp != "" && erciguanggaoSp != "null" && erciguanggaoSp != null) {
                val gson = Gson()
                val type = object : TypeToken<Map<String, Any>>() {}.type
                val map: Map<String, Any> = gson.fromJson(erciguanggaoSp, type)
                for (key in map.keys) {
                    mConversionDataMap!![key] = map[key].toString()
                }

                // Cleared after use so the same attribution is not applied again.
                SPUtils.putString("erciguanggao", "", mContext)
                adEndGo(2)
                LogUtils.i("111222timerRunnable", "$waitSize/$mConversionDataMap")
            } else if (waitSize > 4) {
                // The key is also cleared on timeout, so attribution saved after this point is
                // discarded.
                SPUtils.putString("erciguanggao", "", mContext)
                adEndGo(0)
                LogUtils.i("111222timerRunnable", "$waitSize/$mConversionDataMap")
            } else {
                handler.postDelayed(this, 500.toLong())

            }
        }
    }
    /**
     * Starts the Facebook SDK and reads a target video from two places: the deferred app link
     * fetched in the background, and an app link carried by the launch intent. Both read videoId,
     * videoSource and episodeN and store them like the other sources. The deferred result arrives
     * on a callback and can overwrite values already written by the intent path or by adEndGo.
     */
    private fun initFacebook() {
        FacebookSdk.setAutoInitEnabled(true);
        FacebookSdk.fullyInitialize()
        if (getAppBuildType()) {
            FacebookSdk.setIsDebugEnabled(true)
            FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
        }
        AppEventsLogger.activateApp(application)
        AppLinkData.fetchDeferredAppLinkData(
            this
        ) { appLinkData ->
            ("111222fetchDeferredAppLinkData" + appLinkData).print()
            // Only a link with a target URI is parsed; each query parameter is read only when
            // present, so absent ones stay null.
            if (appLinkData != null && appLinkData.getTargetUri() != null) {
                val extraUri =
                    appLinkData.getTargetUri() // 使用此方法获取目标URI
                ("111222fetchDeferredAppLinkDataUri" + (extraUri!!)).print()
                var bookId: String? = null
                var episodeN: String? = null
                var videoSource: String? = null
                val qp = extraUri.queryParameterNames
                if (qp.contains("videoId")) bookId = extraUri.getQueryParameter("videoId")
                if (qp.contains("episodeN")) episodeN = extraUri.getQueryParameter("episodeN")
                if (qp.contains("videoSource")) videoSource =
                    extraUri.getQueryParameter("videoSource")
                if (bookId == null || bookId.isEmpty()) {
                    "videoId/ID not found".print()
                } else {
                    ("111222The bookID is2: $bookId").print()
                    ActivityMgr.jumpBookId = bookId
                    ActivityMgr.videoSource = videoSource
                    SPUtils.putString(
                        "adFromId",
                        bookId,
                        mContext
                    )
                    SPUtils.putString(
                        "adFromIdTime",
                        System.currentTimeMillis().toString(),
                        mContext
                    )
                }
                // episodeN, when present, sets the starting episode index independently of
                // videoId.
                if (episodeN == null || episodeN.isEmpty()) "episodeN/ID not found".print()
                else {
                    ("The bookID is: $episodeN").print()
                    ActivityMgr.jumpBookIndex = episodeN
                }
            }
        }
        FacebookSdk.sdkInitialize(this)
        // Synchronous check of the launch intent; the app-link values come from Bundle keys rather
        // than URI query parameters.
        val appLinkData = AppLinks.getAppLinkData(intent)
        if (appLinkData != null) {
            ("111222getAppLinkData: $appLinkData").print()
            var bookId: String? = null
            var episodeN: String? = null
            var videoSource: String? = null
            val ks = appLinkData.keySet()
            if (ks.contains("videoId")) bookId = appLinkData.getString("videoId")
            if (ks.contains("episodeN")) episodeN = appLinkData.getString("episodeN")
            if (ks.contains("videoSource")) videoSource = appLinkData.getString("videoSource")
            if (bookId == null || bookId.isEmpty()) {
                "videoId/ID not found".print()
            } else {
                ("111222The bookID is: $bookId").print()
                ActivityMgr.jumpBookId = bookId
                ActivityMgr.videoSource = videoSource
                SPUtils.putString(
                    "adFromId",
                    bookId,
                    mContext
                )
                SPUtils.putString(
                    "adFromIdTime",
                    System.currentTimeMillis().toString(),
                    mContext
                )
            }
            if (episodeN == null || episodeN.isEmpty()) "episodeN/ID not found".print()
            else {
                ("The bookID is: $episodeN").print()
                ActivityMgr.jumpBookIndex = episodeN
            }


        }
    }

    private fun getAppBuildType(): Boolean {
        return false
    }

    /**
     * Registers the attribution listener, initialises AppsFlyer with the key from resources and
     * starts it. In first-start mode 1, conversion data goes straight to adEndGo(1) and a failure
     * falls back to the poll. App-open attribution is only saved as JSON for timerRunnable.
     */
    private fun initAppsFlyer() {
        // 定义conversionListener
        val conversionListener: AppsFlyerConversionListener =
            object : AppsFlyerConversionListener {
                override fun onConversionDataSuccess(conversionDataMap: Map<String, Any>) {
                    try {
                        Log.d(
                            "111222appsFlyer1111",
                            "conversionDataMap: ${conversionDataMap}"
                        );
                        for (key in conversionDataMap.keys) {
                            // Each value is stored as a string. is_first_launch also sets afType
                            // to 1 for a first launch and 2 otherwise, which adEndGo checks.
                            mConversionDataMap!!.put(key, conversionDataMap[key].toString())
                            if (key == "is_first_launch") {
                                DeployBean.afType = if (conversionDataMap[key] as Boolean) 1 else 2
                            }
                        }
                    } catch (e: java.lang.Exception) {
                    }
                    // Runs whether or not the copy above threw.
                    if (DeployBean.firstStart2 == 1) {
                        adEndGo(1)
                        LogUtils.i("111222timerRunnable", "mConversionDataMap:$mConversionDataMap")
                    }
                }

                override fun onConversionDataFail(errorMessage: String) {
                    Log.d("111222appsFlyer1111", "error getting conversion data: $errorMessage");
                    if (DeployBean.firstStart2 == 1) {
                        handler.post(timerRunnable)
                    }
                }

                override fun onAppOpenAttribution(attributionData: Map<String, String>) {
                    Log.d("111222appsFlyer1111", "onAppOpenAttribution: This is fake call.");
                    Log.d(
                        "111222appsFlyer1111",
                        "onAppOpenAttribution: ${attributionData}"
                    );
                    // The data is saved rather than handled here; timerRunnable picks it up on its
                    // next pass.
                    val gson = Gson()
                    val actualJson = gson.toJson(attributionData)
                    SPUtils.putString(
                        "erciguanggao",
                        actualJson,
                        mContext
                    )
                }

                override fun onAttributionFailure(errorMessage: String) {
                    Log.d("111222appsFlyer1111", "error onAttributionFailure : $errorMessage");
                }
            }
        /* 传入您的开发套件密钥。 */
        AppsFlyerLib.getInstance().init(getString(R.string.appflys_id), conversionListener, this)
        AppsFlyerLib.getInstance().start(this)
    }
}
