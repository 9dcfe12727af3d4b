/*
 * Holds the session check answer with every field nullable. A key the server omits stays null
 * rather than false or 0, so readers pick their own defaults.
 */
package com.melbenix.model.home

/**
 * The session check (`login/v1/check`, `AccountBean.updateInfoByCheck`).
 */
class UserCheckInfoResponseBean {
    var bearerToken: String? = null
    var bearerTempToken: String? = null
    var userId: String? = null
    var touristId: String? = null
    var login: Boolean? = null
    var loginType: Int? = null
    var mediaType: String? = null
    var userChannel: String? = null
    var groupId: String? = null
    var memberGroup: Int? = null
    var userAdType: Int? = null
    var newUser: Boolean? = null
    var newUserRecommend: Int? = null
    var adNewUser: Boolean? = null
    var paidUser: Boolean? = null
    var openAd: Int? = null
    var userSite: Int? = null
}
