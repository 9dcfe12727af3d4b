/*
 * Shows a text as a toast, short by default; the String extension uses ActivityMgr.context when no
 * context is passed.
 */
package com.melbenix.config.tool

import android.content.Context
import android.widget.Toast

object ToastTool {
    fun showToast(text: String, context: Context, duration: Int = Toast.LENGTH_SHORT) {
        Toast.makeText(context, text, duration).show()
    }
}

fun String.showToast(context: Context = ActivityMgr.context, duration: Int = Toast.LENGTH_SHORT) {
    ToastTool.showToast(this, context, duration)
}

/** The call form `showToast(text)` of `text.showToast()`. */
fun showToast(text: String) = text.showToast()
