/*
 * Receives results of the new-drama request and posts them to the activity's UI thread. A failure
 * runs NewDramaFailTask, and a success runs NewDramaSuccessTask with the result, the view model
 * and onResult.
 */
package com.melbenix.drama.viewmodel

import androidx.fragment.app.FragmentActivity

import com.bytedance.sdk.shortplay.api.PSSDK
import com.bytedance.sdk.shortplay.api.ShortPlay

class NewDramaListener(private val activity: FragmentActivity, private val viewModel: DiscoverDramaViewModel, private val onResult: (Boolean) -> Unit):
    PSSDK.FeedListResultListener {
    override fun onFail(errorInfo: PSSDK.ErrorInfo) {
        activity.runOnUiThread(NewDramaFailTask(viewModel, onResult))
    }

    override fun onSuccess(result: PSSDK.FeedListLoadResult<ShortPlay>) {
        activity.runOnUiThread(NewDramaSuccessTask(result, viewModel, onResult))
    }
}
