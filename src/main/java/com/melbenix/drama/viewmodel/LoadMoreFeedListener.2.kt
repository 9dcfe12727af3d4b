/*
 * Receives PSSDK feed results and posts each outcome to the activity's UI thread. A failure runs
 * LoadMoreFeedFailTask, and a success runs LoadMoreFeedSuccessTask with the result, the view model
 * and onResult.
 */
package com.melbenix.drama.viewmodel

import androidx.fragment.app.FragmentActivity

import com.bytedance.sdk.shortplay.api.PSSDK
import com.bytedance.sdk.shortplay.api.ShortPlay

class LoadMoreFeedListener(private val activity: FragmentActivity, private val viewModel: DiscoverDramaViewModel, private val onResult: (Boolean) -> Unit):
    PSSDK.FeedListResultListener {
    override fun onFail(errorInfo: PSSDK.ErrorInfo) {
        activity.runOnUiThread(LoadMoreFeedFailTask(viewModel, onResult))
    }

    override fun onSuccess(result: PSSDK.FeedListLoadResult<ShortPlay>) {
        activity.runOnUiThread(LoadMoreFeedSuccessTask(result, viewModel, onResult))
    }
}
