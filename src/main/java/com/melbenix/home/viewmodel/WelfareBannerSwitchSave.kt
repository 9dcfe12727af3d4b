/*
 * Fetches the user constant on the IO dispatcher, saves its value under the
 * WELFARE_CENTER_BANNER_AD_SWITCH preference key, then sets haFirstStart7.
 */
package com.melbenix.home.viewmodel

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class WelfareBannerSwitchSave(viewModel: HomeViewModel, context: Context) {

    private val viewModel: HomeViewModel = viewModel
    private val context: Context = context

    suspend fun run() {
        val constantData =
            withContext(Dispatchers.IO) { UserConstantFetch(viewModel).run() }
        val contantBena = constantData?.value
        SPUtils.putString("WELFARE_CENTER_BANNER_AD_SWITCH", contantBena, context)
        //处理存储 保存广告开关 结束
        viewModel.haFirstStart7 = true
    }
}
