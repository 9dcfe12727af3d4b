package com.melbenix.model.drama

import androidx.databinding.BaseObservable

/**
 * One row of the trending list; [index] is the 1-based rank.
 */
class SearchHotItemBean(index: Int, responseBean: SearchHotItemResponseBean) : BaseObservable() {
    var index: Int = index
    var vidId: String = responseBean.vidId ?: "0"
    var vidName: String? = responseBean.vidName
    var coverUrl: String? = responseBean.coverUrl
    var videoSource: Int = responseBean.videoSource ?: 0
    var numStr: String? = responseBean.numStr

    fun indexToString(): String = index.toString()
}
