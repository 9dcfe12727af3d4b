/*
 * Fetches user constant 6 on the IO dispatcher, AES-decrypts the body and parses it into
 * ContantBena2. A non-empty value is read as a JSON map, and its "switch" and "limit" entries are
 * saved as strings through SPUtils. The handler's error step discards failures. The completion
 * step closes the dialog and starts initDataLambda2 while haFirstStart7 is false.
 */
package com.melbenix.home.viewmodel

import android.content.Context
import com.google.gson.Gson
import com.melbenix.model.usercenter.ContantBena2
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.base.BaseViewModel
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun HomeViewModel.initDataLaunch4(
    model: BaseViewModel,
    isShowDialog: Boolean,
    context: Context,
    applationContent: Context
) {
    model.handleException(
        block = {

            val result6 = withContext(Dispatchers.IO) {
                val results = repository.getUserConstant6()
                if (!results.isSuccess()) {
                    // A failed response throws here, so the preference writes and the
                    // haFirstStart6 assignment below are skipped.
                    throw ResponseThrowable(results.code(), results.msg())
                }

                //data Decrypt
                results.source()?.let {
                    val decrypted = AesEncryptUtils.decryptAes(it)
                    Logger.t("-NET-").i(decrypted)
                    // This returns the parsed object from the IO block; a null source falls
                    // through to the null result below.
                    return@withContext Gson().fromJson(
                        decrypted,
                        ContantBena2::class.java
                    )
                }
                null

            }
            if (result6?.value != null && result6.value.isNotEmpty()) {
                if(result6.value.toString()!="null"){
                    val resultValue = result6.value.toString()
                    val ids: Map<String, Any?> = jsonToMap(resultValue)
                    val switch2 = ids["switch"] as Int?
                    val limit2 = ids["limit"] as Int?
                    SPUtils.putString("SELECTED_INSERT_AD_CONFIG1",switch2.toString(),context)
                    // A missing key leaves the value null, and null.toString() stores the text
                    // "null".
                    SPUtils.putString("SELECTED_INSERT_AD_CONFIG2",limit2.toString(),context)
                }
            }

            haFirstStart6 = true
        },
        error = {

            // errors are ignored
        },
        complete = {

            // dismiss dialog
            if (isShowDialog) {
                model.defUI.dismissDialog.value = "1"
            }
            if (!haFirstStart7)
                launchUI { initDataLambda2(false, this@initDataLaunch4, applationContent,applationContent) }

        })

}
