package com.melbenix.commonlib.tool

import android.app.Activity
import android.content.Context
import android.content.pm.PackageInfo
import android.os.SystemClock
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.melbenix.config.tool.ActivityMgr
import java.util.WeakHashMap

object AppTool {
    /** A view's click runs at most once in this many milliseconds. */
    private const val CLICK_INTERVAL = 500L
    private val lastClicks = WeakHashMap<View, Long>()
    private var showContentHeight = 0

    fun getScreenWidth(): Int = ActivityMgr.context.resources.displayMetrics.widthPixels

    fun getScreenHeight(): Int = ActivityMgr.context.resources.displayMetrics.heightPixels

    /** The installed app's package info, or null when the package manager cannot give it. */
    fun getCurrentVersion(): PackageInfo? = try {
        ActivityMgr.context.run { packageManager.getPackageInfo(packageName, 0) }
    } catch (e: Exception) {
        null
    }

    fun closeKeyboard(activity: Activity) {
        val view = activity.currentFocus ?: activity.window.decorView
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Records the height of the content under the toolbar, as the base screen last laid it out. */
    fun setShowContentHeight(height: Int) {
        showContentHeight = height
    }

    /**
     * Runs [action] for a click on [v] unless the previous click on that view ran less than
     * CLICK_INTERVAL ms ago, so a double tap acts once.
     */
    fun singleClick(v: View, action: () -> Unit) {
        val now = SystemClock.elapsedRealtime()
        val last = lastClicks[v]
        if (last != null && now - last < CLICK_INTERVAL) return
        lastClicks[v] = now
        action()
    }

    @JvmName("singleClickOn")
    fun View.singleClick(action: () -> Unit) = singleClick(this, action)
}
