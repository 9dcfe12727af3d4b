/*
 * Shows a dialog offering today's bonus, which is claimed through the ViewModel's getCB call.
 * loadData fills the "+N" labels and the claim button text from AccountBean.todayCanGetBonusNums,
 * and sets the icon from todayIsGetGiveBonus. A tap on the claim text shows a pending message and
 * calls getCB. Its callback marks the claim as done, adds the bonus to AccountBean.bonusBalance
 * locally, invokes onDetermine and closes the dialog after a delay.
 */
package com.melbenix.drama.view

import android.os.Handler

import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.commonlib.tool.AppTool
import com.melbenix.config.dialog.ShadowDialogFragment
import com.melbenix.drama.R
import com.melbenix.drama.databinding.DialogFragmentHomeCoins3Binding
import com.melbenix.drama.viewmodel.HomeCoinsDialogViewModel1

import org.koin.android.viewmodel.ext.android.viewModel

class HomeCoinsDialogFragment3 : ShadowDialogFragment<DialogFragmentHomeCoins3Binding>() {

    override fun getLayoutId() = R.layout.dialog_fragment_home_coins3

    override fun getDialogWidth() =
        (AppTool.getScreenWidth() * 0.806f).toInt()

    private val mViewModel: HomeCoinsDialogViewModel1 by viewModel()

    var onDetermine: (() -> Unit)? = null

    override fun initView() {
        bindingView.presenter = this
        bindingView.lifecycleOwner = this
        bindingView.tvLingqu.setOnClickListener {
            bindingView.tvLingqu.text =
                context?.resources?.getString(R.string.lingquzhong) ?: null
            // Everything below runs only when getCB invokes its callback, so the pending text
            // stays if it never does.
            mViewModel.getCB {
                bindingView.tvLingqu.text =
                    context?.resources?.getString(R.string.successful_collectio) ?: null
                bindingView.ivLqJt.setImageResource(R.drawable.ic_lingqu_cb_dialog_yi)
                bindingView.tvLingqu.setBackgroundResource(R.drawable.shape_vip_tomorrow)
                // The 1300 ms delay keeps the success state visible. The isAdded check skips
                // dismissing a fragment that has already been removed.
                Handler().postDelayed({
                    if (isAdded) dismissAllowingStateLoss()
                }, 1300)
                // The balance is updated here rather than reloaded, so it changes as soon as the
                // claim succeeds.
                AccountBean.bonusBalance =
                    AccountBean.bonusBalance + AccountBean.todayCanGetBonusNums
                onDetermine?.invoke()
            }
        }
    }

    override fun loadData(isRefresh: Boolean) {
        // A value of 0 shows the unclaimed icon, and any other value shows the claimed one.
        if (AccountBean.todayIsGetGiveBonus == 0) {
            bindingView.ivLqJt.setImageResource(R.drawable.ic_lingqu_cb_dialog_wei)
        } else {
            bindingView.ivLqJt.setImageResource(R.drawable.ic_lingqu_cb_dialog_yi)
        }
        bindingView.tvLqJt.text =
            StringBuilder().apply {
                append("+")
                append(AccountBean.todayCanGetBonusNums)
            }.toString()
        bindingView.tvLqMt.text =
            StringBuilder().apply {
                append("+")
                append(AccountBean.todayCanGetBonusNums)
            }.toString()
        // If the fragment has no context, the null resource strings are appended as the text
        // "null".
        bindingView.tvLingqu.text = StringBuilder()
            .append(context?.resources?.getString(R.string.text_lingqu))
            .append(AccountBean.todayCanGetBonusNums)
            .append(context?.resources?.getString(R.string.text_lqdianquan))
            .toString()
    }
}
