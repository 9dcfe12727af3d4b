package com.melbenix.model.usercenter

/**
 * One tab of the discover page; [isDefault] 1 for the tab shown first.
 */
class TabInfoResponseBean {
    var tabId: Int? = null
    var tabName: String? = null
    var videoType: Int? = null
    var isDefault: Int? = null
}
