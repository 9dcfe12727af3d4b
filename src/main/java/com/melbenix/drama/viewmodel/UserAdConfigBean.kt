package com.melbenix.drama.viewmodel

/** The ad settings getUserAdConfig answers: interstitial frequency and episode limits. */
class UserAdConfigBean(val errType: Int, val data: Data) {
    class Data(val showAdTimes: Int, val maxNEpisode: Int, val adShowEpisode: Int)
}
