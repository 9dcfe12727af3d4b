package com.melbenix.model.drama

/**
 * One episode's details and play link; [lookTime] in seconds.
 */
class DramaSeriesInfoResponseBean {
    var vidId: Int? = null
    var num: Int? = null
    var title: String? = null
    var cover: String? = null
    var playUrl: String? = null
    var playId: String? = null
    var lookTime: Long? = null
    // 1 online, 2 offline
    var isOnline: Int? = null
    var isFree: Int? = null
    var isVideoFree: Int? = null
    var trailerUrl: String? = null
    var bo: String? = null
    var petName: String? = null
    var loveState: Int? = null
    var screenType: Int? = null
    var createDate: String? = null
    // the drama to play after the last episode
    var endVidId: Int? = null
    var completionStatus: Int? = null
}
