/*
 * Finishes the welfare banner request. It clears the dialog when isShowDialog is true, then starts
 * another WelfareBannerLaunch through homeViewModel.launchUI while haFirstStart8 is still false.
 */
package com.melbenix.home.viewmodel

import android.content.Context
import com.melbenix.network.base.BaseViewModel

internal class WelfareBannerDismissDialog(
    isShowDialog: Boolean,
    viewModel: BaseViewModel,
    homeViewModel: HomeViewModel,
    context: Context
) {

    private val isShowDialog = isShowDialog
    private val viewModel: BaseViewModel = viewModel
    private val homeViewModel: HomeViewModel = homeViewModel
    private val context: Context = context

    suspend fun run() {
        if (isShowDialog) {
            viewModel.defUI.dismissDialog.value = "1"
        }
        // Once haFirstStart8 is true, this step stops starting new launches. Until then, each run
        // starts another one and passes false as the second argument.
        if (!homeViewModel.haFirstStart8) {
            homeViewModel.launchUI(
                WelfareBannerLaunch(
                    homeViewModel,
                    false,
                    homeViewModel,
                    homeViewModel,
                    context
                )
            )
        }
    }
}
