/*
 * Holds one day of a sign-in reward list for data binding. It is built from a response item and
 * its zero-based position, and it derives a day label and a background flag from those values.
 */
package com.melbenix.model.usercenter

import androidx.databinding.BaseObservable

import java.io.Serializable

class EarnRewardsSignItemBean : BaseObservable,Serializable{

    var number:Int = 0//第几天
    var reawardNum:Int = 0//奖励数量
    var getState:Int = 0//0不可领取，1可领取，2已领取
    var rewardType :Int = 0//1金币，2钻石，3时间
    var tomorrow:Int = 0//是否是明日奖励：0否，1是
    var toDay:Int = 0//是否是今日奖励：0否，1是
    constructor()
    constructor(index: Int, responseBean: EarnRewardsSignItemResponseBean){
        // The index is zero-based, so the item at index 0 becomes day 1.
        number = index+1
        // A missing reward count, claim state or type falls back to 0.
        reawardNum = responseBean.rewardNum?:0
        getState = responseBean.isGet?:0
        rewardType = responseBean.rewardType?:0
        tomorrow = responseBean.tomorrow
        toDay = responseBean.toDay
    }

    val numberStr:String
        get() {
           // Every branch formats the same way, so number 3 gives "Day 3" and numbers outside 1..7
           // also give "Day N".
           return when(number){
               1 -> "Day $number"
               2 -> "Day $number"
               3 -> "Day $number"
               4 -> "Day $number"
               5 -> "Day $number"
               6 -> "Day $number"
               7 -> "Day $number"
               else -> "Day $number"
           }
        }

    val bgState:Int
        get() {
            // Only the claimed state 2 maps to 1; states 0 and 1 both give 0.
            return if(getState == 2){
                1
            }else{
                0
            }
        }
}
