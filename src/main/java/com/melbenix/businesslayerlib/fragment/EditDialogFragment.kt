/*
 * Shows an editable text dialog whose title, prefilled text, hint and button labels come from
 * fragment arguments and are passed to EditDialogViewModel through Koin parameters. initView binds
 * the view model and presenter, sizes the title row and field margins by whether a title exists,
 * and installs input filters that cap length and drop characters outside accepted ranges. Taps
 * reach onClick, which hands the trimmed text to the select callback and closes the dialog only
 * when that callback returns true. showConfirmBtn, showCancelBtn, showConfirmColor and
 * contentMaxLength are read during initView and the lazy argument lookups, so they must be set
 * before the dialog is shown.
 */
package com.melbenix.businesslayerlib.fragment

import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.melbenix.businesslayerlib.R
import com.melbenix.businesslayerlib.databinding.DialogFragmentEditBinding
import com.melbenix.businesslayerlib.fragment.viewmodel.EditDialogViewModel
import com.melbenix.commonlib.tool.AppTool
import com.melbenix.config.dialog.ShadowDialogFragment
import com.melbenix.config.tool.ActivityMgr
import com.melbenix.config.tool.argument

import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class EditDialogFragment : ShadowDialogFragment<DialogFragmentEditBinding>() {

    private val title: String? by lazy { argument("title", "") }
    private val content: String? by lazy { argument("data") }
    private val contentHint: String? by lazy { argument("change") }
    /**
     * Without a "confirm" argument the label falls back to the string resource only while
     * showConfirmBtn is true, otherwise null; the flag is read once, on first access.
     */
    private val confirm: String? by lazy { argument("confirm", if (showConfirmBtn) resources.getString(R.string.confirm) else null) }
    private val cancel: String? by lazy { argument("cancel", if (showCancelBtn) resources.getString(R.string.cancel_) else null) }
    /**
     * Width is 82.78% of the screen width, truncated: a 1080 px screen gives 894 px.
     */
    override fun getDialogWidth(): Int = (AppTool.getScreenWidth() * 0.8278f).toInt()

    /**
     * Created on first access, which happens in initView; parametersOf is positional, so the view
     * model's constructor order must match these five values.
     */
    private val mViewModel: EditDialogViewModel by viewModel {
        parametersOf(
            title,
            content,
            contentHint,
            confirm,
            cancel
        )
    }

    var showConfirmBtn = true
    var showConfirmColor = R.color.color_061E2B
    var showCancelBtn = true


    /**
     * Called with (true, trimmed text) on confirm and (false, null) on cancel; on confirm,
     * returning true closes the dialog, while false or a null callback leaves it open.
     */
    var select: ((Boolean, String?) -> Boolean)? = null

    /**
     * Read only in initView when the filters are installed, so it must be set before the view is
     * created.
     */
    var contentMaxLength = 20

    override fun getLayoutId(): Int = R.layout.dialog_fragment_edit

    override fun initView() {

        bindingView.vm = mViewModel

        bindingView.presenter = this

        // A zero height hides the title row when the title is null or empty, without removing it
        // from the layout.
        bindingView.title.layoutParams.height = if (title.isNullOrEmpty())
            0 else ViewGroup.LayoutParams.WRAP_CONTENT
        bindingView.btnConfirm.setTextColor(
            ContextCompat.getColor(
                ActivityMgr.context,
                showConfirmColor
            )
        )

        // Margins switch between the dp16/dp44 dimens without a title and the dp24/dp40 dimens
        // with one.
        val conLayoutParams = bindingView.etContent.layoutParams as ConstraintLayout.LayoutParams
        if (title.isNullOrEmpty()) {
            conLayoutParams.topMargin =
                bindingView.etContent.context.resources.getDimensionPixelOffset(R.dimen.dp16)
            conLayoutParams.bottomMargin =
                bindingView.etContent.context.resources.getDimensionPixelOffset(R.dimen.dp44)
        } else {
            conLayoutParams.topMargin =
                bindingView.etContent.context.resources.getDimensionPixelOffset(R.dimen.dp24)
            conLayoutParams.bottomMargin =
                bindingView.etContent.context.resources.getDimensionPixelOffset(R.dimen.dp40)
        }
        // Puts the cursor after any prefilled text before the field takes focus.
        bindingView.etContent.setSelection(bindingView.etContent.text.length)
        bindingView.etContent.requestFocus()
        setProhibitEmojilength(bindingView.etContent, contentMaxLength)

        // With no cancel button, the confirm button loses its start margin.
        if (!showCancelBtn) {
            (bindingView.btnConfirm.layoutParams as LinearLayout.LayoutParams).marginStart = 0
        }
    }

    override fun onResume() {
        super.onResume()
        val et = bindingView.etContent
        // Moves the cursor to the end again 500 ms after each resume, posted on the field's
        // message queue.
        et.postDelayed({
            et.setSelection(et.text.length)
        }, 500)
    }

    private fun setProhibitEmojilength(et: EditText, length: Int) {
        // Filters run in array order: the length cap trims the inserted text first, then the emoji
        // filter strips characters from what remains.
        et.filters =
            arrayOf(InputFilter.LengthFilter(length), getInputFilterProhibitEmoji())
    }

    private fun getInputFilterProhibitEmoji(): InputFilter {
        // Returns the replacement for source[start, end); dest and its offsets are unused.
        // Example: inserting "a", a two-unit emoji, then "b" gives start 0, end 4; "a" is kept,
        // the emoji's first unit moves i from 1 to 3, "b" is kept, and since 2 differs from 4 the
        // plain buffer "ab" is returned.
        return InputFilter { source, start, end, dest, dstart, dend ->
            val buffer = StringBuffer()
            var i = start
            while (i < end) {
                val codePoint = source[i]
                if (!getIsEmoji(codePoint)) {
                    buffer.append(codePoint)
                    i += 1
                } else {
                    // skip the character and the one following it (surrogate pair)
                    i += 2
                }
            }
            // Spans on the inserted text, such as input-method composing spans, are carried onto
            // the filtered copy when nothing was stripped from it.
            if (source is Spanned && buffer.length == end - start) {
                val sp = SpannableString(buffer)
                TextUtils.copySpansFrom(
                    source,
                    start,
                    end,
                    null,
                    sp, 0
                )
                sp
            } else {
                // A non-null return always replaces the inserted text, even when nothing was
                // removed.
                buffer
            }
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if (v != null) {
            AppTool.singleClick(v) {
                when (v.id) {
                    R.id.btn_confirm -> {
                        val editable = bindingView.etContent.text
                        // Leading and trailing whitespace is trimmed; blank input does nothing and
                        // the dialog stays open.
                        val str = editable.trim().toString()
                        if (str.isNotEmpty()) {
                            // The keyboard is closed before the callback runs, even if the
                            // callback then keeps the dialog open.
                            activity?.let { act -> AppTool.closeKeyboard(act) }
                            if (select?.invoke(true, str) == true) {
                                dismiss()
                            }
                        }
                    }
                    R.id.btn_cancel -> {
                        select?.invoke(false, null)
                        dismiss()
                    }
                    else -> {
                        // Any other view bound to this presenter closes the dialog without calling
                        // select.
                        dismiss()
                    }
                }
            }
        }
    }

    /**
     * True for chars outside the listed ranges: control chars other than tab, line feed and
     * carriage return, each half of a surrogate pair, and 0xFFFE and 0xFFFF. A Kotlin Char holds
     * one UTF-16 unit, so characters above the Basic Multilingual Plane arrive only as surrogates.
     */
    private fun getIsEmoji(codePoint: Char): Boolean {
        return !((codePoint.toInt() == 0x0) ||
                (codePoint.toInt() == 0x9) ||
                (codePoint.toInt() == 0xA) ||
                (codePoint.toInt() == 0xD) ||
                (codePoint >= 0x20.toChar() && codePoint <= 0xD7FF.toChar()) ||
                (codePoint >= 0xE000.toChar() && codePoint <= 0xFFFD.toChar()) ||
                (codePoint.toInt() >= 0x10000 && codePoint.toInt() <= 0x10FFFF))
    }
}
