package com.melbenix.drama.base

/** One tab of the episode picker: its episodes in order. */
class DramaSeriesPageBean {
    val list: MutableList<TiktokBean> = ArrayList()
}
