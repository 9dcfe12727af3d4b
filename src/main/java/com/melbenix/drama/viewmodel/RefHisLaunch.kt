/*
 * Builds the request, error and completion steps of the RefHis flow and hands all three to
 * baseModel.handleException.
 */
package com.melbenix.drama.viewmodel

import android.content.Context
import com.melbenix.network.base.BaseViewModel

class RefHisLaunch(
    private val baseModel: BaseViewModel,
    private val isShowDialog: Boolean,
    private val viewModel: DiscoverDramaViewModel,
    private val onResult: () -> Unit,
    private val context: Context,
    private val iii: Int,
    private val errorModel: BaseViewModel
) {
    suspend operator fun invoke() {
        val request = RefHisRequest(viewModel, onResult, context, viewModel, iii)
        val onError = RefHisError(errorModel)
        val onComplete = RefHisDismissDialog(isShowDialog, baseModel)
        // Errors go to errorModel, which may be a different model from baseModel, while the dialog
        // is dismissed on baseModel.
        baseModel.handleException({ request() }, { onError(it) }, { onComplete() })
    }
}
