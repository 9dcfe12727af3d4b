/*
 * When isShowDialog is set, it posts "1" to baseModel's dismissDialog, and then it starts
 * GetDataLambda16Launch on the UI scope with onResult.
 */
package com.melbenix.drama.viewmodel

import com.melbenix.network.base.BaseViewModel

internal class GetDataLaunch(
    private val isShowDialog: kotlin.Boolean,
    private val baseModel: BaseViewModel,
    private val model: DramaPlayViewModel,
    private val onResult: (String?) -> Unit
)
{
    fun run(){
        if (isShowDialog) {
            baseModel.defUI.dismissDialog.value = "1"
        }
        model.launchUI {
            GetDataLambda16Launch(false,model,model,onResult).invoke()
        }
    }

}
