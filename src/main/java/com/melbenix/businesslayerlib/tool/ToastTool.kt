/*
 * Shows a toast for a string: with a drawable resource id of zero it uses the stock text toast,
 * otherwise it builds a centred TextView carrying the drawable and sets it as the toast's view.
 */
package com.melbenix.businesslayerlib.tool

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DrawableRes
import com.melbenix.config.tool.ActivityMgr

inline fun String.showToast(context: Context = ActivityMgr.context, duration: Int = Toast.LENGTH_SHORT, @DrawableRes resId: Int = 0) {
    // A resId of 0 counts as no icon, so the plain toast is used and no custom view is built.
    if (resId == 0) ToastTool.showToast(this, context, duration)
    else           ToastTool.showWithIconToast(context,resId,this,duration)
}

object ToastTool {
    fun showToast(text: String, context: Context, duration: Int) {
        Toast.makeText(context, text, duration).show()
    }

    /** The icon sits above the text. */
    fun showWithIconToast(context: Context, @DrawableRes resId: Int, text: String, duration: Int) {
        val tv = TextView(context).apply {
            this.text = text
            gravity = Gravity.CENTER
            // The drawable goes in the top slot (left, top, right, bottom order), drawn at its
            // intrinsic size above the centred text.
            setCompoundDrawablesWithIntrinsicBounds(0, resId, 0, 0)
        }
        Toast(context).apply { view = tv; this.duration = duration }.show()
    }
}
