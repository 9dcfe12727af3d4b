package com.melbenix.drama.view

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.melbenix.drama.R
import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.businesslayerlib.global.bean.DeployBean
import com.melbenix.home.view.HomeActivity
import com.melbenix.shorts.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DramaPlayActivityTest {
    private val host = AppHost()
    private val guest get() = host.api.users.getValue(host.api.guestId)

    @Before
    fun device() {
        // Reports a connected Wi-Fi network so the app treats the device as online.
        val cm = host.app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        // as installed: the first locked episode asks before it unlocks (DeployBean outlives a test's app)
        DeployBean.dramaFirstUnLockAuto = true
        // every episode is a one-minute video that prepares in 100 ms
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 100) }
    }

    @After
    fun stop() = host.stop()

    /** Opens [id] as a card does, for a guest whose balance the app holds from its last run ([held]). */
    private fun open(id: Int, index: Int = 0, held: Boolean = true): DramaPlayActivity {
        if (held) {
            AccountBean.coinsBalance = guest.coins
            AccountBean.bonusBalance = guest.bonus
            AccountBean.coinsBonusBalance = guest.coins + guest.bonus
        }
        ARouter.getInstance().build("/drama/dramaPlay").with(Bundle().apply {
            putInt("id", id)
            putString("sourcePage", "discover")
            putInt("index", index)
        }).navigation()
        // Returns once a DramaPlayActivity has a non-empty episode list.
        return host.runUntil(DramaPlayActivity::class.java) { it.mViewModel.dataList.isNotEmpty() }
    }

    private fun playing(activity: DramaPlayActivity, episode: Int) {
        // Waits for the video view to play, then checks that the view model and the pager agree on
        // the zero-based position; episode 4 is position 3.
        host.runUntil(DramaPlayActivity::class.java, 5000) { it.mVideoView?.isPlaying == true }
        assertEquals(episode - 1, activity.mViewModel.mCurPos.value)
        assertEquals(episode - 1, activity.bindingView.viewPager.currentItem)
    }

    /**
     * The pager keeps several pages as children. The current one is found by the position in each
     * child's ViewHolder tag, and first throws if none matches.
     */
    private fun page(activity: DramaPlayActivity) = activity.bindingView.viewPager.let { pager ->
        (0 until pager.childCount).map { pager.getChildAt(it) }.first {
            (it.tag as com.melbenix.drama.tool.DramaVideoPageAdapter.ViewHolder).mPosition == pager.currentItem
        }
    }

    @Test
    fun aDramaOpensOnItsFirstFreeEpisodeWhichPlaysWithSubtitlesAndIsRecorded() {
        val activity = open(101)
        playing(activity, 1)
        // The single video view is moved into the current page's player container.
        assertTrue(page(activity).findViewById<ViewGroup>(R.id.player_container).getChildAt(0) === activity.mVideoView)
        // the subtitle file comes from the stand-in; its first line shows from 0.5 s
        host.run(1500)
        val line = activity.mVideoView!!.findViewById<TextView>(R.id.subtitleView)
        assertEquals("Episode 1", line.text.toString())
        assertNotNull(guest.records[101])

        // a larger size chosen in the subtitle style dialog shows in the player
        val size = line.textSize
        activity.findViewById<View>(R.id.iv_zimutiaozheng).performClick()
        // Selects menu item 0 of the subtitle popup, which opens the style dialog used below.
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(0, 0)
        host.run(500)
        // The loop after this line throws if either dialog class cannot be built from its name
        // alone.
        val style = host.dialog(activity, "ziMuSheZhiFragment")!!
        // restoring a shown subtitle dialog rebuilds it from its class alone
        listOf(style.javaClass, ZiMuWeiZhiFragment::class.java)
            .forEach { activity.supportFragmentManager.fragmentFactory.instantiate(it.classLoader!!, it.name) }
        // ll_jia enlarges the style. The reference sample's size is then what the player's
        // subtitle must take on once the dialog closes.
        style.requireView().findViewById<View>(R.id.ll_jia).performClick()
        val sample = style.requireView().findViewById<TextView>(R.id.tv_cankaoyangshi).textSize
        style.dismiss()
        host.run(500)
        assertTrue(line.textSize > size)
        assertEquals(sample, line.textSize)

        // a record past a drama's last episode ends the load on the error layout
        guest.records[102] = intArrayOf(11, 0)
        val past = open(102)
        host.run(500)
        // The load must end on errLayout rather than on a playing page.
        assertEquals(View.VISIBLE, past.bindingView.errLayout.visibility)
    }

    @Test
    fun aNewGuestsFirstLockedEpisodeShowsTheBalanceAndItsCoinsUnlockItAndTheBalanceDrops() {
        // a new install: no balance held yet; the start brings it, as far as the home screen
        AccountBean.coinsBalance = 0
        // With nothing held, the 120 coins and 30 bonus checked later must come from the start-up
        // requests.
        AccountBean.bonusBalance = 0
        AccountBean.coinsBonusBalance = 0
        DeployBean.agreementConfirmed = 1
        val splash = host.launch()
        host.run(500)
        // Agreeing in the permission dialog lets the splash go on to HomeActivity.
        host.dialog(splash, "permissionAlert")!!.requireView().findViewById<View>(com.melbenix.home.R.id.tv_agree).performClick()
        host.runUntil(HomeActivity::class.java)
        host.run(1000)

        // Index 3 opens episode 4, the first locked one; held is false, so the balance from
        // start-up stays.
        val activity = open(101, 3, held = false)
        host.run(1000)
        val unlock = page(activity).findViewById<View>(R.id.uncheckView)
        assertEquals(View.VISIBLE, unlock.visibility)
        assertEquals("Balance: 120 Coins | 30 Bonus", unlock.findViewById<TextView>(R.id.tv_balance).text.toString())
        // A locked episode shows its unlock view instead of playing.
        assertFalse(activity.mVideoView!!.isPlaying)

        unlock.findViewById<View>(R.id.rl_buy_chapter_btn).performClick()
        playing(activity, 4)
        assertEquals("${host.api.url}media/play/101/4.m3u8", activity.mViewModel.dataList[3].videoPlayUrl)
        assertNull(host.dialog(activity, "RechargeDialog"))
        // With enough coins no recharge dialog opens; one episode costs 15 coins, leaving 105.
        assertEquals(120L - 15, guest.coins)
        assertTrue(4 in guest.unlocked.getValue(101))
    }

    @Test
    fun anUnpaidGuestUnlocksAnEpisodeByWatchingAnAd() {
        // what the start's check gives an unpaid guest (AccountBean outlives a test's app)
        AccountBean.adNewUser = true
        AccountBean.openAd = true
        AccountBean.paidUser = false
        val activity = open(101, 3)
        host.run(1000)
        // With the ad flags set above, the page shows the ad unlock button.
        val byAd = page(activity).findViewById<View>(R.id.rl_buy_chapter_btn2)
        assertTrue(byAd.isShown)
        byAd.performClick()
        playing(activity, 4)
        assertTrue(4 in guest.unlocked.getValue(101))
        // An ad unlock leaves the coin balance at 120.
        assertEquals(120L, guest.coins)
    }

    @Test
    fun theAdCountersShowTheDaysUnlocksAndTheRechargeDialogsAdButtonUnlocks() {
        AccountBean.adNewUser = true
        AccountBean.openAd = true
        AccountBean.paidUser = false
        // Five coins and no bonus fall short of the 15-coin price, so the coin button opens
        // RechargeDialog.
        guest.coins = 5
        guest.bonus = 0
        val activity = open(101, 3)
        host.run(1000)
        // The counter shows the day's ad unlocks used over five, padded with spaces.
        assertEquals(" 0/5 ", page(activity).findViewById<TextView>(R.id.tvAdTimes).text.toString())
        page(activity).findViewById<View>(R.id.rl_buy_chapter_btn).performClick()
        host.run(1000)
        val dialog = host.dialog(activity, "RechargeDialog")!!.requireView()
        assertEquals(" 0/5 ", dialog.findViewById<TextView>(R.id.tv_ad_times).text.toString())
        // The dialog's ad button unlocks episode 4 without coins.
        dialog.findViewById<View>(R.id.tvAdBg).performClick()
        playing(activity, 4)
        assertTrue(4 in guest.unlocked.getValue(101))
        // the next locked episode and its recharge dialog count the unlock
        activity.bindingView.viewPager.currentItem = 4
        host.run(1000)
        // Position 4 is episode 5, the next locked one; both counters now count the one ad unlock
        // used.
        assertEquals(" 1/5 ", page(activity).findViewById<TextView>(R.id.tvAdTimes).text.toString())
        page(activity).findViewById<View>(R.id.rl_buy_chapter_btn).performClick()
        host.run(1000)
        assertEquals(" 1/5 ", host.dialog(activity, "RechargeDialog")!!.requireView().findViewById<TextView>(R.id.tv_ad_times).text.toString())
    }

    @Test
    fun tooFewCoinsOpenTheRechargeDialogAndUnlockNothing() {
        guest.coins = 5
        guest.bonus = 0
        val activity = open(101, 3)
        host.run(1000)
        page(activity).findViewById<View>(R.id.rl_buy_chapter_btn).performClick()
        host.run(1000)
        assertNotNull(host.dialog(activity, "RechargeDialog"))
        // its Pay button is laid out (a bare view once took the whole height and left it none)
        assertTrue(host.dialog(activity, "RechargeDialog")!!.requireView().findViewById<View>(com.melbenix.payment.R.id.tv_recharge).height > 0)
        // the dialog's product list loaded: no network-error toast
        assertNull(ShadowToast.getTextOfLatestToast())
        // The balance and the unlocked set are untouched, and the video stays stopped.
        assertEquals(5L, guest.coins)
        assertNull(guest.unlocked[101])
        assertFalse(activity.mVideoView!!.isPlaying)
    }

    @Test
    fun coinsThatJustCoverTheNextEpisodeUnlockItByThemselvesAndLeaveSwipingFree() {
        DeployBean.dramaUnLockAuto = true
        DeployBean.dramaFirstUnLockAuto = false // the first locked episode has asked already
        // 15 coins is exactly one episode's price.
        guest.coins = 15
        guest.bonus = 0
        // Index 2 opens episode 3, which plays; moving on to episode 4 spends the 15 coins without
        // any dialog.
        val activity = open(101, 2)
        playing(activity, 3)
        activity.bindingView.viewPager.currentItem = 3
        playing(activity, 4)
        assertEquals(0L, guest.coins)
        // After that automatic unlock, isHuaDong must report false.
        assertFalse(activity.isHuaDong())
    }

    @Test
    fun theSeriesListJumpsToAnUnlockedEpisodeAndRefusesALockedOne() {
        val activity = open(101)
        playing(activity, 1)
        // Opens the series dialog, finds its RecyclerView and taps the row at child index episode
        // minus 1.
        fun tap(episode: Int) {
            activity.bindingView.viewClickSeries.performClick()
            host.run(500)
            val list = host.dialog(activity, "dramaSeriesDialogFragment")!!.requireView().let { list(it) }!!
            list.getChildAt(episode - 1).findViewById<View>(R.id.view_bg).performClick()
            host.run(500)
        }
        tap(6) // episodes 4 and 5 are locked too: no jump, the multi-episode unlock offers 4 to 6
        assertEquals(0, activity.bindingView.viewPager.currentItem)
        assertNotNull(host.dialog(activity, "duoJiJieSuoFragment"))
        host.dialog(activity, "duoJiJieSuoFragment")!!.dismiss()

        tap(3)
        playing(activity, 3)

        // the dialog asks for the three episodes what the server then takes
        tap(6)
        val offer = host.dialog(activity, "duoJiJieSuoFragment")!!.requireView()
        // Three locked episodes at 15 coins each cost 45.
        assertEquals("45", offer.findViewById<TextView>(R.id.tv_buy_coins_number).text.toString())
        offer.findViewById<View>(R.id.ll_buy_chapter_btn).performClick()
        host.run(1000)
        // The server takes the same 45, leaving 75 of 120.
        assertEquals(120L - 45, guest.coins)
        assertEquals(setOf(4, 5, 6), guest.unlocked[101])
    }

    @Test
    fun aMemberOpensAnEpisodeThreePastTheFurthestFromTheSeriesList() {
        // Membership lasts one more day, 86400000 ms from now.
        guest.vipUntil = System.currentTimeMillis() + 86_400_000L
        // the play list makes the guest a member (vipType 1); vipTypeB comes with the VIP info, not loaded here
        AccountBean.vipTypeB = 0
        val activity = open(101)
        playing(activity, 1)
        activity.bindingView.viewClickSeries.performClick()
        host.run(500)
        // the furthest is the play list's maxNEpisode, 8
        list(host.dialog(activity, "dramaSeriesDialogFragment")!!.requireView())!!.getChildAt(10).findViewById<View>(R.id.view_bg).performClick()
        // Child 10 was episode 11, three past the furthest episode 8, and a member gets it
        // playing.
        playing(activity, 11)
    }

    @Test
    fun aLikeAndAnAddShowTheirIconsAreKeptAndUndoneShowThePlainIcons() {
        val activity = open(103)
        playing(activity, 1)
        // Each toggle is followed by a run long enough for its request and icon update.
        page(activity).findViewById<View>(R.id.view_click_like).performClick()
        host.run(1500)
        page(activity).findViewById<View>(R.id.view_click_add).performClick()
        host.run(1000)
        assertTrue(103 in guest.likes && 103 in guest.favourites)
        assertTrue(shows(page(activity), R.id.iv_like, R.drawable.ic_drama_play_liked))
        assertTrue(shows(page(activity), R.id.iv_add, R.drawable.ic_drama_play_added))
        activity.finish()

        val again = open(103)
        assertTrue(again.mViewModel.isLike && again.mViewModel.isAdd)
        // and an unlike and a removal show the plain icons
        playing(again, 1)
        page(again).findViewById<View>(R.id.view_click_like).performClick()
        host.run(1500)
        page(again).findViewById<View>(R.id.view_click_add).performClick()
        host.run(1000)
        assertFalse(103 in guest.likes || 103 in guest.favourites)
        assertTrue(shows(page(again), R.id.iv_like, R.drawable.ic_drama_play_like))
        assertTrue(shows(page(again), R.id.iv_add, R.drawable.ic_drama_play_add))
    }

    @Test
    fun thePlayerStartsWithoutItsAdConfigAndItsButtonsWorkAgainAfterAFailedTap() = withoutCrash {
        AccountBean.adNewUser = true
        AccountBean.openAd = true
        AccountBean.paidUser = false
        // The ad config request fails, yet the player must still start and play.
        host.api.failing += "videoInfo/getUserAdConfig"
        val activity = open(103)
        playing(activity, 1)
        // a tap reaches a button only while it is clickable
        fun tapFailingOnce(button: Int, path: String) {
            val v = page(activity).findViewById<View>(button)
            // Each path fails on the first tap and succeeds on the second. So each state ends
            // toggled once only if the button is clickable again after the failure.
            host.api.failing += path
            if (v.isClickable) v.performClick()
            host.run(1000)
            host.api.failing -= path
            if (v.isClickable) v.performClick()
            host.run(1000)
        }
        tapFailingOnce(R.id.view_click_like, "videoInfo/addVideoLike")
        assertTrue(103 in guest.likes)
        tapFailingOnce(R.id.view_click_like, "videoInfo/delVideoLike")
        assertFalse(103 in guest.likes)
        tapFailingOnce(R.id.view_click_add, "videoInfo/addToPlayList")
        assertTrue(103 in guest.favourites)
        tapFailingOnce(R.id.view_click_add, "videoInfo/delFromPlayList")
        assertFalse(103 in guest.favourites)
    }

    /** Runs [block] as on a device, where an exception the main thread leaves uncaught stops the app. */
    private fun withoutCrash(block: () -> Unit) {
        val crashes = ArrayList<Throwable>()
        val main = Thread.currentThread()
        val device = main.uncaughtExceptionHandler
        // Collects exceptions that reach the main thread's handler instead of letting them end the
        // run, so the test can assert that there were none.
        main.setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            block()
        } finally {
            // The previous handler is put back even if block throws.
            main.uncaughtExceptionHandler = device
        }
        // Comparing with an empty list prints any collected throwables when the test fails.
        assertEquals(emptyList<Throwable>(), crashes)
    }

    /**
     * Compares constant states, so an image matches when its drawable came from the given
     * resource.
     */
    private fun shows(page: View, image: Int, drawable: Int) =
        page.findViewById<ImageView>(image).drawable.constantState == page.context.getDrawable(drawable)!!.constantState

    /**
     * Depth-first search for the first RecyclerView under v, or null if there is none.
     */
    private fun list(v: View): RecyclerView? = when (v) {
        is RecyclerView -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { list(v.getChildAt(it)) }
        else -> null
    }
}
