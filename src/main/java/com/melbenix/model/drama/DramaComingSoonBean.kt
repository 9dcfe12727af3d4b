/*
 * Wraps a coming-soon discovery module: it copies the module id and name, then converts each
 * non-null video entry into a DramaBriefBean tagged with the module and its reservation state.
 */
package com.melbenix.model.drama

// 即将上映
class DramaComingSoonBean : DiscoverCardItemBean {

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
            // sort counts only non-null entries from 1, so [a, null, b] gives a sort 1 and b sort
            // 2; isReserve is true only when isSubscribe is 1.
            responseBean.videoInfoList?.filterNotNull()?.forEachIndexed { index, itemResponseBean ->
                videos.add(DramaBriefBean(itemResponseBean).apply {
                    this.sort = index + 1
                    this.recommendId = this@DramaComingSoonBean.recommendId
                    this.recommendName = this@DramaComingSoonBean.recommendName
                    this.isReserve = itemResponseBean.isSubscribe == 1

                })
            }
        }
    }
}
