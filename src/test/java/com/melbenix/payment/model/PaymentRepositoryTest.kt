/*
 * Runs a coin purchase through PaymentRepository against ApiStandIn. An order is created and bound
 * to a store token, checked before and after the store reports the purchase, and then its status
 * is read. coins() and check() wrap the balance read and the payment check with
 * handlerAESResponse, and check() passes the product coins_100 and the token token-1 each time.
 */
package com.melbenix.payment.model

import com.melbenix.businesslayerlib.tool.AppConfig
import com.melbenix.config.tool.keyvalue.MmkvKeyValueMgr
import com.melbenix.model.usercenter.BalanceInfoResponseBean
import com.melbenix.model.usercenter.CheckOrderPayInfoResponseBean
import com.melbenix.model.usercenter.PayOrderInfoResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.RetrofitClient
import com.melbenix.network.base.handlerAESResponse
import com.melbenix.standin.ApiStandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaymentRepositoryTest {

    private val api = ApiStandIn().start()
    private val repo = PaymentRepository(
        RetrofitClient.getRetrofit(RetrofitClient.getOkHttpClient({}, true, { "" }, { "" }), AppConfig.getUrl(3))
            .create(PaymentService::class.java), MmkvKeyValueMgr
    )

    @After
    fun stop() = api.stop()

    private suspend fun coins() = repo.getUserAccountInfo().handlerAESResponse<BalanceInfoResponseBean>()!!.coinsBalance
    private suspend fun check(order: String) =
        repo.checkOrderPay("coins_100", "1", order, "GPA.1", "token-1").handlerAESResponse<CheckOrderPayInfoResponseBean>()!!

    @Test
    fun anOrderIsCreditedOnceWhenTheStoreConfirmsIt() = runBlocking<Unit> {
        val order = repo.createOrder(0, 1, 1, "101", 9).handlerAESResponse<PayOrderInfoResponseBean>()!!.orderId!!
        repo.bindingOrderInfo(order, "GPA.1", "token-1")
        // Before the store knows token-1, the check gives state 0 and the balance stays at 120.
        assertEquals(0, check(order).state)
        assertEquals(120L, coins())
        // Registering token-1 as a coins_100 purchase lets the next check confirm it: state 1,
        // order state 1, and 120 + 100 = 220 coins.
        api.storePurchases["token-1"] = "coins_100"
        assertEquals(1, check(order).state)
        assertEquals(1, repo.checkOrderStatus(order).handlerAESResponse<CheckOrderPayInfoResponseBean>()!!.orderState)
        assertEquals(220L, coins())
        // An unknown order id throws a ResponseThrowable with the message "No such order".
        val e = assertThrows(ResponseThrowable::class.java) {
            runBlocking { repo.checkOrderStatus("SO1").handlerAESResponse<CheckOrderPayInfoResponseBean>() }
        }
        assertEquals("No such order", e.message)
    }
}
