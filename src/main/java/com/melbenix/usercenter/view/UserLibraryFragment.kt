/*
 * Shows the user's library screen: a two-page ViewPager with a favorites page and a records page,
 * a horizontal recommendation strip, and one manage/edit toggle shared by both pages. Each child
 * page reports back through its goneEdit and onManageResult callbacks. These update the per-tab
 * edit flags or end the edit mode kept in UserLibraryViewModel.editing, and changeManageState
 * pushes that mode down to whichever child pages exist. Page switches and fragment show/hide send
 * paired analytics events (a leave "l" with a duration, then a show "s"), keeping pageName,
 * startTime and the DeployBean showTab/lastShowTab pair in step.
 */
package com.melbenix.usercenter.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melbenix.businesslayerlib.fragment.BaseFragment
import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.businesslayerlib.global.bean.DeployBean
import com.melbenix.businesslayerlib.reoprt.SLSReportUtils
import com.melbenix.businesslayerlib.reoprt.UMReportUtils
import com.melbenix.commonlib.adapter.BaseFragmentPageAdapter
import com.melbenix.commonlib.adapter.ItemClickPresenter
import com.melbenix.commonlib.tool.AppTool
import com.melbenix.commonlib.tool.AppTool.singleClick
import com.melbenix.commonlib.tool.StatusBarTool
import com.melbenix.config.tool.get
import com.melbenix.model.usercenter.LibraryItemBean
import com.melbenix.usercenter.R
import com.melbenix.usercenter.adapter.MultiTypeAdapter
import com.melbenix.usercenter.databinding.UserFragmentLibraryBinding
import com.melbenix.usercenter.viewmodel.UserLibraryViewModel
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * 用户书架
 */
@Route(path = "/user/libraryDrama")
class UserLibraryFragment : BaseFragment<UserFragmentLibraryBinding>(), ItemClickPresenter<Any> {
    /**
     * 1 after the favorites page last called goneEdit(false), and 0 after goneEdit(true) or before
     * it has reported; together with historyEditVis it decides whether the edit text and icon are
     * shown.
     */
    var favoriteEditVis = 0
    /**
     * Same flag for the second page, set from the goneEdit callback of UserRecordsListFragment.
     */
    var historyEditVis = 0
    /**
     * Counts onFragmentShow calls; a hide sends a leave event only when showTimes is above zero,
     * so a hide that arrives as the very first call sends nothing.
     */
    var showTimes = 0
    /**
     * Analytics name of the current tab: "list" for page 0 and "history" otherwise; it is also
     * passed as sourcePage when navigating to another screen.
     */
    private var pageName = "list"

    private val mViewModel: UserLibraryViewModel by viewModel()

    override fun getLayoutId(): Int {
        return R.layout.user_fragment_library
    }


    /**
     * Titles for the two pages; its size is also the adapter's page count, so the ViewPager has
     * exactly two pages.
     */
    private val titleList by lazy {
        listOf(
            resources.getString(R.string.home_tab_library),
            resources.getString(R.string.reading_history2)
        )
    }


    /**
     * Built on first use, which happens in initView when it is set on the ViewPager.
     */
    private val pagerAdapter by lazy {
        val fragmentPagerAdapterCallback: BaseFragmentPageAdapter.FragmentPagerAdapterCallback =
            object :
                BaseFragmentPageAdapter.FragmentPagerAdapterCallback {
                // Position 0 builds the favorites page and any other position builds the records
                // page; each gets its tab type under "balanceRecordType" and is wired to this
                // fragment's callbacks.
                override fun newInstance(position: Int): Fragment {
                    Log.i("XXX", "newInstance ---> position: $position")
                    return if (position == 0) {
                        FavoriteListFragment(this@UserLibraryFragment).apply {
                            arguments = Bundle().apply {
                                putInt("balanceRecordType", this@UserLibraryFragment.mViewModel.firstTabType)
                            }
                            // A successful manage action in the child also ends edit mode here.
                            onManageResult = {
                                if (it) {
                                    manageSuccess()
                                }
                            }
                            // goneEdit(true) clears the flag and goneEdit(false) sets it, then the
                            // shared rule runs: show the edit controls when the current page's
                            // flag is 1 or when both flags are 1, otherwise hide them. For
                            // example, on page 1 with favoriteEditVis 1 and historyEditVis 0, the
                            // controls are hidden.
                            goneEdit = {
                                favoriteEditVis = if (it) {
                                    0
                                } else {
                                    1
                                }
                                val binding = this@UserLibraryFragment.bindingView
                                if (binding.vpBalanceContent.currentItem == 0 && favoriteEditVis == 1) {
                                    binding.tvEdit.visibility = View.VISIBLE
                                    binding.ivEdit.visibility = View.VISIBLE
                                } else if (binding.vpBalanceContent.currentItem == 1 && historyEditVis == 1) {
                                    binding.tvEdit.visibility = View.VISIBLE
                                    binding.ivEdit.visibility = View.VISIBLE
                                } else if (favoriteEditVis == 1 && historyEditVis == 1) {
                                    binding.tvEdit.visibility = View.VISIBLE
                                    binding.ivEdit.visibility = View.VISIBLE
                                } else {
                                    binding.tvEdit.visibility = View.GONE
                                    binding.ivEdit.visibility = View.GONE
                                }
                            }
                        }

                    } else {
                        UserRecordsListFragment().apply {
                            arguments = Bundle().apply {
                                putInt("balanceRecordType", this@UserLibraryFragment.mViewModel.secondTabType)
                            }

                            onManageResult = {
                                if (it) {
                                    manageSuccess()
                                }
                            }
                            // Mirrors the favorites callback but updates historyEditVis; the
                            // visibility rule is identical.
                            goneEdit = {
                                historyEditVis = if (it) {
                                    0
                                } else {
                                    1
                                }
                                val binding = this@UserLibraryFragment.bindingView
                                if (binding.vpBalanceContent.currentItem == 0 && favoriteEditVis == 1) {
                                    binding.tvEdit.visibility = View.VISIBLE
                                    binding.ivEdit.visibility = View.VISIBLE
                                } else if (binding.vpBalanceContent.currentItem == 1 && historyEditVis == 1) {
                                    binding.tvEdit.visibility = View.VISIBLE
                                    binding.ivEdit.visibility = View.VISIBLE
                                } else if (favoriteEditVis == 1 && historyEditVis == 1) {
                                    binding.tvEdit.visibility = View.VISIBLE
                                    binding.ivEdit.visibility = View.VISIBLE
                                } else {
                                    binding.tvEdit.visibility = View.GONE
                                    binding.ivEdit.visibility = View.GONE
                                }
                            }
                        }
                    }
                }

                override fun getCount(): Int {
                    return titleList.size
                }
            }
        BaseFragmentPageAdapter(
            fragmentPagerAdapterCallback,
            titleList,
            childFragmentManager
        )
    }

    /**
     * LibraryItemBean items get view type 1 (the recommendation card) and any other item gets type
     * 3 (the empty layout); this fragment is set as item presenter, so bound items report to
     * onItemClick.
     */
    private val mRecommendAdapter by lazy {
        MultiTypeAdapter(
            context ?: requireContext(),
            mViewModel.recommendList,
            object : MultiTypeAdapter.MultiViewTyper {
                override fun getViewType(item: Any): Int {
                    return when (item) {
                        is LibraryItemBean -> {
                            1
                        }
                        else -> {
                            3
                        }
                    }

                }

            }).apply {
            addViewTypeToLayoutMap(1, R.layout.drama_item_recommend_list)
            addViewTypeToLayoutMap(3, R.layout.drama_item_recommend_list_empty)
            setItemPresenter(this@UserLibraryFragment)
        }
    }

    override fun initView() {
        bindingView.vm = mViewModel
        bindingView.presenter = this
        // Lets LiveData fields used by the layout binding follow this fragment's lifecycle.
        bindingView.lifecycleOwner = this

        bindingView.rvRecommendList.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = mRecommendAdapter
        }
        // Height of a card with a 345:175 aspect spanning the screen width minus dp15; for
        // example, a 1080 px screen with dp15 at 45 px gives (1035 × 175) / 345 = 525.
        val height = ((AppTool.getScreenWidth() - resources.getDimension(R.dimen.dp15)) * 175) / 345
        // The empty-state height is what remains of the screen after the status bar, that card
        // height and dp102; for example, 2340 − 80 − 525 − 306 = 1429 px.
        mViewModel.emptyMaxHeight =
            AppTool.getScreenHeight() - StatusBarTool.getStatusBarHeight(mContext) - height.toInt() - resources.getDimension(
                R.dimen.dp102
            ).toInt()
        // Derived from the same card height: height × 314 plus dp14, truncated to Int.
        mViewModel.emptyMaxWidth =
            (height * 314 + resources.getDimension(R.dimen.dp14)).toInt()
        bindingView.vpBalanceContent.adapter = pagerAdapter
        bindingView.vpBalanceContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            @SuppressLint("FragmentLiveDataObserve")
            override fun onPageSelected(position: Int) {
                // Order matters here. The leave event for the old page must read pageName and
                // startTime before they are replaced, and the DeployBean tab pair shifts only
                // after the show event has read showTab. Any exception is swallowed, so the
                // remaining steps are skipped.
                try {
                    mViewModel.chooseTabType.value = position
                    Log.i("fdgdfgdfhdfzxcg", "$pageName" + "l")
                    val now = System.currentTimeMillis()
                    // Whole seconds spent on the previous page, truncated; for example, 75,400 ms
                    // gives 75.
                    val duration = (now - startTime) / 1000
                    val param = HashMap<String, Any>()
                    param["UM_Key_PageName"] = pageName
                    param["UM_Key_RecommendId"] = ""
                    // For a leave event, the source is the tab that was shown before the current
                    // one.
                    param["UM_Key_SourcePage"] = DeployBean.lastShowTab.toString()
                    param["UM_Key_Action"] = "l"
                    param["UM_Key_Duration"] = duration.toString()
                    UMReportUtils.pageType(mContext, param)
                    // chooseTabType was just set to position, so page 0 maps to "list" and every
                    // other page maps to "history".
                    if (mViewModel.chooseTabType.value == 0) {
                        pageName = "list"
                        Log.i("fdgdfgdfhdfzxcg", "收藏页")
                    } else {
                        pageName = "history"
                        Log.i("fdgdfgdfhdfzxcg", "收藏页的历史记录页")
                    }
                    // Restarts timing for the newly shown page.
                    startTime = System.currentTimeMillis()
                    val showParam = HashMap<String, Any>()
                    showParam["UM_Key_PageName"] = pageName
                    showParam["UM_Key_RecommendId"] = ""
                    showParam["UM_Key_SourcePage"] = DeployBean.showTab.toString()
                    showParam["UM_Key_Action"] = "s"
                    showParam["UM_Key_Duration"] = ""
                    UMReportUtils.pageType(mContext, showParam)
                    // Shifts the shown-tab history so the next leave event can cite the tab shown
                    // before this one.
                    DeployBean.lastShowTab = DeployBean.showTab
                    DeployBean.showTab = pageName
                    bindingView.tvEdit.text =
                        resources.getString(R.string.reading_history_manage)
                    // Switching pages always leaves edit mode and pushes that to the child pages
                    // before the edit controls are re-evaluated.
                    mViewModel.editing.value = false
                    changeManageState()
                    // Same visibility rule as in the goneEdit callbacks, applied against the new
                    // current item.
                    if (bindingView.vpBalanceContent.currentItem == 0 && favoriteEditVis == 1) {
                        bindingView.tvEdit.visibility = View.VISIBLE
                        bindingView.ivEdit.visibility = View.VISIBLE
                    } else if (bindingView.vpBalanceContent.currentItem == 1 && historyEditVis == 1) {
                        bindingView.tvEdit.visibility = View.VISIBLE
                        bindingView.ivEdit.visibility = View.VISIBLE
                    } else if (favoriteEditVis == 1 && historyEditVis == 1) {
                        bindingView.tvEdit.visibility = View.VISIBLE
                        bindingView.ivEdit.visibility = View.VISIBLE
                    } else {
                        bindingView.tvEdit.visibility = View.GONE
                        bindingView.ivEdit.visibility = View.GONE
                    }
                } catch (e: Exception) {
                }
            }
        })
    }


    /**
     * isRefresh is not used; each call requests the recommendations again and redraws the whole
     * strip when the view model invokes the callback.
     */
    override fun loadData(isRefresh: Boolean) {
        mViewModel.getRecommendList() {
            mRecommendAdapter.notifyDataSetChanged()
        }
    }


    /**
     * Pushes the current editing value to each child page the adapter has registered; a page not
     * yet created comes back null and is skipped. editing.value must be non-null here, and every
     * caller assigns it first.
     */
    @SuppressLint("FragmentLiveDataObserve")
    private fun changeManageState() {
        val favoriteListFragment =
            pagerAdapter.getRegisteredFragment(0) as FavoriteListFragment?
        favoriteListFragment?.changeManageState(mViewModel.editing.value!!)
        val userRecordsListFragment =
            pagerAdapter.getRegisteredFragment(1) as UserRecordsListFragment?
        userRecordsListFragment?.changeManageState(mViewModel.editing.value!!)
    }

    /**
     * Time of the last show or page switch; leave events measure their duration from it.
     */
    private var startTime = 0L
    /**
     * On show, this resolves pageName from the chosen tab, restarts timing, sends a show event and
     * shifts the DeployBean tab pair. On a hide after at least one earlier call, it sends a leave
     * event with the elapsed seconds and the previous tab as source.
     */
    @SuppressLint("FragmentLiveDataObserve")
    override fun onFragmentShow(isFragmentShow: Boolean) {
        super.onFragmentShow(isFragmentShow)
        if (isFragmentShow) {
            startTime = System.currentTimeMillis()
            if (mViewModel.chooseTabType.value == 0) {
                pageName = "list"
                Log.i("fdgdfgdfhdfzxcg", "收藏页")
            } else {
                pageName = "history"
                Log.i("fdgdfgdfhdfzxcg", "收藏页的历史记录页")
            }
            val param = HashMap<String, Any>()
            param["UM_Key_PageName"] = pageName
            param["UM_Key_RecommendId"] = ""
            param["UM_Key_SourcePage"] = DeployBean.showTab.toString()
            param["UM_Key_Action"] = "s"
            param["UM_Key_Duration"] = ""
            UMReportUtils.pageType(mContext, param)
            DeployBean.lastShowTab = DeployBean.showTab
            DeployBean.showTab = pageName
        } else if (showTimes > 0) {
            Log.i("fdgdfgdfhdfzxcg", "$pageName" + "l")
            val now = System.currentTimeMillis()
            val duration = (now - startTime) / 1000
            val param = HashMap<String, Any>()
            param["UM_Key_PageName"] = pageName
            param["UM_Key_RecommendId"] = ""
            param["UM_Key_SourcePage"] = DeployBean.lastShowTab.toString()
            param["UM_Key_Action"] = "l"
            param["UM_Key_Duration"] = duration.toString()
            UMReportUtils.pageType(mContext, param)
        }
        showTimes++
        if (isFragmentShow && !fragmentShow) {
            loadData(true)
        }
        // Remembered so the next call can detect a change from hidden to shown, which is the only
        // case that calls loadData(true) here. Because fragmentShow starts at true, a first show
        // does not reload from here.
        fragmentShow = isFragmentShow

        // The add animation plays only while AccountBean.signAble is 1 and is paused for any other
        // value.
        if (AccountBean.signAble == 1) {
            bindingView.lavAdd.playAnimation()
        } else {
            bindingView.lavAdd.pauseAnimation()
        }

    }

    /**
     * Last visibility passed to onFragmentShow; it starts as true.
     */
    private var fragmentShow = true
    /**
     * A tap on a recommendation card opens the player. videoSource 0 routes to /drama/dramaPlay
     * and any other value to /drama/dramaPlay2; both receive the item id, with pageName as both
     * sourcePage and fromPosition.
     */
    override fun onItemClick(v: View?, item: Any) {
        v?.singleClick {
            when (v.id) {
                R.id.cl_library_book -> {
                    if (item is LibraryItemBean) {
                        if (item.videoSource == 0) {
                            ARouter.getInstance().build("/drama/dramaPlay")
                                .with(
                                    Bundle().apply {
                                        putString("sourcePage",pageName)
                                        putInt("id", item.itemId)
                                        putString("fromPosition", pageName)
                                    }
                                )
                                .navigation()
                        } else {
                            ARouter.getInstance().build("/drama/dramaPlay2")
                                .with(
                                    Bundle().apply {
                                        putString("sourcePage",pageName)
                                        putInt("id", item.itemId)
                                        putString("fromPosition", pageName)
                                    }
                                )
                                .navigation()
                        }
                    }
                }
            }
        }
    }

    /**
     * Ends edit mode after a child reports a successful manage action and restores the manage
     * label; it does not call changeManageState itself.
     */
    @SuppressLint("FragmentLiveDataObserve")
    private fun manageSuccess() {
        mViewModel.editing.value = false
        bindingView.tvEdit.text =
            resources.getString(R.string.reading_history_manage)
    }
    override fun onClick(view: View?) {
        super.onClick(view)
        view?.singleClick {
            when (view.id) {
                // Toggles edit mode. Leaving it restores the manage label, entering it shows the
                // cancel label, and either way the new mode is pushed to the child pages.
                R.id.tv_edit,R.id.iv_edit -> {
                    if (mViewModel.editing.get(true)) {
                        bindingView.tvEdit.text =
                            resources.getString(R.string.reading_history_manage)
                        mViewModel.editing.value = false
                    } else {
                        mViewModel.editing.value = true
                        bindingView.tvEdit.text =
                            resources.getString(R.string.cancel_)
                    }
                    changeManageState()
                }
                // Logs the entry with code "1" before opening the rewards page, passing pageName
                // as the source.
                R.id.lav_add -> {
                    SLSReportUtils.welfareCenterLogRuKou("1")
                    ARouter.getInstance().build("/userCenter/earnRewards")
                        .with(Bundle().apply {
                            putString("sourcePage",pageName)
                        })
                        .navigation()
                }
                // Opens search with enterPosition 1 and the current pageName as source.
                R.id.rlSearch -> {
                    ARouter.getInstance().build("/drama/Srarch")
                        .with(Bundle().apply {
                            putInt("enterPosition", 1)
                            putString("sourcePage", pageName)
                        })
                        .navigation()
                }
                // A tap on a tab header selects that page directly and, as with a swipe, leaves
                // edit mode. setCurrentItem also fires onPageSelected when the page actually
                // changes.
                R.id.tv11 -> {
                    mViewModel.chooseTabType.value = 0
                    bindingView.vpBalanceContent.setCurrentItem(0, true)
                    bindingView.tvEdit.text =
                        resources.getString(R.string.reading_history_manage)
                    mViewModel.editing.value = false
                    changeManageState()
                }
                R.id.tv22 -> {
                    // The switch to the second tab happens only while the fragment is added;
                    // otherwise the tap does nothing.
                    if (this.isAdded) {
                        mViewModel.chooseTabType.value = 1
                        bindingView.vpBalanceContent.setCurrentItem(1, true)
                        bindingView.tvEdit.text =
                            resources.getString(R.string.reading_history_manage)
                        mViewModel.editing.value = false
                        changeManageState()
                    }
                }
            }
        }
    }
}
