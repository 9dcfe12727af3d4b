/*
 * Pages fragments whose count and creation come from a callback, with titles from titleList.
 * Fragments currently attached are kept in a SparseArray keyed by position: instantiateItem adds
 * them and destroyItem removes them, so getRegisteredFragment and isNotEmptyRegisteredFragments
 * reflect only live pages.
 */
package com.melbenix.commonlib.adapter

import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class BaseFragmentPageAdapter(
    val callback: FragmentPagerAdapterCallback,
    var titleList:List<String>,
    fm: FragmentManager,
    behavior:Int = BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
):FragmentPagerAdapter(fm, behavior) {

    // 1. 使用SparseArray存储Fragment
    private val activeFragments = SparseArray<Fragment>()

    // ==================== 核心方法重写 ====================

    override fun getItem(position: Int): Fragment {
        // The superclass calls this only when FragmentManager holds no fragment for the position,
        // so newInstance may not run for restored pages.
        return callback.newInstance(position)
    }

    override fun getCount(): Int {
        return callback.getCount()
    }

    override fun getPageTitle(position: Int): CharSequence {
        // titleList needs at least getCount() entries, or this throws IndexOutOfBoundsException.
        return titleList[position]
    }

    // 2. 创建Fragment时的缓存管理
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The superclass may return a fragment already held by FragmentManager instead of calling
        // getItem, so caching here covers both new and restored fragments.
        val fragment = super.instantiateItem(container, position) as Fragment
        activeFragments.put(position, fragment) //缓存Fragment
        return fragment
    }

    // 3. 销毁Fragment时清理缓存
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // Dropping the entry keeps getRegisteredFragment from returning a fragment that is being
        // detached.
        activeFragments.remove(position) // 移除缓存
        super.destroyItem(container, position, obj)
    }

    // ==================== 工具方法 ====================

    // 4. 获取已创建的Fragment（安全访问）
    fun getRegisteredFragment(position: Int): Fragment? {
        // Returns null for a position not yet instantiated or already destroyed.
        return activeFragments[position]
    }

    // 5. 检查是否有已缓存的Fragment
    val isNotEmptyRegisteredFragments: Boolean
        get() = activeFragments.size() != 0

    /**
     * Implementers supply the page count and build a fresh Fragment for each position on request.
     */
    interface FragmentPagerAdapterCallback{
        fun getCount():Int
        fun newInstance(position:Int):Fragment
    }
}
