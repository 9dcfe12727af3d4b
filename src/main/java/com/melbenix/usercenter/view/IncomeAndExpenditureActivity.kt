/*
 * Wallet records screen: a three-tab pager of record lists, plus a recharge entry, with page-view
 * reports sent to the analytics utility. Each tab is a fragment fetched by route, given its record
 * type from the view model and this page's name as its source. Tab headers and swipes both write
 * the selected index into `chooseTabType`, so the view model follows the visible tab. `onResume`
 * stamps a start time and reports entry, and `onDestroy` reports leaving along with the elapsed
 * seconds.
 */
package com.melbenix.usercenter.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.launcher.ARouter
import com.melbenix.businesslayerlib.activity.BaseATBar2Activity
import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.businesslayerlib.reoprt.UMReportUtils
import com.melbenix.commonlib.adapter.BaseFragmentPageAdapter
import com.melbenix.config.tool.argument
import com.melbenix.usercenter.R
import com.melbenix.usercenter.databinding.UserActivityIncomeAndExpenditureBinding
import com.melbenix.usercenter.viewmodel.BalanceRecordViewModel

import com.melbenix.commonlib.tool.AppTool.singleClick
import org.koin.android.viewmodel.ext.android.viewModel

@Route(path = "/userCenter/balanceRecord")
/**
 * 收支详情页
 */
class IncomeAndExpenditureActivity : BaseATBar2Activity<UserActivityIncomeAndExpenditureBinding>() {


    override fun getLayoutId(): Int = R.layout.user_activity_income_and_expenditure
    internal val mViewModel by viewModel<BalanceRecordViewModel>()
    /**
     * Its size sets the tab count, so adding a title also needs a matching branch in
     * `newInstance`.
     */
    internal val titleList by lazy {
        listOf(resources.getString(R.string.my_wallet_tab1), resources.getString(R.string.my_wallet_tab2), resources.getString(R.string.my_wallet_tab3))
    }
    private val pagerAdapter by lazy {
        BaseFragmentPageAdapter(object : BaseFragmentPageAdapter.FragmentPagerAdapterCallback {
            // All three branches build the same route and differ only in the record type taken
            // from the view model; position 2 and any higher index fall to `else`.
            override fun newInstance(position: Int): Fragment {
                return when (position) {
                    0 -> {
                        ARouter.getInstance()
                                .build("/user/subBalanceRecord")
                                .with(Bundle().apply {
                                    putInt("balanceRecordType", mViewModel.firstTabType)
                                    putString("sourcePage", pageName)
                                })
                                .navigation() as Fragment
                    }
                    1 -> {
                        ARouter.getInstance()
                                .build("/user/subBalanceRecord")
                                .with(Bundle().apply {
                                    putInt("balanceRecordType", mViewModel.secondTabType)
                                    putString("sourcePage", pageName)
                                })
                                .navigation() as Fragment
                    }
                    else -> {
                        ARouter.getInstance()
                                .build("/user/subBalanceRecord")
                                .with(Bundle().apply {
                                    putInt("balanceRecordType", mViewModel.thirdTabType)
                                    putString("sourcePage", pageName)
                                })
                                .navigation() as Fragment
                    }
                }
            }

            override fun getCount(): Int {
                return titleList.size
            }
        }, titleList, supportFragmentManager)
    }

    /**
     * Sent as the source page to each tab fragment and to the recharge pages, and reported as this
     * page's name.
     */
    internal var pageName = "wallet"

    /**
     * Falls back to a fixed default string when the starter passed no `sourcePage`; the `!!`
     * relies on that default being non-null.
     */
    private val sourcePage by lazy { argument<String>("sourcePage", "未知")!! }

    override fun initView() {
        setTitleContent(titleName = resources.getString(R.string.my_wallet))
        bindingView.account = AccountBean
        bindingView.vm = mViewModel
        bindingView.presenter = this
        bindingView.lifecycleOwner = this
        bindingView.vpBalanceContent.adapter = pagerAdapter
        bindingView.vpBalanceContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Keeps `chooseTabType` in step when the user swipes rather than tapping a header.
            override fun onPageSelected(position: Int) {
                mViewModel.chooseTabType.value = position
            }

        })
    }


    override fun onClick(v: View?) {
        super.onClick(v)
        v?.run {
            singleClick {
                // Header taps set `chooseTabType` and then move the pager; the move also triggers
                // `onPageSelected`, which writes the same index again.
                when (id) {
                    R.id.view_area_balance_add_title -> {
                        mViewModel.chooseTabType.value = 0
                        bindingView.vpBalanceContent.setCurrentItem(0, true)
                    }

                    R.id.view_area_balance_reduce_title -> {
                        mViewModel.chooseTabType.value = 1
                        bindingView.vpBalanceContent.setCurrentItem(1, true)
                    }
                    R.id.view_area_balance_reduce_title2 -> {
                        mViewModel.chooseTabType.value = 2
                        bindingView.vpBalanceContent.setCurrentItem(2, true)
                    }
                    R.id.view_area_recharge -> {
                        // Members with `memberGroup` 1 go to the `NewWallet` route and all others
                        // to `Wallet`; both receive this page as source.
                        if (AccountBean.memberGroup == 1) {
                            ARouter.getInstance()
                                    .build("/payment/NewWallet")
                                    .with(Bundle().apply {
                                        putString("sourcePage", pageName)
                                    })
                                    .navigation()
                        } else {
                            ARouter.getInstance()
                                    .build("/payment/Wallet")
                                    .with(Bundle().apply {
                                        putString("sourcePage", pageName)
                                    })
                                    .navigation()
                        }
                    }
                }
            }
        }
    }

    override fun loadData(isRefresh: Boolean) {

    }

    private var startTime: Long = 0
    /**
     * Restarts the timer on every resume, so the duration reported in `onDestroy` counts only from
     * the most recent resume.
     */
    override fun onResume() {
        super.onResume()
        startTime = System.currentTimeMillis()
        Log.i("fdgdfgdfhdfzxcg", "钱包记录页")
        /**
         * 进入钱包
         */
        UMReportUtils.pageType(mContext, hashMapOf<String, Any>(
                "UM_Key_PageName" to pageName,
                "UM_Key_RecommendId" to "",
                "UM_Key_SourcePage" to sourcePage,
                "UM_Key_Action" to "s",
                "UM_Key_Duration" to ""
        ))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Whole seconds, truncated by integer division: 95 400 ms gives 95.
        val duration: Long = (System.currentTimeMillis() - startTime) / 1000
        UMReportUtils.pageType(mContext, hashMapOf<String, Any>(
                "UM_Key_PageName" to pageName,
                "UM_Key_RecommendId" to "",
                "UM_Key_SourcePage" to sourcePage,
                "UM_Key_Action" to "l",
                "UM_Key_Duration" to duration.toString()
        ))
    }
}
