/*
 * Shows a confirm/cancel message dialog whose title, content and button labels come from fragment
 * arguments and are passed to SelectDialogViewModel through Koin. The view model's operationAble
 * LiveData drives the confirm button: false swaps its label for a running loading animation, and
 * true restores the label. With showLoading set, confirming switches to the loading state and
 * keeps the dialog open until the caller calls changeState or dismisses it. Otherwise, confirm and
 * cancel both call select and then close the dialog.
 */
package com.melbenix.businesslayerlib.fragment

import android.graphics.drawable.AnimationDrawable
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.melbenix.businesslayerlib.R
import com.melbenix.businesslayerlib.databinding.DialogFragmentSelectBinding
import com.melbenix.businesslayerlib.fragment.viewmodel.SelectDialogViewModel
import com.melbenix.businesslayerlib.tool.setGradientColor
import com.melbenix.commonlib.tool.AppTool
import com.melbenix.config.dialog.ShadowDialogFragment
import com.melbenix.config.tool.ActivityMgr
import com.melbenix.config.tool.argument

import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SelectDialogFragment : ShadowDialogFragment<DialogFragmentSelectBinding>() {
    private val title: String? by lazy { argument("title", "") }
    private val content: String? by lazy { argument("data") }
    /**
     * The string resource default applies only while showConfirmBtn is true when this lazy value
     * is first read.
     */
    private val confirm: String? by lazy { argument("confirm", if (showConfirmBtn) resources.getString(R.string.confirm) else null) }
    private val cancel: String? by lazy { argument("cancel", if (showCancelBtn) resources.getString(R.string.cancel_) else null) }

    override var animStyle: Int? = R.style.dialogAlphaAnim
    /**
     * The width is 90.3% of the screen width, truncated: a 1080 px screen gives 975 px.
     */
    override fun getDialogWidth(): Int = (AppTool.getScreenWidth() * 0.903f).toInt()

    private val mViewModel: SelectDialogViewModel by viewModel { parametersOf(title, content, confirm, cancel) }

    var showConfirmBtn = true
    var showLoading = false
    var showConfirmColor = R.color.theme
    var showCancelBtn = true
    var centerDisplay = true

    /**
     * Receives true on confirm and false on cancel; it has no say in whether the dialog closes.
     */
    var select: ((Boolean) -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.dialog_fragment_select

    override fun initView() {
        bindingView.vm = mViewModel

        bindingView.presenter = this

        bindingView.btnConfirm.setTextColor(
            ContextCompat.getColor(ActivityMgr.context,
                showConfirmColor)
        )

        // Content is centered unless centerDisplay was set to false before initView.
        bindingView.tvContent.gravity = if (centerDisplay) Gravity.CENTER else Gravity.START
        if (!showCancelBtn) {
            (bindingView.rlConfirm.layoutParams as LinearLayout.LayoutParams).marginStart = 0
        }
        // This is observed with the fragment as lifecycle owner. The cast requires ivLoading's
        // drawable to be an AnimationDrawable, otherwise it throws.
        mViewModel.operationAble.observe(this) {
            if (it) {
                bindingView.btnConfirm.text = mViewModel.confirm
                (bindingView.ivLoading.drawable as AnimationDrawable).stop()
                bindingView.ivLoading.visibility = View.GONE
            } else {
                bindingView.btnConfirm.text = ""
                (bindingView.ivLoading.drawable as AnimationDrawable).start()
                bindingView.ivLoading.visibility = View.VISIBLE
            }
        }
        // The setGradientColor extension applies a gradient to the confirm button from these two
        // color strings.
        bindingView.btnConfirm.setGradientColor(
            arrayOf(
                "#F97D5D", "#FC3E9C"
            )
        )
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if (v != null) {
            AppTool.singleClick(v) {
                when (v.id) {
                    R.id.btn_confirm -> {
                        // Loading starts before the callback, so work begun in select runs with
                        // the spinner visible, and the dialog stays open.
                        if (showLoading) mViewModel.operationAble.value = false
                        select?.invoke(true)
                        if (!showLoading) {
                            dismiss()
                        }

                    }
                    R.id.btn_cancel -> {
                        select?.invoke(false)
                        dismiss()
                    }
                    else -> {
                        dismiss()
                    }
                }
            }
        }
    }

    /**
     * The owner calls this after a loading confirm. The default true restores the label and stops
     * the spinner, and false shows loading again.
     */
    fun changeState(able: Boolean = true) {
        mViewModel.operationAble.value = able
    }
}
