/*
 * Carries the user's activity flags as parsed from the server; every field is nullable, so an
 * absent flag arrives as null.
 */
package com.melbenix.model.usercenter

/**
 * The user's activity flags (`AccountBean.updateInfoByNetConductInfo`).
 */
class UserConductResponseBean {
    var signAble: Int? = null
    var fbFollow: Boolean? = null
    var enableVipSkin: Boolean? = null
    var showPingJiaDialogSwitch: Boolean? = null
    var stainingTimeStamp: Long? = null
}
