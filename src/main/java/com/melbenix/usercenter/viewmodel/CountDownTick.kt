/*
 * Sets verificationCodeInterval's value to whatever get(0) returns, minus one.
 */
package com.melbenix.usercenter.viewmodel

import com.melbenix.config.tool.get

suspend inline fun LoginAllViewModel.CountDownTick() {

    verificationCodeInterval.apply {
        value = get(0) - 1
    }
}
