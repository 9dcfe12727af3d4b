/*
 * Runs the profile fetch on the IO dispatcher, then copies a non-null result into AccountBean back
 * on the caller's context.
 */
package com.melbenix.home.viewmodel

import com.melbenix.businesslayerlib.global.bean.AccountBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserInfoIoCoroutine(private val homeViewModel: HomeViewModel){
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            UserInfoFetchCoroutine(homeViewModel).invoke()
        }?.let {
            AccountBean.updateInfoByNetInfo(it)
        }
    }
}
