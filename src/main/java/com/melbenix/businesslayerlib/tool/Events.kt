package com.melbenix.businesslayerlib.tool

import org.greenrobot.eventbus.EventBus

/** EventBus events; a subscriber takes the event object as its parameter. */
object Events {
    /** 收藏变化 */
    object OnFavoriteChanged {
        fun sendEvent() = EventBus.getDefault().post(this)
    }

    /** 发现页的收藏变化 */
    object OnFavoriteChangedForDiscover {
        fun sendEvent() = EventBus.getDefault().post(this)
    }
}
