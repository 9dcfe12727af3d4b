package com.melbenix.model.drama

/**
 * One card (module) of the discover page.
 */
open class DiscoverCardItemBean {
    var recommendId: Long = 0
    var recommendName: String = ""

    constructor()
}
