/*
 * Drives `UserCenterRepository` through a real Retrofit client against an `ApiStandIn` server, so
 * every call goes over HTTP. Responses are unwrapped with `handlerAESResponse` or `pageBean`. A
 * server-side refusal surfaces as a `ResponseThrowable` carrying the server's message, which the
 * tests assert on. JUnit builds a new instance for each test, so each test starts its own server
 * and stops it in `@After`.
 */
package com.melbenix.usercenter.model

import com.melbenix.businesslayerlib.tool.AppConfig
import com.melbenix.config.tool.keyvalue.MmkvKeyValueMgr
import com.melbenix.model.drama.VideoBriefResponseBean
import com.melbenix.model.usercenter.BalanceInfoResponseBean
import com.melbenix.model.usercenter.EarnRewardsSignListResponseBean
import com.melbenix.model.usercenter.EarnRewardsSignResponseBean
import com.melbenix.model.usercenter.FeedbackContentResponseBean
import com.melbenix.model.usercenter.LoginInfoResponseBean
import com.melbenix.model.usercenter.PicUploadBean
import com.melbenix.model.usercenter.UserInfoResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.RetrofitClient
import com.melbenix.network.base.handlerAESResponse
import com.melbenix.network.base.pageBean
import com.melbenix.standin.ApiStandIn
import java.io.File
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserCenterRepositoryTest {

    /**
     * Started while the instance is built, before the repository below points its client at it.
     */
    private val api = ApiStandIn().start()
    private val repo = UserCenterRepository(
        RetrofitClient.getRetrofit(RetrofitClient.getOkHttpClient({}, true, { "" }, { "" }), AppConfig.getUrl(3))
            .create(UserCenterService::class.java), MmkvKeyValueMgr
    )

    @After
    fun stop() = api.stop()

    @Test
    fun anAddedFavouriteIsListed() = runBlocking<Unit> {
        // Adding 102 and 104 and then deleting 102 should leave exactly `[104]` in the library.
        repo.addToPlayList(102)
        repo.addToPlayList(104)
        repo.delFromPlayList(102)
        val library = repo.getUserLibrary().handlerAESResponse<List<VideoBriefResponseBean>>()!!
        assertEquals(listOf(104), library.map { it.vidId })
    }

    @Test
    fun mailLoginTakesOnlyTheCodeSent() = runBlocking<Unit> {
        val mail = "viewer@example.com"
        repo.getMailVerificationCode(mail, 1)
        // `assertThrows` takes a plain lambda, so the suspending call needs its own `runBlocking`
        // inside it.
        val wrong = assertThrows(ResponseThrowable::class.java) {
            runBlocking { repo.mailLogin(mail, "x").handlerAESResponse<LoginInfoResponseBean>() }
        }
        assertEquals("Verification code error", wrong.message)
        // The code the server recorded for this address when it was requested above.
        val login = repo.mailLogin(mail, api.mailCodes.getValue(mail)).handlerAESResponse<LoginInfoResponseBean>()!!
        assertEquals(1, login.isOfficial)
        // The login's user id looks up the server's user record, which now holds the address.
        assertEquals(mail, api.users.getValue(login.userId!!).email)
    }

    @Test
    fun feedbackWithAPictureGetsARepliedThenReadEntry() = runBlocking<Unit> {
        val shot = File.createTempFile("shot", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val url = repo.uploadImgNew(PicUploadBean(shot.path)).handlerAESResponse<String>()!!
        // Reading the returned URL gives back the same three bytes, so the upload arrived whole.
        assertArrayEquals(byteArrayOf(1, 2, 3), URL(url).readBytes())
        repo.feedback("How do I unlock an episode here?", arrayOf(url), "viewer@example.com")
        // `pageBean` unwraps a paged answer; `single()` asserts exactly one feedback entry.
        val item = repo.getFeedBackList(1, 10).pageBean<FeedbackContentResponseBean>().source!!.single()
        assertEquals(listOf(url), item.feedbackImages)
        assertEquals(1, item.existReply)
        // The reply counts as unread, 1, until `readFeedBack` marks it read, which brings the
        // count to 0.
        assertEquals(1, repo.getUnreadFeedBackCount().handlerAESResponse<Int>())
        repo.readFeedBack(item.id!!)
        assertEquals(0, repo.getUnreadFeedBackCount().handlerAESResponse<Int>())
    }

    @Test
    fun checkInOnceADayAndClaimAFinishedTaskOnce() = runBlocking<Unit> {
        repo.toTodaySign().handlerAESResponse<EarnRewardsSignResponseBean>()
        // The run of consecutive check-ins is 1 after the first one.
        assertEquals(1, repo.getSignTaskList().handlerAESResponse<EarnRewardsSignListResponseBean>()!!.lianxuqiandao)
        val again = assertThrows(ResponseThrowable::class.java) {
            runBlocking { repo.toTodaySign().handlerAESResponse<EarnRewardsSignResponseBean>() }
        }
        assertEquals("Already checked in today", again.message)
        // Reporting the switch completes the task, so the reward call below succeeds.
        repo.successOpenNotificationSwitch()
        repo.receiveTaskReward("t9", "t9", "0", "2").handlerAESResponse<Any>()
        // 30 to start, 10 for the first check-in, 20 for the notification task
        assertEquals(60L, repo.getUserAccountInfo().handlerAESResponse<BalanceInfoResponseBean>()!!.bonusBalance)
        // A second claim of the same task is refused.
        assertThrows(ResponseThrowable::class.java) {
            runBlocking { repo.receiveTaskReward("t9", "t9", "0", "2").handlerAESResponse<Any>() }
        }
    }
}
