/*
 * Counts the verification code interval down once per second until it falls below zero.
 */
package com.melbenix.usercenter.viewmodel

import com.melbenix.config.tool.get
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun LogoutViewModel.countDown() {
    // 协程延时，减1
    while (verificationCodeInterval.get(-1) >= 0) {
        delay(1000)
        // Writes on the main dispatcher; for example, 2 becomes 1, 0 and then -1, which ends the
        // loop.
        withContext(Dispatchers.Main) { verificationCodeInterval.value = verificationCodeInterval.get(0) - 1 }
    }
}
