package com.melbenix.usercenter.model

import android.provider.Settings
import com.melbenix.businesslayerlib.tool.AppConfig
import com.melbenix.config.tool.ActivityMgr
import com.melbenix.config.tool.keyvalue.MmkvKeyValueMgr
import com.melbenix.model.drama.VideoBriefResponseBean
import com.melbenix.model.usercenter.LoginInfoResponseBean
import com.melbenix.model.usercenter.UserInfoResponseBean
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
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UserCenterRepositoryTest {
    init {
        ActivityMgr.init(RuntimeEnvironment.getApplication())
        // a device has an id; Robolectric's has none
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3")
    }

    private val api = ApiStandIn().start()
    private val repo = UserCenterRepository(
        RetrofitClient.getRetrofit(RetrofitClient.getOkHttpClient({}, true, { "" }, { "" }), AppConfig.getUrl(3))
            .create(UserCenterService::class.java), MmkvKeyValueMgr
    )

    @After
    fun stop() = api.stop()

    @Test
    fun anAddedFavouriteIsListed() = runBlocking<Unit> {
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
        val wrong = assertThrows(ResponseThrowable::class.java) {
            runBlocking { repo.mailLogin(mail, "x").handlerAESResponse<LoginInfoResponseBean>() }
        }
        assertEquals("Verification code error", wrong.message)
        val login = repo.mailLogin(mail, api.mailCodes.getValue(mail)).handlerAESResponse<LoginInfoResponseBean>()!!
        assertEquals(1, login.isOfficial)
        assertEquals(mail, api.users.getValue(login.userId!!).email)
    }
}
