package com.melbenix.network.base

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Send a request for list data and wrap the result in one BaseViewModel request boundary.
 * The response is decrypted and parsed on the IO dispatcher.
 *
 * @param block Request body
 * @param success Success callback
 * @param error Exception callback
 * @param isShowDialog Whether to show a loading dialog (default: true)
 * @param complete Completion callback (default: none)
 */
inline fun <reified T> BaseViewModel.launchListResult(
    noinline block: suspend CoroutineScope.() -> BaseResponse<*>,
    noinline success: (MutableList<T>?) -> Unit,
    noinline error: (ResponseThrowable) -> Unit,
    isShowDialog: Boolean = true,
    noinline complete: () -> Unit = {}
) {
    if (isShowDialog) defUI.showDialog.value = "1"
    // Runs in viewModelScope, so the request is cancelled when the ViewModel is cleared.
    viewModelScope.launch {
        handleException(
            block = {
                success(withContext(Dispatchers.IO) {
                    val baseResponse = block()
                    if (baseResponse.isSuccess()) {
                        // A null source() makes the let yield null, so success receives null, not
                        // an empty list.
                        baseResponse.source()?.let {
                            val source = AesEncryptUtils.decryptAes(it)
                            Logger.t("-NET-").i(source)

                            // The anonymous TypeToken subclass keeps the element type because T is
                            // reified at each call site. Without it, elements would parse as
                            // generic maps.
                            val type = object : TypeToken<MutableList<T>>() {}.type
                            // Gson returns null for empty input, so an empty decrypted body
                            // becomes an empty list.
                            Gson().fromJson<MutableList<T>>(source, type) ?: mutableListOf()
                        }
                    } else {
                        // Thrown inside withContext, so success is skipped and handleException
                        // routes the code and message to the error path.
                        throw ResponseThrowable(baseResponse.code(), baseResponse.msg())
                    }
                })
            },
            error = listErrorHandler(error),
            complete = listCompleteHandler(isShowDialog, this@launchListResult) {
                complete()
            }
        )
    }
}
