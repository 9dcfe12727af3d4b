/*
 * Receives results of the tag-drama request and posts them to the activity's UI thread. A failure
 * runs TagDramaFailTask, and a success runs TagDramaSuccessTask with the result, the view model
 * and onResult.
 */
package com.melbenix.drama.viewmodel

import androidx.fragment.app.FragmentActivity

import com.bytedance.sdk.shortplay.api.PSSDK
import com.bytedance.sdk.shortplay.api.ShortPlay

class TagDramaListener(private val activity: FragmentActivity, private val viewModel: DiscoverDramaViewModel, private val onResult: (Boolean) -> Unit)
    :PSSDK.FeedListResultListener{
    override fun onFail(errorInfo: PSSDK.ErrorInfo) {
        activity.runOnUiThread(TagDramaFailTask(viewModel, onResult))
    }

    override fun onSuccess(result: PSSDK.FeedListLoadResult<ShortPlay>) {
        activity.runOnUiThread(TagDramaSuccessTask(result, viewModel, onResult))

    }

}
