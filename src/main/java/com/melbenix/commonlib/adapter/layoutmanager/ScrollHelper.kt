/*
 * Smooth-scrolls a RecyclerView to a position by asking ViewPagerLayoutManager for the pixel
 * offset to that position and applying it on the manager's orientation axis. The view-based entry
 * first converts the view to its layout position.
 */
package com.melbenix.commonlib.adapter.layoutmanager

import android.view.View
import androidx.recyclerview.widget.RecyclerView

object ScrollHelper {

    fun smoothScrollToPosition(recyclerView: RecyclerView?, viewPagerLayoutManager: ViewPagerLayoutManager, targetPosition: Int) {
        val offset = viewPagerLayoutManager.getOffsetToPosition(targetPosition)
        if (viewPagerLayoutManager.orientation == RecyclerView.VERTICAL) {
            recyclerView?.smoothScrollBy(0, offset)
        } else {
            recyclerView?.smoothScrollBy(offset, 0)
        }
    }

    fun smoothScrollToTargetView(recyclerView: RecyclerView?, targetView: View?) {
        val layoutManager = recyclerView?.layoutManager
        // A null recyclerView also returns here, because the type check fails on null.
        if (layoutManager !is ViewPagerLayoutManager) {
            return
        }

        val position = layoutManager.getLayoutPositionOfView(targetView!!)
        smoothScrollToPosition(recyclerView, layoutManager, position)
    }
}
