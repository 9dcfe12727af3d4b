package com.melbenix.commonlib.adapter.layoutmanager

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Base of the page-by-page layout managers that ScrollHelper scrolls: each tells the distance in
 * pixels that brings a position into place along its orientation.
 */
abstract class ViewPagerLayoutManager(var orientation: Int = RecyclerView.HORIZONTAL) : RecyclerView.LayoutManager() {
    abstract fun getOffsetToPosition(position: Int): Int

    fun getLayoutPositionOfView(v: View): Int = getPosition(v)
}
