package com.melbenix.model.usercenter

/**
 * One day of the sign-in reward list from the server.
 */
class EarnRewardsSignItemResponseBean {
    var rewardNum: Int? = null
    var isGet: Int? = null
    var rewardType: Int? = null
    var tomorrow: Int = 0
    var toDay: Int = 0
}
