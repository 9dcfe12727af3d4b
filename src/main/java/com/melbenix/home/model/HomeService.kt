/*
 * Retrofit interface for the home calls. Every method is a suspending POST whose body is a
 * prebuilt RequestBody, and each result comes back wrapped in NetResult. Paths are relative to the
 * base URL of the Retrofit instance that creates it, grouped under login, user info, task, payment
 * and video info. HomeRepository builds every body and unwraps three of these results itself.
 */
package com.melbenix.home.model

import com.melbenix.model.home.UserCheckInfoResponseBean
import com.melbenix.model.usercenter.BalanceInfoResponseBean
import com.melbenix.model.usercenter.ContantBena
import com.melbenix.model.usercenter.EarnRewardsSignListResponseBean
import com.melbenix.model.usercenter.RechargeInfoResponseBean2
import com.melbenix.model.usercenter.TabInfoResponseBean
import com.melbenix.model.usercenter.UserConductResponseBean
import com.melbenix.model.usercenter.UserInfoResponseBean
import com.melbenix.network.NetResult
import com.melbenix.network.base.BaseBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/** The home requests: one JSON POST each, answered with the encrypted envelope. */
interface HomeService {
    /**
     * Also the call behind HomeRepository.checkUserToken, which requires a successful result.
     */
    @POST("login/v1/check") suspend fun checkUserInfo(@Body body: RequestBody): NetResult<UserCheckInfoResponseBean>
    @POST("userInfo/activation") suspend fun activation(@Body body: RequestBody): NetResult<Boolean>
    @POST("userInfo/userStaining") suspend fun userStaining(@Body body: RequestBody): NetResult<Any>
    @POST("userInfo/getUserInfo") suspend fun getUserInfo(@Body body: RequestBody): NetResult<UserInfoResponseBean>
    @POST("userInfo/getUserConductInfo") suspend fun getUserConductInfo(@Body body: RequestBody): NetResult<UserConductResponseBean>
    @POST("userInfo/getUserAccountInfo") suspend fun getUserAccountInfo(@Body body: RequestBody): NetResult<BalanceInfoResponseBean>
    @POST("userInfo/setUserPreference") suspend fun setUserPreference(@Body body: RequestBody): NetResult<Any>
    /**
     * One endpoint serves every named constant. The key field in the body selects which one.
     */
    @POST("userInfo/getUserConstant") suspend fun getUserConstant(@Body body: RequestBody): NetResult<ContantBena>
    @POST("userInfo/appOpenPopUpPages") suspend fun appOpenPopUpPages(@Body body: RequestBody): NetResult<Any>
    /**
     * Declared as Any. HomeRepository decodes this result into IndexTabListResponseBean.
     */
    @POST("userInfo/getIndexTabList") suspend fun getIndexTabList(@Body body: RequestBody): NetResult<Any>
    /**
     * The BaseBean body is never read. HomeRepository uses only isSuccess.
     */
    @POST("task/successFollowFaceBookFansPage") suspend fun successFollowFaceBookFansPage(@Body body: RequestBody): NetResult<BaseBean>
    @POST("task/getSignTaskList") suspend fun getSignTaskList(@Body body: RequestBody): NetResult<EarnRewardsSignListResponseBean>
    @POST("userInfo/bindPushToken") suspend fun bindPushToken(@Body body: RequestBody): NetResult<Any>
    /**
     * The three payment variants share one response type and are called with empty bodies.
     */
    @POST("payment/getNoAdVipRecharge") suspend fun getNoAdVipRecharge(@Body body: RequestBody): NetResult<RechargeInfoResponseBean2>
    @POST("payment/getNoAdVipRecharge2") suspend fun getNoAdVipRecharge2(@Body body: RequestBody): NetResult<RechargeInfoResponseBean2>
    @POST("payment/getNoAdVipRecharge3") suspend fun getNoAdVipRecharge3(@Body body: RequestBody): NetResult<RechargeInfoResponseBean2>
    /**
     * Answers with an array of tabs rather than a single bean.
     */
    @POST("videoInfo/getTab") suspend fun getTab(@Body body: RequestBody): NetResult<Array<TabInfoResponseBean>>
    @POST("userInfo/getCB") suspend fun getCB(@Body body: RequestBody): NetResult<Any>
}
