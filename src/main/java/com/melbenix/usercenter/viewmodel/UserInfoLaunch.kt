/*
 * Passes three lambdas to base.handleException: one fetches and applies the user info and then
 * calls onResult, one takes a ResponseThrowable, and one dismisses the dialog when isShowDialog is
 * set.
 */
package com.melbenix.usercenter.viewmodel

import com.melbenix.network.base.BaseViewModel

class UserInfoLaunch(
    private val base: BaseViewModel,
    private val isShowDialog: Boolean,
    private val mine: MineViewModel,
    private val onResult: () -> Unit
) {

    suspend operator fun invoke() {
        base.handleException(
            { UserInfoLaunchResult(mine, onResult).invoke() },
            {  UserInfoLaunchError().invoke(it) },
            { UserInfoLaunchDismiss(base, isShowDialog).invoke() }
        )
    }
}
