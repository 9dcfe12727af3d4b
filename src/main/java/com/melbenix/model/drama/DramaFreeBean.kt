/*
 * Wraps a free-drama discovery module by copying its id and name and converting every non-null
 * video entry into a DramaBriefBean that carries the module's recommendId and recommendName.
 */
package com.melbenix.model.drama

class DramaFreeBean : DiscoverCardItemBean {

    var videos = mutableListOf<DramaBriefBean>()
    var mTitle: String = ""

    constructor() : super() {

    }


    constructor(responseBean: DiscoverInfoResponseBean) : this() {
        this.recommendId = responseBean.mId ?: 0
        this.recommendName = responseBean.moduleName ?: ""
        this.mTitle = responseBean.moduleName ?: ""
        if (responseBean.videoInfoList.isNullOrEmpty()) {
            // 没有数据
        } else {
            // Indices come after filterNotNull, so sort numbers stay consecutive from 1 even when
            // entries are null.
            responseBean.videoInfoList?.filterNotNull()?.forEachIndexed { index, itemResponseBean ->
                videos.add(DramaBriefBean(itemResponseBean).apply {
                    this.sort = index + 1
                    this.recommendId = this@DramaFreeBean.recommendId
                    this.recommendName = this@DramaFreeBean.recommendName
                })
            }
        }
    }
}
