/*
 * Exposes two drama actions to the UI: showing how many libraries hold a drama, and adding a drama
 * to the play list. addToPlayList runs the repository call on the IO dispatcher inside launchUI.
 * It reports only success or failure through its callback, so the decrypted body is logged and
 * parsed but never handed back.
 */
package com.melbenix.drama.viewmodel

import androidx.databinding.ObservableArrayList

import com.google.gson.Gson
import com.melbenix.drama.model.DramaRepository
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.base.BaseViewModel
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddPlayListViewModel(private val repository: DramaRepository) : BaseViewModel() {
    val dataList: ObservableArrayList<Any> = ObservableArrayList()

    /**
     * Appends K to the repository count, so 12 becomes "12K". It runs synchronously on the
     * caller's thread.
     */
    fun getAddNum(videoId: Int, function: (String) -> Unit)  = function.invoke("${repository.getLibraryNumForDramaId(videoId)}K")

    fun addToPlayList(videoId: Int, function: (result: Boolean) -> Unit) {
        launchUI {
            try {
                withContext(Dispatchers.IO) {
                    val response = repository.addToPlayList(videoId)
                    // Throwing here sends a failed response to the catch block, so the callback
                    // receives false.
                    if (!response.isSuccess()) {
                        throw ResponseThrowable(response.code(), response.msg())
                    }
                    // 解密响应数据并解析
                    response.source()?.let {
                        val rawStr = AesEncryptUtils.decryptAes(it)
                        Logger.t("-NET-").i(rawStr)
                        Gson().fromJson(rawStr, Any::class.java)
                    }
                }
                function.invoke(true)
            } catch (e: Throwable) {
                // Any failure, including decryption or JSON parsing, ends up here and reports
                // false.
                function.invoke(false)
            }
        }
    }

}
