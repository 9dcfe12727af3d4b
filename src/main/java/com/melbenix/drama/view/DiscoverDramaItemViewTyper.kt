/*
 * Chooses the adapter view type for each discover-feed item from its class, using constants
 * declared on DiscoverDramaFragment. Brief and Top9 items also branch on flags, so one class can
 * map to several layouts. Any class not listed falls back to TYPE_EMPTY, and the position argument
 * is never read.
 */
package com.melbenix.drama.view

import com.melbenix.drama.base.MultiTypeAdapter
import com.melbenix.model.drama.DramaBg1_nBean
import com.melbenix.model.drama.DramaBriefBean
import com.melbenix.model.drama.DramaComingSoonBean
import com.melbenix.model.drama.DramaFreeBean
import com.melbenix.model.drama.DramaGrid2_2Bean
import com.melbenix.model.drama.DramaGrid2_3Bean
import com.melbenix.model.drama.DramaGrid3_3Bean
import com.melbenix.model.drama.DramaHListMaxBean
import com.melbenix.model.drama.DramaHistoryBean
import com.melbenix.model.drama.DramaTop9Bean

class DiscoverDramaItemViewTyper : MultiTypeAdapter.MultiViewTyper {
    override fun getViewType(item: Any, position: Int): Int {
        // Every branch returns at once, so the first matching `is` check decides the type.
        when (item) {
            is DramaBriefBean -> {
                // The checks nest, so isDaRen counts only when isPlay is true. For example, isPlay
                // true with isDaRen false gives TYPE_DRAMA_SINGLE2, and isPlay false gives
                // TYPE_DRAMA_SINGLE whatever isDaRen holds.
                return if (item.isPlay) {
                    if (item.isDaRen) {
                        DiscoverDramaFragment.TYPE_DRAMA_DAREN
                    } else
                        DiscoverDramaFragment.TYPE_DRAMA_SINGLE2
                } else DiscoverDramaFragment.TYPE_DRAMA_SINGLE
            }
            //    12 - 可上下切的大H List
            is DramaHListMaxBean -> {
                return DiscoverDramaFragment.TYPE_DRAMA_HORIZONTAL_LIST_MAX
            }
            //   13 - 1+9型List
            //   14 - 热门List
            is DramaTop9Bean -> {
                // When hasRank is true the item gets the titled Top9 layout; otherwise it gets the
                // plain one.
                return if (item.hasRank) {
                    DiscoverDramaFragment.TYPE_DRAMA_TOP9_TITLE
                } else DiscoverDramaFragment.TYPE_DRAMA_TOP9
            }
            //  15-2+3型List
            is DramaGrid2_3Bean -> {
                return DiscoverDramaFragment.TYPE_DRAMA_GRID_2_3
            }
            //  16-2+2型List
            is DramaGrid2_2Bean -> {
                return DiscoverDramaFragment.TYPE_DRAMA_GRID_2_2
            }
            //  17-历史记录
            is DramaHistoryBean -> {
                return DiscoverDramaFragment.TYPE_DRAMA_HISTORY
            }
            //  18-3+3型List
            is DramaGrid3_3Bean -> {
                return DiscoverDramaFragment.TYPE_DRAMA_GRID_3_3
            }
            //19 - 1+n
            is DramaBg1_nBean -> {
                return DiscoverDramaFragment.TYPE_DRAMA_BG_1_n
            }
            is DramaFreeBean -> {
                return DiscoverDramaFragment.TYPE_DRAMA_FREE
            }
            //  999- 即将上线List
            is DramaComingSoonBean -> {
                return DiscoverDramaFragment.TYPE_DRAMA_Coming_Soon
            }
        }
        // Reached for any item whose class matches none of the branches above.
        return DiscoverDramaFragment.TYPE_EMPTY;
    }

}
