package com.melbenix.commonlib.adapter.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melbenix.commonlib.tool.dp2px

/**
 * Even gaps of [horizontal] and [vertical] dp between the cells of a grid of [spanCount] columns;
 * none at the outer edges.
 */
class ItemDividerDecoration(private val horizontal: Int, private val vertical: Int, private val spanCount: Int) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position < 0) return
        val column = position % spanCount
        val h = horizontal.dp2px(parent.context)
        outRect.left = column * h / spanCount
        outRect.right = h - (column + 1) * h / spanCount
        if (position >= spanCount) outRect.top = vertical.dp2px(parent.context)
    }
}
