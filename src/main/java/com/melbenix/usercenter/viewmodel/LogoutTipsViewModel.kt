package com.melbenix.usercenter.viewmodel

import com.melbenix.network.base.BaseViewModel

/**
 * The account-deletion notice: the screen reads only the account and the base state.
 */
class LogoutTipsViewModel : BaseViewModel()
