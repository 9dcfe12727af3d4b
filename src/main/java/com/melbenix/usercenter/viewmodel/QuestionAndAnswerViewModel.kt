/*
 * Loads a question-and-answer list on demand and publishes it as a sorted list plus a numeric load
 * state. The fetch, decryption and Gson parsing run on the IO dispatcher, and the results are
 * written back to mDataList and loadedState after withContext returns. mDataList is not
 * observable, so readers should pick it up after loadedState changes.
 */
package com.melbenix.usercenter.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melbenix.model.usercenter.QuestionAndAnswerResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.base.BaseViewModel
import com.melbenix.network.tool.AesEncryptUtils
import com.melbenix.network.tool.init
import com.melbenix.usercenter.model.QuestionAndAnswerBeanWrapper
import com.melbenix.usercenter.model.UserCenterRepository
import com.orhanobut.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QuestionAndAnswerViewModel(internal val repository: UserCenterRepository) : BaseViewModel() {
    private val Tag = "QAndAViewModel"

    /**
     * Replaced as a whole only when a fetch yields at least one entry, so an empty result leaves
     * earlier contents in place.
     */
    val mDataList = mutableListOf<QuestionAndAnswerBeanWrapper>()

    /**
     * Starts at 0, becomes 1 after a finished fetch whether or not it had data, and becomes 2 when
     * the error lambda runs.
     */
    val loadedState: MutableLiveData<Int> = MutableLiveData<Int>().init(0)

    fun getQuestionAndAnswerList() {
        // Cancels an earlier request job, if any, before this one is launched.
        requestJob?.cancel()
        requestJob = launchUI {
            handleException(
                {
                    val allBeanList = withContext(Dispatchers.IO) {
                        val response = repository.getQuestionAndAnswerList()
                        if (response.isSuccess()) {
                            // The payload is AES-encrypted JSON; a missing payload yields null
                            val source = response.source()
                            if (source != null) {
                                val json = AesEncryptUtils.decryptAes(source)
                                Logger.t("-NET-").i(json)
                                // Gson returns null for empty input, which the fallback turns into
                                // an empty list; a body of [] also ends in the empty branch below.
                                Gson().fromJson<List<QuestionAndAnswerResponseBean>>(
                                    json,
                                    object : TypeToken<ArrayList<QuestionAndAnswerResponseBean>>() {}.type
                                ) ?: ArrayList()
                            } else null
                        } else throw ResponseThrowable(response.code(), response.msg())
                    }
                    if (allBeanList.isNullOrEmpty()) {
                        loadedState.apply { value = 1 }
                        return@handleException
                    } else {
                        // Null elements are dropped, so a parsed array of one null and one object
                        // yields one wrapper.
                        val rawWrapperList =
                            allBeanList.filterNotNull().map { bean -> QuestionAndAnswerBeanWrapper(bean) }
                        if (rawWrapperList.isNotEmpty()) {
                            mDataList.clear()
                            mDataList.addAll(rawWrapperList)
                            // sortBy is stable and ascending, so entries with equal sort values
                            // keep their parsed order.
                            if (mDataList.size > 1)
                                mDataList.sortBy { it.sort }

                        }
                    }
                    loadedState.apply { value = 1 }


                },
                {
                    // Leaves mDataList untouched, so any earlier list stays readable after a
                    // failure.
                    loadedState.apply { value = 2 }
                    Log.i(
                        Tag,
                        "QuestionAndAnswerResponseBean----------------- error",
                    )
                },
                {
                },
            )
        }

    }


}
