/*
 * Default error callback for view models: posts a toast with the error message only when the code
 * matches none of the ERROR entries' codes.
 */
package com.melbenix.network.base

import com.melbenix.network.ERROR
import com.melbenix.network.ResponseThrowable

/**
 * 描述：仅解析内容->默认今的异常处理ViewModel回调封装
 * 该类是为ViewModel量身定做
 */
internal class OnlyResultErrorHandler(
    private val model: BaseViewModel
) : (ResponseThrowable) -> Unit {
    override fun invoke(error: ResponseThrowable) {
        //仅仅在不预定义的错误信息上进行提示(避免重复谈一个提示)
        if (!ERROR.values().map { it.code}.contains(error.code)){
            model.defUI.toastEvent.postValue(error.errMsg)
        }

    }
}
