/*
 * Builds ViewPager pages by inflating a data-binding layout chosen from each item's view type,
 * then binding a shared presenter and the item, and letting an optional decorator adjust the
 * result. Layouts must be registered with addViewTypeToLayoutMap before pages are built. A type
 * with no registered layout falls back to an empty page.
 */
package com.melbenix.drama.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.collection.ArrayMap
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter
import com.melbenix.commonlib.adapter.ItemClickPresenter
import com.melbenix.drama.BR
import com.melbenix.drama.R
import kotlin.jvm.functions.Function4

class MultiPagerAdapter3(
    context: Context,
    private val list: List<Any>,
    private val multiViewTyper: MultiViewTyper
) : PagerAdapter() {
    interface MultiViewTyper {
        fun getViewType(item: Any?): Int
    }

    /**
     * Maps view types from MultiViewTyper to layout resource ids.
     */
    private val mItemTypeToLayoutMap = ArrayMap<Int?, Int?>()
    private val mLayoutInflater = LayoutInflater.from(context)

    // In cyclic mode a fixed large count lets the pager wrap around the items.
    override fun getCount(): Int {
        if(cyclic) {
            return 600
        } else {
            return list.size
        }
    }
    var cyclic = true

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // instantiateItem returns the root view itself as the page key, so an identity check is
        // enough.
        return view === obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Modulo wraps cyclic positions onto the list, e.g. position 7 with 3 items gives item 1.
        val item = list[position % list.size]
        val viewType = multiViewTyper.getViewType(item)
        val layoutIdFromType = mItemTypeToLayoutMap[viewType]
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            mLayoutInflater,
            layoutIdFromType ?: R.layout.drama_page_empty,
            container,
            false
        )
        container.addView(binding.root)

        binding.setVariable(BR.presenter, itemPresenter)
        // Only a registered layout receives the item; the empty fallback page gets just the
        // presenter.
        layoutIdFromType?.also {
            binding.setVariable(BR.item, item)
        }
        // The decorator receives the raw pager position, not the wrapped list index.
        itemDecorator?.invoke(binding, item, position, viewType)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View?)
    }

    fun addViewTypeToLayoutMap(viewType: Int?, layoutRes: Int?) {
        mItemTypeToLayoutMap[viewType] = layoutRes
    }

    var itemPresenter: ItemClickPresenter<Any>? = null

    var itemDecorator: Function4<ViewDataBinding, Any, Int, Int, Any>? = null
}
