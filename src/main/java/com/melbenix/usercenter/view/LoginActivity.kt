/*
 * Lets the user pick a login route and hands any finished login back to the screen that opened it.
 * LoginViewModel runs the Facebook and Google exchanges and signals loginFinish; the e-mail route
 * runs in LoginAllActivity, which is opened for a result. onActivityResult sorts the returning
 * results by request code: 8257 comes from the e-mail screen, 8240 is read as a Google sign-in
 * result, and every other code goes to callbackManager.
 */
package com.melbenix.usercenter.view

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.facebook.CallbackManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import com.melbenix.businesslayerlib.activity.BaseATNoBarActivity
import com.melbenix.commonlib.tool.AppTool
import com.melbenix.commonlib.tool.SPUtils
import com.melbenix.usercenter.R
import com.melbenix.usercenter.databinding.UserActivityLoginBinding
import com.melbenix.usercenter.viewmodel.LoginViewModel
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * The log-in choices: Facebook and Google (their SDKs, then LoginViewModel), or e-mail with a code
 * (LoginAllActivity). Any finished login returns 8257 to the opener.
 */
@Route(path = "/userCenter/login")
class LoginActivity : BaseATNoBarActivity<UserActivityLoginBinding>() {

    private val mViewModel: LoginViewModel by viewModel()
    /**
     * Created once for this activity. The same manager is passed to the Facebook login call and
     * also receives every unmatched activity result, so the SDK's callback can fire.
     */
    private val callbackManager = CallbackManager.Factory.create()

    override fun getLayoutId() = R.layout.user_activity_login

    override fun getContainerView(): ViewGroup = bindingView.ATContainer

    override fun initView() {
        bindingView.vm = mViewModel
        bindingView.presenter = this
        bindingView.lifecycleOwner = this
        // The view model's toast and loading events are shown here. showLoading and dismissLoading
        // pair with its showDialog and dismissDialog.
        mViewModel.defUI.toastEvent.observe(this) { showToast(it) }
        mViewModel.defUI.showDialog.observe(this) { showLoading() }
        mViewModel.defUI.dismissDialog.observe(this) { dismissLoading() }
        // On success the flags are written before the result is set and the screen closes.
        // lastLoginType is stored in its string form.
        mViewModel.loginFinish.observe(this) {
            SPUtils.putString("isgenghuanzhanghao", "1", this)
            SPUtils.putString("isshuaxinplay", "1", this)
            SPUtils.putString("lastLoginType", mViewModel.lastLoginType.toString(), this)
            setResult(8257)
            back()
        }
    }

    override fun loadData(isRefresh: Boolean) {
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // A null view has no id to dispatch on.
        v ?: return
        AppTool.singleClick(v) {
            when (v.id) {
                R.id.view_click_area_back -> back()
                R.id.clFb -> mViewModel.getFaceBookLoginInfo(this, callbackManager)
                R.id.clGg -> mViewModel.getGoogleLoginInfo(this)
                // The e-mail screen gets this activity's own extras. It is started with request
                // code 8257, so its result comes back through the 8257 branch below.
                R.id.clEm -> startActivityForResult(Intent(this, LoginAllActivity::class.java).putExtras(intent), 8257)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only a result code of 8257 closes this screen. Any other result from the e-mail
            // screen leaves the login choices showing.
            8257 -> if (resultCode == 8257) {
                setResult(8257)
                back()
            }
            8240 -> try {
                // getResult throws ApiException when sign-in failed or was cancelled. The catch
                // treats that, and any other exception, as a login error. Missing name, photo or
                // id fields are sent as empty strings.
                val result = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException::class.java)
                mViewModel.loginByGoogle(result.displayName ?: "", result.photoUrl?.toString() ?: "", result.id ?: "")
            } catch (e: Exception) {
                mViewModel.handleLoginError()
            }
            else -> callbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }
}
