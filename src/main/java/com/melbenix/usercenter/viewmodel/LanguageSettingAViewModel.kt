/*
 * Stores the chosen app language in the key-value store and runs a user-info check with the server
 * after each change. Setting languageType writes the "Language" key and calls updateLanguage. That
 * method runs checkUserInfo on the IO dispatcher, decrypts and parses the reply, and then sets
 * isFinish.
 */
package com.melbenix.usercenter.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.melbenix.config.tool.init
import com.melbenix.config.tool.keyvalue.KeyValueMgr
import com.melbenix.model.home.UserCheckInfoResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.base.BaseViewModel
import com.melbenix.network.tool.AesEncryptUtils
import com.melbenix.usercenter.model.UserCenterRepository
import com.orhanobut.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LanguageSettingAViewModel(private val keyValueMgr: KeyValueMgr, private val repository: UserCenterRepository) :
    BaseViewModel() {
    // Storing a new language also re-syncs the user info with the server
    var languageType: String
        get() = keyValueMgr.get("Language", "en")
        set(value) {
            // The value is written before the request starts, so reading languageType returns it
            // at once; with nothing stored, the getter returns "en".
            keyValueMgr.put("Language", value)
            updateLanguage()
        }

    val language = MutableLiveData<Int>().init(1)
    val isFinish = MutableLiveData<Int>().init(0)

    private fun updateLanguage() {
        launchUI {
            try {
                withContext(Dispatchers.IO) {
                    repository.checkUserInfo().let {
                        if (!it.isSuccess()) throw ResponseThrowable(it.code(), it.msg())
                        it.source()?.let { source ->
                            AesEncryptUtils.decryptAes(source).apply {
                                Logger.t("-NET-").i(this)
                            }.let { json ->
                                Gson().fromJson(json, UserCheckInfoResponseBean::class.java)
                            }
                        }
                    }
                }
                // The parsed bean is discarded. isFinish gets 1 after both success and failure, so
                // observers learn the change is done whatever the server answered.
                isFinish.value = 1
            } catch (e: Throwable) {
                isFinish.value = 1
            }
        }
    }
}
