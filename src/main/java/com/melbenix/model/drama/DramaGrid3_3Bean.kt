/*
 * Turns a discover response into a grid card whose videos carry the module's id and name.
 */
package com.melbenix.model.drama

// 最多取9个
class DramaGrid3_3Bean : DiscoverCardItemBean {

    var videos = mutableListOf<DramaBriefBean>()
    var mTitle: String = ""

    constructor(responseBean: DiscoverInfoResponseBean) : super() {
        this.recommendId = responseBean.mId ?: 0
        this.recommendName = responseBean.moduleName ?: ""
        this.mTitle = responseBean.moduleName ?: ""
        // take(9) runs before filterNotNull, so nulls among the first nine shrink the grid: with
        // 10 entries where the third is null, 8 videos result.
        responseBean.videoInfoList?.take(9)?.filterNotNull()?.forEach { itemResponseBean ->
            videos.add(DramaBriefBean(itemResponseBean).apply {
                this.recommendId = this@DramaGrid3_3Bean.recommendId
                this.recommendName = this@DramaGrid3_3Bean.recommendName
            })
        }
    }
}
