/*
 * Lets the user bind an email. It collects the address and a verification code through
 * BindEmailViewModel, whose clearMail, getVerificationCode and mailLogin methods are triggered by
 * clicks. initView wires the binding, registers LiveData observers and builds an agreement text
 * with two clickable spans that open H5 pages. The observers turn view model events into toasts
 * and a start/stop loading animation. When loginFinish fires, the activity finishes with result
 * code 8257, which AccountSecurityActivity waits for.
 */
package com.melbenix.usercenter.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.drawable.AnimationDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer

import com.alibaba.android.arouter.launcher.ARouter
import com.melbenix.businesslayerlib.activity.BaseATNoBarActivity
import com.melbenix.businesslayerlib.tool.showToast
import com.melbenix.commonlib.tool.AppTool
import com.melbenix.config.tool.argument
import com.melbenix.usercenter.R
import com.melbenix.usercenter.databinding.ActivityBindEmailBinding
import com.melbenix.usercenter.viewmodel.BindEmailViewModel

import org.koin.android.viewmodel.ext.android.viewModel

/**
 * 绑定邮箱
 */
@Route(path = "/userCenter/bindEmail")
class BindEmailActivity: BaseATNoBarActivity<ActivityBindEmailBinding>() {

    private val mViewModel: BindEmailViewModel by viewModel()
    private val sourcePage: String by lazy { argument("sourcePage", "未知")!! }
    override fun getLayoutId(): Int = R.layout.activity_bind_email

    override fun getContainerView(): ViewGroup = bindingView.ATContainer

    override fun initView() {
        bindingView.vm = mViewModel
        bindingView.presenter = this
        // Setting lifecycleOwner lets LiveData bound in the layout update the views. initObserver
        // runs once here, so the observers are registered exactly once for each activity instance.
        bindingView.lifecycleOwner = this
        initObserver()

        val builder = SpannableStringBuilder()

        val text = getString(R.string.dlxy1)

        val xieyi = getString(R.string.dlxy2)

        val yinsi = getString(R.string.dlxy3)

        var index: Int = 0

        var end: Int = 0

        var index2: Int = 0

        var end2: Int = 0

        // Each span range comes from finding the dlxy2 and dlxy3 strings inside dlxy1. For
        // example, in "Read A and B" with xieyi "A", index is 5 and end is 6. If a substring is
        // absent, indexOf returns -1 and that span is skipped by the index >= 0 guard.
        index = text.indexOf(xieyi)
        end = index + xieyi.length

        index2 = text.indexOf(yinsi)
        end2 = index2 + yinsi.length

        builder.append(text)
        // The span over the dlxy2 text opens the "/home/H5" route with the user_privacy_statement
        // title and a page URL.
        if (index >= 0) builder.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    ARouter.getInstance().build("/home/H5")
                        .withString("h5title", resources.getString(R.string.user_privacy_statement))
                        .withString(
                            "h5url",
                            "https://oss.example/privacy_agreement/Shorts/shorts_privacy.html"
                        )
                        .navigation()
                }

                // The link text is drawn in color_E4E4E4 with no underline, overriding the default
                // ClickableSpan styling.
                override fun updateDrawState(txt: TextPaint) {
                    super.updateDrawState(txt)
                    txt.color = resources.getColor(R.color.color_E4E4E4)
                    txt.isUnderlineText = false //去掉下划线
                }
            },
            index,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The span over the dlxy3 text opens the same H5 route with the user_agreement title and a
        // second URL.
        if (index2 >= 0) builder.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    ARouter.getInstance().build("/home/H5")
                        .withString("h5title", resources.getString(R.string.user_agreement))
                        .withString(
                            "h5url",
                            "https://oss.example/privacy_agreement/Shorts/shorts_TOS.html"
                        )
                        .navigation()
                }

                override fun updateDrawState(txt: TextPaint) {
                    super.updateDrawState(txt)
                    txt.color = resources.getColor(R.color.color_E4E4E4)
                    txt.isUnderlineText = false //去掉下划线
                }
            },
            index2,
            end2,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // LinkMovementMethod is required for ClickableSpan.onClick to receive taps. A
        // highlightColor of 0 makes the pressed-link background transparent.
        bindingView.tvXieyi.movementMethod = LinkMovementMethod.getInstance()
        bindingView.tvXieyi.text = builder
        bindingView.tvXieyi.highlightColor = 0
    }

    override fun loadData(isRefresh: Boolean) {
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if (v != null) {
            AppTool.singleClick(v) {
                when(v.id) {
                    R.id.view_click_area_back -> back()
                    R.id.view_input_mail_close -> mViewModel.clearMail()
                    R.id.tv_get_verification -> mViewModel.getVerificationCode()
                    R.id.view_area_login -> mViewModel.mailLogin()
                }
            }
        }
    }

    private fun initObserver() {
        // Toast text from the view model's defUI events is shown as it arrives.
        mViewModel.defUI.toastEvent.observe(this, Observer {
            showToast(it)
        })

        // The showDialog and dismissDialog events start and stop the loading frames. This requires
        // ivLoginLoading's drawable to be an AnimationDrawable; otherwise the cast throws.
        mViewModel.defUI.showDialog.observe(this, Observer<Any> {
            (bindingView.ivLoginLoading.drawable as AnimationDrawable).start()
        })

        mViewModel.defUI.dismissDialog.observe(this, Observer<Any> {
            (bindingView.ivLoginLoading.drawable as AnimationDrawable).stop()
        })

        mViewModel.loginFinish.observe(this, Observer<Any> {
            // Result code 8257 tells AccountSecurityActivity to show SendEmailTipsDialogFragment
            // after this screen finishes.
            setResult(8257)
            finish()
        })
    }



}
