/*
 * Runs the VIP-info fetch on Dispatchers.IO, then updates AccountBean with the parsed body.
 */
package com.melbenix.usercenter.viewmodel

import com.melbenix.businesslayerlib.global.bean.AccountBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserVipInfoLaunchResult(
    private val mine: MineViewModel) {
    suspend operator fun invoke() {
        val body = withContext(Dispatchers.IO) { UserVipInfoLaunchFetch(mine).invoke() }
        // A null body leaves AccountBean unchanged.
        body?.let { AccountBean.updateInfoByNetVipInfo(it) }
    }
}
