package com.melbenix.model.drama

/**
 * One episode's length in seconds.
 */
class PlayTimesBean {
    var playTimes: Int? = null
}
