/*
 * ViewPager adapter that inflates a data-binding layout for each page, binds the list item and a
 * shared click presenter, and lets an optional decorator adjust the page. In cyclic mode it
 * reports Short.MAX_VALUE pages and maps each position back onto the list with modulo, so swiping
 * appears to wrap around. getStartPosition picks a page near the middle of that range that maps to
 * the first item. The binding field holds only the most recently inflated page.
 */
package com.melbenix.usercenter.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter
import com.melbenix.commonlib.adapter.BindingViewHolder
import com.melbenix.commonlib.adapter.ItemClickPresenter
import com.melbenix.commonlib.adapter.ItemDecorator
import com.melbenix.usercenter.BR

class BasePagerAdapter<T>(context: Context, @LayoutRes private val layoutRes: Int, private val list: List<T?>) : PagerAdapter() {

    protected val mLayoutInflater: LayoutInflater = LayoutInflater.from(context)
    lateinit var binding: ViewDataBinding
    var itemPresenter: ItemClickPresenter<T>? = null
    var itemDecorator: ItemDecorator? = null

    var cyclic: Boolean = false

    override fun getCount(): Int {
        // A cyclic but empty list still reports 0 pages, which keeps instantiateItem from taking a
        // modulo by zero.
        return if (cyclic && list.isNotEmpty()) Short.MAX_VALUE.toInt() else list.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // instantiateItem returns the page's root view as its key object, so identity with the
        // view is enough.
        return view == obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        binding = DataBindingUtil.inflate(mLayoutInflater, layoutRes, container, false)
        container.addView(binding.root)
        // Example: with 3 items, page 7 shows item 7 % 3 = 1.
        binding.setVariable(BR.item, list[if (cyclic) position % list.size else position])
        binding.setVariable(BR.presenter, itemPresenter)
        // The decorator receives the virtual page position, not the list index.
        itemDecorator?.decorator(BindingViewHolder(binding), position, 0)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    /**
     * 默认从index:0开始, 有时需要从中间开始
     */
    fun getStartPosition(): Int {
        return if (!cyclic || list.isEmpty()) {
            0
        } else {
            // Integer division keeps the result a multiple of list.size. Example: 5 items gives
            // 32767 / 5 = 6553, mid 3276, start 16380, and 16380 % 5 = 0 shows the first item,
            // with thousands of pages available on either side.
            val maxSize: Int = Short.MAX_VALUE / list.size
            val mid: Int = maxSize / 2
            list.size * mid
        }
    }
}
