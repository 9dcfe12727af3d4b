/*
 * Maps pager items to view types: any DramaBriefBean gets type 1, and every other item gets type
 * 3.
 */
package com.melbenix.drama.view

import com.melbenix.drama.base.MultiPagerAdapter2
import com.melbenix.model.drama.DramaBriefBean

class DecoratorBriefPagerViewTyper : MultiPagerAdapter2.MultiViewTyper {
    override fun getViewType(item: Any): Int {
        if (item is DramaBriefBean) {
            return 1
        }
        return 3
    }
}
