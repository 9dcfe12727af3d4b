/*
 * Turns the drama screens' calls into request bodies for DramaService and keeps two small pieces
 * of local state in the key-value store. Most methods build a map of named parameters with body,
 * or flatten a request bean into a map with toBody, and return the service's response untouched.
 * getPlayList is the one network call that also writes: on success it caches the drama's add
 * count, which getLibraryNumForDramaId reads back later. Search history never touches the network;
 * the four search-record methods read, edit and rewrite one JSON list.
 */
package com.melbenix.drama.model

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.businesslayerlib.tool.toRequestBody
import com.melbenix.config.tool.keyvalue.KeyValueMgr
import com.melbenix.drama.viewmodel.GetPlayUrlRequest
import com.melbenix.drama.viewmodel.InitiateCheckoutBean
import com.melbenix.drama.viewmodel.LookRecordBean
import com.melbenix.drama.viewmodel.RecordBean
import com.melbenix.drama.viewmodel.TaskRecordBean
import com.melbenix.model.drama.DramaInfoResponseBean
import com.melbenix.network.base.BaseRepository
import com.melbenix.network.base.handlerAESResponse

/**
 * Each method posts one map through DramaService, like UserCenterRepository. Request beans are
 * sent with their own field names as the keys.
 */
class DramaRepository(
    private val service: DramaService,
    private val kvMgr: KeyValueMgr
) : BaseRepository() {

    /**
     * With no pairs this sends an empty map, which the parameterless calls such as getUserAdConfig
     * use.
     */
    private fun body(vararg pairs: Pair<String, Any>) = hashMapOf(*pairs).toRequestBody()

    /**
     * Round-trips the bean through JSON so its field names become the map keys. Gson skips null
     * fields by default and reads untyped numbers as Double, so an Int field 3 sits in the map as
     * 3.0 before toRequestBody serializes it.
     */
    private fun Any.toBody() = Gson().fromJson<HashMap<String, Any>>(
        Gson().toJson(this), object : TypeToken<HashMap<String, Any>>() {}.type
    ).toRequestBody()

    suspend fun getMainRecommendedList(type: Int) = service.getMainRecommendedList(body("type" to type))

    suspend fun saveRecommendHistory(videoId: Int, type: Int) =
        service.saveRecommendHistory(body("videoId" to videoId, "type" to type))

    suspend fun addToPlayList(videoId: Int) = service.addToPlayList(body("videoId" to videoId))

    suspend fun delFromPlayList(videoId: Int) = service.delFromPlayList(body("videoId" to videoId))

    suspend fun addVideoLike(videoId: Int) = service.addVideoLike(body("videoId" to videoId))

    suspend fun delVideoLike(videoId: Int) = service.delVideoLike(body("videoId" to videoId))

    /** nepisodes is the 1-based episode number. */
    suspend fun getVideoDetails(videoIds: Int, nepisodes: Int) =
        service.getVideoDetails(body("videoId" to videoIds, "nEpisode" to nepisodes))

    suspend fun addBuyPlay(videoIds: Int, nepisodes: Int) =
        service.addBuyPlay(body("videoId" to videoIds, "nEpisode" to nepisodes))

    /**
     * The list goes under the plural key nEpisodes, unlike the single nEpisode of addBuyPlay, and
     * the response carries a Boolean.
     */
    suspend fun addBuyPlayDuoJi(videoIds: Int, nepisodes: List<Int>) =
        service.addBuyPlayDuoJi(body("videoId" to videoIds, "nEpisodes" to nepisodes))

    /** The drama and its episodes; keeps the drama's add count for getLibraryNumForDramaId. */
    suspend fun getPlayList(id: Int, type: Int) = service.getPlayList(body("videoId" to id, "type" to type)).also {
        // The cache is updated only by a successful response with a non-null collectNums, under a
        // key such as libraryNum42 for id 42; a count of 12000 is stored as 12. Otherwise the
        // previous value stays. In every case, also hands back the original response.
        if (it.isSuccess()) it.handlerAESResponse<DramaInfoResponseBean>()?.collectNums?.let { n -> kvMgr.put("libraryNum$id", n / 1000) }
    }

    /**
     * playRecord, lookRecordBean, taskRecordBean and initiateCheckout all go through toBody, so
     * renaming a bean field changes the key the server receives.
     */
    suspend fun playRecord(params: RecordBean) = service.playRecord(params.toBody())

    suspend fun lookRecordBean(params: LookRecordBean) = service.uploadLookRecords(params.toBody())

    suspend fun taskRecordBean(params: TaskRecordBean) = service.uploadTaskWatchTimesRecords(params.toBody())

    suspend fun initiateCheckout(params: InitiateCheckoutBean) = service.initiateCheckout(params.toBody())

    suspend fun addToWishList(videoId: Int) = service.addToWishList(body("videoId" to videoId))

    suspend fun getUserAdConfig() = service.getUserAdConfig(body())

    /** Unlocks the episodes after a rewarded ad. */
    suspend fun getPlayUrl(req: GetPlayUrlRequest) = service.adUnlockPlay(req.toBody())

    /** The discover cards of a home tab; channel is the caller's cached copy and is not sent. */
    suspend fun getDiscoverList(channel: String, mContext: Context, prompFlag: Any?, pageSize: Int, page: Int, tabId: Int = 1) =
        service.getTabRecommendList(body("tabId" to tabId, "pageNum" to page, "pageSize" to pageSize))

    /** More items of one recommendation card. */
    suspend fun getDiscoverList2(prompFlag: Any?, pageSize: Int, page: Int, recommendId: Long = 0) =
        service.getTabSubRecommendList(body("recommendId" to recommendId, "pageNum" to page, "pageSize" to pageSize))

    /**
     * Same endpoint and keys as getDiscoverList, but without its unused context and flag arguments
     * or its default tabId of 1.
     */
    suspend fun getTabRecommendList(tabId: Int, page: Int, size: Int) =
        service.getTabRecommendList(body("tabId" to tabId, "pageNum" to page, "pageSize" to size))

    /**
     * Same request as getDiscoverList2, except that recommendId has no default of 0 here.
     */
    suspend fun getTabSubRecommendList(recommendId: Long, page: Int, size: Int) =
        service.getTabSubRecommendList(body("recommendId" to recommendId, "pageNum" to page, "pageSize" to size))

    /**
     * Shares getUserRecords2 with getHistoryList. This one filters by videoType rather than
     * startTime and lets the caller choose the page.
     */
    suspend fun getUserRecords(pageNum: Int, pageSize: Int, videoType: Int) =
        service.getUserRecords2(body("pageNum" to pageNum, "pageSize" to pageSize, "videoType" to videoType))

    suspend fun adUnlockInfo() = service.adUnlockInfo(body())

    /** A server constant: the map names it under "key". */
    suspend fun queryUserConstant(map: HashMap<String, Any>) = service.getUserConstant(map.toRequestBody())

    /** Episode 1 of a drama, for the list preview. */
    suspend fun getVideos(id: Int) = service.getVideos(body("videoId" to id))

    /** The first page of the watch history, for the discover row. */
    suspend fun getHistoryList(mContext: Context, startTime: Int, prompFlag: Any?) =
        service.getUserRecords2(body("pageNum" to 1, "pageSize" to 10, "startTime" to startTime))

    /**
     * skus2 is sent under subSkus, and mContext is not sent. The keys c_ver and system_version are
     * used as they stand.
     */
    suspend fun getshuaxindingdan(
        packageName: String, skus: List<String>, skus2: List<String>, c_ver: String,
        system_version: String, purchaseToken: String, mContext: Context
    ) = service.refreshOrder(
        body(
            "packageName" to packageName, "skus" to skus, "subSkus" to skus2, "c_ver" to c_ver,
            "system_version" to system_version, "purchaseToken" to purchaseToken
        )
    )

    /** Same body as UserCenterRepository.checkOrderPay. */
    suspend fun checkOrderPay(productId: String, orderType: String, orderId: String, outOrderId: String, payToken: String?) =
        service.checkOrderPay(
            body(
                "orderNo" to orderId, "orderId" to outOrderId, "orderType" to orderType, "orderPay" to 1,
                "productId" to productId, "token" to (payToken ?: ""), "gainUserId" to AccountBean.userId
            )
        )

    /**
     * Answers with a Boolean result, as quxiaodingyue does.
     */
    suspend fun dingyue(videoID: Int) = service.subscribe(body("videoId" to videoID))

    suspend fun quxiaodingyue(videoID: Int) = service.unsubscribe(body("videoId" to videoID))

    /**
     * videoId and nEpisode go out as strings here, while the other calls send them as numbers.
     */
    suspend fun reportSubtitle(
        videoId: String, nEpisode: String, playId: String, videoName: String, reportType: Int, reportTimeStamp: Long
    ) = service.reportSubtitle(
        body(
            "videoId" to videoId, "nEpisode" to nEpisode, "playId" to playId, "videoName" to videoName,
            "reportType" to reportType, "reportTimeStamp" to reportTimeStamp
        )
    )

    /** How many thousand users added the drama, as its last loaded info said. */
    fun getLibraryNumForDramaId(videoId: Int): Int = kvMgr.get("libraryNum$videoId", 0) ?: 0

    /**
     * Like the two calls after it, this sends an empty map; the response type is fixed by
     * DramaService.
     */
    suspend fun getUserConductInfo() = service.getUserConductInfo(body())

    suspend fun getUserAccountInfo() = service.getUserAccountInfo(body())

    suspend fun getRechargeType() = service.getRechargeType(body())

    suspend fun getRechargeList(rechargeType: Int) = service.getRechargeList(body("rechargeType" to rechargeType))

    /**
     * The search text goes under the key "key", the same key getMatchingSearchList uses.
     */
    suspend fun getDramaSearchList(key: String, page: Int, size: Int) =
        service.getDramaSearchList(body("key" to key, "pageNum" to page, "pageSize" to size))

    suspend fun getMatchingSearchList(text: String) = service.getMatchingSearchList(body("key" to text))

    suspend fun getSearchRecommend() = service.getSearchRecommend(body())

    /** The multi-episode price rates (JSON: episode count to rate). */
    suspend fun getUserConstant() = queryUserConstant(hashMapOf("key" to "MULTI_EPISODE_PURCHASE_DISCOUNT"))

    /** Whether multi-episode unlocking is on ("1"). */
    suspend fun getUserConstant2() = queryUserConstant(hashMapOf("key" to "MULTI_EPISODE_UNLOCK_SWITCH"))

    /** This device's search history, newest first. */
    fun findSearchRecords(): List<String> =
        Gson().fromJson<List<String>>(kvMgr.get("searchRecords", "[]"), object : TypeToken<List<String>>() {}.type)

    /**
     * Puts text first and removes its earlier copy, so a list of "a","b" plus "b" becomes "b","a".
     * The list has no length limit.
     */
    fun addSearchRecord(text: String) = saveSearchRecords(listOf(text) + (findSearchRecords() - text))

    /**
     * minus drops only the first match; addSearchRecord keeps entries unique, so that match is the
     * only one.
     */
    fun deleteSearchRecord(text: String) = saveSearchRecords(findSearchRecords() - text)

    /**
     * Writes an empty JSON list rather than removing the key, so findSearchRecords then returns an
     * empty list.
     */
    fun deleteAllSearchRecords() = saveSearchRecords(emptyList())

    /**
     * Every change rewrites the whole list as one JSON string under searchRecords.
     */
    private fun saveSearchRecords(list: List<String>) = kvMgr.put("searchRecords", Gson().toJson(list))
}
