/*
 * A ViewPager whose touch paging is controlled by a flag. When the flag is off, both touch hooks
 * return false without calling the ViewPager handlers, so drags are neither taken from the child
 * views nor consumed by the pager.
 */
package com.melbenix.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class SlipViewPager : ViewPager {
    // true：可以滑动 false：不可以滑动
    private var isScroll: Boolean = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun setScroll(scroll: Boolean) {
        isScroll = scroll
    }

    /***
     * {@inheritDoc}
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (isScroll) {
            return super.onInterceptTouchEvent(ev)
        }
        return false
    }

    /***
     * {@inheritDoc}
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (isScroll) {
            return super.onTouchEvent(ev)
        }
        return false
    }
}
