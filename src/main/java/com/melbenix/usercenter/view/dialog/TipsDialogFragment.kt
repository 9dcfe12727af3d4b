package com.melbenix.usercenter.view.dialog

import android.view.View
import com.melbenix.commonlib.tool.AppTool
import com.melbenix.config.dialog.ShadowDialogFragment
import com.melbenix.usercenter.R
import com.melbenix.usercenter.databinding.DialogFragmentTipsBinding

/**
 * A two-button prompt: [callback] fills its text when the view is made and decides what each
 * button does (it dismisses the dialog itself).
 */
class TipsDialogFragment(private val callback: TipsDialogCallback? = null) :
    ShadowDialogFragment<DialogFragmentTipsBinding>() {

    interface TipsDialogCallback {
        fun onInitView(dialog: TipsDialogFragment)
        fun onClickSubmit(dialog: TipsDialogFragment)
        fun onClickCancel(dialog: TipsDialogFragment)
    }

    override fun getLayoutId(): Int = R.layout.dialog_fragment_tips

    override fun getDialogWidth(): Int = (AppTool.getScreenWidth() * 0.806f).toInt()

    override fun initView() {
        bindingView.presenter = this
        callback?.onInitView(this)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.ivSubmit -> callback?.onClickSubmit(this)
            R.id.ivCancel -> callback?.onClickCancel(this)
        }
    }
}
