/*
 * Receives the ShortPlay feed result and moves its handling onto the activity's UI thread, where
 * the view model's list and flags are changed. A failure goes to LoadMoreFailRunnable and ignores
 * the error details; a success goes to LoadMoreSuccessRunnable.
 */
package com.melbenix.drama.viewmodel

import androidx.fragment.app.FragmentActivity

import com.bytedance.sdk.shortplay.api.PSSDK
import com.bytedance.sdk.shortplay.api.ShortPlay

class LoadMoreFeedListener(
    private val activity: FragmentActivity,
    private val viewModel: DiscoverDramaViewModel,
    private val onResult: (Boolean) -> Unit,
) : PSSDK.FeedListResultListener {
    override fun onFail(errorInfo: PSSDK.ErrorInfo) {
        activity.runOnUiThread(
            LoadMoreFailRunnable(viewModel, onResult)
        )
    }

    override fun onSuccess(result: PSSDK.FeedListLoadResult<ShortPlay>) {
        activity.runOnUiThread(
            LoadMoreSuccessRunnable(result, viewModel, onResult)
        )
    }
}
