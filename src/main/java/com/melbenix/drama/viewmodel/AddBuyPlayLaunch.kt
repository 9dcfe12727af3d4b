/*
 * Buys one episode of the current video and reports (true, "1") on success.
 */
package com.melbenix.drama.viewmodel

import com.melbenix.model.drama.DramaBuySeriesBean

fun DramaPlayViewModel.addBuyPlay(
    episodeN: Int,
    buyBean: DramaBuySeriesBean?,
    isShowDialog: Boolean = true,
    function: (Boolean, String?) -> Unit
) {
    launchOnlyResult(
        {
            repository.addBuyPlay(mVideoId, episodeN)
        },
        {
            function.invoke(true, "1")
        },
        {
            // On failure the buy page url, if any, is handed back
            val goVipUrl = buyBean?.url
            // A null bean, a null url or an empty url all report null, so callers get either a
            // non-empty url or nothing.
            if(goVipUrl == null || goVipUrl.isEmpty()){
                function.invoke(false, null)
            }else{
                function.invoke(false, goVipUrl)
            }
        },
        isShowDialog = isShowDialog
    )
}
