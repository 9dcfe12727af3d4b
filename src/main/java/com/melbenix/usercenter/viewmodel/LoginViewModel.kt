/*
 * Signs a user in through Google or Facebook and then loads the signed-in account. Google sign-in
 * starts the client's sign-in screen as an activity for result. Facebook sign-in registers a
 * callback, reads the profile with a Graph request and then calls loginByFaceBook. Both login
 * calls hand the repository result to handleLoginInfo, which updates AccountBean and starts
 * several loads that share four completion flags. checkLoginComplete reports success only when all
 * four flags are true, and every failure goes through handleLoginError.
 */
package com.melbenix.usercenter.viewmodel

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.lifecycle.MutableLiveData
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.login.LoginBehavior
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.config.tool.ActivityMgr
import com.melbenix.config.tool.init
import com.melbenix.model.usercenter.LoginInfoResponseBean
import com.melbenix.network.base.BaseViewModel
import com.melbenix.usercenter.R
import com.melbenix.usercenter.model.UserCenterRepository
import kotlinx.coroutines.Job

class LoginViewModel(internal val repository: UserCenterRepository) : BaseViewModel() {

    // 邮箱
    val mail: MutableLiveData<String> = MutableLiveData<String>().init("")
    // 验证码
    val code: MutableLiveData<String> = MutableLiveData<String>().init("")

    // 用于广播登录完成事件
    val loginFinish: MutableLiveData<String> = MutableLiveData()

    var googleClient:GoogleSignInClient? = null

    // 计时器任务
    var countDownJob:Job? = null

    /**
     * handleLoginInfo resets these four flags to false before its loads start, and
     * checkLoginComplete reads them.
     */
    var loadUserInfoComplete: Boolean = false
    var loadUserConductInfoComplete: Boolean = false
    var loadUserBalanceInfoComplete: Boolean = false
    var loadUserBalanceInfoComplete2: Boolean = false
    // 1为Facebook登录，2为Google登录
    var lastLoginType: Int = -1

    /**
     * Google三方登录
     */
    fun loginByGoogle(nickName:String,headImgUrl:String,openId:String){
        // The type is recorded before the request runs, so it is set even when the login then
        // fails.
        lastLoginType = 2
        operationAble.value = false
        defUI.showDialog.postValue("")
        // Handler() is bound to the calling thread's looper, so the repository call starts 2800 ms
        // after the dialog is shown.
        Handler().postDelayed({
            launchOnlyResult(
                block = {
                    repository.loginByGoogle(nickName, headImgUrl, openId)
                },
                success = {
                    handleLoginInfo(it)
                },
                error = {
                    handleLoginError(it.errMsg)
                }
            )
        },2800)
    }

    /**
     * FaceBook三方登录
     */
    fun loginByFaceBook(nickName:String,headImgUrl:String,openId:String){
        lastLoginType = 1
        operationAble.value = false
        defUI.showDialog.postValue("")
        launchOnlyResult(
            block = {
                repository.loginByFaceBook(nickName, headImgUrl, openId)
            },
            success = {
                handleLoginInfo(it)
            },
            error = {
                handleLoginError(it.errMsg)
            }
        )
    }

    fun getGoogleLoginInfo(activity:Activity){
        // The client is built once and reused on later calls. requestEmail adds the email address
        // to the default sign-in request.
        if(googleClient == null){
            val googleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build()
            this.googleClient = GoogleSignIn.getClient(activity, googleSignInOptions)
        }
        googleClient?.let {
            operationAble.value = false
            defUI.showDialog.postValue("")
            val sign_in_intent: Intent = it.signInIntent
            // The result arrives in the activity's onActivityResult, which has to test for this
            // same request code.
            activity.startActivityForResult(sign_in_intent,8240)
        }
    }

    fun getFaceBookLoginInfo(activity:Activity,callbackManager: CallbackManager){
        // If the SDK is not initialized, no login is attempted and the not-installed message is
        // shown.
        if(FacebookSdk.isInitialized()){
            LoginManager.getInstance().setLoginBehavior(LoginBehavior.NATIVE_WITH_FALLBACK)

            // The callback only fires if the activity forwards its onActivityResult to the same
            // callbackManager.
            LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    val accessToken: AccessToken = result.accessToken
                    val request = GraphRequest.newMeRequest(
                        result.accessToken) { obj, response ->
                        var nickName = obj?.optString("name")?:""
                        // A missing name or picture becomes an empty string, and the token's
                        // userId is passed as openId.
                        var headImgUrl = obj?.optJSONObject("picture")?.optJSONObject("data")?.optString("url")?:""
                        loginByFaceBook(nickName, headImgUrl,accessToken.userId)
                    }
                    // Many fields are requested, but the callback reads only name and
                    // picture.data.url.
                    val params = Bundle()
                    params.putString(
                        "fields",
                        "id,name,email,link,gender,birthday,picture,locale,updated_time,timezone,age_range,first_name,last_name"
                    )
                    request.parameters = params
                    request.executeAsync()
                }
                override fun onCancel() {
                    handleLoginError(ActivityMgr.context.resources.getString(R.string.user_login_cancel))
                }
                override fun onError(error: FacebookException) {
                    // No message is passed here, so the generic login-failure text is shown.
                    handleLoginError()
                }
            })
            LoginManager.getInstance().logInWithReadPermissions(activity, listOf("public_profile"))
        } else {
            handleLoginError(ActivityMgr.context.resources.getString(R.string.user_facebook_not_installed))
        }
    }

    /**
     * 处理登录返回信息
     */
    internal fun handleLoginInfo(loginInfo:LoginInfoResponseBean?){
        // A null response or a missing isOfficial becomes -1. For example, isOfficial=1 with
        // userId "u1" continues, while isOfficial=0 goes to handleLoginError with the server's
        // message.
        val loginStatus = loginInfo?.isOfficial?:-1
        val isOfficial = loginStatus == 1
        val useId = loginInfo?.userId?:""
        if( isOfficial && useId.isNotBlank()){
            AccountBean.login = true
            AccountBean.loginChangeState = true
            // If the id matches the stored one, the tourist id is cleared. Otherwise the previous
            // id is kept as touristId before it is replaced.
            if(AccountBean.userId == useId){
                AccountBean.touristId = ""
            } else {
                AccountBean.touristId = AccountBean.userId
                AccountBean.userId = useId
            }
            // A null preferenceId falls back to site 0.
            AccountBean.userSite = loginInfo?.preferenceId?:0
            // Resetting the flags first stops true values left by an earlier login from making
            // checkLoginComplete finish early.
            loadUserInfoComplete = false
            loadUserConductInfoComplete = false
            loadUserBalanceInfoComplete = false
            loadUserBalanceInfoComplete2 = false
            // The user-info flag is set on both success and error, so this request never blocks
            // completion.
            launchOnlyResult(
                block = {
                    repository.getUserInfo()
                },
                success = {
                    AccountBean.updateInfoByNetInfo(it)
                    loadUserInfoComplete = true
                    checkLoginComplete()
                },
                error = {
                    loadUserInfoComplete = true
                    checkLoginComplete()
                }
            )
            // the user info, conduct, balance and check steps count as finished when they fail, too
            launchUI { ConductLauncher(this@LoginViewModel, false, this@LoginViewModel)(this) }
            launchUI { launchLoadUserBalanceInfo(this@LoginViewModel, false) { BalanceRequest(this@LoginViewModel)(this) } }
            launchUI { launchCheckUserInfo(this@LoginViewModel, false) }
        } else {
            handleLoginError(loginInfo?.message?:"")
        }
    }

    /**
     * A null or blank message is replaced by the default login-failure string.
     */
    internal fun handleLoginError(errorMsg:String? = null){
        defUI.toastEvent.postValue(
            if(errorMsg.isNullOrBlank()) ActivityMgr.context.resources.getString(R.string.user_login_fail)
            else errorMsg
        )
        // setValue must run on the main thread, while the toast above uses postValue.
        defUI.dismissDialog.value = "1"
        operationAble.value = true
    }

    internal fun checkLoginComplete(){
        // Nothing happens until the last flag turns true. With three flags true and one false, the
        // call does nothing.
        when{
            loadUserInfoComplete
                && loadUserConductInfoComplete
                && loadUserBalanceInfoComplete
                && loadUserBalanceInfoComplete2 ->{
                defUI.toastEvent.postValue(ActivityMgr.context.resources.getString(R.string.user_login_successful))
                // loginFinish is set to "1" on every completed login, so observers see each new
                // login.
                loginFinish.value = "1"
                defUI.dismissDialog.value = "1"
                operationAble.value = true
            }
        }
    }

}
