package com.melbenix.model.drama

import androidx.databinding.BaseObservable

/**
 * One card (module) of the discover page.
 */
open class DiscoverCardItemBean : BaseObservable {
    var recommendId: Long = 0
    var recommendName: String = ""

    constructor()
}
