/*
 * Runs one Google Play Billing purchase at a time: it looks up the product, launches the billing
 * flow, binds the store order to the app's own order, consumes or acknowledges the purchase, and
 * reports each stage to analytics. The state for that purchase is kept in shared object fields.
 * pay stores the caller's callbacks and order data in those fields and launches the flow; the
 * outcome arrives in the purchase listener built by initGooglePay, which passes the first purchase
 * to bindingOrder and then to consumeGooglePay. When the client is missing or not connected, pay
 * and querySkuDetails rebuild it through initGooglePay and hand their arguments to
 * InitGooglePayStateListener instead. init must run first, so that okHttpClient is set before a
 * purchase is consumed.
 */
package com.melbenix.payment.tool

import android.app.Application
import android.content.Context
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AFInAppEventType
import com.appsflyer.AppsFlyerLib
import com.melbenix.businesslayerlib.R
import com.melbenix.businesslayerlib.global.GlobalConst
import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.businesslayerlib.global.bean.DeployBean
import com.melbenix.businesslayerlib.reoprt.FaceBookReportUtils
import com.melbenix.businesslayerlib.reoprt.GoogleReportUtils
import com.melbenix.businesslayerlib.reoprt.SLSReportUtils
import com.melbenix.businesslayerlib.reoprt.UMReportUtils
import com.melbenix.businesslayerlib.tool.AppConfig
import com.melbenix.businesslayerlib.tool.toRequestBody
import com.melbenix.config.tool.ActivityMgr
import com.melbenix.config.tool.DeviceTool
import com.melbenix.config.tool.print
import com.melbenix.model.usercenter.ThirdPartyPaymentResultBean
import com.tiktok.TikTokBusinessSdk
import com.tiktok.appevents.TTPurchaseInfo
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/**
 * Single shared instance, so every field below is global; a second pay call before the first
 * finishes overwrites the first call's callbacks, order id and price.
 */
object PayHelper {

    /**
     * Set by pay from its onConsume argument. When consumeAsync fails, it receives the purchase
     * and a retry action that reruns consumeGooglePay; when null, that failure goes to payFail(0,
     * 0). Cleared by clearData.
     */
    internal var onConsumeFail: ((Purchase, () -> Unit) -> Unit)? = null

    /**
     * Set only by init. consumeGooglePay posts event reports with it, so using pay without init
     * throws UninitializedPropertyAccessException once a purchase priced above 0.1 is consumed.
     */
    private lateinit var okHttpClient: OkHttpClient

    //付款点位
    internal var sourcePage: String? = null

    //视频id
    internal var videoId = ""

    /**
     * Payment point passed to every SLSReportUtils.payment call; clearData does not reset it.
     */
    var position: Int = 0

    /**
     * Replaced on every initGooglePay call; pay and querySkuDetails use it only while
     * googlePayConnect is also true.
     */
    var googlePayClient: BillingClient? = null

    /** Builds each client from its builder (the Play library's own build; a test may hand in another). */
    internal var buildBillingClient: (BillingClient.Builder) -> BillingClient = { it.build() }
    /**
     * Cleared by initGooglePay and by a SERVICE_DISCONNECTED purchase update; together with a
     * non-null client, it decides whether pay queries directly or rebuilds the client first.
     */
    internal var googlePayConnect = false
    var skuDetails: ProductDetails? = null           //谷歌支付返回的数据

    /**
     * Context of the latest pay call, used only to send UMReportUtils events; clearData leaves it
     * set.
     */
    internal var mContext: Context? = null
    /**
     * -1 means no flow was launched. pay sets it to vipType, or 0, just before launching, and
     * consumeGooglePay treats 1 as a subscription for reporting. Reset by pay and clearData.
     */
    private var skusType = -1
    internal var mOrderId = ""
    /**
     * Number of binding retries made for the current purchase; bindingOrder stops retrying at 3.
     */
    private var bindingSize = 0
    /**
     * Price from pay; consumeGooglePay sends attribution events only when it exceeds 0.1.
     */
    internal var onPayPrice = 0.0
    /**
     * Amount reported as revenue, price and totalFee to AppsFlyer and the event report endpoint,
     * kept separate from onPayPrice.
     */
    internal var rechargeSum = 0.0
    /**
     * Callbacks from the latest pay call, held until clearData runs. onPayFail receives the
     * failure type, the store response code or 0, and a message.
     */
    internal var onPaySuccessful: ((ThirdPartyPaymentResultBean) -> Unit)? = null
    internal var onPayStart: (() -> Unit)? = null
    internal var onPayBinding: ((String, String, (Boolean) -> Unit) -> Unit)? = null
    internal var onPayFail: ((Int, Int, String) -> Unit)? = null

    /**
     * Must be called before pay. It builds and connects the first client from the application
     * context with type 0, so that client's purchase listener processes purchases, and it stores
     * the HTTP client used for event reports.
     */
    fun init(application: Application, client: OkHttpClient) {
        initGooglePay(application)
        this.okHttpClient = client
    }

    /**
     * Looks up details for several products of one type: all subscriptions when vipType is 1, all
     * one-time products otherwise. onSkuResult gets the product list on OK and null on any other
     * response code. When not connected, it rebuilds the client with type 1 and hands idList and
     * onSkuResult to the connection listener, so the result comes later from there.
     */
    fun querySkuDetails(
        context: Context,
        vipType: Int,
        idList: List<String>,
        onSkuResult: (List<ProductDetails>?) -> Unit
    ) {
        if (googlePayClient != null && googlePayConnect) {
            val queryProductDetailsParamsBuilder = QueryProductDetailsParams.newBuilder()
            val products = ArrayList<QueryProductDetailsParams.Product>()
            idList.forEach {
                products.add(
                    if (vipType == 1) {
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(it)
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build()
                    } else {
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(it)
                            .setProductType(BillingClient.ProductType.INAPP)
                            .build()
                    }
                )
            }
            // With an empty idList nothing is queried and onSkuResult is not called.
            if (!products.isNullOrEmpty()) {
                queryProductDetailsParamsBuilder.setProductList(products)
                googlePayClient?.queryProductDetailsAsync(
                    queryProductDetailsParamsBuilder.build()
                ) { billingResult, skuDetailsList ->
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        onSkuResult(skuDetailsList.productDetailsList)
                    } else {
                        onSkuResult(null)
                    }
                }
            }
        } else {
            // Exceptions from building or connecting the client are printed and swallowed;
            // onSkuResult is not called from here.
            try {
                initGooglePay(
                    context = context,
                    onSkuResult = onSkuResult,
                    type = 1,
                    idList = idList
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 支付行为
     * @param context Activity （嵌套）
     * @param position 支付点位
     * @param videoId 视频id
     * @param vipType vip类型（1：订阅商品）
     * @param payId 商品id （googleStore 后台配置的商品id）
     * @param payPrice 商品价格
     * @param onStart 开始支付（加个loading）
     * @param onConsume 消耗失败
     * @param onResult 支付结果回调
     * @param onFail 支付失败（返回状态码）
     *      1：绑定失败，
     *      2：支付失败，
     *      99：服务器返回失败
     * @param onBinding 绑定订单
     */
    fun pay(
        sourcePage: String,
        context: Context,
        position: Int,
        orderId: String,
        videoId: String,
        vipType: Int?,
        payId: String,
        payPrice: Double,
        rechargeSum: Double,
        onStart: (() -> Unit)? = null,
        onConsume: ((Purchase, () -> Unit) -> Unit)? = null,
        onResult: ((ThirdPartyPaymentResultBean) -> Unit)? = null,
        onFail: ((Int, Int, String) -> Unit)? = null,
        onBinding: ((String, String, ((Boolean) -> Unit)) -> Unit)? = null,
        offerId: String? = null
    ) {
        // Store this call's order context first, so that the report just below and every later
        // callback see this call's values.
        mContext = context
        this.sourcePage = sourcePage //付款位置
        this.position = position //支付点位
        mOrderId = orderId //支付ID
        this.videoId = videoId
        // The stage "1" report is sent before any check, so it is recorded even when payId is
        // blank.
        FaceBookReportUtils.googlePay("1")
        GoogleReportUtils.googlePay("1")
        SLSReportUtils.payment(position, mOrderId, "1", "0")
        val map = hashMapOf<String, Any>()
        map["UM_Key_VideoName"] = DeployBean.UM_Key_VideoName.toString()
        map["UM_Key_VideoID"] = DeployBean.UM_Key_VideoID.toString()
        map["UM_Key_nEpisode"] = DeployBean.UM_Key_nEpisode.toString()
        map["UM_Key_PayPostion"] = "1"
        map["UM_Key_Amount"] = payPrice
        map["UM_Key_OrderNo"] = mOrderId
        map["UM_Key_ThirdOrderNo"] = "0"
        map["UM_Key_SourcePage"] = sourcePage
        mContext?.let { UMReportUtils.payment(it, map) }

        // Store this call's callbacks and amounts; they stay in place until clearData or a later
        // pay call replaces them.
        onPaySuccessful = onResult
        onConsumeFail = onConsume
        onPayBinding = onBinding
        onPayStart = onStart
        onPayFail = onFail
        onPayPrice = payPrice
        PayHelper.rechargeSum = rechargeSum
        // Reset per-purchase state left over from an earlier purchase that ended without
        // clearData, such as after payFail type 0, 4 or 99.
        bindingSize = 0
        skusType = -1
        // A blank product id fails at once with type 0 and code -1001. Unlike payFail type 0, this
        // path also clears the stored callbacks.
        if (payId.isBlank()) {
            onPayFail?.invoke(0, -1001, ActivityMgr.context.resources.getString(R.string.user_pay_failed))
            clearData()
            return
        }

        // Only a connected client queries right away; otherwise the client is rebuilt at the end
        // of this method.
        if (googlePayClient != null && googlePayConnect) {
            // The stage "2" report marks that the product query is about to be sent.
            FaceBookReportUtils.googlePay("2")
            GoogleReportUtils.googlePay("2")
            SLSReportUtils.payment(position, mOrderId, "2", "0")
            val map = hashMapOf<String, Any>()
            map["UM_Key_VideoName"] = DeployBean.UM_Key_VideoName.toString()
            map["UM_Key_VideoID"] = DeployBean.UM_Key_VideoID.toString()
            map["UM_Key_nEpisode"] = DeployBean.UM_Key_nEpisode.toString()
            map["UM_Key_PayPostion"] = "2"
            map["UM_Key_Amount"] = onPayPrice
            map["UM_Key_OrderNo"] = mOrderId
            map["UM_Key_ThirdOrderNo"] = "0"
            map["UM_Key_SourcePage"] = sourcePage
            mContext?.let { UMReportUtils.payment(it, map) }

            // payId is trimmed before use. vipType 1 selects SUBS; null or any other value selects
            // INAPP.
            val queryProductDetailsParamsBuilder = QueryProductDetailsParams.newBuilder()
            queryProductDetailsParamsBuilder.setProductList(
                arrayListOf<QueryProductDetailsParams.Product>().apply {
                    add(
                        if (null != vipType && vipType == 1) {
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(payId.trim())
                                .setProductType(BillingClient.ProductType.SUBS)
                                .build()
                        } else {
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(payId.trim())
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build()
                        }
                    )
                }
            )
            // The query callback runs asynchronously. Every failure inside it goes to payFail(2,
            // 0), which reports the failure and clears data.
            googlePayClient?.queryProductDetailsAsync(
                queryProductDetailsParamsBuilder.build()
            ) { billingResult, productDetailsList ->
                val skuDetailsList = productDetailsList.productDetailsList
                // launchBillingFlow needs an Activity, so the current foreground activity is used
                // rather than the context argument; without one the purchase fails.
                val activity = ActivityMgr.currentActivity()
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK
                    && skuDetailsList.isNotEmpty() && activity != null
                ) {
                    // Only the first returned product is used, since exactly one id was queried.
                    skuDetails = skuDetailsList[0]

                    val skuDetail = skuDetailsList[0]
                    // Checked again because the connection may have dropped while the query was in
                    // flight.
                    if (googlePayConnect) {
                        onPayStart?.invoke()
                        // Recorded before launching so that consumeGooglePay can tell a
                        // subscription from a one-time product when the purchase comes back; a
                        // null vipType becomes 0.
                        skusType = vipType ?: 0
                        val flowParams = if (null != vipType && vipType == 1) {
                            // 这里使用subscriptionOffer为空会报错
                            var subscriptionOffer: ProductDetails.SubscriptionOfferDetails? = null
                            // Picks the first offer whose offerId equals the requested one; with
                            // ==, a null offerId matches an offer whose own offerId is null.
                            // Example: offers with ids [null, "a"] and offerId "a" select the
                            // second offer.
                            skuDetail.subscriptionOfferDetails?.let { offers ->
                                outer@ for (offer in offers) {
                                    if (offer.offerId == offerId) {
                                        subscriptionOffer = offer
                                        break@outer
                                    }
                                }
                            }
                            // 如果没有找到指定的subscriptionOfferDetails
                            if (subscriptionOffer == null) {
                                Log.e("PayHelper", "没有找到指定的subscriptionOfferDetail, offerId: $offerId")
                                // Without a matching offer there is no offer token for the
                                // subscription flow, so the purchase fails with type 2 before
                                // launching.
                                payFail(2, 0)
                                return@queryProductDetailsAsync
                            }
                            // Non-null here because the null case returned above; subscription
                            // products need this offer token in the flow parameters.
                            val subscriptionOfferToken = subscriptionOffer!!.offerToken

                            val productDetailsParamsList =
                                listOf(
                                    BillingFlowParams.ProductDetailsParams.newBuilder()
                                        .setProductDetails(skuDetail)
                                        .setOfferToken(subscriptionOfferToken)
                                        .build()
                                )
                            BillingFlowParams.newBuilder()
                                .setProductDetailsParamsList(productDetailsParamsList)
                                .setObfuscatedAccountId(AccountBean.userId)
                                .setObfuscatedProfileId(orderId)
                                .build()
                        } else {
                            // One-time products need no offer token; the same account and order
                            // identifiers are attached.
                            val productDetailsParamsList =
                                listOf(
                                    BillingFlowParams.ProductDetailsParams.newBuilder()
                                        .setProductDetails(skuDetail)
                                        .build()
                                )
                            BillingFlowParams.newBuilder()
                                .setProductDetailsParamsList(productDetailsParamsList)
                                .setObfuscatedAccountId(AccountBean.userId)
                                .setObfuscatedProfileId(orderId)
                                .build()
                        }
                        // The purchase outcome is not returned here; it arrives later in the
                        // purchase listener set up in initGooglePay. This code only tells whether
                        // the flow could be shown, and a null client yields null, which also
                        // counts as failure.
                        val launchBillingResponseCode =
                            googlePayClient?.launchBillingFlow(activity, flowParams)?.responseCode

                        if (launchBillingResponseCode != BillingClient.BillingResponseCode.OK) {
                            payFail(2, 0)
                        }
                    } else {
                        payFail(2, 0)
                    }
                } else {
                    payFail(2, 0)
                }
            }
        } else {
            // Not connected: rebuild the client with type 0 and hand the product id and offer id
            // to InitGooglePayStateListener. The callbacks stored above stay in place for whatever
            // that listener starts.
            initGooglePay(
                context = ActivityMgr.context,
                payId = payId.trim(),
                subscriptionOfferId = offerId
            )
        }
    }

    /**
     * @param type
     *      0：默认-无, 1：绑定失败, 2：支付失败, 4：订单号为空, 99 服务器返回失败
     */
    internal fun payFail(
        type: Int = 0,
        payErrorType: Int = 0,
        errorMsg: String = ActivityMgr.context.resources.getString(R.string.user_pay_failed)
    ) {
        // The stored failure callback is notified first, if one is set.
        onPayFail?.invoke(type, payErrorType, errorMsg)
        // Only bind failures (1) and lookup or launch failures (2) clear stored state. Types 0, 4
        // and 99 keep the callbacks and amounts, so onPaySuccessful and the others remain set
        // after such a failure.
        if (type == 1 || type == 2) {
            clearData()
        }
    }

    /**
     * @param type 0:支付 1：查询商品
     */
    private fun initGooglePay(
        context: Context,
        payId: String = "",
        vipType: Int? = null,
        onClient: ((Boolean) -> Unit)? = null,
        type: Int = 0,
        idList: List<String>? = null,
        onSkuResult: ((List<ProductDetails>?) -> Unit)? = null,
        subscriptionOfferId: String? = null
    ) {
        // Drop the old client and mark it disconnected before building, so pay and querySkuDetails
        // treat the service as unavailable until googlePayConnect is true again.
        googlePayClient = null
        googlePayConnect = false
        // The purchase listener captures type. A client built for a product query (type 1) ignores
        // successful purchases and reports no pay failure, while one built with type 0 runs the
        // whole bind-and-consume chain. Each rebuild replaces the listener along with the client.
        googlePayClient = BillingClient.newBuilder(context).apply {
            setListener { billingResult, purchases ->
                Log.d("PayHelper", "initGooglePay ---> type: $type, billingResult: $billingResult")
                val debugMessage = billingResult.debugMessage
                // Only an OK result with at least one purchase counts as success, and only the
                // first purchase is handled.
                if (!purchases.isNullOrEmpty() && billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    if (type == 0) {
                        val purchaseInfoList: MutableList<TTPurchaseInfo> = ArrayList()
                        // TikTok tracking failures, such as unparsable purchase JSON, are
                        // swallowed so they cannot stop binding and consuming.
                        try {
                            purchaseInfoList.add(TTPurchaseInfo(JSONObject(purchases[0].originalJson), null))
                            TikTokBusinessSdk.trackGooglePlayPurchase(purchaseInfoList)
                        } catch (e: Exception) {
                        }
                        // The stage "3" report carries the store order id once the purchase is
                        // returned.
                        FaceBookReportUtils.googlePay("3")
                        GoogleReportUtils.googlePay("3")
                        SLSReportUtils.payment(position, mOrderId, "3", purchases[0].orderId)
                        val map = hashMapOf<String, Any>()
                        map["UM_Key_VideoName"] = DeployBean.UM_Key_VideoName.toString()
                        map["UM_Key_VideoID"] = DeployBean.UM_Key_VideoID.toString()
                        map["UM_Key_nEpisode"] = DeployBean.UM_Key_nEpisode.toString()
                        map["UM_Key_PayPostion"] = "3"
                        map["UM_Key_Amount"] = onPayPrice
                        map["UM_Key_OrderNo"] = mOrderId
                        map["UM_Key_ThirdOrderNo"] = purchases[0].orderId.toString()
                        map["UM_Key_SourcePage"] = sourcePage.toString()
                        mContext?.let { UMReportUtils.payment(it, map) }
                        // The purchase is consumed or acknowledged only after server binding
                        // succeeds, or right away when no binding callback was given; stage "11"
                        // is reported on that success.
                        bindingOrder(purchases[0]) {
                            FaceBookReportUtils.googlePay("11")
                            GoogleReportUtils.googlePay("11")
                            SLSReportUtils.payment(position, mOrderId, "11", purchases[0].orderId)
                            val map = hashMapOf<String, Any>()
                            map["UM_Key_VideoName"] = DeployBean.UM_Key_VideoName.toString()
                            map["UM_Key_VideoID"] = DeployBean.UM_Key_VideoID.toString()
                            map["UM_Key_nEpisode"] = DeployBean.UM_Key_nEpisode.toString()
                            map["UM_Key_PayPostion"] = "11"
                            map["UM_Key_Amount"] = onPayPrice
                            map["UM_Key_OrderNo"] = mOrderId
                            map["UM_Key_ThirdOrderNo"] = purchases[0].orderId.toString()
                            map["UM_Key_SourcePage"] = sourcePage.toString()
                            mContext?.let { UMReportUtils.payment(it, map) }
                            consumeGooglePay(context, purchases[0])
                        }
                        "zhifumOrderId:$mOrderId    GPOrderId:${purchases[0].orderId}    GPOrderToken:${purchases[0].purchaseToken}".print()
                    }
                } else {
                    // For a product-query client, SERVICE_UNAVAILABLE and SERVICE_DISCONNECTED
                    // answer onSkuResult with null. A disconnect also clears googlePayConnect, so
                    // the next call rebuilds the client.
                    when (billingResult.responseCode) {
                        BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> {
                            if (type == 1 && onSkuResult != null) onSkuResult(null)
                        }

                        BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
                            googlePayConnect = false
                            if (type == 1 && onSkuResult != null) onSkuResult(null)
                        }

                        else -> {}
                    }
                    // For a pay client, every other outcome except ERROR goes to payFail type 99
                    // with the store response code and debug message, and is then reported as
                    // stage "14". This includes USER_CANCELED and an OK result with no purchases.
                    // Type 99 does not clear, so the stored callbacks remain.
                    if (type == 0 && billingResult.responseCode != BillingClient.BillingResponseCode.ERROR) {
                        payFail(99, billingResult.responseCode, debugMessage)
                        FaceBookReportUtils.googlePay("14")
                        GoogleReportUtils.googlePay("14")
                        SLSReportUtils.payment(
                            position, mOrderId, "14", billingResult.responseCode.toString() + "：" + debugMessage
                        )
                        val map = hashMapOf<String, Any>()
                        map["UM_Key_VideoName"] = DeployBean.UM_Key_VideoName.toString()
                        map["UM_Key_VideoID"] = DeployBean.UM_Key_VideoID.toString()
                        map["UM_Key_nEpisode"] = DeployBean.UM_Key_nEpisode.toString()
                        map["UM_Key_PayPostion"] = "14"
                        map["UM_Key_Amount"] = onPayPrice
                        map["UM_Key_OrderNo"] = mOrderId
                        map["UM_Key_ThirdOrderNo"] = billingResult.responseCode.toString() + "：" + debugMessage
                        map["UM_Key_SourcePage"] = sourcePage.toString()
                        mContext?.let { UMReportUtils.payment(it, map) }
                    }
                }
            }
            // Pending purchases are enabled for one-time products only.
            enablePendingPurchases(
                PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()
            )
        }.let(buildBillingClient).also { GlobalConst.globalBillingClient = it }
        // The builder passes through buildBillingClient, and the result is also published in
        // GlobalConst.globalBillingClient. The connection listener receives all the request
        // arguments; this method starts the connection and returns without waiting.
        googlePayClient?.startConnection(
            InitGooglePayStateListener(
                type = type,
                payId = payId,
                onClient = onClient,
                onSkuResult = onSkuResult,
                vipType = vipType,
                subscriptionOfferId = subscriptionOfferId,
                context = context,
                idList = idList
            )
        )
    }

    /**
     * 绑定订单
     * @param onResult ()->Unit 绑定成功触发，失败在方法体中处理
     */
    private fun bindingOrder(purchase: Purchase, onResult: () -> Unit) {
        // onPayBinding receives the store order id and purchase token, plus a completion that
        // takes true or false.
        if (onPayBinding != null) { //告诉服务器当前的订单号和支付的google返回的订单号
            // A purchase without a store order id cannot be bound and fails with type 4, which
            // leaves stored state in place.
            if (!purchase.orderId.isNullOrEmpty()) {
                onPayBinding!!.invoke(purchase.orderId!!, purchase.purchaseToken) {
                    if (it) { //绑定成功再去消耗
                        onResult()
                    } else {
                        // A failed bind is retried only while the device is online and fewer than
                        // 3 retries were made. Trace: failures at bindingSize 0, 1 and 2 each
                        // retry, so the fourth failure, or any failure while offline, ends in
                        // payFail(1, 0), which clears data.
                        if (DeviceTool.checkConnectedNet() && bindingSize < 3) {
                            bindingSize++
                            bindingOrder(purchase, onResult)
                        } else {
                            payFail(1, 0)
                        }
                    }
                }
            } else {
                payFail(4, 0)
            }
        } else {    //消耗订单
            // With no binding callback the purchase goes straight to consumption.
            onResult()
        }
    }

    /**
     * 消耗谷歌订单
     */
    private fun consumeGooglePay(context: Context, purchase: Purchase) {
        // consume holds the success path shared by both branches below. It sends the stage "12"
        // report and the attribution events, calls the success callback with the store order id
        // and token, then runs clearData.
        val consume = {
            FaceBookReportUtils.googlePay("12")
            GoogleReportUtils.googlePay("12")
            SLSReportUtils.payment(position, mOrderId, "12", purchase.orderId)
            val map = hashMapOf<String, Any>()
            map["UM_Key_VideoName"] = DeployBean.UM_Key_VideoName.toString()
            map["UM_Key_VideoID"] = DeployBean.UM_Key_VideoID.toString()
            map["UM_Key_nEpisode"] = DeployBean.UM_Key_nEpisode.toString()
            map["UM_Key_PayPostion"] = "12"
            map["UM_Key_Amount"] = onPayPrice
            map["UM_Key_OrderNo"] = mOrderId
            map["UM_Key_ThirdOrderNo"] = purchase.orderId.toString()
            map["UM_Key_SourcePage"] = sourcePage.toString()
            mContext?.let { UMReportUtils.payment(it, map) }
            "$onPayPrice".print()
            if (onPayPrice > 0.1) {
                //上报AF购买成功
                val values = hashMapOf<String, Any>()
                // Revenue and price both use rechargeSum; onPayPrice only decides whether this
                // block runs. Example: onPayPrice 0.99 with rechargeSum 4.99 reports 4.99, while
                // onPayPrice 0.0 skips all attribution. The currency is always USD.
                values[AFInAppEventParameterName.REVENUE] = rechargeSum
                values[AFInAppEventParameterName.CURRENCY] = "USD"
                // 美元单价格，无折扣，例如单张 79.99 美元的门票为 79.99。
                values[AFInAppEventParameterName.PRICE] = rechargeSum
                values[AFInAppEventParameterName.ORDER_ID] = purchase.orderId ?: ""

                // skusType 1 (a subscription flow) gives "sub"; anything else, including -1 after
                // clearData, gives "inApp".
                var contentType = "sub"
                if (skusType != 1) {
                    contentType = "inApp"
                }
                values[AFInAppEventParameterName.CONTENT_TYPE] = contentType
                // A subscription sends a Facebook subscription report, an AppsFlyer SUBSCRIBE
                // event with user and video ids, and a server event report. It then still falls
                // through to the PURCHASE event below, so it is counted under both events.
                if (contentType == "sub") {
                    //上报facebook订阅成功
                    FaceBookReportUtils.addDingYue(
                        videoId, rechargeSum, "USD",
                        purchase.orderId ?: ""
                    )

                    values.put("af_userId", AccountBean.userId)
                    values.put("af_videoId", videoId)
                    AppsFlyerLib.getInstance().logEvent(context, AFInAppEventType.SUBSCRIBE, values)
                    // The server report is a POST of eventName and totalFee with the bearer token.
                    // Its response goes to ConsumeGooglePayCallback2, and the payment flow
                    // continues without waiting for it.
                    val url = AppConfig.getUrl(3) + "send/eventReport"
                    val request = Request.Builder()
                        .url(url)
                        .addHeader("BearerToken", AccountBean.bearerToken)
                        .addHeader("user-agent", DeployBean.userAgentString.toString())
                        .post(
                                hashMapOf<String, Any>(
                                    "eventName" to AFInAppEventType.SUBSCRIBE,
                                    "totalFee" to rechargeSum
                                ).toRequestBody()
                        ).build()
                    okHttpClient.newCall(request).enqueue(ConsumeGooglePayCallback2())
                }
                // Sent for every product type once the price threshold is passed.
                AppsFlyerLib.getInstance().logEvent(context, AFInAppEventType.PURCHASE, values)
                val url = AppConfig.getUrl(3) + "send/eventReport"
                val request = Request.Builder()
                    .url(url)
                    .addHeader("BearerToken", AccountBean.bearerToken)
                    .addHeader("user-agent", DeployBean.userAgentString.toString())
                    .post(
                            hashMapOf<String, Any>(
                                "eventName" to AFInAppEventType.PURCHASE,
                                "totalFee" to rechargeSum
                            ).toRequestBody()
                    ).build()
                // Enqueued without waiting, like the subscription report above.
                okHttpClient.newCall(request).enqueue(ConsumeGooglePayCallback3())
            }
            onPaySuccessful?.invoke(
                ThirdPartyPaymentResultBean().apply {
                    // A null store order id is passed on as an empty string.
                    this.orderId = purchase.orderId ?: ""
                    this.purchaseToken = purchase.purchaseToken
                })
            clearData()
        }
        // Auto-renewing purchases are acknowledged. Other purchases are consumed so that the same
        // product can be bought again.
        if (purchase.isAutoRenewing) {  //订阅物品消耗
            // Already acknowledged purchases skip the call and succeed directly.
            if (purchase.isAcknowledged) {
                "确定购买成功".print()
                consume()
            } else {
                googlePayClient?.acknowledgePurchase(
                    AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                ) { billingResult: BillingResult ->
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        "确定购买成功".print()
                        consume()
                    } else {
                        // An acknowledge failure is reported as stage "13" with the response code,
                        // then goes to payFail(0, 0). That keeps stored state and does not offer
                        // onConsumeFail a retry.
                        FaceBookReportUtils.googlePay("13")
                        GoogleReportUtils.googlePay("13")
                        SLSReportUtils.payment(
                            position, mOrderId, "13：${billingResult.responseCode}", purchase.orderId
                        )
                        val map = hashMapOf<String, Any>()
                        map["UM_Key_VideoName"] = DeployBean.UM_Key_VideoName.toString()
                        map["UM_Key_VideoID"] = DeployBean.UM_Key_VideoID.toString()
                        map["UM_Key_nEpisode"] = DeployBean.UM_Key_nEpisode.toString()
                        map["UM_Key_PayPostion"] = "13"
                        map["UM_Key_Amount"] = onPayPrice
                        map["UM_Key_OrderNo"] = mOrderId
                        map["UM_Key_ThirdOrderNo"] = purchase.orderId.toString()
                        map["UM_Key_SourcePage"] = sourcePage.toString()
                        mContext?.let { UMReportUtils.payment(it, map) }
                        "acknowledge 失败".print()
                        payFail(0, 0)
                    }
                }
            }
        } else {    //其他的消耗
            // Consumption makes the one-time product purchasable again; a failure is reported as
            // stage "13".
            googlePayClient?.consumeAsync(
                ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            ) { billingResult, _ ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    "消耗成功".print()
                    consume()
                } else {
                    FaceBookReportUtils.googlePay("13")
                    GoogleReportUtils.googlePay("13")
                    SLSReportUtils.payment(
                        position, mOrderId, "13：${billingResult.responseCode}", purchase.orderId
                    )
                    val map = hashMapOf<String, Any>()
                    map["UM_Key_VideoName"] = DeployBean.UM_Key_VideoName.toString()
                    map["UM_Key_VideoID"] = DeployBean.UM_Key_VideoID.toString()
                    map["UM_Key_nEpisode"] = DeployBean.UM_Key_nEpisode.toString()
                    map["UM_Key_PayPostion"] = "13"
                    map["UM_Key_Amount"] = onPayPrice
                    map["UM_Key_OrderNo"] = mOrderId
                    map["UM_Key_ThirdOrderNo"] = purchase.orderId.toString()
                    map["UM_Key_SourcePage"] = sourcePage.toString()
                    mContext?.let { UMReportUtils.payment(it, map) }
                    "消耗失败".print()
                    // The caller can retry through the supplied action, which reruns this method
                    // for the same purchase, or give up. Without an onConsume handler the failure
                    // goes to payFail(0, 0) and stored state stays.
                    if (onConsumeFail != null) {
                        onConsumeFail?.invoke(purchase) {
                            consumeGooglePay(context, purchase)
                        }
                    } else {
                        payFail(0, 0)
                    }   //google 支付消耗失败
                }
            }
        }
    }

    /**
     * 查询未消耗的订单
     * @param onResult (Purchase,1或者2),1是普通订单，2是订阅的订单
     */
    fun queryFailOrder(onResult: (Purchase, Int) -> Unit) {
        // Runs two independent queries, one for one-time products and one for subscriptions; their
        // callbacks may come in either order, and nothing runs when googlePayClient is null. Only
        // PURCHASED entries are passed on, so pending purchases are skipped.
        googlePayClient?.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()) { brs, list ->
            if (brs.responseCode == BillingClient.BillingResponseCode.OK) {
                list.forEach { purchase ->
                    if (Purchase.PurchaseState.PURCHASED == purchase.purchaseState) {
                        // Exceptions from logging or from onResult itself are swallowed, and the
                        // loop moves on to the next purchase.
                        try {
                            val productId = purchase.orderId
                            val accountIdentifiers = purchase.accountIdentifiers
                            val purchaseToken = purchase.purchaseToken
                            "purchasetoString1purchase: $purchase".print()
                            "purchasetoString1accountIdentifiersObfuscatedAccountId: ${accountIdentifiers?.obfuscatedAccountId}".print()
                            "purchasetoString1accountIdentifiersObfuscatedProfileId: ${accountIdentifiers?.obfuscatedProfileId}".print()
                            "purchasetoString1productId: $productId".print()
                            "purchasetoString1purchaseToken: $purchaseToken".print()
                            //恢复一次性购买
                            onResult(purchase, 1)
                        } catch (e: Exception) {
                        }
                    }
                }
            }
        }

        googlePayClient?.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()) { brs, list ->
            if (brs.responseCode == BillingClient.BillingResponseCode.OK) {
                list.forEach { purchase ->
                    if (Purchase.PurchaseState.PURCHASED == purchase.purchaseState) {
                        try {
                            val productId = purchase.orderId
                            val purchaseToken = purchase.purchaseToken
                            val accountIdentifiers = purchase.accountIdentifiers
                            "purchasetoString2purchase: ${purchase.products}".print()
                            "purchasetoString2accountIdentifiersObfuscatedAccountId: ${accountIdentifiers?.obfuscatedAccountId}".print()
                            "purchasetoString2accountIdentifiersObfuscatedProfileId: ${accountIdentifiers?.obfuscatedProfileId}".print()
                            "purchasetoString2productId:$productId".print()
                            "purchasetoString2purchaseToken$purchaseToken".print()
                            //恢复订阅购买
                            if (AccountBean.vipTypeB != 1 && AccountBean.vipType != 1) {
                                // Subscriptions are passed on only when neither
                                // AccountBean.vipTypeB nor AccountBean.vipType is 1.
                                onResult(purchase, 2)
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
            }
        }
    }

    /**
     * Resets the callbacks, amounts, retry count and skusType. mContext, sourcePage, videoId,
     * position, mOrderId and skuDetails keep their last values.
     */
    private fun clearData() {
        onPaySuccessful = null
        onConsumeFail = null
        onPayStart = null
        onPayBinding = null
        bindingSize = 0
        onPayPrice = 0.0
        rechargeSum = 0.0
        skusType = -1
        onPayFail = null
    }
}
