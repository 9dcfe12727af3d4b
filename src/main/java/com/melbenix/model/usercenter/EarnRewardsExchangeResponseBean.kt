package com.melbenix.model.usercenter

/**
 * The coin exchange offers and whether the user may exchange now.
 */
class EarnRewardsExchangeResponseBean {
    var exchangeAble: Boolean = false
    var list: List<Any> = emptyList()
}
