/*
 * Holds the rewards-and-missions screen state: four observable task lists and some sign-in values,
 * filled by the request functions it starts through launchUI. Results reach the screen through
 * caller callbacks, the one-shot daySign hook, or the lists and fields themselves.
 */
package com.melbenix.usercenter.viewmodel

import android.content.Context
import android.widget.Toast
import com.melbenix.businesslayerlib.global.bean.AccountBean

import androidx.databinding.ObservableArrayList

import com.melbenix.model.usercenter.EarnRewardsSignResponseBean
import com.melbenix.network.base.BaseViewModel
import com.melbenix.usercenter.model.UserCenterRepository

class RewardsMissionsViewModel(internal val repository: UserCenterRepository) : BaseViewModel() {
    @JvmField val signTaskList: ObservableArrayList<Any> = ObservableArrayList()
    @JvmField val dayTaskList: ObservableArrayList<Any> = ObservableArrayList()
    @JvmField val stageTask : ObservableArrayList<Any> = ObservableArrayList()
    @JvmField val dayTaskList3: ObservableArrayList<Any> = ObservableArrayList()


    fun getSignTaskList(): ObservableArrayList<Any> {
        return signTaskList
    }

    fun getDayTaskList(): ObservableArrayList<Any> {
        return dayTaskList
    }

    fun getStageTask(): ObservableArrayList<Any> {
        return stageTask
    }

    fun getDayTaskList3(): ObservableArrayList<Any> {
        return dayTaskList3
    }
    /**
     * One-shot hook: autoSignTheDay and watchAdReceive invoke it and then null it, so it must be
     * assigned before each such call.
     */
    var daySign : ((EarnRewardsSignResponseBean)->Unit) ? =null
    var daySign2 : ((Int)->Unit)? =null
    /**
     * Copied from the latest sign-list response; a missing adRewardNums becomes 0.
     */
    var isWatchAd : Int =0
    var adRewardNums : Int=0
    //初始化阅读任务
    fun getReaderTaskListformNet(mContext : Context, onResult : () -> Unit) {
        // a failed list shows the server's message (ReaderTaskListLauncher's error step)
        launchUI { handleException({
            readerTaskListRequest(repository)?.let {
                // An empty task list gets the same toast as a missing response, and the lists
                // keep their previous contents.
                if (it.dailyTask.isNullOrEmpty() && it.stageTask.isNullOrEmpty() && it.oneTimeTask.isNullOrEmpty()) {
                    Toast.makeText(mContext, "已无更多可阅读任务", Toast.LENGTH_SHORT).show()
                    return@handleException
                } else {
                    // onResult runs before the result handler is given the response, so it cannot
                    // rely on anything that handler sets.
                    onResult.invoke()
                    // daily, stage and one-time rows, named as the task rows show them
                    ReaderTaskListResultHandler(this@RewardsMissionsViewModel, {}, mContext).fill(it)
                }
            }?: Toast.makeText(mContext, "已无更多可阅读任务", Toast.LENGTH_SHORT).show()
        }, { ReaderTaskListErrorHandler(this@RewardsMissionsViewModel).handle(it) }, {}) }
    }

    //获取当天签到信息
    fun getSignTaskList(setTomorrow: () -> Unit) {
        launchUI {
            // A null response leaves the list and all sign-in fields as they were, and setTomorrow
            // is not called.
            signTaskListRequest(repository)?.let {
                isWatchAd = it.isWatchAd
                tomorrowRewardsType = it.tomorrowRewardsType
                tomorrowRewards = it.tomorrowRewards
                // The list is cleared and refilled, not merged, so it mirrors only the latest
                // response's items.
                signTaskList.clear()
                signTaskList.addAll(it.items)
                lianxuqiandao=it.lianxuqiandao
                todayjl=it.todayjl
                adRewardNums = it.adRewardNums ?: 0
                // Called last so the callback reads the fields already set above.
                setTomorrow.invoke()
            }
        }
    }

    //签到
    fun autoSignTheDay() {
        launchUI {
            // A refused sign-in (already signed today) is toasted.
            handleException({
            autoSignTheDayRequest(repository)?.let {
                daySign?.invoke(it)
                daySign=null
            }
            }, { defUI.toastEvent.postValue(it.message) }, {})
        }
    }

    //看广告
    fun watchAdReceive(onResult : (Boolean?) -> Unit) {
        // The first lambda also reports false, so onResult gets true only when a decoded response
        // arrives.
        launchUI({
            onResult.invoke(false)
        }) {
            watchAdReceiveRequest(repository)?.let {
                onResult.invoke(true)
                daySign?.invoke(it)
                daySign=null
            } ?: let {
                onResult.invoke(false)
            }
        }
    }


    fun receiveTaskReward(taskId: String, taskLibraryId: String, stageLevel: String, taskType: String, onResult: (Boolean) -> Unit) {
        launchUI({
            onResult.invoke(false)
        }) {
            // The four identifiers are passed through unchanged, and a non-null BaseBean counts as
            // success whatever its contents.
            receiveTaskRewardRequest(repository, taskId, taskLibraryId, stageLevel, taskType)?.let {
                onResult.invoke(true)
            } ?: let {
                onResult.invoke(false)
            }
        }

    }

    fun successOpenNotificationSwitch(onResult : (Boolean?) -> Unit) {
        launchUI {
            // Here launchUI gets no separate lambda, and onResult only ever receives true or
            // false.
            successOpenNotificationSwitchRequest(repository)?.let {
                onResult.invoke(true)
            }?:let {
                onResult.invoke(false)
            }
        }
    }


    // 获取账户信息
    fun getUserAccountInfo(onResult : ((Boolean?) -> Unit)?) {
        // onResult may be null; the safe calls let the request run and update AccountBean without
        // a callback.
        launchUI{
            // The balance returned is written into AccountBean before success is reported.
            userAccountInfoRequest(repository)?.let {
                AccountBean.updateInfoByNetBalanceInfo(it)
                onResult?.invoke(true)
            }?:let {
                onResult?.invoke(false)
            }

        }
    }


    // 上传任务广告观看记录
    fun uploadTaskAdLookRecords(taskId : String, onResult: (Boolean) -> Unit) {
        launchUI({
            onResult.invoke(false)
        }) {
            // Success means any reply value was decoded; its contents are not inspected.
            uploadTaskAdLookRecordsRequest(repository,taskId)?.let {
                onResult.invoke(true)
            }?:let {
                onResult.invoke(false)
            }
        }
    }

    /**
     * lianxuqiandao, todayjl, tomorrowRewards and tomorrowRewardsType start at 0 and are set by
     * getSignTaskList from each non-null sign-list response.
     */
    var lianxuqiandao=0
    var todayjl = 0
    var tomorrowRewards=0
    var tomorrowRewardsType =0
    var openAd =false
}
