/*
 * Loads a constant on the IO dispatcher, stores it as the global ShowPingJia dialog switch, then
 * sets haFirstStart9.
 */
package com.melbenix.home.viewmodel

import com.melbenix.businesslayerlib.global.bean.AccountBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ShowPingJiaSwitchFetch(viewModel: HomeViewModel) {

    private val viewModel: HomeViewModel = viewModel

    suspend fun run() {
        val constantData =
            withContext(Dispatchers.IO) { ShowPingJiaSwitchInner(viewModel).invoke() }
        // Only the exact string "1" turns the switch on; a null result or any other value turns it
        // off.
        val contantBena =
            "1" == constantData?.value
        AccountBean.showPingJiaDialogSwitch = contantBena
        viewModel.haFirstStart9 = true
    }
}
