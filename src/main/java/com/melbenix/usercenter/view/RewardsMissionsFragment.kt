/*
 * Fills four RecyclerViews (the check-in strip and the daily, stage and one-time tasks) from
 * RewardsMissionsViewModel lists, each through a single-layout MultiTypeAdapter whose item taps
 * come back to onItemClick. loadData fetches the check-in list, which signs the day automatically
 * when AccountBean.signAble is 1, and then the task list. A successful check-in or claim shows
 * CompleteTaskDialogFragment, reloads the affected list and refreshes the host's bonus label.
 * Ad-gated actions go through watchAd, which parks one callback in onAdWatched until the AdsUtil
 * callback reports a watched ad; adsUtil is created in initView, so watchAd must not be reached
 * before that.
 */
package com.melbenix.usercenter.view

import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.PointF
import android.graphics.Shader
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.melbenix.businesslayerlib.fragment.BaseFragment
import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.businesslayerlib.global.event.OperationEvent
import com.melbenix.businesslayerlib.tool.AdsUtil
import com.melbenix.commonlib.adapter.ItemClickPresenter
import com.melbenix.commonlib.adapter.ItemDecorator
import com.melbenix.commonlib.tool.AppTool
import com.melbenix.config.tool.showToast
import com.melbenix.model.usercenter.EarnRewardsTaskItemBean
import com.melbenix.usercenter.R
import com.melbenix.usercenter.adapter.MultiTypeAdapter
import com.melbenix.usercenter.databinding.UserFragmentRewardsMissionsBinding
import com.melbenix.usercenter.viewmodel.RewardsMissionsViewModel
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * The missions page of the rewards centre (its body was missing; written from its layout, its view
 * model and the task lists the rows read): the check-in strip, checked in on opening when the
 * account may sign, the daily, stage and one-time tasks, claiming a finished task, and the reward
 * dialog after a check-in or a claim.
 */
class RewardsMissionsFragment : BaseFragment<UserFragmentRewardsMissionsBinding>(), ItemClickPresenter<Any> {
    /**
     * Assigned by RewardsActivity when it builds this fragment, before initView passes it to
     * AdsUtil.
     */
    var sourcePage1: String = ""
    val mViewModel: RewardsMissionsViewModel by viewModel()

    /** Milliseconds the watch-ads task still waits; DayTaskCountDownTimer counts it down. */
    var secondsRemaining: Long = 0L

    override fun getLayoutId(): Int = R.layout.user_fragment_rewards_missions

    /**
     * Every item maps to view type 1, so each list shows only the given row layout; this fragment
     * is set as the item presenter, and a decorator is attached only when one is passed.
     */
    private fun listAdapter(list: ObservableArrayList<Any>, layout: Int, decorator: ItemDecorator? = null) =
        MultiTypeAdapter(mContext, list, object : MultiTypeAdapter.MultiViewTyper {
            override fun getViewType(item: Any): Int = 1
        }).apply {
            addViewTypeToLayoutMap(1, layout)
            setItemPresenter(this@RewardsMissionsFragment)
            decorator?.let { setItemDecorator(it) }
        }

    override fun initView() {
        bindingView.vm = mViewModel
        bindingView.presenter = this
        bindingView.lifecycleOwner = this
        bindingView.rvSignTask.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        bindingView.rvSignTask.adapter = listAdapter(mViewModel.signTaskList, R.layout.user_item_earn_sign_task)
        bindingView.rvDayTask.layoutManager = LinearLayoutManager(mContext)
        bindingView.rvDayTask.adapter = listAdapter(mViewModel.dayTaskList, R.layout.user_item_earn_user_task_more, DayTaskDecorator(this))
        bindingView.rvStageTask.layoutManager = LinearLayoutManager(mContext)
        bindingView.rvStageTask.adapter = listAdapter(mViewModel.stageTask, R.layout.user_item_earn_user_task_progress)
        bindingView.rvOneTimeTask.layoutManager = LinearLayoutManager(mContext)
        bindingView.rvOneTimeTask.adapter = listAdapter(mViewModel.dayTaskList3, R.layout.user_item_earn_user_task_more3, DayTask3Decorator(this))
        mViewModel.defUI.toastEvent.observe(this) { it?.showToast() }
        // also clears onAdWatched before the stored callback runs, so each watchAd callback fires
        // at most once; if an ad is not watched, its callback stays parked until the next watchAd
        // replaces it.
        adsUtil = AdsUtil(requireActivity(), 1, "welfareAds", "welfare", sourcePage1, AdsUtil.AdsCallback { watched ->
            if (watched) onAdWatched?.also { onAdWatched = null }?.invoke()
        })
    }

    override fun loadData(isRefresh: Boolean) {
        loadSignList()
        mViewModel.getReaderTaskListformNet(mContext) {}
    }

    private fun loadSignList(): Unit = mViewModel.getSignTaskList {
        bindingView.tvSignDays.text = getString(R.string.earn_rewards_get_coins_dialog_tips2) + mViewModel.lianxuqiandao +
                getString(R.string.earn_rewards_get_coins_dialog_tips3)
        // daySign is installed before autoSignTheDay and clears signAble first, so the
        // loadSignList it triggers reloads the strip without signing again and does not loop.
        if (AccountBean.signAble == 1) {
            mViewModel.daySign = {
                AccountBean.signAble = 0
                showReward(1, mViewModel.todayjl)
                loadSignList()
                refreshBalance()
            }
            mViewModel.autoSignTheDay()
        }
    }

    /** The reward dialog: type 1 after a check-in (with the watch-an-ad offer), 0 after a task. */
    private fun showReward(type: Int, rewardNum: Int) {
        // The ad offer appears only for a check-in (type 1) while isWatchAd is 0.
        CompleteTaskDialogFragment(type == 1 && mViewModel.isWatchAd == 0, mViewModel.adRewardNums, mViewModel.lianxuqiandao).apply {
            arguments = Bundle().apply {
                putInt("dLType", type)
                putInt("rewardNum", rewardNum)
            }
            onAdConfirm = { _, _ ->
                watchAd {
                    // Swaps daySign for a reload-only callback, so the ad reward does not open
                    // another reward dialog or touch signAble.
                    mViewModel.daySign = { loadSignList(); refreshBalance() }
                    mViewModel.watchAdReceive {}
                }
            }
        }.show(childFragmentManager, "CompleteTaskDialog")
    }

    /**
     * as? yields null when the host is not a RewardsActivity, and then only the account reload
     * happens.
     */
    private fun refreshBalance(): Unit = mViewModel.getUserAccountInfo { (activity as? RewardsActivity)?.setBonus() }

    /** The page's ad placement, loading from the start so that an ad is ready when asked for; a watched one runs [onAdWatched]. */
    private lateinit var adsUtil: AdsUtil
    private var onAdWatched: (() -> Unit)? = null

    /**
     * Only one callback is held: a second call before the first ad completes replaces the first.
     */
    private fun watchAd(onWatched: () -> Unit) {
        onAdWatched = onWatched
        adsUtil.showAd(requireActivity())
    }

    override fun onItemClick(v: View?, item: Any) {
        // Null views and items other than EarnRewardsTaskItemBean are ignored.
        if (v == null || item !is EarnRewardsTaskItemBean) return
        AppTool.singleClick(v) {
            when (item.taskStatus) {
                // Status 1 claims the reward; a non-numeric showRewardNum shows 0, so "50" gives
                // 50 and "50+" gives 0.
                1 -> mViewModel.receiveTaskReward(item.id, item.taskLibraryId, item.stageLevel, item.taskType) { success ->
                    if (success) {
                        showReward(0, item.showRewardNum.toIntOrNull() ?: 0)
                        mViewModel.getReaderTaskListformNet(mContext) {}
                        refreshBalance()
                    }
                }
                0 -> when (item.taskNameType) {
                    // The ad task runs only once secondsRemaining has counted down to zero; the
                    // record upload reloads the list only when it reports true.
                    2 -> if (secondsRemaining <= 0) watchAd {
                        mViewModel.uploadTaskAdLookRecords(item.id) { if (it) mViewModel.getReaderTaskListformNet(mContext) {} }
                    }
                    3 -> ARouter.getInstance().build("/payment/NewWallet").withString("sourcePage", "welfare").navigation()
                    9 -> {
                        startActivity(Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                            .putExtra(Settings.EXTRA_APP_PACKAGE, mContext.packageName))
                        // Runs right after startActivity, without waiting for the user to return;
                        // it == true treats a null result the same as false.
                        mViewModel.successOpenNotificationSwitch { if (it == true) mViewModel.getReaderTaskListformNet(mContext) {} }
                    }
                    // Started with the activity as caller and request code 8257, so
                    // RewardsActivity.onActivityResult receives the result.
                    11 -> ARouter.getInstance().build("/userCenter/bindEmail").withString("sourcePage", "welfare")
                        .navigation(requireActivity(), 8257)
                    else -> {
                        // Any other task type hands off through OperationEvent and closes the host
                        // activity.
                        OperationEvent.initiateOpenTwoTab()
                        activity?.finish()
                    }
                }
            }
        }
    }
}

/**
 * Also used by the task rows' decorators. post waits for layout so measuredWidth is known, and
 * the default points run horizontally between the start and end padding.
 */
internal fun TextView.setGradientColor(
    colors: Array<String>,
    positions: FloatArray? = null,
    start: PointF? = null,
    end: PointF? = null,
    tile: Shader.TileMode = Shader.TileMode.CLAMP
) {
    // Color.parseColor throws IllegalArgumentException for a string it cannot parse, and because
    // this code runs inside post, the exception is raised on the UI thread after layout and not at
    // the call.
    post {
        // 计算颜色值
            val colorValues = colors.map { Color.parseColor(it) }.toIntArray()

            // 使用计算后的颜色值创建LinearGradient对象
            val linearGradient =
                LinearGradient(
                    start?.x ?: paddingStart.toFloat(),
                    start?.y ?: 0F,
                    end?.x ?: (this.measuredWidth - paddingEnd).toFloat(),
                    end?.y ?: 0F, colorValues, positions, tile
                )

            // 更新paint的shader并重绘视图
            this.paint.shader = linearGradient
            invalidate()
        }
}
