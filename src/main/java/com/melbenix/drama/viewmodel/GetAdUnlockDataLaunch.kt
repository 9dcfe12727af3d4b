/*
 * Requests ad-unlock info on the IO dispatcher inside handleException, decrypts and parses the
 * payload, then passes unlockTimes and totalTimes to onResult. The second block reports -1, -1 to
 * onError, and the third dismisses the dialog only when isShowDialog is set.
 */
package com.melbenix.drama.viewmodel

import com.google.gson.Gson
import com.melbenix.model.drama.DramaAdUnlockInfoResponseBean
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.base.BaseViewModel
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BaseViewModel.getAdUnlockDataLaunch(
    isShowDialog: Boolean,
    viewModel: DramaPlayViewModel,
    onResult: (Int, Int) -> Unit,
    onError: (Int, Int) -> Unit
) {
    handleException(
        {
            var result: DramaAdUnlockInfoResponseBean? = null
            withContext(Dispatchers.IO) {
                val response = viewModel.repository.adUnlockInfo()
                if (response.isSuccess()){
                    // The payload arrives AES-encrypted and is decrypted before parsing
                    response.source()?.let { source ->
                        val sourceStr = AesEncryptUtils.decryptAes(source)
                        Logger.t("-NET-").i(sourceStr)
                        result = Gson().fromJson<DramaAdUnlockInfoResponseBean>(sourceStr, DramaAdUnlockInfoResponseBean::class.java)
                    }
                }else{
                    // Thrown inside withContext, this leaves the first block, so onResult is not
                    // reached.
                    throw ResponseThrowable(response.code(), response.msg())
                }
            }
            // When the successful response had no source, result stays null and onResult is not
            // called.
            result?.let {
                onResult.invoke(it.unlockTimes, it.totalTimes)
            }

        }, {
           onError.invoke(-1, -1)
        }, {
            if (isShowDialog) {
                // Writing "1" to dismissDialog is how this code asks the UI to close the dialog.
                defUI.dismissDialog.value = "1"
            }
        }
    )
}
