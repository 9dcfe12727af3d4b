package com.melbenix.model.usercenter

/**
 * The task centre: daily, staged and one-time tasks.
 */
class ReadTaskResponseBean {
    var dailyTask: List<TaskBean>? = null
    var stageTask: List<StageTaskBean>? = null
    var oneTimeTask: List<TaskBean>? = null

    /** One task (or one stage of a staged task); ids as the reward request sends them. */
    class TaskBean {
        var id: String? = null
        var taskNameType: Int? = null
        var rewardType: Int? = null
        var taskLibraryId: String? = null
        var taskType: String? = null
        var stageLevel: String? = null
        var taskName: String? = null
        var taskIntroduce: String? = null
        // 0 to do, 1 reward to claim, 2 done
        var taskStatus: Int? = null
        var completionConditions: Int? = null
        var completionProgress: Int? = null
        var rewardNum: Int? = null
    }

    /** A staged task; each of its [stageList] entries becomes one row. */
    class StageTaskBean {
        var id: String? = null
        var taskNameType: Int? = null
        var rewardType: Int? = null
        var taskLibraryId: String? = null
        var taskType: String? = null
        var stageList: List<TaskBean>? = null
    }
}
