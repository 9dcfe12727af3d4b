package com.melbenix.commonlib.widget.refreshlayout

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View

/**
 * The header a RefreshLayout pulls down: it builds the header view and shows each refresh status.
 */
abstract class RefreshViewHolder(context: Context) {
    protected var mRefreshHeaderView: View? = null
    var refreshViewBackgroundColor: Int? = null
    var refreshViewBackgroundDrawable: Drawable? = null

    abstract fun getRefreshHeaderView(): View

    abstract fun changeToIdle()

    abstract fun changeToPullDown()

    abstract fun changeToReleaseRefresh()

    abstract fun changeToRefreshing()

    /** [scale] is how far the header is pulled out, 0 to 1; [moveYDistance] the pull in pixels. */
    abstract fun handleScale(scale: Float, moveYDistance: Int)

    abstract fun onEndRefreshing()
}
