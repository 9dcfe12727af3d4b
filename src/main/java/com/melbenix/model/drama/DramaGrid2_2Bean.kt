/*
 * Wraps a discovery module shown as a grid of at most four dramas, converting each kept video
 * entry into a DramaBriefBean that carries the module's id and name; unlike the free and
 * coming-soon modules, no sort value is set.
 */
package com.melbenix.model.drama

// 最多取4个
class DramaGrid2_2Bean : DiscoverCardItemBean {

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
        } else if (responseBean.videoInfoList!!.size > 4) {
            // The first four entries are taken before nulls are dropped, so six entries with one
            // null among the first four yield three beans.
            responseBean.videoInfoList?.take(4)?.filterNotNull()?.forEach { itemResponseBean ->
                videos.add(DramaBriefBean(itemResponseBean).apply {
                    this.recommendId = this@DramaGrid2_2Bean.recommendId
                    this.recommendName = this@DramaGrid2_2Bean.recommendName
                })
            }
        } else {
            responseBean.videoInfoList?.filterNotNull()?.forEach { itemResponseBean ->
                videos.add(DramaBriefBean(itemResponseBean).apply {
                    this.recommendId = this@DramaGrid2_2Bean.recommendId
                    this.recommendName = this@DramaGrid2_2Bean.recommendName
                })
            }
        }
    }
}
