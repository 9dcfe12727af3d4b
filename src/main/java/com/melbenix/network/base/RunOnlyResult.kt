package com.melbenix.network.base

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Send a request for single-entity data and wrap the result in one BaseViewModel request boundary.
 * The response is decrypted and parsed on the IO dispatcher.
 *
 * @param block Request body
 * @param success Success callback
 * @param error Exception callback
 * @param isShowDialog Whether to show a loading dialog (default: true)
 * @param complete Completion callback (default: none)
 */
inline fun <reified T> BaseViewModel.launchOnlyResult(
    noinline block: suspend CoroutineScope.() -> BaseResponse<*>,
    noinline success: (T?) -> Unit,
    noinline error: (ResponseThrowable) -> Unit,
    isShowDialog: Boolean = true,
    noinline complete: () -> Unit = {}
) {
    if (isShowDialog) defUI.showDialog.value = "1"
    viewModelScope.launch {
        handleException(
            block = {
                success(withContext(Dispatchers.IO) {
                    val baseResponse = block()
                    if (baseResponse.isSuccess()) {
                        // A null source() makes success receive null.
                        baseResponse.source()?.let {
                            val source = AesEncryptUtils.decryptAes(it)
                            Logger.t("-NET-").i(source)

                            // T::class.java carries no type arguments, so a generic T has its
                            // inner types parsed as generic maps. Gson also returns null for empty
                            // input, which reaches success as null.
                            Gson().fromJson<T>(source, T::class.java)
                        }
                    } else {
                        // A non-success response skips success; handleException posts the code and
                        // calls the error path.
                        throw ResponseThrowable(baseResponse.code(), baseResponse.msg())
                    }
                })
            },
            error = onlyErrorHandler(error),
            complete = onlyCompleteHandler(isShowDialog, this@launchOnlyResult) {
                complete()
            }
        )
    }
}
