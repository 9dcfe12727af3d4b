/*
 * Holds the state of one drama's player screen and sends its server calls for account and ad
 * settings, play and watch records, likes, the playlist, the wish list and checkout. Most requests
 * follow one pattern inside launchUI: call DramaRepository on Dispatchers.IO, decrypt a non-null
 * source with AesEncryptUtils and log it, or throw ResponseThrowable on failure, which skips the
 * callback after withContext. Several requests go through play, a cast to DramaPlayViewModel that
 * throws ClassCastException for any other subclass. Each construction assigns mBuySuccess and
 * mShowDia to OperationEvent.
 */
package com.melbenix.drama.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.businesslayerlib.global.event.OperationEvent
import com.melbenix.config.tool.get
import com.melbenix.config.tool.init
import com.melbenix.drama.base.TiktokBean
import com.melbenix.drama.model.DramaRepository
import com.melbenix.model.drama.ConfigInfoBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.base.BaseViewModel
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

abstract class BaseDramaPlayViewModel(
    protected val videoId: Int,
    internal val repository: DramaRepository
) : BaseViewModel() {
    var aMemberUsersCanSkipToWatch = "0"
    var adShowEpisode = 0
    var language = "0"
    /**
     * These defaults stay until getUserAdData parses a body, which then replaces errType,
     * showAdTimes, maxNEpisode and adShowEpisode together.
     */
    var showAdTimes = 0
    var maxNEpisode = 8
    var cpId1 = ""
    var categoryType = 0
    var categoryId = 0
    var hasCategory = false
    var name = ""
    var cover = ""
    var categoryName = ""
    var totalNum: Int = 0
    var errType: Int = 0

    var payIndex = 0
    var exitType = MutableLiveData<Int>().init(0)
    val mBuySuccess = MutableLiveData<Boolean>().init(false)
    val mShowDia = MutableLiveData<Boolean>().init(false)
    val unlockDataList = arrayListOf<String>()

    val likeNum = MutableLiveData<Int>().init(0)
    val addNum = MutableLiveData<Int>().init(0)
    val mCurPos = MutableLiveData<Int>().init(0)

    var isVideoFree = 0
    var isAllFree = 0
    var trailerUrl = ""
    var trailerSrtUrl = ""
    /**
     * Read once at construction, so later changes to AccountBean.vipType do not reach this field.
     */
    var initVipType = AccountBean.vipType
    var configInfoList: List<ConfigInfoBean>? = null
    /**
     * Indexed by the value of mCurPos, so that position must stay inside this list whenever
     * updateEpisodeRecord runs.
     */
    val dataList = arrayListOf<TiktokBean>()
    var isLike = false
    var isAdd = false

    /** The player's view model (the one subclass), which the split-out request parts take. */
    private val play get() = this as DramaPlayViewModel


    init {
        OperationEvent.buySuccess = mBuySuccess
        OperationEvent.mShowDia = mShowDia
    }

    /**
     * The subclass performs the purchase and reports a success flag with a message.
     */
    abstract fun addBuyPlay(onResult: (Boolean, String) -> Unit)

    /**
     * Like addBuyPlay, but the purchase covers the episode range given by startEpisode and
     * endEpisode.
     */
    abstract fun addBuyPlayDuoJi(
        startEpisode: Int,
        endEpisode: Int,
        onResult: (Boolean, String) -> Unit
    )

    /**
     * 子类可返回true以跳过播放记录上报
     */
    protected open fun shouldSkipPlaybackRecord(): Boolean = false

    /**
     * 上报当前剧集的播放进度
     */
    fun updateEpisodeRecord(time: Long, onResult: (Boolean) -> Unit){
        // When a subclass skips, onResult is never called, so callers must not wait on it.
        if (shouldSkipPlaybackRecord()) return
        // Stops the index read below from throwing on an empty list.
        if (dataList.isNullOrEmpty()) return
        // The time is stored locally before the upload, so it stays even if the request fails.
        dataList[mCurPos.get(0)].lookTime = time
        launchUI {
            withContext(Dispatchers.IO) {
                val params: RecordBean =
                    RecordBean(videoId.toString(), lastEpisodeId = mCurPos.value?.plus(1) ?: 0, lastEpisodeTime = (time/1000).toString())
                val response = repository.playRecord(params)
                if (response.isSuccess()) {
                    val source = response.source()
                    if (source != null) {
                        val decryptAes = AesEncryptUtils.decryptAes(source)
                        Logger.t("-NET-").i(decryptAes)
                        val result = Gson().fromJson(decryptAes, Any::class.java)
                    }
                } else {
                    // Throwing out of withContext skips onResult below, so the callback only ever
                    // receives true.
                    throw ResponseThrowable(response.code(), response.msg())
                }
            }
            onResult(true)
        }
    }

    //上报播放记录
    fun uploadLookRecords(vId: Int, onResult: (Boolean) -> Unit) {
        if (shouldSkipPlaybackRecord()) return
        launchUI {
            withContext(Dispatchers.IO) {
                // Pairs this drama's videoId with the vId passed in by the caller.
                val params: LookRecordBean = LookRecordBean(videoId, vId)
                val response = repository.lookRecordBean(params)
                if (response.isSuccess()) {
                    val source = response.source()
                    if (source != null) {
                        val decryptAes = AesEncryptUtils.decryptAes(source)
                        Logger.t("-NET-").i(decryptAes)
                        val result = Gson().fromJson(decryptAes, Any::class.java)
                    }
                } else {
                    throw ResponseThrowable(response.code(), response.msg())
                }
            }
            onResult(true)
        }
    }

    /**
     * Reads every key of a flat JSON object with getInt. For example, {"a":1,"b":2} gives a to 1
     * and b to 2. A value that cannot be read as a number makes JSONException escape.
     */
    private fun jsonToIntMap(jsonString: String): Map<String, Int> {
        val jsonObject = JSONObject(jsonString)
        return jsonObject.keys().asSequence().associateWith { key ->
            jsonObject.getInt(key)
        }
    }

    fun addToPlayList(onResult: (Boolean) -> Unit){
        // The same onResult fills both callback slots, so one lambda receives both outcomes
        // through its Boolean.
        launchUI(AddToPlayListLaunch(this, false, play, onResult, onResult))
    }
    fun delFromPlayList(onResult: (Boolean) -> Unit){
        launchUI { play.delFromPlayListLaunch(false, onResult, onResult) }
    }
    fun addVideoLike(onResult: (Boolean) -> Unit){
        launchUI { launchAddVideoLike(false, play, onResult, onResult) }
    }
    fun delVideoLike(onResult: (Boolean) -> Unit){
        launchUI {
            // The success and failure handlers come from play. The third, empty lambda adds
            // nothing.
            handleException({ play.delVideoLikeSuccess(onResult) }, { play.delVideoLikeFailure(it, onResult) }, {})
        }
    }
    fun addToWishList(onResult: (Boolean) -> Unit){
        launchUI {
            withContext(Dispatchers.IO) {
                // Only the drama's videoId is sent, and the body is decrypted and logged but does
                // not change this view model's state.
                val response = repository.addToWishList(videoId)
                if (response.isSuccess()) {
                    val source = response.source()
                    if (source != null) {
                        val decryptAes = AesEncryptUtils.decryptAes(source)
                        Logger.t("-NET-").i(decryptAes)
                        val result = Gson().fromJson(decryptAes, Any::class.java)
                    }
                } else {
                    throw ResponseThrowable(response.code(), response.msg())
                }
            }
            onResult(true)
        }
    }
    /**
     * No callback is taken, so the caller never learns the outcome. Any failure goes only to
     * launchUI's own handling.
     */
    fun initiateCheckout( ){
        launchUI {
            withContext(Dispatchers.IO) {
                val params:InitiateCheckoutBean = InitiateCheckoutBean(value = 1.00,currency = "1.00", videoId = videoId)
                val response = repository.initiateCheckout(params)
                if (response.isSuccess()) {
                    val source = response.source()
                    if (source != null) {
                        val decryptAes = AesEncryptUtils.decryptAes(source)
                        Logger.t("-NET-").i(decryptAes)
                        val result = Gson().fromJson(decryptAes, Any::class.java)
                    }
                } else {
                    throw ResponseThrowable(response.code(), response.msg())
                }
            }
        }
    }
    fun uploadTaskWatchTimesRecords(taskId: String,watchTime :String, onResult: (Boolean) -> Unit){
        launchUI {
            withContext(Dispatchers.IO) {
                val params: TaskRecordBean
                // An empty watchTime uses the one-argument constructor, so the request carries no
                // watch time of its own.
                if (watchTime.isNotEmpty()) {
                    params = TaskRecordBean(taskId, watchTime)
                } else {
                    params = TaskRecordBean(taskId)
                }
                val response = repository.taskRecordBean(params)
                if (response.isSuccess()) {
                    val source = response.source()
                    if (source != null) {
                        val decryptAes = AesEncryptUtils.decryptAes(source)
                        Logger.t("-NET-").i(decryptAes)
                        val result = Gson().fromJson(decryptAes, Any::class.java)
                    }
                } else {
                    throw ResponseThrowable(response.code(), response.msg())
                }
            }
            onResult(true)
        }
    }

    fun getUserAdData(onResult: (Boolean) -> Unit){
        // A failed ad config reports false, as userAdDataError does, so the player still starts.
        launchUI({ onResult(false) }) {
            withContext(Dispatchers.IO) {
                val response = repository.getUserAdConfig()
                if (response.isSuccess()) {
                    val source = response.source()
                    if (source != null) {
                        val decryptAes = AesEncryptUtils.decryptAes(source)
                        Logger.t("-NET-").i(decryptAes)
                        val result = Gson().fromJson(decryptAes, UserAdConfigBean::class.java)
                        // The fields are only overwritten when the body parsed. Otherwise the
                        // earlier values stay, for example the default maxNEpisode of 8.
                        // adShowEpisode gates DramaPlay2Activity's interstitial.
                        if (result != null) {
                            errType = result.errType
                            showAdTimes = result.data.showAdTimes
                            maxNEpisode = result.data.maxNEpisode
                            adShowEpisode = result.data.adShowEpisode
                        }
                    }
                } else {
                    // The error path ends before onResult(true), leaving the launchUI error lambda
                    // to report false.
                    throw ResponseThrowable(response.code(), response.msg())
                }
            }
            onResult(true)
        }
    }

    fun getUserAccountInfo(onResult: () -> Unit){
        launchUI {
            // The loading and the call to onResult both happen in loadUserAccountInfo.
            loadUserAccountInfo(repository, onResult)
        }
    }

    fun getResultData(vId: Int,nepisodes: List<Int>,onResult: (Boolean) -> Unit ){
        launchUI {
            // The vId argument is sent as quality, and the request's vId field carries this view
            // model's videoId.
            val response = repository.getPlayUrl(GetPlayUrlRequest(
                vId = videoId,
                quality = vId,
                nepisodes = nepisodes,
            ))
            // Success depends only on the source being non-null. isSuccess is not checked here,
            // and the URLs are not kept.
            if (response.source() != null){
                onResult(true)
            }else{
                onResult(false)
            }
        }
    }

    /**
     * The three coroutines are launched independently and have no fixed order.
     * onMultiEpisodeEnabled runs when the multi-episode switch is "1"; the third loads the
     * members' skip-ahead setting (aMemberUsersCanSkipToWatch).
     */
    fun getUserConstant(context: Context,onMultiEpisodeEnabled :() -> Unit){
        launchUI {
            UserConstantLoader(this@BaseDramaPlayViewModel, context).load()
        }
        launchUI {
            UserConstantStore(this@BaseDramaPlayViewModel, context, onMultiEpisodeEnabled)()
        }
        // This third coroutine runs through play, so it needs the DramaPlayViewModel subclass.
        launchUI { play.getUserConstantWithHandler(false) }
        // isVideoFree, isAllFree and trailerUrl come with the drama info (applyDramaInfo).
    }

    fun getAdUnlockData(onResult: (Int,Int) -> Unit){
        // The day's ad unlocks (left, total); a failed request leaves the counters as they are.
        launchUI { getAdUnlockDataLaunch(false, play, onResult) { _, _ -> } }
    }

}
