/*
 * Dialog sized to a fraction of the screen width whose clicks come here through the layout's
 * presenter variable. The select row toggles a local flag shown on its icon; confirm stores that
 * flag as a lasting setting only when it is set, then reports true and dismisses, while cancel
 * reports false and dismisses.
 */
package com.melbenix.drama.view

import android.view.View
import com.melbenix.businesslayerlib.global.bean.DeployBean
import com.melbenix.commonlib.tool.AppTool
import com.melbenix.config.dialog.ShadowDialogFragment
import com.melbenix.drama.R
import com.melbenix.drama.databinding.DialogFragmentVideoWifiTipsBinding

/**
 * Asks before playing on mobile data: confirm hands true to the listener, cancel false; the
 * "always" choice is kept in DeployBean.playAlwaysNoWifi when confirmed.
 */
class VideoWifiTipsDialogFragment : ShadowDialogFragment<DialogFragmentVideoWifiTipsBinding>() {

    private var onConfirm: ((Any) -> Unit)? = null
    /**
     * Starts unset on each new fragment, so the choice is made again each time the dialog is
     * built.
     */
    private var always = false

    fun setOnConfirm(listener: (Any) -> Unit) {
        onConfirm = listener
    }

    override fun getLayoutId() = R.layout.dialog_fragment_video_wifi_tips

    /**
     * 1080 px of screen width gives 975 px (975.24 truncated).
     */
    override fun getDialogWidth() = (AppTool.getScreenWidth() * 0.903f).toInt()

    override fun initView() {
        bindingView.presenter = this
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.llWifiSelect -> {
                always = !always
                bindingView.ivAutoPlaySelect.isSelected = always
            }
            R.id.ivSubmit -> {
                // The setting is only ever set to true here; an unticked box leaves an earlier
                // true in place.
                if (always) DeployBean.playAlwaysNoWifi = true
                onConfirm?.invoke(true)
                dismiss()
            }
            R.id.ivCancel -> {
                onConfirm?.invoke(false)
                dismiss()
            }
        }
    }
}
