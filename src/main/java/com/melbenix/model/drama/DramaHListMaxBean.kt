/*
 * Turns a discover response into a paged card. Each non-null video also becomes one pager page,
 * carrying the module's id and name.
 */
package com.melbenix.model.drama

/**
 * Paged big-cover card; [pages] are the pager's pages (one a video).
 */
class DramaHListMaxBean : DiscoverCardItemBean {

    var videos = mutableListOf<DramaBriefBean>()
    /**
     * Typed Any so the pager can hold other kinds of page. The constructor fills it with the same
     * DramaBriefBean objects as videos.
     */
    var pages = mutableListOf<Any>()
    var mTitle: String = ""

    constructor(responseBean: DiscoverInfoResponseBean) : super() {
        this.recommendId = responseBean.mId ?: 0
        this.recommendName = responseBean.moduleName ?: ""
        this.mTitle = responseBean.moduleName ?: ""
        responseBean.videoInfoList?.filterNotNull()?.forEach { itemResponseBean ->
            videos.add(DramaBriefBean(itemResponseBean).apply {
                this.recommendId = this@DramaHListMaxBean.recommendId
                this.recommendName = this@DramaHListMaxBean.recommendName
            })
        }
        // This must follow the loop. Before the loop, videos is empty and pages would stay empty.
        pages.addAll(videos)
    }
}
