/*
 * Submits user feedback and returns the server's decrypted reply as a generic Gson object. It
 * reads the trimmed content, the uploaded picture paths and the trimmed mail from the view model,
 * then calls repository.feedback. A non-success response throws ResponseThrowable with its code
 * and message. A success returns null when there is no source.
 */
package com.melbenix.usercenter.viewmodel

import com.google.gson.Gson
import com.melbenix.config.tool.get
import com.melbenix.model.usercenter.PicUploadBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

internal class SubmitFeedbackWork(
    private val viewModel: FeedbackViewModel,
) {
    suspend fun invoke(): Any? {
        val repository = viewModel.repository
        // get("") defaults a missing value to empty before trimming.
        val content = viewModel.content.get("").trim()
        // filterIsInstance keeps only PicUploadBean items, so other list entries are skipped.
        val images =
            viewModel.feedbackPicList.filterIsInstance<PicUploadBean>()
                .map { it.netPath }
                .toTypedArray()
        val emailNo = viewModel.mail.get("").trim()
        val response = repository.feedback(content, images, emailNo)
        if (!response.isSuccess()) {
            throw ResponseThrowable(response.code(), response.msg())
        }
        val source = response.source()
        return if (source != null) {
            // Before parsing, the source is AES-decrypted and logged under the "-NET-" tag.
            val dataRes = AesEncryptUtils.decryptAes(source)
            Logger.t("-NET-").i(dataRes)
            Gson().fromJson(dataRes, Any::class.java)
        } else {
            null
        }
    }
}
