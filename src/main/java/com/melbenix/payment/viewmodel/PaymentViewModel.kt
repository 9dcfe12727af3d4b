/*
 * Drives an in-app purchase from order creation to balance refresh and reports progress to the
 * caller as onPaying status codes. createOrder requests an order, handlePayOrderInfo chooses the
 * product id by payType, rechargePay hands the order to PayHelper and wires its callbacks,
 * checkOrder has the server verify the result, and handlePaySuccessful with paySuccessfulRefresh
 * apply the purchase and reload the balance. The LiveData fields hold the selected product and the
 * per-order retry counters. createOrder must run first because rechargePay dereferences the
 * sourcePage and mContext it stores with !!.
 */
package com.melbenix.payment.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.businesslayerlib.global.bean.DeployBean
import com.melbenix.businesslayerlib.reoprt.FaceBookReportUtils
import com.melbenix.businesslayerlib.reoprt.GoogleReportUtils
import com.melbenix.businesslayerlib.reoprt.SLSReportUtils
import com.melbenix.businesslayerlib.reoprt.UMReportUtils
import com.melbenix.businesslayerlib.tool.AppConfig
import com.melbenix.businesslayerlib.tool.PreferencesManager1
import com.melbenix.businesslayerlib.tool.TimeObject1
import com.melbenix.businesslayerlib.tool.toRequestBody
import com.melbenix.config.tool.ActivityMgr
import com.melbenix.config.tool.init
import com.melbenix.model.usercenter.PayOrderInfoResponseBean
import com.melbenix.model.usercenter.ThirdPartyPaymentResultBean
import com.melbenix.network.ExceptionHandle
import com.melbenix.network.base.BaseViewModel
import com.melbenix.payment.R
import com.melbenix.payment.model.PaymentRepository
import com.melbenix.payment.tool.PayHelper

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import java.io.IOException

class PaymentViewModel(
    val repository: PaymentRepository,
    private val okHttpClient: OkHttpClient
) : BaseViewModel() {

    /**
     * Price of the selected product. handlePayOrderInfo reads it as the order amount, and
     * checkOrder reads it again for analytics, using 0.0 when unset.
     */
    val price: MutableLiveData<Double> = MutableLiveData<Double>().init(0.0)
    val rechargeSum = MutableLiveData<Double>().init(0.0)
    val priceStr = MutableLiveData<String>().init("$")
    val id = MutableLiveData<String>().init("0")
    /**
     * Sent as payId only for payType 1; an unset value becomes an empty string.
     */
    val googleId = MutableLiveData<String>().init("")
    /**
     * Passed to PayHelper only for payType 1; payType 2 sends null instead.
     */
    val vipType = MutableLiveData<Int>().init(2)
    val offerId = MutableLiveData<String?>().init(null)
    /**
     * Number of unconfirmed verification replies for the current order. rechargePay resets it to
     * 0, and checkOrder increments it after reading, so the first onCheckOrder call receives 0.
     */
    val checkOrderSize = MutableLiveData<Int>().init(0)
    /**
     * Counts consume callbacks for the current order in the same way: reset by rechargePay and
     * passed to onConsumeOrder before it is incremented.
     */
    private val consumeSize = MutableLiveData<Int>().init(0)

    /**
     * position, sourcePage and mContext are written by createOrder and read later by rechargePay,
     * checkOrder and the analytics calls.
     */
    var position = 0
    var sourcePage: String? = null
    var mContext: Context? = null

    /**
     * Stores the context, source page and position, then requests an order from the repository.
     * Order info from a successful request goes to handlePayOrderInfo. On failure the error
     * message is toasted and onPaying receives status 3.
     */
    fun createOrder(
        sourcePage: String,
        context: Context,
        type: Int,
        payType: Int,
        contentType: Int,
        bookId: String,
        position: Int,
        onPaying: (status: Int, payResult: Int) -> Unit,
        onConsumeOrder: (attempts: Int, retry: () -> Unit) -> Unit,
        onCheckOrder: (type: Int, retry: () -> Unit) -> Unit,
    ) {
        mContext = context
        this.sourcePage = sourcePage
        this.position = position
        launchOnlyResult(
            {
                repository.createOrder(type, payType, contentType, bookId, position)
            },
            {
                handlePayOrderInfo(
                    bookId = bookId,
                    type = type,
                    payType = payType,
                    thirdPartyPaymentInfo = it,
                    onPaying = onPaying,
                    onConsumeOrder = onConsumeOrder,
                    onCheckOrder = onCheckOrder
                )
            },
            {
                handlePayError(it.errMsg)
                onPaying(3, 0)
            }
        )
    }

    /**
     * Maps the screen's type to an order type and starts payment only when the order info carries
     * the ids that payType needs.
     */
    private fun handlePayOrderInfo(
        bookId: String,
        type: Int,
        payType: Int,
        thirdPartyPaymentInfo: PayOrderInfoResponseBean?,
        onPaying: (status: Int, payResult: Int) -> Unit,
        onConsumeOrder: (attempts: Int, retry: () -> Unit) -> Unit,
        onCheckOrder: (type: Int, retry: () -> Unit) -> Unit
    ) {
        // Order type sent to the payment flow; 3 is handled as a VIP purchase
        val productType = when (type) {
            // Types 0 and 2 share order type 1. For example, type 1 becomes 3 and type 5 becomes
            // 0.
            0 -> 1
            1 -> 3
            2 -> 1
            else -> 0
        }
        // This amount is fixed here and used by the analytics in onBinding.
        val orderPrice = price.value ?: 0.0
        googleId.value.orEmpty().let {
            when {
                // payType 1 needs only orderId, because the product id comes from googleId.
                payType == 1 && thirdPartyPaymentInfo?.orderId != null -> rechargePay(
                    bookId = bookId,
                    payType = 1,
                    vipType = vipType.value,
                    payId = it,
                    orderType = productType,
                    orderId = thirdPartyPaymentInfo.orderId.orEmpty(),
                    orderPrice = orderPrice,
                    onPaying = onPaying,
                    onConsumeOrder = onConsumeOrder,
                    onCheckOrder = onCheckOrder
                )
                // payType 2 needs both orderId and the server's id, which becomes payId. After
                // these checks, orEmpty never substitutes a value.
                payType == 2 && thirdPartyPaymentInfo?.orderId != null && thirdPartyPaymentInfo.id != null -> rechargePay(
                    bookId = bookId,
                    payType = 2,
                    vipType = null,
                    payId = thirdPartyPaymentInfo.id.orEmpty(),
                    orderType = productType,
                    orderId = thirdPartyPaymentInfo.orderId.orEmpty(),
                    orderPrice = orderPrice,
                    onPaying = onPaying,
                    onConsumeOrder = onConsumeOrder,
                    onCheckOrder = onCheckOrder
                )
                else -> {
                    // Any other payType, a null order info or a missing id reports status 6 with
                    // the default failure text.
                    handlePayError()
                    onPaying(6, 0)
                }
            }
        }
    }

    /**
     * Runs one payment through PayHelper and translates its callbacks into onPaying statuses,
     * retry prompts and server calls.
     */
    private fun rechargePay(
        bookId: String,
        payType: Int,
        vipType: Int?,
        payId: String,
        orderType: Int,
        orderId: String,
        orderPrice: Double,
        onPaying: (status: Int, payResult: Int) -> Unit,
        onConsumeOrder: (attempts: Int, retry: () -> Unit) -> Unit,
        onCheckOrder: (type: Int, retry: () -> Unit) -> Unit
    ) {
        // Both counters restart for every new payment, so the attempt numbers reported to the
        // caller count from 0 for each order.
        checkOrderSize.value = 0
        consumeSize.value = 0
        // onStart reports status 0, and onResult passes the purchase result to checkOrder.
        // onBinding records analytics step 9, saves a TimeObject1 holding the purchase token to
        // preferences, and posts orderNo, outOrderNo and receipt to payment/bindingOrderInfo, then
        // answers PayHelper from that request's outcome. A null sourcePage or mContext throws
        // here.
        PayHelper.pay(
            sourcePage = sourcePage!!,
            context = mContext!!,
            position = position,
            orderId = orderId,
            videoId = bookId,
            vipType = vipType,
            payId = payId,
            payPrice = orderPrice,
            rechargeSum = rechargeSum.value ?: 0.0,
            onStart = {
                onPaying(0, 0)
            },
            onConsume = { _, retry ->
                val attempts = consumeSize.value ?: 0
                consumeSize.value = attempts + 1
                onConsumeOrder(attempts, retry)
            },
            onResult = {
                checkOrder(
                    bookId = bookId,
                    payType = payType,
                    payId = payId,
                    orderType = orderType,
                    orderId = orderId,
                    thirdPartyPaymentResultBean = it,
                    onPaying = onPaying,
                    onCheckOrder = onCheckOrder
                )
            },
            onFail = { errorState, subState, msg ->
                when (errorState) {
                    // errorState 0 asks the server to reissue the order, then toasts the message
                    // and reports status 3.
                    0 -> {
                        // Ask the server to reissue the failed order
                        if (1 == subState) {
                            // The reissue request carries orderId, subState and msg and has no
                            // success handler here, so the flow goes on without waiting for it.
                            launchOnlyResult({
                                repository.purchaseErrOrderReissue(orderId, subState, msg)
                            })
                        } else {
                            launchOnlyResult({
                                repository.purchaseErrOrderReissue(orderId, subState, msg)
                            })
                        }
                        handlePayError(msg)
                        onPaying(3, 0)
                    }
                    // errorState 1 reports status 5 and errorState 4 reports status 8, both
                    // without a toast. Every other errorState toasts and reports status 3.
                    1 -> {
                        onPaying(5, 0)
                    }
                    4 -> {
                        onPaying(8, 0)
                    }
                    else -> {
                        handlePayError(msg)
                        onPaying(3, 0)
                    }
                }
            },
            onBinding = { thirdPartyOrderId, purchaseToken, onResult ->
                FaceBookReportUtils.googlePay("9")
                GoogleReportUtils.googlePay("9")
                SLSReportUtils.payment(position, orderId, "9", thirdPartyOrderId)
                val umKey = hashMapOf<String, Any>()
                umKey["UM_Key_VideoName"] = "${DeployBean.UM_Key_VideoName}"
                umKey["UM_Key_VideoID"] = "${DeployBean.UM_Key_VideoID}"
                umKey["UM_Key_nEpisode"] = "${DeployBean.UM_Key_nEpisode}"
                umKey["UM_Key_PayPostion"] = "9"
                umKey["UM_Key_Amount"] = orderPrice
                umKey["UM_Key_OrderNo"] = orderId
                umKey["UM_Key_ThirdOrderNo"] = thirdPartyOrderId
                umKey["UM_Key_SourcePage"] = "${sourcePage}"
                mContext?.apply {
                    // The analytics payment event is sent only while a context is stored.
                    UMReportUtils.payment(this, umKey)
                }
                PreferencesManager1(ActivityMgr.context).addObject(
                    TimeObject1(
                        callTime = System.currentTimeMillis(),
                        orderId = orderId,
                        thirdPartyOrderId = thirdPartyOrderId,
                        orderType = orderType.toString(),
                        payId = payId,
                        receipt = purchaseToken
                    )
                )
                val requestBodyStr = hashMapOf<String, Any>(
                    "orderNo" to orderId,
                    "outOrderNo" to thirdPartyOrderId,
                    "receipt" to purchaseToken,
                ).toRequestBody()
                val request = Request.Builder()
                    .url(AppConfig.getUrl(3) + "payment/bindingOrderInfo")
                    .addHeader("BearerToken", AccountBean.bearerToken)
                    .post(requestBodyStr).build()
                okHttpClient.newCall(request).enqueue(object : Callback {
                    // A network failure answers PayHelper with false.
                    override fun onFailure(call: Call, e: IOException) {
                        onResult(false)
                    }

                    override fun onResponse(call: Call, response: Response) {
                        // Any HTTP response counts as success only with a 2xx status, and use
                        // closes the response after the status is read.
                        response.use { onResult(it.isSuccessful) }
                    }
                })
            },
            offerId = offerId.value
        )
    }

    /**
     * Logs analytics step 10, then has the server verify the purchase in a coroutine and routes
     * the reply to a retry, to applying the purchase, or straight to the balance refresh.
     */
    fun checkOrder(
        bookId: String,
        payType: Int,
        payId: String,
        orderType: Int,
        orderId: String,
        thirdPartyPaymentResultBean: ThirdPartyPaymentResultBean,
        onPaying: (status: Int, payResult: Int) -> Unit,
        onCheckOrder: (type: Int, retry: () -> Unit) -> Unit
    ) {
        FaceBookReportUtils.googlePay("10")
        GoogleReportUtils.googlePay("10")
        // The third-party order id comes from the purchase result. The amount below is read again
        // from price, not from the orderPrice captured in rechargePay.
        SLSReportUtils.payment(position, orderId, "10", thirdPartyPaymentResultBean.orderId)
        val umKey = hashMapOf<String, Any>()
        umKey["UM_Key_VideoName"] = "${DeployBean.UM_Key_VideoName}"
        umKey["UM_Key_VideoID"] = "${DeployBean.UM_Key_VideoID}"
        umKey["UM_Key_nEpisode"] = "${DeployBean.UM_Key_nEpisode}"
        umKey["UM_Key_PayPostion"] = "10"
        umKey["UM_Key_Amount"] = price.value ?: 0.0
        umKey["UM_Key_OrderNo"] = orderId
        umKey["UM_Key_ThirdOrderNo"] = thirdPartyPaymentResultBean.orderId
        umKey["UM_Key_SourcePage"] = "${sourcePage}"
       mContext?.apply {
           UMReportUtils.payment(this, umKey)
        }
        launchUI {
            // A failed check request is tried again while fewer than three attempts were made
            // (checkOrderSize); after the last, status 6 is reported and the order cancelled
            // (CheckOrderFailureLambda). A null result returns without calling onPaying or
            // onCheckOrder.
            val checkOrderPayInfo = try {
                checkOrderPayInfo(
                    repository = repository,
                    payType = payType,
                    payId = payId,
                    orderType = orderType,
                    orderId = orderId,
                    thirdPartyPaymentResultBean = thirdPartyPaymentResultBean
                )
            } catch (e: Exception) {
                // The exception is normalized by ExceptionHandle and handed, together with this
                // order's arguments, to CheckOrderFailureLambda.
                CheckOrderFailureLambda(payType, this@PaymentViewModel, onCheckOrder, orderId, thirdPartyPaymentResultBean, onPaying, bookId, payId, orderType)
                    .invoke(ExceptionHandle.handleException(e))
                // Returning here keeps a failed check from reaching the when below.
                return@launchUI
            } ?: return@launchUI
            when {
                checkOrderPayInfo.state != 1 -> {
                    // Let the caller decide whether to verify the order again: it is told the
                    // attempts made so far (checkOrderSize), so it gives up after three retries
                    val attempts = checkOrderSize.value ?: 0
                    checkOrderSize.value = attempts + 1
                    // CheckOrderRetry receives the same arguments, so a retry verifies the same
                    // order. The first unconfirmed reply passes 0 and leaves the counter at 1; the
                    // third passes 2.
                    onCheckOrder(attempts, CheckOrderRetry(this@PaymentViewModel, bookId, payType, payId, orderType, orderId, thirdPartyPaymentResultBean, onPaying, onCheckOrder))
                }
                // When orderState is not 1, the purchase is first applied through vipBuy or
                // coinBuy, and success (2, or 4 for a first recharge, with the coins the server
                // granted) follows only if that call succeeds. When orderState is 1, it is
                // reported once the balance is loaded.
                checkOrderPayInfo.orderState != 1 -> {
                    // orderType is the value chosen in handlePayOrderInfo, so 3 applies the
                    // purchase through vipBuy and any other value through coinBuy. A missing coin
                    // count is passed as 0.
                    handlePaySuccessful(type = orderType, CheckOrderPayingCallback(onPaying, orderType, checkOrderPayInfo.isFirstRecharge == 1, checkOrderPayInfo.coin ?: 0))
                }
                else -> {
                    paySuccessfulRefresh(CheckOrderPayingCallback(onPaying, orderType, checkOrderPayInfo.isFirstRecharge == 1, checkOrderPayInfo.coin ?: 0))
                }
            }
        }
    }

    /**
     * Toasts the given message only when it is non-null and contains a non-whitespace character.
     * For example, null, "" or "  " all show the localized user_pay_failed text instead. postValue
     * lets this run from any thread.
     */
    private fun handlePayError(errorMsg: String? = null) {
        val msg: String = if (errorMsg.isNullOrEmpty().not() && errorMsg?.isBlank() == false) {
            errorMsg
        } else {
            with(ActivityMgr.context) {
                this.resources.getString(R.string.user_pay_failed)
            }
        }
        defUI.toastEvent.postValue(msg)
    }

    /**
     * Applies the purchase for the product in id, then refreshes the balance. No error handler is
     * passed, so onSuccess is reached only after the buy call succeeds.
     */
    fun handlePaySuccessful(type: Int, onSuccess: () -> Unit) {
        if (type == 3) {
            launchOnlyResult(
                {
                    // id.value is the product id chosen on screen, "0" until it is set.
                    repository.vipBuy(id = id.value)
                },
                {
                    paySuccessfulRefresh(onSuccess)
                }
            )
        } else {
            launchOnlyResult(
                {
                    repository.coinBuy(id = id.value)
                },
                {
                    paySuccessfulRefresh(onSuccess)
                }
            )
        }
    }

    /** Loads the balance the purchase changed into AccountBean (a failed load is ignored), then calls [onSuccess]. */
    private fun paySuccessfulRefresh(onSuccess: () -> Unit) {
        // onSuccess runs after both the load and the error handling, so a failed refresh still
        // reports success.
        launchUI { handleException({ PaySuccessfulRefreshBlock(this@PaymentViewModel).run() }, { PaySuccessfulRefreshError().run(it) }, { onSuccess() }) }
    }

    /**
     * Passes the repository's result on success and null on failure, so the caller can tell a
     * failed request from a false result.
     */
    fun uploadTaskPayOrderRecords(taskId: String, onResult: (result: Boolean?) -> Unit) {
        launchOnlyResult(
            {
                repository.uploadTaskPayOrderRecords(taskId = taskId)
            },
            {
                onResult(it)
            },
            {
                onResult(null)
            }
        )
    }
}
