/*
 * Submits a subtitle report on the IO dispatcher and hands the caller one Boolean; a non-success
 * response is rethrown as an error so a single catch covers both network failures and server
 * rejections.
 */
package com.melbenix.drama.viewmodel

import com.google.gson.Gson
import com.melbenix.drama.model.DramaRepository
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.base.BaseViewModel
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ZiMuFanKuiViewModel (val repository: DramaRepository):BaseViewModel() {

    var coverUrl = ""

    fun reportSubtitle(
        videoId:String, nEpisode: String, playId: String, videoName: String,
        reportType: Int, reportTimeStamp: Long,
        onResult: (Boolean) -> Unit,
    )  {
        launchUI {
            try {
                withContext(Dispatchers.IO) {

                    val response =
                        repository.reportSubtitle(videoId,nEpisode,playId,videoName,reportType,reportTimeStamp)

                    if (response.isSuccess()) {

                        // The payload is AES-encrypted JSON
                        response.source()?.let { res ->

                            val decryptAes = AesEncryptUtils.decryptAes(res)
                            Logger.t("-NET-").i(decryptAes)
                            // The parsed value is discarded; if the decrypted text is malformed
                            // JSON, Gson throws and the report is counted as failed.
                            Gson().fromJson(decryptAes, Any::class.java)
                        }
                    }else{
                        throw  ResponseThrowable(response.code(), response.msg())
                    }
                }
                // Reached only when the IO block finished without throwing, which includes a
                // success response whose source() is null.
                onResult(true)
            } catch (e: Throwable) {
                onResult(false)
            }
        }

    }

}
