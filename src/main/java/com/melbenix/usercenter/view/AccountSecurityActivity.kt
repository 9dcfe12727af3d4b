/*
 * Shows the account's id, login type, openId and bound email, and offers sign-out, a route to the
 * logout notice, and email binding. Email binding starts BindEmailActivity for a result using 8257
 * as both request and result code, then shows SendEmailTipsDialogFragment on success. Sign-out
 * runs through a SelectDialogFragment. Confirming it keeps the dialog in a loading state while
 * logout() waits 2800 ms, clears two SPUtils entries and calls the view model. Only the view
 * model's callback dismisses the dialog and tears down the screens.
 */
package com.melbenix.usercenter.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.arouter.launcher.ARouter
import com.google.firebase.messaging.FirebaseMessaging
import com.melbenix.businesslayerlib.activity.BaseATBarActivity
import com.melbenix.businesslayerlib.fragment.SelectDialogFragment
import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.businesslayerlib.tool.FilebaseTool
import com.melbenix.businesslayerlib.tool.showToast
import com.melbenix.commonlib.tool.AppTool
import com.melbenix.config.tool.ActivityMgr
import com.melbenix.config.tool.argument
import com.melbenix.usercenter.R
import com.melbenix.usercenter.databinding.UserActivityAccountSecurityBinding
import com.melbenix.usercenter.model.SPUtils
import com.melbenix.usercenter.view.dialog.SendEmailTipsDialogFragment
import com.melbenix.usercenter.viewmodel.AccountAndSecurityViewModel

import org.koin.android.viewmodel.ext.android.viewModel

@Route(path = "/userCenter/settingAccountSecurity")
class AccountSecurityActivity :
    BaseATBarActivity<UserActivityAccountSecurityBinding>() {
    private val mViewModel: AccountAndSecurityViewModel by viewModel()

    /**
     * Read lazily from the launch arguments, with the second argument as the fallback value. It is
     * forwarded both to the bind-email route and to SendEmailTipsDialogFragment.
     */
    private val sourcePage: String by lazy { argument("sourcePage", "未知")!! }

    override fun getLayoutId(): Int {
        return R.layout.user_activity_account_security
    }


    override fun getContainerView(): ViewGroup {
        return bindingView.ATContainer
    }

    override fun initView() {
        setTitleContent(titleName = resources.getString(R.string.setting_account_security))
        bindingView.vm = mViewModel
        bindingView.presenter = this
    }

    override fun loadData(isRefresh: Boolean) {
        bindingView.tvAccountId.text = AccountBean.userId
        // loginType values 1, 2 and 3 map to the email, Google and Facebook labels. Any other
        // value leaves tvLoginType with whatever text the layout gives it.
        when (AccountBean.loginType) {
            1 -> {
                bindingView.tvLoginType.text = resources.getString(R.string.email)
            }
            2 -> {
                bindingView.tvLoginType.text = resources.getString(R.string.google)
            }
            3 -> {
                bindingView.tvLoginType.text = resources.getString(R.string.facebook)
            }

        }
        bindingView.tvTypeContent.text = AccountBean.openId
    }

    /**
     * The email row is refreshed here rather than in loadData, so it is re-read each time the
     * screen comes back, such as after returning from the bind-email screen.
     */
    override fun onResume() {
        super.onResume()

        // Four values mean "no email bound": empty, "null", "link" and "Link". In that case the
        // row shows the link prompt with its icon; otherwise it shows the address and hides the
        // icon. The same four-way check gates navigation in onClick, so both places must change
        // together.
        if (AccountBean.email == "" || AccountBean.email == "null" || AccountBean.email == "link" || AccountBean.email == "Link") {
            bindingView.tvTypeContent2.text = mContext.getString(R.string.link)
            bindingView.ivTypeContent2.visibility = View.VISIBLE
        } else {
            bindingView.tvTypeContent2.text = AccountBean.email
            bindingView.ivTypeContent2.visibility = View.GONE
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if (v != null) {
            AppTool.singleClick(v) {
                when (v.id) {
                    R.id.tv_login_out -> {
                        val dialogFragment = SelectDialogFragment()
                        val bundle = Bundle()
                        // The confirmation text and confirm-button label are passed to
                        // SelectDialogFragment as its arguments under the keys "data" and
                        // "confirm".
                        bundle.putSerializable(
                            "data",
                            mContext.resources.getString(R.string.user_log_out_confirm)
                        )
                        bundle.putSerializable(
                            "confirm",
                            mContext.resources.getString(R.string.yes)
                        )
                        dialogFragment.arguments = bundle

                        // On true, the code sets showLoading, clears cancelAble and
                        // outsideCancelAble, and then starts logout. The dialog is dismissed only
                        // from logout's completion callback. On false, it is dismissed at once.
                        dialogFragment.select = {
                            val selected = it
                            if (selected) {
                                dialogFragment.showLoading = true
                                dialogFragment.cancelAble = false
                                dialogFragment.outsideCancelAble = false
                                logout {
                                    dialogFragment.dismiss()
                                }
                            } else {
                                dialogFragment.dismiss()
                            }
                        }
                        dialogFragment.show(supportFragmentManager, "LogOutConfirmDialog")
                    }
                    R.id.tvLogout -> {
                        ARouter.getInstance().build("/userCenter/accountLogoutTipsSecurity").navigation()
                    }
                    R.id.ll_link_email -> {
                        // The bind-email screen opens only when no email is bound; tapping the row
                        // with an email present does nothing.
                        if (AccountBean.email == "" || AccountBean.email == "null" || AccountBean.email == "link" || AccountBean.email == "Link") {
                            // The screen opens for a result with request code 8257.
                            // BindEmailActivity calls setResult(8257) when its login finishes,
                            // which satisfies the check in onActivityResult.
                            ARouter.getInstance().build("/userCenter/bindEmail").with(Bundle().apply {
                                putString("sourcePage", sourcePage)
                            }).navigation(this, 8257)
                        }
                    }
                }
            }
        }


    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both codes must be 8257. Closing the bind-email screen without its setResult yields a
        // different result code, so no dialog appears.
        if(requestCode == 8257 && resultCode == 8257){
            SendEmailTipsDialogFragment(sourcePage).show(supportFragmentManager, SendEmailTipsDialogFragment::class.simpleName)
        }
    }

    /**
     * onResult is invoked inside the view model's logout callback. If that callback never fires,
     * the loading state and the confirmation dialog both stay up.
     */
    private fun logout(onResult: () -> Unit) {
        showLoading()
        // A 2800 ms delay is applied before any clearing or the view model call starts, with the
        // loading indicator shown meanwhile.
        Handler().postDelayed({
            //下列两行清除复购弹窗之前保存的本地数据缓存
            SPUtils.putString("fuGouTanChuangCiShu", "", mContext)
            SPUtils.putString("fuGouTanChuangShiJian", "", mContext)
            // All remaining steps run only after the view model reports completion. The order
            // matters: the confirmation dialog is dismissed before the activity that ActivityMgr
            // reports as previous is finished and this screen leaves through back().
            mViewModel.logout {

                showToast(resources.getString(R.string.user_login_out))

                FirebaseMessaging.getInstance().deleteToken()
                onResult.invoke()
                dismissLoading()
                val preStackActivity = ActivityMgr.previousActivity()
                preStackActivity?.finish()
                back()
                // Writes "1" under "isgenghuanzhanghao" after leaving; SPUtils is given this
                // activity as its context.
                SPUtils.putString("isgenghuanzhanghao","1",this)
                FilebaseTool.getToken(1)
            }
        }, 2800)
    }
}
