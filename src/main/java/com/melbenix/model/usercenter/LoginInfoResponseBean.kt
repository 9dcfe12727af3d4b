package com.melbenix.model.usercenter

/**
 * Result of a login; [isOfficial] 1 when it succeeded.
 */
class LoginInfoResponseBean {
    var isOfficial: Int? = null
    var userId: String? = null
    // 1 male, 2 female
    var preferenceId: Int? = null
    var message: String? = null
}
