package com.melbenix.model.usercenter

/**
 * The user's activity flags (`AccountBean.updateInfoByNetConductInfo`).
 */
class UserConductResponseBean {
    var signAble: Int? = null
    var fbFollow: Boolean? = null
    var enableVipSkin: Boolean? = null
    var showRewards: Boolean? = null
    var firstPurchasePop: Boolean? = null
    var showPingJiaDialogSwitch: Boolean? = null
    var readVipChapter: Int? = null
    var jinBiQuZhi: Int? = null
    var stainingTimeStamp: Long? = null
}
