/*
 * Builds ViewPager pages from a mixed list. MultiViewTyper chooses each item's view type, and
 * addViewTypeToLayoutMap ties a type to a data-binding layout and a page-width ratio; items whose
 * type has no layout get a placeholder page. Cycling is on by default and maps a fixed page count
 * onto the list by modulo. The inflated root view serves as the page key, which destroyItem and
 * isViewFromObject compare by identity.
 */
package com.melbenix.drama.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.collection.ArrayMap
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter
import com.melbenix.commonlib.adapter.ItemClickPresenter
import com.melbenix.drama.BR
import com.melbenix.drama.R

class MultiPagerAdapter2(
    context: Context,
    private val list: List<Any>,
    private val multiViewTyper: MultiViewTyper,
) : PagerAdapter() {

    /**
     * 循环播放
     */
    var cyclic: Boolean = true

    interface MultiViewTyper {
        fun getViewType(item: Any): Int
    }

    /**
     * A type put with a null layout keeps its width ratio but still inflates the placeholder.
     */
    private val mItemTypeToLayoutMap = ArrayMap<Int?, Int?>()

    private val mItemTypeToWidthRatio = ArrayMap<Int?, Float>()

    private val mLayoutInflater = LayoutInflater.from(context)

    var itemPresenter: ItemClickPresenter<Any>? = null

    var itemDecorator: ((ViewDataBinding, Any, Int, Int) -> Any)? = null

    override fun getCount(): Int {
        // Cyclic mode reports a fixed 600 pages (none for an empty list), mapped to items by
        // position % list.size. With 4 items, page 599 shows list[3] (599 % 4 = 3).
        return if (cyclic && list.isNotEmpty()) 2 * 100 * 3 else list.size
    }


    /**
     * ViewPager only asks for positions below getCount, which is 0 for an empty list in both
     * modes, so the modulo never divides by zero.
     */
    @Suppress("unchecked")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        //获取界面绑定的binding： 如果是列表，需要循环使用list中的数据
        val item = list[position % list.size]

        val viewType = multiViewTyper.getViewType(item)
        //未配置布局的类型使用一个空的占位布局
        @LayoutRes val layoutRes = mItemTypeToLayoutMap[viewType]
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            mLayoutInflater,layoutRes ?: R.layout.drama_page_empty,container, false
        )
        container.addView(binding.root)
        binding.setVariable(BR.presenter, itemPresenter)
        // The item is bound only when the type has its own layout; the placeholder receives just
        // the presenter.
        if (layoutRes!=null) binding.setVariable(BR.item, item)
        // Receives the raw page position, not the list index: with 4 items in cyclic mode, page 7
        // shows list[3] yet passes 7, along with the resolved type.
        itemDecorator?.invoke(binding, item, position, viewType)

        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    fun addViewTypeToLayoutMap(viewType: Int?, layoutRes: Int?, widthRatio: Float = 1f) {
        mItemTypeToLayoutMap.put(viewType, layoutRes)
        mItemTypeToWidthRatio.put(viewType, widthRatio)
    }

    override fun getPageWidth(position: Int): Float {
        val item = list[position % list.size]
        val viewType = multiViewTyper.getViewType(item)
        val get = mItemTypeToWidthRatio[viewType]
        // A registered type always has a ratio, since widthRatio defaults to 1f; other types fall
        // back to the PagerAdapter default width.
        return get ?: super.getPageWidth(position)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj
}
