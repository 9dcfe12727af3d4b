/*
 * Holds data-binding adapters that format TextView text from bound values through string
 * resources. The verification-code adapter drives the view as a three-state button: counting down,
 * first request, or request again.
 */
package com.melbenix.usercenter.sundry

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.melbenix.commonlib.tool.toTime
import com.melbenix.usercenter.R

@BindingAdapter("verificationCodeInterval", requireAll = false)
fun setVerificationCodeInterval(textView: TextView, verificationCodeInterval: Int?) {
    // Null is treated as -1, so any value of 0 or more counts as a running countdown. For example,
    // 42 disables clicks and shows the countdown string formatted with 42.
    if ((verificationCodeInterval ?: -1) >= 0) {
        textView.isClickable = false
        textView.setTextColor(textView.resources.getColor(R.color.theme))
        val string = textView.resources.getString(R.string.user_dyn_verification_countdown)
        val s = String.format(string, verificationCodeInterval ?: 0)
        textView.text = s
    } else {
        // Exactly -1 means a finished countdown and offers "get again" in the theme color. Null or
        // any other negative value shows the first-request text in the other color.
        if (verificationCodeInterval == null || verificationCodeInterval != -1) {
            textView.isClickable = true
            textView.setTextColor(textView.resources.getColor(R.color.color_806BE48C))
            textView.text = textView.resources.getString(R.string.user_get_verification_code)
        } else {
            textView.isClickable = true
            textView.setTextColor(textView.resources.getColor(R.color.theme))
            textView.text =
                textView.resources.getString(R.string.user_get_verification_code_again)
        }
    }
}
@BindingAdapter("vipTime", requireAll = false)
fun setVipTime(textView: TextView, vipTime: Long?) {
    val string = textView.resources.getString(R.string.logout_tips_premium_s)
    // A null vipTime is passed to toTime as 0L.
    val s = String.format(string, (vipTime?:0L).toTime("yyyy-MM-dd"))
    textView.text = s
}

@BindingAdapter("accountId", requireAll = false)
fun setAccountId(textView: TextView, accountId: String?) {
    val string = textView.resources.getString(R.string.user_dyn_user_id)
    // A null accountId is formatted as an empty string.
    val s = String.format(string, accountId?:"")
    textView.text = s
}
