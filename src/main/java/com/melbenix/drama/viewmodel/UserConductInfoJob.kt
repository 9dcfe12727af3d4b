/*
 * Loads the user's conduct info on the IO dispatcher inside model.handleException and stores a
 * non-null result in AccountBean.
 */
package com.melbenix.drama.viewmodel

import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.network.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun userConductInfoJob(
    model: BaseViewModel,
    isShowDialog: Boolean,
    payModel: ExitPayDialogViewModel,
    onResult: () -> Unit,
) {
    model.handleException(
        {
            val userConductInfoBean = withContext(Dispatchers.IO) {
                fetchUserConductInfo(payModel.repository)
            }
            // A null result leaves AccountBean as it was.
            userConductInfoBean?.run {
                AccountBean.updateInfoByNetConductInfo(this)
            }
        },
        {

        },
        {
            // The third block dismisses a shown dialog, then calls onResult; the error block does
            // nothing.
            if (isShowDialog) model.defUI.dismissDialog.value = "1"
            onResult()
        }
    )

}
