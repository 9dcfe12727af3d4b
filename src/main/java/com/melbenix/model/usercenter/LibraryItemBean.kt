/*
 * Copies a VideoBriefResponseBean into a favourites row. editing and selected are local UI flags
 * that start false and notify nothing when changed.
 */
package com.melbenix.model.usercenter

import androidx.databinding.BaseObservable
import com.melbenix.model.drama.VideoBriefResponseBean

/**
 * One drama of the favourites or the recommendation strip.
 */
class LibraryItemBean(responseBean: VideoBriefResponseBean) : BaseObservable() {
    var itemId: Int = responseBean.vidId ?: 0
    var videoSource: Int = responseBean.videoSource ?: 0
    var isFree: Int? = responseBean.isFree
    var title: String = responseBean.vidName ?: ""
    var coverUrl: String = responseBean.coverUrl ?: ""
    /**
     * describe starts empty and is not filled from the response.
     */
    var describe: String = ""
    var vidDescribe: String = responseBean.vidDescribe ?: ""
    var currentNum: Int = responseBean.nEpisode ?: 0
    var totalNum: Int = responseBean.totalNum ?: 0
    /**
     * A missing completionStatus counts as complete: null becomes 1, which gives true. A value of
     * 0 or 2 gives false.
     */
    var completionStatus: Boolean = (responseBean.completionStatus ?: 1) == 1
    /**
     * True only for an explicit 1. A missing value gives false.
     */
    var updateState: Boolean = responseBean.isUpdateState == 1
    var editing: Boolean = false
    var selected: Boolean = false
}
