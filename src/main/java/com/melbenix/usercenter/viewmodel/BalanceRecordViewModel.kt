package com.melbenix.usercenter.viewmodel

import androidx.lifecycle.MutableLiveData
import com.melbenix.config.tool.init
import com.melbenix.network.base.BaseViewModel
import com.melbenix.usercenter.model.UserCenterRepository

/**
 * The wallet-record screen's tabs; each tab's value is the balanceRecordType its page loads.
 */
class BalanceRecordViewModel(private val repository: UserCenterRepository) : BaseViewModel() {
    val firstTabType = 0
    val secondTabType = 1
    val thirdTabType = 2
    val chooseTabType = MutableLiveData<Int>().init(firstTabType)
}
