/*
 * Plays a drama's episodes: it loads the series info, fetches details for the current episode,
 * buys one episode or a range of them, and runs a three-second countdown at the end of a video.
 * Each request goes through the repository on the IO dispatcher. A reply that isn't a success is
 * thrown as a ResponseThrowable, and a successful body is AES-decrypted, logged and parsed with
 * Gson. mCurPos[0] is the zero-based current position, so the server gets episode mCurPos[0] + 1.
 * Results update dataList, unlockDataList and operationAble, then reach callers through integer or
 * boolean callbacks.
 */
package com.melbenix.drama.viewmodel

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.melbenix.config.tool.get
import com.melbenix.drama.model.DramaRepository
import com.melbenix.model.drama.DramaBuySeriesBean
import com.melbenix.model.drama.DramaSeriesInfoResponseBean
import com.melbenix.model.drama.PlayTimesBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * mVideoId is sent as videoIds in every request below.
 */
open class DramaPlayViewModel(internal val mVideoId: Int, internal val mPlayIndex: Int, repository: DramaRepository) :
    BaseDramaPlayViewModel(mVideoId, repository) {


    var playTimesList: List<PlayTimesBean>? = null

    var videoSource = 0

    //第一集是否预热加载，默认否。预热加载后，不计入观看记录
    var isPull = "0"

    //横版竖版
    var horizontalOrVertical = "1"

    // 结束目录倒计时
    private val _countdownState = MutableStateFlow(3) // 初始值为3秒倒计时
    /**
     * Because it is backed by a state flow, a new collector first receives the latest value, which
     * is 3 before any countdown runs.
     */
    val countdownState = _countdownState.asSharedFlow()


    //预热时，不记录播放历史，需要手动控制
    override fun shouldSkipPlaybackRecord(): Boolean {
        //第一个视频并且是预热时，不记录当前播放进度
        return mCurPos[0] == 0 && isPull == "1"
    }

    fun getData(onResult: (Int) -> Unit) {
        // Operations stay disabled until applyDramaInfo or handleDramaInfoError reports through
        // onResult.
        operationAble.value = false
        errType = 0//重试类型
        //进入时获取数据
        launchUI {
            try {
                applyDramaInfo(onResult)
            } catch (e: ResponseThrowable) {
                handleDramaInfoError(e, onResult)
            }
        }

    }

    /**
     * Reports 1 when details or the trailer are ready, 0 when the server body is empty and -1 on a
     * failed response. operationAble is set back to true in every branch. A trailerUrl of "null"
     * counts as no trailer.
     */
    fun getVideoDetails(onResult: (Int) -> Unit) {
        if (trailerUrl != "null" && trailerUrl != "") {
            // Only position 0 uses the trailer, with an empty playId and no request; at position
            // 2, episode 3 is requested instead.
            if (mCurPos[0] == 0) {
                //无需获取数据
                dataList[mCurPos[0]].let {
                    it.videoPlayUrl = trailerUrl
                    it.playId = ""
                }
                operationAble.value = true
                onResult.invoke(1)
            } else {
                //获取其他视频详情
                launchUI {
                    try {
                        val details = withContext(Dispatchers.IO) {
                            episodeDetailsRequest(mCurPos[0] + 1)
                        }
                        operationAble.value = true
                        onResult.invoke(if (details != null) 1 else 0)
                    } catch (e: ResponseThrowable) {
                        operationAble.value = true
                        onResult.invoke(-1)
                    }
                }
            }

        } else {
            launchUI {
                try {
                    val details = withContext(Dispatchers.IO) {
                        episodeDetailsRequest(mCurPos[0] + 1)
                    }
                    operationAble.value = true
                    onResult.invoke(if (details != null) 1 else 0)
                } catch (e: ResponseThrowable) {
                    operationAble.value = true
                    onResult.invoke(-1)
                }
            }
        }
    }

    /**
     * Emits 3, 2 and 1 one second apart, then 0, so the end comes about three seconds after the
     * call.
     */
    fun startCountdownForEndVideo() {
        viewModelScope.launch {
            // 从3倒数到0
            for (i in 3 downTo 1) {
                _countdownState.value = i
                delay(1000L)
            }
            // 最后设置为0 表示倒计时结束
            _countdownState.value = 0
        }
    }

    /**
     * The range is inclusive: 3 and 5 send [3, 4, 5]. If kaiShiI is greater than jieShuI, an empty
     * list is sent.
     */
    override fun addBuyPlayDuoJi(kaiShiI: Int, jieShuI: Int, function: (Boolean, String) -> Unit) {
        val episodesList = ArrayList<Int>()
        for (i in kaiShiI..jieShuI) {
            episodesList.add(i)
        }

        launchUI {
            try {
                val buyResult = withContext(Dispatchers.IO) {
                    addBuyPlayDuoJiRequest(episodesList)
                }
                // A null result (no response body) counts as failure, and the episodes stay
                // locked. Episode n is dataList[n - 1].
                if (buyResult == true) {
                    // getOrNull skips numbers past the end of dataList instead of throwing.
                    episodesList.forEach { unlockDataList.remove(it.toString()); dataList.getOrNull(it - 1)?.unlocked = true }
                }
                //回传购买结果
                function.invoke(buyResult == true, "")
            } catch (e: ResponseThrowable) {
                function.invoke(false, e.message ?: "")
            }
        }
    }

    /**
     * The first argument is 1 only when details came back, and failures also give 0. The second
     * argument is always 0, and operationAble is left unchanged.
     */
    fun getEndVideoInfo(onResult: (Int, Int) -> Unit) {

        launchUI {
            try {
                val details = withContext(Dispatchers.IO) {
                    episodeDetailsRequest(mCurPos[0] + 1)
                }
                onResult.invoke(if (details != null) 1 else 0, 0)
            } catch (e: ResponseThrowable) {
                onResult.invoke(0, 0)
            }
        }

    }


    override fun addBuyPlay(function: (Boolean, String) -> Unit) {
        //请求购买
        launchUI {
            try {
                // The buy request can throw from inside addBuyPlayAfterRequest; that case reaches
                // the caller as false with the server message.
                addBuyPlayAfterRequest(function)
            } catch (e: ResponseThrowable) {
                function.invoke(false, e.message ?: "")
            }
        }
    }

    //请求购买多集
    private suspend fun addBuyPlayDuoJiRequest(nepisodes: ArrayList<Int>): Boolean? {
        val response = repository.addBuyPlayDuoJi(
            videoIds = mVideoId,
            nepisodes = nepisodes
        )

        // Callers must catch ResponseThrowable; a success with no body returns null.
        if (!response.isSuccess()) {
            throw ResponseThrowable(response.code(), response.msg())
        } else {
            response.source()?.run {
                val decodeAes = AesEncryptUtils.decryptAes(this)
                Logger.t("-NET-").i(decodeAes)

                // The decrypted text must be a JSON boolean for the parse to give true or false.
                return Gson().fromJson(
                    decodeAes, Boolean::class.java
                )
            }
            return null
        }
    }


    //请求购买
    private suspend fun addBuyPlayRequest(): DramaBuySeriesBean? {
        // Only the current episode is bought, numbered mCurPos[0] + 1.
        val response = repository.addBuyPlay(
            videoIds = mVideoId,
            nepisodes = (mCurPos[0] + 1)

            )

        if (!response.isSuccess()) {
            throw ResponseThrowable(response.code(), response.msg())
        } else {
            response.source()?.run {
                val decodeAes = AesEncryptUtils.decryptAes(this)
                Logger.t("-NET-").i(decodeAes)

                return Gson().fromJson(
                    decodeAes, DramaBuySeriesBean::class.java
                )
            }
            return null
        }
    }

    //请求购买，成功后获取当前集详情
    private suspend fun addBuyPlayAfterRequest(function: (Boolean, String) -> Unit) {
        // If this request throws, unlockDataList is left untouched and the error goes back to
        // addBuyPlay.
        val buyResult = withContext(Dispatchers.IO) {
            addBuyPlayRequest()
        }
        // The episode number is captured here, before the nested launch, so a later change to
        // mCurPos does not change which episode gets refreshed.
        val setIndex = mCurPos[0] + 1
        // 移除当前集
        unlockDataList.remove(setIndex.toString())

        // This runs even when buyResult is null because of an empty body, and the episode has
        // already been removed from unlockDataList.
        launchUI {
            try {
                // Reports the episode's play URL, or the buy answer's url.
                DramaPlayViewModelEpisodeResult(this@DramaPlayViewModel, setIndex, { ok, url -> function(ok, url ?: "") }, buyResult)()
            } catch (e: ResponseThrowable) {
                // The purchase already succeeded, so this reports true even if refreshing the
                // episode details fails.
                function.invoke(true, buyResult?.url ?: "")
            }
        }

    }

    /**
     * Besides returning the parsed details, this updates the dataList entry whose num matches
     * episodeN; if no entry matches, only the return value is produced.
     */
    private suspend fun episodeDetailsRequest(episodeN: Int): DramaSeriesInfoResponseBean? {
        val response = repository.getVideoDetails(
            videoIds = mVideoId,
            nepisodes = episodeN
        )

        if (!response.isSuccess()) {
            throw ResponseThrowable(response.code(), response.msg())
        } else {
            response.source()?.run {
                val decodeAes = AesEncryptUtils.decryptAes(this)
                Logger.t("-NET-").i(decodeAes)
                return Gson().fromJson(
                    decodeAes, DramaSeriesInfoResponseBean::class.java
                )?.also { d ->
                    // The episode keeps its play URL (a locked one gets none), play id and position.
                    dataList.firstOrNull { it.num == episodeN }?.apply {
                        // An empty URL leaves the existing one in place, such as a trailer URL set
                        // earlier.
                        if (!d.playUrl.isNullOrEmpty()) videoPlayUrl = d.playUrl
                        playId = d.playId
                        // The server value is in seconds and is stored in milliseconds, so 12
                        // becomes 12000. A null, zero or negative value gives 0.
                        lookTime = if ((d.lookTime ?: 0) > 0) d.lookTime!! * 1000L else 0L
                    }
                }
            }
            return null
        }

    }


}
