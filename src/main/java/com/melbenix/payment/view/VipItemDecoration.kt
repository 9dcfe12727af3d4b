package com.melbenix.payment.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The recharge sheet's VIP row: 8dp between the cards, none after the last. */
class VipItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val last = parent.getChildAdapterPosition(view) == (parent.adapter?.itemCount ?: 0) - 1
        outRect.right = if (last) 0 else (8 * view.resources.displayMetrics.density).toInt()
    }
}
