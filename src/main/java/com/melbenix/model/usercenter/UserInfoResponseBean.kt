package com.melbenix.model.usercenter

/**
 * The user's profile (`AccountBean.updateInfoByNetInfo`).
 */
class UserInfoResponseBean {
    var userId: String? = null
    var userNickname: String? = null
    var userAvatar: String? = null
    var email: String? = null
    var openId: String? = null
    // 1 e-mail, 2 Google, 3 Facebook
    var loginType: Int? = null
    // 1 male, 2 female
    var userSite: Int? = null
    var unreadFeedbackNumber: Int? = null
}
