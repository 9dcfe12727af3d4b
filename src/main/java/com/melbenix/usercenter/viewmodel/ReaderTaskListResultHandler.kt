/*
 * Turns the fetched reader task response into three lists on the view model: daily tasks,
 * flattened stage entries and one-time tasks. handle runs the fetch on the IO dispatcher, then
 * fills the lists back on the caller's context, and only after that calls onResult. If the fetch
 * throws, neither fill nor onResult runs.
 */
package com.melbenix.usercenter.viewmodel

import android.content.Context
import com.melbenix.businesslayerlib.tool.replaceAll
import com.melbenix.model.usercenter.EarnRewardsTaskItemBean
import com.melbenix.model.usercenter.ReadTaskResponseBean
import com.melbenix.usercenter.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReaderTaskListResultHandler(
    private val viewModel: RewardsMissionsViewModel,
    private val onResult: () -> Unit,
    private val context: Context
) {
    suspend fun handle() {
            fill(withContext(Dispatchers.IO) { ReaderTaskListNetFetch(viewModel).fetch() })
            onResult.invoke()
    }

    /**
     * With null data every forEach is skipped, so all three lists are replaced with empty ones. A
     * single buffer is reused for each group and emptied after each replaceAll, so entries from
     * one group never carry into the next.
     */
    fun fill(data: ReadTaskResponseBean?) {
            val tmpDayList = ArrayList<EarnRewardsTaskItemBean>()

            data?.dailyTask?.forEach {
                val newData = EarnRewardsTaskItemBean(it)
                // Types 0 and 1 build the name around completionConditions. For example, type 1
                // with a condition of 30 gives the cost_kong text, then 30, then the kong_cb text.
                // Any type outside 0 to 3 keeps the name the bean was built with.
                when (newData.taskNameType) {
                    1 -> {
                    newData.taskName = context.getString(R.string.cost_kong) + newData.completionConditions + context.getString(R.string.kong_cb)
                }

                    2 -> {
                    newData.taskName = context.getString(R.string.watch_ads)
                }

                    3 -> {
                    newData.taskName = context.getString(R.string.recharge_any_amount)
                }

                    0 -> {
                    newData.taskName = context.getString(R.string.watch_kong) + newData.completionConditions + context.getString(R.string.kong_mins)
                }
            }
                tmpDayList.add(newData)
        }
            viewModel.dayTaskList.replaceAll(tmpDayList)
            tmpDayList.clear()

            // Each stage entry takes over the identifiers of its parent task
            data?.stageTask?.forEach { stageData ->
            stageData.stageList?.forEach {
                it.id = stageData.id
                it.taskNameType = stageData.taskNameType
                it.rewardType = stageData.rewardType
                it.taskLibraryId = stageData.taskLibraryId
                it.taskType = stageData.taskType
                // Stage entries get no taskName from string resources here, and a stage whose
                // stageList is null adds nothing.
                tmpDayList.add(EarnRewardsTaskItemBean(it))
            }
        }
            viewModel.stageTask.replaceAll(tmpDayList)
            tmpDayList.clear()

            data?.oneTimeTask?.forEach {
            val newData = EarnRewardsTaskItemBean(it)
            // Only types 9 to 12 get a localized name. Other one-time tasks keep the name the bean
            // was built with.
            when (newData.taskNameType) {
                9 -> {
                    newData.taskName = context.getString(R.string.turn_on_notifications)
                }
                10 -> {
                    newData.taskName = context.getString(R.string.log_in_with_facebook)
                }
                11 -> {
                    newData.taskName = context.getString(R.string.link_email)
                }
                12 -> {
                    newData.taskName = context.getString(R.string.follow_fb)
                }

            }
                tmpDayList.add(newData)
        }
            viewModel.dayTaskList3.replaceAll(tmpDayList)
            tmpDayList.clear()

    }
}
