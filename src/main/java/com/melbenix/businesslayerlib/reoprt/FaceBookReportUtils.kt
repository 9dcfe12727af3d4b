/*
 * Wraps a Facebook AppEventsLogger that is created from ActivityMgr.context the first time the
 * object is accessed, so that context must be ready by then. Parameter keys and values are read
 * from string resources through getKey rather than written as literals. communalParams builds a
 * new Bundle of shared user fields on every read. The two toReport overloads pass an event name
 * and a bundle, optionally with a value to sum, straight to the logger.
 */
package com.melbenix.businesslayerlib.reoprt

import android.os.Bundle
import com.facebook.appevents.AppEventsLogger
import com.melbenix.businesslayerlib.R
import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.config.tool.ActivityMgr

/**
 * FaceBook 统计事件埋点工具类
 */
object FaceBookReportUtils {
    private val fbReport = AppEventsLogger.newLogger(ActivityMgr.context)

    private fun getKey(id: Int): String {
        return ActivityMgr.context.resources.getString(id)
    }

    /**
     * 获取通用参数：userId、是否VIP、是否登录
     */
    private val communalParams: Bundle get() {
        // A new Bundle is built on each access, so adding event-specific keys to it leaves other
        // events unaffected.
        var bundle = Bundle()
        bundle.putString(getKey(R.string.fb_key_userid), AccountBean.userId)
        // Only vipType 1 counts as VIP; any other value, such as 0 or 2, is reported as non-VIP.
        if (AccountBean.vipType == 1) {
            bundle.putString(getKey(R.string.fb_key_viptype), getKey(R.string.fb_param_vip))
        } else {
            bundle.putString(getKey(R.string.fb_key_viptype), getKey(R.string.fb_param_non_vip))
        }
        // login is compared with true, so a null value is reported as tourist.
        if (AccountBean.login == true) {
            bundle.putString(getKey(R.string.fb_key_usertype), getKey(R.string.fb_param_log_in))
        } else {
            bundle.putString(getKey(R.string.fb_key_usertype), getKey(R.string.fb_param_tourist))
        }
        return bundle
    }

    /**
     * 上报事件统计
     *
     * @param eventName 事件名称
     * @param params    参数
     */
    private fun toReport(eventName: String, params: Bundle) {
        fbReport.logEvent(eventName, params)
    }

    /**
     * 上报金额参数
     *
     * @param eventName 事件名称
     * @param params
     */
    private fun toReport(eventName: String, valueToSum: Double, parameters: Bundle) {
        fbReport.logEvent(eventName, valueToSum, parameters)
    }

    // 以下埋点方法均为空实现，不上报任何事件

    fun clickMainTab(btnName: String) {
    }

    fun reportRecommenderDisplay(recommendName: String) {
    }

    fun reportRecommenderClick(recommendName: String, bookId: String) {
    }

    fun initSearchActivityClick(searchLocation: String) {
    }

    fun toSearchSuccess(searchKey: String, searchLocation: String, searchResult: Boolean) {
    }

    fun googlePay(position: String) {
    }

    fun JoinBookShelf(
        bookId: String,
        bookTitle: String,
        authorId: String,
        authorName: String,
        category1: Int,
        category2: String,
        category3: String
    ) {
    }

    fun addGouWuChe(vid: String, valueToSum: Double, currency: String, orderId: String) {
    }

    fun addDingYue(vid: String, valueToSum: Double, currency: String, orderId: String) {
    }

    fun addChaKanNeiRong(vid: String, orderId: String) {
    }
}
