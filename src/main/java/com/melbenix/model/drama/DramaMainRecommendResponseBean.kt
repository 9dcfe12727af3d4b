/*
 * Holds one feed drama as parsed from the server. vidDescribe and coverUrl start as empty strings,
 * while every other field starts null.
 */
package com.melbenix.model.drama

/**
 * One drama of the main recommendation feed, with its first episode's play link.
 */
class DramaMainRecommendResponseBean {
    var vidId: Int? = null
    var thirdPartyVideoId: Int? = null
    var vidName: String? = null
    var vidDescribe: String = ""
    var introduce: String? = null
    var coverUrl: String = ""
    var totalNum: Int? = null
    var videoSource: Int? = null
    /**
     * firstPlayUrl and firstPlayId refer to the first episode, which lets the feed start playback
     * from this bean alone.
     */
    var firstPlayUrl: String? = null
    var firstPlayId: String? = null
    var isCollect: Int? = null
    var isLike: Int? = null
    var labelOne: Int? = null
    var categoryId: Int? = null
    var categoryName: String? = null
    var level: Int? = null
    var collectNums: Int? = null
    var likeNums: Int? = null
    var cpId: String? = null
}
