/*
 * Fetches the end-episode info for the current video of a DramaPlayViewModel and reports it
 * through callbacks. The request runs on the IO dispatcher inside BaseViewModel.handleException,
 * and a successful body is AES-decrypted, logged and parsed with Gson into
 * DramaSeriesInfoResponseBean. Missing fields fall back to 0 for the video id and -1 for the
 * completion status.
 */
package com.melbenix.drama.viewmodel

import com.google.gson.Gson
import com.melbenix.model.drama.DramaSeriesInfoResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.base.BaseViewModel
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun endVideoInfoLaunch(
    model: BaseViewModel,
    isShowDialog: Boolean,
    viewModel: DramaPlayViewModel,
    onResult : (vidId: Int, completionStatus: Int) -> Unit,
    onError : (vidId: Int, completionStatus: Int) -> Unit
) {

    model.handleException(
        {
            val bean = withContext(Dispatchers.IO) {
                val response = viewModel.repository.getEndVideoInfo(viewModel.mVideoId)
                if (!response.isSuccess()) {
                    // A failed response is thrown so that handleException runs the error block,
                    // which reports onError(0, -1).
                    throw ResponseThrowable(response.code(), response.msg())
                } else {
                    response.source()?.let { source ->
                        val decryptAes = AesEncryptUtils.decryptAes(source)
                        Logger.t("-NET-").i(decryptAes)
                        Gson().fromJson(decryptAes, DramaSeriesInfoResponseBean::class.java)
                    }
                }
            }
            bean?.let {
                val vidId = it.endVidId
                val completionStatus = it.completionStatus
                // For example, vidId 12 with a null status gives onResult(12, -1), while a null
                // vidId gives onResult(0, -1) whatever the status is.
                if (vidId != null && completionStatus != null) {
                    onResult(vidId, completionStatus)
                } else {
                    if (vidId != null) {
                        onResult(vidId, -1)
                    } else {
                        onResult(0, -1)
                    }
                }
            } ?: let {
                // A null body still goes to onResult(0, -1), not to onError.
                onResult(0, -1)
            }
        },
        {
            onError(0, -1)
        },
        {
            // The dialog is dismissed only when the caller asked for one.
            if (isShowDialog) {
                model.defUI.dismissDialog.value = "1"
            }
        }
    )
}
