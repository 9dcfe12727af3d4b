package com.melbenix.commonlib.tool

import android.content.Context
import com.melbenix.config.tool.ActivityMgr
import java.lang.reflect.Field

object StatusBarTool {
    fun getStatusBarHeight(context: Context = ActivityMgr.context): Int {
        var c: Class<*>? = null
        var obj: Any? = null
        var field: Field? = null
        var x: Int = 0
        var statusBarHeight1 = 0
        try {
            // Reads the resource id by reflection; any exception falls back to the public
            // identifier lookup below.
            c = Class.forName("com.android.internal.R\$dimen")
            obj = c!!.newInstance()

            field = c!!.getField("status_bar_height")
            // The static field holds the resource id, which is parsed from its string form.
            x = Integer.parseInt(field!!.get(obj)!!.toString())
            statusBarHeight1 = context.getResources().getDimensionPixelSize(x)
        } catch (e1: Exception) {
            try {
                val resourceId = context.getResources()
                    .getIdentifier("status_bar_height", "dimen", "android");
                statusBarHeight1 = context.resources.getDimensionPixelSize(resourceId);
            } catch (e2: Exception) {
                // will return a default value below
                statusBarHeight1 = 1
            }
        }

        // Height in pixels, or 1 when both lookups threw.
        return statusBarHeight1
    }
}
