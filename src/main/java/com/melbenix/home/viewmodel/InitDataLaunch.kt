/*
 * Runs InitDataRequest, InitDataError and InitDataDismiss as the three lambdas of
 * model.handleException; the dismiss step gets context1, while the request gets context and
 * homeViewModel twice.
 */
package com.melbenix.home.viewmodel

import android.content.Context
import com.melbenix.network.base.BaseViewModel

class InitDataLaunch(val model: BaseViewModel, val isShowDialog: Boolean, val homeViewModel: HomeViewModel,val context: Context,val context1: Context) {
    suspend operator fun invoke() {
        model.handleException({
            InitDataRequest(homeViewModel, context, homeViewModel).invoke()
        }, {
            InitDataError().invoke()
        }, {
            InitDataDismiss(isShowDialog, model, homeViewModel, context1).invoke()
        })
    }
}
