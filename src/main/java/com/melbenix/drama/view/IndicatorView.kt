/*
 * Draws a centred row of dots sized to the view's height and keeps the lit dot in step with a
 * ViewPager through a page-change listener. setViewPager moves that listener from any earlier
 * pager to the new one and syncs the current page at once; onDraw only reads count and current, so
 * each change is followed by invalidate.
 */
package com.melbenix.drama.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * Dots under a looping ViewPager: one per real page, the page shown lit (pager position modulo
 * the real count).
 */
class IndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var count = 0
    private var current = 0
    private var pager: ViewPager? = null
    private val listener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            // The count guard avoids a modulo by zero; position 7 with 3 real pages lights dot 1.
            if (count > 0) current = position % count
            invalidate()
        }
    }

    fun setViewPager(pager: ViewPager, realCount: Int) {
        this.pager?.removeOnPageChangeListener(listener)
        this.pager = pager
        count = realCount
        pager.addOnPageChangeListener(listener)
        listener.onPageSelected(pager.currentItem)
    }

    override fun onDraw(canvas: Canvas) {
        val r = height / 2f
        // Dot centres sit 3r apart and the row is centred: width 100, height 10, count 3 gives r 5
        // and centres 35, 50, 65.
        var x = (width - r * 3 * (count - 1)) / 2f
        for (i in 0 until count) {
            paint.color = if (i == current) Color.WHITE else 0x80FFFFFF.toInt()
            canvas.drawCircle(x, r, r, paint)
            x += r * 3
        }
    }
}
