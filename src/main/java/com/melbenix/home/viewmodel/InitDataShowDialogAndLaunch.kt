/*
 * Dismisses the caller's dialog and, until a run completes, loads free-episode settings from
 * getUserConstant9. The request runs on the IO dispatcher inside a coroutine started by
 * homeViewModel.launchUI, while repository comes from the receiver. The decryptAes output is
 * parsed with Gson into ContantBena2, and its value field is read as nested JSON by jsonToMap,
 * where the switch entry decides which single setting is written to SPUtils.
 */
package com.melbenix.home.viewmodel

import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import com.melbenix.commonlib.tool.SPUtils
import com.melbenix.model.usercenter.ContantBena2
import com.melbenix.network.ResponseThrowable
import com.melbenix.network.base.BaseViewModel
import com.melbenix.network.tool.AesEncryptUtils
import com.orhanobut.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

fun HomeViewModel.initDataShowDialogAndLaunch(isShowDialog:Boolean , baseViewModel : BaseViewModel , homeViewModel:HomeViewModel , context: Context){
    if(isShowDialog){
        // Done before the request, so the dialog closes whether or not the fetch runs.
        baseViewModel.defUI.dismissDialog.value = "1"
    }
    // haFirstStart10 is set only when the coroutine finishes, so a second call before then starts
    // another request.
    if(!haFirstStart10){
        homeViewModel.launchUI {
            val value = withContext(Dispatchers.IO) {
                val requestBena = repository.getUserConstant9()
                if (requestBena.isSuccess()) {
                    val responseBody =
                        requestBena.source()
                    responseBody?.let {
                        val json = AesEncryptUtils.decryptAes(it)
                        Logger.t("-NET-").i(json)
                        Gson().fromJson(
                            json,
                            ContantBena2::class.java
                        )
                    }
                } else {
                    throw ResponseThrowable(
                        requestBena.code(),
                        requestBena.msg()
                    )
                }
            }

            val realValue = value?.value

            if(!TextUtils.isEmpty(realValue) && realValue != "null"){
                val parseDataJsonStringToMap = jsonToMap(realValue.toString())
                // Only an entry equal to Int 0 picks freeContinue, and any other or missing switch
                // writes freeEpisodes.
                if( parseDataJsonStringToMap["switch"] ==0){
                    //保存数据
                    SPUtils.put(Keys.VIDEO_FREE_Continue ,(parseDataJsonStringToMap["freeContinue"] as Int?)?.toInt()  ,context)
                }else{
                    // The as Int? cast throws ClassCastException if the entry holds a non-null
                    // value of another type.
                    SPUtils.put(Keys.VIDEO_FREE_EPISODES ,(parseDataJsonStringToMap["freeEpisodes"] as Int?)?.toInt()  ,context)
                }
            }
            haFirstStart10 = true
        }
    }

}
