/*
 * Drives email login: it validates the mail field, requests a verification code while running a
 * 60-second countdown, and submits mail plus code to the repository. A successful response updates
 * the AccountBean session, clears four completion flags and starts four concurrent loads.
 * checkLoginComplete reports success only once all four flags are true. Validation or login
 * failures post a toast, and handleLoginError dismisses the dialog and re-enables input.
 */
package com.melbenix.usercenter.viewmodel

import androidx.lifecycle.MutableLiveData
import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.config.tool.ActivityMgr
import com.melbenix.config.tool.get
import com.melbenix.config.tool.init
import com.melbenix.config.tool.isMail
import com.melbenix.model.usercenter.LoginInfoResponseBean
import com.melbenix.network.base.BaseViewModel
import com.melbenix.usercenter.R
import com.melbenix.usercenter.model.UserCenterRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class LoginAllViewModel(
    internal val repository: UserCenterRepository
) : BaseViewModel() {

    // 账户
    val mail = MutableLiveData<String>().init("")

    // 验证码
    val code = MutableLiveData<String>().init("")

    // 验证码间隔 -2：从原始状态开始 -1：出错显示结束 其他：倒计时显示值
    val verificationCodeInterval = MutableLiveData<Int>().init(-2)

    // 登录完成
    val loginFinish = MutableLiveData<String>()

    // 最后一次登录方式 初始-1 邮箱登录0
    var lastLoginType = -1

    // 是否加载完成个人信息
    var loadUserInfoComplete = false

    // 是否加载完成操行分
    var loadUserConductInfoComplete = false

    // 是否加载完成钱包信息
    var loadUserBalanceInfoComplete = false

    // 是否加载完成钱包信息2
    var loadUserBalanceInfoComplete2 = false

    // 清除邮箱
    fun clearMail() {
        mail.value = ""
    }

    // 申请验证码
    fun getVerificationCode() {
        // The blank check runs first so an empty field gets the "empty" hint rather than the
        // format hint; isMail sees the trimmed text, so surrounding spaces pass and are trimmed
        // again before sending.
        if (mail.get("").isBlank()) {
            defUI.toastEvent.postValue(
                ActivityMgr.context.resources.getString(R.string.user_hint_mail_empty)
            )
        } else if (!mail.get("").trim().toString().isMail()) {
            defUI.toastEvent.postValue(
                ActivityMgr.context.resources.getString(R.string.user_hint_mail_error)
            )
        } else {
            // The countdown starts before the request answers, so the timer shows at once; the
            // error block cancels it and sets -1, the error-ended state.
            startCountDown()
            launchOnlyResult(
                { repository.getMailVerificationCode(mail.get("").trim().toString(), 1) },
                error = {
                    defUI.toastEvent.postValue(
                        ActivityMgr.context.resources.getString(R.string.user_hint_get_verification_code_fail)
                    )
                    countDownJob?.cancel()
                    verificationCodeInterval.value = -1
                },
                isShowDialog = false
            )
        }
    }

    // 启动验证码倒计时
    var countDownJob: Job? = null
    private fun startCountDown() {
        // Cancelling any earlier job keeps two countdowns from posting interleaved values.
        countDownJob?.cancel()
        countDownJob = launchUI {
            // The first value is set directly, then the loop posts 59 down to 0 one second apart,
            // so observers see 60, 59, …, 0 over about a minute.
            verificationCodeInterval.value = 60
            // The loop runs off the main thread, which is why it uses postValue rather than value.
            withContext(Dispatchers.Default) {
                for (remaining in 59 downTo 0) {
                    delay(1000)
                    verificationCodeInterval.postValue(remaining)
                }
            }
        }
    }

    // 邮箱登录
    fun mailLogin() {
        if (mail.get("").isBlank()) {
            defUI.toastEvent.postValue(
                ActivityMgr.context.resources.getString(R.string.user_hint_mail_empty)
            )
        } else if (!mail.get("").trim().toString().isMail()) {
            defUI.toastEvent.postValue(
                ActivityMgr.context.resources.getString(R.string.user_hint_mail_error)
            )
        } else {
            lastLoginType = 0
            // Input stays disabled until handleLoginError or checkLoginComplete sets this back to
            // true.
            operationAble.value = false
            // The dialog is shown here with isShowDialog false, so it stays open across the four
            // follow-up loads and closes only on error or full completion.
            defUI.showDialog.postValue("")
            launchOnlyResult(
                { repository.mailLogin(mail.get("").trim().toString(), code.get("").trim().toString()) },
                { handleLoginInfo(it) },
                error = { handleLoginError(it.message) },
                isShowDialog = false
            )
        }
    }

    /**
     * 处理登录成功后个人信息的读取
     * @param loginInfo 登录信息
     */
    internal fun handleLoginInfo(loginInfo: LoginInfoResponseBean?) {
        // Success needs isOfficial exactly 1; a null bean or field becomes -1 and fails. With
        // isOfficial 1 but a blank userId, the else branch still runs.
        val isSuccess = (loginInfo?.isOfficial ?: -1) == 1
        val userId = loginInfo?.userId
        if (isSuccess && !userId.isNullOrBlank()) {
            AccountBean.login = true
            AccountBean.loginChangeState = true
            // If the stored id is "A" and the new id is "B", touristId becomes "A" and userId
            // becomes "B"; logging in again as "A" clears touristId.
            if (AccountBean.userId == userId) {
                AccountBean.touristId = ""
            } else {
                AccountBean.touristId = AccountBean.userId
                AccountBean.userId = userId
            }
            // A missing preferenceId falls back to site 0.
            AccountBean.userSite = loginInfo?.preferenceId ?: 0
            // Reset before launching so completions from an earlier login cannot count toward this
            // one. Each answer is written into AccountBean; the user-info step then reports the
            // user and re-registers the push token for this account.
            loadUserInfoComplete = false
            loadUserConductInfoComplete = false
            loadUserBalanceInfoComplete = false
            loadUserBalanceInfoComplete2 = false
            launchUI { launchLoginInfo(this@LoginAllViewModel, false) }
            launchUI { HandleLoginInfoConductLauncher(this@LoginAllViewModel, false, this@LoginAllViewModel)() }
            launchUI { HandleLoginInfoBalanceLauncher(this@LoginAllViewModel, false, this@LoginAllViewModel)() }
            launchUI { runUserCheck(this@LoginAllViewModel, false) }
        } else {
            // A null message becomes "", which handleLoginError treats as blank and replaces with
            // the generic failure text.
            handleLoginError(loginInfo?.message ?: "")
        }
    }

    /**
     * 处理登录失败
     */
    internal fun handleLoginError(errorMsg: String? = null) {
        defUI.toastEvent.postValue(
            if (errorMsg.isNullOrBlank())
                ActivityMgr.context.resources.getString(R.string.user_login_fail)
            else errorMsg
        )
        // Closes the dialog opened in mailLogin so the user can retry.
        defUI.dismissDialog.value = "1"
        operationAble.value = true
    }

    /**
     * 检查登录是否完成
     */
    internal fun checkLoginComplete() {
        // Fires once all four loads have finished, in any order: each sets its flag when it
        // completes, whether it succeeded or failed.
        if (loadUserInfoComplete && loadUserConductInfoComplete
            && loadUserBalanceInfoComplete && loadUserBalanceInfoComplete2
        ) {
            // The flags are not cleared here; handleLoginInfo resets them before the next login.
            defUI.toastEvent.postValue(
                ActivityMgr.context.resources.getString(R.string.user_login_successful)
            )
            // Observers of loginFinish take "1" as the signal that every load has finished.
            loginFinish.value = "1"
            defUI.dismissDialog.value = "1"
            operationAble.value = true
        }
    }

}
