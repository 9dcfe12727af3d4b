package com.melbenix.model.drama

/**
 * "Continue watching" card built from the watch history.
 */
class DramaHistoryBean : DiscoverCardItemBean {

    var videos = mutableListOf<DramaBriefBean>()
    var mTitle: String = ""

    constructor(list: List<VideoBriefResponseBean?>, title: String) : super() {
        this.mTitle = title
        list.filterNotNull().forEach { videos.add(DramaBriefBean(it)) }
    }
}
