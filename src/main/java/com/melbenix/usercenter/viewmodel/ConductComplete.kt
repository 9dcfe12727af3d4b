/*
 * Finishes the conduct-info load. It dismisses the dialog only when one was shown, marks conduct
 * info as loaded on LoginViewModel, then asks it to check login completion.
 */
package com.melbenix.usercenter.viewmodel

import com.melbenix.network.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope

class ConductComplete(
    private val isShowDialog : Boolean ,
    private val model: BaseViewModel,
    private val loginViewModel: LoginViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (isShowDialog){
            model.defUI.dismissDialog.value = "1"
        }
        loginViewModel.loadUserConductInfoComplete  =true
        loginViewModel. checkLoginComplete()
    }
}
