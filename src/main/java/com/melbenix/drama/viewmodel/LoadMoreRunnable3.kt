/*
 * Same dispatch as LoadMoreRunnable2, but it wires the variant 3 listeners and fallback. The join
 * type picks popular, new or tag-based PSSDK requests of 10 items at pagePangle, and each listener
 * gets activity, view model and onResult.
 */
package com.melbenix.drama.viewmodel

import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.shortplay.api.PSSDK

// Requests the next page of dramas from PSSDK according to the join type
internal class LoadMoreRunnable3(
    private val viewModel: DiscoverDramaViewModel,
    private val activity: FragmentActivity,
    private val onResult: (success: Boolean) -> Unit
) : Runnable {
    override fun run() {
        when (viewModel.getJoinType()) {
            1 -> {
                PSSDK.requestPopularDrama(
                    viewModel.pagePangle,
                    10,
                    PopularListener3(activity, viewModel, onResult)
                )
            }
            2 -> {
                PSSDK.requestNewDrama(
                    viewModel.pagePangle,
                    10,
                    NewListener3(activity, viewModel, onResult)
                )
            }
            3 -> {
                // As in the other runnable, the tag request is sent with a fixed 4L first
                // argument.
                PSSDK.requestDramaByTag(
                    4L,
                    viewModel.pagePangle,
                    10,
                    TagListener3(activity, viewModel, onResult)
                )
            }
            else -> {
                // An unknown join type skips the SDK and runs FallbackTask3 on the UI thread,
                // handing it the view model and onResult.
                activity.runOnUiThread(FallbackTask3(viewModel, onResult))
            }
        }
    }
}
