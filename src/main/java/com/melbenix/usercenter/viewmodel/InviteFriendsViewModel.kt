/*
 * Runs the invite-friends screen's data: two paged lists (invited friends and friend recharges),
 * the share page address, and reward counts and claims. Every request calls the repository on the
 * IO dispatcher and throws ResponseThrowable unless isSuccess holds. It then decrypts the payload
 * with AesEncryptUtils, logs it and parses it with Gson before results reach the coroutine started
 * by launchUI. The tab in chooseTabType decides which reward count is cached and which type a
 * claim sends, so the screen should set the tab before those calls. Both list loaders share one
 * requestJob but keep separate page counters and append to their own observable lists.
 */
package com.melbenix.usercenter.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melbenix.config.tool.get
import com.melbenix.config.tool.init
import com.melbenix.model.EmptyItemBean
import com.melbenix.model.usercenter.MyInviteFriendItemResponseBean
import com.melbenix.model.usercenter.ReceiveLoginRewardResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.base.BaseViewModel
import com.melbenix.network.base.PageResponseBean
import com.melbenix.network.tool.AesEncryptUtils
import com.melbenix.usercenter.model.UserCenterRepository
import com.orhanobut.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InviteFriendsViewModel
constructor(
    private val repository: UserCenterRepository
) : BaseViewModel() {
    // 选中tab
    val chooseTabType = MutableLiveData<Int>().init(0)
    val inviteFriendsNumber = MutableLiveData<Int>().init(0)
    val friendsRechangeNumber =
        MutableLiveData<Int>().init(0)
    // Element type is Any because the list holds MyInviteFriendItemResponseBean rows and, after an
    // empty first page, one EmptyItemBean placeholder.
    val myInviteFriendList: ObservableArrayList<Any> =
        ObservableArrayList<Any>()// 列表 （用于显示）
    val friendRechangeList: ObservableArrayList<Any> =
        ObservableArrayList<Any>()// 列表 （用于显示）
    // Written only by getInviteFriendsH5Url: a null payload clears it to empty, and a failed
    // request leaves the old value.
    var inviteFriendsH5Url = "" // 邀请好友h5地址

    // Copied into the placeholder at the moment it is added, so it must be set before the first
    // empty page arrives.
    var emptyMaxHeight = 0
    // Each list keeps its own page, never reset here.
    private var page = 1
    // Counter for the recharge list, advanced only by getFriendsRechangeList.
    private var rechangePage = 1

    // 领取奖励次数 -1 没值,优先取这里的值 不然就去接口拿
    var invitationRewardNum = -1
    var rechargeRewardNum = -1

    // Gives the claimable reward count for the current tab, from the cache when it holds a value,
    // otherwise from the server. On a ResponseThrowable the callback is never called.
    fun getReceiveAwardCount(onResult: (Int) -> Unit) {
        // 优先取这里的值 不然就去接口拿
        if (chooseTabType.get(0) == 0 && invitationRewardNum != -1) {
            onResult(invitationRewardNum)
            return
        } else if (chooseTabType.get(0) == 1 && rechargeRewardNum != -1) {
            onResult(rechargeRewardNum)
            return
        }

        // Any tab other than 0 or 1, or a cache still at -1, reaches this request.
        launchUI {
            try {
                val result = withContext(Dispatchers.IO) {
                    val response = repository.getReceiveAwardCount(chooseTabType.get(0))
                    if (!response.isSuccess()) {
                        throw ResponseThrowable(response.code(), response.msg())
                    }
                    response.source()?.let {
                        val json = AesEncryptUtils.decryptAes(it)
                        Logger.t("-NET-").i(json)
                        // Asks for the boxed Integer type, so the parsed value can be null.
                        Gson().fromJson(json, Int::class.javaObjectType)
                    }
                }

                // Only positive counts are cached. For example, tab 1 with 3 returned stores
                // rechargeRewardNum = 3 and later calls answer 3 without a request, while a 0 is
                // not stored and is asked for again next time.
                if (result != null && result > 0) {
                    if (chooseTabType.get(0) == 0) {
                        invitationRewardNum = result
                    } else {
                        rechargeRewardNum = result
                    }
                }

                // A null payload is reported as 0.
                onResult(result ?: 0)
            } catch (error: ResponseThrowable) {
                // 失败时不处理
            }
        }
    }

    // 我的邀请好友列表
    fun getMyInvitationList() {
        // Both list loaders use this one job, so starting either cancels the other's pending
        // request, and the cancelled call never advances its page counter.
        requestJob?.cancel()
        requestJob =
            launchUI {
                try {
                    val result: PageResponseBean<MyInviteFriendItemResponseBean> = withContext(Dispatchers.IO) {
                        // Type 1 selects the invited-friends list; the recharge loader sends 2 to
                        // the same endpoint.
                        val response = repository.getMyInviteFriends(page, PAGE_SIZE, 1)
                        if (!response.isSuccess()) {
                            throw ResponseThrowable(response.code(), response.msg())
                        }
                        val data = response.data()
                        // An empty or missing payload becomes an empty page, and the page counter
                        // still advances after it.
                        if (!data.isNullOrEmpty()) {
                            val json = AesEncryptUtils.decryptAes(data)
                            Logger.t("-NET-").i(json)
                            Gson().fromJson<PageResponseBean<MyInviteFriendItemResponseBean>>(
                                json,
                                object : TypeToken<PageResponseBean<MyInviteFriendItemResponseBean>>() {
                                }.type
                            ) ?: PageResponseBean()
                        } else {
                            PageResponseBean()
                        }
                    }

                    // The next request asks for the following page. E.g. page 2 gives 3.
                    page++

                    setEmptyViewHeight(result.source?.size ?: 0, PAGE_SIZE)

                    // Pages are appended and never cleared here, so calling again loads the next
                    // page below the existing rows.
                    myInviteFriendList.addAll(result.source ?: emptyList())
                } catch (error: ResponseThrowable) {
                    super.onFailed(error)
                }
            }
    }

    // 好友充值列表
    fun getFriendsRechangeList() {
        requestJob?.cancel()
        requestJob =
            launchUI {
                try {
                    val result: PageResponseBean<MyInviteFriendItemResponseBean> = withContext(Dispatchers.IO) {
                        // Same flow as getMyInvitationList but uses rechangePage and type 2, and
                        // never adds an empty placeholder.
                        val response = repository.getMyInviteFriends(rechangePage, PAGE_SIZE, 2)
                        if (!response.isSuccess()) {
                            throw ResponseThrowable(response.code(), response.msg())
                        }
                        val data = response.data()
                        if (!data.isNullOrEmpty()) {
                            val json = AesEncryptUtils.decryptAes(data)
                            Logger.t("-NET-").i(json)
                            Gson().fromJson<PageResponseBean<MyInviteFriendItemResponseBean>>(
                                json,
                                object : TypeToken<PageResponseBean<MyInviteFriendItemResponseBean>>() {
                                }.type
                            ) ?: PageResponseBean()
                        } else {
                            PageResponseBean()
                        }
                    }

                    rechangePage++

                    friendRechangeList.addAll(result.source ?: emptyList())
                } catch (error: ResponseThrowable) {
                    super.onFailed(error)
                }
            }
    }

    // 获取h5地址
    fun getInviteFriendsH5Url(onResult: (Boolean) -> Unit) {
        launchUI {
            try {
                val result = withContext(Dispatchers.IO) {
                    val response = repository.getInviteFriendsH5Url()
                    if (!response.isSuccess()) {
                        throw ResponseThrowable(response.code(), response.msg())
                    }
                    response.source()?.let {
                        val json = AesEncryptUtils.decryptAes(it)
                        Logger.t("-NET-").i(json)
                        Gson().fromJson(json, String::class.java)
                    }
                }

                inviteFriendsH5Url = result ?: ""
                // Reports true only when a non-empty address was received.
                onResult(inviteFriendsH5Url.isNotEmpty())
            } catch (error: ResponseThrowable) {
                super.onFailed(error)
                // Failures also report false, so the caller gets an answer on both paths.
                onResult(false)
            }
        }
    }

    // 领取奖励
    fun inviteReceiveAward(friendsUserId: String, onResult: ((ReceiveLoginRewardResponseBean) -> Unit)) {
        launchUI {
            try {
                val result = withContext(Dispatchers.IO) {
                    // The claim is sent with the current tab value as its type.
                    val response = repository.inviteReceiveAward(friendsUserId, chooseTabType.get(0))
                    if (!response.isSuccess()) {
                        throw ResponseThrowable(response.code(), response.msg())
                    }
                    response.source()?.let {
                        val json = AesEncryptUtils.decryptAes(it)
                        Logger.t("-NET-").i(json)
                        Gson().fromJson(json, ReceiveLoginRewardResponseBean::class.java)
                    }
                }

                // A null payload ends the call silently, with no callback and no error reported.
                if (result != null) {
                    onResult(result)
                }
            } catch (error: ResponseThrowable) {
                super.onFailed(error)
            }
        }
    }

    // An empty first page shows the empty row at the height the screen gave.
    private fun setEmptyViewHeight(count: Int, pageSize: Int) {
        // Traced: the first page returns 0 items on an empty list, so one EmptyItemBean with
        // height emptyMaxHeight is added; later empty pages add nothing because the list is no
        // longer empty.
        if (count == 0 && myInviteFriendList.isEmpty()) myInviteFriendList.add(EmptyItemBean().apply { itemHeight = emptyMaxHeight })
    }

    companion object {
        /**
         * Rows requested per page by both list loaders.
         */
        private const val PAGE_SIZE = 5
    }
}
