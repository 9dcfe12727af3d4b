package com.melbenix.drama.view

import androidx.databinding.ViewDataBinding
import com.google.android.exoplayer2.util.Log
import com.melbenix.drama.databinding.DramaItemHorizontalListMaxBinding
import com.melbenix.playercache.utils.VideoProxyThreadUtils
import java.util.TimerTask

/**
 * Advances the horizontal pager by one page while the fragment is shown,
 * jumping back near the middle once the last page is reached.
 */
class DecoratorHorizontalListTimerTask(
    val fragment: DiscoverDramaFragment,
    val binding: ViewDataBinding,
    val quyu: Int
) : TimerTask() {
    /**
     * Runs on the Timer thread, and the pager is changed only inside runOnUiThread. A tick while
     * fragment.isShow is false does nothing.
     */
    override fun run() {
        if (fragment.isShow) {
            VideoProxyThreadUtils.runOnUiThread {
                val itemBinding = (binding as DramaItemHorizontalListMaxBinding)
                var currentItem = itemBinding.viewPager.currentItem
                Log.i("timertimertimer", "currentItem=" + currentItem)
                // At index 599 or above, the pager jumps back to 300 - quyu, e.g. quyu 2
                // gives page 298. Otherwise it moves forward one page.
                if (currentItem >= 600 - 1 ) {
                    itemBinding.viewPager.setCurrentItem(300-quyu)
                } else {
                    currentItem++
                    itemBinding.viewPager.currentItem = currentItem
                }
            }
        }
    }
}
