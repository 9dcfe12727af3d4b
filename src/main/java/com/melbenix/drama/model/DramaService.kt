/*
 * Declares the Retrofit endpoints the repository calls, each a suspend POST whose single
 * RequestBody argument is built by DramaRepository. The paths have no leading slash, so Retrofit
 * resolves them against the base URL's path. The declared result type decides what is decoded:
 * most use NetResult<Any> and leave the payload for the caller to decode, while a few name a
 * concrete bean, a Boolean or a paged NetPageResult. As suspend functions they return the decoded
 * body directly, and a non-2xx HTTP status reaches the caller as an exception.
 */
package com.melbenix.drama.model

import com.melbenix.drama.base.TiktokBean
import com.melbenix.model.drama.DramaAdUnlockInfoResponseBean
import com.melbenix.model.drama.SearchHotItemResponseBean
import com.melbenix.model.drama.SearchMatchingItemResponseBean
import com.melbenix.model.drama.SearchResultItemResponseBean
import com.melbenix.model.drama.VideoBriefResponseBean
import com.melbenix.model.usercenter.BalanceInfoResponseBean
import com.melbenix.model.usercenter.ContantBena
import com.melbenix.model.usercenter.RechargeInfoResponseBean
import com.melbenix.model.usercenter.UserConductResponseBean
import com.melbenix.network.NetPageResult
import com.melbenix.network.NetResult
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/** The drama requests: one JSON POST each, answered with the encrypted envelope. */
interface DramaService {
    @POST("videoInfo/getMainRecommendedList") suspend fun getMainRecommendedList(@Body body: RequestBody): NetResult<Any>
    @POST("videoInfo/saveRecommendHistory") suspend fun saveRecommendHistory(@Body body: RequestBody): NetResult<Any>
    @POST("videoInfo/addToPlayList") suspend fun addToPlayList(@Body body: RequestBody): NetResult<Any>
    @POST("videoInfo/delFromPlayList") suspend fun delFromPlayList(@Body body: RequestBody): NetResult<Any>
    @POST("videoInfo/addVideoLike") suspend fun addVideoLike(@Body body: RequestBody): NetResult<Any>
    @POST("videoInfo/delVideoLike") suspend fun delVideoLike(@Body body: RequestBody): NetResult<Any>
    @POST("videoInfo/getVideoDetails") suspend fun getVideoDetails(@Body body: RequestBody): NetResult<Any>
    /**
     * Single-episode purchase. The method name differs from the path buyEpisode, and the result is
     * untyped, unlike buyEpisodes below, which answers a Boolean.
     */
    @POST("videoInfo/buyEpisode") suspend fun addBuyPlay(@Body body: RequestBody): NetResult<Any>
    @POST("videoInfo/buyEpisodes") suspend fun addBuyPlayDuoJi(@Body body: RequestBody): NetResult<Boolean>
    /**
     * DramaRepository decodes this untyped payload as DramaInfoResponseBean to cache the add
     * count.
     */
    @POST("videoInfo/getPlayList") suspend fun getPlayList(@Body body: RequestBody): NetResult<Any>
    @POST("videoInfo/playRecord") suspend fun playRecord(@Body body: RequestBody): NetResult<Any>
    @POST("videoInfo/uploadLookRecords") suspend fun uploadLookRecords(@Body body: RequestBody): NetResult<Any>
    @POST("videoInfo/uploadTaskWatchTimesRecords") suspend fun uploadTaskWatchTimesRecords(@Body body: RequestBody): NetResult<Any>
    @POST("send/initiateCheckout") suspend fun initiateCheckout(@Body body: RequestBody): NetResult<Any>
    @POST("videoInfo/addToWishList") suspend fun addToWishList(@Body body: RequestBody): NetResult<Any>
    @POST("videoInfo/getUserAdConfig") suspend fun getUserAdConfig(@Body body: RequestBody): NetResult<Any>
    /**
     * Reached through DramaRepository.getPlayUrl, not through a repository method of the same
     * name.
     */
    @POST("videoInfo/adUnlockPlay") suspend fun adUnlockPlay(@Body body: RequestBody): NetResult<Any>
    /**
     * Returns an untyped result, while the sub-list below is paged. Each of the two is called by
     * two repository methods.
     */
    @POST("videoInfo/getTabRecommendList") suspend fun getTabRecommendList(@Body body: RequestBody): NetResult<Any>
    @POST("videoInfo/getTabSubRecommendList") suspend fun getTabSubRecommendList(@Body body: RequestBody): NetPageResult<VideoBriefResponseBean>
    @POST("videoInfo/getVideos") suspend fun getVideos(@Body body: RequestBody): NetResult<TiktokBean>
    /**
     * Serves both the paged watch history and the discover row's first page of ten.
     */
    @POST("videoInfo/getUserRecords2") suspend fun getUserRecords2(@Body body: RequestBody): NetPageResult<VideoBriefResponseBean>
    @POST("payment/refreshOrder") suspend fun refreshOrder(@Body body: RequestBody): NetResult<Any>
    @POST("payment/checkOrderPay") suspend fun checkOrderPay(@Body body: RequestBody): NetResult<Any>
    /**
     * subscribe and unsubscribe answer a Boolean and are reached through dingyue and
     * quxiaodingyue.
     */
    @POST("videoInfo/subscribe") suspend fun subscribe(@Body body: RequestBody): NetResult<Boolean>
    @POST("videoInfo/unsubscribe") suspend fun unsubscribe(@Body body: RequestBody): NetResult<Boolean>
    @POST("videoInfo/reportSubtitle") suspend fun reportSubtitle(@Body body: RequestBody): NetResult<Any>
    @POST("userInfo/getUserConductInfo") suspend fun getUserConductInfo(@Body body: RequestBody): NetResult<UserConductResponseBean>
    @POST("userInfo/getUserAccountInfo") suspend fun getUserAccountInfo(@Body body: RequestBody): NetResult<BalanceInfoResponseBean>
    @POST("payment/getRechargeType") suspend fun getRechargeType(@Body body: RequestBody): NetResult<Int>
    @POST("payment/getRechargeList") suspend fun getRechargeList(@Body body: RequestBody): NetResult<RechargeInfoResponseBean>
    @POST("videoInfo/adUnlockInfo") suspend fun adUnlockInfo(@Body body: RequestBody): NetResult<DramaAdUnlockInfoResponseBean>
    /**
     * One endpoint serves every server constant; the key in the body picks which one, as
     * getUserConstant and getUserConstant2 show.
     */
    @POST("userInfo/getUserConstant") suspend fun getUserConstant(@Body body: RequestBody): NetResult<ContantBena>
    /**
     * The path search maps to getDramaSearchList. Its result is paged, while searchMatching and
     * searchRecommend return plain lists.
     */
    @POST("videoInfo/search") suspend fun getDramaSearchList(@Body body: RequestBody): NetPageResult<SearchResultItemResponseBean>
    @POST("videoInfo/searchMatching") suspend fun getMatchingSearchList(@Body body: RequestBody): NetResult<List<SearchMatchingItemResponseBean>>
    @POST("videoInfo/searchRecommend") suspend fun getSearchRecommend(@Body body: RequestBody): NetResult<List<SearchHotItemResponseBean>>
}
