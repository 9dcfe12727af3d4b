/*
 * Loads a list of recommended dramas and runs per-drama actions against DramaRepository: saving
 * history, adding to or removing from the playlist, liking, and looking up episodes. Every request
 * follows the same path: the repository call runs on Dispatchers.IO, a failed response is thrown
 * as ResponseThrowable, and a successful body is AES-decrypted, logged and parsed with Gson. The
 * outcome is returned through a callback rather than LiveData. Recommended items are mapped to
 * TiktokBean and appended to dataList1. Most per-drama actions read the current drama from id and
 * do nothing when it is not positive.
 */
package com.melbenix.drama.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melbenix.businesslayerlib.global.event.OperationEvent
import com.melbenix.config.tool.get
import com.melbenix.config.tool.init
import com.melbenix.drama.base.TiktokBean
import com.melbenix.drama.model.DramaRepository
import com.melbenix.model.drama.DramaMainRecommendResponseBean
import com.melbenix.model.drama.DramaSeriesInfoResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.base.BasePageViewModel
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

/**
 * BasePageViewModel supplies the launchUI builder, the requestJob slot and the operationAble flag
 * used below.
 */
class DramaMainViewModel(internal val repository: DramaRepository) : BasePageViewModel() {

    /**
     * Starts at 0, so the id-guarded actions below do nothing until a positive drama id is set.
     */
    var id = MutableLiveData<Int>().init(0)

    /**
     * Only grows: each successful getData appends to it and nothing in this class clears it, so
     * repeated loads accumulate items.
     */
    val dataList1 = arrayListOf<TiktokBean>()

    /**
     * Both state holders start at -1 and are published through OperationEvent in init, so code
     * elsewhere can post changes here; each new instance replaces the shared references.
     */
    var mainDramaState = MutableLiveData<Int>().init(-1)
    var mainDramaLikeState = MutableLiveData<Int>().init(-1)

    init {
        // 订阅通知（改变状态）
        OperationEvent.mainDramaChanged = mainDramaState
        OperationEvent.mainDramaLikeChanged = mainDramaLikeState
    }

    /**
     * The recommend list is always requested with 2, whatever type is passed. UI operations stay
     * disabled from the start of the call until the newest request finishes.
     */
    fun getData(type: Int, onResult: (result: Boolean) -> Unit) {
        operationAble.value = false
        // Only one recommend request runs at a time; starting a new one cancels the previous one
        // first.
        requestJob?.cancel()
        requestJob = launchUI {
            try {
                val list = withContext(Dispatchers.IO) {
                    val response = repository.getMainRecommendedList(2)

                    if (response.isSuccess()) {
                        val source = response.source()
                        if (source != null) {
                            val decryptAes = AesEncryptUtils.decryptAes(source)
                            Logger.t("-NET-").i(decryptAes)
                            val list: List<DramaMainRecommendResponseBean>? =
                                Gson().fromJson(
                                    decryptAes,
                                    object : TypeToken<List<DramaMainRecommendResponseBean>>() {}.type
                                )
                            // A body that parses to null is treated as an empty list, so
                            // handleData runs and appends nothing.
                            return@withContext list ?: arrayListOf()
                        }
                    } else {
                        throw ResponseThrowable(response.code(), response.msg())
                    }

                    // A successful response with no source yields null: handleData is skipped, but
                    // onResult still reports true.
                    return@withContext null
                }
                if (list != null) {
                    handleData(list)
                }
                onResult(true)
            } catch (e: Throwable) {
                // Any error reports false, including ResponseThrowable and decrypt or parse
                // errors. Because Throwable is caught, so is the CancellationException a cancelled
                // earlier request gets when a newer call replaces it.
                onResult(false)
            } finally {
                // Only the job that is still current re-enables operations, so a cancelled older
                // job cannot turn them back on while a newer request is in flight.
                if (requestJob === coroutineContext[Job]) {
                    operationAble.value = true
                }
            }
        }

    }

    /**
     * Converts each non-null response item into a TiktokBean and appends the batch to dataList1 in
     * response order.
     */
    private fun handleData(data: List<DramaMainRecommendResponseBean>) {

        val list: ArrayList<DramaMainRecommendResponseBean> = arrayListOf()
        val hotRecommendBeanList: ArrayList<TiktokBean> = arrayListOf()
        var num = 0

        data.forEach {
            // Counted before the null check, so num is the item's 1-based position in the raw
            // response; for [a, null, b], a gets 1 and b gets 3.
            num++

            if (it != null) {
                list.add(it)

                val hotRecommendBean = TiktokBean().also { bean ->
                    bean.num = num
                    bean.title = it.vidName

                    // 接口返回时使用接口值
                    val totalNum = it.totalNum
                    if (totalNum != null) {
                        bean.totalNum = totalNum
                    }

                    bean.vidDescribe = it.vidDescribe

                    bean.cover = it.coverUrl

                    // Missing numeric fields fall back to 0 here and below, except categoryType,
                    // which falls back to 1.
                    bean.videoSource = it.videoSource ?: 0

                    bean.thirdPartyVideoId = it.thirdPartyVideoId ?: 0

                    bean.videoPlayUrl = it.firstPlayUrl

                    // 子集列表播放状态
                    bean.unlocked = true

                    bean.isFree = true

                    // 播放ID
                    bean.playId = it.firstPlayId.toString()

                    bean.videoId = it.vidId ?: 0

                    // After this line, totalNum holds the server value, or 0 when the server omits
                    // it.
                    bean.totalNum = it.totalNum ?: 0

                    // Only a value of exactly 1 counts as true; 0, 2 or a missing value all give
                    // false.
                    bean.isCollect = (it.isCollect ?: 0).toInt() == 1
                    bean.isLike = (it.isLike ?: 0).toInt() == 1

                    bean.labelOne = it.labelOne ?: 0

                    bean.categoryId = it.categoryId ?: 0

                    bean.collectCount = it.collectNums ?: 0

                    bean.likeCount = it.likeNums ?: 0

                    bean.categoryName = it.categoryName ?: ""
                    bean.categoryType = it.level ?: 1
                    // A category is shown only when it has a non-empty name and a positive id; a
                    // name with id 0 gives false.
                    bean.hasCategory =
                        bean.categoryName.isNotEmpty() && bean.categoryId > 0

                    // Always points at the first subtitle file under the content id, for example
                    // cpId 57 gives "/57/1.srt".
                    bean.subtitleUrl = "/" + (it.cpId) + "/1.srt"
                }

                hotRecommendBeanList.add(hotRecommendBean)
            }

        }

        dataList1.addAll(hotRecommendBeanList)
    }

    /**
     * This action and the four below it call back only when id is positive; otherwise the callback
     * is never invoked. None of them uses requestJob, so getData does not cancel them.
     */
    fun saveRecommendHistory(function: (result: Boolean) -> Unit) {
        if (id.get(0) > 0) {
            launchUI {
                try {
                    withContext(Dispatchers.IO) {
                        val response =
                            repository.saveRecommendHistory(id.get(0), 2)
                        if (response.isSuccess()) {
                            val source = response.source()
                            if (source != null) {
                                val decryptAes = AesEncryptUtils.decryptAes(source)
                                Logger.t("-NET-").i(decryptAes)
                                // The parsed body is discarded; success depends only on the call
                                // not throwing.
                                return@withContext Gson().fromJson(decryptAes, Any::class.java)
                            }
                        } else {
                            throw ResponseThrowable(
                                response.code(),
                                response.msg()
                            )
                        }
                        return@withContext null
                    }
                    // Also reached when the response succeeds without a source.
                    function(true)
                } catch (e: Throwable) {
                    function(false)
                }
            }
        }
    }

    /**
     * Follows the same guard and success rule as saveRecommendHistory, sending only the current
     * id.
     */
    fun addToPlayList(index: Int, function: (result: Boolean) -> Unit) {
        if (id.get(0) > 0) {
            launchUI {
                try {
                    withContext(Dispatchers.IO) {
                        val response = repository.addToPlayList(id.get(0))
                        if (response.isSuccess()) {
                            val source = response.source()
                            if (source != null) {
                                val decryptAes = AesEncryptUtils.decryptAes(source)
                                Logger.t("-NET-").i(decryptAes)
                                return@withContext Gson().fromJson(decryptAes, Any::class.java)
                            }
                        } else {
                            throw ResponseThrowable(
                                response.code(),
                                response.msg()
                            )
                        }
                        return@withContext null
                    }
                    function(true)
                } catch (e: Throwable) {
                    function(false)
                }
            }
        }
    }

    /**
     * Removes the current drama from the playlist; follows the same guard and success rule as
     * saveRecommendHistory.
     */
    fun delFromPlayList(index: Int, onResult: (result: Boolean) -> Unit) {
        if (id.get(0) > 0) {
            launchUI {
                try {
                    withContext(Dispatchers.IO) {
                        val response =
                            repository.delFromPlayList(id.get(0))
                        if (response.isSuccess()) {
                            val source = response.source()
                            if (source != null) {
                                val decryptAes = AesEncryptUtils.decryptAes(source)
                                Logger.t("-NET-").i(decryptAes)
                                return@withContext Gson().fromJson(decryptAes, Any::class.java)
                            }
                        } else {
                            throw ResponseThrowable(
                                response.code(),
                                response.msg()
                            )
                        }
                        return@withContext null
                    }
                    onResult(true)
                } catch (e: Throwable) {
                    onResult(false)
                }
            }
        }
    }

    /**
     * Adds a like for the current drama; follows the same guard and success rule as
     * saveRecommendHistory.
     */
    fun addVideoLike(index: Int, onResult: (result: Boolean) -> Unit) {
        if (id.get(0) > 0) {
            launchUI {
                try {
                    withContext(Dispatchers.IO) {
                        val response =
                            repository.addVideoLike(id.get(0))
                        if (response.isSuccess()) {
                            val source = response.source()
                            if (source != null) {
                                val decryptAes = AesEncryptUtils.decryptAes(source)
                                Logger.t("-NET-").i(decryptAes)
                                return@withContext Gson().fromJson(decryptAes, Any::class.java)
                            }
                        } else {
                            throw ResponseThrowable(
                                response.code(),
                                response.msg()
                            )
                        }
                        return@withContext null
                    }
                    onResult(true)
                } catch (e: Throwable) {
                    onResult(false)
                }
            }
        }
    }

    /**
     * Removes the like for the current drama; follows the same guard and success rule as
     * saveRecommendHistory.
     */
    fun delVideoLike(index: Int, onResult: (result: Boolean) -> Unit) {
        if (id.get(0) > 0) {
            launchUI {
                try {
                    withContext(Dispatchers.IO) {
                        val response =
                            repository.delVideoLike(id.get(0))
                        if (response.isSuccess()) {
                            val source = response.source()
                            if (source != null) {
                                val decryptAes = AesEncryptUtils.decryptAes(source)
                                Logger.t("-NET-").i(decryptAes)
                                return@withContext Gson().fromJson(decryptAes, Any::class.java)
                            }
                        } else {
                            throw ResponseThrowable(
                                response.code(),
                                response.msg()
                            )
                        }
                        return@withContext null
                    }
                    onResult(true)
                } catch (e: Throwable) {
                    onResult(false)
                }
            }
        }
    }

    /**
     * Unlike the actions above, this does not check id before sending it. The details are fetched
     * but not returned; the callback gets only the position or -1.
     */
    fun getVideoDetails(curPos: Int, onResult: (type: Int) -> Unit) {
        launchUI {
            try {
                withContext(Dispatchers.IO) {
                    // curPos is 0-based and the episode number sent is 1-based, so curPos 0
                    // requests episode 1.
                    val response =
                        repository.getVideoDetails(id.get(0), curPos + 1)
                    if (response.isSuccess()) {
                        val source = response.source()
                        if (source != null) {
                            val decryptAes = AesEncryptUtils.decryptAes(source)
                            Logger.t("-NET-").i(decryptAes)
                            val drama: DramaSeriesInfoResponseBean? =
                                Gson().fromJson(decryptAes, DramaSeriesInfoResponseBean::class.java)
                            return@withContext drama
                        }
                    } else {
                        throw ResponseThrowable(
                            response.code(),
                            response.msg()
                        )
                    }
                    return@withContext null
                }
                // Echoes the requested position on success, so the caller can tell which request
                // finished.
                onResult(curPos)
            } catch (e: Throwable) {
                onResult(-1)
            }
        }
    }

    /**
     * The id parameter shadows the id LiveData, so this looks up any drama, always asking for
     * episode 1.
     */
    fun getUrl(id: Int, onResult: (type: String) -> Unit) {
        launchUI {
            try {
                withContext(Dispatchers.IO) {
                    val response = repository.getVideoDetails(id, 1)
                    if (response.isSuccess()) {
                        val source = response.source()
                        if (source != null) {
                            val decryptAes = AesEncryptUtils.decryptAes(source)
                            Logger.t("-NET-").i(decryptAes)
                            val response: DramaSeriesInfoResponseBean? =
                                Gson().fromJson(decryptAes, DramaSeriesInfoResponseBean::class.java)
                            return@withContext response
                        }
                    } else {
                        throw ResponseThrowable(
                            response.code(),
                            response.msg()
                        )
                    }
                    return@withContext null
                }.let { onResult(it?.playUrl.orEmpty()) }
            } catch (e: Throwable) {
                // Failure yields the same empty string as a missing playUrl, so callers cannot
                // tell the two cases apart.
                onResult("")
            }
        }
    }

}
