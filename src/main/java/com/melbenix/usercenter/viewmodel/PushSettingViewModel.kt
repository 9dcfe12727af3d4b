/*
 * Exposes three observable Boolean flags, each built through init(false), for a settings screen to
 * read and change; the class declares no methods of its own.
 */
package com.melbenix.usercenter.viewmodel

import androidx.lifecycle.MutableLiveData
import com.melbenix.config.tool.init
import com.melbenix.network.base.BaseViewModel
import com.melbenix.usercenter.model.UserCenterRepository

class PushSettingViewModel(private val repository: UserCenterRepository) : BaseViewModel(){

    val pushAll: MutableLiveData<Boolean> = MutableLiveData<Boolean>().init(false)
    val pushJiXuGuanKan: MutableLiveData<Boolean> = MutableLiveData<Boolean>().init(false)
    val isSendEmail: MutableLiveData<Boolean> = MutableLiveData<Boolean>().init(false)
}
