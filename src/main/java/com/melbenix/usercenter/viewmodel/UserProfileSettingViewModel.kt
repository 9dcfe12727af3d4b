package com.melbenix.usercenter.viewmodel

import androidx.lifecycle.MutableLiveData
import com.melbenix.config.tool.init
import com.melbenix.network.base.BaseViewModel
import com.melbenix.usercenter.model.UserCenterRepository

/**
 * The switches of the reading and playing settings; the screen fills them from DeployBean.
 */
class UserProfileSettingViewModel(private val repository: UserCenterRepository) : BaseViewModel() {
    val automaticDrama = MutableLiveData<Boolean>().init(false)
    val automaticBook = MutableLiveData<Boolean>().init(false)
    val alwaysLight = MutableLiveData<Boolean>().init(false)
    val alwaysPlay = MutableLiveData<Boolean>().init(false)
}
