/*
 * Runs the wish-list request through handleException and routes failures to addToWishListFailure
 * along with onResult1.
 */
package com.melbenix.drama.viewmodel

import com.melbenix.network.ResponseThrowable
import com.melbenix.network.base.BaseViewModel

suspend fun BaseViewModel.launchAddToWishList(
    isShowDialog: Boolean,
    viewModel: DramaPlayViewModel,
    onResult: (Any) -> Unit,
    onResult1: (ResponseThrowable) -> Unit
) {
    // The third lambda closes the dialog only when isShowDialog is true.
    this.handleException(
        { addToWishListRequest(viewModel, onResult) },
        { addToWishListFailure(it, onResult1) },
        { addToWishListDismissDialog(isShowDialog) }
    )
}
