/*
 * Holds the membership state as parsed; each field is nullable, so a missing membership or expiry
 * time arrives as null rather than zero.
 */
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
    var googleSubSku: String? = null
}
