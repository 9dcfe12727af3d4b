/*
 * Shows a store page whose commodity list, held by WalletViewModel, appears in a two-column grid;
 * loadData has the view model fetch product ids, then asks Google Play for their details and
 * merges them back in. Tapping a commodity or the recharge area opens the payment route, after
 * first attaching a PaymentObserver to PaymentSubject; results of type 4 re-enable the page and
 * detach that observer. The shared LiveData operationAble gates item clicks and switches between
 * the buy label and a loading animation. Back presses and the left title button both go through
 * showExitDialog, which shows at most three offer dialogs per calendar day to users with vipType
 * 0, counted in SPUtils. Page-view analytics are sent on resume and on destroy.
 */
package com.melbenix.payment.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.android.billingclient.api.ProductDetails
import com.melbenix.businesslayerlib.activity.BaseATBar2Activity
import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.businesslayerlib.global.event.OperationEvent
import com.melbenix.businesslayerlib.reoprt.GoogleReportUtils
import com.melbenix.businesslayerlib.reoprt.UMReportUtils
import com.melbenix.commonlib.adapter.ItemClickPresenter
import com.melbenix.commonlib.tool.AppTool.singleClick
import com.melbenix.commonlib.tool.PaymentObserver
import com.melbenix.commonlib.tool.PaymentSubject
import com.melbenix.commonlib.tool.SPUtils
import com.melbenix.config.dialog.ShadowDialogFragment
import com.melbenix.config.tool.argument
import com.melbenix.config.tool.get
import com.melbenix.config.tool.showToast
import com.melbenix.model.usercenter.CoinCommodityInfoBean
import com.melbenix.payment.R
import com.melbenix.payment.base.MultiTypeAdapter
import com.melbenix.payment.databinding.PaymentWalletActivityBinding
import com.melbenix.payment.tool.PayHelper
import com.melbenix.payment.viewmodel.WalletViewModel
import com.melbenix.payment.viewmodel.applyGoogleData
import org.koin.android.viewmodel.ext.android.viewModel
import java.io.Serializable
import java.util.Calendar

@Route(path = "/payment/Wallet")
class WalletActivity : BaseATBar2Activity<PaymentWalletActivityBinding>(),
    ItemClickPresenter<Any> {

    companion object {
        /**
         * Mode for purchases started from the page itself; the payment route then gets index 9.
         */
        private const val KEY_PAY = 0

        /**
         * Mode for purchases started from the exit dialog; a successful purchase in this mode also
         * finishes the activity.
         */
        const val KEY_PAYMENT = 1
    }

    override fun getLayoutId(): Int = R.layout.payment_wallet_activity

    override fun getContainerView(): ViewGroup {
        return bindingView.ATContainer
    }

    /**
     * Content id forwarded to the payment route; when present, a successful purchase also calls
     * OperationEvent.initiateBuyState.
     */
    private val contentId: String? by lazy { argument<String?>("id", null) }

    private val contentType: Int by lazy { argument("change", 0)!! }

    private val mViewModel: WalletViewModel by viewModel()
    /**
     * The adapter reads mViewModel.commodityList directly. CoinCommodityInfoBean items get view
     * type 1 with the coin layout, and every other item gets type 2 with the vip layout.
     */
    private val commodityAdapter: MultiTypeAdapter<Any> by lazy {
        MultiTypeAdapter(mContext, mViewModel.commodityList,
            object : MultiTypeAdapter.MultiViewTyper {
                override fun getViewType(item: Any, position: Int): Int {
                    return when (item) {
                        is CoinCommodityInfoBean -> 1
                        else -> 2
                    }
                }
            }).apply {
            addViewTypeToLayoutMap(1, R.layout.payment_wallet_item_coin)
            addViewTypeToLayoutMap(2, R.layout.payment_wallet_item_vip)
            setItemPresenter(this@WalletActivity)
        }
    }

    override fun initView() {
        // Registered first so the back-press interception is in place before any other setup.
        registerExitDialogBackCallback()

        GoogleReportUtils.pageViewReport("store_ym", "")

        setTitleContent(titleName = getString(R.string.store))

        bindingView.account = AccountBean
        bindingView.vm = mViewModel
        bindingView.presenter = this
        bindingView.lifecycleOwner = this
        //充值商品列表
        bindingView.rvCommodityList.apply {
            layoutManager = GridLayoutManager(mContext, 2)
            adapter = commodityAdapter
        }

        initObserver()

        // The tip text depends on memberGroup: 1 and 2 get their own strings, and any other value
        // falls back to the default tip.
        when (AccountBean.memberGroup) {
            1 -> bindingView.tvTips.text = getString(R.string.user_vip_tips2)
            2 -> bindingView.tvTips.text = getString(R.string.user_vip_tips3)
            else -> bindingView.tvTips.text = getString(R.string.user_vip_tips)
        }

        bindingView.tvFeedback2.setOnClickListener { refeshPayOrder() }

    }

    override fun onLeftClick(view: View) {
        if (!showExitDialog()) finish()
    }

    /**
     * Asks PayHelper for failed orders and resubmits each one through the view model. ref only
     * records whether onResult ran before the one-second timer fires, and that choice decides
     * which of the two toasts is shown.
     */
    private fun refeshPayOrder() {
        var ref = false
        showLoading()
        PayHelper.queryFailOrder(
            onResult = { purchase, quantity ->
                ref = true
                val amount: Int = quantity.toInt()
                mViewModel.shuaxindingdan(mContext, purchase, amount) {

                }
            })
        Handler().postDelayed({
            dismissLoading()
            if (ref) showToast(getString(R.string.wksxdd)) else showToast(getString(R.string.wkxsdd2))
        }, 1000)
    }

    private fun initObserver() {
        mViewModel.defUI.toastEvent.observe(this) { it?.let { showToast(it) } }
        // operationAble true means idle: the animation stops and changBuyAction(false) shows the
        // buy label. False means busy: the label is hidden and the loading animation runs.
        mViewModel.operationAble.observe(this) {
            runOnUiThread {
                val animDrawable = bindingView.ivRechargeLoading.drawable as AnimationDrawable
                if (it) {
                    animDrawable.stop()
                    changBuyAction(!it)
                } else {
                    changBuyAction(!it)
                    animDrawable.start()
                }
            }
        }
    }

    /**
     * After initData, product details are requested by id list type: 0 for idList and 1 for
     * idSubList. A null result counts as empty. When neither list has ids, the page is enabled
     * straight away without calling Google Play.
     */
    override fun loadData(isRefresh: Boolean) {
        showLoading()

        mViewModel.initData {
            if (!it) showToast(getString(R.string.reader_txt_status_net_error))

            if (mViewModel.idList.isNotEmpty() && mViewModel.idSubList.isNotEmpty()) {//既有内购商品又有订阅商品
                // The two queries are nested so that preGoogleData runs once, with the combined
                // list, only after both results have arrived.
                val list = ArrayList<ProductDetails>()
                PayHelper.querySkuDetails(
                    mContext,
                    0,
                    mViewModel.idList
                ) {
                    it?.let {
                        for (skuDetails in it) {
                            list.add(skuDetails)
                        }
                    }
                    PayHelper.querySkuDetails(
                        mContext, 1, mViewModel.idSubList
                    ) {
                        it?.let { details ->
                            for (skuDetails in details) {
                                list.add(skuDetails)
                            }
                        }
                        preGoogleData(list)
                    }
                }
            } else if (mViewModel.idList.isNotEmpty()) { //只有内购商品
                PayHelper.querySkuDetails(
                    mContext,
                    0,
                    mViewModel.idList
                ) {
                    preGoogleData(it ?: emptyList())
                }
            } else if (mViewModel.idSubList.isNotEmpty()) {//只有订阅商品
                PayHelper.querySkuDetails(
                    mContext, 1,
                    mViewModel.idSubList
                ) {
                    preGoogleData(it ?: emptyList())
                }
            } else {
                mViewModel.operationAble.value = true
                dismissLoading()
            }
        }
    }

    /**
     * Switches to the UI thread because the query callbacks may arrive on another thread, and
     * LiveData.value may only be set on the main thread.
     */
    private fun preGoogleData(googleList: List<ProductDetails>) {
        runOnUiThread {
            mViewModel.applyGoogleData(googleList)
            mViewModel.operationAble.value = true
            dismissLoading()
        }
    }

    private fun changBuyAction(isLoading: Boolean) {
        // With no commodities there is nothing to buy, so both views keep their current
        // visibility.
        if (mViewModel.commodityList.isEmpty()) return
        bindingView.tvRecharge.visibility = if (isLoading) View.GONE else View.VISIBLE
        bindingView.ivRechargeLoading.visibility = if (isLoading) View.VISIBLE else View.GONE
    }


    override fun onClick(v: View?) {
        super.onClick(v)
        v?.singleClick {
            when (v.id) {
                R.id.view_area_feedback ->
                    ARouter.getInstance().build("/userCenter/FeedbackAdd").with(
                        Bundle().apply {
                            putInt("feedbackAddType", 0)
                            putString("sourcePage", pageName)
                        }).navigation()

                R.id.view_area_recharge -> buyCommodity(KEY_PAY)
                else -> {}
            }
        }
    }

    override fun onItemClick(v: View?, item: Any) {
        // Clicks are ignored while a purchase is in progress. The flag is read through get with
        // true as the fallback.
        if (v == null || mViewModel.operationAble.get(true).not()) return

        v.singleClick {
            when (v.id) {
                R.id.view_border_coin_commodity -> {
                    // Remembering the last tapped kind decides which exit-dialog variant
                    // showExitDialog builds later: 1 for coins, 2 for VIP.
                    paySType = 1
                    mViewModel.changeChooseCommodity(item) {
                        buyCommodity(KEY_PAY)
                    }
                }

                R.id.view_border_vip_commodity -> {
                    paySType = 2
                    mViewModel.changeChooseCommodity(item) {
                        buyCommodity(KEY_PAY)
                    }
                }
            }
        }
    }


    /**
     * Set by onItemClick; the value 1 means coin recharge and 2 means VIP membership.
     */
    var paySType = 1//1充币，2充值会员

    /**
     * Once true, showExitDialog returns false at once, so no further offer dialogs appear after a
     * successful purchase.
     */
    var buySuccess = false

    //商品支付
    private var paymentObserver: PaymentObserver? = null

    /**
     * Disables the page, replaces any earlier observer so that only one stays attached, and then
     * opens the payment route. Results from the payment flow arrive through the observer callbacks
     * rather than through an activity result.
     */
    private fun buyCommodity(mode: Int) {
        mViewModel.operationAble.value = false

        paymentObserver?.let { PaymentSubject.remove(it) }
        paymentObserver = object : PaymentObserver() {
            override fun onSuccess(type: Int, update: Boolean, coins: Int) {
                // Only results of type 4 are handled; the route is launched with number 4.
                if (type == 4) {
                    buySuccess = true
                    mViewModel.operationAble.value = true
                    loadData(true)

                    if (!contentId.isNullOrEmpty()) {
                        OperationEvent.initiateBuyState(true)
                    }

                    paymentObserver?.let { PaymentSubject.remove(it) }
                    if (mode == KEY_PAYMENT) {
                        finish()
                    }
                }
            }

            // On failure the page is re-enabled and the observer detaches itself, but buySuccess
            // stays unchanged.
            override fun onFile(type: Int) {
                if (type == 4) {
                    mViewModel.operationAble.value = true
                    paymentObserver?.let { PaymentSubject.remove(it) }

                }
            }
        }
        PaymentSubject.attach(paymentObserver!!)

        ARouter.getInstance().build("/payment/Payment").with(Bundle().apply {
            putString("sourcePage", pageName)
            putString("id", contentId)
            putInt("change", contentType)
            putInt("number", 4)
            // index is 9 for KEY_PAY. For other modes it is 5 when AccountBean.paidUser is true,
            // and 7 otherwise.
            if (mode == KEY_PAY)
                putInt("index", 9) else if (AccountBean.paidUser)
                putInt("index", 5) else putInt("index", 7)
            putInt("type", 1)
            putSerializable("data", mViewModel.chooseCommodity as Serializable?)
        }).navigation()

    }


    private var exitDialog: ShadowDialogFragment<*>? = null

    /**
     * Returns true when a dialog was shown, so callers skip their default exit. For example, if
     * the stored time is today and the count is 2, the dialog shows and the count becomes 3; the
     * next attempt that day returns false and the page closes. If the stored time is from an
     * earlier day, the count restarts at 1.
     */
    private fun showExitDialog(): Boolean {
        var ishow = false
        if (AccountBean.vipType != 0 || buySuccess) return ishow


        val context = mContext
        val lastShownTime =
            SPUtils.getString("fuGouTanChuangShiJian", context)//上次弹窗时间
        val shownCount =
            SPUtils.getString("fuGouTanChuangCiShu", context)//弹窗次数

        var yanzhengjindetian = false // 是不是今天

        // The stored strings are checked for null, empty and the literal "null" before toLong or
        // toInt is called on them.
        if (null != lastShownTime && !TextUtils.isEmpty(lastShownTime) && "null" != lastShownTime) {
            yanzhengjindetian = isTimestampToday(lastShownTime.toLong()) //是不是今天
        }

        var num = 0

        if (null != shownCount && !TextUtils.isEmpty(shownCount) && "null" != shownCount) {
            num = shownCount.toInt()
        }

        if (!yanzhengjindetian || num < 3) {
            ishow = true
            if (!yanzhengjindetian) {
                SPUtils.putString("fuGouTanChuangCiShu", 1.toString(), context)
            } else {
                SPUtils.putString("fuGouTanChuangCiShu", (num + 1).toString(), context)
            }

            // The timestamp is rewritten on every showing, so "today" is always measured from the
            // most recent dialog.
            SPUtils.putString(
                "fuGouTanChuangShiJian",
                System.currentTimeMillis().toString(),
                context
            )//上次弹窗时间

            // The two variants differ only in the constructor argument and in which argument of
            // onFirstCommodity becomes chooseCommodity: the first for coins, the second for VIP.
            if (paySType == 1) {
                exitDialog = DramaPlayExitDialogFragment1(
                    1
                ).apply {
                    onConfirm = {
                        buyCommodity(KEY_PAYMENT)
                    }
                    onCancel = {
                        dismiss()
                    }
                    onFirstCommodity = { bean, _ ->
                        mViewModel.chooseCommodity = bean
                    }
                    sourcePage = pageName
                }
            } else {
                exitDialog = DramaPlayExitDialogFragment1(
                    2
                ).apply {
                    onConfirm = {
                        buyCommodity(KEY_PAYMENT)
                    }
                    onCancel = {
                        dismiss()
                    }
                    onFirstCommodity = { _, bean ->
                        mViewModel.chooseCommodity = bean
                    }
                    sourcePage = pageName
                }
            }

            exitDialog?.show(supportFragmentManager, "exitPlayDialogFragment")
        }

        return ishow
    }


    /**
     * 注册返回键拦截，用于展示退出弹窗
     */
    private fun registerExitDialogBackCallback() {
        // When no dialog is shown, the callback disables itself, re-dispatches the back press so
        // the default handling runs, and then re-enables itself. Without the disabling step, the
        // dispatcher would call this same callback again and loop.
        val backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!showExitDialog()) {
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }
        }
        this.onBackPressedDispatcher.addCallback(this, backCallback)
    }

    /**
     * Compares year, month and day in the default time zone, so a timestamp from 23:59 yesterday
     * is not treated as today.
     */
    fun isTimestampToday(timestamp: Long): Boolean {
        // 创建一个 Calendar 对象来表示传入的时间戳
        val calendarFromTimestamp = Calendar.getInstance().apply {
            timeInMillis = timestamp
        }
        // 创建一个 Calendar 对象来表示当前时间
        val today = Calendar.getInstance()
        // 比较时间戳日期和当前日期的年、月、日
        return calendarFromTimestamp.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
                calendarFromTimestamp.get(Calendar.MONTH) == today.get(Calendar.MONTH) &&
                calendarFromTimestamp.get(Calendar.DAY_OF_MONTH) == today.get(Calendar.DAY_OF_MONTH)
    }


    private val sourcePage: String by lazy { argument("sourcePage", "未知")!! }
    private var pageName: String = "me-topup"
    /**
     * Time of the last onResume, used by onDestroy to compute the duration it reports.
     */
    private var currentTimeMillis1 = 0L

    override fun onResume() {
        super.onResume()
        currentTimeMillis1 = System.currentTimeMillis()
        Log.i("fdgdfgdfhdfzxcg", "个人页充值页")

        val param: MutableMap<String, Any> = HashMap()
        param["UM_Key_PageName"] = pageName
        param["UM_Key_RecommendId"] = ""
        param["UM_Key_SourcePage"] = sourcePage
        param["UM_Key_Action"] = "s"
        param["UM_Key_Duration"] = ""
        UMReportUtils.pageType(mContext, param)

        //支付未回调就返回时，恢复可操作状态
        if (mViewModel.operationAble.value == false) {
            mViewModel.operationAble.value = true
            paymentObserver?.let { PaymentSubject.remove(it); dismissLoading() }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        val currentTimeMillis = System.currentTimeMillis()
        // Whole seconds since the last onResume, using integer division. For example, resumed at
        // 10000 ms and destroyed at 75500 ms gives 65500 / 1000 = "65".
        val fdf = ((currentTimeMillis - currentTimeMillis1) / 1000).toString()

        val param: MutableMap<String, Any> = HashMap()
        param["UM_Key_PageName"] = pageName
        param["UM_Key_RecommendId"] = ""
        param["UM_Key_SourcePage"] = sourcePage
        param["UM_Key_Action"] = "l"
        param["UM_Key_Duration"] = fdf
        UMReportUtils.pageType(mContext, param)
    }

}
