/*
 * Loads the sign-task list and the tab list, each the same way. A suspend helper fetches from
 * HomeRepository, AES-decrypts the body, logs it and parses it with Gson. The public method runs
 * that helper inside launchUI and maps the outcome onto its callback.
 */
package com.melbenix.home.viewmodel

import com.google.gson.Gson
import com.melbenix.home.model.HomeRepository
import com.melbenix.model.usercenter.EarnRewardsSignListResponseBean
import com.melbenix.model.usercenter.TabInfoResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.base.BaseViewModel
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

class HomeStoreViewModel(private val repository: HomeRepository) : BaseViewModel() {
    fun getSignTaskList(
        onResult: () -> Unit
    ) {

        launchUI {
            kotlin.runCatching {
                // The parsed sign list is discarded; onResult only signals success.
                getSignTaskListResult()
            }.onSuccess {
                onResult.invoke()
            }.onFailure {
                // On failure onResult is never called; the message, possibly null, goes to the toast
                // event instead.
                defUI.toastEvent.postValue(it?.message)
            }
        }
    }

    /**
     * A null source on a successful response returns null, which still counts as success; a failed
     * response throws ResponseThrowable with its code and message.
     */
    private suspend fun getSignTaskListResult(): EarnRewardsSignListResponseBean? {
        val response = repository.getSignTaskList()
        if (response.isSuccess()) {
            val source = response.source() ?: return null
            val decrypted = AesEncryptUtils.decryptAes(source)
            Logger.t("-NET-").i(decrypted)
            return Gson().fromJson(decrypted,EarnRewardsSignListResponseBean::class.java)
        } else {
            throw ResponseThrowable(response.code(), response.msg())
        }
    }

    fun getTab(
        onResult: ((Int, Array<TabInfoResponseBean>) -> Unit)?
    ) {

        launchUI {
            kotlin.runCatching {
                getTabResult()
            }.onSuccess {
                // Code 0 means success; a null result from a response without a source becomes an
                // empty array, so the callback never receives null.
                onResult?.invoke(0, it ?: emptyArray())
            }.onFailure {
                // Any failure reports -1 with an empty array, whether a thrown ResponseThrowable
                // or a decrypt or parse error.
                onResult?.invoke(-1,emptyArray())
            }
        }

    }
    private suspend fun getTabResult(): Array<TabInfoResponseBean>? {
        val response = repository.getTab()
        if (response.isSuccess()) {
            val source = response.source() ?: return null
            val decrypted = AesEncryptUtils.decryptAes(source)
            Logger.t("-NET-").i(decrypted)
            // The decrypted JSON must be a top-level array; Gson maps each element to a
            // TabInfoResponseBean.
            return Gson().fromJson(decrypted,Array<TabInfoResponseBean>::class.java)
        } else {
            throw ResponseThrowable(response.code(), response.msg())
        }
    }
}
