/*
 * Loads the user's account data from the repository and writes it into the shared AccountBean
 * state, or hands it to a caller's callback. Each private request function calls one repository
 * endpoint and throws ResponseThrowable with the response code and message when the call is not
 * successful. Otherwise it decrypts the payload with AesEncryptUtils, logs it and parses it with
 * Gson. The public functions run these requests on Dispatchers.IO inside launchUI. updateUserInfo
 * starts a chain: its last handleException block calls getUserConductInfo, whose last block in
 * turn calls getUserVipInfo.
 */
package com.melbenix.usercenter.viewmodel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.model.drama.DramaBriefBean
import com.melbenix.model.drama.DramaHistoryBean
import com.melbenix.model.drama.VideoBriefResponseBean
import com.melbenix.model.usercenter.BalanceInfoResponseBean
import com.melbenix.model.usercenter.ContantBena
import com.melbenix.model.usercenter.UserConductResponseBean
import com.melbenix.model.usercenter.UserInfoResponseBean
import com.melbenix.model.usercenter.UserVipInfoResponseBean
import com.melbenix.model.usercenter.VipCommodityInfoBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.base.BaseViewModel
import com.melbenix.network.base.PageResponseBean
import com.melbenix.network.tool.AesEncryptUtils
import com.melbenix.usercenter.model.UserCenterRepository
import com.orhanobut.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MineViewModel(
    internal val repository: UserCenterRepository
) : BaseViewModel() {
    /**
     * Starts as null and is never assigned or read inside this class, so any value it holds is set
     * from outside.
     */
    var chooseCommodity: VipCommodityInfoBean? = null
    fun updateUserInfo() {
        launchUI {
            handleException({
            withContext(Dispatchers.IO) {
                // A null balance result leaves AccountBean unchanged. The error block is empty,
                // and the third block moves the chain on to the conduct info.
                requestUpdateUserInfo()
            }?.let { AccountBean.updateInfoByNetBalanceInfo(it) }
            }, {}, { getUserConductInfo() })
        }
    }

    // Reports whether the constants could be loaded
    fun getUserConstant(onResult: (Boolean) -> Unit) {
        launchUI {
            try {
                withContext(Dispatchers.IO) {
                    // The parsed constants are discarded, so only whether the call threw matters.
                    // A successful response with no body still reports true, and a non-success
                    // code raises ResponseThrowable, which reports false.
                    requestUserConstant()
                }
                onResult(true)
            } catch (e: Exception) {
                onResult(false)
            }
        }
    }

    //获取经验信息
    internal fun getUserConductInfo(){
        launchUI {
            handleException({
            // A null result (no body) leaves AccountBean untouched, and getUserVipInfo is still
            // passed as the last block.
            withContext(Dispatchers.IO) { requestUserConductInfo() }?.let { AccountBean.updateInfoByNetConductInfo(it) }
            }, {}, { getUserVipInfo() })
        }
    }

    //获取VIP信息, then the unread feedback count
    internal fun getUserVipInfo(){
        launchUI {
            handleException({ UserVipInfoLaunchResult(this@MineViewModel)() }, { UserVipInfoLaunchError()(it) },
                { UserVipInfoLaunchDismiss(this@MineViewModel, false, this@MineViewModel)() })
        }
    }

    //获取我的未读反馈数
    internal fun getUnreadFeedBackCount(){
        launchUI {
            // A null count, which comes from a response with no body, keeps the previous
            // unreadFeedbackNumber.
            withContext(Dispatchers.IO) { requestUnreadFeedBackCount() }?.let { AccountBean.unreadFeedbackNumber = it }
        }
    }

    /**
     * A loaded user info is written into AccountBean before onResult runs; a failed request runs
     * onResult too, with the account as it was.
     */
    fun getUserInfo(onResult: () -> Unit) {
        launchUI {
            try {
                // A null parse result skips the update, but onResult still runs afterwards.
                withContext(Dispatchers.IO) { requestUserInfo() }?.let {
                    AccountBean.updateInfoByNetInfo(it)
                }
                onResult()
            } catch (e: Exception) {
                onResult()
            }
        }
    }

    fun refHis(onResult: (List<DramaBriefBean>) -> Unit) {
        // The previous job is cancelled before the new one is stored, so requestJob tracks at most
        // one history load at a time.
        requestJob?.cancel()
        requestJob = launchUI {
            loadHistory(onResult)
        }
    }

    /*.......................................................API.......................................................*/
    private suspend fun requestUpdateUserInfo(): BalanceInfoResponseBean? {
        val response = repository.getUserAccountInfo()
        if (response.isSuccess()) {
            // apply makes the body the receiver, and the return inside it leaves the whole
            // function. The null return below is reached only when source() gives null.
            response.source()?.apply {
                val decrypt = AesEncryptUtils.decryptAes(this)
                Logger.t("-NET-").i(decrypt)
                return Gson().fromJson(decrypt, BalanceInfoResponseBean::class.java)
            }
            return null
        } else throw ResponseThrowable(response.code(), response.msg())
    }

    private suspend fun requestUserConstant(): ContantBena? {
        val response = repository.getUserConstant()
        if (response.isSuccess()) {
            response.source()?.apply {
                val decrypt = AesEncryptUtils.decryptAes(this)
                Logger.t("-NET-").i(decrypt)
                return Gson().fromJson(decrypt, ContantBena::class.java)
            }
            return null
        } else throw ResponseThrowable(response.code(), response.msg())
    }

    //获取用户的经验等级信息
    private suspend fun requestUserConductInfo(): UserConductResponseBean? {
        val response = repository.getUserConductInfo()
        if (response.isSuccess()) {
            response.source()?.apply {
                val decrypt = AesEncryptUtils.decryptAes(this)
                Logger.t("-NET-").i(decrypt)
                return Gson().fromJson(decrypt, UserConductResponseBean::class.java)
            }
            return null
        } else throw ResponseThrowable(response.code(), response.msg())
    }

    //获取用户Vip信息
    private suspend fun requestUserVipInfo(): UserVipInfoResponseBean? {
        val response = repository.getUserVipInfo()
        if (response.isSuccess()) {
            response.source()?.apply {
                val decrypt = AesEncryptUtils.decryptAes(this)
                Logger.t("-NET-").i(decrypt)
                return Gson().fromJson(decrypt, UserVipInfoResponseBean::class.java)
            }
            return null
        } else throw ResponseThrowable(response.code(), response.msg())
    }

    //获取我的未读反馈数
    private suspend fun requestUnreadFeedBackCount(): Int? {
        val response = repository.getUnreadFeedBackCount()
        if (response.isSuccess()) {
            response.source()?.apply {
                val decrypt = AesEncryptUtils.decryptAes(this)
                Logger.t("-NET-").i(decrypt)
                // javaObjectType asks Gson for the boxed Integer, which matches the nullable Int?
                // return type. For example, a decrypted body of 3 returns 3.
                return Gson().fromJson(decrypt, Int::class.javaObjectType)
            }
            return null
        } else throw ResponseThrowable(response.code(), response.msg())
    }

    private suspend fun requestUserInfo(): UserInfoResponseBean? {
        val response = repository.getUserInfo()
        if (response.isSuccess()) {
            response.source()?.apply {
                val decrypt = AesEncryptUtils.decryptAes(this)
                Logger.t("-NET-").i(decrypt)
                return Gson().fromJson(decrypt, UserInfoResponseBean::class.java)
            }
            return null
        } else throw ResponseThrowable(response.code(), response.msg())
    }

    private suspend fun requestHistoryPage(): PageResponseBean<VideoBriefResponseBean> {
        // Always asks for page 1 with a page size of 10, since the function takes no paging
        // arguments.
        val pageResponse = repository.getUserRecords2(1, 10)
        if (pageResponse.isSuccess()) {
            // Reads data() rather than source(). A null or empty string skips decryption and falls
            // through to an empty PageResponseBean.
            pageResponse.data()?.apply {
                if (isNotEmpty()) {
                    val decrypt = AesEncryptUtils.decryptAes(this)
                    Logger.t("-NET-").i(decrypt)
                    // If Gson yields null, an empty page is returned instead, so this function
                    // never returns null.
                    return Gson().fromJson(
                        decrypt, object : TypeToken<PageResponseBean<VideoBriefResponseBean>>() {}.type
                    ) ?: PageResponseBean()
                }
            }
            return PageResponseBean()
        } else throw ResponseThrowable(pageResponse.code(), pageResponse.msg())
    }

    private suspend fun loadHistory(onResult: (List<DramaBriefBean>) -> Unit) {
        // Because requestHistoryPage never returns null, apply always runs. A non-success response
        // throws out of loadHistory before onResult is reached.
        withContext(Dispatchers.IO) { requestHistoryPage() }.apply {
            source.let {
                val page = pages?.toInt() ?: 0
                val pageNum = pageNum?.toInt() ?: 0
                val total = total?.toInt() ?: 0
                // When source is null, onResult is never called, so the caller gets no callback
                // rather than an empty list.
                if (it != null) {
                    onResult(DramaHistoryBean(it, "").videos)
                }
            }
        }
    }
}
