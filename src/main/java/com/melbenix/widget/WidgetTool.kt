/*
 * Converts dp to pixels and reads the screen width and the status bar height.
 */
package com.melbenix.widget

import android.content.Context
import android.content.res.Resources

object WidgetTool {
    /** The system status bar's height in pixels, 0 when the system names none. */
    val statusBarHeight: Int
        get() {
            val res = Resources.getSystem()
            val id = res.getIdentifier("status_bar_height", "dimen", "android")
            return if (id > 0) res.getDimensionPixelSize(id) else 0
        }

    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 3dp at density 2.625 is 7.875,
     * plus 0.5 is 8.375, which gives 8.
     */
    fun dp2px(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    /**
     * Uses the system resources' density instead of a context's.
     */
    fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
