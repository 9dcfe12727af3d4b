/*
 * Copies a task from the server into a row, turning each missing value into 0 or an empty string.
 * Only completionProgress notifies data binding, so a progress change is the only update that
 * redraws the bound row.
 */
package com.melbenix.model.usercenter

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.melbenix.model.BR

/**
 * One row of the task centre.
 */
class EarnRewardsTaskItemBean(responseBean: ReadTaskResponseBean.TaskBean) : BaseObservable() {
    var id: String = responseBean.id ?: ""
    var taskNameType: Int = responseBean.taskNameType ?: 0
    var rewardType: Int = responseBean.rewardType ?: 0
    var taskLibraryId: String = responseBean.taskLibraryId ?: ""
    var taskType: String = responseBean.taskType ?: ""
    var stageLevel: String = responseBean.stageLevel ?: ""
    var taskName: String = responseBean.taskName ?: ""
    var taskIntroduce: String = responseBean.taskIntroduce ?: ""
    // 0 to do, 1 reward to claim, 2 done
    var taskStatus: Int = responseBean.taskStatus ?: 0
    var completionConditions: Int = responseBean.completionConditions ?: 0
    /**
     * The reward is kept as text, so a missing reward reads "0".
     */
    var showRewardNum: String = (responseBean.rewardNum ?: 0).toString()

    /**
     * The initial value is written straight to the backing field, so construction raises no
     * notification. Only later assignments go through the setter and notify.
     */
    @get:Bindable
    var completionProgress: Int = responseBean.completionProgress ?: 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.completionProgress)
        }
}
