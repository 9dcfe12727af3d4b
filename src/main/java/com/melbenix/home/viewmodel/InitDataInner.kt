/*
 * Fetches a user constant on the IO dispatcher, AES-decrypts it and parses it into a ContantBena2,
 * then saves the "n" and "limit" entries of its value through SPUtils and sets
 * homeViewModel.haFirstStart8. A failed response is thrown as a ResponseThrowable inside
 * model.handleException, whose third lambda may dismiss the dialog.
 */
package com.melbenix.home.viewmodel

import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import com.melbenix.model.usercenter.ContantBena2
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.base.BaseViewModel
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InitDataInner(val model: BaseViewModel,val isShowDialog: Boolean,val homeViewModel: HomeViewModel,val context: Context) {
    suspend operator fun invoke() {
        model.handleException({
            // Yields null when the response succeeds but carries no source, so the value check
            // below is skipped.
            val contantBena2 = withContext(Dispatchers.IO) {
                val baseData = homeViewModel.repository.getUserConstant8()
                if (baseData.isSuccess()) {
                    val source = baseData.source()
                    if (source != null) {
                        val json = AesEncryptUtils.decryptAes(source)
                        Logger.t("-NET-").i(json)

                        return@withContext Gson().fromJson<ContantBena2>(json, ContantBena2::class.java)
                    }
                    return@withContext null
                } else {
                    throw ResponseThrowable(baseData.code(), baseData.msg())
                }
            }
            val value = contantBena2?.value


            // TextUtils.isEmpty is true for null as well, and the literal string "null" is also
            // excluded, so neither reaches jsonToMap.
            if (!TextUtils.isEmpty(value) && value != "null") {
                val jsonMap = homeViewModel.jsonToMap(value.toString())
                val n = jsonMap.get("n")
                val limit = jsonMap.get("limit")
                SPUtils.putString("NO_AD_MEMBER_SHOW_AD_LIMIT1",n.toString(),context)
                SPUtils.putString("NO_AD_MEMBER_SHOW_AD_LIMIT2",limit.toString(),context)
            }
            // Reached whenever the block gets this far, even if no limits were saved.
            homeViewModel.haFirstStart8 = true
        }, {

        }, {
            if (isShowDialog) {
                model.defUI.dismissDialog.value = "1"
            }
        })
    }
}
