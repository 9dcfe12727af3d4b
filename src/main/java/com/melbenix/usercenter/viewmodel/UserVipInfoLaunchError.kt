/*
 * Takes a ResponseThrowable and does nothing with it, since invoke's body is empty.
 */
package com.melbenix.usercenter.viewmodel

import com.melbenix.network.ResponseThrowable

class UserVipInfoLaunchError() {
    suspend operator fun invoke(it: ResponseThrowable) {
    }
}
