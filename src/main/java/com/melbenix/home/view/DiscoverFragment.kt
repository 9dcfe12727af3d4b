/*
 * Shows a pager of drama-list fragments, one per tab from the view model's tab config, and reports
 * a show ("s") or leave ("l") event with a duration for each tab through UMReportUtils. loadData
 * asks getTab for tabs and fills tabList and mFragmentsTypeList side by side. initWidget then
 * builds the adapter, binds the tab strip, selects tabselect and sends the first show event. Page
 * changes and onFragmentShow send a leave event for the old page and a show event for the new one,
 * shifting DeployBean.showTab into lastShowTab. A MemberSkinState listener swaps the logo;
 * initView registers it and onDestroyView removes it.
 */
package com.melbenix.home.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.melbenix.businesslayerlib.fragment.BaseFragment
import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.businesslayerlib.global.bean.DeployBean
import com.melbenix.businesslayerlib.global.skin.MemberSkinState
import com.melbenix.businesslayerlib.reoprt.SLSReportUtils
import com.melbenix.businesslayerlib.reoprt.UMReportUtils
import com.melbenix.commonlib.adapter.BaseFragmentPageAdapter
import com.melbenix.commonlib.adapter.BaseFragmentPageAdapter.FragmentPagerAdapterCallback
import com.melbenix.commonlib.tool.AppTool.singleClick
import com.melbenix.home.R
import com.melbenix.home.databinding.FragmentDiscoverBinding
import com.melbenix.home.viewmodel.HomeStoreViewModel
import org.koin.android.viewmodel.ext.android.viewModel

@Route(path = "/hone/discover")
class DiscoverFragment : BaseFragment<FragmentDiscoverBinding>() {
    private val TAG = "DiscoverFragment"
    private val mViewModel: HomeStoreViewModel by viewModel<HomeStoreViewModel>()
    /**
     * Titles of the tabs in page order; the adapter's getCount reads this list, so it sets how
     * many pages exist.
     */
    var tabList: ArrayList<String> = ArrayList()
    /**
     * Index into tabList of the selected page; loadData sets it to the default tab, onPageSelected
     * moves it, and onFragmentShow reads it.
     */
    var tabselect = 0
    /**
     * Counts onFragmentShow calls, so a hide that comes before any show call sends no leave event.
     */
    var showTimes = 0
    /**
     * Stays null until initWidget runs with an attached activity; onFragmentShow skips the child
     * resume and pause until then.
     */
    private var pagerAdapter: BaseFragmentPageAdapter? = null

    /**
     * Both callbacks ignore isInitState and only swap the logo image.
     */
    private val skin = object : MemberSkinState() {
        override fun showVipSkin(isInitState: Boolean) {
            bindingView.ivHomeLogo.setImageResource(R.drawable.ic_home_logo_vip)
        }

        override fun showNormalSkin(isInitState: Boolean) {
            bindingView.ivHomeLogo.setImageResource(R.drawable.ic_home_hishort)
        }
    }

    override fun getLayoutId() = R.layout.fragment_discover
    /**
     * Holds the tab being left; onPageSelected copies tabselect here before overwriting it.
     */
    var lastTabselect = -1
    /**
     * Time in ms when the current page's show event was sent; leave events turn the gap into whole
     * seconds, so 4500 ms gives "4".
     */
    private var pageStartTime: Long = 0

    /**
     * Pairs of (tabId, videoType) in the same order as tabList; it stays empty in the single "All"
     * case.
     */
    private val mFragmentsTypeList = arrayListOf<Pair<Int, Int>>()
    /**
     * "homePage-" plus the current tab title; onClick also passes it on as sourcePage.
     */
    var pageName = "homePage"
    override fun initView() {
        bindingView.apply {
            vm = mViewModel
            presenter = this@DiscoverFragment
            lifecycleOwner = this@DiscoverFragment
            // Keeps up to five pages on each side of the current one alive, so nearby tabs are not
            // rebuilt on every swipe.
            seriesPager.offscreenPageLimit = 5
        }

        // The callback plays the add animation only when AccountBean.signAble is 1; onFragmentShow
        // repeats the same check.
        mViewModel.getSignTaskList {
            if (AccountBean.signAble == 1) {
                bindingView.lavAdd.playAnimation()// 开始动画
            } else {
                bindingView.lavAdd.pauseAnimation()// 暂停动画
            }
        }
        MemberSkinState.add(TAG, skin)
        // Applies the current skin state right away, so the logo is correct before any later
        // change.
        MemberSkinState.updates(TAG)
    }

    override fun loadData(isRefresh: Boolean) {
        // Both lists and tabselect are reset first, so a refresh rebuilds the tabs from scratch
        // instead of appending to them.
        mViewModel.getTab { configBean, tabTaskList ->
            mFragmentsTypeList.clear()
            tabList.clear()
            tabselect = 0
            // A null configBean or any value other than 0 gives the single "All" tab and no
            // per-tab fragment data.
            if (configBean != null && configBean == 0) {
                var i = 0
                tabTaskList.forEach {
                    Log.i("DiscoverFragment", "tabName: ${it?.tabName}")
                    val title = it?.tabName
                    // A name containing "{" drops the tab, so tabselect takes the position in
                    // tabList, which counts only the tabs kept.
                    if (it != null && title != null && title.contains("{")) {
                        // Tabs whose name contains "{" are skipped
                    } else {
                        if (it != null && it.isDefault == 1) {
                            // Example: the tabs A, "{x}" and B with B as default give tabList [A,
                            // B] and tabselect 1.
                            tabselect = tabList.size
                        }
                        // A null entry still adds a tab, titled "null", with the pair (1, 1).
                        tabList.add("${it?.tabName}")
                        mFragmentsTypeList.add(Pair(it?.tabId ?: 1, it?.videoType ?: 1))
                    }
                    i++
                }
                initWidget(tabList)
            } else {
                tabList.add("All")
                initWidget(tabList)
                // initWidget has already sent the show event when the activity is attached.
                if (activity != null) return@getTab
                // With no attached activity, initWidget did nothing, so the show event for
                // "homePage-All" is sent here instead.
                pageName = "homePage-All"
                pageStartTime = System.currentTimeMillis()
                Log.i("fdgdfgdfhdfzxcg", pageName)
                val hashMap = HashMap<String, Any>()
                hashMap["UM_Key_PageName"] = pageName
                hashMap["UM_Key_RecommendId"] = ""
                hashMap["UM_Key_SourcePage"] = DeployBean.showTab.toString()
                hashMap["UM_Key_Action"] = "s"
                hashMap["UM_Key_Duration"] = ""
                UMReportUtils.pageType(mContext, hashMap)
                DeployBean.lastShowTab = DeployBean.showTab
                DeployBean.showTab = pageName
            }
        }
    }

    /**
     * Does nothing while the fragment has no activity.
     */
    private fun initWidget(titles: ArrayList<String>) {
        activity?.let {
            val mFragmentPagerAdapter: FragmentPagerAdapterCallback =
                object : FragmentPagerAdapterCallback {
                    override fun newInstance(position: Int): Fragment {
                        // In the "All" case there are no pairs, so every page gets tabId 1 and no
                        // videoType.
                        if (mFragmentsTypeList.isEmpty()) {
                            return ARouter.getInstance()
                                .build("/drama/dramaModule")
                                .with(Bundle().apply { putInt("tabId", 1) }).navigation() as Fragment
                        }
                        // This lookup needs mFragmentsTypeList to be as long as tabList, which
                        // loadData keeps by adding to both together.
                        val pair = mFragmentsTypeList[position]
                        return ARouter.getInstance()
                            .build("/drama/dramaModule")
                            .with(Bundle().apply {
                                putInt("tabId", pair.first)
                                putInt("videoType", pair.second)
                            })
                            .navigation() as Fragment
                    }

                    override fun getCount(): Int {
                        return tabList.size
                    }
                }
            pagerAdapter = BaseFragmentPageAdapter(
                mFragmentPagerAdapter, tabList, childFragmentManager
            )

            bindingView.seriesPager.adapter = pagerAdapter

            bindingView.tabLayout.setViewPager(bindingView.seriesPager, titles.toTypedArray())

            //更新当前选中的是第几个
            bindingView.seriesPager.currentItem = tabselect
            // tabselect indexes titles here; in the "All" case it is 0 and the page name is
            // "homePage-All".
            pageName = "homePage-${titles[tabselect]}"
            pageStartTime = System.currentTimeMillis()
            Log.i("fdgdfgdfhdfzxcg", pageName)
            val hashMap = HashMap<String, Any>()
            hashMap["UM_Key_PageName"] = pageName
            hashMap["UM_Key_RecommendId"] = ""
            hashMap["UM_Key_SourcePage"] = DeployBean.showTab.toString()
            hashMap["UM_Key_Action"] = "s"
            hashMap["UM_Key_Duration"] = ""
            UMReportUtils.pageType(mContext, hashMap)
            DeployBean.lastShowTab = DeployBean.showTab
            DeployBean.showTab = pageName

            // On each page change, a leave event goes out for the old tab, then a show event for
            // the new one.
            bindingView.seriesPager.setOnPageChangeListener(object :
                ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int, positionOffset: Float, positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {

                    lastTabselect = tabselect
                    tabselect = position
                    if (lastTabselect >= 0) {
                        Log.i("fdgdfgdfhdfzxcg", "homePage-${titles[lastTabselect]}l")
                        val slsDurationTime =
                            ((System.currentTimeMillis() - pageStartTime) / 1000).toString()
                        val hashMap = HashMap<String, Any>()
                        hashMap["UM_Key_PageName"] = "homePage-${titles[lastTabselect]}"
                        hashMap["UM_Key_RecommendId"] = ""
                        // At this point lastShowTab holds the page shown before the tab being
                        // left, so it becomes that tab's source page.
                        hashMap["UM_Key_SourcePage"] = DeployBean.lastShowTab.toString()
                        hashMap["UM_Key_Action"] = "l"
                        hashMap["UM_Key_Duration"] = slsDurationTime
                        UMReportUtils.pageType(mContext, hashMap)
                    }

                    pageName = "homePage-${titles[tabselect]}"
                    pageStartTime = System.currentTimeMillis()
                    Log.i("fdgdfgdfhdfzxcg", pageName)
                    val hashMap = HashMap<String, Any>()
                    hashMap["UM_Key_PageName"] = pageName
                    hashMap["UM_Key_RecommendId"] = ""
                    hashMap["UM_Key_SourcePage"] = DeployBean.showTab.toString()
                    hashMap["UM_Key_Action"] = "s"
                    hashMap["UM_Key_Duration"] = ""
                    UMReportUtils.pageType(mContext, hashMap)
                    // Shifting showTab into lastShowTab here lets the next leave event name where
                    // this page was entered from.
                    DeployBean.lastShowTab = DeployBean.showTab
                    DeployBean.showTab = pageName
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
        }


    }

    /**
     * Shows or hides the selected child page and sends the matching page event, then updates the
     * add animation.
     */
    override fun onFragmentShow(show: Boolean) {
        super.onFragmentShow(show)
        if (show) {
            pagerAdapter?.let {
                if (it.isNotEmptyRegisteredFragments) {
                    // Resuming the child is posted with a 1 ms delay, and showTab is checked again
                    // when the task runs, not when it is posted.
                    Handler().postDelayed({
                        if (DeployBean.showTab?.contains("homePage") == true){
                            val mReturnFragment =
                                pagerAdapter?.getRegisteredFragment(tabselect)
                            // The child's onResume is called directly, because the pager does not
                            // resume it when this fragment is shown again.
                            mReturnFragment?.onResume()
                        }
                    }, 1)
                }
            }
            if (tabList.isNotEmpty()) {
                // Restarts the timer and sends a show event for the tab that was selected when the
                // fragment was hidden.
                pageName = "homePage-${tabList[tabselect]}"
                pageStartTime = System.currentTimeMillis()
                Log.i("fdgdfgdfhdfzxcg", pageName)
                val hashMap = HashMap<String, Any>()
                hashMap["UM_Key_PageName"] = pageName
                hashMap["UM_Key_RecommendId"] = ""
                hashMap["UM_Key_SourcePage"] = DeployBean.showTab.toString()
                hashMap["UM_Key_Action"] = "s"
                hashMap["UM_Key_Duration"] = ""
                UMReportUtils.pageType(mContext, hashMap)
                DeployBean.lastShowTab = DeployBean.showTab
                DeployBean.showTab = pageName
            }
            // Applies the skin again, since the member state may have changed while this fragment
            // was hidden.
            MemberSkinState.updates(TAG)

        } else {
            pagerAdapter?.let {
                if (it.isNotEmptyRegisteredFragments) {
                    // The child is paused only while showTab still names a home page.
                    if (DeployBean.showTab?.contains("homePage") == true) {
                        val mReturnFragment =
                            pagerAdapter?.getRegisteredFragment(tabselect)
                        mReturnFragment?.onPause()
                    }
                }
            }

            // Pairs with the show event above: it reports seconds since pageStartTime for the same
            // pageName.
            if (tabList.isNotEmpty() && showTimes > 0) {
                Log.i("fdgdfgdfhdfzxcg", "${pageName}l")
                val slsDurationTime =
                    ((System.currentTimeMillis() - pageStartTime) / 1000).toString()
                val hashMap = HashMap<String, Any>()
                hashMap["UM_Key_PageName"] = pageName
                hashMap["UM_Key_RecommendId"] = ""
                hashMap["UM_Key_SourcePage"] = DeployBean.lastShowTab.toString()
                hashMap["UM_Key_Action"] = "l"
                hashMap["UM_Key_Duration"] = slsDurationTime
                UMReportUtils.pageType(mContext, hashMap)
            }
        }


        // Counts hide calls as well as show calls.
        showTimes++
        try {
            if (AccountBean.signAble == 1) {
                bindingView.lavAdd.playAnimation()// 开始动画
            } else {
                bindingView.lavAdd.pauseAnimation()// 暂停动画

            }
        } catch (e: Exception) {
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        v?.singleClick {
            when (v.id) {
                R.id.ivSearch -> ARouter.getInstance()
                    .build("/drama/Srarch")
                    .with(Bundle().apply {
                        // Opens search with enterPosition 2 and the current page as the source.
                        putInt("enterPosition", 2)
                        putString("sourcePage", pageName)
                    })
                    .navigation()
                R.id.lav_add -> {
                    // Reports entry to the rewards page with "0" before opening it.
                    SLSReportUtils.welfareCenterLogRuKou("0")
                    ARouter.getInstance()
                        .build("/userCenter/earnRewards")
                        .with(Bundle().apply { putString("sourcePage", pageName) })
                        .navigation()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the listener added in initView, so later skin changes no longer reach this
        // fragment's view binding.
        MemberSkinState.remove(TAG, skin)
    }
}
