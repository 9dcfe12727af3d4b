/*
 * Drives a screen that binds an e-mail address to the current account and then reloads account
 * data. The address and code are held in LiveData fields. getVerificationCode checks the address,
 * starts a 60-second countdown and requests a code. mailLogin checks the address, locks the UI and
 * calls bindEmail. On success, handleLoginInfo resets four completion flags and starts four
 * concurrent loads, and checkLoginComplete finishes the flow only when every flag is true; a bind
 * failure goes through handleLoginError, which turns the server text into a toast and unlocks the
 * UI.
 */
package com.melbenix.usercenter.viewmodel

import androidx.lifecycle.MutableLiveData

import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.config.tool.ActivityMgr
import com.melbenix.config.tool.get
import com.melbenix.config.tool.init
import com.melbenix.config.tool.isMail
import com.melbenix.model.usercenter.UserConductResponseBean
import com.melbenix.model.usercenter.UserInfoResponseBean
import com.melbenix.network.base.BaseViewModel
import com.melbenix.usercenter.R
import com.melbenix.usercenter.model.UserCenterRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class BindEmailViewModel(internal val repository: UserCenterRepository) : BaseViewModel() {

    // email
    val mail = MutableLiveData<String>().init("")

    // 邮箱验证号码
    val code = MutableLiveData<String>().init("")

    /**
     * Seconds left before another code may be requested; it starts at -2, while a finished
     * countdown leaves it at -1, so the two states differ.
     */
    val verificationCodeInterval = MutableLiveData<Int>().init(-2)
    /**
     * Kept so that starting a new countdown can cancel the one still running.
     */
    var countDownJob: Job? = null

    // 登录结束
    val loginFinish = MutableLiveData<String>()

    fun clearMail() {
        mail.value = ""
    }
    fun getVerificationCode() {
        if (mail.get("").isBlank()) {
            defUI.toastEvent.postValue(ActivityMgr.context.resources.getString(R.string.user_hint_mail_empty))
            return
        }
        if (!mail.get("").trim().isMail()) {
            defUI.toastEvent.postValue(ActivityMgr.context.resources.getString(R.string.user_hint_mail_error))
            return
        }
        // The countdown starts before the request is sent, so it runs even when the request fails.
        startCountDown()
        launchOnlyResult<Any>({ repository.getMailVerificationCode(mail.get("").trim(), 1) }, error = {
            defUI.toastEvent.postValue(it.message)
        })

    }

    private fun startCountDown() {
        // Cancelling first keeps two loops from each taking a second off on every tick.
        countDownJob?.cancel()
        countDownJob = launchUI {
            verificationCodeInterval.value = 60
            withContext(Dispatchers.Default) {
                // tick once per second until the interval drops below zero
                while (verificationCodeInterval.get(-1) >= 0) {
                    delay(1000)
                    withContext(Dispatchers.Main) {
                        // The write switches to Main because LiveData.value may only be set on the
                        // main thread; starting from 60, the value reads 0 after 60 seconds and -1
                        // after 61, which ends the loop.
                        verificationCodeInterval.value = verificationCodeInterval.get(-1) - 1
                    }
                }
            }
        }
    }
    fun mailLogin() {
        if (mail.get("").isBlank()) {
            defUI.toastEvent.postValue(ActivityMgr.context.resources.getString(R.string.user_hint_mail_empty))
            return
        }
        if (!mail.get("").trim().isMail()) {
            defUI.toastEvent.postValue(ActivityMgr.context.resources.getString(R.string.user_hint_mail_error))
            return
        }
        // operationAble stays false until handleLoginError or checkLoginComplete sets it back to
        // true and dismisses the dialog shown next.
        operationAble.value = false
        defUI.showDialog.postValue("")
        launchOnlyResult<Boolean>({ repository.bindEmail(mail.get("").trim(), code.get("").trim()) }, error = {
            val msg = it.message
            handleLoginError(msg)
        }, success = {
            handleLoginInfo()
        })

    }

    internal fun handleLoginInfo() {
        val lastId = AccountBean.userId
        // A blank user id after a successful bind is treated as a failed login.
        if (lastId.isBlank()) {
            handleLoginError(ActivityMgr.context.resources.getString(R.string.user_login_fail2))
            return
        }
        if (AccountBean.userId == lastId) {
            AccountBean.touristId = ""
        } else {
            AccountBean.touristId = AccountBean.userId
            AccountBean.userId = lastId
        }
        // login completes once all four requests below have finished, also when they fail (the
        // e-mail is bound by then); each writes its answer into AccountBean
        loadUserInfoComplete = false
        loadUserConductInfoComplete = false
        loadUserBalanceInfoComplete = false
        loadUserBalanceInfoComplete2 = false

        launchOnlyResult<UserInfoResponseBean>({ repository.getUserInfo() }, error = { loadUserInfoComplete = true; checkLoginComplete() }, success = {
            AccountBean.updateInfoByNetInfo(it)
            loadUserInfoComplete = true
            checkLoginComplete()
        })
        launchOnlyResult<UserConductResponseBean>({ repository.getUserConductInfo() }, error = { loadUserConductInfoComplete = true; checkLoginComplete() }, success = {
            AccountBean.updateInfoByNetConductInfo(it)
            loadUserConductInfoComplete = true
            checkLoginComplete()
        })
        // These two run in their own coroutines and receive this view model; nothing in this class
        // sets the two balance flags to true, so checkLoginComplete can only pass once code
        // holding this reference sets them.
        launchUI { handleLoginInfoBalance(false, this@BindEmailViewModel) }
        launchUI { handleLoginInfoTask(false, this@BindEmailViewModel) }
    }

    internal fun handleLoginError(errorMsg: String? = null) {
        // Server text is matched by substring in this order and the first match wins; for example,
        // "Verification code error" maps to user_login_fail4, and text matching none of the cases
        // is shown unchanged.
        val msg = if (errorMsg.isNullOrEmpty() || errorMsg.isBlank()) {
            ActivityMgr.context.resources.getString(R.string.user_login_fail2)
        } else if (errorMsg.contains("Email has been bound")) {
            ActivityMgr.context.resources.getString(R.string.user_login_fail3)
        } else if (errorMsg.contains("Verification code error")) {
            ActivityMgr.context.resources.getString(R.string.user_login_fail4)
        } else if (errorMsg.contains("Email binding failed")) {
            ActivityMgr.context.resources.getString(R.string.user_login_fail2)
        } else {
            errorMsg
        }
        defUI.toastEvent.postValue(msg)
        defUI.dismissDialog.value = "1"
        operationAble.value = true
    }

    internal fun checkLoginComplete() {
        // Called as each of the four steps finishes, so the flow completes on whichever arrives
        // last, in any order.
        if (loadUserInfoComplete && loadUserConductInfoComplete && loadUserBalanceInfoComplete && loadUserBalanceInfoComplete2) {
            AccountBean.email = mail.get("")
            defUI.toastEvent.postValue(ActivityMgr.context.resources.getString(R.string.user_login_successful2))
            // loginFinish is set only here, once all four flags are true.
            loginFinish.value = "1"
            defUI.dismissDialog.value = "1"
            operationAble.value = true
        }
    }

    /**
     * handleLoginInfo resets these to false before each round of loads, and checkLoginComplete
     * reads them.
     */
    var loadUserInfoComplete = false
    var loadUserConductInfoComplete = false
    var loadUserBalanceInfoComplete = false
    var loadUserBalanceInfoComplete2 = false
}
