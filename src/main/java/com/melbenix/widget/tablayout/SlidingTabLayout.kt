/*
 * Lays out a strip of TextView tabs, colours the selected one and draws a bar beneath it.
 * currentTab holds the selection. Setting it moves an attached ViewPager, recolours the tabs,
 * scrolls the chosen tab towards the centre and redraws. Both a tab tap and the pager's
 * onPageSelected set currentTab, and equality checks on each side stop the two from setting each
 * other in a loop. An index that has no child view draws no bar.
 */
package com.melbenix.widget.tablayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.melbenix.widget.R
import com.melbenix.widget.WidgetTool

/**
 * A row of text tabs that scrolls sideways, with a line under the selected one. It follows a
 * ViewPager (setViewPager) or stands alone (setTabData) and tells its listener of taps.
 */
class SlidingTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    HorizontalScrollView(context, attrs, defStyleAttr), ViewPager.OnPageChangeListener {
    /**
     * The scroll view's only child; every tab is added to it.
     */
    private val tabs = LinearLayout(context)
    private var viewPager: ViewPager? = null
    private var listener: OnTabSelectListener? = null
    private val selectedColor = ContextCompat.getColor(context, R.color.widget_tab_selected)
    private val unselectedColor = ContextCompat.getColor(context, R.color.widget_tab_unselected)
    private val indicatorHeight = WidgetTool.dp2px(context, 2)
    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = selectedColor }

    var currentTab = 0
        set(value) {
            field = value
            // Pushes the value to the pager only when it differs, so onPageSelected echoing the
            // same index changes nothing.
            if (viewPager != null && viewPager?.currentItem != value) viewPager?.currentItem = value
            updateTabs()
        }

    init {
        isHorizontalScrollBarEnabled = false
        // fillViewport stretches the strip to the view when the tabs are narrower than it.
        isFillViewport = true
        // Without this, the scroll view would skip onDraw and the indicator would not appear.
        setWillNotDraw(false)
        addView(tabs, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
    }

    fun setTabData(titles: Array<String>) {
        tabs.removeAllViews()
        titles.forEachIndexed { index, title ->
            val tab = TextView(context).apply {
                text = title
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                val padding = WidgetTool.dp2px(context, 12)
                setPadding(padding, 0, padding, 0)
                setOnClickListener {
                    // Tapping the selected tab only reports a reselect. Otherwise currentTab is
                    // set first, which also moves the pager, and then the listener is told.
                    if (currentTab == index) {
                        listener?.onTabReselect(index)
                    } else {
                        currentTab = index
                        listener?.onTabSelect(index)
                    }
                }
            }
            tabs.addView(tab, LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        }
        // Keeps the selection in range after the titles change: with currentTab 3 and two new
        // titles it resets to 0. Otherwise the existing tabs are only recoloured.
        if (currentTab >= titles.size) currentTab = 0 else updateTabs()
    }

    fun setViewPager(vp: ViewPager, titles: Array<String>) {
        viewPager = vp
        // Removed before being added, so calling setViewPager again does not register this layout
        // twice.
        vp.removeOnPageChangeListener(this)
        vp.addOnPageChangeListener(this)
        setTabData(titles)
        // Takes the pager's current page as the selection once the tabs exist.
        currentTab = vp.currentItem
    }

    /** Fills the pager with [fragments], one a tab. */
    fun setViewPager(vp: ViewPager, titles: Array<String>, fa: FragmentActivity, fragments: ArrayList<out Fragment>) {
        // Only the visible fragment is moved to resumed. getPageTitle reads titles at the same
        // index as the fragment.
        vp.adapter = object : FragmentPagerAdapter(fa.supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment = fragments[position]
            override fun getCount(): Int = fragments.size
            override fun getPageTitle(position: Int): CharSequence = titles[position]
        }
        setViewPager(vp, titles)
    }

    fun setOnTabSelectListener(listener: OnTabSelectListener) {
        this.listener = listener
    }

    private fun updateTabs() {
        for (i in 0 until tabs.childCount) {
            (tabs.getChildAt(i) as TextView).setTextColor(if (i == currentTab) selectedColor else unselectedColor)
        }
        // Centres the selected tab. In a 1080px-wide view, a 200px tab at left 1000 scrolls to
        // 1000 - (1080 - 200)/2 = 560. HorizontalScrollView clamps the target to its scroll range.
        tabs.getChildAt(currentTab)?.let { smoothScrollTo(it.left - (width - it.width) / 2, 0) }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val tab = tabs.getChildAt(currentTab) ?: return
        // The bar spans the selected tab from left to right, along the bottom indicatorHeight
        // pixels of the view.
        canvas.drawRect(tab.left.toFloat(), (height - indicatorHeight).toFloat(), tab.right.toFloat(), height.toFloat(), indicatorPaint)
    }

    override fun onPageSelected(position: Int) {
        // Applies only a real change, which keeps the pager from being set again.
        if (position != currentTab) currentTab = position
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}
}
