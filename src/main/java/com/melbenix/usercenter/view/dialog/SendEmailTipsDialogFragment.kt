/*
 * Shows a prompt about 80.6% of the screen width that back and outside taps cannot close. It
 * reports each showing and each button tap. Opening reports action "s". A tap on either button
 * reports "c" with that button's name, and only the submit button turns on DeployBean.isSendEmail.
 * Every tapped view handled in onClick then dismisses the dialog.
 */
package com.melbenix.usercenter.view.dialog

import android.view.View
import com.melbenix.businesslayerlib.global.bean.DeployBean
import com.melbenix.businesslayerlib.reoprt.UMReportUtils
import com.melbenix.commonlib.tool.AppTool
import com.melbenix.config.dialog.ShadowDialogFragment
import com.melbenix.usercenter.R
import com.melbenix.usercenter.databinding.DialogFragmentSendEmailTipsBinding

/**
 * After a login or an e-mail bind: asks whether the user wants e-mails; the answer is the push
 * settings' e-mail switch (DeployBean.isSendEmail). [sourcePage] goes to the reports.
 */
class SendEmailTipsDialogFragment(private val sourcePage: String = "未知") :
    ShadowDialogFragment<DialogFragmentSendEmailTipsBinding>() {
    override fun getLayoutId(): Int = R.layout.dialog_fragment_send_email_tips

    override fun getDialogWidth(): Int = (AppTool.getScreenWidth() * 0.806f).toInt()

    /**
     * With both switches off, the dialog is dismissed from onClick here rather than by back or an
     * outside tap.
     */
    override var cancelAble: Boolean = false
    override var outsideCancelAble: Boolean = false

    override fun initView() {
        bindingView.presenter = this
        bindingView.lifecycleOwner = this
        report("s", "")
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        v ?: return
        AppTool.singleClick(v) {
            when (v.id) {
                R.id.ivSubmit -> {
                    DeployBean.isSendEmail = true
                    report("c", "sendEmailBtn")
                }
                R.id.ivCancel -> report("c", "notSendBtn")
            }
            dismiss()
        }
    }

    /**
     * Sends nothing once the fragment has no context. The page name is fixed, while sourcePage
     * comes from the constructor.
     */
    private fun report(action: String, button: String) {
        context?.let {
            UMReportUtils.pageType(it, hashMapOf(
                Pair("UM_Key_PageName", "sendEmailPopup"),
                Pair("UM_Key_SourcePage", sourcePage),
                Pair("UM_Key_buttonType", button),
                Pair("UM_Key_Action", action)
            ))
        }
    }
}
