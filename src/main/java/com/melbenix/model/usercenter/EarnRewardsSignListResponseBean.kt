package com.melbenix.model.usercenter

/**
 * The sign-in calendar; [items] are its days as list rows.
 */
class EarnRewardsSignListResponseBean {
    var date: String = ""
    var list: List<EarnRewardsSignItemResponseBean?> = emptyList()
    var isWatchAd: Int = 0
    var tomorrowRewardsType: Int = 0
    var tomorrowRewards: Int = 0
    // consecutive days signed in
    var lianxuqiandao: Int = 0
    // today's reward
    var todayjl: Int = 0
    var adRewardNums: Int? = null

    val items: List<EarnRewardsSignItemBean>
        get() = list.filterNotNull().mapIndexed { index, item -> EarnRewardsSignItemBean(index, item) }
}
