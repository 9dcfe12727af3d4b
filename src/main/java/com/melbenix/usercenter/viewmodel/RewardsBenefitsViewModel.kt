/*
 * Holds rewards exchange screen state and runs its requests in launchUI: getExchangeList refreshes
 * exchangeList and exchangeAble, and toExchange reports an exchange's outcome through a Boolean
 * callback.
 */
package com.melbenix.usercenter.viewmodel

import androidx.databinding.ObservableArrayList

import com.melbenix.network.base.BaseViewModel
import com.melbenix.usercenter.model.UserCenterRepository

class RewardsBenefitsViewModel(val repository: UserCenterRepository) : BaseViewModel() {

    //兑换列表
    var exchangeList = ObservableArrayList<Any>()
    //是否可兑换标识
    var exchangeAble=false

    fun getExchangeList()=
        launchUI {
            val result=exchangeListRequest()
            result?.let {
                exchangeAble= it.exchangeAble
                // Clearing first keeps only the latest response's items; a null result leaves both
                // fields unchanged.
                exchangeList.clear()
                exchangeList.addAll(it.list)
            }

        }

  fun toExchange(id:String,result:(Boolean)->Unit) =
        launchUI {
            try {
                toExchangeRequest(id)?.let {
                    // Only a parsed 0 means success; a nonzero value, a null result or any thrown
                    // error, ResponseThrowable included, gives result(false).
                    if(it==0)
                       result(true)
                    else{
                          result(false)
                    }
                }?:result(false)
            } catch (e: Throwable) {
                result(false)
            }

        }

}
