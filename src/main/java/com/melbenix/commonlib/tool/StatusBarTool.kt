/*
 * Reads the status bar's height in pixels, and makes an activity's window draw its content under a
 * transparent status bar with dark icons. The height lookup first uses reflection on the
 * platform's internal dimen class. If that throws, it looks up the public resource by name, and it
 * returns 1 if both fail.
 */
package com.melbenix.commonlib.tool

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import com.melbenix.config.tool.ActivityMgr
import java.lang.reflect.Field

object StatusBarTool {
    fun getStatusBarHeight(context: Context = ActivityMgr.context): Int {
        var c: Class<*>? = null
        var obj: Any? = null
        var field: Field? = null
        var x: Int = 0
        var statusBarHeight = 0
        try {
            c = Class.forName("com.android.internal.R\$dimen")
            // The field holds a resource id; here it is read through an instance made just for
            // this.
            obj = c!!.newInstance()

            field = c!!.getField("status_bar_height")
            x = Integer.parseInt(field!!.get(obj)!!.toString())
            statusBarHeight = context.getResources().getDimensionPixelSize(x)
        } catch (e1: Exception) {
            try {
                // getIdentifier returns 0 for an unknown name, so getDimensionPixelSize then
                // throws and the result falls back to 1.
                val resourceId = context.getResources()
                    .getIdentifier("status_bar_height", "dimen", "android");
                statusBarHeight = context.resources.getDimensionPixelSize(resourceId);
            } catch (e2: Exception) {
                // will return a default value below
                statusBarHeight = 1
            }
        }

        return statusBarHeight
    }

    /**
     * Lets the screen's layout (the binding's root) draw under a transparent status bar with dark
     * icons; a toolbar keeps the bar's height free above its content.
     */
    fun setStatusBar(activity: Activity, binding: ViewDataBinding) {
        activity.window.run {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.TRANSPARENT
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        // The layout flags above let content extend under the bar, and false stops the root from
        // padding itself by the inset.
        binding.root.fitsSystemWindows = false
    }
}
