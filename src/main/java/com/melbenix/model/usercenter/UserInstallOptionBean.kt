package com.melbenix.model.usercenter

/**
 * One row of the settings list; [path] is the screen it opens ("" none).
 */
class UserInstallOptionBean(
    var id: Int,
    var nameResource: Int,
    var showRedPoint: Boolean = false,
    var path: String? = null,
    var rightText: String? = null,
    var showRightArrow: Boolean = false,
    var showTask: Boolean = false
) {
    // the switch state of a toggle row
    var checked: Boolean = false
}
