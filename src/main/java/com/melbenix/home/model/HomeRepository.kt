/*
 * Builds each home request body from a map, adds the device and account fields some calls need,
 * and returns the raw NetResult for most calls. The index tab list, the sign task list and the fan
 * page constant are decoded here. A failed decode becomes a ResponseThrowable carrying the
 * result's code and message. Two values go through KeyValueMgr: the fan page id and the day the
 * app was last opened.
 */
package com.melbenix.home.model

import android.content.Context
import android.os.Build
import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.businesslayerlib.global.bean.DeployBean
import com.melbenix.businesslayerlib.tool.toRequestBody
import com.melbenix.config.tool.keyvalue.KeyValueMgr
import com.melbenix.model.home.IndexTabListResponseBean
import com.melbenix.model.usercenter.ContantBena
import com.melbenix.model.usercenter.EarnRewardsSignListResponseBean
import com.melbenix.network.NetResult
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.base.BaseRepository
import com.melbenix.network.base.handlerAESResponse
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Each method posts one map through HomeService, like UserCenterRepository; the few that the
 * home view models read as beans decode the encrypted source here.
 */
class HomeRepository(
    private val service: HomeService,
    private val kvMgr: KeyValueMgr
) : BaseRepository() {

    /**
     * Calls without parameters still post a body, built from an empty map.
     */
    private fun empty() = HashMap<String, Any>().toRequestBody()

    /**
     * Decodes into T via handlerAESResponse. A null result is thrown as a ResponseThrowable with
     * this result's code and message, so callers never receive null.
     */
    private inline fun <reified T> NetResult<*>.decode(): T = handlerAESResponse<T>() ?: throw ResponseThrowable(code(), msg())

    /**
     * An app version ending in .dev is sent as sdkVer without that suffix. isStartCheck is always
     * "0".
     */
    suspend fun checkUserInfo(channelId: String) = service.checkUserInfo(
        hashMapOf<String, Any>(
            "osVer" to Build.VERSION.RELEASE,
            "isStartCheck" to "0",
            "sdkVer" to DeployBean.appVer.replace(".dev", ""),
            "mediaType" to AccountBean.mediaType,
            "channelId" to channelId
        ).toRequestBody()
    )

    suspend fun activation() = service.activation(empty())

    /**
     * Null values become empty strings so every key is still sent: an entry "a" to null posts "a"
     * as "".
     */
    suspend fun userStaining(map: Map<String, String?>) =
        service.userStaining(HashMap<String, Any>(map.mapValues { it.value ?: "" }).toRequestBody())

    suspend fun queryProfile() = service.getUserInfo(empty())

    suspend fun queryUserConductInfo() = service.getUserConductInfo(empty())

    suspend fun queryUserAccountInfo(showDialog: Boolean) = service.getUserAccountInfo(empty())

    /**
     * A userSite of 2 sends preferenceId 2. Any other value sends 1.
     */
    suspend fun changePendingReadingPreferences() = service.setUserPreference(
        hashMapOf<String, Any>("preferenceId" to if (AccountBean.userSite == 2) 2 else 1).toRequestBody()
    )

    /** Keeps the fan page id the server names in the key-value store. */
    suspend fun getFansPageQQID(context: Context) {
        val response = service.getUserConstant(hashMapOf<String, Any>("key" to "FANS_PAGE_ID").toRequestBody())
        // A missing value is stored as an empty string, replacing the previous id. A failed decode
        // throws before the store is touched.
        kvMgr.put("fansPageId", response.decode<ContantBena>().value ?: "")
    }

    /** True on the first call of each calendar day, kept in the key-value store. */
    fun isTodayFirstOpenApp(context: Context): Boolean {
        // Formats the device clock in the default time zone, so the day turns over at local
        // midnight. Locale.US keeps the digits ASCII.
        val today = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
        if (kvMgr.get("lastOpenDay", "") == today) return false
        // Written before returning true, so a second call on the same day returns false.
        kvMgr.put("lastOpenDay", today)
        return true
    }

    suspend fun AppOpenDisplayPopUpPages() = service.appOpenPopUpPages(empty())

    suspend fun checkUserToken(context: Context, onResult: () -> Unit) {
        // Uses the stored account channel. A failed check throws, so onResult runs only on
        // success.
        val response = checkUserInfo(AccountBean.userChannel)
        if (!response.isSuccess()) throw ResponseThrowable(response.code(), response.msg())
        onResult()
    }

    suspend fun getIndexTabListResult(): IndexTabListResponseBean =
        service.getIndexTabList(empty()).decode()

    /**
     * Returns false on an unsuccessful result rather than throwing.
     */
    suspend fun successFollowFaceBookFansPage(): Boolean =
        service.successFollowFaceBookFansPage(empty()).isSuccess()

    /**
     * This no-argument overload returns the raw result. The overload below decodes it.
     */
    suspend fun getSignTaskList() = service.getSignTaskList(empty())

    /**
     * Decodes the raw sign task result and throws a ResponseThrowable if decoding yields null.
     */
    suspend fun getSignTaskList(showDialog: Boolean): EarnRewardsSignListResponseBean = getSignTaskList().decode()

    suspend fun bindPushToken(pushToken: String) =
        service.bindPushToken(hashMapOf<String, Any>("pushToken" to pushToken).toRequestBody())

    suspend fun getNoAdVipRecharge() = service.getNoAdVipRecharge(empty())

    suspend fun getNoAdVipRecharge2() = service.getNoAdVipRecharge2(empty())

    suspend fun getNoAdVipRecharge3() = service.getNoAdVipRecharge3(empty())

    suspend fun getTab() = service.getTab(empty())

    suspend fun getCB() = service.getCB(empty())

    /** Server constants by name: each is the preference key its value is kept under. */
    private suspend fun constant(key: String) = service.getUserConstant(hashMapOf<String, Any>("key" to key).toRequestBody())

    /**
     * Each of these returns the raw NetResult for its named constant and leaves decoding to the
     * caller.
     */
    suspend fun getUserConstant4() = constant("HIDDEN_GEMS_AD_LIMIT")

    suspend fun getUserConstant6() = constant("SELECTED_INSERT_AD_CONFIG")

    suspend fun getUserConstant7() = constant("WELFARE_CENTER_BANNER_AD_SWITCH")

    suspend fun getUserConstant8() = constant("NO_AD_MEMBER_SHOW_AD_LIMIT")

    suspend fun getShowPingJiaSwitch() = constant("SHOW_PING_JIA_DIALOG_SWITCH")
}
