/*
 * Runs saveRecommendHistoryWork on the IO dispatcher inside the base view model's handleException,
 * reporting true on success and false when a ResponseThrowable is caught.
 */
package com.melbenix.drama.viewmodel

import com.melbenix.network.ResponseThrowable
import com.melbenix.network.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 推荐页面 回调缓存历史记录
 */
suspend fun DramaMainViewModel.saveRecommendHistoryLaunch(baseViewModel : BaseViewModel, isShowDialog : Boolean, onResult :(success : Boolean)-> Unit, onError :(empty : Boolean)-> Unit) {
    baseViewModel.handleException({
        withContext(Dispatchers.IO) {
            saveRecommendHistoryWork(this@saveRecommendHistoryLaunch)
        }
        // Reached only after the IO work returns without throwing.
        onResult(true)
    }, { error : ResponseThrowable ->
        onError(false)
    }, {
        // The dismiss signal is posted only when the caller passed isShowDialog as true.
        if (isShowDialog) {
            baseViewModel.defUI.dismissDialog.value = "1"
        }
    })
}
