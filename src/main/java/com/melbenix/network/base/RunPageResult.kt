/*
 * Runs a paged request in viewModelScope: the block runs on the IO dispatcher, and a successful
 * response's data string is AES-decrypted and parsed by Gson into PageResponseBean<T>. Back in the
 * caller's context, success gets the list, a has-more flag and the total. Any throw from the block
 * or parsing goes through handleException, which logs it, posts a ResponseThrowable's code to
 * defUI.errEvent and calls the error handler; complete runs either way.
 */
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
 * Convenience method for general paged requests,
 * which encapsulates resolution of paging parameters.
 *
 * @param block Request body
 * @param success Success callback (including total record count)
 * @param error Exception callback
 * @param isShowDialog Whether to show a loading dialog (default: true)
 * @param complete Completion callback (default: none)
 */
inline fun <reified T> BaseViewModel.launchPageResult(
    noinline block: suspend CoroutineScope.() -> BasePageRepository<*>,
    noinline success: (MutableList<T>?, Boolean, Int) -> Unit,
    noinline error: (ResponseThrowable) -> Unit,
    isShowDialog: Boolean = true,
    noinline complete: () -> Unit = {}
) {
    // Set on the calling thread before launch, so the dialog flag is raised before any request
    // work begins.
    if (isShowDialog) defUI.showDialog.value = "1"
    viewModelScope.launch {
        handleException(
            block = {
                withContext(Dispatchers.IO) {
                    val baseResponse = block()
                    if (baseResponse.isSuccess()) {
                        val data = baseResponse.data()
                        // 如果数据不为空,就把数据转换为指定的源数据类型,否则返回空的分页数据
                        if (!data.isNullOrEmpty()) {
                            val source = AesEncryptUtils.decryptAes(data)
                            Logger.t("-NET-").i(source)
                            val reData = Gson().fromJson<PageResponseBean<T>>(
                                source,
                                object : TypeToken<PageResponseBean<T>>() {}.type
                            )
                            // Gson can return null, for example for an empty decrypted string, so
                            // an empty page bean stands in and callers never get a null bean.
                            reData ?: PageResponseBean<T>()
                        } else {
                            PageResponseBean<T>()
                        }
                    } else {
                        // A non-success response throws, so handleException sends it to error
                        // instead of success.
                        throw ResponseThrowable(baseResponse.code(), baseResponse.msg())
                    }
                }.also {
                    // Null counts are treated as 0. With pages 5 and pageNum 3 this is true, with
                    // pageNum 5 it is false, and with both null it is false.
                    val hasMore = (it.pages ?: 0) > (it.pageNum ?: 0)
                    // 第三个参数为总条数
                    success(it.source, hasMore, it.total ?: 0)
                }
            },
            error = pageErrorHandler(error),
            complete = pageCompleteHandler(isShowDialog, this@launchPageResult) {
                complete()
            }
        )
    }
}
