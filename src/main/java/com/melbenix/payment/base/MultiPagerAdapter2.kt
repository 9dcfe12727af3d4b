/*
 * Builds ViewPager pages from a read-only list in the same way as MultiPagerAdapter. Each item's
 * view type picks a layout registered through addViewTypeToLayoutMap, and the page is inflated
 * with data binding. It is then bound to the presenter and, if its type is mapped, the item, and
 * passed to the optional decorator. Cyclic mode is on by default and exposes a fixed 600 virtual
 * positions, folded onto the list by modulo, but only when there are at least two items. No
 * start-position helper exists here, so callers choose where in that range to begin.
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

class MultiPagerAdapter2(
    context: Context,
    private val list: List<Any>,
    private val multiViewTyper: MultiViewTyper
) : PagerAdapter() {

    var itemPresenter: ItemClickPresenter<Any>? = null
    var itemDecorator: ((ViewDataBinding, Any, Int, Int) -> Any)? = null
    private val mItemTypeToLayoutMap = ArrayMap<Int?, Int?>()
    private val mItemTypeToWidthRatio = ArrayMap<Int?, Float>()
    private val mLayoutInflater = LayoutInflater.from(context)

    var cyclic = true


    /**
     * A single item is never repeated; with 3 items, position 599 maps to 599 % 3 = 2, the third
     * item.
     */
    override fun getCount() = if (cyclic && list.size > 1) 600 else list.size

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
        if (layoutId != null) {
            binding.setVariable(BR.item, item)
        }
        itemDecorator?.invoke(binding, item, position, viewType)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    fun addViewTypeToLayoutMap(viewType: Int?, layoutRes: Int?, widthRatio: Float = 1F) {
        mItemTypeToLayoutMap[viewType] = layoutRes
        mItemTypeToWidthRatio[viewType] = widthRatio
    }

    interface MultiViewTyper {
        fun getViewType(item: Any): Int
    }

    override fun getPageWidth(position: Int): Float {
        // Types registered without an explicit ratio get 1F; unregistered types use the
        // PagerAdapter default.
        val item = list[position % list.size]
        val viewType = multiViewTyper.getViewType(item)
        return mItemTypeToWidthRatio[viewType] ?: super.getPageWidth(position);
    }
}
