/*
 * Sends Umeng events through MobclickAgent, one method per event name. Each method first writes
 * the same five common keys into the caller's map, overwriting any existing values, so the
 * caller's map is changed after the call. pageType and adReport then pass that same enriched map
 * on to SLSReportUtils, where the UM_Key_ prefixes are stripped.
 */
package com.melbenix.businesslayerlib.reoprt

import android.content.Context
import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.businesslayerlib.global.bean.DeployBean
import com.umeng.analytics.MobclickAgent

object UMReportUtils {
    fun pageType(mContext: Context, map: MutableMap<String, Any>) {

        // These five puts are repeated in every method below, so a change to the common fields has
        // to be made in each one.
        map["UM_Key_UserID"] = (AccountBean.userId)
        if (AccountBean.userAdType == 1) {
            // UserType is stored as an Int here but as a String in the SLS base log, with the same
            // mapping: userAdType 1 gives 0.
            map["UM_Key_UserType"] = 0
        } else {
            map["UM_Key_UserType"] = 1
        }
        map["UM_Key_ChannelId"] = (AccountBean.userChannel)
        map["UM_Key_DeviceId"] = (DeployBean.adId)
        // Only ".dev" is removed, wherever it occurs: "1.4.2.dev" gives "1.4.2". The SLS base
        // log's own version field keeps the raw appVer.
        map["UM_Key_Version"] = (DeployBean.appVer.replace(".dev",""))
        MobclickAgent.onEventObject(mContext, "UM_Event_PageView", map)


        // Runs after the Umeng call, so the SLS log gets the map including the keys added above.
        SLSReportUtils.pageType(map)

    }

    fun dramaPlay(mContext: Context, map: MutableMap<String, Any>) {

        map["UM_Key_UserID"] = (AccountBean.userId)
        if (AccountBean.userAdType == 1) {
            map["UM_Key_UserType"] = 0
        } else {
            map["UM_Key_UserType"] = 1
        }
        map["UM_Key_ChannelId"] = (AccountBean.userChannel)
        map["UM_Key_DeviceId"] = (DeployBean.adId)
        map["UM_Key_Version"] = (DeployBean.appVer.replace(".dev",""))
        // No SLS forwarding here. SLS play logs come only from SLSReportUtils.dramaPlay, with its
        // own arguments.
        MobclickAgent.onEventObject(mContext, "UM_Event_Video", map)

    }

    fun payment(mContext: Context, map: MutableMap<String, Any>) {

        map["UM_Key_UserID"] = (AccountBean.userId)
        if (AccountBean.userAdType == 1) {
            map["UM_Key_UserType"] = 0
        } else {
            map["UM_Key_UserType"] = 1
        }
        map["UM_Key_ChannelId"] = (AccountBean.userChannel)
        map["UM_Key_DeviceId"] = (DeployBean.adId)
        map["UM_Key_Version"] = (DeployBean.appVer.replace(".dev",""))
        // Umeng only. SLS payment logs are sent separately through SLSReportUtils.payment.
        MobclickAgent.onEventObject(mContext, "UM_Event_Pay", map)


    }

    fun adReport(mContext: Context, map: MutableMap<String, Any>) {

        map["UM_Key_UserID"] = (AccountBean.userId)
        if (AccountBean.userAdType == 1) {
            map["UM_Key_UserType"] = 0
        } else {
            map["UM_Key_UserType"] = 1
        }
        map["UM_Key_ChannelId"] = (AccountBean.userChannel)
        map["UM_Key_DeviceId"] = (DeployBean.adId)
        map["UM_Key_Version"] = (DeployBean.appVer.replace(".dev",""))
        MobclickAgent.onEventObject(mContext, "UM_Event_Advertisement", map)

        SLSReportUtils.adReport(map)

    }

    fun welfareCenterLogQianDao(mContext: Context, map: MutableMap<String, Any>) {

        map["UM_Key_UserID"] = (AccountBean.userId)
        if (AccountBean.userAdType == 1) {
            map["UM_Key_UserType"] = 0
        } else {
            map["UM_Key_UserType"] = 1
        }
        map["UM_Key_ChannelId"] = (AccountBean.userChannel)
        map["UM_Key_DeviceId"] = (DeployBean.adId)
        map["UM_Key_Version"] = (DeployBean.appVer.replace(".dev",""))
        // Umeng only. The SLS welfare logs come from the SLSReportUtils welfare methods.
        MobclickAgent.onEventObject(mContext, "UM_Event_DailyBonus", map)
    }

    fun welfareCenterLogRenWuAnNiu(mContext: Context, map: MutableMap<String, Any>) {

        map["UM_Key_UserID"] = (AccountBean.userId)
        if (AccountBean.userAdType == 1) {
            map["UM_Key_UserType"] = 0
        } else {
            map["UM_Key_UserType"] = 1
        }
        map["UM_Key_ChannelId"] = (AccountBean.userChannel)
        map["UM_Key_DeviceId"] = (DeployBean.adId)
        map["UM_Key_Version"] = (DeployBean.appVer.replace(".dev",""))
        MobclickAgent.onEventObject(mContext, "UM_Event_Task", map)
    }
}
