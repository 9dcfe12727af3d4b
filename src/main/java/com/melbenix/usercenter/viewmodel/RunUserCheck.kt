/*
 * Runs loadUserCheckInfo through the given model's handleException, sending errors to
 * onUserCheckError and calling finishUserCheck as its completion step.
 */
package com.melbenix.usercenter.viewmodel

import com.melbenix.network.base.BaseViewModel

internal suspend fun LoginAllViewModel.runUserCheck(model:BaseViewModel,isShowDialog:Boolean) {
    model.run {
        handleException(
            block = {
                this@runUserCheck.loadUserCheckInfo()
            },
            error = {
                onUserCheckError(it)
            },
            complete = {
                finishUserCheck(model=model,isShowDialog)
            }
        )
    }
}
