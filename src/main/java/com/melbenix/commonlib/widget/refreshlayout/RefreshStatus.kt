package com.melbenix.commonlib.widget.refreshlayout

/**
 *
 * 功能：刷新枚举
 *
 */
enum class RefreshStatus {
    //闲置
    IDLE,
    //下拉刷新
    PULL_DOWN,
    //释放刷新
    RELEASE_REFRESH,
    //正在刷新
    REFRESHING,
}
