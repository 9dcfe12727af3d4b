/*
 * Runs the user-constant request through the base view model's wrapper, with no success callback.
 */
package com.melbenix.drama.viewmodel

import android.content.Context
import com.melbenix.network.base.BaseViewModel

/**
 * 用户常量查询
 *
 * 通过 handleException 执行请求，结束时按 isShowDialog 关闭加载框。
 */
class UserConstantLaunchOnlyResult(
    private val model: BaseViewModel,
    private val isShowDialog: Boolean,
    private val viewModel: BaseDramaPlayViewModel,
    private val context: Context,
) {
    suspend operator fun invoke() {
        // Each stage builds a fresh helper. Errors go to UserConstantError, which discards them,
        // and dismissal uses the same isShowDialog flag.
        model.handleException(
            block = { UserConstantBlock(viewModel, context)() },
            error = { UserConstantError()(it) },
            complete = { UserConstantDismiss(isShowDialog, model)() }
        )
    }
}
