package com.melbenix.drama.viewmodel

/**
 * Fetches user constant with exception handling and dialog management.
 */
internal suspend fun DramaPlayViewModel.getUserConstantWithHandler(showDialog: Boolean) {
    // Failures go to handleUserConstantError; the last block manages dialog dismissal.
    handleException(
        { loadSkipToWatchSetting() },
        { throwable -> handleUserConstantError(throwable) },
        { dismissDialogIfShown(showDialog) }
    )
}
