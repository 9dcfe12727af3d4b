/*
 * Builds a ranked card from a discover response. The caller's forTitle decides hasRank, and each
 * video carries the module's id and name.
 */
package com.melbenix.model.drama

/**
 * Ranked list card; [hasRank] picks the titled layout. Videos are numbered from 1 in [DramaBriefBean.sort].
 */
class DramaTop9Bean : DiscoverCardItemBean {

    var videos = mutableListOf<DramaBriefBean>()
    var mTitle: String = ""
    var hasRank: Boolean = false

    constructor(responseBean: DiscoverInfoResponseBean, forTitle: Boolean) : super() {
        this.recommendId = responseBean.mId ?: 0
        this.recommendName = responseBean.moduleName ?: ""
        this.mTitle = responseBean.moduleName ?: ""
        this.hasRank = forTitle
        // Ranks come from the index after nulls are dropped, so they run 1, 2, 3 with no gaps:
        // given [a, null, b], b gets sort 2. Every non-null entry is kept.
        responseBean.videoInfoList?.filterNotNull()?.forEachIndexed { index, itemResponseBean ->
            videos.add(DramaBriefBean(itemResponseBean).apply {
                this.sort = index + 1
                this.recommendId = this@DramaTop9Bean.recommendId
                this.recommendName = this@DramaTop9Bean.recommendName
            })
        }
    }
}
