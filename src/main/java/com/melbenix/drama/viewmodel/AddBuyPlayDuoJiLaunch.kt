/*
 * Buys the episodes in nepisodes for mVideoId and reports through function as (success, code). If
 * the current episode is still explicitly locked, it sends the same request again without a
 * dialog.
 */
package com.melbenix.drama.viewmodel

import com.melbenix.config.tool.get

fun DramaPlayViewModel.addBuyPlayDuoJi(
    nepisodes: ArrayList<Int>,
    isShowDialog: Boolean = true,
    function: (Boolean, String?) -> Unit
) {
    launchOnlyResult(
        {
            repository.addBuyPlayDuoJi(mVideoId, nepisodes)
        },
        {
            // The current episode is still locked after the purchase
            if (dataList[mCurPos.get(0)].unlocked == false){
                launchOnlyResult(
                    {
                        repository.addBuyPlayDuoJi(mVideoId, nepisodes)
                    },
                    {
                        //解锁成功
                        function(true, "1")
                    },
                    {
                        //解锁失败，退出界面
                        function(false, null)
                    },
                    isShowDialog = false
                )
            }else{
                function(true, "1")
            }
            // Mark the bought episodes (1-based) as unlocked
            for (episode in nepisodes) {
                if (episode > 0) {
                    if (episode - 1 < dataList.size) {
                        dataList[episode - 1].unlocked = true
                    }
                    unlockDataList.remove(episode.toString())
                }
            }
        },
        {
            function.invoke(false, null)
        },
        isShowDialog = isShowDialog
    )
}
