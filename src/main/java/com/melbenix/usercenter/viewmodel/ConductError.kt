/*
 * Error step that ConductLauncher hands to handleException, together with the caught
 * ResponseThrowable.
 */
package com.melbenix.usercenter.viewmodel

import com.melbenix.network.ResponseThrowable
import kotlinx.coroutines.CoroutineScope

class ConductError {
    suspend operator fun invoke(scope: CoroutineScope, throwable: ResponseThrowable) {
    }
}
