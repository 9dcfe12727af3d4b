/*
 * Buys the episode at the current position and decodes the reply into a DramaBuySeriesBean.
 */
package com.melbenix.drama.viewmodel

import com.google.gson.Gson
import com.melbenix.config.tool.get
import com.melbenix.model.drama.DramaBuySeriesBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

internal class DramaPlayViewModelAddBuyPlayRequest(private val viewModel: DramaPlayViewModel) {
    suspend operator fun invoke(): DramaBuySeriesBean? {
        // Episode numbers are one-based: position 0 buys episode 1.
        val ment = viewModel.mCurPos.get(0).toInt() + 1
        val bean = viewModel.repository.addBuyPlay(viewModel.mVideoId, ment)
        return if (bean.isSuccess()) {
            // A success without source yields null instead of a bean.
            bean.source()?.let { source ->
                val data = AesEncryptUtils.decryptAes(source)
                Logger.t("-NET-").i(data)
                Gson().fromJson(data, DramaBuySeriesBean::class.java)
            }
        } else {
            // Failure surfaces as ResponseThrowable, the type the error step handles.
            throw ResponseThrowable(bean.code(), bean.msg())
        }
    }
}
