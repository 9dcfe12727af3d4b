/*
 * Loads the question-and-answer list: a successful body is decrypted, logged and parsed as a list
 * of QuestionAndAnswerResponseBean, while failure is thrown as ResponseThrowable.
 */
package com.melbenix.usercenter.viewmodel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melbenix.model.usercenter.QuestionAndAnswerResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger

suspend fun QuestionAndAnswerViewModel.questionAndAnswerListRequest():List<QuestionAndAnswerResponseBean>? {

    val response=repository.getQuestionAndAnswerList()

    return when (response.isSuccess()) {
        true -> response.source()?.let{
            val decryptResponse=AesEncryptUtils.decryptAes(it)
            Logger.t("-NET-").i(decryptResponse)
            // The anonymous TypeToken keeps the element type for Gson, and a null parse becomes an
            // empty list, so only a missing source returns null.
            Gson().fromJson<List<QuestionAndAnswerResponseBean>>(decryptResponse, object : TypeToken<List<QuestionAndAnswerResponseBean>>() {}.type)?:ArrayList<QuestionAndAnswerResponseBean>()
        }
        else -> throw ResponseThrowable(response.code(), response.msg())
    }
}
