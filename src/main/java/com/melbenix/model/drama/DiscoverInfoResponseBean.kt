package com.melbenix.model.drama

/**
 * One discover-page card from the server; [cardType] selects the card bean it becomes.
 */
class DiscoverInfoResponseBean {
    var mId: Long? = null
    var mName: String? = null
    var moduleName: String? = null
    var cardType: Int? = null
    var joinType: Int? = null
    var backgroundUrl: String? = null
    var videoFrameUrl: String? = null
    var thirdPartyVideoId: Int = -1
    var videoInfoList: List<VideoBriefResponseBean?>? = null
}
