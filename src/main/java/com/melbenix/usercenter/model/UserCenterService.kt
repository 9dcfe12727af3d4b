/*
 * Describes the user-centre HTTP API as a Retrofit interface of suspend POST calls, grouped by
 * path prefix: payment, login, userInfo, task, invite and videoInfo. Most calls take a
 * caller-built RequestBody and return NetResult for single values or NetPageResult for paged
 * lists. Four upload calls send multipart parts instead, and four feedback calls take their
 * address through @Url. Relative paths resolve against the base URL of the Retrofit instance that
 * creates the implementation, and that instance's converters turn responses into the typed
 * results.
 */
package com.melbenix.usercenter.model

import com.melbenix.model.drama.DramarRecordsResponseBean
import com.melbenix.model.drama.VideoBriefResponseBean
import com.melbenix.model.home.UserCheckInfoResponseBean
import com.melbenix.model.usercenter.BalanceAddRecordResponseBean
import com.melbenix.model.usercenter.BalanceAddRecordResponseBean2
import com.melbenix.model.usercenter.BalanceInfoResponseBean
import com.melbenix.model.usercenter.BalanceReduceRecordResponseBean
import com.melbenix.model.usercenter.CheckOrderPayInfoResponseBean
import com.melbenix.model.usercenter.ContantBena
import com.melbenix.model.usercenter.EarnRewardsExchangeResponseBean
import com.melbenix.model.usercenter.EarnRewardsSignListResponseBean
import com.melbenix.model.usercenter.EarnRewardsSignResponseBean
import com.melbenix.model.usercenter.FeedbackContentResponseBean
import com.melbenix.model.usercenter.LoginInfoResponseBean
import com.melbenix.model.usercenter.MyInviteFriendItemResponseBean
import com.melbenix.model.usercenter.QuestionAndAnswerResponseBean
import com.melbenix.model.usercenter.ReadTaskResponseBean
import com.melbenix.model.usercenter.ReceiveLoginRewardResponseBean
import com.melbenix.model.usercenter.UpdateVersionResponseBean
import com.melbenix.model.usercenter.UserConductResponseBean
import com.melbenix.model.usercenter.UserInfoResponseBean
import com.melbenix.model.usercenter.UserVipInfoResponseBean
import com.melbenix.network.NetPageResult
import com.melbenix.network.NetResult
import com.melbenix.network.base.BaseBean
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

/** The user-centre requests: one JSON POST each, answered with the encrypted envelope. */
interface UserCenterService {
    /**
     * As suspend functions with a plain return type, these calls return the converted body on a
     * 2xx status and throw HttpException otherwise, so errors reach the caller as exceptions. The
     * Any type parameter means this call has no typed payload.
     */
    @POST("payment/bindingOrderInfo") suspend fun bindingOrderInfo(@Body body: RequestBody): NetResult<Any>
    @POST("payment/cancelPayment") suspend fun cancelPayment(@Body body: RequestBody): NetResult<Any>
    /**
     * The function name and the path differ: callers use checkGoogleOrderPay, while the request
     * goes to payment/checkOrderPay.
     */
    @POST("payment/checkOrderPay") suspend fun checkGoogleOrderPay(@Body body: RequestBody): NetResult<CheckOrderPayInfoResponseBean>
    /**
     * The login group shares the login/v1 prefix, so changing that version segment means changing
     * each of these paths.
     */
    @POST("login/v1/check") suspend fun checkUserInfo(@Body body: RequestBody): NetResult<UserCheckInfoResponseBean>
    @POST("login/v1/sendMailCode") suspend fun getMailVerificationCode(@Body body: RequestBody): NetResult<Any>
    @POST("login/v1/login") suspend fun login(@Body body: RequestBody): NetResult<LoginInfoResponseBean>
    /**
     * Returns NetResult<Boolean>, so the payload is read as a boolean rather than left untyped.
     */
    @POST("login/v1/bindEmail") suspend fun bindEmail(@Body body: RequestBody): NetResult<Boolean>
    @POST("login/v1/logout") suspend fun logout(@Body body: RequestBody): NetResult<Any>
    @POST("userInfo/getUserInfo") suspend fun getUserInfo(@Body body: RequestBody): NetResult<UserInfoResponseBean>
    @POST("userInfo/getUserConductInfo") suspend fun getUserConductInfo(@Body body: RequestBody): NetResult<UserConductResponseBean>
    @POST("userInfo/getUserAccountInfo") suspend fun getUserAccountInfo(@Body body: RequestBody): NetResult<BalanceInfoResponseBean>
    @POST("userInfo/getUserConstant") suspend fun getUserConstant(@Body body: RequestBody): NetResult<ContantBena>
    @POST("userInfo/getUserVipInfo") suspend fun getUserVipInfo(@Body body: RequestBody): NetResult<UserVipInfoResponseBean>
    @Multipart @POST("userInfo/uploadImg") suspend fun uploadImg(@Part parts: List<MultipartBody.Part>): NetResult<Array<String>>
    /**
     * Sends a single part and expects one String back, whereas uploadImg above takes a list and
     * returns an array of strings.
     */
    @Multipart @POST("userInfo/uploadImgNew") suspend fun uploadImgNew(@Part part: MultipartBody.Part): NetResult<String>
    @Multipart @POST("userInfo/uploadHeadImg") suspend fun uploadHeadImg(@Part parts: List<MultipartBody.Part>): NetResult<String>
    @Multipart @POST("userInfo/uploadBgImg") suspend fun uploadBgImg(@Part parts: List<MultipartBody.Part>): NetResult<String>
    @POST suspend fun feedBack(@Url url: String, @Body body: RequestBody): NetResult<Any>
    /**
     * Paged like the other NetPageResult calls; any paging fields must travel inside the caller's
     * body, since the url and the body are the only inputs.
     */
    @POST suspend fun getFeedBackList(@Url url: String, @Body body: RequestBody): NetPageResult<FeedbackContentResponseBean>
    @POST suspend fun readFeedBack(@Url url: String, @Body body: RequestBody): NetResult<Any>
    /**
     * The unread count comes back as a plain Int payload.
     */
    @POST suspend fun getUnreadFeedBackCount(@Url url: String, @Body body: RequestBody): NetResult<Int>
    @POST("userInfo/getQuestionAndAnswerList") suspend fun getQuestionAndAnswerList(@Body body: RequestBody): NetResult<List<QuestionAndAnswerResponseBean>>
    @POST("userInfo/findAppVersion") suspend fun findAppVersion(@Body body: RequestBody): NetResult<UpdateVersionResponseBean>
    @POST("userInfo/setUserPreference") suspend fun setUserPreference(@Body body: RequestBody): NetResult<Any>
    /**
     * The three balance record lists differ by path and item type; getUserWalletRecord decodes
     * into BalanceAddRecordResponseBean2 rather than the first add-record type.
     */
    @POST("userInfo/getBalanceAddRecordList") suspend fun getBalanceAddRecordList(@Body body: RequestBody): NetPageResult<BalanceAddRecordResponseBean>
    @POST("userInfo/getUserWalletRecord") suspend fun getUserWalletRecord(@Body body: RequestBody): NetPageResult<BalanceAddRecordResponseBean2>
    @POST("userInfo/getBalanceReduceRecordList") suspend fun getBalanceReduceRecordList(@Body body: RequestBody): NetPageResult<BalanceReduceRecordResponseBean>
    @POST("task/getSignTaskList") suspend fun getSignTaskList(@Body body: RequestBody): NetResult<EarnRewardsSignListResponseBean>
    @POST("task/toTodaySign") suspend fun toTodaySign(@Body body: RequestBody): NetResult<EarnRewardsSignResponseBean>
    @POST("task/watchAdReceive") suspend fun watchAdReceive(@Body body: RequestBody): NetResult<EarnRewardsSignResponseBean>
    @POST("task/getReadReward") suspend fun getReadReward(@Body body: RequestBody): NetResult<Any>
    @POST("task/getExchangeList") suspend fun getExchangeList(@Body body: RequestBody): NetResult<EarnRewardsExchangeResponseBean>
    /**
     * Returns an Int, as getTodayReadTime and checkTaskGift do; the other task calls return a bean
     * type or Any.
     */
    @POST("task/toExchanging") suspend fun toExchanging(@Body body: RequestBody): NetResult<Int>
    @POST("invite/getMyInviteFriends") suspend fun getMyInviteFriends(@Body body: RequestBody): NetPageResult<MyInviteFriendItemResponseBean>
    @POST("invite/getReceiveAwardCount") suspend fun getReceiveAwardCount(@Body body: RequestBody): NetResult<Int>
    @POST("invite/getInviteFriendsH5Url") suspend fun getInviteFriendsH5Url(@Body body: RequestBody): NetResult<String>
    @POST("invite/inviteReceiveAward") suspend fun inviteReceiveAward(@Body body: RequestBody): NetResult<ReceiveLoginRewardResponseBean>
    @POST("task/getReadTask") suspend fun getReadTask(@Body body: RequestBody): NetResult<ReadTaskResponseBean>
    @POST("task/getTodayReadTime") suspend fun getTodayReadTime(@Body body: RequestBody): NetResult<Int>
    /**
     * BaseBean from the network package is the payload type here and in the task-completion
     * reports for the notification switch and the fans page.
     */
    @POST("task/receiveTaskReward") suspend fun receiveTaskReward(@Body body: RequestBody): NetResult<BaseBean>
    @POST("task/successOpenNotificationSwitch") suspend fun successOpenNotificationSwitch(@Body body: RequestBody): NetResult<BaseBean>
    @POST("task/uploadTaskAdLookRecords") suspend fun uploadTaskAdLookRecords(@Body body: RequestBody): NetResult<Any>
    @POST("userInfo/postInitReadPreference") suspend fun postInitReadPreference(@Body body: RequestBody): NetResult<Any>
    @POST("videoInfo/getUserLibrary") suspend fun getUserLibrary(@Body body: RequestBody): NetResult<VideoBriefResponseBean>
    /**
     * The function name leaves out Library, but the request goes to
     * videoInfo/getLibraryRecommendList.
     */
    @POST("videoInfo/getLibraryRecommendList") suspend fun getRecommendList(@Body body: RequestBody): NetResult<VideoBriefResponseBean>
    @POST("task/checkTaskGift") suspend fun checkTaskGift(@Body body: RequestBody): NetResult<Int>
    /**
     * Both record calls return paged results; getUserRecords2 decodes its items as
     * VideoBriefResponseBean instead of DramarRecordsResponseBean.
     */
    @POST("videoInfo/getUserRecords") suspend fun getUserRecords(@Body body: RequestBody): NetPageResult<DramarRecordsResponseBean>
    @POST("videoInfo/getUserRecords2") suspend fun getUserRecords2(@Body body: RequestBody): NetPageResult<VideoBriefResponseBean>
    /**
     * Deleting play records returns a String payload, while adding to or removing from the play
     * list returns Any.
     */
    @POST("videoInfo/deletePlayRecords") suspend fun deletePlayRecords(@Body body: RequestBody): NetResult<String>
    @POST("videoInfo/addToPlayList") suspend fun addToPlayList(@Body body: RequestBody): NetResult<Any>
    @POST("videoInfo/delFromPlayList") suspend fun delFromPlayList(@Body body: RequestBody): NetResult<Any>
    @POST("task/successFollowFaceBookFansPage") suspend fun successFollowFaceBookFansPage(@Body body: RequestBody): NetResult<BaseBean>
}
