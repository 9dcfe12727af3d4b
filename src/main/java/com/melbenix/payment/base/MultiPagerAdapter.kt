/*
 * Supplies ViewPager pages by mapping each list item to a view type through MultiViewTyper, and
 * that type to a layout registered with addViewTypeToLayoutMap. Register layouts before pages are
 * built, or every item falls back to the empty-page layout. Each page is inflated with data
 * binding, given the shared presenter and, when its type is mapped, the item, then passed to the
 * optional decorator. The root view itself is the page key. With cyclic set, the pager sees
 * Short.MAX_VALUE virtual positions, folded onto the list by modulo, and getStartPosition gives
 * the place to begin.
 */
package com.melbenix.payment.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.collection.ArrayMap
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter
import com.melbenix.commonlib.adapter.ItemClickPresenter
import com.melbenix.payment.BR
import com.melbenix.payment.R

class MultiPagerAdapter(
    context: Context,
    private val list: MutableList<Any>,
    private val multiViewTyper: MultiViewTyper
) : PagerAdapter() {
    var cyclic = false
    var itemPresenter: ItemClickPresenter<Any>? = null
    var itemDecorator: ((ViewDataBinding, Any, Int, Int) -> Any)? = null
    private val mItemTypeToLayoutMap = ArrayMap<Int?, Int?>()
    private val mItemTypeToWidthRatio = ArrayMap<Int?, Float>()
    private val mLayoutInflater = LayoutInflater.from(context)

    /**
     * An empty list reports zero pages even in cyclic mode, so the modulo in instantiateItem and
     * getPageWidth is not reached with a zero divisor through the pager.
     */
    override fun getCount() = if (cyclic && list.isNotEmpty()) Short.MAX_VALUE.toInt() else list.size

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = list[position % list.size]
        val viewType = multiViewTyper.getViewType(item)
        val layoutId = mItemTypeToLayoutMap[viewType]
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            mLayoutInflater,
            layoutId ?: R.layout.drama_page_empty,
            container,
            false
        )
        container.addView(binding.root)
        binding.setVariable(BR.presenter, itemPresenter)
        // Unmapped types inflate the placeholder layout and get only the presenter, never the
        // item.
        if (layoutId != null) {
            binding.setVariable(BR.item, item)
        }
        // The decorator receives the virtual position, not the list index, and its return value is
        // discarded.
        itemDecorator?.invoke(binding, item, position, viewType)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    // In cyclic mode start near the middle of the virtual range, aligned to the first item
    fun getStartPosition(): Int {
        // With 5 items: 32767 / 5 / 2 = 3276, times 5 gives 16380, and 16380 % 5 = 0.
        return if (cyclic && list.isNotEmpty()) {
            (Short.MAX_VALUE / list.size / 2) * list.size
        } else {
            0
        }
    }

    fun addViewTypeToLayoutMap(viewType: Int?, layoutRes: Int?, widthRatio: Float = 1F) {
        mItemTypeToLayoutMap[viewType] = layoutRes
        mItemTypeToWidthRatio[viewType] = widthRatio
    }

    interface MultiViewTyper {
        fun getViewType(item: Any): Int
    }

    override fun getPageWidth(position: Int): Float {
        val item = list[position % list.size]
        val viewType = multiViewTyper.getViewType(item)
        return mItemTypeToWidthRatio[viewType] ?: super.getPageWidth(position)
    }
}
