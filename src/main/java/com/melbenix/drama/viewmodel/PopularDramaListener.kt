/*
 * Receives popular-drama results and posts them to the UI thread, reusing the new-drama tasks.
 * NewDramaFailTask handles a failure, and NewDramaSuccessTask appends the result.
 */
package com.melbenix.drama.viewmodel

import androidx.fragment.app.FragmentActivity

import com.bytedance.sdk.shortplay.api.PSSDK
import com.bytedance.sdk.shortplay.api.ShortPlay

class PopularDramaListener(private val activity: FragmentActivity, private val viewModel: DiscoverDramaViewModel, private val onResult: (Boolean) -> Unit):
    PSSDK.FeedListResultListener {
    override fun onFail(errorInfo: PSSDK.ErrorInfo) {
        activity.runOnUiThread(NewDramaFailTask(viewModel, onResult))
    }

    override fun onSuccess(result: PSSDK.FeedListLoadResult<ShortPlay>) {
        activity.runOnUiThread(NewDramaSuccessTask(result, viewModel, onResult))
    }
}
