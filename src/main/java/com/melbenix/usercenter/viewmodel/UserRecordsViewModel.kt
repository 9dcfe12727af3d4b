package com.melbenix.usercenter.viewmodel

import androidx.lifecycle.MutableLiveData
import com.melbenix.config.tool.init
import com.melbenix.network.base.BaseViewModel
import com.melbenix.usercenter.model.UserCenterRepository

/**
 * The history screen's manage mode, which its records fragment follows.
 */
class UserRecordsViewModel(private val repository: UserCenterRepository) : BaseViewModel() {
    val editing = MutableLiveData<Boolean>().init(false)
}
