package com.melbenix.model.usercenter

/**
 * The user's memberships (`AccountBean.updateInfoByNetVipInfo`); times in ms.
 */
class UserVipInfoResponseBean {
    var vipType: Int? = null
    var vipTypeB: Int? = null
    var vipTypeC: Int? = null
    var vipExpirationTime: Long? = null
    var noAdVipisNoAdVi: Int? = null
    var noAdVipDueTime: Long? = null
    var boughtVip: Boolean? = null
    var googleSub: Boolean? = null
    var googleSubSku: String? = null
    var googleSubPurchaseToken: String? = null
}
