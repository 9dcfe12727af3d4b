/*
 * Reports that removing the drama from the play list failed by passing false to onResult.
 */
package com.melbenix.drama.viewmodel

import com.melbenix.network.ResponseThrowable

//取消追剧
suspend fun DramaPlayViewModel.delFromPlayListFailure(
    throwable: ResponseThrowable,
    onResult: (Boolean) -> Unit
) {
    run {
        onResult(false)
    }
}
