/*
 * Fetches the user's ad status on the IO dispatcher, stores it in AccountBean.adUser and reports
 * it through onResult. model.handleException wraps the fetch together with an error block that
 * calls onError(false) and a complete block that may dismiss the dialog.
 */
package com.melbenix.drama.viewmodel

import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.model.drama.DramaUserAdResponseBean
import com.melbenix.network.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserAdDataLoader(
    private val model: BaseViewModel,
    private val isShowDialog: Boolean,
    private val viewModel: BaseDramaPlayViewModel,
    private val onResult: (Boolean) -> Unit,
    private val onError: (Boolean) -> Unit
) {
    suspend fun load() {
        model.handleException(
            block = {
                val bean: DramaUserAdResponseBean? = withContext(Dispatchers.IO) {
                    // A null result skips both the account update and onResult.
                    fetchUserAdData(viewModel)
                }
                if (bean != null) {
                    // Only an isAdWindow of exactly 1 marks an ad user, so 0, 2 or any other value
                    // gives false.
                    val adUser = bean.isAdWindow == 1
                    AccountBean.adUser = adUser
                    onResult(adUser)
                }
            },
            error = {
                onError(false)
            },
            complete = {
                if (isShowDialog) {
                    model.defUI.dismissDialog.value = "1"
                }
            })
    }
}
