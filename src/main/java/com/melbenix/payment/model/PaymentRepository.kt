/*
 * Wraps each PaymentService call in a suspend function that builds the request body from key-value
 * pairs and returns the service's result unchanged. The helper body puts the pairs in a HashMap
 * and converts it with toRequestBody, so each call site only names its keys and values. Callers
 * must run these from a coroutine, since every method is suspend.
 */
package com.melbenix.payment.model

import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.businesslayerlib.tool.toRequestBody
import com.melbenix.config.tool.keyvalue.KeyValueMgr
import com.melbenix.model.usercenter.ThirdPartyPaymentResultBean
import com.melbenix.network.base.BaseRepository

/**
 * Each method posts one map through PaymentService, like UserCenterRepository. Orders are created
 * and checked by the server; nothing here grants coins or VIP by itself.
 */
class PaymentRepository(
    private val service: PaymentService,
    private val kvMgr: KeyValueMgr
) : BaseRepository() {

    /**
     * Pairs go in order, so a repeated key keeps its last value. With no pairs the map is empty,
     * as in getUserInfo.
     */
    private fun body(vararg pairs: Pair<String, Any>) = hashMapOf(*pairs).toRequestBody()

    /** type 0 buys coins, 1 VIP; payType 1 is Google Play; position is the pay point. */
    suspend fun createOrder(type: Int, payType: Int, contentType: Int, bookId: String, position: Int) =
        service.createOrder(
            body("type" to type, "payType" to payType, "contentType" to contentType, "bookId" to bookId, "position" to position)
        )

    /**
     * The order id is sent under the key "orderNo", the same key that checkOrderStatus and
     * cancelPayment use.
     */
    suspend fun purchaseErrOrderReissue(orderId: String, subState: Int, msg: String) =
        service.purchaseErrOrderReissue(body("orderNo" to orderId, "subState" to subState, "msg" to msg))

    /** Same keys as UserCenterRepository.checkOrderPay: our order as "orderNo", the store's as "orderId". */
    suspend fun checkOrderPay(payType: Int, payId: String, orderType: Int, orderId: String, result: ThirdPartyPaymentResultBean) =
        checkOrderPay(payId, orderType.toString(), orderId, result.orderId, result.purchaseToken)

    /**
     * Called by the overload above, which turns orderType into text (2 becomes "2") and takes
     * outOrderId and payToken from the store result. A null token is sent as an empty string,
     * orderPay is always 1, and gainUserId is read from AccountBean.userId at call time.
     */
    suspend fun checkOrderPay(productId: String, orderType: String, orderId: String, outOrderId: String, payToken: String?) =
        service.checkOrderPay(
            body(
                "orderNo" to orderId, "orderId" to outOrderId, "orderType" to orderType, "orderPay" to 1,
                "productId" to productId, "token" to (payToken ?: ""), "gainUserId" to AccountBean.userId
            )
        )

    suspend fun checkOrderStatus(orderId: String) = service.checkOrderStatus(body("orderNo" to orderId))

    suspend fun refreshOrder(purchaseToken: String, type: Int) =
        service.refreshOrder(body("purchaseToken" to purchaseToken, "type" to type))

    suspend fun bindingOrderInfo(orderNo: String, outOrderNo: String, receipt: String) =
        service.bindingOrderInfo(body("orderNo" to orderNo, "outOrderNo" to outOrderNo, "receipt" to receipt))

    suspend fun cancelPayment(orderNo: String, type: Int, errorMessage: String) =
        service.cancelPayment(body("orderNo" to orderNo, "type" to type, "errorMessage" to errorMessage))

    /**
     * A null id is sent as an empty string rather than leaving the key out; coinBuy does the same.
     */
    suspend fun vipBuy(id: String?) = service.vipBuy(body("id" to (id ?: "")))

    suspend fun coinBuy(id: String?) = service.coinBuy(body("id" to (id ?: "")))

    suspend fun uploadTaskPayOrderRecords(taskId: String) = service.uploadTaskPayOrderRecords(body("taskId" to taskId))

    /**
     * Takes no arguments and calls getCoinCommodityList with an empty body. The overloads below
     * instead call getRechargeList and its numbered variants with rechargeType.
     */
    suspend fun getRechargeList() = service.getCoinCommodityList(body())

    suspend fun getRechargeList(rechargeType: Int) = service.getRechargeList(body("rechargeType" to rechargeType))

    suspend fun getRechargeList2(rechargeType: Int) = service.getRechargeList2(body("rechargeType" to rechargeType))

    suspend fun getRechargeList3(rechargeType: Int) = service.getRechargeList3(body("rechargeType" to rechargeType))

    suspend fun getVipCommodityList() = service.getVipCommodityList(body())

    suspend fun getNoAdVipRecharge() = service.getNoAdVipRecharge(body())

    suspend fun getNoAdVipRecharge2() = service.getNoAdVipRecharge2(body())

    suspend fun getNoAdVipRecharge3() = service.getNoAdVipRecharge3(body())

    suspend fun getUserInfo() = service.getUserInfo(body())

    suspend fun getUserAccountInfo() = service.getUserAccountInfo(body())

    suspend fun getUserConductInfo() = service.getUserConductInfo(body())

    suspend fun getUserVipInfo() = service.getUserVipInfo(body())

    suspend fun getCB() = service.getCB(body())

    suspend fun adUnlockInfo() = service.adUnlockInfo(body())
}
