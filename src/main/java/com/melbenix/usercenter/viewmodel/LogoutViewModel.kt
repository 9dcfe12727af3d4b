/*
 * Sends a logout request to UserCenterRepository by one of three routes: an emailed verification
 * code, a Google account, or a Facebook account. For the social routes, getGoogleLoginInfo and
 * getFaceBookLoginInfo start the provider's sign-in, and the identity they get is then passed to
 * loginByGoogle or loginByFaceBook. Every request sets operationAble to false and shows the
 * dialog. handleLoginError restores both on failure, and checkLoginComplete restores them on
 * success and also sets logoutFinish. For the mail route, getVerificationCode must come before
 * mailLogout so the user has a code to type in.
 */
package com.melbenix.usercenter.viewmodel

import android.app.Activity
import android.content.Intent
import android.os.Bundle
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
import com.melbenix.config.tool.ActivityMgr
import com.melbenix.config.tool.get
import com.melbenix.config.tool.init
import com.melbenix.network.base.BaseViewModel
import com.melbenix.usercenter.R
import com.melbenix.usercenter.model.UserCenterRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class LogoutViewModel (internal val  repository: UserCenterRepository) : BaseViewModel() {

    val accountString: MutableLiveData<String> = MutableLiveData<String>().init("")
    val code: MutableLiveData<String> = MutableLiveData<String>().init("")
    /**
     * The value is -2 until a code is requested. A countdown then sets it to 60 and lowers it once
     * a second through 0 to -1, where the loop stops, so it runs for 61 seconds.
     */
    val verificationCodeInterval: MutableLiveData<Int> = MutableLiveData<Int>().init(-2)
    val logoutFinish : MutableLiveData<String> = MutableLiveData()

    var countDownJob: Job? = null
    private fun startCountDown() {
        // Cancels any earlier countdown, so two loops never decrement the same value.
        countDownJob?.cancel()
        countDownJob = launchUI {
            verificationCodeInterval.setValue( 60)
            // The wait runs off the main thread, but every write goes back to Main because
            // LiveData.setValue must be called there.
            withContext(Dispatchers.Default) {
                while (true) {
                    if (verificationCodeInterval.get(-1) < 0) {
                        break
                    }
                    delay(1000)
                    withContext(Dispatchers.Main) {
                        verificationCodeInterval.value = verificationCodeInterval.get(-1) - 1
                    }
                }
            }
        }
    }

    fun mailLogout(){
        // A blank code is rejected with a toast before any request is made or any UI is locked.
        if(code.get("").trim().isEmpty()){
            defUI.toastEvent.postValue(ActivityMgr.context.resources.getString(R.string.user_hint_code_error))
            return
        }
        operationAble.value  = false
        defUI.showDialog.postValue("")
        launchOnlyResult<Any?>({
            repository.logoutByMail(accountString.get("").trim(), code.get("").trim())
        }, {
            handleLoginInfo()
        }, {
            handleLoginError(it.message)
        })
    }

    var googleClient : GoogleSignInClient? = null
    /**
     * Sends the Google identity to repository.logoutByGoogle. Success and failure are handled
     * exactly as in mailLogout.
     */
    fun loginByGoogle(nickName:String,headImgUrl:String,openId:String){
        operationAble.value  = false
        defUI.showDialog.postValue("")
        launchOnlyResult<Any?>({
            repository.logoutByGoogle(nickName,headImgUrl,openId)
        }, {
            handleLoginInfo()
        }, {
            handleLoginError(it.message)
        })
    }

    fun loginByFaceBook(nickName:String,headImgUrl:String,openId:String){
        operationAble.value  = false
        defUI.showDialog.postValue("")
        launchOnlyResult<Any?>({
            repository.logoutByFaceBook(nickName,headImgUrl,openId)
        }, {
            handleLoginInfo()
        }, {
            handleLoginError(it.message)
        })
    }

    fun getGoogleLoginInfo(activity: Activity){
        if (googleClient == null) {
            googleClient = GoogleSignIn.getClient(
                activity, GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()
            )
        }
        // Signs out the cached Google account first. Only if that succeeds is input locked and the
        // sign-in screen started with request code 8240; if it fails, nothing else happens.
        googleClient?.also {signInClient ->
            signInClient.signOut().addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    operationAble.value  = false
                    defUI.showDialog.postValue("")
                    val signInIntent: Intent = signInClient.signInIntent
                    activity.startActivityForResult(signInIntent, 8240)
                }
            }
        }
    }

    fun getFaceBookLoginInfo(activity: Activity,callbackManager: CallbackManager){
        if(FacebookSdk.isInitialized()){
            LoginManager.getInstance().apply {
                setLoginBehavior(LoginBehavior.NATIVE_WITH_FALLBACK)
                // The callback is registered on the shared LoginManager each time this runs. The
                // caller must pass the activity result to callbackManager, or the callback never
                // fires.
                registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                    override fun onSuccess(result: LoginResult) {
                        val accessToken: AccessToken = result.accessToken
                        // Asks the Graph API for the user's profile. A missing name or picture URL
                        // becomes "", and the token's userId is used as openId.
                        val graphRequest : GraphRequest = GraphRequest.newMeRequest(result.accessToken) { jsonObject, response ->

                            val nickName = jsonObject?.optString("name") ?: ""
                            var headImgUrl = ""
                            headImgUrl = jsonObject?.optJSONObject("picture")?.optJSONObject("data")?.optString("url") ?: ""
                            loginByFaceBook(nickName,headImgUrl,accessToken.userId)
                        }

                        val parameters = Bundle()
                        parameters.putString("fields", "id,name,email,link,gender,birthday,picture,locale,updated_time,timezone,age_range,first_name,last_name")
                        graphRequest.parameters = parameters
                        graphRequest.executeAsync()
                    }

                    override fun onCancel() {
                        handleLoginError(ActivityMgr.context.resources.getString(R.string.user_login_cancel))
                    }

                    override fun onError(error: FacebookException) {
                        // No message is passed, so the generic failure text is shown.
                        handleLoginError()
                    }
                })
            }
            // The login starts only after the callback is registered, so the result is not missed.
            LoginManager.getInstance().logInWithReadPermissions(activity, listOf("public_profile"))
        }else{
            handleLoginError(ActivityMgr.context.resources.getString(R.string.user_facebook_not_installed))
        }
    }

    private fun handleLoginInfo(){
        checkLoginComplete()
    }

    private fun handleLoginError(errorMsg : String? = null){
        var msg = ""
        // Null, empty and whitespace-only messages all fall back to the generic login-failure
        // string.
        if(errorMsg == null || errorMsg.isEmpty() || errorMsg.isBlank()){
            msg = ActivityMgr.context.resources.getString(R.string.user_login_fail)
        }else msg = errorMsg
        defUI.toastEvent.postValue(msg)
        // The dialog is dismissed and input unlocked straight away, while the toast is posted.
        defUI.dismissDialog.value = "1"
        operationAble.value = true
    }

    private fun checkLoginComplete(){
        defUI.dismissDialog.value = "1"
        operationAble.value = true
        // Observers of logoutFinish treat "1" as the signal that the logout succeeded.
        logoutFinish.value = "1"
    }

    fun getVerificationCode(){
        launchOnlyResult<Any?>({
            // The countdown starts only when the code request succeeds, so a failed request leaves
            // the resend timer idle.
            repository.getMailVerificationCode(accountString.get("").trim(),2)
        }, {
            startCountDown()
        })
    }
}
