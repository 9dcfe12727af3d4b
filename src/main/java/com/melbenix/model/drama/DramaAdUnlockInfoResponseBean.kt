package com.melbenix.model.drama

/**
 * Ad unlocks used today and allowed a day.
 */
class DramaAdUnlockInfoResponseBean {
    var unlockTimes: Int = 0
    var totalTimes: Int = 0
}
