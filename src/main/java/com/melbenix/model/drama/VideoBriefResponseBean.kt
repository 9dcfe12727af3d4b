/*
 * Holds one drama from any server list. Card beans wrap each non-null entry in a DramaBriefBean,
 * and LibraryItemBean copies it into a favourites row.
 */
package com.melbenix.model.drama

/**
 * One drama in any list the server sends (0/1 flags as Int).
 */
class VideoBriefResponseBean {
    var vidId: Int? = null
    var thirdPartyVideoId: Int? = null
    var isFree: Int? = null
    var horizontalOrVertical: Int? = null
    var vidName: String? = null
    var editAdminName: String? = null
    var editAdminId: String? = null
    var cpId: String? = null
    var vidDescribe: String? = null
    var coverUrl: String? = null
    var totalNum: Int? = null
    /**
     * LibraryItemBean shows this as currentNum next to totalNum.
     */
    var nEpisode: Int? = null
    var payNVideo: Int? = null
    var consumeCoin: Int? = null
    var collectNum: Int? = null
    var isCollect: Int? = null
    var videoSource: Int? = null
    var videoSource2: Int? = null
    /**
     * LibraryItemBean counts a missing completionStatus as 1.
     */
    var completionStatus: Int? = null
    var isUpdateState: Int? = null
    var isSubscribe: Int? = null
}
