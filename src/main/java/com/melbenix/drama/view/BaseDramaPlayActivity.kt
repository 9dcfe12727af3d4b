/*
 * Runs a vertically paged episode player: the abstract members supply the pager, loading view and
 * playback hooks, and this code handles episode unlocking, recharge, exit prompts and reporting
 * around them. Observers, the toast helper and the unlock ad are set up only when a subclass calls
 * setupCommonPlaybackState. A user action (unlock button, series pick, back press, ad result)
 * leads to a view-model request. Its callback updates the AccountBean balances, marks the
 * TiktokBean unlocked and restarts playback through playDramaSeries. The current page is always
 * read from dramaViewModel.mCurPos, and its holder is found by scanning the pager's children for
 * ViewHolder tags.
 */
package com.melbenix.drama.view

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BaseObservable
import androidx.databinding.ViewDataBinding
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.launcher.ARouter
import com.melbenix.businesslayerlib.activity.BaseATNoBarActivity
import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.businesslayerlib.global.bean.DeployBean
import com.melbenix.businesslayerlib.global.event.OperationEvent
import com.melbenix.businesslayerlib.tool.Events
import com.melbenix.businesslayerlib.global.skin.MemberSkinState
import com.melbenix.businesslayerlib.reoprt.SLSReportUtils
import com.melbenix.businesslayerlib.reoprt.UMReportUtils
import com.melbenix.businesslayerlib.tool.AdsATUtil
import com.melbenix.businesslayerlib.tool.AdsUtil
import com.melbenix.commonlib.tool.PaymentObserver
import com.melbenix.commonlib.tool.PaymentSubject
import com.melbenix.commonlib.tool.SPUtils
import com.melbenix.commonlib.tool.toEnNumStr
import com.melbenix.config.dialog.ShadowDialogFragment
import com.melbenix.config.tool.argument
import com.melbenix.config.tool.get
import com.melbenix.config.tool.showToast
import com.melbenix.drama.R
import com.melbenix.drama.base.TiktokBean
import com.melbenix.drama.tool.DramaVideoPageAdapter
import com.melbenix.drama.tool.VerticalViewPager
import com.melbenix.drama.view.dialog.RechargeDramaDialogManager
import com.melbenix.drama.viewmodel.BaseDramaPlayViewModel
import com.melbenix.model.usercenter.CoinCommodityInfoBean
import com.melbenix.model.usercenter.VipCommodityInfoBean
import com.melbenix.payment.view.NoAdDialogFragment
import com.melbenix.payment.view.dialog.RechargeBaseDialogFragment
import java.io.Serializable
import java.util.ArrayList
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.roundToInt
import okhttp3.OkHttpClient
import org.koin.android.ext.android.get

/**
 * Generic over the subclass's binding type; also serves as the RechargeDramaDialogManager callback
 * by building the recharge dialog in createDialogFragment.
 */
abstract class BaseDramaPlayActivity<VB : ViewDataBinding> : BaseATNoBarActivity<VB>(),
    RechargeDramaDialogManager.Callback {

    /**
     * Set to 1 when showRecommendationDialog runs; nothing in this class resets it, so it only
     * records that the dialog appeared at least once.
     */
    private var istuijianshouw = 0
    private var exitDialog: ShadowDialogFragment<*>? = null
    /**
     * Together with vipCommodityItem, this holds the first commodity reported by a recharge or
     * exit dialog through onFirstCommodity. Both are cleared when an ad unlock succeeds or the
     * combined balance covers the episode. Their presence decides whether showExitDialog considers
     * the repurchase prompt, and buyCommodity prefers the coin item over the VIP one.
     */
    private var coinCommodityItem: CoinCommodityInfoBean? = null
    private var vipCommodityItem: VipCommodityInfoBean? = null
    private var format: ToastFormat? = null
    /**
     * Last coin total handed to a recharge dialog, after the consumption coefficient for single
     * episodes or as given for a range.
     */
    private var allUnlockCoinAct = 0
    /**
     * Becomes true once dramaViewModel.getUserConstant calls back during setup.
     */
    private var duoJiSwitchB = false
    private var dramaSeriesDialogFragment: SeriesListDialogFragment? = null
    private var adUtil: AdsATUtil? = null
    private var adsUtil1: AdsUtil? = null
    private var adsUtil2: AdsUtil? = null
    /**
     * Reset to 0 in setup and otherwise changed only through its setter; checkAdd compares it with
     * 2 to choose between the add-to-list and recommendation dialogs.
     */
    private var pageChange = 0
    private var pageChangeAd = 0
    private var adShowWho = 1
    private var adShowTimes = 0
    private var showAdFanHui = false
    private var noAdDialogFragment: NoAdDialogFragment? = null
    private var duoJiJieSuoFragment: DuoJiJieSuoFragment? = null
    /**
     * State of the rewarded-ad unlock: showAdDialog resets it to 0, and the ad callback sets it to
     * 1 or 2 from the result code it receives.
     */
    private var unlockAdState = 0
    /**
     * Lets two async events meet in either order: unlockADSeries sets this when the server unlock
     * finishes before ad state 2, and the ad callback for result 2 then reloads and plays. If
     * state 2 came first, unlockADSeries plays directly instead.
     */
    private var unlockAdEnd = false
    private var watchTime = 0L
    private var videoTime = 0L
    private var isHuaDong = false
    private var mPos = 0
    private var isWatchFirstEpisode = 0
    private var kaiShiIAct1 = 0
    private var jiShuIAct2 = 0
    /**
     * Holds milliseconds, as taken from CountDownTimer.onTick; the button text divides by 1000,
     * and createDialogFragment passes the raw value on.
     */
    private var secondsRemaining: Long = 0
    private var unlockCountDownTimer: CountDownTimer? = null
    private var watchStart = false
    private var watchStartTime = 0L
    /**
     * Intent arguments read once on first access; every call supplies a default, and the non-null
     * assertions rely on argument returning it when the key is absent.
     */
    val mId: Int by lazy { argument("id", 0)!! }
    protected val recommendId: Long by lazy { argument("recommendId", 0L)!! }
    protected val fromPosition: String by lazy { argument("fromPosition", "未知")!! }
    protected val sourcePage: String by lazy { argument("sourcePage", "未知")!! }
    protected val mPlayIndex: Int by lazy { argument("index", 0)!! }
    /**
     * Set after an observed purchase success; from then on showExitDialog skips the repurchase
     * prompt and goes straight to checkAdd.
     */
    private var buySuccess = false
    private var tvBuyChapterBtn2: AppCompatTextView? = null
    private var pageMAX = 2
    /**
     * When 1, showRechargeDialog also calls showDramaAdDialog after showing the recharge dialog.
     */
    private var isShowAd = 0
    private var isADVip = 0
    /**
     * Start time of the single-episode recharge dialog, used for the dismissal duration report;
     * the three fields below do the same for their own dialogs.
     */
    private var currentTimeMillis3 = 0L
    private var addDialogShownAt = 0L
    private var recommendationDialogShownAt = 0L
    private var multiEpisodeRechargeShownAt = 0L
    /**
     * Sent as the source page to the payment route, the exit dialog and the ad helper's initAd.
     */
    protected var pageName = "videoPage"
    override var useThemestatusBarColor = false

    /**
     * Resolved from Koin when the activity object is constructed, before onCreate, and given to
     * the unlock ad helper.
     */
    protected val mOkHttpClient: OkHttpClient = get()
    /**
     * Creates and caches the recharge dialog; when it needs a new one it calls back into
     * createDialogFragment on this activity.
     */
    protected val mRechargeDramaDialogManager = RechargeDramaDialogManager(this)

    abstract val dramaViewModel: BaseDramaPlayViewModel
    protected abstract val dramaViewPager: VerticalViewPager
    protected abstract val dramaLoadingView: View

    protected abstract fun setDramaErrorAction(action: () -> Unit)

    /**
     * Reloads episode data and then runs onResult; many unlock paths start playback only from
     * inside this callback.
     */
    protected abstract fun loadDramaData(onResult: () -> Unit)

    protected abstract fun playDramaSeries(viewHolder: DramaVideoPageAdapter.ViewHolder, item: TiktokBean)

    protected abstract fun pauseDramaPlayback()

    abstract fun resumeDramaPlayback()

    abstract fun changeDramaBottomVisibility(visibility: Int)

    protected abstract fun showDramaAdDialog()

    /**
     * Unlock and recharge paths start the purchase or autoplay only when this returns true.
     */
    protected abstract fun isDramaPlayerReady(): Boolean

    protected abstract fun playDramaIndex(index: Int)

    protected open fun isDramaFullScreen(): Boolean = false

    /**
     * Gives the player the first chance at a back press; returning true stops the exit dialogs.
     */
    protected open fun consumePlayerBackPress(): Boolean = false

    /**
     * Created on first use; buyCommodity detaches it before opening the payment screen and
     * attaches it again right after.
     */
    protected val paymentFirstObserver: PaymentObserver by lazy {
        BaseDramaPlayPaymentObserver(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The player is asked first, then the exit dialogs. If neither consumes the press, the
        // callback disables itself so that onBackPressed reaches the next handler or the default
        // finish instead of coming back here, then enables itself again so the next press is
        // intercepted.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (!consumePlayerBackPress() && !showExitDialog()) {
                        isEnabled = false
                        onBackPressedDispatcher.onBackPressed()
                        isEnabled = true
                    }
                }
            }
        )
    }

    /**
     * Plain accessors for the private state; none of them have side effects.
     */
    fun getPageChange(): Int {
        return pageChange
    }

    fun setPageChange(pageChange: Int) {
        this.pageChange = pageChange
    }

    fun getPageChangeAd(): Int {
        return pageChangeAd
    }

    fun setPageChangeAd(pageChangeAd: Int) {
        this.pageChangeAd = pageChangeAd
    }

    fun getAdShowWho(): Int {
        return adShowWho
    }

    fun setAdShowWho(adShowWho: Int) {
        this.adShowWho = adShowWho
    }

    fun getAdShowTimes(): Int {
        return adShowTimes
    }

    fun setAdShowTimes(adShowTimes: Int) {
        this.adShowTimes = adShowTimes
    }

    fun getShowAdFanHui(): Boolean {
        return showAdFanHui
    }

    fun setShowAdFanHui(showAdFanHui: Boolean) {
        this.showAdFanHui = showAdFanHui
    }

    fun getPageMAX(): Int {
        return pageMAX
    }

    fun setPageMAX(pageMAX: Int) {
        this.pageMAX = pageMAX
    }

    protected fun getDuoJiSwitchB(): Boolean {
        return duoJiSwitchB
    }

    protected fun setDuoJiSwitchB(duoJiSwitchB: Boolean) {
        this.duoJiSwitchB = duoJiSwitchB
    }

    fun isHuaDong(): Boolean {
        return isHuaDong
    }

    fun setHuaDong(huaDong: Boolean) {
        isHuaDong = huaDong
    }

    fun getMPos(): Int {
        return mPos
    }

    fun setMPos(mPos: Int) {
        this.mPos = mPos
    }

    fun getIstuijianshouw(): Int {
        return istuijianshouw
    }

    fun setIstuijianshouw(istuijianshouw: Int) {
        this.istuijianshouw = istuijianshouw
    }

    fun getKaiShiIAct1(): Int {
        return kaiShiIAct1
    }

    fun setKaiShiIAct1(kaiShiIAct1: Int) {
        this.kaiShiIAct1 = kaiShiIAct1
    }

    fun getJiShuIAct2(): Int {
        return jiShuIAct2
    }

    fun setJiShuIAct2(jiShuIAct2: Int) {
        this.jiShuIAct2 = jiShuIAct2
    }

    fun getAllUnlockCoinAct(): Int {
        return allUnlockCoinAct
    }

    fun setAllUnlockCoinAct(allUnlockCoinAct: Int) {
        this.allUnlockCoinAct = allUnlockCoinAct
    }

    fun isWatchFirstEpisode(): Int {
        return isWatchFirstEpisode
    }

    fun setWatchFirstEpisode(isWatchFirstEpisode: Int) {
        this.isWatchFirstEpisode = isWatchFirstEpisode
    }

    protected fun getWatchStart(): Boolean {
        return watchStart
    }

    protected fun setWatchStart(watchStart: Boolean) {
        this.watchStart = watchStart
    }

    fun getWatchStartTime(): Long {
        return watchStartTime
    }

    fun setWatchStartTime(watchStartTime: Long) {
        this.watchStartTime = watchStartTime
    }

    fun getWatchTime(): Long {
        return watchTime
    }

    fun setWatchTime(watchTime: Long) {
        this.watchTime = watchTime
    }

    fun getVideoTime(): Long {
        return videoTime
    }

    fun setVideoTime(videoTime: Long) {
        this.videoTime = videoTime
    }

    fun getAdUtil(): AdsATUtil? {
        return adUtil
    }

    fun setAdUtil(adUtil: AdsATUtil?) {
        this.adUtil = adUtil
    }

    /**
     * Subclasses call this after their views and view model exist. It wires the error retry,
     * purchase and coin-dialog observers, resets the page counter, creates the toast helper,
     * initializes the unlock ad and loads user constants.
     */
    protected fun setupCommonPlaybackState() {
        mRechargeDramaDialogManager.isFullScreen = isDramaFullScreen()
        setDramaErrorAction {
            // errType 0 shows the loading view and does a full reload, 3 closes the screen, and
            // any other value reloads only episode data.
            when (dramaViewModel.errType) {
                0 -> {
                    dramaLoadingView.visibility = View.VISIBLE
                    loadData(true)
                }

                3 -> finish()
                else -> loadDramaData {}
            }
        }
        // After a purchase the drama is added to the play list. The add count goes up by one only
        // when the request succeeds, and the add buttons are refreshed either way.
        dramaViewModel.mBuySuccess.observe(this) { aBoolean ->
            if (aBoolean == true) {
                clearExpiredAdWishRecord()
                buySuccess = true
                dramaViewModel.addToPlayList { success ->
                    if (success) {
                        dramaViewModel.addNum.value = dramaViewModel.addNum.get(0) + 1
                        OperationEvent.initiateDramaState(0)
                        changeAddState()
                    } else {
                        changeAddState()
                    }
                }
                if (AccountBean.isVip) {
                    MemberSkinState.needShowMemberSkinDialog(true)
                }
            }
        }
        // On confirm, the recharge dialog closes only if the combined balance now covers the
        // current episode's price; the coin display on the current page is refreshed in both
        // cases.
        dramaViewModel.mShowDia.observe(this) { aBoolean ->
            if (aBoolean == true) {
                val fragment = HomeCoinsDialogFragment3()
                fragment.onDetermine = onDetermine@{
                    // Does nothing when the current page is not among the pager's laid-out
                    // children.
                    val holder = currentVisibleHolder() ?: return@onDetermine
                    if (AccountBean.coinsBonusBalance >= currentEpisode.unlockCoin) {
                        coinCommodityItem = null
                        vipCommodityItem = null
                        dismissRechargeDialog()
                    }
                    holder.changeCoinNum()
                }
                fragment.show(supportFragmentManager, "HomeCoinsDialogFragment3")
            }
        }
        pageChange = 0
        AccountBean.showDramaPlayAD = true
        val toastFormat = ToastFormat(mContext)
        toastFormat.InitToast()
        format = toastFormat
        initializeUnlockAd()
        dramaViewModel.getUserConstant(mContext) {
            duoJiSwitchB = true
        }
        // Stores "0" under this key every time setup runs.
        SPUtils.putString("isshuaxinplay", "0", mContext)
    }

    /**
     * Builds the ad helper only once, but calls initAd on every setup call. Result 1 unlocks the
     * current episode through the server. Result 2 starts the 30-second cooldown and refreshes any
     * open recharge dialog. Errors raised while handling a result are logged rather than thrown.
     */
    private fun initializeUnlockAd() {
        if (adUtil == null) {
            adUtil = AdsATUtil(4, this, mOkHttpClient, object : AdsATUtil.AdsCallback {
                override fun onResult(i: Int) {
                    dramaLoadingView.visibility = View.GONE
                    runOnUiThread {
                        try {
                            when (i) {
                                1 -> {
                                    unlockAdState = 1
                                    // Episode numbers sent to the server are 1-based: current
                                    // position 4 asks to unlock episode 5.
                                    unlockADSeries(
                                        listOf(
                                            currentPosition + 1
                                        )
                                    )
                                }

                                2 -> {
                                    unlockAdState = 2
                                    // Result 2 after a finished server unlock means both halves
                                    // are done, so the current episode is reloaded and played
                                    // here.
                                    if (unlockAdEnd) {
                                        isHuaDong = false
                                        currentVisibleHolder()?.let { holder ->
                                            loadDramaData {
                                                playDramaSeries(holder, currentEpisode)
                                                dramaLoadingView.visibility = View.GONE
                                            }
                                        }
                                    }
                                    startUnlockCooldown()
                                    mRechargeDramaDialogManager.get()?.let { fragment ->
                                        fragment.dismissLoadingDialog()
                                        // Matches the 30000 ms cooldown started just above.
                                        fragment.changeTime(30000L)
                                        fragment.getData()
                                        // Ends the runOnUiThread block once the dialog is
                                        // refreshed.
                                        return@runOnUiThread
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            Log.e("BaseDramaPlayActivity", "Ad result $i handling failed", e)
                        }
                    }
                }
            })
        }
        adUtil?.initAd(this, sourcePage, pageName)
    }

    /**
     * Cancels any running timer first, so only one countdown updates the button. It ticks every
     * second for 30 s: a tick at 29000 ms left shows "(29)". On finish the plain label returns and
     * secondsRemaining goes to 0. onDestroy cancels it as well.
     */
    private fun startUnlockCooldown() {
        unlockCountDownTimer?.cancel()
        unlockCountDownTimer = object : CountDownTimer(30000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                secondsRemaining = millisUntilFinished
                tvBuyChapterBtn2?.text = "${getString(R.string.watch_ad_to_unlock)} ( ${getSecondsRemaining() / 1000} )"
            }

            override fun onFinish() {
                tvBuyChapterBtn2?.text = getString(R.string.watch_ad_to_unlock)
                secondsRemaining = 0
            }
        }.also { timer -> timer.start() }
    }

    /**
     * Difference in either direction, truncated to whole hours: 25 h 59 min gives 25, and 59 min
     * gives 0.
     */
    protected fun hoursBetweenTimestampAndNow(timestamp: Long): Int {
        val diff = abs(System.currentTimeMillis() - timestamp)
        return TimeUnit.MILLISECONDS.toHours(diff).toInt()
    }

    /**
     * Compares year, month and day in the device's default time zone, so a timestamp from the same
     * date a year earlier returns false.
     */
    fun isTimestampToday(timestamp: Long): Boolean {
        val timestampCal = Calendar.getInstance().apply { timeInMillis = timestamp }
        val currentCal = Calendar.getInstance()
        return timestampCal[Calendar.YEAR] == currentCal[Calendar.YEAR] &&
            timestampCal[Calendar.MONTH] == currentCal[Calendar.MONTH] &&
            timestampCal[Calendar.DAY_OF_MONTH] == currentCal[Calendar.DAY_OF_MONTH]
    }

    /**
     * Rounds to the nearest whole percent: 1/3 gives 33 and 2/3 gives 67; a zero denominator
     * returns 0 instead of dividing.
     */
    fun calculatePercentage(numerator: Int, denominator: Int): Int {
        if (denominator == 0) return 0
        return ((numerator.toDouble() / denominator) * 100).roundToInt()
    }

    /**
     * Returns true when the two timestamps fall on different calendar days in the Asia/Shanghai
     * zone, in either order, and false on the same day. Example: 23:30 and 00:10 the next morning
     * have midnights one day apart, so the result is true. 08:00 and 22:00 on one date share a
     * midnight, difference 0, so the result is false.
     */
    fun isConsecutiveDaysInUTC8(timestamp1: Long, timestamp2: Long): Boolean {
        val utc8TimeZone = TimeZone.getTimeZone("Asia/Shanghai")
        return (isConsecutiveDaysInUTC8StartOfDay(utc8TimeZone, timestamp2) -
            isConsecutiveDaysInUTC8StartOfDay(utc8TimeZone, timestamp1)) / 86400000L >= 1 ||
            (isConsecutiveDaysInUTC8StartOfDay(utc8TimeZone, timestamp2) -
                isConsecutiveDaysInUTC8StartOfDay(utc8TimeZone, timestamp1)) / 86400000L <= -1
    }

    /**
     * Moves the timestamp back to 00:00:00.000 of its day in the given zone.
     */
    private fun isConsecutiveDaysInUTC8StartOfDay(timeZone: TimeZone, timestamp: Long): Long {
        val calendar = Calendar.getInstance(timeZone).apply {
            timeInMillis = timestamp
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        return calendar.timeInMillis
    }

    /**
     * Refreshes the add button on every laid-out page with the current add count, not only on the
     * visible one.
     */
    fun changeAddState() {
        forEachVisiblePage { holder ->
            holder.mAdd?.let { changeAddState(it, dramaViewModel.addNum.get(0)) }
        }
    }

    /**
     * The icon follows dramaViewModel.isAdd. The view is made clickable again because addClicked
     * disables it while a request runs.
     */
    protected fun changeAddState(view: View, likeCount: Int) {
        val ivAdd = view.findViewById<ImageView>(R.id.iv_add)
        val tvAdd = view.findViewById<TextView>(R.id.tv_add)
        if (ivAdd != null) {
            ivAdd.setImageResource(
                if (dramaViewModel.isAdd) {
                    R.drawable.ic_drama_play_added
                } else {
                    R.drawable.ic_drama_play_add
                }
            )
        }
        if (tvAdd != null) {
            // Shown counts are offset by 1000
            tvAdd.text = (likeCount + 1000).toEnNumStr()
        }
        view.isClickable = true
    }

    /** The like button: likes or unlikes the drama; the count changes only on success. */
    protected fun likeClicked(v: View) {
        if (!dramaViewModel.isLike) {
            dramaViewModel.addVideoLike {
                if (it) {
                    dramaViewModel.likeNum.value = dramaViewModel.likeNum.get(0).plus(1)
                    //播放剧事件
                    OperationEvent.initiateDramaState(2)
                }
                changeLikeStateAnimated(v, dramaViewModel.likeNum.get(0))
            }
        } else {
            dramaViewModel.delVideoLike {
                if (it) {
                    dramaViewModel.likeNum.value = dramaViewModel.likeNum.get(0).minus(1)
                    //播放剧事件
                    OperationEvent.initiateDramaState(2)
                }
                changeLikeStateAnimated(v, dramaViewModel.likeNum.get(0))
            }
        }
    }

    /** The add-to-list button: adds the drama to the list or takes it off. */
    protected fun addClicked(v: View) {
        // Blocks repeated taps until changeAddStateAnimated re-enables the view in the request
        // callback.
        v.isClickable = false
        if (dramaViewModel.isAdd) {
            dramaViewModel.delFromPlayList {
                if (it) {
                    dramaViewModel.addNum.value = dramaViewModel.addNum.get(0).minus(1)
                    //播放剧事件
                    OperationEvent.initiateDramaState(1)
                    resources.getString(R.string.text_drama_del_success).showToast()
                }
                changeAddStateAnimated(v, dramaViewModel.addNum.get(0))
            }
        } else {
            dramaViewModel.addToPlayList {
                if (it) {
                    dramaViewModel.addNum.value = dramaViewModel.addNum.get(0).plus(1)
                    //播放剧事件
                    OperationEvent.initiateDramaState(0)
                    resources.getString(R.string.text_drama_add_success).showToast()
                }
                changeAddStateAnimated(v, dramaViewModel.addNum.get(0))
            }
        }
        // Sent right away, before the add or remove request has answered.
        Events.OnFavoriteChanged.sendEvent()
    }

    /**
     * The Lottie view is a sibling found through the parent ConstraintLayout. Old update listeners
     * are removed so repeated taps do not pile up hide listeners, and the new one hides the
     * animation at fraction 1. Adding plays frames 0–40 and removing plays frames 40–64. Both the
     * button and the view_click_add container become clickable again.
     */
    protected fun changeAddStateAnimated(view: View, likeCount: Int) {
        val ivAdd = view.findViewById<ImageView>(R.id.iv_add)
        val tvAdd = view.findViewById<TextView>(R.id.tv_add)
        val parent = view.parent as? ConstraintLayout
        val lavAdd = parent?.findViewById<LottieAnimationView>(R.id.lav_add)
        lavAdd?.removeAllUpdateListeners()
        lavAdd?.addAnimatorUpdateListener { animation ->
            if (animation.animatedFraction == 1f) {
                lavAdd.visibility = View.GONE
            }
        }
        if (ivAdd != null) {
            ivAdd.setImageResource(
                if (dramaViewModel.isAdd) {
                    lavAdd?.setMinAndMaxFrame(0, 40)
                    lavAdd?.visibility = View.VISIBLE
                    lavAdd?.playAnimation()
                    R.drawable.ic_drama_play_added
                } else {
                    lavAdd?.setMinAndMaxFrame(40, 64)
                    lavAdd?.visibility = View.VISIBLE
                    lavAdd?.playAnimation()
                    R.drawable.ic_drama_play_add
                }
            )
        }
        if (tvAdd != null) {
            // Same display offset as changeAddState: a count of 12 is formatted from 1012.
            tvAdd.text = (likeCount + 1000).toEnNumStr()
        }
        view.isClickable = true
        view.findViewById<LinearLayout>(R.id.view_click_add)?.isClickable = true
    }

    /**
     * Same pattern as changeAddState for the like button: icon from isLike, count shown with the
     * 1000 offset, view clickable again.
     */
    protected fun changeLikeState(view: View, collectCount: Int) {
        val ivLike = view.findViewById<ImageView>(R.id.iv_like)
        val tvLike = view.findViewById<TextView>(R.id.tv_like)
        if (ivLike != null) {
            ivLike.setImageResource(
                if (dramaViewModel.isLike) {
                    R.drawable.ic_drama_play_liked
                } else {
                    R.drawable.ic_drama_play_like
                }
            )
        }
        if (tvLike != null) {
            tvLike.text = (collectCount + 1000).toEnNumStr()
        }
        view.isClickable = true
    }

    /**
     * The animation plays only when the drama ends up liked; unliking just swaps the icon.
     */
    protected fun changeLikeStateAnimated(view: View, collectCount: Int) {
        val ivLike = view.findViewById<ImageView>(R.id.iv_like)
        val tvLike = view.findViewById<TextView>(R.id.tv_like)
        val parent = view.parent as? ConstraintLayout
        val lavLike = parent?.findViewById<LottieAnimationView>(R.id.lav_like)
        lavLike?.removeAllUpdateListeners()
        lavLike?.addAnimatorUpdateListener { animation ->
            if (animation.animatedFraction == 1f) {
                lavLike.visibility = View.GONE
            }
        }
        if (ivLike != null) {
            ivLike.setImageResource(
                if (dramaViewModel.isLike) {
                    lavLike?.visibility = View.VISIBLE
                    lavLike?.playAnimation()
                    R.drawable.ic_drama_play_liked
                } else {
                    R.drawable.ic_drama_play_like
                }
            )
        }
        if (tvLike != null) {
            tvLike.text = (collectCount + 1000).toEnNumStr()
        }
        view.isClickable = true
    }

    /**
     * orderType 1 is a coin purchase and refreshes the coins shown on the current page. Playback
     * restarts only when auto-unlock is on, the balance is strictly above the price and the player
     * is ready; with a price of 60 and a balance of 60 it does not. Any other order type goes to
     * the premium refresh. The recharge dialog is closed on every path.
     */
    internal fun rechargeBuyCoins(orderType: Int) {
        if (orderType == 1) {
            if (!currentEpisode.unlocked) {
                currentVisibleHolder()?.let { holder ->
                    holder.changeCoinNum()
                    if (
                        DeployBean.dramaUnLockAuto &&
                        currentEpisode.unlockCoin < AccountBean.coinsBonusBalance &&
                        isDramaPlayerReady()
                    ) {
                        loadDramaData {
                            playDramaSeries(holder, currentEpisode)
                            dramaLoadingView.visibility = View.GONE
                        }
                    }
                }
            }
        } else {
            joinPremiumRefresh()
        }
        dismissRechargeDialog()
    }

    private fun joinPremiumRefresh() {
        // Acts only on the change from initVipType 0 to vipType 1. It records the new type so the
        // refresh runs once per upgrade.
        if (dramaViewModel.initVipType == 0 && AccountBean.vipType == 1) {
            dramaViewModel.initVipType = AccountBean.vipType
            if (!currentEpisode.unlocked) {
                currentVisibleHolder()?.takeIf { isDramaPlayerReady() }?.let { holder ->
                    holder.changeCoinNum()
                    loadDramaData {
                        playDramaSeries(holder, currentEpisode)
                        dramaLoadingView.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * The attempt is reported before the operationAble check, so blocked attempts are reported
     * too. The price is the episode cost times the consumption coefficient, rounded up: 45 × 0.9 =
     * 40.5 becomes 41. A negative result is the part that bonus coins cannot cover and is taken
     * from paid coins.
     */
    protected fun unlockSeries(insufficientBalance: Boolean) {
        reportUnlock("0", "1", "coin")
        if (dramaViewModel.operationAble.value == false) return
        if (insufficientBalance) {
            showRechargeDialog(currentEpisode.unlockCoin)
            return
        }
        isHuaDong = false
        val bonusBalance = AccountBean.bonusBalance - ceil(currentEpisode.unlockCoin * AccountBean.consumptionCoefficient).toInt()
        forEachVisiblePage { holder ->
            updateHolderBalance(holder, bonusBalance)
            // Every laid-out page gets the new balance, but only the current page's holder starts
            // the purchase.
            if (holder.mPosition == currentPosition && isDramaPlayerReady()) {
                dramaLoadingView.visibility = View.VISIBLE
                // Captures the episode before the async call, so the callback updates this episode
                // even if the position changes meanwhile.
                val episode = currentEpisode
                dramaViewModel.addBuyPlay { success, videoUrl ->
                    if (!videoUrl.isNullOrEmpty() && episode.videoPlayUrl != videoUrl) {
                        episode.videoPlayUrl = videoUrl
                    }
                    when {
                        success -> {
                            reportUnlock("1", "1", "coin")
                            showToast(getString(R.string.jiesuochenggong))
                            applyAccountBalance(bonusBalance)
                            episode.unlocked = true
                            playAfterLoading(holder, episode)
                        }
                        else -> holder.changeUnLockView(currentEpisode.unlockCoin)
                    }
                    dramaLoadingView.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Reports the range as "start-end" with its episode count: episodes 3 to 7 give "3-7" and 5.
     * unlockCoin is already the total for the range and gets no coefficient here. The dialog
     * closes and the loading view hides on both outcomes.
     */
    protected fun unlockSeriesDuoJi(
        insufficientBalance: Boolean,
        startEpisode: Int,
        endEpisode: Int,
        dialog: DuoJiJieSuoFragment,
        unlockCoin: Int
    ) {
        val pagesSelect = "$startEpisode-$endEpisode"
        val pagesCount = endEpisode - startEpisode + 1
        SLSReportUtils.unlock(
            mId.toString(),
            pagesSelect,
            "0",
            pagesCount.toString(),
            "coin",
            dramaViewModel.isAllFree.toString()
        )
        if (dramaViewModel.operationAble.value == false) return
        if (insufficientBalance) {
            showRechargeDialogDuoJi(unlockCoin)
            return
        }
        isHuaDong = false
        val bonusBalance = AccountBean.bonusBalance - unlockCoin
        forEachVisiblePage { holder ->
            updateHolderBalance(holder, bonusBalance)
            if (holder.mPosition == currentPosition && isDramaPlayerReady()) {
                dramaLoadingView.visibility = View.VISIBLE
                val episode = currentEpisode
                dramaViewModel.addBuyPlayDuoJi(startEpisode, endEpisode) { success, videoUrl ->
                    dialog.dismiss()
                    dramaLoadingView.visibility = View.GONE
                    if (!videoUrl.isNullOrEmpty() && episode.videoPlayUrl != videoUrl) {
                        episode.videoPlayUrl = videoUrl
                    }
                    if (success) {
                        SLSReportUtils.unlock(
                            mId.toString(),
                            pagesSelect,
                            "1",
                            pagesCount.toString(),
                            "coin",
                            dramaViewModel.isAllFree.toString()
                        )
                        dramaSeriesDialogFragment?.hideQuanJi(endEpisode)
                        showToast(getString(R.string.jiesuochenggong))
                        applyAccountBalance(bonusBalance)
                        episode.unlocked = true
                        // A videoUrl equal to "1" still marks the episode unlocked but does not
                        // start playback.
                        if (videoUrl != "1") {
                            playAfterLoading(holder, episode)
                        }
                        dramaSeriesDialogFragment?.notySparseArray()
                    }
                }
            }
        }
    }

    /**
     * Variant for a given page and item. When the balance is short it shows the unlock view with
     * 0, records episode time 0 and checks the stored ad-wish record instead of opening a recharge
     * dialog. On success it subtracts the raw unlockCoin without the consumption coefficient.
     */
    protected fun unlockSeries(
        item: TiktokBean,
        viewHolder: DramaVideoPageAdapter.ViewHolder,
        insufficientBalance: Boolean
    ) {
        if (dramaViewModel.operationAble.value == false) return
        if (insufficientBalance) {
            reportUnlockPopup("RechargeAdBtn")
            viewHolder.showUnLockView(item, 0)
            dramaViewModel.updateEpisodeRecord(0L) { }
            clearExpiredAdWishRecord()
            return
        }
        reportUnlock("0", "1", "coin")
        dramaLoadingView.visibility = View.VISIBLE
        dramaViewModel.addBuyPlay { success, videoUrl ->
            if (!videoUrl.isNullOrEmpty() && item.videoPlayUrl != videoUrl) {
                item.videoPlayUrl = videoUrl
            }
            if (success) {
                reportUnlock("1", "1", "coin")
                applyAccountBalance(AccountBean.bonusBalance - currentEpisode.unlockCoin)
                item.unlocked = true
                playAfterLoading(viewHolder, item)
            } else {
                viewHolder.changeUnLockView(currentEpisode.unlockCoin)
            }
        }
        dramaLoadingView.visibility = View.GONE
    }

    /**
     * Takes 1-based episode numbers. Numbers of 0 or less are skipped, and numbers beyond the list
     * are ignored by getOrNull: [5] marks dataList[4] unlocked. Playback and the success report
     * happen only when the list contains the current episode.
     */
    protected fun unlockADSeries(episodes: List<Int>) {
        reportUnlock("0", "1", "ad")
        if (dramaViewModel.operationAble.value == false || episodes.isEmpty()) return
        dramaViewModel.getResultData(mId, episodes) { success ->
            if (!success) return@getResultData
            coinCommodityItem = null
            vipCommodityItem = null
            episodes.filter { it > 0 }.forEach { episodeNumber ->
                dramaViewModel.dataList.getOrNull(episodeNumber - 1)?.unlocked = true
            }
            if (!episodes.contains(currentPosition + 1)) return@getResultData
            if (unlockAdState == 2) {
                isHuaDong = false
                currentVisibleHolder()?.let { holder ->
                    loadDramaData {
                        playDramaSeries(holder, currentEpisode)
                        dramaLoadingView.visibility = View.GONE
                    }
                }
            } else {
                unlockAdEnd = true
            }
            reportUnlock("1", "1", "ad")
        }
    }

    /**
     * Resets the ad handshake, then after 300 ms hands the ad helper to the cached recharge
     * dialog. The ad view is reported and shown only if that dialog is attached.
     */
    protected fun showAdDialog() {
        unlockAdState = 0
        unlockAdEnd = false
        Handler().postDelayed({
            mRechargeDramaDialogManager.get()?.adUtil = adUtil
            mRechargeDramaDialogManager.get()?.takeIf { it.isAdded }?.let { fragment ->
                reportUnlockPopup("UnlockPopupAdBtn")
                fragment.showAdView()
            }
        }, 300L)
    }

    /**
     * Returns true when it has shown a dialog and so consumed the back press. VIP users, users
     * after a purchase, and users with no recorded commodity who have not set the "isGoPlay" flag
     * go to checkAdd. Without a cached recharge dialog and without that flag, back passes through.
     * Otherwise the flag is reset and, while exitType is 0, the repurchase dialog may appear once.
     */
    protected fun showExitDialog(): Boolean {
        val haveClickExitBtn = SPUtils.getString("isGoPlay", this) == "1"
        exitDialog = null
        if (AccountBean.vipType != 0 || buySuccess) {
            return checkAdd()
        }
        if (coinCommodityItem == null && vipCommodityItem == null && !haveClickExitBtn) {
            return checkAdd()
        }
        if (mRechargeDramaDialogManager.get() == null && !haveClickExitBtn) return false
        SPUtils.putString("isGoPlay", "0", this)
        when (dramaViewModel.exitType.value) {
            0 -> {
                // The daily quota is checked, and counted, before the dialog is built.
                if (!canShowRepurchaseDialog()) return checkAdd()
                val item: BaseObservable? = coinCommodityItem ?: vipCommodityItem
                val isCoinCommodity = mRechargeDramaDialogManager.get()?.paySType == 1
                // Set to 1 at once, so the next back press takes the checkAdd branch.
                dramaViewModel.exitType.value = 1
                // Mode 1 when the recharge dialog's paySType is 1, otherwise 2; the same choice
                // decides which commodity onFirstCommodity keeps.
                val fragment = DramaPlayExitDialogFragment(if (isCoinCommodity) 1 else 2)
                fragment.arguments = Bundle().apply {
                    putSerializable("data", item as Serializable?)
                }
                fragment.onConfirm = {
                    buyCommodity(0)
                }
                fragment.onCancel = {
                    fragment.dismiss()
                }
                fragment.onFirstCommodity = { coinCommodityItem, vipCommodityItem ->
                    if (isCoinCommodity) {
                        this.coinCommodityItem = coinCommodityItem
                        this.vipCommodityItem = null
                    } else {
                        this.coinCommodityItem = null
                        this.vipCommodityItem = vipCommodityItem
                    }
                }
                fragment.sourcePage = pageName
                exitDialog = fragment
                fragment.show(supportFragmentManager, "exitPlayDialogFragment")
                pauseDramaPlayback()
                return true
            }

            else -> return checkAdd()
        }
    }

    protected fun buyCommodity(index: Int) {
        // Prefers the coin commodity, falls back to the VIP one, and does nothing if neither is
        // set.
        val data: BaseObservable = coinCommodityItem ?: vipCommodityItem ?: return
        dramaLoadingView.visibility = View.VISIBLE
        // Detach and re-attach around navigation keep exactly one registration of the observer.
        PaymentSubject.remove(paymentFirstObserver)
        ARouter.getInstance().build("/payment/Payment").with(
            Bundle().apply {
                putString("sourcePage", pageName)
                putString("id", mId.toString())
                putInt("change", 1)
                putInt("number", 7)
                putInt("type", 1)
                // Index argument is 8 when called with 1; otherwise 1 for paid users and 6 for
                // others.
                putInt("index", if (index == 1) 8 else if (AccountBean.paidUser) 1 else 6)
                putSerializable("data", data as Serializable)
            }
        ).navigation()
        PaymentSubject.attach(paymentFirstObserver)
        dramaLoadingView.visibility = View.GONE
    }

    /**
     * Returns false, letting back proceed, only when the drama is already on the list. Otherwise a
     * pageChange of 3 or more shows the add-to-list dialog, 0 to 2 shows the recommendation
     * dialog, and the result is true.
     */
    protected fun checkAdd(): Boolean {
        if (dramaViewModel.isAdd) return false
        if (pageChange > 2) {
            showAddPlayDialog()
        } else {
            showRecommendationDialog()
        }
        return true
    }

    /**
     * Reports "s" on show and "l" with elapsed seconds on dismissal; confirming closes the dialog
     * and the activity.
     */
    protected fun showAddPlayDialog() {
        addDialogShownAt = System.currentTimeMillis()
        reportDialogPage("video-addlist", "s", "")
        val fragment = AddPlayListDialogFragment()
        fragment.arguments = playbackDialogArguments()
        fragment.onDetermine = {
            fragment.dismiss()
            finish()
        }
        fragment.onDis = {
            reportDialogPage("video-addlist", "l", elapsedSeconds(addDialogShownAt))
        }
        exitDialog = fragment
        fragment.show(supportFragmentManager, "addPlayDialogFragment")
        pauseDramaPlayback()
    }

    /**
     * Same reporting and confirm behavior as showAddPlayDialog under its own page key, and it also
     * sets istuijianshouw to 1.
     */
    protected fun showRecommendationDialog() {
        recommendationDialogShownAt = System.currentTimeMillis()
        reportDialogPage("video-exitRecommende", "s", "")
        val fragment = TuiJianShiPinFragment()
        fragment.arguments = playbackDialogArguments()
        fragment.onDetermine = {
            fragment.dismiss()
            finish()
        }
        fragment.onDis = {
            reportDialogPage("video-exitRecommende", "l", elapsedSeconds(recommendationDialogShownAt))
        }
        exitDialog = fragment
        fragment.show(supportFragmentManager, "TuiJianShiPinFragment")
        istuijianshouw = 1
        pauseDramaPlayback()
    }

    /**
     * Opens the range-unlock dialog for episodes startEpisode to endEpisode. Confirming its unlock
     * goes to unlockSeriesDuoJi with the dialog's own total, and dismissal resumes playback.
     */
    protected fun showDuoJiDialog(startEpisode: Int, endEpisode: Int) {
        val fragment = DuoJiJieSuoFragment(isDramaFullScreen())
        fragment.arguments = playbackDialogArguments()
        fragment.onDetermine = {
            fragment.dismiss()
        }
        fragment.onChapterLock = { insufficientBalance, allCoins ->
            unlockSeriesDuoJi(
                insufficientBalance,
                startEpisode,
                endEpisode,
                fragment,
                allCoins
            )
        }
        fragment.onDis = {
            resumeDramaPlayback()
        }
        fragment.kaiShiI = startEpisode
        fragment.jieShuI = endEpisode
        var allUnlockCoins = 0.0
        // Episode numbers are 1-based and 0 adds nothing. Fractional costs are summed first and
        // rounded up once: 1.5 + 1.5 + 1.2 = 4.2 becomes 5. Every episode in the range must have a
        // non-null unlockCoinD and exist in dataList.
        for (i in startEpisode..endEpisode) {
            allUnlockCoins += if (i > 0) dramaViewModel.dataList[i - 1].unlockCoinD!! else 0.0
        }
        fragment.unlockCoin = ceil(allUnlockCoins).toInt()
        duoJiJieSuoFragment = fragment
        fragment.show(supportFragmentManager, "duoJiJieSuoFragment")
        pauseDramaPlayback()
    }

    /**
     * Reuses the cached recharge dialog, refreshing its price, operation state and balance text,
     * or else creates one with callbacks for commodity choice, loading and dismissal reporting. It
     * is shown only when not already attached. The price gets the consumption coefficient, rounded
     * up as in unlockSeries.
     */
    protected fun showRechargeDialog(consumeCoin: Int) {
        val finalUnlock = ceil(consumeCoin * AccountBean.consumptionCoefficient).toInt()
        currentTimeMillis3 = System.currentTimeMillis()
        reportDialogPage("video-topup", "s", "")
        allUnlockCoinAct = finalUnlock
        dramaViewModel.initiateCheckout()
        val fragment = mRechargeDramaDialogManager.get()?.apply {
            allUnlockCoin = finalUnlock
            changePayItemData(currentPosition, finalUnlock)
            changeOperationAble()
            updateBalanceText()
        }
            ?: mRechargeDramaDialogManager.crete()!!.apply {
                onFirstCommodity = { coinCommodityItem, vipCommodityItem ->
                    this@BaseDramaPlayActivity.coinCommodityItem = coinCommodityItem
                    this@BaseDramaPlayActivity.vipCommodityItem = vipCommodityItem
                }
                onConfirm = {
                    findViewById<View>(R.id.fl_loading)?.visibility = View.VISIBLE
                }
                onDis = {
                    reportDialogPage(
                        "video-topup",
                        "l",
                        elapsedSeconds(currentTimeMillis3)
                    )
                }
                allUnlockCoin = finalUnlock
            }
        if (!fragment.isAdded) {
            fragment.show(supportFragmentManager, mRechargeDramaDialogManager.getTag())
        }
        if (isShowAd == 1) {
            showDramaAdDialog()
        }
    }

    /**
     * Range version of showRechargeDialog. The amount is used as given, the ad view is hidden 300
     * ms after showing, and checkout starts after the show rather than before.
     */
    protected fun showRechargeDialogDuoJi(consumeCoin: Int) {
        multiEpisodeRechargeShownAt = System.currentTimeMillis()
        reportDialogPage("video-topup", "s", "")
        allUnlockCoinAct = consumeCoin
        val fragment = mRechargeDramaDialogManager.get()?.apply {
            allUnlockCoin = consumeCoin
            changePayItemData(currentPosition, consumeCoin)
            changeOperationAble()
            updateBalanceText()
        }
            ?: mRechargeDramaDialogManager.crete()!!.apply {
                onFirstCommodity = { coinCommodityItem, vipCommodityItem ->
                    this@BaseDramaPlayActivity.coinCommodityItem = coinCommodityItem
                    this@BaseDramaPlayActivity.vipCommodityItem = vipCommodityItem
                }
                onDis = {
                    reportDialogPage(
                        "video-topup",
                        "l",
                        elapsedSeconds(multiEpisodeRechargeShownAt)
                    )
                }
                allUnlockCoin = consumeCoin
            }
        if (!fragment.isAdded) {
            fragment.show(supportFragmentManager, mRechargeDramaDialogManager.getTag())
        }
        Handler().postDelayed({
            fragment.hideAdView()
        }, 300L)
        dramaViewModel.initiateCheckout()
    }

    /**
     * Resets the dialog's pay item to the current episode's plain price before dismissing; any
     * exception from this is printed, not thrown.
     */
    protected fun dismissRechargeDialog() {
        Log.i("RechargeBaseDialogFragment", "dismissRechargeDialog()  --->")
        try {
            mRechargeDramaDialogManager.get()?.let { dialogFragment ->
                if (dialogFragment.isAdded) {
                    dialogFragment.apply {
                        changePayItemData(currentPosition, currentEpisode.unlockCoin)
                        dismiss()
                    }
                }
            }
        } catch (throwable: Exception) {
            throwable.printStackTrace()
        }
    }

    /**
     * Returns the last laid-out holder whose position matches the current one, or null if the
     * current page is not laid out.
     */
    private fun currentVisibleHolder(): DramaVideoPageAdapter.ViewHolder? {
        var result: DramaVideoPageAdapter.ViewHolder? = null
        forEachVisiblePage { holder ->
            if (holder.mPosition == currentPosition) result = holder
        }
        return result
    }

    /**
     * 0-based index into dataList; episode numbers shown or sent elsewhere add 1.
     */
    private val currentPosition: Int
        get() = dramaViewModel.mCurPos.get(0)

    /**
     * Throws if mCurPos points past the end of dataList.
     */
    private val currentEpisode: TiktokBean
        get() = dramaViewModel.dataList[currentPosition]

    /**
     * Reloads data first only when the episode still has no play URL.
     */
    private fun playAfterLoading(holder: DramaVideoPageAdapter.ViewHolder, episode: TiktokBean) {
        if (episode.videoPlayUrl.isNullOrEmpty()) {
            loadDramaData {
                playDramaSeries(holder, episode)
            }
        } else {
            playDramaSeries(holder, episode)
        }
    }

    /**
     * A positive bonus result leaves paid coins unchanged. Zero or negative means the bonus is
     * used up and the shortfall comes out of paid coins: coins 100 with -11 shows 89 and 0.
     */
    private fun updateHolderBalance(holder: DramaVideoPageAdapter.ViewHolder, bonusBalance: Long) {
        if (bonusBalance > 0L) {
            holder.setCoins(AccountBean.coinsBalance, bonusBalance)
        } else {
            holder.setCoins(AccountBean.coinsBalance + bonusBalance, 0L)
        }
    }

    /**
     * Writes the same split as updateHolderBalance into AccountBean and then recomputes the
     * combined total: coins 100 and bonus -11 end as coins 89, bonus 0, total 89.
     */
    private fun applyAccountBalance(bonusBalance: Long) {
        if (bonusBalance > 0L) {
            AccountBean.bonusBalance = bonusBalance
        } else {
            AccountBean.coinsBalance = AccountBean.coinsBalance + bonusBalance
            AccountBean.bonusBalance = 0L
        }
        AccountBean.coinsBonusBalance = AccountBean.coinsBalance + AccountBean.bonusBalance
    }

    /**
     * Reports the current episode as a 1-based number along with the drama id and the free flag.
     */
    private fun reportUnlock(result: String, total: String, type: String) {
        SLSReportUtils.unlock(
            mId.toString(),
            (currentPosition + 1).toString(),
            result,
            total,
            type,
            dramaViewModel.isAllFree.toString()
        )
    }

    private fun reportUnlockPopup(buttonType: String) {
        UMReportUtils.pageType(
            mContext,
            hashMapOf(
                "UM_Key_PageName" to "video-epsUnlockPopup",
                "UM_Key_RecommendId" to "",
                "UM_Key_SourcePage" to sourcePage,
                "UM_Key_Action" to "s",
                "UM_Key_Duration" to "",
                "UM_Key_ButtonType" to buttonType
            )
        )
    }

    /**
     * Acts only when the stored id matches this drama and the stored timestamp is under 25 whole
     * hours old (24 h 59 min counts as 24). It then adds the drama to the wish list and blanks the
     * stored id if that succeeds.
     */
    private fun clearExpiredAdWishRecord() {
        val savedId = SPUtils.getString("adFromId", mContext)
        val timestamp = SPUtils.getString("adFromIdTime", mContext)
        if (
            savedId == mId.toString() &&
            !timestamp.isNullOrBlank() &&
            timestamp != "null" &&
            hoursBetweenTimestampAndNow(timestamp.toLong()) < 25
        ) {
            dramaViewModel.addToWishList { success ->
                if (success) {
                    SPUtils.putString("adFromId", "", mContext)
                }
            }
        }
    }

    // Counts shown repurchase prompts, restarting at 1 on a new day; none once the stored count reaches three
    private fun canShowRepurchaseDialog(): Boolean {
        val timestampText = SPUtils.getString("fuGouTanChuangShiJian", mContext)
        val countText = SPUtils.getString("fuGouTanChuangCiShu", mContext)
        val isToday = !timestampText.isNullOrBlank() &&
            timestampText != "null" &&
            isTimestampToday(timestampText.toLong())
        // A missing, blank or "null" count counts as 0. Example: a stored 1 from today writes 2
        // and returns true; a stored 2 from an earlier day writes 1.
        val shownCount = (countText?.takeUnless { it == "null" || it.isBlank() })?.toInt() ?: 0
        if (shownCount >= 3) return false
        val todayCount = if (isToday) shownCount + 1 else 1
        SPUtils.putString("fuGouTanChuangCiShu", todayCount.toString(), mContext)
        SPUtils.putString("fuGouTanChuangShiJian", System.currentTimeMillis().toString(), mContext)
        return true
    }

    /**
     * Builds the series dialog once and reuses it. Callbacks set up here handle add state, playing
     * a chosen episode, range unlocks and resume on dismissal. The skip-to-watch flag is refreshed
     * on every call, even when the dialog is already showing. Only when an existing dialog is
     * shown again does it run checkAllUnlock, 10 ms after show.
     */
    protected fun showSeriesDialog(requestedPosition: Int) {
        Log.i("SeriesListDialogFragment", "showSeriesDialog() ---> dramaSeriesDialogFragment: $dramaSeriesDialogFragment")
        var isRetryShow = false
        if (dramaSeriesDialogFragment == null) {
            isRetryShow = true
            val fragment = SeriesListDialogFragment(0, requestedPosition)
            fragment.arguments = Bundle().apply {
                putInt("id", mId)
                putInt("index", dramaViewModel.mCurPos.get(0))
                putString("name", dramaViewModel.name)
                putString("imgimgimg", dramaViewModel.cover)
                putInt("number", dramaViewModel.dataList.size)
                putInt("isFree", dramaViewModel.isVideoFree)
                putBoolean("change", dramaViewModel.isAdd)
                putSerializable("data", ArrayList(dramaViewModel.dataList))
                putInt("change", dramaViewModel.mCurPos.get(0))
                putInt("maxNEpisode", dramaViewModel.maxNEpisode)
                if (!dramaViewModel.trailerUrl.isNullOrBlank() && dramaViewModel.trailerUrl != "null") {
                    putString("trailerUrl", dramaViewModel.trailerUrl)
                }
            }
            fragment.onAdd = {
                dramaViewModel.isAdd
            }
            fragment.changeAdd = { pos, value ->
                dramaViewModel.isAdd = value
                OperationEvent.initiateDramaState(if (value) 0 else 1)
                changeAddState()
            }
            fragment.onPlay = { seriesIndex, position, startIndex, isLock ->
                if (AccountBean.memberGroup == 2 || isLock) {
                    playDramaIndex(position)
                } else {
                    if (fragment.duoJiSwitchB) {
                        // With a trailer the range starts at startIndex; without one, both ends
                        // move up by one. startIndex 3 and position 6 give 3–6 with a trailer and
                        // 4–7 without.
                        val startPage = if (!dramaViewModel.trailerUrl.isNullOrBlank() && dramaViewModel.trailerUrl != "null") {
                            startIndex
                        } else {
                            startIndex + 1
                        }
                        var endPage = position
                        if (startPage != startIndex) {
                            endPage++
                        }
                        kaiShiIAct1 = startPage
                        jiShuIAct2 = endPage
                        showDuoJiDialog(startPage, endPage)
                    }
                }
            }
            fragment.onJieSuoQuanJi = { kaiShi, jieShu ->
                val nextEpisode = jieShu + 1
                val nextJieShu = kaiShi + 1
                kaiShiIAct1 = nextEpisode
                jiShuIAct2 = nextJieShu
                showDuoJiDialog(nextEpisode, nextJieShu)
            }
            fragment.onDismessMe = {
                resumeDramaPlayback()
            }
            dramaSeriesDialogFragment = fragment
        }
        dramaSeriesDialogFragment?.aMemberUsersCanSkipToWatch = dramaViewModel.aMemberUsersCanSkipToWatch == "1"
        if (dramaSeriesDialogFragment?.isAdded == true) return
        dramaSeriesDialogFragment?.isFullScreen = isDramaFullScreen()
        dramaSeriesDialogFragment?.show(supportFragmentManager, "dramaSeriesDialogFragment")
        pauseDramaPlayback()
        if (!isRetryShow) {
            Handler().postDelayed({
                dramaSeriesDialogFragment?.checkAllUnlock()
            }, 10L)
        }
    }

    /**
     * Visits only pager children whose tag is a ViewHolder, in child order; pages that are not
     * laid out are never visited.
     */
    internal fun forEachVisiblePage(action: (DramaVideoPageAdapter.ViewHolder) -> Unit) {
        for (index in 0 until dramaViewPager.childCount) {
            val holder = dramaViewPager.getChildAt(index).tag as? DramaVideoPageAdapter.ViewHolder
            if (holder != null) {
                action(holder)
            }
        }
    }

    /**
     * Shared arguments for the exit and range dialogs: the drama id and name.
     */
    private fun playbackDialogArguments(): Bundle {
        return Bundle().apply {
            putInt("id", mId)
            putString("name", dramaViewModel.name)
        }
    }

    /**
     * Whole seconds since startedAt, truncated: 2999 ms gives "2".
     */
    private fun elapsedSeconds(startedAt: Long): String {
        return ((System.currentTimeMillis() - startedAt) / 1000L).toString()
    }

    /**
     * Report with an empty recommend id; action "s" marks a show and "l" a dismissal with its
     * duration.
     */
    private fun reportDialogPage(pageName: String, action: String, duration: String) {
        UMReportUtils.pageType(
            mContext,
            hashMapOf(
                "UM_Key_PageName" to pageName,
                "UM_Key_RecommendId" to "",
                "UM_Key_SourcePage" to sourcePage,
                "UM_Key_Action" to action,
                "UM_Key_Duration" to duration
            )
        )
    }

    /**
     * Picks the landscape route in full screen and passes the drama, the current position and its
     * unlock price. secondsRemaining is passed in milliseconds. The cast fails if the route
     * returns anything other than a RechargeBaseDialogFragment.
     */
    final override fun createDialogFragment(isFullScreen: Boolean): RechargeBaseDialogFragment<*> {
        val episode = dramaViewModel.dataList[dramaViewModel.mCurPos.get(0)]
        return ARouter.getInstance()
            .build(if (isFullScreen) "/payment/rechargeDramaDialogLand" else "/payment/rechargeDramaDialog")
            .withInt("isAllFree", dramaViewModel.isAllFree)
            .withInt("id", mId)
            .withInt("isFree", dramaViewModel.isVideoFree)
            .withString("sourcePage", sourcePage)
            .withLong("secondsRemaining", secondsRemaining)
            .withString("name", dramaViewModel.name)
            .withInt("number", dramaViewModel.mCurPos.get(0))
            .withInt("data", episode.unlockCoin)
            .withInt("commodityType", 0)
            .navigation() as RechargeBaseDialogFragment<*>
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the cooldown so no tick writes to the button after the activity is destroyed.
        unlockCountDownTimer?.cancel()
    }

    /**
     * Milliseconds left on the unlock cooldown, or 0 when none is running.
     */
    fun getSecondsRemaining(): Long {
        return secondsRemaining
    }

    fun setSecondsRemaining(value: Long) {
        secondsRemaining = value
    }

    fun getTvBuyChapterBtn2(): AppCompatTextView? {
        return tvBuyChapterBtn2
    }

    fun setTvBuyChapterBtn2(textView: AppCompatTextView?) {
        tvBuyChapterBtn2 = textView
    }

    fun getAdsUtil1(): AdsUtil? {
        return adsUtil1
    }

    fun setAdsUtil1(adsUtil: AdsUtil?) {
        adsUtil1 = adsUtil
    }

    fun getAdsUtil2(): AdsUtil? {
        return adsUtil2
    }

    fun setAdsUtil2(adsUtil: AdsUtil?) {
        adsUtil2 = adsUtil
    }

    fun isShowAd(): Int {
        return isShowAd
    }

    fun setShowAd(value: Int) {
        isShowAd = value
    }

    fun isADVip(): Int {
        return isADVip
    }

    fun setADVip(value: Int) {
        isADVip = value
    }

    fun getNoAdDialogFragment(): NoAdDialogFragment? {
        return noAdDialogFragment
    }

    fun setNoAdDialogFragment(fragment: NoAdDialogFragment?) {
        noAdDialogFragment = fragment
    }

    protected fun getFormat(): ToastFormat? {
        return format
    }

    protected fun setFormat(value: ToastFormat?) {
        format = value
    }

    fun getCoinCommodityItem(): CoinCommodityInfoBean? {
        return coinCommodityItem
    }

    fun setCoinCommodityItem(value: CoinCommodityInfoBean?) {
        coinCommodityItem = value
    }

    fun getVipCommodityItem(): VipCommodityInfoBean? {
        return vipCommodityItem
    }

    fun setVipCommodityItem(value: VipCommodityInfoBean?) {
        vipCommodityItem = value
    }

    protected fun getCurrentTimeMillis3(): Long {
        return currentTimeMillis3
    }

    protected fun setCurrentTimeMillis3(value: Long) {
        currentTimeMillis3 = value
    }

    fun getExitDialog(): ShadowDialogFragment<*>? {
        return exitDialog
    }

    fun getBuySuccess(): Boolean {
        return buySuccess
    }

    fun setBuySuccess(buySuccess: Boolean) {
        this.buySuccess = buySuccess
    }

    fun setExitDialog(exitDialog: ShadowDialogFragment<*>?) {
        this.exitDialog = exitDialog
    }

    fun getDuoJiJieSuoFragment(): DuoJiJieSuoFragment? {
        return duoJiJieSuoFragment
    }

    fun setDuoJiJieSuoFragment(fragment: DuoJiJieSuoFragment?) {
        duoJiJieSuoFragment = fragment
    }

    fun getDramaSeriesDialogFragment(): SeriesListDialogFragment? {
        return dramaSeriesDialogFragment
    }

    fun setDramaSeriesDialogFragment(fragment: SeriesListDialogFragment?) {
        dramaSeriesDialogFragment = fragment
    }

    protected fun getUnlockAdState(): Int {
        return unlockAdState
    }

    protected fun setUnlockAdState(value: Int) {
        unlockAdState = value
    }

    protected fun getUnlockAdEnd(): Boolean {
        return unlockAdEnd
    }

    protected fun setUnlockAdEnd(value: Boolean) {
        unlockAdEnd = value
    }
}
