package com.melbenix.model.home

import com.melbenix.model.usercenter.TabInfoResponseBean

/**
 * The bottom navigation tabs; [haveTab] 0 when the server sends none.
 */
class IndexTabListResponseBean {
    var haveTab: Int = 0
    var tabList: ArrayList<TabInfoResponseBean> = ArrayList()
}
