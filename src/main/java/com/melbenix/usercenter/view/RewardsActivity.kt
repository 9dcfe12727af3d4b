/*
 * Hosts the rewards centre: a ViewPager whose only page is a RewardsMissionsFragment, a title bar
 * whose right image opens a help dialog, and a bonus label that the fragment refreshes through
 * setBonus. The intent extras earnRewardsInitType and sourcePage are read lazily. The first one
 * sets the Koin parameter for RewardsViewModel and the starting page, and the second goes to the
 * fragment and to the page reports. onResume and onDestroy send a paired enter and leave report,
 * and onResume also consumes a pending follow flag on AccountBean.
 */
package com.melbenix.usercenter.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.melbenix.businesslayerlib.activity.BaseATBarActivity
import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.businesslayerlib.reoprt.SLSReportUtils
import com.melbenix.businesslayerlib.reoprt.UMReportUtils
import com.melbenix.commonlib.adapter.BaseFragmentPageAdapter
import com.melbenix.commonlib.tool.AppTool
import com.melbenix.commonlib.tool.AppTool.singleClick
import com.melbenix.config.tool.argument
import com.melbenix.usercenter.R
import com.melbenix.usercenter.databinding.UserActivityRewardsBinding
import com.melbenix.usercenter.view.dialog.SendEmailTipsDialogFragment
import com.melbenix.usercenter.viewmodel.RewardsViewModel
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.util.HashMap

@Route(path = "/userCenter/earnRewards")
class RewardsActivity : BaseATBarActivity<UserActivityRewardsBinding>() {

    /**
     * Falls back to EARN_REWARDS_MISSIONS (1) when the extra is absent; the same value feeds the
     * view model and the pager's current item.
     */
    private val initType: Int by lazy { argument("earnRewardsInitType", EARN_REWARDS_MISSIONS)!! }
    private val rewardsViewModel: RewardsViewModel by viewModel { parametersOf(initType) }

    /**
     * Lazy, so sourcePage is read from the intent only when the pager adapter first asks for a
     * page, even though it is declared further down.
     */
    private val fragments: MutableList<Fragment> by lazy {
        mutableListOf<Fragment>().apply {
            // 更改fragment sourcePage
            add(RewardsMissionsFragment().apply {
                sourcePage1 = sourcePage
            })
        }
    }

    private val titleList: List<String> by lazy {
        listOf(resources.getString(R.string.earn_rewards_missions))
    }

    /**
     * The callback serves pages straight from fragments, so page count and order follow that list.
     */
    private val pagerAdapter: BaseFragmentPageAdapter by lazy { BaseFragmentPageAdapter(object : BaseFragmentPageAdapter.FragmentPagerAdapterCallback {
        override fun newInstance(position: Int): Fragment = fragments[position]
        override fun getCount(): Int = fragments.size
    }, titleList, supportFragmentManager) }
    private var startTime: Long = 0
    private var pageName = "welfare"

    override fun getLayoutId() = R.layout.user_activity_rewards

    override fun getContainerView(): ViewGroup = bindingView.ATContainer

    override fun initView() {
        setTitleImg(titleName = resources.getString(R.string.welfare), rightImg = R.drawable.ic_user_welfare)
        bindingView.vm = rewardsViewModel
        bindingView.presenter = this
        bindingView.lifecycleOwner = this
        bindingView.ac = AccountBean
        bindingView.vpRewardsContent.adapter = pagerAdapter
        bindingView.vpRewardsContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Page 0 selects the view model's first tab type; any other position selects the
                // second.
                rewardsViewModel.chooseTabType.value = if (position == 0) rewardsViewModel.firstTabType else rewardsViewModel.secondTabType
            }
        })
        bindingView.vpRewardsContent.currentItem = initType
        // Caps the coins area at half the screen minus the dp16 dimension; for example, 1080 px
        // wide with dp16 = 48 px gives 540 - 48 = 492 px.
        bindingView.viewCoinsArea.maxWidth = AppTool.getScreenWidth() / 2 - mContext.resources.getDimensionPixelSize(R.dimen.dp16)
    }

    /**
     * Called by RewardsMissionsFragment after it reloads account info, so the label shows the new
     * AccountBean.bonusBalance.
     */
    fun setBonus() {
        bindingView.tvBonusValue.text = AccountBean.bonusBalance.toString()
    }

    override fun onRightImageClick(view: View) {
        super.onRightImageClick(view)
        view.singleClick {
            RewardsHelpDialogFragment2().show(supportFragmentManager, "EarnRewardsHelpDialog2")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 8257 is the request code RewardsMissionsFragment passes when it opens
        // /userCenter/bindEmail with this activity as the caller, so the result lands here and not
        // in the fragment; the tips dialog opens only when the result code matches as well.
        if (requestCode == 8257 && resultCode == 8257) {
            SendEmailTipsDialogFragment(pageName).show(supportFragmentManager, SendEmailTipsDialogFragment::class.simpleName)
        }
    }

    override fun loadData(isRefresh: Boolean) {
    }

    companion object {
        const val EARN_REWARDS_MISSIONS = 1
    }

    private val sourcePage by lazy { argument("sourcePage", "未知")!! }


    override fun onResume() {
        super.onResume()
        // Reset on every resume, so the leave report in onDestroy measures from the latest resume.
        startTime = System.currentTimeMillis()
        Log.i("fdgdfgdfhdfzxcg", "福利中心")

        val map = HashMap<String, Any>().apply {
            put("UM_Key_PageName", pageName)
            put("UM_Key_RecommendId", "")
            put("UM_Key_SourcePage", sourcePage)
            put("UM_Key_Action", "s")
            put("UM_Key_Duration", "")
        }
        UMReportUtils.pageType(this, map)
        // The flag is cleared before the request so a later resume does not report the follow
        // again; on success the page reopens itself with sourcePage homePage and this instance
        // finishes, which gives a freshly loaded page.
        if (AccountBean.fbFollow) {
            AccountBean.fbFollow = false
            rewardsViewModel.successFollowFaceBookFansPage {
                SLSReportUtils.welfareCenterLogRuKou("0")
                ARouter.getInstance().build("/userCenter/earnRewards").with(Bundle().apply {
                    putString("sourcePage", "homePage")
                }).navigation()
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Whole seconds by integer division: resumed at 10000 ms and destroyed at 75500 ms gives
        // 65.
        val stayTime = (System.currentTimeMillis() - startTime) / 1000
        val map = HashMap<String, Any>().apply {
            put("UM_Key_PageName", pageName)
            put("UM_Key_RecommendId", "")
            put("UM_Key_SourcePage", sourcePage)
            put("UM_Key_Action", "l")
            put("UM_Key_Duration", stayTime.toString())
        }
        UMReportUtils.pageType(this, map)
    }

}
