/*
 * Turns a discover response into this card. The module id and name are copied onto the card and
 * onto each video, so every DramaBriefBean records the module it came from.
 */
package com.melbenix.model.drama

/**
 * One-plus-n card drawn over the module's background image [cover].
 */
class DramaBg1_nBean : DiscoverCardItemBean {

    var videos = mutableListOf<DramaBriefBean>()
    var mTitle: String = ""
    /**
     * A missing backgroundUrl leaves cover empty.
     */
    var cover: String = ""

    constructor(responseBean: DiscoverInfoResponseBean) : super() {
        this.recommendId = responseBean.mId ?: 0
        this.recommendName = responseBean.moduleName ?: ""
        this.mTitle = responseBean.moduleName ?: ""
        this.cover = responseBean.backgroundUrl ?: ""
        // Null entries are skipped and a null list leaves videos empty. Every non-null entry is
        // kept.
        responseBean.videoInfoList?.filterNotNull()?.forEach { itemResponseBean ->
            videos.add(DramaBriefBean(itemResponseBean).apply {
                this.recommendId = this@DramaBg1_nBean.recommendId
                this.recommendName = this@DramaBg1_nBean.recommendName
            })
        }
    }
}
