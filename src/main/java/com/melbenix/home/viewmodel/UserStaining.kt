/*
 * Wraps the staining setup in handleException: the request and its follow-up steps run in the
 * block, failures go to userStainingOnError with map2, and the dialog flag reaches
 * userStainingDialog in the complete callback.
 */
package com.melbenix.home.viewmodel

import android.content.Context
import com.melbenix.network.base.BaseViewModel

/**
 * 请求用户染色
 * isActivation：1 激活，否则加载配置完成
 */
suspend fun BaseViewModel.userStaining(
    splashViewModel: SplashViewModel,
    isShowDialog: Boolean,
    fromType: Int,
    map: MutableMap<String, String?>,
    channel: String,
    context: Context,
    map1: MutableMap<String, String?>,
    isActivation: Int,
    map2: Map<String, String?>
) {
    // map and map1 serve only the setup, while map2 is used only on error.
    handleException(
        block = {
            userStainingSetup(
                splashViewModel,
                fromType,
                map,
                channel,
                context,
                map1,
                isActivation
            )
        },
        error = {
            userStainingOnError(map2,splashViewModel)
        },

            complete = {
            userStainingDialog(isShowDialog,this)
        },
    )
}
