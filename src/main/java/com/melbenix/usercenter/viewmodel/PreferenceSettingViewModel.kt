package com.melbenix.usercenter.viewmodel

import com.melbenix.network.base.BaseViewModel
import com.melbenix.usercenter.model.UserCenterRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sends the male or female preference that AccountBean.userSite holds.
 */
class PreferenceSettingViewModel(internal val repository: UserCenterRepository) : BaseViewModel() {

    // onResult runs once the server took the preference; a refusal is toasted and the choice can
    // be made again.
    fun changeReadingPreferenceSetting(onResult: () -> Unit) {
        launchUI {
            handleException({
                withContext(Dispatchers.IO) { changeReadingPreferenceSettingRequest() }
                onResult()
            }, {
                defUI.toastEvent.postValue(it.message)
                operationAble.value = true
            }, {})
        }
    }

    // Has the server prepare the reading recommendations for the new preference.
    fun postInitReadPreference() {
        launchUI {
            handleException({ withContext(Dispatchers.IO) { postInitReadPreferenceRequest() } }, {}, {})
        }
    }
}
