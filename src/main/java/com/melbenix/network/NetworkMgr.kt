package com.melbenix.network

import android.content.Context

/**
 * The application context for network-layer work that has no view to take one from; the
 * Application sets it at start.
 */
object NetworkMgr {
    var context: Context? = null
}
