/*
 * Inflates the collapsing tab layout through DataBindingUtil. It checks that the binding's
 * presenter receives clicks from the back and right icons, and that the SlidingTabLayout drives
 * the ViewPager. The presenter's listeners attach only once pending bindings run, and tab changes
 * pass through the main looper. So the test executes bindings and idles the looper before each
 * check.
 */
package com.melbenix.commonlib

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.melbenix.commonlib.databinding.BaseCollapsingTabActivityBinding
import com.melbenix.config.tool.Presenter
import com.melbenix.widget.tablayout.SlidingTabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CollapsingTabLayoutBindingTest {

    @Test
    fun inflatesThroughTheMapperAndWiresClicksAndTabs() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val binding = DataBindingUtil.inflate<BaseCollapsingTabActivityBinding>(
            activity.layoutInflater, R.layout.base_collapsing_tab_activity, null, false)
        activity.setContentView(binding.root)
        // The binding's tabLayout field must come out as the custom SlidingTabLayout.
        assertTrue(binding.tabLayout is SlidingTabLayout)

        val clicked = ArrayList<View?>()
        binding.presenter = object : Presenter {
            override fun onClick(v: View?) { clicked.add(v) }
            override fun loadData(isRefresh: Boolean) {}
        }
        binding.executePendingBindings()
        binding.ivBack.performClick()
        binding.ivRightCollapsing.performClick()
        // Each click passes its own view to onClick, in the order clicked.
        assertEquals(listOf<View?>(binding.ivBack, binding.ivRightCollapsing), clicked)

        val fragments = arrayListOf(Fragment(), Fragment())
        // Two titles and two plain fragments give two tabs bound to the pager, with the activity
        // hosting the fragments.
        binding.tabLayout.setViewPager(binding.viewPager, arrayOf("Hot", "New"), activity, fragments)
        shadowOf(Looper.getMainLooper()).idle()
        // The tab layout's first child holds one view per tab; the second of them is a TextView
        // titled New.
        val tabs = binding.tabLayout.getChildAt(0) as android.view.ViewGroup
        assertEquals("New", (tabs.getChildAt(1) as TextView).text)
        tabs.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, binding.viewPager.currentItem)
        assertEquals(1, binding.tabLayout.currentTab)
        // After the tap, only the second page's fragment is resumed.
        assertTrue(fragments[1].isResumed && !fragments[0].isResumed)
    }
}
