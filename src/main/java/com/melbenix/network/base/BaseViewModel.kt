package com.melbenix.network.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melbenix.network.ExceptionHandle
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.tool.init
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class BaseViewModel : ViewModel() {

    /**
     * Holds the latest page or list request, so a new one can cancel it.
     */
    var requestJob: Job? = null

    val defUI: UIChange by lazy { UIChange() }

    /**
     * 控制页面按钮是否可操作
     */
    val operationAble = MutableLiveData<Boolean>().init(true)

    /**
     * 通告view层的值改变用的
     */
    inner class UIChange {
        /**
         * 显示弹批框
         */
        val showDialog by lazy { MutableLiveData<String>() }

        /**
         * 隐藏弹批框
         */
        val dismissDialog by lazy { MutableLiveData<String>() }

        /**
         * 显示吐丝
         */
        val toastEvent by lazy { MutableLiveData<String>() }

        /**
         * 异常信息
         */
        val errEvent by lazy { MutableLiveData<String>() }

        /**
         * 显示内容
         */
        val showContent by lazy { MutableLiveData<Boolean>() }
    }

    /**
     * 创建一个协道
     * @param block 协程体
     * @return Job
     */
    fun launchUI(block: suspend CoroutineScope.() -> Unit): Job =
            viewModelScope.launch { block() }

    /**
     * 创建一个协程，失败时调用error
     */
    fun launchUI(error: () -> Unit, block: suspend CoroutineScope.() -> Unit): Job =
            launchUI { handleException(block, { error() }, {}) }

    /**
     * 共用的失败处理：仅在未预定义的错误上提示
     */
    fun onFailed(error: ResponseThrowable) = OnlyResultErrorHandler(this)(error)

    /**
     * 创建一个协道返回Flow
     * @param block 协程体
     * @return Flow<T>
     */
    fun <T> launchFlow(block: suspend () -> T): Flow<T> = flow { emit(block()) }

    /**
     * 协道请求入口封装
     * @param error 请求业务失败回调
     * @param block coroutineScope
     */
    fun launchGo(
            block: suspend CoroutineScope.() -> Unit,
            error: suspend CoroutineScope.(ResponseThrowable) -> Unit = { defUI.toastEvent.postValue(it.message) },
            complete: suspend CoroutineScope.() -> Unit = {},
            isShowDialog: Boolean = true
    ) {
        // LiveData.value may only be set on the main thread, so these entry points must be called
        // from it.
        if (isShowDialog) defUI.showDialog.value = "1"
        //  在协程中运行
        launchUI {
            //  捕获异常
            // block runs on the main dispatcher: callers switch to IO for their requests and then
            // touch LiveData and views from it.
            handleException(
                    withContext(Dispatchers.IO) { block },
                    { error(it) },
                    {
                        defUI.dismissDialog.value = "1"
                        complete()
                    }
            )
        }
    }

    /**
     * 协道请求入口封装
     * @param block 返回BaseResponse<T>的函数
     * @param success 请求成功回调
     * @param error 请求业务失败回调
     * @param complete 请求成功与否都执行的回调
     */
    inline fun <reified T> launchOnlyResult(
            noinline block: suspend CoroutineScope.() -> BaseResponse<T>,
            noinline success: (T) -> Unit = {},
            noinline error: (ResponseThrowable) -> Unit = { defUI.toastEvent.postValue(it.message) },
            noinline complete: () -> Unit = {},
            isShowDialog: Boolean = false
    ) {
        if (isShowDialog) defUI.showDialog.value = "1"
        launchUI {
            handleException(
                    { (success as (T?) -> Unit)(withContext(Dispatchers.IO) { block().handlerAESResponse<T>() }) },
                    { error(it) },
                    {
                        // The dialog is dismissed only if it was shown, so each show is paired
                        // with one dismiss. The launch runs in viewModelScope, on the main
                        // dispatcher, and withContext returns here after the IO work. That makes
                        // setting value here legal.
                        if (isShowDialog) defUI.dismissDialog.value = "1"
                        complete()
                    }
            )
        }
    }

    /**
     * 协道请求入口封装
     * @param block 返回BaseResponse<T>的函数
     * @param success 请求成功回调
     * @param error 请求业务失败回调
     * @param complete 请求成功与否都执行的回调
     */
    inline fun <reified T : Any> launchOnlyResultFile(
            noinline block: suspend CoroutineScope.() -> BaseResponse<T>,
            noinline success: (String) -> Unit,
            noinline error: (ResponseThrowable) -> Unit = { defUI.toastEvent.postValue(it.message) },
            noinline complete: () -> Unit = {},
            isShowDialog: Boolean = false
    ) {
        if (isShowDialog) defUI.showDialog.value = "1"
        launchUI {
            handleException(
                    { success(withContext(Dispatchers.IO) { block().decryptSource() ?: "" }) },
                    { error(it) },
                    {
                        if (isShowDialog) defUI.dismissDialog.value = "1"
                        complete()
                    }
            )
        }
    }

    /**
     * 请求入口封装
     * @param block 返回BasePageResp<T>的函数
     * @param success 请求成功回调
     * @param error 请求业务失败回调
     * @param complete 请求成功与否都执行的回调
     */
    protected inline fun <reified T : Any> launchPageResult(
            noinline block: suspend CoroutineScope.() -> BasePageRepository<T>,
            noinline success: (List<T>?, Boolean, Int) -> Unit,
            noinline error: (ResponseThrowable) -> Unit = { defUI.toastEvent.postValue(it.message) },
            noinline complete: () -> Unit = {},
            isShowDialog: Boolean = false
    ) {
        if (isShowDialog) {
            defUI.showDialog.value = "1"
        }
        // Only the newest page request may deliver results. A pending one is cancelled first.
        // launchListResult uses the same requestJob, so a list request and a page request also
        // cancel each other.
        requestJob?.cancel()
        requestJob = launchUI {
            handleException(
                    {
                        withContext(Dispatchers.IO) { block().pageBean<T>() }.let {
                            // The list may be null. There is a next page while pageNum is below
                            // pages; total is passed through for the caller's paging.
                            success(it.source, (it.pages ?: 0) > (it.pageNum ?: 0), it.total ?: 0)
                        }
                    },
                    { error(it) },
                    {
                        if (isShowDialog) defUI.dismissDialog.value = "1"
                        complete()
                    }
            )
        }
    }

    /**
     * 请求入口封装
     * @param block 返回BaseListResp<T>的函数
     * @param success 请求成功回调
     * @param error 请求业务失败回调
     * @param complete 请求成功与否都执行的回调
     */
    @Suppress("UNCHECKED_CAST")
    protected inline fun <reified T> launchListResult(
            noinline block: suspend CoroutineScope.() -> BaseResponse<T>,
            noinline success: (List<T>) -> Unit,
            noinline error: (ResponseThrowable) -> Unit = { defUI.toastEvent.postValue(it.message) },
            noinline complete: () -> Unit = {},
            isShowDialog: Boolean = false
    ) {
        if (isShowDialog) {
            defUI.showDialog.value = "1"
        }
        requestJob?.cancel()
        requestJob = launchUI {
            handleException(
                    { success(withContext(Dispatchers.IO) { block().handlerAESResponse<List<T>>() } ?: emptyList()) },
                    { error(it) },
                    {
                        if (isShowDialog) defUI.dismissDialog.value = "1"
                        complete()
                    }
            )
        }
    }

    /**
     * 异常捕获
     * @param block 协程体
     * @param error 异常回调
     * @param complete 流程完成回调
     */
    suspend fun handleException(
            block: suspend CoroutineScope.() -> Unit,
            error: suspend CoroutineScope.(ResponseThrowable) -> Unit,
            complete: suspend CoroutineScope.() -> Unit
    ) {
        // coroutineScope makes this wait for any children that block starts, and lets their
        // failures reach the catch below. complete in finally runs after both success and failure.
        coroutineScope {
            // CancellationException is a Throwable too. A request cancelled through requestJob
            // is passed on without error; complete still runs.
            try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // 业务异常时通知错误码
                if (e is ResponseThrowable) defUI.errEvent.postValue(e.code)
                error(ExceptionHandle.handleException(e))
            } finally {
                complete()
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // requestJob is a child of viewModelScope. Cancelling the scope stops it as well.
        requestJob?.cancel()
        viewModelScope.cancel()
    }
}
