/*
 * A loading dialog that makes itself the binding's presenter. A click on the root view dismisses
 * it only when outside-cancel is on, and any other click dismisses it.
 */
package com.melbenix.config.dialog

import android.view.View
import com.melbenix.config.R
import com.melbenix.config.databinding.DialogFragmentLoadingBinding

class LoadingDialogFragment1 : ShadowDialogFragment<DialogFragmentLoadingBinding>() {

    override fun getLayoutId(): Int = R.layout.dialog_fragment_loading


    override fun initView() {
        // Runs once, from ShadowDialogFragment.onActivityCreated, before the layout's bindings can
        // route clicks here.
        bindingView.presenter = this
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        v ?: return
        when (v.id) {
            // Dismissal from the root view honours outsideCancelAble, the same flag that controls
            // touches outside the window.
            R.id.clRoot -> {
                if (outsideCancelAble) {
                    dismiss()
                }
            }
            else -> {
                dismiss()
            }
        }
    }

}
