/*
 * Exercises the user-center ViewModels directly, without screens. Each test builds them over a
 * UserCenterRepository whose Retrofit service talks to the ApiStandIn, calls their methods and
 * waits with await() for results posted back on the main looper. Results are read from the
 * LiveData values and callback properties the ViewModels expose. They are then checked against
 * AccountBean, MmkvKeyValueMgr or the ApiStandIn's own records. One test swaps the service for a
 * reflective proxy so it can feed in a reply that has no body.
 */
package com.melbenix.usercenter.viewmodel

import android.net.Uri
import android.os.Looper
import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.businesslayerlib.tool.AppConfig
import com.melbenix.config.tool.keyvalue.MmkvKeyValueMgr
import com.melbenix.model.usercenter.EarnRewardsSignResponseBean
import com.melbenix.model.usercenter.EarnRewardsTaskItemBean
import com.melbenix.model.usercenter.FeedbackItemBean
import com.melbenix.model.usercenter.LibraryRecordItemBean
import com.melbenix.model.usercenter.PicUploadBean
import com.melbenix.network.NetResult
import com.melbenix.network.RetrofitClient
import com.melbenix.standin.ApiStandIn
import com.melbenix.usercenter.model.UserCenterRepository
import com.melbenix.usercenter.model.UserCenterService
import java.io.File
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UserCenterViewModelsTest {
    /**
     * JUnit makes a new instance for each test, so these initialisers run in order every time:
     * AccountBean is cleared, then the ApiStandIn starts, then the repository is built.
     */
    private val app = RuntimeEnvironment.getApplication().also {
        AccountBean.clear()
    }
    private val api = ApiStandIn().start()
    /**
     * The token is given as a lambda over AccountBean.bearerToken rather than as a fixed value, so
     * a token set by a login is the one later requests can use.
     */
    private val repo = UserCenterRepository(
        RetrofitClient.getRetrofit(RetrofitClient.getOkHttpClient({}, true, { "" }, { AccountBean.bearerToken }), AppConfig.getUrl(3))
            .create(UserCenterService::class.java), MmkvKeyValueMgr
    )

    @After
    fun stop() = api.stop()

    /** The requests run on IO and come back through the main looper. */
    private fun await(done: () -> Boolean) {
        // Idle, check, then sleep 20 ms, up to 300 times: about 6 s before the test fails.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        fail("timed out")
    }

    @Test
    fun aMailCodeLoginFillsTheAccountAndAWrongCodeIsReported() {
        val mail = "viewer@example.com"
        val vm = LoginAllViewModel(repo)
        vm.mail.value = mail
        vm.getVerificationCode()
        await { api.mailCodes.containsKey(mail) }

        // A wrong code, made by prefixing the issued one with x.
        vm.code.value = "x" + api.mailCodes.getValue(mail)
        vm.mailLogin()
        // The error arrives as the ViewModel's toast event rather than as a return value.
        await { vm.defUI.toastEvent.value != null }
        assertEquals("Verification code error", vm.defUI.toastEvent.value)
        assertFalse(AccountBean.login)

        vm.code.value = api.mailCodes.getValue(mail)
        vm.mailLogin()
        // loginFinish is the signal; AccountBean then holds the new account's id, its e-mail and a
        // token in the t-plus-id form.
        await { vm.loginFinish.value == "1" }
        val user = api.users.values.single { it.email == mail }
        assertTrue(AccountBean.login)
        assertEquals(user.userId, AccountBean.userId)
        assertEquals(mail, AccountBean.email)
        assertEquals("t${user.userId}", AccountBean.bearerToken)
    }

    @Test
    fun aCheckInAddsItsCoinsOnceADay() {
        val vm = RewardsMissionsViewModel(repo)
        var reward: EarnRewardsSignResponseBean? = null
        // daySign receives the check-in response, and the first check-in of the day must produce
        // one.
        vm.daySign = { reward = it }
        vm.autoSignTheDay()
        await { reward != null }
        var loaded = false
        // Reloads the account so that AccountBean.bonusBalance can be compared with the bonus the
        // ApiStandIn stores.
        vm.getUserAccountInfo { loaded = true }
        await { loaded }
        val bonus = AccountBean.bonusBalance
        assertEquals(api.users.getValue(api.guestId).bonus, bonus)

        // A second check-in must not reach daySign, so fail() replaces it; the bonus on the
        // ApiStandIn must also stay unchanged.
        vm.daySign = { fail("signed twice") }
        vm.autoSignTheDay()
        await { vm.defUI.toastEvent.value != null }
        assertEquals("Already checked in today", vm.defUI.toastEvent.value)
        assertEquals(bonus, api.users.getValue(api.guestId).bonus)
    }

    @Test
    fun theMissionsShowTheDailyAndOneTimeTasksByName() {
        val vm = RewardsMissionsViewModel(repo)
        var loaded = false
        // Waits for both the callback and a filled dayTaskList; the lists are compared by name and
        // in order, with the one-time tasks read from dayTaskList3.
        vm.getReaderTaskListformNet(app) { loaded = true }
        await { loaded && vm.dayTaskList.isNotEmpty() }
        assertEquals(listOf("Watch 5 minutes", "Spend 50 coins", "Watch ads", "Top up any amount"),
            vm.dayTaskList.map { (it as EarnRewardsTaskItemBean).taskName })
        assertEquals(listOf("Turn on notifications", "Link your e-mail", "Follow us on Facebook"),
            vm.dayTaskList3.map { (it as EarnRewardsTaskItemBean).taskName })
    }

    @Test
    fun aSentFeedbackWithAPictureIsListed() {
        // Writes a three-byte file to pick as the picture; the wait below ends once any picture
        // has an uploaded netPath.
        val picked = File(app.filesDir, "picked.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val vm = FeedbackViewModel(0, repo)
        vm.initData()
        vm.setFeedbackPics(arrayListOf(PicUploadBean(Uri.fromFile(picked))))
        await { vm.feedbackPicList.filterIsInstance<PicUploadBean>().any { it.netPath.isNotEmpty() } }
        vm.content.value = "The video stops after a minute"
        var sent: Boolean? = null
        vm.submitFeedbackResult = { sent = it }
        vm.submitFeedback()
        // submitFeedbackResult reports true when the feedback was sent.
        await { sent != null }
        assertTrue(sent!!)

        val list = FeedbackListViewModel(repo)
        var listed = false
        list.getDataListRefresh { listed = it }
        await { listed }
        // The list holds only this feedback, with its text and the uploaded netPaths in the same
        // order.
        val item = list.dataList.single() as FeedbackItemBean
        assertEquals("The video stops after a minute", item.feedbackContent)
        assertEquals(vm.feedbackPicList.filterIsInstance<PicUploadBean>().map { it.netPath }, item.feedbackImages)
    }

    @Test
    fun aDeletedHistoryRecordIsGoneFromTheNextPage() {
        // Seeds two history records, 102 and 104, which the list gives back with 104 first.
        api.users.getValue(api.guestId).records.apply { put(102, intArrayOf(1, 0)); put(104, intArrayOf(2, 30)) }
        val vm = UserRecordsDramaViewModel(repo)
        var empty: Boolean? = null
        vm.getDataListRefresh { empty = it }
        await { empty == false }
        val rows = vm.recordBookList.map { it as LibraryRecordItemBean }
        assertEquals(listOf("104", "102"), rows.map { it.bookId })

        // Marking the first row selected is what makes getDeleteRecordList pick it for deletion.
        rows[0].selected = true
        var deleted: Boolean? = null
        vm.deleteRecord(vm.getDeleteRecordList()) { deleted = it }
        await { deleted != null }
        // Reset so the wait below sees the new refresh's answer rather than the earlier false.
        empty = null
        vm.getDataListRefresh { empty = it }
        await { empty == false }
        assertEquals(listOf("102"), vm.recordBookList.map { (it as LibraryRecordItemBean).bookId })
    }

    @Test
    fun theMeTabHearsBackOnAUserInfoWithoutABody() {
        // Every call on this proxy returns the same NetResult with a null body, so getUserInfo
        // meets a reply without data; the test passes once its callback runs anyway.
        val bodiless = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserCenterService::class.java)) { _, _, _ ->
            NetResult<Any>("success", "", "1", null)
        } as UserCenterService
        var answered = false
        MineViewModel(UserCenterRepository(bodiless, MmkvKeyValueMgr)).getUserInfo { answered = true }
        await { answered }
    }

    @Test
    fun aChosenLanguageIsKept() {
        val vm = LanguageSettingAViewModel(MmkvKeyValueMgr, repo)
        // Setting languageType saves the choice and sets isFinish to 1; a second ViewModel over
        // the same MmkvKeyValueMgr then reads es back.
        vm.languageType = "es"
        await { vm.isFinish.value == 1 }
        assertEquals("es", LanguageSettingAViewModel(MmkvKeyValueMgr, repo).languageType)
    }
}
