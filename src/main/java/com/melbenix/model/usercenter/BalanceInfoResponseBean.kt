/*
 * Keeps every balance nullable, with coin amounts as Long. Readers choose a default when a key is
 * missing.
 */
package com.melbenix.model.usercenter

/**
 * The user's wallet (`AccountBean.updateInfoByNetBalanceInfo`); amounts in coins.
 */
class BalanceInfoResponseBean {
    var coinsBalance: Long? = null
    var bonusBalance: Long? = null
    var coinsBonusBalance: Long? = null
    var consumptionCoefficient: Double? = null
    var todayCanGetBonusNums: Int? = null
    var todayIsGetGiveBonus: Int? = null
}
