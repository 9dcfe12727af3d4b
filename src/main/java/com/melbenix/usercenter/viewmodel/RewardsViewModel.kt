/*
 * Holds the rewards page's selected tab as LiveData built from the index it is given. It also
 * reports a completed fans page follow through successFollowFaceBookFansPageRequest, passing the
 * caller's callback only whether a bean came back.
 */
package com.melbenix.usercenter.viewmodel

import androidx.lifecycle.MutableLiveData

import com.melbenix.config.tool.init
import com.melbenix.network.base.BaseViewModel
import com.melbenix.usercenter.model.UserCenterRepository

/**
 * 奖励页选项卡标记
 * @param initType tab所在下标
 * @param repository 仓库
 */
class RewardsViewModel(private val initType:Int, internal val repository: UserCenterRepository):BaseViewModel(){

    /**默认定格第一页**/
    val firstTabType = 0
    val secondTabType = 1

    val chooseTabType: MutableLiveData<Int> = MutableLiveData<Int>().init(initType)

    /**
     * 上报已成功关注FaceBook粉丝页
     */
   fun successFollowFaceBookFansPage(onResult:(Boolean)->Unit){
       launchUI {
           val bean = successFollowFaceBookFansPageRequest(repository)
           // false means the successful response had no payload; a failed response throws inside
           // the request, so this line is not reached.
           onResult.invoke(bean != null)
       }
   }
}
