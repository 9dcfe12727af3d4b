/*
 * Wraps loadPlayDetails in handleException, passing errors to reportRequestError and hiding the
 * dialog in the complete callback.
 */
package com.melbenix.drama.viewmodel

suspend fun DiscoverDramaViewModel.requestVideoDetails(
    isShowDialog: Boolean,
    id: Int,
    listKey: Int,
    onResult: () -> Unit
) {
    handleException(
        block = { loadPlayDetails(id, listKey, onResult) },
        error = { reportRequestError(it) },
        complete = { hideDialogIfShown(isShowDialog) }
    )
}
