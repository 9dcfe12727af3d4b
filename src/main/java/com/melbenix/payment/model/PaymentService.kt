/*
 * Declares the Retrofit endpoints for orders, product catalogues, account details and ad unlocks.
 * Each suspend call posts a RequestBody that the caller builds and returns the NetResult wrapper
 * typed by its bean. The methods only fix the path and the result type that the converter decodes
 * into.
 */
package com.melbenix.payment.model

import com.melbenix.model.drama.DramaAdUnlockInfoResponseBean
import com.melbenix.model.usercenter.BalanceInfoResponseBean
import com.melbenix.model.usercenter.CheckOrderPayInfoResponseBean
import com.melbenix.model.usercenter.CoinCommodityInfoBean
import com.melbenix.model.usercenter.PayOrderInfoResponseBean
import com.melbenix.model.usercenter.RechargeInfoResponseBean
import com.melbenix.model.usercenter.RechargeInfoResponseBean2
import com.melbenix.model.usercenter.UserConductResponseBean
import com.melbenix.model.usercenter.UserInfoResponseBean
import com.melbenix.model.usercenter.UserVipInfoResponseBean
import com.melbenix.model.usercenter.VipCommodityInfoBean
import com.melbenix.network.NetResult
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/** The payment requests: one JSON POST each, answered with the encrypted envelope. */
interface PaymentService {
    /**
     * The result type tells the converter to decode the payload as PayOrderInfoResponseBean.
     */
    @POST("payment/createOrder") suspend fun createOrder(@Body body: RequestBody): NetResult<PayOrderInfoResponseBean>
    /**
     * The payload type is left as Any here and on the other action calls, so the converter is
     * given no bean to decode into.
     */
    @POST("payment/purchaseErrOrderReissue") suspend fun purchaseErrOrderReissue(@Body body: RequestBody): NetResult<Any>
    /**
     * checkOrderPay, checkOrderStatus and refreshOrder share CheckOrderPayInfoResponseBean, so
     * their answers carry the same fields.
     */
    @POST("payment/checkOrderPay") suspend fun checkOrderPay(@Body body: RequestBody): NetResult<CheckOrderPayInfoResponseBean>
    @POST("payment/checkOrderStatus") suspend fun checkOrderStatus(@Body body: RequestBody): NetResult<CheckOrderPayInfoResponseBean>
    @POST("payment/refreshOrder") suspend fun refreshOrder(@Body body: RequestBody): NetResult<CheckOrderPayInfoResponseBean>
    @POST("payment/bindingOrderInfo") suspend fun bindingOrderInfo(@Body body: RequestBody): NetResult<Any>
    @POST("payment/cancelPayment") suspend fun cancelPayment(@Body body: RequestBody): NetResult<Any>
    @POST("payment/vipBuy") suspend fun vipBuy(@Body body: RequestBody): NetResult<Any>
    @POST("payment/coinBuy") suspend fun coinBuy(@Body body: RequestBody): NetResult<Any>
    /**
     * This path sits under task/, not payment/, and the payload is typed Boolean.
     */
    @POST("task/uploadTaskPayOrderRecords") suspend fun uploadTaskPayOrderRecords(@Body body: RequestBody): NetResult<Boolean>
    /**
     * The payload decodes as an ArrayList of beans, one per product.
     */
    @POST("payment/getCoinCommodityList") suspend fun getCoinCommodityList(@Body body: RequestBody): NetResult<ArrayList<CoinCommodityInfoBean>>
    @POST("payment/getVipCommodityList") suspend fun getVipCommodityList(@Body body: RequestBody): NetResult<ArrayList<VipCommodityInfoBean>>
    /**
     * The three recharge list variants differ only in path and share one result bean.
     */
    @POST("payment/getRechargeList") suspend fun getRechargeList(@Body body: RequestBody): NetResult<RechargeInfoResponseBean>
    @POST("payment/getRechargeList2") suspend fun getRechargeList2(@Body body: RequestBody): NetResult<RechargeInfoResponseBean>
    @POST("payment/getRechargeList3") suspend fun getRechargeList3(@Body body: RequestBody): NetResult<RechargeInfoResponseBean>
    /**
     * The no-ad VIP variants likewise differ only in path and decode as RechargeInfoResponseBean2.
     */
    @POST("payment/getNoAdVipRecharge") suspend fun getNoAdVipRecharge(@Body body: RequestBody): NetResult<RechargeInfoResponseBean2>
    @POST("payment/getNoAdVipRecharge2") suspend fun getNoAdVipRecharge2(@Body body: RequestBody): NetResult<RechargeInfoResponseBean2>
    @POST("payment/getNoAdVipRecharge3") suspend fun getNoAdVipRecharge3(@Body body: RequestBody): NetResult<RechargeInfoResponseBean2>
    /**
     * Each userInfo/ path returns its own bean.
     */
    @POST("userInfo/getUserInfo") suspend fun getUserInfo(@Body body: RequestBody): NetResult<UserInfoResponseBean>
    @POST("userInfo/getUserAccountInfo") suspend fun getUserAccountInfo(@Body body: RequestBody): NetResult<BalanceInfoResponseBean>
    @POST("userInfo/getUserConductInfo") suspend fun getUserConductInfo(@Body body: RequestBody): NetResult<UserConductResponseBean>
    @POST("userInfo/getUserVipInfo") suspend fun getUserVipInfo(@Body body: RequestBody): NetResult<UserVipInfoResponseBean>
    /**
     * getCB's payload is untyped, like the action calls.
     */
    @POST("userInfo/getCB") suspend fun getCB(@Body body: RequestBody): NetResult<Any>
    /**
     * This path sits under videoInfo/ and answers with DramaAdUnlockInfoResponseBean.
     */
    @POST("videoInfo/adUnlockInfo") suspend fun adUnlockInfo(@Body body: RequestBody): NetResult<DramaAdUnlockInfoResponseBean>
}
