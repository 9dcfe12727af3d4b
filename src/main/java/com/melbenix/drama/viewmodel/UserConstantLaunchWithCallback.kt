/*
 * Works like the result-only launcher, but its block uses UserConstantStore, which caches the
 * fetched value and may call onMultiEpisodeEnabled.
 */
package com.melbenix.drama.viewmodel

import android.content.Context
import com.melbenix.network.base.BaseViewModel

/**
 * 用户常量查询 - 带多剧集启用回调
 *
 * 查询结果 value == "1" 时调用 onMultiEpisodeEnabled()。
 */
class UserConstantLaunchWithCallback(
    private val model: BaseViewModel,
    private val isShowDialog: Boolean,
    private val viewModel: BaseDramaPlayViewModel,
    private val context: Context,
    private val onMultiEpisodeEnabled: () -> Unit,
) {
    suspend operator fun invoke() {
        // Fetch errors reach a handler that ignores them, and dismissal follows the constructor's
        // isShowDialog flag.
        model.handleException(
            block = { UserConstantStore(viewModel, context, onMultiEpisodeEnabled)() },
            error = { UserConstantError()(it) },
            complete = { UserConstantDismiss(isShowDialog, model)() }
        )
    }
}
