package com.melbenix.usercenter.viewmodel

internal fun FeedbackViewModel.changeUnreadFeedbackNumberLaunch(isLoading: Boolean = false) {
    // The same isLoading flag shows the dialog and dismisses it on completion.
    launchOnlyResult(isShowDialog = isLoading, block = { changeUnreadFeedbackNumberRequest() }, error = {
        changeUnreadFeedbackNumberError()
    }, complete = { changeUnreadFeedbackNumberDismissDialog(isLoading) })
}
