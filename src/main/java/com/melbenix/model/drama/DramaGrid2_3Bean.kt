/*
 * Wraps a discovery module shown as a grid of at most six dramas, converting kept video entries
 * into DramaBriefBeans that carry the module's id and name and leave sort at 0.
 */
package com.melbenix.model.drama

// 最多取6个
class DramaGrid2_3Bean : DiscoverCardItemBean {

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
        } else if (responseBean.videoInfoList!!.size > 6) {
            // take(6) runs before filterNotNull, so a null among the first six shrinks the grid
            // instead of being replaced by the seventh entry.
            responseBean.videoInfoList?.take(6)?.filterNotNull()?.forEach { itemResponseBean ->
                videos.add(DramaBriefBean(itemResponseBean).apply {
                    this.recommendId = this@DramaGrid2_3Bean.recommendId
                    this.recommendName = this@DramaGrid2_3Bean.recommendName
                })
            }
        } else {
            responseBean.videoInfoList?.filterNotNull()?.forEach { itemResponseBean ->
                videos.add(DramaBriefBean(itemResponseBean).apply {
                    this.recommendId = this@DramaGrid2_3Bean.recommendId
                    this.recommendName = this@DramaGrid2_3Bean.recommendName
                })
            }
        }
    }
}
