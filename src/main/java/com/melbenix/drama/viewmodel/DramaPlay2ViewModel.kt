package com.melbenix.drama.viewmodel

import com.melbenix.drama.model.DramaRepository

/**
 * The ShortPlay SDK player's view model: DramaPlayViewModel's loading and unlocking. isBenDi 1 means
 * mId is itself the SDK's drama id (an item of the SDK's own feed).
 */
class DramaPlay2ViewModel(mId: Int, mPlayIndex: Int, repository: DramaRepository) :
    DramaPlayViewModel(mId, mPlayIndex, repository) {

    private var isBenDi = 0

    fun getData(isBenDi: Int, onResult: (Int) -> Unit) {
        this.isBenDi = isBenDi
        getData(onResult)
    }

    fun getThirdPartyVideoId(): Int =
        if (isBenDi == 1) mVideoId else dataList.firstOrNull { it.num > 0 }?.thirdPartyVideoId ?: 0
}
