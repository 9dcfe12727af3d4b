/*
 * A bottom-sheet recharge dialog base that lists coin and VIP commodities, prices them from Play
 * Billing product details and starts a purchase through the payment route. initView binds the
 * subclass views, sizes items, attaches three adapters over the view model's lists and starts the
 * ad countdown. loadData fetches account data, queries in-app and subscription products, and hands
 * the merged result to preGoogleData. A tap on an item or the recharge area runs buyCommodity,
 * which registers a PaymentObserver and, on success, reloads user info before changePayState
 * refreshes and dismisses. The view model's operationAble flag is shared by all of these: false
 * while busy, it animates the loader and blocks item taps.
 */
package com.melbenix.payment.view.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Shader
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.android.billingclient.api.ProductDetails
import com.google.gson.Gson
import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.businesslayerlib.global.event.OperationEvent
import com.melbenix.businesslayerlib.reoprt.UMReportUtils
import com.melbenix.businesslayerlib.tool.AdsATUtil
import com.melbenix.businesslayerlib.tool.AppConfig
import com.melbenix.businesslayerlib.tool.toRequestBody
import com.melbenix.businesslayerlib.tool.toStorePriceStr
import com.melbenix.commonlib.adapter.ItemClickPresenter
import com.melbenix.commonlib.tool.AppTool
import com.melbenix.commonlib.tool.PaymentObserver
import com.melbenix.commonlib.tool.PaymentSubject
import com.melbenix.commonlib.tool.SPUtils
import com.melbenix.config.activity.BaseBindingActivity
import com.melbenix.config.dialog.LoadingDialogFragment1
import com.melbenix.config.dialog.ShadowDialogFragment
import com.melbenix.config.tool.ActivityMgr
import com.melbenix.config.tool.argument
import com.melbenix.config.tool.get
import com.melbenix.config.tool.showToast
import com.melbenix.model.usercenter.CoinCommodityInfoBean
import com.melbenix.model.usercenter.UserInfoResponseBean
import com.melbenix.model.usercenter.VipCommodityInfoBean
import com.melbenix.network.tool.AesEncryptUtils
import com.melbenix.payment.R
import com.melbenix.payment.base.MultiTypeAdapter
import com.melbenix.payment.databinding.PaymentRechargeItemCoinBinding
import com.melbenix.payment.databinding.PaymentRechargeItemVip2Binding
import com.melbenix.payment.databinding.PaymentRechargeItemVipOfferBinding
import com.melbenix.payment.tool.PayHelper
import com.melbenix.payment.view.TextViewSpannableUtils
import com.melbenix.payment.view.VipItemDecoration
import com.melbenix.payment.viewmodel.RechargeDramaDialogViewModel
import com.orhanobut.logger.Logger

import java.io.IOException
import java.io.Serializable
import java.util.HashMap

import kotlin.math.min
import kotlin.properties.Delegates

import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import org.json.JSONObject

import org.koin.android.ext.android.getKoin
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.emptyParameterDefinition

/**
 * Subclasses supply the layout, bindView and every view property below. The base reads those
 * abstract views from initView onward, so they must resolve once bindView has returned.
 */
abstract class RechargeBaseDialogFragment<VB : ViewDataBinding> : ShadowDialogFragment<VB>(),
    ItemClickPresenter<Any> {

    override var animStyle: Int? = com.melbenix.commonlib.R.style.dialogBottomScaleAnim

    override var gravity: Int = Gravity.BOTTOM

    /**
     * Arguments are read lazily on first access. The !! assumes argument returns the given
     * non-null default when a key is missing. mId is later sent to the payment route as a string.
     */
    private val mId: Int by lazy { argument("id", 0)!! }
    /**
     * A value of 1 selects the free-ad branch of the ad button and hides llAd2 in showAdView.
     */
    private val isFree: Int by lazy { argument("isFree", 0)!! }
    private val isAllFree: Int by lazy { argument("isAllFree", 0)!! }
    /**
     * Passed straight to CountDownTimer as millisInFuture, so it is read as milliseconds. Zero or
     * less skips the countdown in initView.
     */
    private val secondsRemaining: Long by lazy { argument("secondsRemaining", 0L)!! }
    private val commodityType: Int? by lazy { argument("commodityType", 0) }

    /**
     * Forwarded to ad initialisation and written into the report map as UM_Key_SourcePage.
     */
    private val sourcePage: String by lazy { argument("sourcePage", "")!! }

    /**
     * Set by the host. While it is null, both ad branches of onClick do nothing, and the dialog is
     * not dismissed either.
     */
    var adUtil: AdsATUtil? = null

    /**
     * Empty until the end of initView. show uses it to restore the plain ad label when no
     * countdown is running.
     */
    var textAdName: String = ""
    /**
     * Runs straight after showAd is called from the ad button. By then the dialog has already
     * dismissed itself.
     */
    var onConfirm: (() -> Unit)? = null

    /**
     * Two thirds of the shorter screen side, so the width stays the same in portrait and
     * landscape. On a 1080x2340 screen this is 712.8, and toInt sets 712 px on each VIP offer
     * item.
     */
    internal val vipItemWidth: Double by lazy {
        minWidth * 0.66
    }
    /**
     * Assigned once in initView, before initWidget attaches the adapters whose decorators read it.
     * Reading it earlier throws, because Delegates.notNull holds no value until it is set.
     */
    internal var coinItemWidth: Double by Delegates.notNull()
        private set

    /**
     * Set to 1 when a coin item is tapped and to 2 for a VIP item, just before buyCommodity runs.
     */
    var paySType = 1

    /**
     * The host callback runs before the framework dismissal, while the fragment state is still
     * intact.
     */
    override fun onDismiss(dialog: DialogInterface) {
        onDis?.invoke()
        super.onDismiss(dialog)
    }

    /**
     * Recomputed on each read from the current screen size. Using the smaller side keeps item
     * sizes independent of orientation.
     */
    private val minWidth: Int
        get() {
            return min(AppTool.getScreenWidth(), AppTool.getScreenHeight())
        }

    override fun getDimAmount(): Float = 0.3f

    /**
     * Read only once, in initView, for tvBuyCoinsNumber, so it must be set before the view is
     * created. After that, changePayItemData replaces the text.
     */
    var allUnlockCoin: Int = 0
    var showDialog: (() -> Unit)? = null
    var showFirstDiscount: (() -> Unit)? = null
    /**
     * Receives the coin and VIP items that setGoogleData passes back after store details are
     * merged in preGoogleData.
     */
    var onFirstCommodity: ((CoinCommodityInfoBean?, VipCommodityInfoBean?) -> Unit)? = null
    var onDis: (() -> Unit)? = null

    /**
     * Sent as sourcePage to the payment route and as the page name to ad initialisation.
     */
    private var pageName = "video-topup"
    /**
     * The order matters here. bindView must run before any abstract view is touched, and
     * coinItemWidth must be set before initWidget binds the adapters that use it.
     */
    override fun initView() {
        bindView()
        // Three coin items plus a fraction share the shorter screen side after an 8 dp inset, less
        // 12 dp each. If dp8 is 24 px and dp12 is 36 px, then a side of 1080 gives (1080 - 24) /
        // 3.2 - 36 = 330 - 36 = 294.
        coinItemWidth =
            (minWidth - resources.getDimension(R.dimen.dp8)) / 3.2 - resources.getDimension(R.dimen.dp12)
        initWidget()
        initObserver()

        // Turns two phrases in the legal text into links. The first callback opens the VIP service
        // page and the second the auto-renew page through the H5 route. Each page title uses the
        // same string that is passed as the matching span text.
        TextViewSpannableUtils().apply {
            setClickableSpanCallBack(
                {
                    ARouter.getInstance()
                        .build("/home/H5")
                        .withString("h5title", resources.getString(R.string.google_this2))
                        .withString(
                            "h5url",
                            "https://static.app.example/privacy_agreement/Shorts/shorts_vip_service.html"
                        )
                        .navigation()
                },
                {
                    ARouter.getInstance()
                        .build("/home/H5")
                        .withString("h5title", resources.getString(R.string.google_this3))
                        .withString(
                            "h5url",
                            "https://static.app.example/privacy_agreement/Shorts/shorts_autorenew.html"
                        )
                        .navigation()
                }
            )
            setSpannable(
                resources.getString(R.string.google_this1),
                resources.getString(R.string.google_this2),
                resources.getString(R.string.google_this3),
                tvShuoMing,
                Color.parseColor("#FF3E5D")
            )
        }

        // Members in group 1 lose the standard VIP list and the recharge area. They see the second
        // VIP list unless vipTypeB is 1, in which case no VIP list is shown at all.
        if (AccountBean.memberGroup == 1) {
            rvVipList.visibility = View.GONE
            if (AccountBean.vipTypeB == 1) rvVipList2.visibility = View.GONE else rvVipList2.visibility =
                View.VISIBLE
            viewAreaRecharge.visibility = View.GONE
        } else {
            rvVipList.visibility = View.VISIBLE
            rvVipList2.visibility = View.GONE
            viewAreaRecharge.visibility = View.VISIBLE
        }
        // The trailing space separates the count from whatever the layout places after it.
        tvBuyCoinsNumber.text = "$allUnlockCoin "

        updateBalanceText()
        context?.let {
            // Only the exact stored value "0,1" shows the first commodity list; any other value
            // shows the second. Both lists share commodityAdapter, so only which one is visible
            // differs. With no context, neither visibility is changed.
            if ("0,1" == SPUtils.getString("RECHARGE_SHOW_SORT", it)) {
                rvCommodityList.visibility = View.VISIBLE
                rvCommodityList2.visibility = View.GONE
            } else {
                rvCommodityList.visibility = View.GONE
                rvCommodityList2.visibility = View.VISIBLE
            }
        }

        // The gradient is applied in a posted block so that the button has been measured.
        tvAdBg.setGradientColor(arrayOf("#F97D5D", "#FC3E9C"))
        // The label shows the whole seconds left, so 4500 ms remaining shows the watched_ad text
        // followed by "(4)". secondsRemaining2 mirrors the timer and blocks the ad click while it
        // is above zero.
        if (secondsRemaining > 0) {
            countDownTimer1 = object : CountDownTimer(secondsRemaining, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    secondsRemaining2 = millisUntilFinished
                    tvAdBg.text =
                        getString(R.string.watched_ad) + "(" + (secondsRemaining2 / 1000).toString() + ")"
                }

                override fun onFinish() {
                    secondsRemaining2 = 0
                    tvAdBg.text = getString(R.string.watched_ad)
                }
            }
            countDownTimer1?.start()
        }
        // Setting this last lets show tell whether the views have been bound.
        textAdName = getString(R.string.watched_ad)
    }


    /**
     * Called first in initView. It must make every abstract view property below readable.
     */
    protected abstract fun bindView()
    protected abstract val rechargeViewModel: RechargeDramaDialogViewModel

    protected abstract val tvBuyCoinsNumber: TextView
    protected abstract val rvCommodityList: RecyclerView
    protected abstract val rvCommodityList2: RecyclerView
    protected abstract val rvVipList2: RecyclerView
    protected abstract val ivRechargeLoading: ImageView
    protected abstract val tvBalance: TextView
    protected abstract val tvShuoMing: TextView
    protected abstract val rvVipList: RecyclerView
    protected abstract val viewAreaRecharge: View
    protected abstract val clAdView: View
    protected abstract val llAd2: View
    protected abstract val tvAdBg: TextView
    protected abstract val tvAdTimes: TextView
    /**
     * Builds the balance line from the global account values. For example, 120 coins and 30 bonus
     * give "<balance label> 120 <coin suffix> 30 <bonus suffix>". The purchase observer calls it
     * again after a successful payment.
     */
    open fun updateBalanceText() {

        val coinTxt = ActivityMgr.context.resources?.getString(R.string.balance_maohao)
        val coinHouzui = ActivityMgr.context.resources?.getString(R.string.coins_shuhao)
        val bonusHouzui = ActivityMgr.context.resources?.getString(R.string.kongge_bonus)

        tvBalance.text =
            "$coinTxt ${AccountBean.coinsBalance} $coinHouzui ${AccountBean.bonusBalance} $bonusHouzui"
    }

    /**
     * All four lists scroll horizontally. The two commodity lists share one adapter, while the two
     * VIP lists each have their own adapter over the same vipList, so every list reflects the same
     * data.
     */
    private fun initWidget() {
        rvCommodityList.setLayoutManager(
            LinearLayoutManager(
                rvCommodityList.context ?: ActivityMgr.context,
                RecyclerView.HORIZONTAL, false
            )
        );
        rvCommodityList.setAdapter(commodityAdapter)
        rvCommodityList2.setLayoutManager(
            LinearLayoutManager(
                rvCommodityList2.context ?: ActivityMgr.context,
                RecyclerView.HORIZONTAL, false
            )
        );
        rvCommodityList2.setAdapter(commodityAdapter)
        rvVipList.setLayoutManager(
            LinearLayoutManager(
                rvVipList.context ?: ActivityMgr.context,
                RecyclerView.HORIZONTAL, false
            )
        );
        // The item offset decoration goes on the first VIP list only.
        rvVipList.addItemDecoration(VipItemDecoration());//偏移
        rvVipList.adapter = vipAdapter
        rvVipList2.setLayoutManager(
            LinearLayoutManager(
                rvVipList2.context ?: ActivityMgr.context,
                RecyclerView.HORIZONTAL, false
            )
        );
        rvVipList2.adapter = vip2Adapter
    }


    /**
     * Two independent requests start here. The first chain fetches conduct info, then init data,
     * then store products. getData runs alongside it and only fills the unlock counter. Only the
     * first chain shows and dismisses the loading dialog.
     */
    override fun loadData(isRefresh: Boolean) {
        super.loadData(isRefresh)

        // The dialog is dismissed in the initData callback, and again in preGoogleData once the
        // products arrive.
        showLoadingDialog()
        rechargeViewModel.getUserConductInfo {
            rechargeViewModel.initData { isResult ->
                dismissLoadingDialog()
                // A false result (failure) shows the network-error toast.
                // The product query below still runs either way.
                if (!isResult) {
                    ActivityMgr.context.getString(R.string.reader_txt_status_net_error).showToast()
                }
                // Without a host activity no store query runs, preGoogleData is skipped and
                // operationAble is left as it was.
                activity?.let { content ->
                    if (rechargeViewModel.idList.isNotEmpty() && rechargeViewModel.idSubList.isNotEmpty()) {
                        //查询商品详情
                        val googleList = mutableListOf<ProductDetails>()
                        // In-app products (type 0) are queried first, and subscriptions (type 1)
                        // only inside that callback. Both results therefore land in googleList
                        // before the single preGoogleData call. A null result at either step adds
                        // nothing.
                        PayHelper.querySkuDetails(
                            content,
                            0,
                            rechargeViewModel.idList
                        ) {
                            it?.forEach { skuDetails ->
                                googleList.add(skuDetails)
                            }
                            PayHelper.querySkuDetails(
                                content,
                                1,
                                rechargeViewModel.idSubList
                            ) {
                                it?.forEach { skuDetails ->
                                    googleList.add(skuDetails)
                                }
                                preGoogleData(googleList)
                            }
                        }
                    } else if (rechargeViewModel.idList.isNotEmpty()) {
                        // A null result reaches preGoogleData as an empty list. That call is the
                        // step that sets operationAble back to true.
                        PayHelper.querySkuDetails(content, 0, rechargeViewModel.idList) {
                            preGoogleData(it ?: emptyList())
                        }
                    } else if (rechargeViewModel.idSubList.isNotEmpty()) {
                        PayHelper.querySkuDetails(content, 1, rechargeViewModel.idSubList) {
                            preGoogleData(it ?: emptyList())
                        }
                    } else {
                        // With no product ids there is nothing to price, so the busy flag is
                        // cleared directly.
                        rechargeViewModel.operationAble.value = true
                    }
                }
            }
        }

        // The counter shows remaining over total: totalTimes 5 and unlockTimes 2 give " 3/5 ". A
        // false result or missing data clears the text.
        rechargeViewModel.getData { result ->
            val isResult: Boolean = result as Boolean
            val data = rechargeViewModel.data.value
            if (isResult && data != null) {
                rechargeViewModel.unlockTimesStr.value =
                    " ${data.totalTimes - data.unlockTimes}/${data.totalTimes} "
            } else {
                rechargeViewModel.unlockTimesStr.value = ""
            }
        }

    }

    /**
     * Both observers follow this fragment's lifecycle. The loading animation runs while
     * operationAble is false and stops when it turns true.
     */
    private fun initObserver() {
        rechargeViewModel.defUI.toastEvent.observe(this) {
            it?.let { msg ->
                msg.showToast(context ?: ActivityMgr.context)
            }
        }
        rechargeViewModel.operationAble.observe(this) {
            // The update is posted to whichever activity ActivityMgr reports as current. If there
            // is none, the animation is left unchanged.
            ActivityMgr.currentActivity()?.runOnUiThread {
                if (it) {
                    (ivRechargeLoading.drawable as AnimationDrawable).stop()
                } else {
                    (ivRechargeLoading.drawable as AnimationDrawable).start()
                }
            }
        }
    }

    /**
     * Runs every step on the UI thread of the host activity. It is the common end point of every
     * store query path: it merges the prices, reports the first commodities, clears the busy flag
     * and closes both loading indicators. If the fragment has no activity, none of this happens.
     */
    private fun preGoogleData(googleList: List<ProductDetails>) {
        activity?.runOnUiThread {
            rechargeViewModel.setGoogleData(googleList) { coin, vip ->
                onFirstCommodity?.invoke(coin, vip)
            }
            rechargeViewModel.operationAble.value = true
            dismissLoading()
            dismissLoadingDialog()
        }
    }

    /**
     * Non-commodity entries in vipList get view type 0 and the empty layout. The decorator styles
     * only VipCommodityInfoBean rows, and only when they bind to the offer layout.
     */
    private val vipAdapter: MultiTypeAdapter<Any> by lazy {
        MultiTypeAdapter(
            context ?: ActivityMgr.context,
            rechargeViewModel.vipList,
            object : MultiTypeAdapter.MultiViewTyper {
                override fun getViewType(item: Any, position: Int): Int {

                    if (item is VipCommodityInfoBean) {
                        return 2
                    }
                    return 0
                }

            }).apply {
            addViewTypeToLayoutMap(
                2, R.layout.payment_recharge_item_vip_offer
            )
            addViewTypeToLayoutMap(0, R.layout.payment_recharge_item_vip_empty)
            setItemPresenter(this@RechargeBaseDialogFragment)
            setItemDecorator { holder, position, viewType ->
                rechargeViewModel.vipList[position].let {
                    if (it is VipCommodityInfoBean && holder != null) {
                        (holder.binding as? PaymentRechargeItemVipOfferBinding)?.run {
                            // Each offer item gets the fixed vipItemWidth, and the old price is
                            // struck through by adding to its existing paint flags.
                            viewVipCommodity.layoutParams.width = vipItemWidth.toInt()
                            tvVipOldPrice.paintFlags =
                                tvVipOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                            // A first-discount offer always shows a corner label: first week for
                            // type 5 and first month otherwise. This overrides any cornerTxt.
                            if (it.isFirstDiscount) {
                                tvCornerTxt.text = getString(
                                    if (it.type == 5) {
                                        R.string.first_week
                                    } else {
                                        R.string.first_month
                                    }
                                )
                                tvCornerTxt.visibility = View.VISIBLE
                            } else {
                                // Without a first discount, the corner shows cornerTxt and is
                                // hidden when that text is empty.
                                tvCornerTxt.visibility =
                                    if (TextUtils.isEmpty(it.cornerTxt)) View.GONE else View.VISIBLE
                                tvCornerTxt.text = it.cornerTxt
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Binds the same vipList as vipAdapter, but with the second item layout. This adapter is used
     * for members in group 1.
     */
    private val vip2Adapter: MultiTypeAdapter<Any> by lazy {
        MultiTypeAdapter(
            context ?: ActivityMgr.context,
            rechargeViewModel.vipList,
            object : MultiTypeAdapter.MultiViewTyper {
                override fun getViewType(item: Any, position: Int): Int {

                    if (item is VipCommodityInfoBean) {
                        return 2
                    }
                    return 0
                }

            }).apply {
            addViewTypeToLayoutMap(
                2, R.layout.payment_recharge_item_vip2
            )
            addViewTypeToLayoutMap(0, R.layout.payment_recharge_item_vip_empty)
            setItemPresenter(this@RechargeBaseDialogFragment)
            setItemDecorator { holder, position, viewType ->
                rechargeViewModel.vipList[position].let {
                    if (it is VipCommodityInfoBean && holder != null) {
                        (holder.binding as? PaymentRechargeItemVip2Binding)?.run {
                            // The name shows coinsAndBonus. The two detail lines show the
                            // converted coins and the bonus.
                            tvVipName.text = it.coinsAndBonus.toString()
                            tvVipDoc.text = it.conversionCoin.toString()
                            tvVipDoc2.text = it.bonus.toString()
                            if (!TextUtils.isEmpty(it.cornerTxt)) {
                                llJiaobiao.visibility = View.VISIBLE
                                tvJiaobiao.text = it.cornerTxt
                            } else {
                                llJiaobiao.visibility = View.GONE
                                tvJiaobiao.text = it.cornerTxt
                            }
                            // Types 1 and 5 are shown as weekly plans. The daily bonus uses
                            // integer division, so a bonus of 100 shows 14 per day.
                            if (it.type == 1 || it.type == 5) {
                                tvHyMrBg.text = "${it.bonus / 7}" + getString(R.string.meiday)
                                ivWeekOrMon.setImageResource(R.drawable.ic_item_week)
                                tvVipName2.text = getContext()?.resources?.getString(R.string.in_total_week)
                                // Day price is price/100 split over discountAmount days, written
                                // as the store writes its price. With price 999 and discountAmount
                                // 7: 9.99 / 7 = 1.427, shown as "$1.43" ("1,43 $" in a German
                                // locale).
                                val platformPrice = it.googlePriceStr
                                val payDoc = (it.price / 100.0 / it.discountAmount).toStorePriceStr(it.googlePricesCode)
                                // The struck-through daily price is hidden only when it equals the
                                // store price string exactly. INVISIBLE keeps its space, so the
                                // row does not shift.
                                if (platformPrice == payDoc){
                                    tvPrice2.visibility = View.INVISIBLE
                                }else{
                                    tvPrice2.visibility = View.VISIBLE
                                }
                                tvPrice2.text = payDoc
                                // The main price is the store's own formatted string followed by
                                // the weekly suffix.
                                tvPrice.text = "$platformPrice" + getString(R.string.xiegang_w)
                                // Assigning the flags replaces any others on this paint, leaving
                                // only strike-through and anti-aliasing.
                                tvPrice2.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                            } else {
                                // All other types are shown as monthly plans, with the bonus split
                                // over 31 days: a bonus of 100 shows 3 per day.
                                tvHyMrBg.text = "${it.bonus / 31}" + getString(R.string.meiday)
                                ivWeekOrMon.setImageResource(R.drawable.ic_item_mon)
                                tvVipName2.text = getContext()?.resources?.getString(R.string.in_total_month)
                                val platformPrice = it.googlePriceStr
                                val payDoc = (it.price / 100.0 / it.discountAmount).toStorePriceStr(it.googlePricesCode)
                                if (platformPrice == payDoc){
                                    tvPrice2.visibility = View.INVISIBLE
                                }else{
                                    tvPrice2.visibility = View.VISIBLE
                                }
                                tvPrice2.text = payDoc
                                tvPrice.text = "$platformPrice" + getString(R.string.xiegang_m)
                                tvPrice2.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Serves both commodity lists. CoinCommodityInfoBean rows get type 1 and the coin layout, and
     * every other row gets the empty layout.
     */
    private val commodityAdapter: MultiTypeAdapter<Any> by lazy {
        MultiTypeAdapter(
            context ?: ActivityMgr.context,
            rechargeViewModel.commodityList,
            object : MultiTypeAdapter.MultiViewTyper {
                override fun getViewType(item: Any, position: Int): Int {
                    return if (item is CoinCommodityInfoBean)
                        1 else 0
                }

            }).apply {
            addViewTypeToLayoutMap(
                1, R.layout.payment_recharge_item_coin
            )
            addViewTypeToLayoutMap(0, R.layout.payment_recharge_item_vip_empty)
            setItemPresenter(this@RechargeBaseDialogFragment)
            setItemDecorator { holder, position, viewType ->
                rechargeViewModel.commodityList[position].let {
                    if (it is CoinCommodityInfoBean && holder != null) {
                        (holder.binding as? PaymentRechargeItemCoinBinding)?.run {
                            // Sets the width computed in initView so that the coin items keep a
                            // uniform size.
                            viewBorderCoinCommodity.layoutParams.width = coinItemWidth.toInt()
                            var kongge_bonus =
                                getContext()?.resources?.getString(R.string.kongge_bonus)
                            var coins_ =
                                getContext()?.resources?.getString(R.string.coins_)
                            // Group 1 members see the bonus amount, for example "50 <bonus
                            // suffix>". Other users see giveCoin with the coin suffix. In both
                            // cases a value of zero hides the line, and the other line is always
                            // hidden.
                            val member = AccountBean.memberGroup
                            if (member == 1) {
                                if (it.bonus > 0) {
                                    tvGiveCoins2.visibility = View.VISIBLE
                                    tvGiveCoins2.text = "${it.bonus} $kongge_bonus"
                                } else {
                                    tvGiveCoins2.visibility = View.GONE
                                }
                                tvGiveCoins.visibility = View.GONE
                            } else {
                                if (it.giveCoin > 0) {
                                    tvGiveCoins.visibility = View.VISIBLE
                                    tvGiveCoins.text = "${it.giveCoin} $coins_"
                                } else {
                                    tvGiveCoins.visibility = View.GONE
                                }
                                tvGiveCoins2.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Replaces the coin count shown on the recharge button, but only while the binding exists.
     */
    open fun changePayItemData(index: Int, consumeCoin: Int) {
        bindingView?.run {
            tvBuyCoinsNumber.text = consumeCoin.toString()
        }
    }

    /**
     * Starts a fresh ad countdown of the given milliseconds and cancels any earlier countdown2
     * first, so only one of these runs. A time of zero or less changes nothing.
     */
    open fun changeTime(time: Long) {
        if (time > 0) {
            countDownTimer2?.cancel()
            countDownTimer2 = object : CountDownTimer(time, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    secondsRemaining2 = millisUntilFinished
                    // secondsRemaining2 keeps updating after detach, but the label is only written
                    // while the fragment is attached, because getString needs a context.
                    if (isAdded && activity != null) {
                        tvAdBg.text = getString(R.string.watched_ad) +
                                "(" + (secondsRemaining2 / 1000).toString() + ")"

                    }
                }

                override fun onFinish() {
                    secondsRemaining2 = 0
                    if (isAdded && activity != null)
                        tvAdBg.text = getString(R.string.watched_ad)
                }
            }
            countDownTimer2?.start()
        }
    }

    /**
     * Milliseconds left on the current ad countdown, or 0 when idle. While it is positive, a tap
     * on the ad button does nothing.
     */
    var secondsRemaining2: Long = 0
    private var countDownTimer1: CountDownTimer? = null
    private var countDownTimer2: CountDownTimer? = null
    /**
     * textAdName stays empty until initView has run, so tvAdBg is touched here only on later
     * shows, once the views exist. The plain label is restored only when no countdown is running.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        if (!TextUtils.isEmpty(textAdName)) {
            if (secondsRemaining2 <= 0) {
                tvAdBg.text = textAdName
            }
        }
    }

    private var loadingDialogFragment1: LoadingDialogFragment1? = null
    private var paymentObserver: PaymentObserver? = null

    /**
     * Closes the host activity's own loading indicator, but only for a BaseBindingActivity host
     * while this fragment is attached.
     */
    private fun dismissLoading() {
        if (activity is BaseBindingActivity<*> && isAdded) {
            (activity as BaseBindingActivity<*>).dismissLoading()
        }
    }

    /**
     * Each handled click goes through AppTool.singleClick before dispatching on the view id.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        v?.let {
            AppTool.singleClick(it) {
                when (it.id) {
                    R.id.view_area_recharge -> {
                        buyCommodity()
                    }

                    // The ad button acts only when operationAble is true. With no unlock data it
                    // reloads instead. A running countdown makes the tap do nothing, and isFree 1
                    // takes the free-ad path.
                    R.id.tvAdBg -> {
                        if (rechargeViewModel.operationAble.value == true)
                            if (rechargeViewModel.data.value == null) {
                                loadData(true)
                            } else {
                                if (secondsRemaining2 > 0) {
                                } else if (isFree == 1) {
                                    activity?.let { activity ->
                                        adUtil?.run {
                                            // The loading dialog is shown and this dialog
                                            // dismisses itself before the ad is set up. Because
                                            // the showAd callback is empty, onConfirm runs as soon
                                            // as the ad is requested, not when it completes.
                                            showLoadingDialog()
                                            dismiss()
                                            this.initAd(activity, sourcePage, pageName)

                                            // The ad placement name depends on
                                            // AccountBean.userAdType, with type 1 using the free
                                            // video placement.
                                            val adName =
                                                if (AccountBean.userAdType == 1) "freevideo0Ads" else "limitfreeAds"
                                            // The report tags this tap as a click ("c") on the
                                            // unlock popup ad button. The recommend id and
                                            // duration are left empty.
                                            val map: MutableMap<String, Any> = HashMap()
                                            map["UM_Key_PageName"] = ("video-epsUnlockPopup")
                                            map["UM_Key_RecommendId"] = ("")
                                            map["UM_Key_SourcePage"] = (sourcePage)
                                            map["UM_Key_Action"] = ("c")
                                            map["UM_Key_Duration"] = ("")
                                            map["UM_Key_ButtonType"] = ("UnlockPopupAdBtn")
                                            context?.let { ctx -> UMReportUtils.pageType(ctx, map) }
                                            showAd(activity, adName) {
                                            }
                                            onConfirm?.invoke()
                                        }
                                    }
                                } else {
                                    // On the paid path, an ad is offered only while the view
                                    // model's unlockTimes count is above zero. Otherwise the tap
                                    // does nothing.
                                    val canWatchAdd =
                                        rechargeViewModel.unlockTimes.get(0) > 0

                                    if (canWatchAdd)
                                        activity?.let { activity ->
                                            adUtil?.run {
                                                showLoadingDialog()
                                                dismiss()
                                                this.initAd(activity, sourcePage, pageName)
                                                val map: MutableMap<String, Any> = HashMap()
                                                map["UM_Key_PageName"] = ("video-epsUnlockPopup")
                                                map["UM_Key_RecommendId"] = ("")
                                                map["UM_Key_SourcePage"] = (sourcePage)
                                                map["UM_Key_Action"] = ("c")
                                                map["UM_Key_Duration"] = ("")
                                                map["UM_Key_ButtonType"] = ("UnlockPopupAdBtn")
                                                context?.let { ctx ->
                                                    UMReportUtils.pageType(
                                                        ctx,
                                                        map
                                                    )
                                                }
                                                showAd(activity, "unlockvideoAds") {
                                                }
                                                onConfirm?.invoke()
                                            }
                                        }
                                }
                            }
                    }

                    // Closes the dialog without starting any purchase or ad.
                    R.id.v_hide -> {
                        dismiss()
                    }
                }
            }
        }
    }

    abstract override fun getLayoutId(): Int


    /**
     * Marks the dialog busy, then replaces any earlier observer so that only one PaymentObserver
     * from this dialog stays attached. It then opens the payment screen with the chosen commodity.
     */
    private fun buyCommodity() {
        rechargeViewModel.operationAble.value = false
        showLoadingDialog()
        paymentObserver?.let {
            PaymentSubject.remove(it)
        }
        paymentObserver = object : PaymentObserver() {
            override fun onSuccess(type: Int, isRefresh: Boolean, coins: Int) {
                // Success and failure are acted on only for type 6 events. Other types leave the
                // busy flag as it was.
                if(type==6){
                    OperationEvent.initiateBuyState(true)
                    Logger.e("2353457547875673000")
                    activity?.runOnUiThread {
                        updateBalanceText()
                        // After a payment, the user profile is fetched again so the balances and
                        // VIP state in AccountBean match the server. The request is an
                        // authenticated POST with an empty body to the user-info path on
                        // AppConfig.getUrl(3), sent through the OkHttpClient held in Koin.
                        val userInfoUrl = AppConfig.getUrl(3) + "userInfo/getUserInfo"
                        val request: Request = Request.Builder()
                            .url(userInfoUrl)
                            .addHeader("BearerToken", AccountBean.bearerToken).post(
                                HashMap<String, Any>().toRequestBody()
                            ).build()
                        ((getKoin().instanceRegistry.resolve(
                            InstanceRequest(
                                "",
                                OkHttpClient::class,
                                null,
                                emptyParameterDefinition()
                            )
                        ) as OkHttpClient).newCall(request))
                            .enqueue(object : okhttp3.Callback {
                                // A network failure still leaves the dialog usable: the busy flag
                                // is cleared, the observer detaches and changePayState reloads and
                                // dismisses, all on the UI thread.
                                override fun onFailure(call: Call, e: IOException) {
                                    activity?.runOnUiThread {
                                        rechargeViewModel.operationAble.value = true
                                        if (paymentObserver != null)
                                            paymentObserver?.run {
                                                PaymentSubject.remove(this)
                                            }
                                        changePayState(isRefresh)
                                    }
                                }

                                override fun onResponse(call: Call, response: Response) {
                                    // The body can be read only once, so it is kept in str for the
                                    // checks and the parse.
                                    var str: String? = response.body?.string()
                                    // contains is a substring check. A body that mentions "source"
                                    // without holding it as a key makes getString throw, which
                                    // lands in the catch branch.
                                    if (!TextUtils.isEmpty(str) && str!=null && str.contains("source")) {
                                        try {
                                            // The profile arrives as an encrypted "source" field.
                                            // It is decrypted, parsed with Gson into
                                            // UserInfoResponseBean and copied into AccountBean
                                            // before any UI work.
                                            val jsonObject = JSONObject(str)
                                            str = jsonObject.getString("source")
                                            str = AesEncryptUtils.decryptAes(str)
                                            val userInfoResponseBean = Gson().fromJson(
                                                str,
                                                UserInfoResponseBean::class.java
                                            )
                                            AccountBean.updateInfoByNetInfo(userInfoResponseBean)
                                            activity?.runOnUiThread {
                                                // The daily bonus dialog is requested only for
                                                // vipTypeB 1 users who have bonus claims left today
                                                // and have not yet claimed one.
                                                if(AccountBean.vipTypeB==1&&AccountBean.todayCanGetBonusNums>0&& AccountBean.todayIsGetGiveBonus==0){
                                                    OperationEvent.initiateShowDia(true)
                                                }
                                                rechargeViewModel.operationAble.value = true
                                                if (paymentObserver != null)
                                                    paymentObserver?.run {
                                                        PaymentSubject.remove(this)
                                                    }
                                                changePayState(isRefresh)
                                            }
                                        } catch (e: Exception) {
                                            // The UI reset is posted and the exception is logged,
                                            // so the dialog recovers from a bad response.
                                            activity?.runOnUiThread {
                                                rechargeViewModel.operationAble.value = true
                                                if (paymentObserver != null)
                                                    paymentObserver?.run {
                                                        PaymentSubject.remove(this)
                                                    }
                                                changePayState(isRefresh)
                                            }
                                            e.printStackTrace()
                                        }

                                    } else {
                                        // A response without a usable body resets the dialog in
                                        // the same way as a failed request.
                                        activity?.runOnUiThread {
                                            rechargeViewModel.operationAble.value = true
                                            if (paymentObserver != null)
                                                paymentObserver?.run {
                                                    PaymentSubject.remove(this)
                                                }
                                            changePayState(isRefresh)
                                        }
                                    }
                                }
                            })
                    }
                }
            }

            // A failed type 6 payment clears the busy flag and detaches the observer. Unlike
            // success, it neither reloads nor dismisses the dialog.
            override fun onFile(type: Int) {
                if (type == 6) {
                    rechargeViewModel.operationAble.value = true
                    if (paymentObserver != null)
                        paymentObserver?.run {
                            PaymentSubject.remove(this)
                        }
                }
            }
        }
        // The observer is attached before navigation, so that no payment result is missed.
        paymentObserver?.run { PaymentSubject.attach(this) }

        // The chosen commodity travels as Serializable under "data". A non-null chooseCommodity
        // that is not Serializable makes this cast throw, while null passes through.
        val postcard = ARouter.getInstance()
            .build("/payment/Payment")
        postcard.with(Bundle().apply {
            putString("sourcePage", pageName)
            putString("id", mId.toString())
            putInt("change", 1)
            putInt("index", 8)
            putInt("number", 6)
            putInt("type", 1)
            putBoolean("checkFirstDiscount", true)
            putSerializable("data", rechargeViewModel.chooseCommodity as Serializable?)
        }).navigation()
        // Only the short-lived loading dialog closes here. operationAble stays false until the
        // observer receives a type 6 result.
        dismissLoadingDialog()
    }

    /**
     * Lets subclasses or hosts clear the busy flag without going through a payment result.
     */
    open fun changeOperationAble(){
        rechargeViewModel.operationAble.value = true
    }

    /**
     * Any earlier loading dialog is closed first, and a new instance is made each time, so at most
     * one is tracked. Both the cancel and outside-cancel flags take the same value.
     */
    private fun showLoadingDialog(outsideCancelAble: Boolean = true) {
        dismissLoadingDialog()
        loadingDialogFragment1 = LoadingDialogFragment1().apply {
            cancelAble = outsideCancelAble
            this.outsideCancelAble = outsideCancelAble
        }

        // show can throw when the child fragment manager has already saved its state. The error is
        // logged and the new instance dismissed, so the caller carries on.
        try {
            if (loadingDialogFragment1?.isAdded != true) {
                loadingDialogFragment1?.show(childFragmentManager, "showLoading1")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            loadingDialogFragment1?.dismiss()

        }
    }

    /**
     * Closes the tracked loading dialog. Exceptions are logged and swallowed, so every path can
     * call this without first checking the state.
     */
    open fun dismissLoadingDialog() {
        try {
            loadingDialogFragment1?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Item taps are ignored while operationAble.get(true) is false, so a second purchase cannot
     * start while buyCommodity has the dialog busy.
     */
    override fun onItemClick(view: View?, item: Any) {
        view?.let { v ->
            if (rechargeViewModel.operationAble.get(true))
                AppTool.singleClick(v) {
                    when (v.id) {
                        R.id.view_border_coin_commodity -> {
                            rechargeViewModel.changeChooseCommodity(item)
                            paySType = 1
                            buyCommodity()
                        }

                        R.id.view_border_vip_commodity -> {
                            rechargeViewModel.changeChooseCommodity(item)
                            paySType = 2
                            buyCommodity()
                        }
                    }
                }
        }
    }

    /**
     * Refreshes after a payment: firstRechargeRefresh when the payment event asks for a refresh,
     * otherwise a full loadData. The dialog then closes, but only if it is still attached.
     */
    internal fun changePayState(isRefresh: Boolean) {

        rechargeViewModel.operationAble.value = true
        if (isRefresh)
            rechargeViewModel.firstRechargeRefresh()
        else loadData(true)
        if(isAdded){
            dismiss()
        }
    }

    /**
     * Shows the ad area. Free unlocks hide the llAd2 part of it.
     */
    open fun showAdView() {
        if (isFree == 1) {
            llAd2.visibility = View.GONE
        } else {
            llAd2.visibility = View.VISIBLE
        }
        clAdView.visibility = View.VISIBLE
    }

    open fun hideAdView() {
        clAdView.visibility = View.GONE
    }

    /**
     * Shows remaining over total: unlockTimes 3 and totalTimes 5 give " 2/5 ".
     */
    open fun setAdText(unlockTimes: Int, totalTimes: Int) {
        tvAdTimes.text = " ${totalTimes - unlockTimes}/${totalTimes} "
    }

    /**
     * Records one unlock used: unlockTimes 2 with totalTimes 5 becomes 1 and shows " 4/5 ". The
     * same formula as loadData is used, and the text is cleared when no data is loaded.
     */
    open fun getData() {
        val data = rechargeViewModel.data.value
        if (data != null) {
            data.unlockTimes = data.unlockTimes - 1
            rechargeViewModel.unlockTimes.value = (data.unlockTimes)
            rechargeViewModel.unlockTimesStr.value =
                " ${data.totalTimes - data.unlockTimes}/${data.totalTimes} "
        } else {
            rechargeViewModel.unlockTimesStr.value = ""
        }
    }


    /**
     * Paints the text with a horizontal gradient. The default ends run from paddingStart to
     * measuredWidth minus paddingEnd at y 0, so a 300 px view with 20 px padding on each side runs
     * from 20 to 280. With null positions the colors are spread evenly.
     */
    private fun TextView.setGradientColor(
        colors: Array<String>,
        positions: FloatArray? = null,
        start: PointF? = null,
        end: PointF? = null,
        tile: Shader.TileMode? = Shader.TileMode.CLAMP
    ) {
        // The gradient is posted so that measuredWidth is known; before layout it would be 0.
        post {
            paint.let {
                it.shader = LinearGradient(
                    start?.x ?: paddingStart.toFloat(),
                    start?.y ?: 0f,
                    end?.x ?: measuredWidth - paddingEnd.toFloat(),
                    end?.y ?: 0f,
                    colors.map { color -> Color.parseColor(color) }.toIntArray(),
                    positions,
                    tile
                )
                invalidate()
            }
        }
    }

    /**
     * Both countdowns are cancelled so that their callbacks no longer write to the label or to
     * secondsRemaining2 once the fragment is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer1?.cancel()
        countDownTimer2?.cancel()
    }
}
