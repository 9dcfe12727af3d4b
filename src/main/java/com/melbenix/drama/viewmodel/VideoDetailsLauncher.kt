/*
 * Chains requestAlbum into requestPlayUrl and publishes the result to listData; on failure it sets
 * error type 1 and reports 2 to onResult.
 */
package com.melbenix.drama.viewmodel

fun DramaPlayViewModel.getVideoDetails(onResult :(Int)->Unit){
    launchGo(
        {
            val requestAlbum = requestAlbum(onResult)
            val requestPlayUrl = requestPlayUrl(requestAlbum, onResult)
            listData.value=requestPlayUrl
            collectResultBean= CollectResultBean(status = 401)
            // The final collect status is the album response's status code, not 401.
            collectResultBean.status=requestAlbum.status_code
        },
        { // 请求失败
            setErrType(1)
            onResult(2)
        },
        {//完成回调
            operationAble.value=true
        }
    )
}
