/*
 * Loops until get(-1) returns a negative value. Each pass waits one second, then runs
 * CountDownTick on the main dispatcher.
 */
package com.melbenix.usercenter.viewmodel

import com.melbenix.config.tool.get

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend inline fun LoginAllViewModel.StartCountDownLoop() {
    verificationCodeInterval.apply {
        while (true) {

            // The exit check runs before the delay, so a negative value stops the loop with no
            // further wait or tick.
            if (get(-1) < 0) {
                break
            }
            delay(1000)

            // 在主线程更新UI
            withContext(Dispatchers.Main) {
                CountDownTick()
            }
        }
    }
}
