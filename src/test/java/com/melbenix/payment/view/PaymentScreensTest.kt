package com.melbenix.payment.view

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryProductDetailsResult
import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.drama.view.DramaPlayExitDialogFragment
import com.melbenix.payment.R
import com.melbenix.payment.tool.PayHelper
import com.melbenix.payment.view.dialog.UseMemberSkinDialogFragment
import com.melbenix.payment.viewmodel.PaidPlayStore
import com.melbenix.shorts.AppHost
import com.melbenix.standin.PlayStoreStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class PaymentScreensTest {
    private val host = AppHost()
    private val api = host.api
    private val guest get() = api.users.getValue(api.guestId)

    @After
    fun stop() = host.stop()

    /** The wallet, opened by its route (as the Me tab's balance area does), with the store's prices in. */
    private fun openWallet(paid: Boolean): WalletActivity {
        if (paid) {
            // a buyer who pays: the app connects to this store at its start
            PayHelper.buildBillingClient = { PaidPlayStore(api, it, "coins_100", "token-1") }
            PayHelper.init(host.app, GlobalContext.get().get())
        }
        ARouter.getInstance().build("/payment/Wallet").navigation()
        return host.runUntil(WalletActivity::class.java) { it.findViewById<RecyclerView>(R.id.rv_commodity_list).adapter?.itemCount == 4 }
    }

    /** Taps the 100-coin item (after the two VIP plans), which opens the checkout. */
    private fun buyCoins(wallet: WalletActivity): PaymentActivity {
        host.run(500)
        val list = wallet.findViewById<RecyclerView>(R.id.rv_commodity_list)
        list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.view_border_coin_commodity).performClick()
        return host.runUntil(PaymentActivity::class.java)
    }

    @Test
    fun theWalletListsTheCoinProductsAndItsCheckoutEndsUnpaidWithTheFailureShown() {
        val wallet = openWallet(paid = false)
        val list = wallet.findViewById<RecyclerView>(R.id.rv_commodity_list)
        host.run(500)
        assertEquals(null, ShadowToast.getTextOfLatestToast())
        // the memberships at the store's prices, the first one chosen
        assertTrue("$4.99" in texts(list.findViewHolderForAdapterPosition(0)!!.itemView))
        assertTrue("$14.99" in texts(list.findViewHolderForAdapterPosition(1)!!.itemView))
        assertEquals("Pay $4.99", wallet.findViewById<TextView>(R.id.tv_recharge).text.toString())
        val coins = list.findViewHolderForAdapterPosition(2)!!.itemView
        assertTrue(texts(coins).any { it.contains("100") })
        val checkout = buyCoins(wallet)
        host.run(3000)
        assertEquals(wallet.getString(com.melbenix.businesslayerlib.R.string.user_pay_failed), ShadowToast.getTextOfLatestToast())
        assertTrue(checkout.isFinishing)
        assertEquals(120L, guest.coins)
        assertFalse(guest.paid)
        assertTrue(api.orders.values.none { it.credited })
    }

    @Test
    fun aPurchaseTheStoreConfirmsIsCreditedAndTheWalletTakesItsSuccess() {
        api.storePurchases["token-1"] = "coins_100"
        val wallet = openWallet(paid = true)
        buyCoins(wallet)
        host.runUntil(WalletActivity::class.java) { it.buySuccess }
        assertEquals(220L, guest.coins)
        host.runUntil(WalletActivity::class.java) { it.findViewById<TextView>(R.id.tv_user_coins_number).text == "220" }
        assertTrue(api.orders.values.single().credited)
        assertFalse(wallet.isFinishing)
    }

    @Test
    fun theVipPageListsThePlansAtTheStorePricesEndsUnpaidAndOffersTheRetentionOfferOnLeaving() {
        ARouter.getInstance().build("/payment/vip").navigation()
        val vip = host.runUntil(VipActivity::class.java) { "$14.99" in texts(it.window.decorView) }
        assertTrue("$4.99" in texts(vip.window.decorView))
        vip.findViewById<View>(R.id.view_area_buy).performClick()
        host.run(3000)
        assertEquals(vip.getString(com.melbenix.businesslayerlib.R.string.user_pay_failed), ShadowToast.getTextOfLatestToast())
        assertEquals(0L, guest.vipUntil)

        vip.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        host.run(2000)
        val offer = vip.supportFragmentManager.fragments.filterIsInstance<DramaPlayExitDialogFragment1>().single()
        assertTrue("$7.99" in texts(offer.requireView()))
        assertFalse(vip.isFinishing)

        // a rotation recreates the page with its dialogs: each comes back
        NoAdDialogFragment(1).show(vip.supportFragmentManager, "noAd")
        UseMemberSkinDialogFragment("vip").show(vip.supportFragmentManager, "skin")
        host.run(500)
        vip.recreate()
        host.run(1000)
        val again = host.top as VipActivity
        assertNotNull(host.dialog(again, "noAd"))
        assertNotNull(host.dialog(again, "skin"))
        assertNotNull(host.dialog(again, "exitPlayDialogFragment"))
    }

    @Test
    fun inACommaDecimalLocaleTheRetentionOfferStrikesThroughOnlyADiscountedPriceWrittenAsTheStoreWritesIt() {
        // a German device, whose store writes "7,99 $"
        Locale.setDefault(Locale.GERMANY)
        // the weekly plan the offer shows at half its price
        api.products.first { it["googleId"].asString == "vip_week" }.addProperty("discountAmount", 0.5)
        val usd = NumberFormat.getCurrencyInstance().apply { currency = Currency.getInstance("USD") }
        ARouter.getInstance().build("/payment/vip").navigation()
        val vip = host.runUntil(VipActivity::class.java) { usd.format(14.99) in texts(it.window.decorView) }
        vip.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        host.run(2000)
        val offer = vip.supportFragmentManager.fragments.filterIsInstance<DramaPlayExitDialogFragment1>().single().requireView()
        assertTrue(usd.format(7.99) in texts(offer))
        assertEquals(View.GONE, offer.findViewById<View>(R.id.tv_btn_price2).visibility)
        assertEquals(usd.format(9.98), offer.findViewById<TextView>(R.id.tv_btn_price23).text.toString())
    }

    @Test
    fun aMemberOpeningTheMemberPageClaimsTheDailyCoinsOnce() {
        guest.vipUntil = System.currentTimeMillis() + 7 * 86_400_000L
        guest.vipKind = 5
        // what the app's user info gives a member who has not claimed today
        AccountBean.vipTypeB = 1
        AccountBean.vipTypeC = 5
        AccountBean.vipExpirationTime = guest.vipUntil
        AccountBean.todayIsGetGiveBonus = 0
        AccountBean.todayCanGetBonusNums = 10
        ARouter.getInstance().build("/payment/NewVipIs").navigation()
        val page = host.runUntil(NewVipIsActivity::class.java)
        val claim = page.findViewById<TextView>(R.id.tv_lingqu)
        claim.performClick()
        host.runUntil(NewVipIsActivity::class.java) { claim.text == page.getString(R.string.received) }
        assertEquals(40L, guest.bonus)
        host.run(1000)
        claim.performClick()
        host.run(2000)
        assertEquals(40L, guest.bonus)
    }

    @Test
    fun theNewVipPageWithOnlyPlansEndsItsLoadingWhenTheStoreAnswersNoProducts() {
        // a server that lists no coins, and a store that fails the plans' query
        api.products.forEach { it.remove("rechargeCoin") }
        PayHelper.buildBillingClient = { object : PlayStoreStandIn(api, it) {
            override fun queryProductDetailsAsync(p: QueryProductDetailsParams, l: ProductDetailsResponseListener) =
                l.onProductDetailsResponse(result(BillingClient.BillingResponseCode.ERROR), QueryProductDetailsResult.create(emptyList(), emptyList()))
        } }
        PayHelper.init(host.app, GlobalContext.get().get())
        ARouter.getInstance().build("/payment/NewVip").navigation()
        // the page's loading closes
        host.runUntil(NewVipActivity::class.java, 5000) { host.dialog(it, "showLoading5") == null }
    }

    private fun texts(v: View): List<String> =
        if (v is TextView) listOf(v.text.toString())
        else if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList()

    /** The recharge dialog, by its route, shown on [activity]. */
    private fun showRecharge(activity: FragmentActivity): DialogFragment =
        (ARouter.getInstance().build("/payment/rechargeDramaDialog").navigation() as DialogFragment).apply { show(activity.supportFragmentManager, "RechargeDialog") }

    private fun balance(recharge: DialogFragment) = recharge.requireView().findViewById<TextView>(R.id.tv_balance).text.toString()

    @Test
    fun theNewWalletShowsTheServersBalanceAndAPurchaseInTheRechargeDialogShowsTheNewOneThereAndInTheWallet() {
        // opened at its route, without the start: the app holds no balance yet
        AccountBean.coinsBalance = 0
        AccountBean.bonusBalance = 0
        api.storePurchases["token-1"] = "coins_100"
        PayHelper.buildBillingClient = { PaidPlayStore(api, it, "coins_100", "token-1") }
        PayHelper.init(host.app, GlobalContext.get().get())
        ARouter.getInstance().build("/payment/NewWallet").navigation()
        val wallet = host.runUntil(NewWalletActivity::class.java, 5000) { it.findViewById<TextView>(R.id.tv_user_coins_number).text == "120" }

        val recharge = showRecharge(wallet)
        host.run(2000)
        assertEquals("Balance: 120 Coins | 30 Bonus", balance(recharge))
        // the 100-coin product, in whichever of its two lists the dialog's sort shows
        val list = listOf(R.id.rv_commodity_list, R.id.rv_commodity_list2).map { recharge.requireView().findViewById<RecyclerView>(it) }.single { it.isShown }
        // the user info the dialog asks for after the purchase fails: the dialog closes all the same
        api.failing += "userInfo/getUserInfo"
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.view_border_coin_commodity).performClick()
        host.runUntil(NewWalletActivity::class.java) { !recharge.isAdded }
        api.failing -= "userInfo/getUserInfo"
        assertEquals(220L, guest.coins)
        assertEquals("220", wallet.findViewById<TextView>(R.id.tv_user_coins_number).text)
        val again = showRecharge(wallet)
        host.run(1000)
        assertEquals("Balance: 220 Coins | 30 Bonus", balance(again))
    }

    /**
     * Does [show] (which opens a dialog on [activity]) while the stand-in fails [path] for the dialog's first request:
     * its answer waits for the main thread, which the test holds, until the path works again.
     */
    private fun failingFirst(path: String, activity: FragmentActivity, show: () -> Unit) {
        api.failing += path
        show()
        activity.supportFragmentManager.executePendingTransactions()
        Thread.sleep(500)
        api.failing -= path
    }

    @Test
    fun afterAFailedConductRequestTheRechargeDialogAndTheRetentionOffersListTheirProducts() {
        val conduct = "userInfo/getUserConductInfo"
        // an unpaid guest, whose offers are the first-recharge ones (AccountBean outlives a test's app)
        AccountBean.paidUser = false
        ARouter.getInstance().build("/payment/vip").navigation()
        val vip = host.runUntil(VipActivity::class.java) { "$14.99" in texts(it.window.decorView) }
        lateinit var recharge: DialogFragment
        failingFirst(conduct, vip) { recharge = showRecharge(vip) }
        host.run(2000)
        assertTrue("$1.99" in texts(recharge.requireView()))
        recharge.dismiss()

        // the VIP page's retention offer, on leaving it
        failingFirst(conduct, vip) { vip.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)) }
        host.run(2000)
        val offer = vip.supportFragmentManager.fragments.filterIsInstance<DramaPlayExitDialogFragment1>().single()
        assertTrue("$7.99" in texts(offer.requireView()))

        // the player's, as the player shows it on leaving (here over the VIP page, as either offer closes its
        // screen when dismissed): its list needs no conduct answer, so the request keeps failing
        api.failing += conduct
        val playerOffer = DramaPlayExitDialogFragment(1).apply { arguments = Bundle() }
        playerOffer.show(vip.supportFragmentManager, "playerExitOffer")
        host.run(2000)
        assertTrue("$7.99" in texts(playerOffer.requireView()))
    }

    @Test
    fun aCheckoutWhoseOrderCheckFailsRetriesAndAfterTheLastShowsTheCheckFailedDialogAndCancelsTheOrder() {
        api.storePurchases["token-1"] = "coins_100"
        api.failing += "payment/checkOrderPay"
        val checkout = buyCoins(openWallet(paid = true))
        // "Try again", three times
        repeat(3) {
            host.run(1500)
            host.dialog(checkout, "checkOrderTryDialogDialog")!!.requireView()
                .findViewById<View>(com.melbenix.businesslayerlib.R.id.btn_confirm).performClick()
        }
        host.run(1500)
        assertNull(host.dialog(checkout, "checkOrderTryDialogDialog"))
        assertNotNull(host.dialog(checkout, "checkOrderDialogDialog"))
        assertFalse(checkout.isFinishing)
        assertEquals("cancelled", api.orders.values.single().state)
        assertEquals(120L, guest.coins)
    }
}
