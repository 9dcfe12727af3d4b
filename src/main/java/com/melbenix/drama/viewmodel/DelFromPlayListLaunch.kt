/*
 * Removes the current drama from the play list by giving handleException three steps: the request
 * plus success handling, failure reporting, and the loading-dialog step.
 */
package com.melbenix.drama.viewmodel

//取消追剧
suspend fun DramaPlayViewModel.delFromPlayListLaunch(
    isShowDialog: Boolean,
    onNext: (Boolean) -> Unit,
    onError: (Boolean) -> Unit
) {
    // The failure lambda gets the error as it and passes onError along.
    handleException(
        { delFromPlayListSuccess(onNext) },
        { delFromPlayListFailure(it, onError) },
        { delFromPlayListDialog(isShowDialog) })
}
