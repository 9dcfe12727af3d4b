package com.melbenix.model.drama

/**
 * Result of buying an episode; [url] leads to the VIP page when coins fall short.
 */
class DramaBuySeriesBean {
    var url: String? = null
}
