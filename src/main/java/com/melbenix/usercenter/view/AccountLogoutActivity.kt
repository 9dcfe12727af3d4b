/*
 * Screen that logs the user out of their account. For email accounts it uses a verification code.
 * For Google and Facebook accounts the provider sign-in runs again, and its result comes back
 * through onActivityResult. The view model reports progress through toastEvent, showDialog,
 * dismissDialog and logoutFinish, which initObserver binds to loading, toasts and the final
 * cleanup. On logoutFinish the shared AccountBean is cleared and the messaging token is deleted. A
 * success dialog then waits for confirmation, or, for unknown login types, every activity is
 * finished at once.
 */
package com.melbenix.usercenter.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.facebook.CallbackManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import com.google.firebase.messaging.FirebaseMessaging
import com.melbenix.businesslayerlib.activity.BaseATBarActivity
import com.melbenix.businesslayerlib.fragment.SelectDialogFragment
import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.businesslayerlib.tool.FilebaseTool
import com.melbenix.businesslayerlib.tool.showToast
import com.melbenix.commonlib.tool.AppTool
import com.melbenix.config.tool.ActivityMgr
import com.melbenix.config.tool.CountDownTimerUtils
import com.melbenix.config.tool.Presenter
import com.melbenix.usercenter.R
import com.melbenix.usercenter.databinding.UserActivityAccountLogoutBinding
import com.melbenix.usercenter.model.SPUtils
import com.melbenix.usercenter.viewmodel.LogoutViewModel
import kotlin.Lazy
import org.koin.android.viewmodel.ext.android.viewModelByClass
import org.koin.core.parameter.emptyParameterDefinition

@Route(path = "/userCenter/accountLogoutSecurity")
class AccountLogoutActivity : BaseATBarActivity<UserActivityAccountLogoutBinding>() {
    /**
     * Reads the lazy delegate, so the view model is created on first use, which is in initView.
     */
    private fun getMViewModel(): LogoutViewModel = mViewModelLazy.value
    private val mViewModelLazy: Lazy<LogoutViewModel> =
        viewModelByClass(LogoutViewModel::class, null, null, null, emptyParameterDefinition())

    private var timerUtils: CountDownTimerUtils? = null
    /**
     * The same instance goes to getFaceBookLoginInfo and receives forwarded activity results, so
     * both must use this one field.
     */
    private val callbackManager = CallbackManager.Factory.create()

    override fun getLayoutId(): Int = R.layout.user_activity_account_logout

    override fun getContainerView(): ViewGroup = bindingView.ATContainer

    override fun initView() {
        setTitleContent(titleName = "")
        bindingView.account = AccountBean
        bindingView.vm = getMViewModel()
        // The activity is bound as presenter; onClick below dispatches by view id.
        bindingView.presenter = this
        initObserver()
    }

    private fun initObserver() {
        getMViewModel().defUI.toastEvent.observe(this) {
            // Any toast whose text contains one of these substrings also hides the loading
            // indicator; every other toast leaves it showing.
            if(it.contains("fallido") || it.contains("失敗") || it.contains("Failed") || it.contains("取消") || it.contains("Canceled") || it.contains("cancelado") || it.contains("فشل") || it.contains("تم")){
                dismissLoading()
            }
            it.showToast()
        }
        getMViewModel().defUI.showDialog.observe(this) {
            showLoading()
        }
        getMViewModel().defUI.dismissDialog.observe(this) {
            dismissLoading()
        }
        getMViewModel().logoutFinish.observe(this) {
            // loginType 1 shows the email message and 2 or 3 the other message; any other value
            // closes all activities without a dialog.
            when(AccountBean.loginType){
                1-> {
                    showSuccessDialog(R.string.account_logout_success_email)
                }
                2,3-> {
                    showSuccessDialog(R.string.account_logout_success_other)
                }
                else -> {
                    ActivityMgr.finishAllActivity()
                }
            }
            // This cleanup runs right after the dialog is shown, not after it is confirmed, so
            // account state is reset on every branch.
            AccountBean.clear()
            AccountBean.loginChangeState = true
            FirebaseMessaging.getInstance().deleteToken()
            SPUtils.putString("isgenghuanzhanghao","1",this)
            FilebaseTool.getToken(1)
            SPUtils.putString("fuGouTanChuangCiShu", "",mContext)
            SPUtils.putString("fuGouTanChuangShiJian","",mContext)
        }
    }

    override fun loadData(isRefresh: Boolean) {

            // loginType picks which id fills accountString: openId for 1, userId for 2 and 3.
            // Types 2 and 3 also put the provider name in code, type 1 leaves code untouched, and
            // other types set nothing.
            when(AccountBean.loginType){
            1-> {
                getMViewModel().accountString.value = AccountBean.openId
            }
                2-> {
                getMViewModel().accountString.value = AccountBean.userId
                    getMViewModel().code.value = mContext.getString(R.string.google)
            }
                3-> {
                    getMViewModel().accountString.value = AccountBean.userId
                    getMViewModel().code.value = mContext.getString(R.string.facebook)
                }
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // A null view is ignored, and singleClick wraps the handling of every click.
        v ?: return
        AppTool.singleClick(v) {
            when (v.id) {
            R.id.tvCancel -> finish()
            R.id.tv_get_verification -> {
                // Any running countdown is stopped first, so two timers never drive the same
                // button text.
                timerUtils?.let {
                    it.finishCountDown()
                    timerUtils = null
                }

                // A 60 000 ms countdown runs on the button, and the code request is sent after it
                // starts.
                timerUtils = CountDownTimerUtils(bindingView.tvGetVerification, 60_000)
                timerUtils?.startCountDown(
                    R.string.user_get_verification_code_again,
                    R.string.user_dyn_verification_countdown,
                    R.color.theme,
                    R.color.txt_main_lighter1
                )
                getMViewModel().getVerificationCode()
            }
            R.id.tvLogout -> {
                    // Email accounts log out directly, while Google and Facebook start provider
                    // sign-in that completes in onActivityResult.
                    when(AccountBean.loginType){
                    1-> getMViewModel().mailLogout()

                    2 -> getMViewModel().getGoogleLoginInfo(this)
                    3-> getMViewModel().getFaceBookLoginInfo(this,callbackManager)

                }

            }
        }

        }
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 8240 is handled as the Google sign-in result; all other codes go to the
        // Facebook callbackManager.
        if (requestCode ==8240) {
            val googleSignInAccountTask = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                val result = googleSignInAccountTask.getResult(ApiException::class.java)
                // A null name, photo or id is sent as an empty string.
                getMViewModel().loginByGoogle(result.displayName ?: "", result.photoUrl?.toString() ?:"",result.id ?:"")
            } catch (e: Exception) {
                dismissLoading()
                resources.getString(R.string.user_login_fail).showToast()
            }
        } else {
            callbackManager.onActivityResult(requestCode, resultCode, data)

        }
    }

    override fun onDestroy() {
        // The countdown is stopped before the activity is destroyed, so it stops updating the
        // button.
        timerUtils?.finishCountDown()
        timerUtils = null
        super.onDestroy()
    }

    private fun showSuccessDialog(messageId:Int){
        SPUtils.putString("closeTime","",this)
        SelectDialogFragment().apply {
            showCancelBtn = false
            // With no cancel button and no outside dismissal, only confirming closes the dialog,
            // and a true selection finishes every activity.
            outsideCancelAble = false
            arguments = Bundle().apply {
                putSerializable("title",mContext.getString(R.string.text_successful))
                putSerializable("data", mContext.resources.getString(messageId))
                putSerializable("confirm", mContext.resources.getString(R.string.ok))
            }
            select = {
                if (it){
                    ActivityMgr.finishAllActivity()
                }
            }
        }.show(supportFragmentManager,"LogoutConfirmDialog")
    }

}
