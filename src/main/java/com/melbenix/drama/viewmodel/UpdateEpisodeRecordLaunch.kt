/*
 * Runs the episode-record update on the IO dispatcher, then hands handleException three blocks:
 * one that launches the update, one that calls onError with false, and one that dismisses the
 * dialog when isShowDialog is true.
 */
package com.melbenix.drama.viewmodel

import com.melbenix.network.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DramaPlayViewModel.launchUpdateEpisodeRecord(time:Long,onResult:(Boolean)->Unit){
    withContext(Dispatchers.IO) {
        requestUpdateEpisodeRecord(time)
    }
    // onResult gets true only after the IO work returns, because a thrown error skips this line.
    onResult.invoke(true)
}

suspend fun BaseViewModel.handleUpdateEpisodeRecord(
    viewModel: DramaPlayViewModel,
    time:Long,
    isShowDialog: Boolean = true,
    onResult:(Boolean)->Unit,
    onError:(Boolean)->Unit
){
    handleException(
        {viewModel.launchUpdateEpisodeRecord(time,onResult)},
        {
            onError.invoke(false)
        },
        {
            if(isShowDialog){
                defUI.dismissDialog.value = "1"
            }
        }
    )
}
