/*
 * Shows a list as ViewPager pages, each inflated from one data-binding layout with its item and
 * presenter bound. In cyclic mode the pager sees 32767 pages that wrap onto the list by modulo,
 * and getStartPosition picks a middle page so the user can swipe both ways.
 */
package com.melbenix.drama.base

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
import com.melbenix.drama.BR

class BasePagerAdapter<T : Any> constructor(
    context: Context,
    @LayoutRes private val layoutRes: Int,
    private val list: List<T>,
) : PagerAdapter() {

    protected val mLayoutInflater: LayoutInflater = LayoutInflater.from(context)


    /**
     * Overwritten by each instantiateItem, so it holds the binding of the page created most
     * recently.
     */
    lateinit var binding: ViewDataBinding

    var itemPresenter: ItemClickPresenter<in T>? = null

    var itemDecorator: ItemDecorator? = null

    //是否循环滚动
    var cyclic: Boolean = false

    override fun getCount(): Int {
        return if (cyclic && list.isNotEmpty()) Short.MAX_VALUE.toInt() else list.size
    }

    @Suppress("unchecked")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        //获取界面绑定的binding： 如果是列表，需要循环使用list中的数据
        binding = DataBindingUtil.inflate(mLayoutInflater, layoutRes,container, false)
        container.addView(binding.root)
        // With cyclic on and 3 items, page 16384 binds list[1] (16384 % 3 = 1).
        binding.setVariable(BR.item, list[if (cyclic) position % list.size else position])
        binding.setVariable(BR.presenter, itemPresenter)
        itemDecorator?.decorator(BindingViewHolder(binding), position, 0)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    fun getStartPosition(): Int {
        return if (!cyclic || list.isEmpty()) 0 else {
            // Rounds the middle page down to a multiple of the size so that it shows list[0]: with
            // 3 items, 32767 / 2 = 16383, then 16383 / 3 * 3 = 16383.
            Short.MAX_VALUE / 2 / list.size * list.size
        }
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

}
