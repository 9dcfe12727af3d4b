package com.melbenix.network.base

import androidx.lifecycle.viewModelScope
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Send a request for decrypted text data and wrap the result in one BaseViewModel request boundary.
 *
 * @param block Request body
 * @param success Success callback
 * @param error Exception callback
 * @param isShowDialog Whether to show a loading dialog (default: true)
 * @param complete Completion callback (default: none)
 */
inline fun <reified T> BaseViewModel.launchOnlyResultFile(
    noinline block: suspend CoroutineScope.() -> BaseResponse<*>,
    noinline success: (String?) -> Unit,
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
                            // The decrypted text is passed through without JSON parsing.
                            source
                        }
                    } else {
                        // A non-success response skips success; handleException posts the code and
                        // calls the error path.
                        throw ResponseThrowable(baseResponse.code(), baseResponse.msg())
                    }
                })
            },
            error = fileErrorHandler(error),
            complete = fileCompleteHandler(isShowDialog, this@launchOnlyResultFile) {
                complete()
            }
        )
    }
}
