/*
 * Shows today's claimable bonus and lets the user claim it. loadData fills the status icon and
 * both amount labels from the shared AccountBean fields. initView wires the button to the view
 * model's getCB, whose callback switches the dialog to its claimed look and closes it 1300 ms
 * later.
 */
package com.melbenix.home.view

import android.os.Handler
import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.commonlib.tool.AppTool
import com.melbenix.config.dialog.ShadowDialogFragment
import com.melbenix.home.R
import com.melbenix.home.databinding.DialogFragmentHomeCoins2Binding
import com.melbenix.home.viewmodel.HomeCoinsDialogViewModel
import org.koin.android.viewmodel.ext.android.viewModel

class HomeCoinsDialogFragment2 : ShadowDialogFragment<DialogFragmentHomeCoins2Binding>() {
    override fun getDialogWidth(): Int {
        // The width is 80.6% of the screen width, truncated; a 1080 px screen gives 870 px.
        return (AppTool.getScreenWidth() * 0.806f).toInt()
    }

    private val mViewModel: HomeCoinsDialogViewModel by viewModel()
    override fun getLayoutId(): Int {
        return R.layout.dialog_fragment_home_coins2
    }

    override fun initView() {
        bindingView.presenter = this
        bindingView.lifecycleOwner = this


        bindingView.tvLingqu.setOnClickListener {
            // The label shows the in-progress text while getCB runs.
            bindingView.tvLingqu.text =
                this.context?.run {
                    this.resources?.let { it.getString(R.string.lingquzhong) }
                }
            //点击下方领币按钮
            mViewModel.getCB {
                bindingView.tvLingqu.text =
                    this.context?.run {
                        this.resources?.let { it.getString(R.string.successful_collectio) }
                    }
                bindingView.ivLqJt.setImageResource(R.drawable.ic_lingqu_cb_dialog_yi)
                bindingView.tvLingqu.setBackgroundResource(R.drawable.shape_vip_tomorrow)
                Handler().postDelayed({
                    // isAdded skips dismissal if the fragment left during the delay, and
                    // dismissAllowingStateLoss tolerates saved state.
                    if (isAdded) dismissAllowingStateLoss()
                }, 1300)
            }

        }
    }

    override fun loadData(isRefresh: Boolean) {
        // Zero shows the unclaimed icon, and any other value shows the icon that is also set after
        // a successful claim.
        if(AccountBean.todayIsGetGiveBonus==0){
            bindingView.ivLqJt.setImageResource(R.drawable.ic_lingqu_cb_dialog_wei)
        }else{
            bindingView.ivLqJt.setImageResource(R.drawable.ic_lingqu_cb_dialog_yi)
        }
        bindingView.tvLqJt.text = "+${AccountBean.todayCanGetBonusNums}"
        bindingView.tvLqMt.text = "+${AccountBean.todayCanGetBonusNums}"

        // The button text is a prefix string, the amount, then a suffix string, so an amount of 5
        // reads prefix, "5", suffix.
        bindingView.tvLingqu.text =
            this.context?.run {
                this.resources?.let { it.getString(R.string.text_lingqu) }
            } + AccountBean.todayCanGetBonusNums + this.context?.run {
                this.resources?.let { it.getString(R.string.text_lqdianquan) }
            }
    }

}
