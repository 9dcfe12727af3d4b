/*
 * Drives the user-center screens under Robolectric against an ApiStandIn, tapping views and typing
 * text as a user would. Each test then checks both the app's AccountBean and the ApiStandIn's own
 * records: its users, the mail codes it issued and the events it recorded. Screens are built one
 * at a time with open(). When one screen starts another for a result, the test takes the started
 * intent from the shadow, builds the target itself and hands the result code back with
 * receiveResult, because Robolectric records started activities without launching them. Network
 * replies come back through the main looper, so each step idles it, and await() polls until a
 * reply's effect is visible.
 */
package com.melbenix.usercenter.view

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.internal.FacebookInitProvider
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.melbenix.businesslayerlib.fragment.SelectDialogFragment
import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.businesslayerlib.global.bean.DeployBean
import com.melbenix.home.view.HomeActivity
import com.melbenix.player.VideoViewManager
import com.melbenix.shorts.AppHost
import com.melbenix.standin.ApiStandIn
import com.melbenix.usercenter.R
import com.melbenix.usercenter.view.dialog.SendEmailTipsDialogFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginAndSettingsTest {
    /**
     * Started anew before each test; the Home-screen test points it at the AppHost's instance
     * instead, so the assertions read the state of the server that app talks to.
     */
    private lateinit var api: ApiStandIn
    /**
     * The Robolectric application, whose shadow gives the intents of screens started with plain
     * startActivity, as next() and the language test read them.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The one address used for code requests, logins and binds, so api.mailCodes and api.users can
     * be looked up by it.
     */
    private val mail = "viewer@example.com"

    @Before
    fun start() {
        // start() returns the instance itself, which the field keeps for stop() and for reading
        // users and mailCodes.
        api = ApiStandIn().start()
        // AccountBean is shared across tests, so a login left over from an earlier test would
        // change which screen the settings account row opens.
        AccountBean.clear()
    }

    @After
    fun stop() {
        // Skips stop() when start() failed before api was assigned, so that failure isn't hidden
        // behind an UninitializedPropertyAccessException.
        if (::api.isInitialized) api.stop()
    }

    /** The requests run on IO and come back through the main looper. */
    private fun await(done: () -> Boolean) {
        // Up to 300 rounds of idle, check and a 20 ms sleep, about 6 s of sleeping before the test
        // fails; idling comes before the check so callbacks posted by IO threads have run, and the
        // sleep gives those threads time between rounds.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        fail("timed out")
    }

    /**
     * Builds the activity the intent's component names and takes it through create, start and
     * resume with setup(), passing the intent so its extras reach the screen; the intent must
     * carry a component, and T isn't checked against that class, so a mismatch only shows as a
     * ClassCastException where the caller uses the result.
     */
    private fun <T : Activity> open(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
    }

    /** The screen the last navigation started. */
    private fun <T : Activity> next(): T = open(shadowOf(app).nextStartedActivity)

    /**
     * Advances the looper clock one second first so this tap never falls in the previous tap's
     * ignored window, then idles afterwards so whatever the click posted has run before the caller
     * asserts.
     */
    private fun click(a: Activity, id: Int) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // a second tap within 1 s is ignored
        a.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Setting the text fires the field's TextWatchers as typing would, and the idle runs whatever
     * they post.
     */
    private fun type(a: Activity, id: Int, text: String) {
        a.findViewById<TextView>(id).text = text
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Clicks the settings row whose name is [name]. */
    private fun clickOption(settings: Activity, name: Int) {
        val list = settings.findViewById<RecyclerView>(R.id.recyclerView)
        // The list may fill after the screen opens, so rows are awaited before searching.
        await { list.childCount > 0 }
        // Rows are matched by their tvName text against the string resource, so the match follows
        // the current language; only attached children are searched, and first() throws when none
        // matches, so the row must be laid out on screen.
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvName).text == settings.getString(name) }
        row.findViewById<View>(R.id.layout_click).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** An e-mail account that the app and the stand-in both know as logged in. */
    private fun loggedIn(): ApiStandIn.User {
        // Puts the user into api.users under its id so the ApiStandIn finds it, and gives
        // AccountBean the same id, e-mail and a token in the t-plus-id form that the mail-login
        // test in UserCenterViewModelsTest expects the ApiStandIn to hand out.
        val u = ApiStandIn.User("900", "viewer").apply { email = mail; official = true }
        api.users[u.userId] = u
        AccountBean.userId = u.userId; AccountBean.bearerToken = "t${u.userId}"
        AccountBean.login = true; AccountBean.loginType = 1; AccountBean.openId = mail; AccountBean.email = mail
        return u
    }

    @Test
    fun logInWithAnEmailCodeFromSettings() {
        // Logged out, the account-security row starts the login screen for a result instead of the
        // account screen.
        val settings = open<SettingActivity>(Intent(app, SettingActivity::class.java))
        clickOption(settings, R.string.setting_account_security)
        val toLogin = shadowOf(settings).nextStartedActivityForResult
        // 8257 comes back later as the result code of each screen on the way back, so one value
        // carries through the whole chain.
        assertEquals(8257, toLogin.requestCode)
        val login = open<LoginActivity>(toLogin.intent)

        // The e-mail option starts LoginAllActivity for a result; toMail keeps that intent so its
        // result can be handed back later.
        click(login, R.id.clEm)
        val toMail = shadowOf(login).nextStartedActivityForResult
        val mailLogin = open<LoginAllActivity>(toMail.intent)
        type(mailLogin, R.id.et_input_mail, mail)
        click(mailLogin, R.id.tv_get_verification)
        // The code is read from api.mailCodes, where the ApiStandIn keeps the one it issued for
        // each address.
        await { api.mailCodes.containsKey(mail) }

        // a wrong code: still logged out, with the server's message
        type(mailLogin, R.id.et_input_verification, "x" + api.mailCodes.getValue(mail))
        click(mailLogin, R.id.view_area_login)
        await { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Verification code error", ShadowToast.getTextOfLatestToast())
        assertFalse(AccountBean.login)
        assertFalse(mailLogin.isFinishing)

        // The issued code itself: the login now succeeds and the screen finishes with 8257.
        type(mailLogin, R.id.et_input_verification, api.mailCodes.getValue(mail))
        click(mailLogin, R.id.view_area_login)
        await { mailLogin.isFinishing }
        assertEquals(8257, shadowOf(mailLogin).resultCode)
        // Results aren't delivered between separately built activities, so the test passes
        // mailLogin's result to the login screen by hand; the login screen then finishes with the
        // same code.
        shadowOf(login).receiveResult(toMail.intent, 8257, null)
        assertTrue(login.isFinishing)
        assertEquals(8257, shadowOf(login).resultCode)

        // single() also checks that the login created exactly one account for the address.
        val user = api.users.values.single { it.email == mail }
        assertTrue(AccountBean.login)
        assertEquals(user.userId, AccountBean.userId)
        // back in settings: the e-mail prompt, and the account row now opens the account
        shadowOf(settings).receiveResult(toLogin.intent, 8257, null)
        // Idling lets the settings screen act on the result before the dialog and the row are
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue((settings as FragmentActivity).supportFragmentManager.fragments.any { it is SendEmailTipsDialogFragment })
        clickOption(settings, R.string.setting_account_security)
        // Now logged in, the same row uses plain startActivity, so the screen comes from next()
        // rather than from a result intent.
        val account = next<AccountSecurityActivity>()
        // The account screen shows the new id, and it shows the e-mail in both type rows.
        assertEquals(user.userId, account.findViewById<TextView>(R.id.tv_account_id).text.toString())
        assertEquals(mail, account.findViewById<TextView>(R.id.tv_type_content).text.toString())
        assertEquals(mail, account.findViewById<TextView>(R.id.tv_type_content2).text.toString())
    }

    @Test
    fun anEmailLoginFromHomeBindsThePushTokenToTheNewAccount() {
        // The AppHost brings its own ApiStandIn, so the one from start() is stopped and the field
        // is pointed at the host's instance, whose mailCodes, users and events the steps below
        // read.
        api.stop()
        val host = AppHost().also { api = it.api }
        try {
            // Stored before launch; it is the value the bindPushToken request must carry for the
            // new account at the end.
            host.storePushToken("fcm-token-2")
            host.agree(host.launch())
            host.runUntil(HomeActivity::class.java)

            // Opens the login screen through its ARouter route, the way the app navigates, rather
            // than by an explicit intent.
            ARouter.getInstance().build("/userCenter/login").navigation()
            click(host.runUntil(LoginActivity::class.java), R.id.clEm)
            val mailLogin = host.runUntil(LoginAllActivity::class.java)
            type(mailLogin, R.id.et_input_mail, mail)
            click(mailLogin, R.id.tv_get_verification)
            await { api.mailCodes.containsKey(mail) }
            type(mailLogin, R.id.et_input_verification, api.mailCodes.getValue(mail))
            click(mailLogin, R.id.view_area_login)
            // The successful login ends back on HomeActivity.
            host.runUntil(HomeActivity::class.java)
            val user = api.users.values.single { it.email == mail }
            // Keeps the host running until api.events holds a bindPushToken request naming the new
            // user and the stored token, with the body fields read as strings.
            host.runUntil(HomeActivity::class.java) {
                api.events.any { (path, body) -> path == "userInfo/bindPushToken" && body["userId"].asString == user.userId && body["pushToken"].asString == "fcm-token-2" }
            }
        } finally {
            // Stops the host even when a step fails.
            host.stop()
        }
    }

    @Test
    fun aGoogleOrFacebookSignInEndsHereWithoutAnAccountAndSaysSo() {
        val login = open<LoginActivity>(Intent(app, LoginActivity::class.java))
        // The Google option starts an activity for a result with request code 8240.
        click(login, R.id.clGg)
        val toGoogle = shadowOf(login).nextStartedActivityForResult
        assertEquals(8240, toGoogle.requestCode)
        // A cancelled result with no data: the screen shows user_login_fail and stays open, still
        // logged out.
        shadowOf(login).receiveResult(toGoogle.intent, Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(login.getString(R.string.user_login_fail), ShadowToast.getTextOfLatestToast())
        assertFalse(AccountBean.login)
        assertFalse(login.isFinishing)

        // the Facebook SDK (started, as at a process start, by its provider) opens its screen, the manifest's, which
        // is left without an answer: Facebook's page isn't reachable here
        Robolectric.buildContentProvider(FacebookInitProvider::class.java).create()
        click(login, R.id.clFb)
        val toFacebook = shadowOf(login).nextStartedActivityForResult
        // The check is by class name, so it proves only that the SDK's screen was started.
        assertEquals("com.facebook.FacebookActivity", toFacebook.intent.component!!.className)
        shadowOf(login).receiveResult(toFacebook.intent, Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idle()

        // Facebook's cancel gives user_login_cancel, a different text from the one Google's
        // cancelled result gives.
        assertEquals(login.getString(R.string.user_login_cancel), ShadowToast.getTextOfLatestToast())
        assertFalse(AccountBean.login)
        assertFalse(login.isFinishing)
    }

    @Test
    fun bindAnEmailFromTheAccountScreen() {
        AccountBean.login = true // a Google or Facebook account, without an e-mail
        // The ApiStandIn's guest account serves as this logged-in account, with its token in the
        // same t-plus-id form.
        AccountBean.userId = api.guestId; AccountBean.bearerToken = "t${api.guestId}"
        val account = open<AccountSecurityActivity>(Intent(app, AccountSecurityActivity::class.java))
        // With no e-mail, the second type row shows the link text in place of an address.
        assertEquals(account.getString(R.string.link), account.findViewById<TextView>(R.id.tv_type_content2).text.toString())
        click(account, R.id.ll_link_email)
        val toBind = shadowOf(account).nextStartedActivityForResult
        // Binding starts for a result with the same 8257 that the login chain uses.
        assertEquals(8257, toBind.requestCode)
        val bind = open<BindEmailActivity>(toBind.intent)
        type(bind, R.id.et_input_mail, mail)
        click(bind, R.id.tv_get_verification)
        await { api.mailCodes.containsKey(mail) }
        type(bind, R.id.et_input_verification, api.mailCodes.getValue(mail))
        click(bind, R.id.view_area_login)
        await { bind.isFinishing }

        assertEquals(8257, shadowOf(bind).resultCode)
        // The bind changes the e-mail both on the ApiStandIn's record and in AccountBean.
        assertEquals(mail, api.users.getValue(api.guestId).email)
        assertEquals(mail, AccountBean.email)
        shadowOf(account).receiveResult(toBind.intent, 8257, null)
        // Once it gets the result, the account screen shows the e-mail prompt dialog, as settings
        // does after a login.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(account.supportFragmentManager.fragments.any { it is SendEmailTipsDialogFragment })
    }

    @Test
    fun bindAndLoginFinishThoughTheAccountRequestsAfterThemFail() {
        // Types the address, requests a code, waits for it to be issued and submits it; the caller
        // waits for the screen to finish.
        fun sendCode(screen: Activity, to: String) {
            type(screen, R.id.et_input_mail, to)
            click(screen, R.id.tv_get_verification)
            await { api.mailCodes.containsKey(to) }
            type(screen, R.id.et_input_verification, api.mailCodes.getValue(to))
            click(screen, R.id.view_area_login)
        }
        // binding an e-mail to a Google or Facebook account, while the balance and check requests fail
        api.failing += listOf("userInfo/getUserAccountInfo", "login/v1/check")
        AccountBean.login = true
        AccountBean.userId = api.guestId; AccountBean.bearerToken = "t${api.guestId}"
        val bind = open<BindEmailActivity>(Intent(app, BindEmailActivity::class.java))
        sendCode(bind, mail)
        // The bind still finishes, and the e-mail reaches the ApiStandIn, though the two requests
        // after it fail.
        await { bind.isFinishing }
        assertEquals(mail, api.users.getValue(api.guestId).email)

        // a Google sign-in (Play services answers with the account the user picks), the conduct request failing too
        api.failing += "userInfo/getUserConductInfo"
        val login = open<LoginActivity>(Intent(app, LoginActivity::class.java))
        click(login, R.id.clGg)
        val account = GoogleSignInAccount.fromAccount(android.accounts.Account("viewer@gmail.com", "com.google"))
        shadowOf(login).receiveResult(shadowOf(login).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)) // the app signs in 2.8 s later
        // Three seconds of looper time cover the delayed sign-in; await then waits for its request
        // to finish the screen.
        await { login.isFinishing }
        // The Google sign-in yields an account other than the guest; its id is kept to compare
        // against the second sign-in.
        assertTrue(AccountBean.login && AccountBean.userId != api.guestId)
        val googleUser = AccountBean.userId

        // an e-mail login, the user info request failing too
        api.failing += "userInfo/getUserInfo"
        val mailLogin = open<LoginAllActivity>(Intent(app, LoginAllActivity::class.java))
        sendCode(mailLogin, "other@example.com")
        await { mailLogin.isFinishing }
        assertEquals(api.users.values.single { it.email == "other@example.com" }.userId, AccountBean.userId)

        // a bind, the user info and conduct requests failing as well
        val bind2 = open<BindEmailActivity>(Intent(app, BindEmailActivity::class.java))
        // Runs on the account just logged into, with getUserInfo and getUserConductInfo still
        // failing.
        sendCode(bind2, "third@example.com")
        await { bind2.isFinishing }
        assertEquals("third@example.com", AccountBean.email)
        // and a Google sign-in
        val login2 = open<LoginActivity>(Intent(app, LoginActivity::class.java))
        click(login2, R.id.clGg)
        shadowOf(login2).receiveResult(shadowOf(login2).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        await { login2.isFinishing }
        // Signing in again with the same Google account gives the same user id as before.
        assertTrue(AccountBean.login && AccountBean.userId == googleUser)
    }

    @Test
    fun thePlayOnMobileDataSwitchShowsTheSetting() {
        // Keeps the player's mobile-network setting so it can be put back at the end.
        val player = VideoViewManager.instance().playOnMobileNetwork()
        // Set before the screen opens, so the switch starts out checked.
        DeployBean.playAlwaysNoWifi = true
        val screen = open<UserProfileSettingActivity>(Intent(app, UserProfileSettingActivity::class.java))
        shadowOf(Looper.getMainLooper()).idle()
        val switch = screen.findViewById<CompoundButton>(R.id.check_play_always)
        assertTrue(switch.isChecked)
        click(screen, R.id.layout_play_always)
        // One tap turns off both the stored setting and the switch.
        assertFalse(DeployBean.playAlwaysNoWifi || switch.isChecked)
        click(screen, R.id.layout_play_always) // back as it was
        assertTrue(DeployBean.playAlwaysNoWifi && switch.isChecked)
        VideoViewManager.instance().setPlayOnMobileNetwork(player)
    }

    @Test
    fun deleteTheAccountWithAnEmailCode() {
        val user = loggedIn()
        val account = open<AccountSecurityActivity>(Intent(app, AccountSecurityActivity::class.java))
        // tvLogout on the account screen leads to a tips screen, and that screen's own tvLogout
        // leads on to the deletion screen.
        click(account, R.id.tvLogout)
        val tips = next<AccountLogoutTipsActivity>()
        click(tips, R.id.tvLogout)
        val delete = next<AccountLogoutActivity>()
        // The deletion screen shows the logged-in e-mail, which is the address the code goes to.
        assertEquals(mail, delete.findViewById<TextView>(R.id.tvAccount).text.toString())

        click(delete, R.id.tv_get_verification)
        await { api.mailCodes.containsKey(mail) }
        type(delete, R.id.etInputVerification, api.mailCodes.getValue(mail))
        click(delete, R.id.tvLogout)
        // Waits until the deletion has logged the app out.
        await { !AccountBean.login }

        // The account is gone from the ApiStandIn as well, and a SelectDialogFragment is left
        // showing.
        assertFalse(api.users.containsKey(user.userId))
        assertEquals("", AccountBean.email)
        assertTrue(delete.supportFragmentManager.fragments.any { it is SelectDialogFragment })
    }

    @Test
    fun theChosenLanguageIsKeptAndTheTextsFollowIt() {
        // Picks a language on a new LanguageSettingActivity and checks that finishing it starts
        // HomeActivity. It then returns another new LanguageSettingActivity, so what that screen
        // shows reflects the saved choice.
        fun choose(id: Int): LanguageSettingActivity {
            val screen = open<LanguageSettingActivity>(Intent(app, LanguageSettingActivity::class.java))
            click(screen, id)
            await { screen.isFinishing }
            assertEquals("com.melbenix.home.view.HomeActivity", shadowOf(app).nextStartedActivity.component!!.className)
            return open(Intent(app, LanguageSettingActivity::class.java))
        }
        // the screen opened again shows Spanish chosen: the mark after each language's name
        val again = choose(R.id.tvES)
        // A language's mark is the sibling right after its label in the same parent, and only the
        // chosen language's mark is visible.
        fun mark(id: Int) = again.findViewById<View>(id).let { (it.parent as android.view.ViewGroup).run { getChildAt(indexOfChild(it) + 1) } }.visibility
        assertEquals(View.VISIBLE, mark(R.id.tvES))
        assertTrue(mark(R.id.tvEN) != View.VISIBLE)
        // The new screen's resources follow the choice: the setting string comes back in Spanish
        // here, then in Japanese.
        assertEquals("Ajustes", again.getString(R.string.setting))
        assertEquals("設定", choose(R.id.tvJP).getString(R.string.setting))
        // (the app's language outlives a test here: back to English as the user would)
        assertEquals("Settings", choose(R.id.tvEN).getString(R.string.setting))
    }

    @Test
    fun signOutFromSettings() {
        loggedIn()
        val settings = open<SettingActivity>(Intent(app, SettingActivity::class.java))
        // Logged in, the account row opens AccountSecurityActivity directly.
        clickOption(settings, R.string.setting_account_security)
        val account = next<AccountSecurityActivity>()
        click(account, R.id.tv_login_out)
        // Sign-out asks first; single() checks that exactly one SelectDialogFragment is showing.
        val confirm = account.supportFragmentManager.fragments.filterIsInstance<SelectDialogFragment>().single()
        // Calls the dialog's select callback with true, after which the sign-out is expected to
        // run.
        confirm.select!!.invoke(true)
        // Moves the looper clock 3 s ahead so any step the sign-out posts with a delay runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // (Firebase isn't started under the tests, so the push-token steps after the toast don't run)
        await { ShadowToast.getTextOfLatestToast() == account.getString(R.string.user_login_out) }

        // back to the device's guest account
        assertFalse(AccountBean.login)
        // The user id falls back to api.guestId.
        assertEquals(api.guestId, AccountBean.userId)
        assertEquals("", AccountBean.email)
    }
}
