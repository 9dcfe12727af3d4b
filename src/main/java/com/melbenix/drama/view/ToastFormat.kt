package com.melbenix.drama.view

import android.content.Context
import android.view.Gravity
import android.widget.Toast

/**
 * A reusable toast: InitToast makes it once, setText and setGravity change it, show shows it.
 */
class ToastFormat(private val context: Context) {

    private var toast: Toast? = null

    fun InitToast() {
        if (toast == null) toast = Toast.makeText(context.applicationContext, "", Toast.LENGTH_SHORT)
    }

    fun setText(text: String) {
        InitToast()
        toast?.setText(text)
    }

    fun setGravity(gravity: Int) {
        toast?.setGravity(gravity, 0, 0)
    }

    fun show() {
        toast?.show()
    }
}
