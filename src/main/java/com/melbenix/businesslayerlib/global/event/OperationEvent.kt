/*
 * Relays UI events across the app: the initiate methods post an Int or Boolean into shared
 * MutableLiveData fields that observers subscribe to. Each field starts null, so a post is
 * silently dropped until other code assigns it a MutableLiveData. The tab helpers call
 * ActivityMgr.backToHomeActivity before they post the tab index.
 */
package com.melbenix.businesslayerlib.global.event

import androidx.lifecycle.MutableLiveData
import com.melbenix.config.tool.ActivityMgr

/**
 *界面跳转相关
 */
object OperationEvent {
    var homePageChanged: MutableLiveData<Int>? = null
    var signTodaySuccess: MutableLiveData<Int>? = null
    var buySuccess: MutableLiveData<Boolean>? = null
    var listDramaChanged: MutableLiveData<Int>? = null

    var mShowDia:MutableLiveData<Boolean>? = null
    var mainDramaChanged: MutableLiveData<Int>? = null
    var mainDramaLikeChanged: MutableLiveData<Int>? = null
    /*
     * 打开首页1 tab
     */
    fun initiateOpenTwoTab(){
        ActivityMgr.backToHomeActivity()
        initiateOpenTab(1)
    }
    fun initiateOpenTwoTab(childPage:Int){
        initiateOpenTab(1)
    }
    /*
     * 打开首页2 tab
     */
    fun initiateOpenThreeTab(){
        ActivityMgr.backToHomeActivity()
        initiateOpenTab(2)
    }
    /*
     * 打开首页3 tab
     */
    fun initiateOpenFourTab(){
        ActivityMgr.backToHomeActivity()
        initiateOpenTab(3)
    }

    fun initiateOpenTab(type:Int){
        // postValue works from any thread, but if several values are posted in quick succession,
        // observers may receive only the last one.
        homePageChanged?.postValue(type)
    }

    fun initiateSignToday(type: Int) {
        signTodaySuccess?.postValue(type)
    }
    fun initiateBuyState(type: Boolean) {
        buySuccess?.postValue(type)
    }
    fun initiateShowDia(type: Boolean) {
        mShowDia?.postValue(type)
    }

    fun initiateDramaState(type: Int) {
        // Type 2 goes only to the like observers; any other value, such as 1, goes to both the
        // main and the list observers.
        if(type == 2){
            mainDramaLikeChanged?.postValue(type)
        }else{
            mainDramaChanged?.postValue(type)
            listDramaChanged?.postValue(type)
        }
    }
}
