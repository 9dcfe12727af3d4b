package com.melbenix.usercenter.viewmodel

import com.melbenix.config.tool.get

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Decrements the interval on the main thread once per second until it drops below zero.
private suspend fun BindEmailViewModel.startCountDownLoop(){
    // A null interval reads as -1 and stops the loop; starting at 60 it decrements 61 times and
    // ends at -1.
    while (verificationCodeInterval.get(-1) >= 0) {
        delay(1000)
        withContext(Dispatchers.Main) {
            verificationCodeInterval.value = verificationCodeInterval.get(0) - 1
        }
    }
}
