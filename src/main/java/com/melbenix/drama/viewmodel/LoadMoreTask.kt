/*
 * Starts the next page request for the feed chosen by viewModel.joinType. It passes the current
 * pagePangle and 10 to the matching PSSDK call, together with a listener that posts the outcome
 * back to the activity's UI thread, where the view model is updated.
 */
package com.melbenix.drama.viewmodel

import androidx.fragment.app.FragmentActivity

import com.bytedance.sdk.shortplay.api.PSSDK

class LoadMoreTask(private val viewModel: DiscoverDramaViewModel,private val activity: FragmentActivity, private val onResult: (Boolean) -> Unit):Runnable {
    override fun run() {
        when(viewModel.joinType) {
            1 ->{
                PSSDK.requestPopularDrama(viewModel.pagePangle, 10, PopularDramaListener(
                    activity
                    , viewModel, onResult
                ))
            }
            2 ->{
                PSSDK.requestNewDrama(viewModel.pagePangle, 10, NewDramaListener(
                    activity
                    , viewModel, onResult
                ))
            }
            3 ->{
                // This branch also passes the fixed tag argument 4L ahead of the page values.
                PSSDK.requestDramaByTag(4L, viewModel.pagePangle, 10, TagDramaListener(
                    activity
                    , viewModel, onResult
                ))
            }
            else ->{
                // Any other joinType makes no request. The failure task runs instead, so onResult
                // still receives false and load-more stays enabled.
                activity.runOnUiThread(FallbackFailTask(viewModel, onResult))
            }
        }
    }
}
