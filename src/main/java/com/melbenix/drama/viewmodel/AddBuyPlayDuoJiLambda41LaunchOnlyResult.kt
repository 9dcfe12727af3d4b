/*
 * Fetches the first episode's details and applies them to the current item. On the IO dispatcher
 * it calls the repository, AES-decrypts the response body and parses it with Gson into a
 * DramaSeriesInfoResponseBean. Back in the caller's context it writes the play URL and play id
 * onto the TiktokBean at the current position, then reports the outcome through onSuccess.
 * handleException receives three blocks: the work, an error block that calls onFailure, and a
 * block that dismisses the dialog.
 */
package com.melbenix.drama.viewmodel

import com.google.gson.Gson
import com.melbenix.config.tool.get
import com.melbenix.drama.base.TiktokBean
import com.melbenix.model.drama.DramaSeriesInfoResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.base.BaseViewModel
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * `DramaPlayViewModel.addBuyPlayDuoJi` 中拉取单集详情的独立协程。
 */
internal class AddBuyPlayDuoJiLambda41LaunchOnlyResult(
    private val viewModel: BaseViewModel,
    private val isShowDialog: Boolean,
    private val playViewModel: DramaPlayViewModel,
    private val episodeIds: ArrayList<Any>,
    private val onSuccess: (removeAd: Boolean, url: String?) -> Unit,
    private val onFailure: (removeAd: Boolean, url: String?) -> Unit
) {
    suspend operator fun invoke() {
            viewModel.handleException(
                {
                    // 在 IO 线程拉取第一集的详情并解密
                    val bean = withContext(Dispatchers.IO) {
                        // Only episodeIds[0] is used. An empty list throws
                        // IndexOutOfBoundsException, and a non-Number element throws
                        // ClassCastException.
                        val result = playViewModel.repository.getVideoDetails(
                            playViewModel.mVideoId,
                            (episodeIds[0] as Number).toInt()
                        )
                        if (result.isSuccess()) {
                            // A null source gives a null bean, which the check below handles the
                            // same way as a missing URL.
                            result.source()?.let { it2 ->
                                AesEncryptUtils.decryptAes(it2).let {
                                    Logger.t("-NET-").i(it)
                                    Gson().fromJson(it, DramaSeriesInfoResponseBean::class.java)
                                }
                            }
                        } else {
                            // A failed response becomes an exception carrying the server code and
                            // message instead of a null result.
                            throw ResponseThrowable(result.code(), result.msg())
                        }
                    }
                    // A missing bean or an empty URL is still reported as success, with a null
                    // URL; removeAd is true on every path.
                    if (bean == null || bean.playUrl.isNullOrEmpty()) {
                        onSuccess(true, null)
                    } else {
                        (playViewModel.dataList[playViewModel.mCurPos.get(0)] as TiktokBean).apply {
                            // The item at index mCurPos.get(0) in dataList must be a TiktokBean;
                            // lookTime is reset to zero.
                            videoPlayUrl = bean.playUrl
                            playId = bean.playId.toString()
                            lookTime = 0L
                        }
                        onSuccess(true, bean.playUrl)
                    }

                },
                {
                    // Every error reports removeAd true with no URL.
                    onFailure(true, null)
                },
                {
                    // The dialog is dismissed only when the caller asked for one to be shown.
                    if (isShowDialog) {
                        viewModel.defUI.dismissDialog.value = "1"
                    }
                }
            )

    }
}
