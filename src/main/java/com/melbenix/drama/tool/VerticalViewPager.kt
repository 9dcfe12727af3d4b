/*
 * Turns a horizontal ViewPager into a vertical one in two ways: each page is laid back over its
 * slot and slid vertically, and the touch coordinates that the paging logic sees are swapped.
 * dispatchTouchEvent feeds every event to a GestureDetector first. Once a long press is reported,
 * the rest of that gesture stays here and reaches the listener only as an end or a cancel. The
 * intercept and touch handlers work on swapped events.
 */
package com.melbenix.drama.tool

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager that pages vertically: pages slide in from below, and touches are handed to
 * ViewPager with x and y swapped. A held press reports start and end (or cancel) to the
 * OnLongPressListener with the current page.
 */
class VerticalViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    interface OnLongPressListener {
        fun onLongPressStart(view: View, position: Int)
        fun onLongPressEnd(view: View, position: Int)
        fun onLongPressCancel(view: View, position: Int)
    }

    private var longPressListener: OnLongPressListener? = null
    /**
     * Set by the detector's long-press callback and cleared on the up or cancel that ends the same
     * gesture.
     */
    private var longPressing = false
    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onLongPress(e: MotionEvent) {
            longPressing = true
            longPressListener?.onLongPressStart(this@VerticalViewPager, currentItem)
        }
    })

    init {
        setPageTransformer(true) { page, position ->
            page.translationX = page.width * -position
            // translationX cancels ViewPager's own horizontal offset. Pages within one slot then
            // move vertically, so position 0.5 on a 1000 px tall page moves it 500 px down. Pages
            // further off stay at 0.
            page.translationY = if (position in -1f..1f) page.height * position else 0f
        }
        overScrollMode = View.OVER_SCROLL_NEVER
    }

    fun setOnLongPressListener(listener: OnLongPressListener?) {
        longPressListener = listener
    }

    private fun swapXY(ev: MotionEvent): MotionEvent {
        // Maps each axis onto the other's extent. On a 1080x1920 view, a touch at y 960 becomes x
        // 540.
        ev.setLocation(ev.y / height * width, ev.x / width * height)
        return ev
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        detector.onTouchEvent(ev)
        if (longPressing && (ev.actionMasked == MotionEvent.ACTION_UP || ev.actionMasked == MotionEvent.ACTION_CANCEL)) {
            longPressing = false
            if (ev.actionMasked == MotionEvent.ACTION_UP) longPressListener?.onLongPressEnd(this, currentItem)
            else longPressListener?.onLongPressCancel(this, currentItem)
            return true
        }
        // While the press is held, every event is reported as handled and never reaches ViewPager,
        // so holding does not page.
        return longPressing || super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val intercepted = super.onInterceptTouchEvent(swapXY(ev))
        // A second swap restores the original coordinates, because swapping twice maps x and y
        // back while the view size is unchanged.
        swapXY(ev)
        return intercepted
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean = super.onTouchEvent(swapXY(ev))
}
