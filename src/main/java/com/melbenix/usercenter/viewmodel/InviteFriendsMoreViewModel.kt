/*
 * Keeps a paged, observable list of invited friends and claims invite rewards through the
 * user-center repository. A refresh resets paging and replaces the list with page 1. Load-more
 * fetches the next page and appends it. Both share requestJob, page, startLoadMore and
 * loadMoreAble, so a refresh cancels pending list work and load-more is blocked while a request
 * runs or after a short page. Each request runs on the IO dispatcher, throws ResponseThrowable on
 * a non-success reply, then decrypts, logs and Gson-parses the payload, and reports back only
 * through its onResult callback.
 */
package com.melbenix.usercenter.viewmodel

import androidx.databinding.ObservableArrayList
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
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

class InviteFriendsMoreViewModel(private val repository: UserCenterRepository) : BaseViewModel() {
    companion object {
        private const val PAGE_SIZE = 10
    }

    /**
     * The last page that loaded successfully; load-more asks for page + 1 and advances this only
     * after that request succeeds, so a failed request for page 2 asks for page 2 again next time.
     */
    private var page = 1
    /**
     * True only while a load-more request is in flight; its finally block clears it, and a refresh
     * also clears it.
     */
    var startLoadMore = false
    /**
     * Turns false once a page returns fewer than PAGE_SIZE items, e.g. 7 of 10, which the code
     * treats as the last page.
     */
    var loadMoreAble = true

    /**
     * Sent with every reward claim; the list requests take their type as a parameter instead.
     */
    var tab = 0
    /**
     * Typed as Any but filled here only with MyInviteFriendItemResponseBean; as an
     * ObservableArrayList, each clear and addAll notifies bound list views.
     */
    val friendList = ObservableArrayList<Any>()

    fun getDataListRefresh(type: Int, onResult: (Boolean) -> Unit) {
        startLoadMore = false
        loadMoreAble = true
        page = 1
        // Cancelling the previous job first stops an older response, such as a pending load-more,
        // from appending to the list after it has been reset.
        requestJob?.cancel()
        requestJob = launchUI {
            try {
                val result = withContext(Dispatchers.IO) {
                    repository.getMyInviteFriends(page, PAGE_SIZE, type).let {
                        if (!it.isSuccess()) throw ResponseThrowable(it.code(), it.msg())
                        // The page payload arrives AES-encrypted
                        return@let it.data().let<String?, PageResponseBean<MyInviteFriendItemResponseBean>> {
                            // A null or empty payload becomes an empty page rather than an error,
                            // so the callback still reports success.
                            if (it.isNullOrEmpty()) return@let PageResponseBean()
                            AesEncryptUtils.decryptAes(it).apply {
                                Logger.t("-NET-").i(this)
                            }.let { json ->
                                TypeToken.getParameterized(
                                    PageResponseBean::class.java,
                                    MyInviteFriendItemResponseBean::class.java
                                )
                                    .getType()
                                    .let { type ->
                                        return@let Gson().fromJson<PageResponseBean<MyInviteFriendItemResponseBean>>(
                                            json,
                                            type
                                        ) ?: PageResponseBean()
                                    }
                            }
                        }
                    }
                }
                // Clearing only after the fetch succeeded keeps the old items on screen when the
                // refresh fails.
                friendList.clear()
                result.source?.let { friendList.addAll(it) }
                // A page of exactly PAGE_SIZE (10) items keeps load-more on even if the next page
                // is empty; that empty page then turns it off.
                loadMoreAble = (result.source?.size ?: 0) >= PAGE_SIZE
                onResult(true)
            } catch (e: Throwable) {
                onResult(false)
            }
        }
    }


    fun getDataListLoadMore(type: Int, onResult: (Boolean) -> Unit) {
        // Skips the call when the last page was already reached or a request is still running.
        if (!loadMoreAble || startLoadMore || requestJob?.isActive == true) return
        startLoadMore = true
        val nextPage = page + 1
        requestJob?.cancel()
        requestJob = launchUI {
            try {
                val result = withContext(Dispatchers.IO) {
                    repository.getMyInviteFriends(nextPage, PAGE_SIZE, type).let {
                        if (!it.isSuccess()) throw ResponseThrowable(it.code(), it.msg())
                        // The page payload arrives AES-encrypted
                        return@let it.data().let<String?, PageResponseBean<MyInviteFriendItemResponseBean>> {
                            if (it.isNullOrEmpty()) return@let PageResponseBean()
                            AesEncryptUtils.decryptAes(it).apply {
                                Logger.t("-NET-").i(this)
                            }.let { json ->
                                TypeToken.getParameterized(
                                    PageResponseBean::class.java,
                                    MyInviteFriendItemResponseBean::class.java
                                )
                                    .getType()
                                    .let { type ->
                                        return@let Gson().fromJson<PageResponseBean<MyInviteFriendItemResponseBean>>(
                                            json,
                                            type
                                        ) ?: PageResponseBean()
                                    }
                            }
                        }
                    }
                }
                // The page counter advances only here, after a successful fetch.
                page = nextPage
                result.source?.let { friendList.addAll(it) }
                loadMoreAble = (result.source?.size ?: 0) >= PAGE_SIZE
                onResult(true)
            } catch (e: Throwable) {
                onResult(false)
            } finally {
                // Reset in finally so a failed request does not leave load-more locked for good.
                startLoadMore = false
            }
        }
    }



    fun inviteReceiveAward(
        friendsUserId: String,
        onResult: (ReceiveLoginRewardResponseBean?) -> Unit
    ) {
        // This launch is not stored in requestJob, so a refresh does not cancel a claim in
        // progress.
        launchUI {
            try {
                val result = withContext(Dispatchers.IO) {
                    repository.inviteReceiveAward(friendsUserId, tab).let {
                        if (!it.isSuccess()) throw ResponseThrowable(it.code(), it.msg())
                        // A missing source gives null, which is the same value the catch block
                        // passes on failure.
                        it.source()?.let { source ->
                            AesEncryptUtils.decryptAes(source).apply {
                                Logger.t("-NET-").i(this)
                            }.let { json ->
                                Gson().fromJson(json, ReceiveLoginRewardResponseBean::class.java)
                            }
                        }
                    }
                }
                onResult(result)
            } catch (e: Throwable) {
                onResult(null)
            }
        }
    }
}
