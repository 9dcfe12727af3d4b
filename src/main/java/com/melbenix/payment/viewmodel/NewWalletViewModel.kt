/*
 * Holds the wallet screen's commodity lists and selection, and drives the Google Play purchase
 * flow against PaymentRepository. shuaxindingdan binds the order on the server, then consumes it
 * for type 1 or acknowledges it through a new BillingClient. The listeners then call checkOrder,
 * which verifies the purchase on the server and cancels the order if verification throws. Network
 * calls run on Dispatchers.IO inside launchUI blocks, and results come back through callbacks.
 */
package com.melbenix.payment.viewmodel

import android.content.Context
import androidx.databinding.ObservableArrayList
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.melbenix.model.usercenter.CoinCommodityInfoBean
import com.melbenix.model.usercenter.VipCommodityInfoBean
import com.melbenix.network.base.BaseViewModel
import com.melbenix.payment.model.PaymentRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NewWalletViewModel(val repository: PaymentRepository) : BaseViewModel() {
    /**
     * Holds the commodity last passed to changeChooseCommodity, and is null until then.
     */
    var chooseCommodity: Any? = null

    val commodityList = ObservableArrayList<Any>()
    val commodityListVip = ObservableArrayList<Any>()
    val commodityListCoin = ObservableArrayList<Any>()
    val resList = arrayListOf<Any>()
    val idList = arrayListOf<String>()

    val idSubList = arrayListOf<String>()

    /**
     * Runs the balance (kept in AccountBean), recharge list and user info requests in that order.
     * onResult(false) comes from a balance or recharge failure; the user info result never
     * affects onResult.
     */
    fun initData(onResult: (Boolean) -> Unit) {
        operationAble.value = false
        launchUI { launchInitData(false, this@NewWalletViewModel, onResult) { onResult(false) } }
    }


    /**
     * Makes newCommodity the only chosen entry among the CoinCommodityInfoBean and
     * VipCommodityInfoBean items of commodityList, clearing the flag on any other. Other lists and
     * item types are left alone. Choosing the current commodity again skips the loop, but onPaying
     * still runs every time.
     */
    fun changeChooseCommodity(newCommodity: Any, onPaying: () -> Unit) {
        if (newCommodity != chooseCommodity) {
            commodityList.forEach {
                if (it is CoinCommodityInfoBean) {
                    if (it.commodityChoose && it != newCommodity) {
                        it.commodityChoose = false
                    }
                    if (it == newCommodity && !it.commodityChoose) {
                        it.commodityChoose = true
                    }
                }
                if (it is VipCommodityInfoBean) {
                    if (it.commodityChoose && it != newCommodity) {
                        it.commodityChoose = false
                    }
                    if (it == newCommodity && !it.commodityChoose) {
                        it.commodityChoose = true
                    }
                }
            }


        }
        chooseCommodity = newCommodity
        onPaying()
    }

    /**
     * onResult(true) follows a finished RechargeListLoad. getUserInfo catches its own errors
     * inside its launchUI block, so they never reach this catch or onResult.
     */
    fun getRechargeList(onResult: (Boolean) -> Unit) {

        launchUI {
            try {
                RechargeListLoad(this@NewWalletViewModel) {}.execute()
                getUserInfo { }
                onResult(true)
            } catch (e: Exception) {
                onResult(false)
            }
        }
    }

    /**
     * The parsed user info is discarded here, and onR runs only when the request does not throw.
     */
    fun getUserInfo(onR: () -> Unit) {
        launchUI {
            try {
                withContext(Dispatchers.IO) { userInfoRequest(repository) }
                onR()
            } catch (e: Exception) {
                // A failed refresh leaves the current user info in place
            }
        }
    }

    /**
     * The server binding must succeed first, or nothing else happens and onResult is never called.
     * Type 1 is consumed and any other type is acknowledged, because Google Play refunds purchases
     * left neither consumed nor acknowledged.
     */
    fun shuaxindingdan(
        mContext: Context,
        purchase: Purchase,
        type: Int,
        onResult: () -> Unit
    ) {

        launchUI {
            try {
                withContext(Dispatchers.IO) { bindingOrderRequest(repository, purchase) }
            } catch (e: Exception) {
                return@launchUI
            }
            // Once the order is bound, finish the purchase on Google Play
            val billingClient = BillingClient.newBuilder(mContext)
                .setListener { _, _ -> }
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build()
            // The purchase-update listener does nothing. If setup fails or the service
            // disconnects, the purchase stays as it is and no callback runs.
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) return
                    if (type == 1) {
                        billingClient.consumeAsync(
                            ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build(),
                            ConsumeListener(type, this@NewWalletViewModel, purchase, onResult)
                        )
                    } else {
                        billingClient.acknowledgePurchase(
                            AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build(),
                            AcknowledgeListener(type, this@NewWalletViewModel, purchase, onResult, mContext)
                        )
                    }
                }

                override fun onBillingServiceDisconnected() {
                }
            })
        }

    }

    fun checkOrder(
        orderId: String?,
        outOrderId: String?,
        orderType: String?,
        productId: String?,
        payToken: String?,
        onResult: () -> Unit
    ) {
        launchUI {
            try {
                withContext(Dispatchers.IO) {
                    checkOrderRequest(repository, productId, orderType, orderId, outOrderId, payToken)
                }

                onResult()

            } catch (e: Exception) {
                cancelOrder(orderId)
            }
        }
    }

    /**
     * The cancel response is not used, and the caller is never told the outcome.
     */
    private fun cancelOrder(orderId: String?) {
        launchUI {
            try {
                withContext(Dispatchers.IO) { cancelOrderRequest(repository, orderId) }
            } catch (e: Exception) {
                // Nothing more to do when the cancel request fails
            }
        }
    }
}
