/*
 * Builds the error and complete stages for each kind of launcher. These builders are @PublishedApi
 * internal, so public inline launchers can call them. Page requests reuse the list stages and file
 * requests reuse the only-result stages. Changing ListResultError, ListResultComplete,
 * OnlyResultError or OnlyResultComplete therefore also changes page or file requests.
 */
package com.melbenix.network.base

import com.melbenix.network.ResponseThrowable
import kotlinx.coroutines.CoroutineScope

/*
 * The error and complete stages of the Run* launchers: error hands the failure to the caller,
 * complete dismisses the dialog the request showed, then calls the caller's complete.
 */

@PublishedApi
internal fun onlyErrorHandler(error: (ResponseThrowable) -> Unit): suspend CoroutineScope.(ResponseThrowable) -> Unit =
    OnlyResultError(error)

@PublishedApi
internal fun onlyCompleteHandler(isShowDialog: Boolean, model: BaseViewModel, complete: () -> Unit): suspend CoroutineScope.() -> Unit =
    OnlyResultComplete(isShowDialog, model, complete)

@PublishedApi
internal fun listErrorHandler(error: (ResponseThrowable) -> Unit): suspend CoroutineScope.(ResponseThrowable) -> Unit =
    ListResultError(error)

@PublishedApi
internal fun listCompleteHandler(isShowDialog: Boolean, model: BaseViewModel, complete: () -> Unit): suspend CoroutineScope.() -> Unit =
    ListResultComplete(isShowDialog, model, complete)

/**
 * Page requests share the list error stage as it is, so there is no separate page failure
 * handling.
 */
@PublishedApi
internal fun pageErrorHandler(error: (ResponseThrowable) -> Unit) = listErrorHandler(error)

@PublishedApi
internal fun pageCompleteHandler(isShowDialog: Boolean, model: BaseViewModel, complete: () -> Unit) =
    listCompleteHandler(isShowDialog, model, complete)

/**
 * File requests share the only-result error stage as it is.
 */
@PublishedApi
internal fun fileErrorHandler(error: (ResponseThrowable) -> Unit) = onlyErrorHandler(error)

@PublishedApi
internal fun fileCompleteHandler(isShowDialog: Boolean, model: BaseViewModel, complete: () -> Unit) =
    onlyCompleteHandler(isShowDialog, model, complete)
