/*
 * Reports that removing the like failed by passing false to onResult.
 */
package com.melbenix.drama.viewmodel

import com.melbenix.network.ResponseThrowable

//取消点赞
suspend fun DramaPlayViewModel.delVideoLikeFailure(
    throwable: ResponseThrowable,
    onResult: (Boolean) -> Unit
) {
    run {
        onResult(false)
    }
}
