/*
 * Same check as OnlyResultErrorHandler: a toast is posted through postValue only for codes not
 * listed among the ERROR entries.
 */
package com.melbenix.network.base

import com.melbenix.network.ERROR
import com.melbenix.network.ResponseThrowable

/**
 * 描述：仅解析内容->数据请求异常处理
 *
 */
internal class OnlyResultFileErrorHandler(
    private val model: BaseViewModel
) : (ResponseThrowable) -> Unit {
    override fun invoke(error: ResponseThrowable) {
        //仅仅在不预定义的错误信息上进行提示(避免重复谈一个提示)
        if (!ERROR.values().map { it.code}.contains(error.code)){
            model.defUI.toastEvent.postValue(error.errMsg)
        }
    }
}
