package com.melbenix.model.drama

/**
 * One price stage: episodes before [lastEpisode] cost [minuteCoinSpent] coins a minute.
 */
class ConfigInfoBean {
    var lastEpisode: Int? = null
    var minuteCoinSpent: Int? = null
}
