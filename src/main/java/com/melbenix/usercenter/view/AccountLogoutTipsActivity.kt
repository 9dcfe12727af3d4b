/*
 * Shows a notice screen that comes before the account logout flow. It hides the account-details
 * block when the user has no VIP type and no coin or bonus balance. Cancel closes the screen, and
 * the logout button routes on to "/userCenter/accountLogoutSecurity". Clicks arrive through the
 * base activity's onClick, with this activity bound as the layout's presenter.
 */
package com.melbenix.usercenter.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.arouter.launcher.ARouter
import com.melbenix.businesslayerlib.activity.BaseATBarActivity
import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.commonlib.tool.AppTool
import com.melbenix.usercenter.R
import com.melbenix.usercenter.databinding.UserActivityAccountLogoutTipsBinding
import com.melbenix.usercenter.viewmodel.LogoutTipsViewModel

import org.koin.android.viewmodel.ext.android.viewModel

@Route(path = "/userCenter/accountLogoutTipsSecurity")
class AccountLogoutTipsActivity :
    BaseATBarActivity<UserActivityAccountLogoutTipsBinding>() {
    /**
     * The view model is injected by Koin and is only handed to the layout binding; no method here
     * calls it directly.
     */
    private val mViewModel: LogoutTipsViewModel by viewModel()

    override fun getLayoutId(): Int {
        return R.layout.user_activity_account_logout_tips
    }

    override fun getContainerView(): ViewGroup {
        return bindingView.ATContainer
    }

    override fun initView() {
        setTitleContent(titleName = resources.getString(R.string.account_logout_title))
        bindingView.vm = mViewModel
        bindingView.presenter = this
    }

    override fun loadData(isRefresh: Boolean) {
        // The block is hidden only when all three checks pass. For example, vipType 0 with coins 0
        // and bonus 0 gives GONE, while vipType 0 with coins 5 gives VISIBLE. Because the test is
        // <= 0, a negative balance also counts as nothing left.
        bindingView.llAccount.visibility =
            if (AccountBean.vipType == 0 && AccountBean.coinsBalance <= 0 && AccountBean.bonusBalance <= 0)
                View.GONE
            else
                View.VISIBLE
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if (v != null) {
            AppTool.singleClick(v) {
                when(v.id) {
                    R.id.tvCancel -> {
                        finish()
                    }
                    // The screen navigates forward without finishing, so this notice stays on the
                    // back stack beneath the next screen.
                    R.id.tvLogout -> {
                        ARouter.getInstance().build("/userCenter/accountLogoutSecurity").navigation()
                    }
                }
            }
        }

    }

}
