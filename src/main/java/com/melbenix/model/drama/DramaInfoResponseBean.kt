package com.melbenix.model.drama

import com.melbenix.drama.base.TiktokBean

/**
 * A drama's header for the player: prices, unlock state, trailer and where the user stopped.
 * [stageConfigInfo] is a JSON list of [ConfigInfoBean]; [lastLook]'s lookTime is in seconds.
 */
class DramaInfoResponseBean {
    var vidName: String? = null
    var coverUrl: String? = null
    var totalNum: Int? = null
    var maxNEpisode: Int? = null
    // the first payNVideo episodes are free
    var payNVideo: Int? = null
    var isFree: Int? = null
    var isLimitedFree: Int? = null
    var isVip: Int? = null
    var isCollect: Int? = null
    var isLike: Int? = null
    var collectNums: Int? = null
    var likeNums: Int? = null
    var videoSource: Int? = null
    var language: String? = null
    var cpId: String? = null
    var trailerUrl: String? = null
    var trailerSrtUrl: String? = null
    // 2 vertical
    var horizontalOrVertical: Int? = null
    // 1 online, 2 offline
    var isOnline: Int? = null
    var categoryId: Int? = null
    var categoryName: String? = null
    var level: Int? = null
    var stageConfigInfo: String? = null
    var playTimesList: List<PlayTimesBean>? = null
    var unlockedEpisodesList: List<String>? = null
    var lastLook: LastLook? = null
    // the drama's id in the ShortPlay SDK
    var thirdPartyVideoId: Int? = null
    // every episode, for the episode picker
    var list: List<TiktokBean>? = null

    class LastLook {
        var nEpisode: Int? = null
        var lookTime: Long? = null
        var playId: String? = null
    }
}
