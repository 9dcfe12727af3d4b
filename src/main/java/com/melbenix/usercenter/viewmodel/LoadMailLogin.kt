/*
 * Runs fetchMailLogin on the IO dispatcher, then hands its result, which may be null, to
 * handleLoginInfo on the calling context.
 */
package com.melbenix.usercenter.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LoginAllViewModel.loadMailLogin() {
    val loginInfo = withContext(Dispatchers.IO) {
        fetchMailLogin()
    }
    handleLoginInfo(loginInfo)
}
