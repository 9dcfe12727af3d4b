/*
 * Builds a permission alert whose content text carries two tappable bracketed titles, each opening
 * an H5 page through ARouter, plus agree and refuse buttons. initView builds the spans and paints
 * the agree button with a gradient. onClick dismisses the dialog and then, after a short delay,
 * runs onConfirm or onCancel. onClose runs from onDestroy.
 */
package com.melbenix.home.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.PointF
import android.graphics.Shader
import android.os.Handler
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.melbenix.commonlib.tool.AppTool
import com.melbenix.config.dialog.ShadowDialogFragment
import com.melbenix.home.R
import com.melbenix.home.databinding.DialogFragmentPermissionBinding

@Route(path = "/hone/permission")
class PermissionDialogFragment : ShadowDialogFragment<DialogFragmentPermissionBinding>() {

    /**
     * The host sets these; unset callbacks are skipped through safe calls.
     */
    var onConfirm: (() -> Unit)? = null
    var onCancel: (() -> Unit)? = null
    /**
     * Invoked from onDestroy, so it also fires after agree or refuse.
     */
    var onClose: (() -> Unit)? = null

    override fun getLayoutId(): Int
        = R.layout.dialog_fragment_permission
    override fun getDialogWidth(): Int
        = (AppTool.getScreenWidth() * 0.806).toInt()

    override var cancelAble: Boolean = false
    override var outsideCancelAble: Boolean = false

    override fun initView() {
        bindingView.presenter = this
        bindingView.lifecycleOwner = this

        val spanBuilder = SpannableStringBuilder()

        // Make the bracketed privacy and agreement titles in the content clickable
        val content = getString(R.string.dialog_permission_alert_content)
        // The search text is the title wrapped in the two bracket symbol strings, so the match,
        // and with it the link, covers the brackets too.
        val privacyStr = "${getString(R.string.symbol_book_start)}${getString(R.string.dialog_permission_alert_privacy)}${getString(R.string.symbol_book_end)}"
        // indexOf finds only the first occurrence and returns -1 when the content lacks this exact
        // text; the end offset is then meaningless, and the span below is skipped.
        val privacySt = content.indexOf(privacyStr)
        val privacyEd = privacySt + privacyStr.length
        val agreementStr = "${getString(R.string.symbol_book_start)}${getString(R.string.dialog_permission_alert_agreement)}${getString(R.string.symbol_book_end)}"
        val agreementSt = content.indexOf(agreementStr)
        val agreementEd = agreementSt + agreementStr.length
        spanBuilder.append(content)

        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the link.
        if (privacySt >= 0) {
            spanBuilder.setSpan(object: ClickableSpan () {
                override fun onClick(widget: View) {
                    ARouter.getInstance()
                        .build("/home/H5")
                        .withString("h5title", resources.getString(R.string.user_privacy_statement))
                        .withString("h5url", "https://docs.example/privacy_agreement/privacy.html")
                        .navigation()
                }

                // Keeps the default link styling, then sets the color and drops the underline.
                override fun updateDrawState(txt: TextPaint) {
                    super.updateDrawState(txt)
                    txt.color = resources.getColor(R.color.color_6BE48C)
                    txt.isUnderlineText = false
                }
            }, privacySt,privacyEd,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (agreementSt >= 0) {
            spanBuilder.setSpan(object: ClickableSpan () {
                override fun onClick(widget: View) {
                    ARouter.getInstance()
                        .build("/home/H5")
                        .withString("h5title", resources.getString(R.string.user_agreement))
                        .withString("h5url", "https://docs.example/privacy_agreement/terms.html")
                        .navigation()
                }

                override fun updateDrawState(txt: TextPaint) {
                    super.updateDrawState(txt)
                    txt.color = resources.getColor(R.color.color_6BE48C)
                    txt.isUnderlineText = false
                }
            }, agreementSt, agreementEd,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // Without LinkMovementMethod the ClickableSpans get no taps; highlight color 0 is
        // transparent, so a tapped link shows no selection background.
        bindingView.tvContent.movementMethod = LinkMovementMethod.getInstance()
        bindingView.tvContent.text = spanBuilder
        bindingView.tvContent.highlightColor = 0

        bindingView.tvAgree.setGradientColor(arrayOf("#F97D5D", "#FC3E9C"))
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        v?.let {
            AppTool.singleClick(it) {
                when (v.id) {
                    R.id.tv_agree -> {
                        // The dialog is dismissed first, and the callback is posted 20 ms later on
                        // a Handler for the current thread, so it runs after this click handler
                        // returns.
                        dismiss()
                        // Run the callback shortly after dismissing
                        Handler().postDelayed({
                            onConfirm?.invoke()
                        }, 20L)
                    }
                    R.id.tv_refuse -> {
                        dismiss()
                        Handler().postDelayed({
                            onCancel?.invoke()
                        }, 20L)
                    }
                }
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        onClose?.invoke()
    }

    // Paints the text with a linear gradient, horizontal across the padded width by default
    private fun TextView.setGradientColor(
        colors: Array<String>, positions: FloatArray? = null,
        start: PointF? = null, end: PointF? = null,
        tile: Shader.TileMode = Shader.TileMode.CLAMP) {
        // Posting defers the shader until after layout has set measuredWidth; read earlier, the
        // width could be 0 and collapse the gradient.
        this.post {
            // Example with no points given: width 300 and padding 20 on each side give a gradient
            // from x 20 to x 280 at y 0. CLAMP extends the edge colors beyond that, and null
            // positions spread the colors evenly. parseColor throws on a malformed color string.
            val shader = LinearGradient(start?.x ?: paddingStart.toFloat(),
                start?.y ?: 0F,
                end?.x ?: (measuredWidth - paddingEnd).toFloat(),
                end?.y ?: 0F,
                colors.map { Color.parseColor(it) }.toIntArray(),
                positions,
                tile)
            this.paint.shader = shader
            invalidate()
        }
    }
}
