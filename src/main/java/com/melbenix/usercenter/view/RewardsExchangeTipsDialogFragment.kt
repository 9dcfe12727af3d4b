/*
 * A confirmation dialog, 90.3% of the screen wide, that reports the user's choice through
 * onConfirm and then closes itself.
 */
package com.melbenix.usercenter.view

import android.view.View
import com.melbenix.commonlib.tool.AppTool
import com.melbenix.commonlib.tool.AppTool.singleClick
import com.melbenix.config.dialog.ShadowDialogFragment
import com.melbenix.usercenter.R
import com.melbenix.usercenter.databinding.DialogFragmentRewardsExchangeTipsBinding

class RewardsExchangeTipsDialogFragment : ShadowDialogFragment<DialogFragmentRewardsExchangeTipsBinding>() {

    /**
     * Receives false when ivCancel is tapped and true when ivSubmit is tapped; the dialog
     * dismisses in both cases, even when the callback is null.
     */
    var onConfirm: ((Boolean) -> Unit) ? = null

    var onLoading: (() -> Unit)? = null

    /**
     * For example, a 1080 px screen gives 1080 * 0.903 = 975.24, truncated to 975 px.
     */
    override fun getDialogWidth() = (AppTool.getScreenWidth() * 0.903f).toInt()

    override fun getLayoutId() = R.layout.dialog_fragment_rewards_exchange_tips

    override fun initView() {
        bindingView.presenter = this
        bindingView.lifecycleOwner = this
    }

    override fun loadData(isRefresh: Boolean) {
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        v?.singleClick {
            when(v.id) {
                R.id.ivCancel -> {
                    onConfirm?.invoke(false)
                    dismiss()
                }
                R.id.ivSubmit -> {
                    onConfirm?.invoke(true)
                    dismiss()
                }
            }
        }
    }

}
