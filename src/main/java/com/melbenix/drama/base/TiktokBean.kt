package com.melbenix.drama.base

import java.io.Serializable

/**
 * One episode of a drama (or one video of the feed). num is the 1-based episode number, 0 for the
 * trailer; lookTime is in milliseconds; unlockCoin is unlockCoinD rounded up.
 */
class TiktokBean : Serializable {
    var videoId = 0
    var dramaId = 0
    var num = 0
    var title: String? = null
    var cover: String? = null
    var vidDescribe: String? = null
    var petName: String? = null
    var createDate: String? = null
    var categoryName = ""
    var totalNum = 0
    var categoryId = 0
    var categoryType = 0
    var labelOne = 0
    var collectCount = 0
    var likeCount = 0
    var videoSource = 0
    var isVideoFree = 0
    var unlockCoin = 0
    var unlockCoinD: Double? = null
    var thirdPartyVideoId = 0
    var unlocked = false
    var isCollect = false
    var isLike = false
    var hasCategory = false
    var isFree = false
    var videoPlayUrl: String? = null
    var playId: String? = null
    var lookTime = 0L
    var subtitleUrl: String? = null
    var trailerUrl1: String? = null
    var trailerUrl: String? = null
    var cpId = ""
    var bo: String? = null
    var loveState: Int? = null
    var screenType: Int? = null
}
