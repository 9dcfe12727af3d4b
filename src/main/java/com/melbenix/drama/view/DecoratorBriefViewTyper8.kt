/*
 * Assigns view type 1 to DramaBriefBean items and 3 to anything else, ignoring the position
 * argument.
 */
package com.melbenix.drama.view

import com.melbenix.drama.base.MultiTypeAdapter
import com.melbenix.model.drama.DramaBriefBean

class DecoratorBriefViewTyper8 : MultiTypeAdapter.MultiViewTyper {
    override fun getViewType(item: Any, position: Int): Int {
        if (item is DramaBriefBean) {
            return 1
        }
        return 3
    }
}
