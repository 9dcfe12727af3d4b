/*
 * Runs a single in-app purchase for a coin or VIP commodity passed in the "data" extra. loadData
 * copies the commodity into PaymentViewModel LiveData and sends add-to-cart events to Facebook,
 * AppsFlyer and the server. It then calls createOrder with three callbacks: one for process
 * states, one for consume retries and one for check retries. Those callbacks open cached
 * SelectDialogFragment instances or call onPayingState. onPayingState publishes the result through
 * PaymentSubject under the caller's index and sets operationAble to true. operationAble starts
 * false in initView and gates back() and taps on the root view.
 */
package com.melbenix.payment.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.appsflyer.AFInAppEventType
import com.appsflyer.AppsFlyerLib
import com.melbenix.businesslayerlib.fragment.SelectDialogFragment
import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.businesslayerlib.global.bean.DeployBean
import com.melbenix.businesslayerlib.reoprt.FaceBookReportUtils
import com.melbenix.businesslayerlib.tool.AppConfig
import com.melbenix.businesslayerlib.tool.toPriceDouble
import com.melbenix.businesslayerlib.tool.toRequestBody
import com.melbenix.commonlib.tool.AppTool
import com.melbenix.commonlib.tool.PaymentSubject
import com.melbenix.config.activity.BaseNoToolBarActivity
import com.melbenix.config.tool.DeviceTool
import com.melbenix.config.tool.argument
import com.melbenix.config.tool.get
import com.melbenix.config.tool.showToast
import com.melbenix.model.usercenter.CoinCommodityInfoBean
import com.melbenix.model.usercenter.VipCommodityInfoBean
import com.melbenix.payment.R
import com.melbenix.payment.databinding.PaymentActivityBinding
import com.melbenix.payment.viewmodel.PaymentViewModel
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.koin.android.ext.android.get
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Registered with ARouter under this path, so callers open the page by path and supply the extras
 * that the lazy properties below read.
 */
@Route(path = "/payment/Payment")
class PaymentActivity : BaseNoToolBarActivity<PaymentActivityBinding>() {

    /**
     * Koin supplies the view model. It holds the commodity fields, offerId and operationAble,
     * which this activity reads and writes throughout the payment flow.
     */
    private val mViewModel: PaymentViewModel by viewModel()

    /**
     * Each dialog field is built on first use and then reused. bindingOrderDialog is shared by
     * showBindingOrderFail and showBindingOrderE, so whichever runs first fixes its text and
     * handler.
     */
    private var payingTipsDialog: SelectDialogFragment? = null
    private var bindingOrderDialog: SelectDialogFragment? = null
    private var checkOrderTryDialog: SelectDialogFragment? = null
    private var checkOrderDialog: SelectDialogFragment? = null
    private var checkConsumeTryDialog: SelectDialogFragment? = null
    private var checkConsumeDialog: SelectDialogFragment? = null

    /**
     * Each !! turns a null from argument into a NullPointerException on first access. index is the
     * key every PaymentSubject report uses.
     */
    private val index by lazy { argument("number", 0)!! }
    private val type by lazy { argument("type", 1)!! }
    private val contentId by lazy { argument<String?>("id", null) }
    private val contentType by lazy { argument("change", 0)!! }
    private val position by lazy { argument("index", 0)!! }
    private val checkFirstDiscount by lazy { argument("checkFirstDiscount", false) }
    /**
     * Passed unchanged to createOrder as the page the purchase was started from.
     */
    private val sourcePage by lazy { argument("sourcePage", "未知")!! }

    override fun getLayoutId(): Int = R.layout.payment_activity


    /**
     * Derives the back-press answer from operationAble, with true passed as get's fallback.
     * Because initView sets the flag to false, leaving depends on a terminal state later setting
     * it to true.
     */
    override fun back(): Boolean {
        return get(mViewModel.operationAble, true)
    }

    override fun initView() {
        bindingView.vm = mViewModel
        bindingView.presenter = this
        bindingView.lifecycleOwner = this
        // The transparent root keeps the calling page visible behind the payment dialogs.
        bindingView.root.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent))
        // Any toast from the view model also ends the page: the message is shown, then finish runs
        // 1300 ms later.
        mViewModel.defUI.toastEvent.observe(this, Observer {
            it?.showToast()
            Handler().postDelayed({
                finish()
            }, 1300)
        })
        mViewModel.operationAble.observe(this, Observer {
            runOnUiThread {
            }
        })
        // Starts locked: until onPayingState or a fail dialog's cancel sets this to true, taps on
        // clPaymentRoot do nothing.
        mViewModel.operationAble.value = false
    }

    override fun loadData(isRefresh: Boolean) {
        // Cleared first so that only the first-discount VIP branch below can leave an offer id
        // set.
        mViewModel.offerId.value = null
        val single = intent.getSerializableExtra("data")
        // result is 0 for a coin commodity and 1 for a VIP one. Any other extra closes the page
        // after 1300 ms and stops loading here, so nothing is reported and no order is created.
        val result = when (single) {
            is CoinCommodityInfoBean -> {
                mViewModel.id.value = single.id.toString()
                // Coin commodities take their price from price, while VIP ones use showPrice, so
                // the reported price differs by type.
                mViewModel.price.value = single.price.toPriceDouble()
                mViewModel.rechargeSum.value = single.rechargeSum
                mViewModel.priceStr.value = single.googlePricesCode
                mViewModel.googleId.value = single.googleId
                0
            }
            is VipCommodityInfoBean -> {
                mViewModel.id.value = single.id.toString()
                mViewModel.price.value = single.showPrice.toPriceDouble()
                mViewModel.rechargeSum.value = single.rechargeSum
                mViewModel.priceStr.value = single.googlePricesCode
                mViewModel.googleId.value = single.googleId
                // Only the VIP branch sets vipType; for a coin commodity it keeps whatever the
                // view model already holds.
                mViewModel.vipType.value = single.vipType()
                // Example: checkFirstDiscount true and isFirstDiscount true gives discountOfferId;
                // if either is false, or checkFirstDiscount is null, the offer id stays null.
                mViewModel.offerId.value = if (checkFirstDiscount == true && single.isFirstDiscount) {
                    single.discountOfferId
                } else {
                    null
                }
                1
            }
            else -> {
                // The loading view covers the page during the 1300 ms before it closes.
                showLoading()
                Handler().postDelayed({
                    finish()
                }, 1300)
                return
            }
        }
        //上报fb购物车
        FaceBookReportUtils.addGouWuChe(
            contentId.toString(),
            mViewModel.price.value ?: 0.0,
            mViewModel.priceStr.value ?: "$",
            ""
        )
        //af上报
        val eventValue = HashMap<String, Any?>()
        // contentId.toString() yields the text "null" when no id extra was given, so the event
        // still has a value.
        eventValue["af_userId"] = AccountBean.userId
        eventValue["af_videoId"] = contentId.toString()
        eventValue["af_currency"] = "USD"
        // rechargeSum is stringified as-is; a null sum becomes "null". The currency is fixed to
        // USD whatever priceStr holds.
        eventValue["af_price"] = mViewModel.rechargeSum.value.toString()
        AppsFlyerLib.getInstance().logEvent(
            mContext,
            AFInAppEventType.ADD_TO_CART,
            eventValue
        )
        //上报
        val url = AppConfig.getUrl(3) + "send/eventReport"
        // The body map is turned into a request body by toRequestBody and posted with the
        // account's bearer token and stored user agent.
        val request = Request.Builder()
            .url(url)
            .addHeader("BearerToken", AccountBean.bearerToken)
            .addHeader("user-agent", DeployBean.userAgentString.toString())
            .post(hashMapOf<String, Any>().apply {
                this["eventName"] = AFInAppEventType.ADD_TO_CART
                this["totalFee"] = mViewModel.rechargeSum.value.toString()
            }.toRequestBody())
            .build()
        // Sent asynchronously and not awaited, so order creation starts at once. Failures are
        // ignored, and the response is closed to free the OkHttp connection.
        get<OkHttpClient>().newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
            }

            override fun onResponse(call: Call, response: Response) {
                response.close()
            }
        })
        //创建订单
        mViewModel.createOrder(
            sourcePage,
            mContext,
            result ?: 0,
            type,
            contentType,
            contentId ?: "",
            position,
            { state, coins ->
                try {
                    // State 0 means payment is about to launch, so the tips dialog stays up. Every
                    // other state dismisses it first.
                    when (state) {
                        0 -> {
                            showPayingTips()
                        }
                        else -> {
                            payingTipsDialog?.dismiss()
                            //过程状态 0:弹出加载框准备拉起支付 1:取消支付 2:支付成功并且消耗成功
                            // 3:调支付接口前发起支付失败 4:支付成功但是消耗接口异常 5:订单绑定异常
                            // 6:调支付接口前网络环境异常或其他异常，购买可能成功，需要检单
                            // 7:调支付接口后网络环境异常或其他异常，支付成功但消耗失败
                            // 8：调接口后发起支付成功，但消耗提交后回包异常
                            when (state) {
                                // States 2 and 4 both count as paid, so they report success and
                                // close the page. The second argument to onPaymentSuccess then
                                // tells them apart.
                                2 -> onPayingState(state, coins, true)
                                4 -> onPayingState(state, coins, true)
                                // States 5 and 8 only open a dialog here; their report and the
                                // page close happen when that dialog is confirmed.
                                5 -> showBindingOrderFail()
                                8 -> showBindingOrderE()
                                else -> {
                                    // State 6 means the purchase may have gone through. The page
                                    // stays open on the check-fail dialog so the user can send
                                    // feedback, and it is reported without exit. States 1, 3 and 7
                                    // report and close.
                                    if (state == 6) {
                                        showCheckOrderFail()
                                        onPayingState(state, coins)
                                        checkOrderTryDialog?.dismiss()
                                    } else {
                                        onPayingState(state, coins, true)
                                    }
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            },
            { state, tryNext ->
                payingTipsDialog?.dismiss()
                // In the consume-error callback, states below 3 leave retries open: the retry
                // dialog gets tryNext. From 3 upward the flow gives up, shows the fail dialog and
                // reports state 7 without closing.
                if (state < 3) {
                    showConsumeOrderTry(tryNext)
                } else {
                    showConsumeOrderFail()
                    onPayingState(7, 0)
                    checkConsumeTryDialog?.dismiss()
                }
            },
            { state, tryNext ->
                payingTipsDialog?.dismiss()
                // Mirrors the consume callback for order checking: below 3 offers another try,
                // otherwise shows the check-fail dialog and reports state 6.
                if (state < 3) {
                    showCheckOrderTry(tryNext)
                } else {
                    showCheckOrderFail()
                    onPayingState(6, 0)
                    checkOrderTryDialog?.dismiss()
                }
            }
        )
    }

    /**
     * A tap on clPaymentRoot closes the page only after operationAble has become true, so the
     * purchase cannot be abandoned while it is still running.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        if (v != null) {
            AppTool.singleClick(v) {
                when (v.id) {
                    R.id.clPaymentRoot -> {
                        if (mViewModel.operationAble.value == true) {
                            showLoading()
                            Handler().postDelayed({
                                finish()
                            }, 1300)
                        }
                    }
                }
            }
        }
    }

    /**
     * Reports a terminal state and unlocks the page. With exit true, it also shows loading and
     * closes after 1300 ms. Example: onPayingState(4, 100) calls onPaymentSuccess(index, true,
     * 100), uploads records with "0" and sets operationAble to true.
     */
    private fun onPayingState(state: Int, coins: Int, exit: Boolean = false) {
        if (exit) {
            showLoading()
            Handler().postDelayed({
                finish()
            }, 1300)
        }
        // Only states 2 and 4 are reported as success. Every other code, including 8 and any
        // unknown value, goes to onPaymentFile.
        when (state) {
            //1:取消支付
            1 -> PaymentSubject.onPaymentFile(index)
            //2:支付成功并且消耗成功
            2 -> {
                PaymentSubject.onPaymentSuccess(index, false, coins)
                mViewModel.uploadTaskPayOrderRecords("0") {

                }
            }
            //3:调支付接口前发起支付失败
            3 -> PaymentSubject.onPaymentFile(index)
            //4:支付成功但是消耗接口异常
            4 -> {
                PaymentSubject.onPaymentSuccess(index, true, coins)
                mViewModel.uploadTaskPayOrderRecords("0") {

                }
            }
            //5:订单绑定异常
            5 -> PaymentSubject.onPaymentFile(index)
            //6:调支付接口前网络环境异常或其他异常，购买可能成功，需要检单
            6 -> PaymentSubject.onPaymentFile(index)
            //7:调支付接口后网络环境异常或其他异常，支付成功但消耗失败
            7 -> PaymentSubject.onPaymentFile(index)
            //8：调接口后发起支付成功，但消耗提交后回包异常
            else -> PaymentSubject.onPaymentFile(index)
        }
        // This runs for every state, so back() and root taps work again even when exit is false.
        mViewModel.operationAble.value = true
    }

    /**
     * Built once with no cancel button and no outside dismissal. Every call shows it again and
     * also shows the loading view.
     */
    private fun showPayingTips() {
        if (payingTipsDialog == null) {
            payingTipsDialog = SelectDialogFragment()
            payingTipsDialog?.run {
                showCancelBtn = false
                outsideCancelAble = false
                val bundle = Bundle()
                bundle.putSerializable(
                    "title",
                    mContext.getString(R.string.tips)
                )
                bundle.putSerializable(
                    "data",
                    mContext.getString(R.string.paying_tips_content)
                )
                bundle.putSerializable(
                    "confirm",
                    mContext.getString(R.string.ok)
                )
                arguments = bundle
                // The isOK flag is ignored: the single button only closes the tips dialog and does
                // not affect the purchase.
                select = { isOK ->
                    payingTipsDialog?.run {
                        this.dismiss()
                        Unit
                    }
                    Unit
                }
            }
        }
        payingTipsDialog?.show(supportFragmentManager, "payingTipsDialog")
        showLoading()
    }

    //绑定订单异常
    private fun showBindingOrderFail() {
        if (bindingOrderDialog == null) {
            bindingOrderDialog = SelectDialogFragment()
            bindingOrderDialog?.run {
                showCancelBtn = false
                outsideCancelAble = false
                val bundle = Bundle()
                bundle.putSerializable(
                    "title",
                    mContext.getString(R.string.tips)
                )
                bundle.putSerializable(
                    "data",
                    mContext.getString(R.string.paying_tips_order_binding)
                )
                bundle.putSerializable(
                    "confirm",
                    mContext.getString(R.string.ok)
                )
                arguments = bundle
                select = {
                    onPayingState(5, 0)
                    bindingOrderDialog?.run {
                        this.dismiss()
                        showLoading()
                        Handler().postDelayed({
                            finish()
                        }, 1300)
                        Unit
                    }
                    Unit
                }
            }
        }
        bindingOrderDialog?.show(supportFragmentManager, "bindingOrderDialogDialog")
    }


    /**
     * Uses the consume-error text but also reports state 5 on confirm. Like 8, state 5 ends in
     * onPaymentFile, so PaymentSubject receives the same result.
     */
    private fun showBindingOrderE() {
        if (bindingOrderDialog == null) {
            bindingOrderDialog = SelectDialogFragment()
            bindingOrderDialog?.run {
                showCancelBtn = false
                outsideCancelAble = false
                val bundle = Bundle()
                bundle.putSerializable(
                    "title",
                    mContext.getString(R.string.tips)
                )
                bundle.putSerializable(
                    "data",
                    mContext.getString(R.string.paying_tips_order_consume)
                )
                bundle.putSerializable(
                    "confirm",
                    mContext.getString(R.string.ok)
                )
                arguments = bundle
                select = {
                    onPayingState(5, 0)
                    bindingOrderDialog?.run {
                        this.dismiss()
                        showLoading()
                        Handler().postDelayed({
                            finish()
                        }, 1300)
                        Unit
                    }
                    Unit
                }
            }
        }
        bindingOrderDialog?.show(supportFragmentManager, "bindingOrderDialogDialog")
    }

    //消耗接口异常泳道
    private fun showConsumeOrderTry(tryNext: () -> Unit) {
        if (checkConsumeTryDialog == null) {
            checkConsumeTryDialog = SelectDialogFragment()
            checkConsumeTryDialog?.run {
                showLoading = true
                outsideCancelAble = false
                val bundle = Bundle()
                bundle.putSerializable(
                    "title",
                    mContext.getString(R.string.tips)
                )
                bundle.putSerializable(
                    "data",
                    mContext.getString(R.string.paying_tips_order_consume)
                )
                bundle.putSerializable(
                    "confirm",
                    mContext.getString(R.string.try_again)
                )
                bundle.putSerializable(
                    "cancel",
                    mContext.getString(R.string.reader_function_off)
                )
                arguments = bundle
                select = { OK ->
                    if (OK) {
                        // Without a network connection, a retry only shows a toast and the dialog
                        // stays open; tryNext runs only when a connection is present.
                        if (!DeviceTool.checkConnectedNet()) {
                            getString(R.string.reader_txt_status_net_error).showToast()
                        } else {
                            tryNext()
                        }
                    } else {
                        // Giving up reports state 7, updates the dialog state, dismisses it and
                        // closes the page after 1300 ms.
                        onPayingState(7, 0)
                        checkConsumeTryDialog?.changeState()
                        this.dismiss()
                        showLoading()
                        Handler().postDelayed({
                            finish()
                        }, 1300)
                    }
                    Unit
                }
                this@PaymentActivity.checkConsumeTryDialog = this
                // Shown only when first built. The tag is the same string that showCheckOrderTry
                // uses.
                show(supportFragmentManager, "checkOrderTryDialogDialog")
            }
        } else {
            checkConsumeTryDialog?.changeState()
        }
    }

    //检单接口异常泳道
    private fun showCheckOrderTry(tryNext: () -> Unit) {
        if (checkOrderTryDialog == null) {
            checkOrderTryDialog = SelectDialogFragment()
            checkOrderTryDialog?.run {
                showLoading = true
                outsideCancelAble = false
                val bundle = Bundle()
                bundle.putSerializable(
                    "title",
                    mContext.getString(R.string.tips)
                )
                bundle.putSerializable(
                    "data",
                    mContext.getString(R.string.paying_tips_order_check)
                )
                bundle.putSerializable(
                    "confirm",
                    mContext.getString(R.string.try_again)
                )
                bundle.putSerializable(
                    "cancel",
                    mContext.getString(R.string.reader_function_off)
                )
                arguments = bundle
                select = { OK ->
                    if (OK) {
                        if (!DeviceTool.checkConnectedNet()) {
                            getString(R.string.reader_txt_status_net_error).showToast()
                        } else {
                            tryNext()
                        }
                    } else {
                        // State 6 reaches PaymentSubject as onPaymentFile before the page closes.
                        onPayingState(6, 0)
                        checkOrderTryDialog?.changeState()
                        this.dismiss()
                        showLoading()
                        Handler().postDelayed({
                            finish()
                        }, 1300)
                    }
                    Unit
                }
                this@PaymentActivity.checkOrderTryDialog = this
                show(supportFragmentManager, "checkOrderTryDialogDialog")
            }
        } else {
            checkOrderTryDialog?.changeState()
        }
    }

    //消耗接口失败泳道
    private fun showConsumeOrderFail() {
        if (checkConsumeDialog == null) {
            checkConsumeDialog = SelectDialogFragment()
            checkConsumeDialog?.run {
                outsideCancelAble = false
                val bundle = Bundle()
                bundle.putSerializable(
                    "title",
                    mContext.getString(R.string.tips)
                )
                bundle.putSerializable(
                    "data",
                    mContext.getString(R.string.paying_tips_order_consume_fail)
                )
                bundle.putSerializable(
                    "confirm",
                    mContext.getString(R.string.user_mine_feedback)
                )
                bundle.putSerializable(
                    "cancel",
                    mContext.getString(R.string.reader_function_off)
                )
                arguments = bundle
                // Feedback opens the feedback page and leaves this dialog and page in place. Only
                // cancel closes; state 7 was already reported before this dialog was shown.
                select = { isOK ->
                    if (isOK) {
                        // Opens the feedback page through ARouter with type 0 and this page's
                        // source label; this dialog is not dismissed.
                        ARouter
                            .getInstance()
                            .build("/userCenter/FeedbackAdd")
                            .with(Bundle().apply {
                                this.putInt("feedbackAddType", 0)
                                putString("sourcePage", "支付页")
                            })
                            .navigation()
                    } else {
                        // Unlocks back and root taps before closing, even though the earlier state
                        // 7 report has normally already set the flag.
                        mViewModel.operationAble.value = true
                        this.dismiss()
                        showLoading()
                        Handler().postDelayed({
                            finish()
                        }, 1300)
                    }
                }
            }
        }
        // The retry dialog is dismissed and dropped, so a later consume retry round builds a new
        // one instead of reusing this instance.
        checkConsumeTryDialog?.dismiss()
        checkConsumeTryDialog = null
        checkConsumeDialog?.show(supportFragmentManager, "checkConsumeDialogDialog")
    }

    //检单失败泳道
    private fun showCheckOrderFail() {
        if (checkOrderDialog == null) {
            checkOrderDialog = SelectDialogFragment()
            checkOrderDialog?.run {
                outsideCancelAble = false
                val bundle = Bundle()
                bundle.putSerializable(
                    "title",
                    mContext.getString(R.string.tips)
                )
                bundle.putSerializable(
                    "data",
                    mContext.getString(R.string.paying_tips_order_check_fail)
                )
                bundle.putSerializable(
                    "confirm",
                    mContext.getString(R.string.user_mine_feedback)
                )
                bundle.putSerializable(
                    "cancel",
                    mContext.getString(R.string.reader_function_off)
                )
                arguments = bundle
                // Feedback leaves the page open. Only cancel closes; state 6 was already reported
                // before this dialog was shown.
                select = { isOK ->
                    if (isOK) {
                        ARouter
                            .getInstance()
                            .build("/userCenter/FeedbackAdd")
                            .with(Bundle().apply {
                                this.putInt("feedbackAddType", 0)
                                putString("sourcePage", "支付页")
                            })
                            .navigation()
                    } else {
                        // Unlocks the page before closing, matching the flag that the earlier
                        // state 6 report set.
                        mViewModel.operationAble.value = true
                        this.dismiss()
                        showLoading()
                        Handler().postDelayed({
                            finish()
                        }, 1300)
                    }
                }
            }
        }
        // Dropping the cached check retry dialog lets a new retry round start from a fresh
        // instance.
        checkOrderTryDialog?.dismiss()
        checkOrderTryDialog = null
        checkOrderDialog?.show(supportFragmentManager, "checkOrderDialogDialog")
    }



}
