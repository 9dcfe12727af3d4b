/*
 * Fetches a user constant on the IO dispatcher, then AES-decrypts it, logs it and parses it into
 * ContantBena. It copies two ad settings from that value into the drama view model. An
 * unsuccessful response is thrown as ResponseThrowable inside handleException. The error block is
 * empty, and the last block dismisses the dialog when isShowDialog is set.
 */
package com.melbenix.drama.viewmodel

import android.text.TextUtils
import com.google.gson.Gson
import com.melbenix.model.usercenter.ContantBena
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.base.BaseViewModel
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getUserConstantDefault5(
    viewModel: BaseViewModel,
    isShowDialog: Boolean,
    dramaViewModel: DramaPlayViewModel
) {
    viewModel.handleException(
        {
            withContext(Dispatchers.IO) {
                val bena = dramaViewModel.repository.getUserConstant4().apply {
                    if (!isSuccess()) {
                        throw ResponseThrowable(code(), msg())
                    }
                }.source()?.let { content ->
                    val decryptAes = AesEncryptUtils.decryptAes(content)
                    Logger.t("-NET-").i(decryptAes)
                    Gson().fromJson(decryptAes, ContantBena::class.java)
                }
                // A null source gives null here, so the settings step below is skipped.
                bena
            }?.let { bena ->
                val mValue = bena.value
                // A blank value or the literal text "null" leaves adShowEpisode and showAdTimes
                // unchanged.
                if (!TextUtils.isEmpty(mValue) && mValue != "null") {
                    val jsonToMap = dramaViewModel.jsonToMap(mValue.toString())
                    // A key missing from the map yields null, which falls back to 0.
                    dramaViewModel.adShowEpisode =
                        jsonToMap["NO_AD_EPISODE"] as Int? ?: 0
                    dramaViewModel.showAdTimes =
                        jsonToMap["X_SHOW_AD"] as Int? ?: 0
                }
            }
        },
        {

        },
        {
            if (isShowDialog) {
                viewModel.defUI.dismissDialog.value = "1"
            }
        }
    )
}
