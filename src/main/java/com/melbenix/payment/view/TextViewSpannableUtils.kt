/*
 * Builds a SpannableString from the full text and places a coloured, underlined clickable span
 * over the first match of each link phrase. It then enables taps on the TextView. Set the
 * callbacks before setSpannable, because each span captures the callback held at that moment.
 */
package com.melbenix.payment.view

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/** Terms text with two links: each link phrase in the text is coloured and runs its callback. */
class TextViewSpannableUtils {
    private var onFirst: () -> Unit = {}
    private var onSecond: () -> Unit = {}

    fun setClickableSpanCallBack(first: () -> Unit, second: () -> Unit) {
        onFirst = first
        onSecond = second
    }

    fun setSpannable(full: String, link1: String, link2: String, tv: TextView, color: Int) {
        val text = SpannableString(full)
        listOf(link1 to onFirst, link2 to onSecond).forEach { (link, onClick) ->
            val start = full.indexOf(link)
            // An empty phrase, or one not found, is skipped. Only the first match is linked:
            // "Terms" in "Terms and Terms" spans 0 to 5.
            if (link.isNotEmpty() && start >= 0) text.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = onClick()
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = color
                    ds.isUnderlineText = true
                }
            }, start, start + link.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        tv.text = text
        // Without LinkMovementMethod the ClickableSpans are drawn but do not receive taps.
        tv.movementMethod = LinkMovementMethod.getInstance()
    }
}
