/*
 * Sends analytics events to Aliyun Log Service through one project split into nine logstores. The
 * first access to this object runs init, which builds one producer client per logstore from
 * ActivityMgr.context, so that context has to exist before any report method is called. Each
 * public method starts from creatBaseLog, which stamps shared device, app and account fields read
 * from DeployBean and AccountBean, then adds its own event fields and queues the log on the client
 * for its logstore. The welfare methods also read welfarePosition, which welfareCenterLogRuKou
 * sets beforehand.
 */
package com.melbenix.businesslayerlib.reoprt

import com.aliyun.sls.android.producer.Log
import com.aliyun.sls.android.producer.LogProducerClient
import com.aliyun.sls.android.producer.LogProducerConfig
import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.businesslayerlib.global.bean.DeployBean
import com.melbenix.config.tool.ActivityMgr

object SLSReportUtils {

    private const val SLSEndPoint = "https://cn-hongkong.log.aliyuncs.com"
    private const val SLSKey = "YOUR_SLS_ACCESS_KEY_ID" //具有日志服务写入权限的用户角色
    private const val SLSSecret = "YOUR_SLS_ACCESS_KEY_SECRET" //SLS密钥

    /**
     * Each client is assigned once in init and never reassigned, so the ?. calls below are a
     * Kotlin null guard only.
     */
    private var SLSUserClient: LogProducerClient? = null
    private var SLSVideoClient: LogProducerClient? = null
    private var SLSPaymentClient: LogProducerClient? = null
    private var SLSUnlockClient: LogProducerClient? = null
    private var pushCheckClient: LogProducerClient? = null
    private var welfareCenterLog: LogProducerClient? = null
    private var afLog: LogProducerClient? = null
    private var pageReportData: LogProducerClient? = null
    private var toponReport: LogProducerClient? = null
    //创建Client，project： 日志服务项目 logStroe: 日志服务的日志库

    init {
        SLSUserClient = createClient("hishort-video", "user_analysis")
        SLSVideoClient = createClient("hishort-video", "video_watch_analysis")
        SLSPaymentClient = createClient("hishort-video", "video_payment_report")
        SLSUnlockClient = createClient("hishort-video", "user_unlock_log")
        pushCheckClient = createClient("hishort-video", "push_check")
        welfareCenterLog = createClient("hishort-video", "welfare_center_log")
        afLog = createClient("hishort-video", "af_log")
        pageReportData = createClient("hishort-video", "page_report_data")
        toponReport = createClient("hishort-video", "topon_report")
    }

    /**
     * Builds a client whose settings come only from the fixed endpoint, key and secret constants
     * plus the given project and logstore.
     */
    private fun createClient(project: String, logstore: String): LogProducerClient {
        val config = LogProducerConfig(
            ActivityMgr.context,
            SLSEndPoint,
            project,
            logstore,
            SLSKey,
            SLSSecret
        )
        // A batch is sent once it reaches 1 MiB or 1024 logs, or once 3000 ms have passed,
        // whichever comes first.
        config.packetLogBytes = 1024 * 1024
        config.packetLogCount = 1024
        config.packetTimeout = 3000
        // Queued logs may use up to 64 MiB, and a single thread does the sending.
        config.maxBufferLimit = 64 * 1024 * 1024
        config.sendThreadCount = 1
        // Persistence is turned off by the 0 flag, so the file, size and count limits below only
        // take effect if it is turned on.
        config.setPersistent(0)
        config.setPersistentForceFlush(1)
        config.persistentMaxFileCount = 10
        config.persistentMaxFileSize = 1024 * 1024
        config.persistentMaxLogCount = 65536
        // The send-result callback ignores all five of its arguments, so whether a send succeeds
        // or fails is never seen here.
        return LogProducerClient(config) { _, _, _, _, _ -> }
    }

    fun dramaPlay(
        fromPosition:String,
        recommendId: String,
        videoId: String,
        videoName: String?,
        playId: String?,
        nEpisode: Int,
        watchTime: Long,
        videoTime: Long,
        isShowNinetyPercent: Int,
        isWatchFirstEpisode: Int,
        language: String?
    ) {
        val log = creatBaseLog()
        // The key is the raw concatenation of the device ad id and the play id, for example "abc"
        // + "p7" gives "abcp7". A null playId becomes the text "null".
        log.putContent("deviceIdPlayId", DeployBean.adId + playId)
        log.putContent("videoId", videoId)
        log.putContent("recommendId", recommendId)
        // toString on a null String? gives "null", so these fields always carry a value.
        log.putContent("videoName", videoName.toString())
        log.putContent("playId", playId.toString())
        log.putContent("nEpisode", nEpisode.toString())
        log.putContent("watchTime", watchTime.toString())
        log.putContent("videoTime", videoTime.toString())
        log.putContent("isShowNinetyPercent", isShowNinetyPercent.toString())
        log.putContent("isWatchFirstEpisode", isWatchFirstEpisode.toString())
        log.putContent("language", language)
        // fromPosition is stored under "position", not "fromPosition".
        log.putContent("position", fromPosition)
        // Second argument 1 asks the producer to flush right away instead of waiting for the batch
        // limits set in createClient.
        SLSVideoClient?.addLog(log, 1)
    }

    fun payment(
        position: Int?,
        orderNo: String,
        postion: String?,
        orderId: String?
    ) {
        val log = creatBaseLog()
        log.putContent("orderNo", orderNo)
        log.putContent("postion", postion)
        // position and postion are separate fields under separate keys, and a null Int becomes
        // "null".
        log.putContent("position", position.toString())
        log.putContent("thirdOrderNo", orderId)
        SLSPaymentClient?.addLog(log, 1)
    }


    fun unlock(
        videoId: String?,
        nEpisode: String,
        lockType: String?,
        multiple: String?,
        unlockType: String?,
        isFree: String?
    ) {
        val log = creatBaseLog()
        log.putContent("videoId", videoId)
        log.putContent("nEpisode", nEpisode)
        log.putContent("lockType", lockType)
        log.putContent("multiple", multiple)
        log.putContent("unlockType", unlockType)
        log.putContent("isFree", isFree)
        SLSUnlockClient?.addLog(log, 1)
    }


    fun pushCheck(
        videoId: String?, pushType: String, pushTaskId: String?, pushTime: String?,
        videoSource: String?, language: String?, sendType: String?, notificationType: String?
    ) {
        val log = creatBaseLog()
        log.putContent("videoId", videoId)
        log.putContent("pushType", pushType)
        log.putContent("pushTaskId", pushTaskId)
        log.putContent("pushTime", pushTime)
        log.putContent("videoSource", videoSource)
        log.putContent("language", language)
        log.putContent("sendType", sendType)
        log.putContent("notificationType", notificationType)
        pushCheckClient?.addLog(log, 1)
    }

    fun afLog(pass_back_info:String?) {
        val log = creatBaseLog()
        log.putContent("pass_back_info", pass_back_info)
        afLog?.addLog(log, 1)
    }

    fun clipboardLog(clipboard_log:String?) {
        val log = creatBaseLog()
        log.putContent("clipboard_log", clipboard_log)
        // Goes to the same af_log logstore as afLog and differs only in the field name.
        afLog?.addLog(log, 1)
    }

    /**
     * Shared state for the welfare methods: it stays "0" until welfareCenterLogRuKou is called and
     * then keeps the last value set.
     */
    var welfarePosition:String?="0"
    /**
     * Records the position without sending anything, so it has to run before the welfare logs that
     * should carry that position.
     */
    fun welfareCenterLogRuKou(position:String?) {
        welfarePosition=position
    }

    fun welfareCenterLogQianDao(continuousNDays:String?) {

        val log = creatBaseLog()
        log.putContent("position", welfarePosition)
        // reportType is "0" for the sign-in and ad button events and "1" for the task button event
        // below.
        log.putContent("reportType", "0")
        log.putContent("continuousNDays", continuousNDays)
        log.putContent("buttonType", "签到")

        welfareCenterLog?.addLog(log, 1)
    }

    fun welfareCenterLogKanAD() {

        val log = creatBaseLog()
        log.putContent("position", welfarePosition)
        log.putContent("reportType", "0")
        log.putContent("buttonType", "签到后广告")

        welfareCenterLog?.addLog(log, 1)
    }

    /**
     * 签到后关闭广告
     */
    fun welfareCenterLogguanbiAD(isPlayAlI:String?,isIssued:String?) {

        val log = creatBaseLog()
        log.putContent("position", welfarePosition)
        log.putContent("reportType", "0")
        log.putContent("buttonType", "签到关闭广告")
        log.putContent("isPlayAlI", isPlayAlI)
        log.putContent("isIssued", isIssued)

        welfareCenterLog?.addLog(log, 1)
    }

    fun welfareCenterLogRenWuAnNiu(
        taskId:String?,
        taskName:String?,
        taskNameType:String?,
        completionProgress:String?,
        buttonType:String?
    ) {

        val log = creatBaseLog()
        log.putContent("position", welfarePosition)
        log.putContent("reportType", "1")
        log.putContent("taskId", taskId)
        log.putContent("taskName", taskName)
        log.putContent("taskNameType", taskNameType)
        log.putContent("completionProgress", completionProgress)
        log.putContent("buttonType", buttonType)
        welfareCenterLog?.addLog(log, 1)
    }

    fun reportUserInfo(type: Int) {
        val log = creatBaseLog()
        log.putContent("logType", type.toString())
        log.putContent(
            "isVisitor",
            if (AccountBean.login) "0" else "1"
        )
        log.putContent(
            "isNew",
            if (AccountBean.newUser) "1" else "0"
        )
        log.putContent(
            "isVip",
            if (AccountBean.vipType == 1) "1" else "0"
        )
        SLSUserClient?.addLog(log, 1)
    }

    /**
     * Receives the map already enriched by UMReportUtils.pageType. UM_Key_PageName is written
     * twice, as "pageType" and as "pageName". The map's UM_Key_DeviceId and UM_Key_Version become
     * "deviceId" and "version", the same keys creatBaseLog already filled.
     */
    fun pageType(map: MutableMap<String, Any>) {
        val log = creatBaseLog()
        for ((key, value) in map) {

            if (key=="UM_Key_PageName"){
               log.putContent("pageType", value.toString())
            }

            log.putContent(
                lowercaseFirstChar(key.replace("UM_Key_", "")),
                value.toString()
            )
        }
        pageReportData?.addLog(log, 1)
    }

    /**
     * Same key mapping as pageType without the extra pageType field, sent to the topon_report
     * logstore.
     */
    fun adReport(map: MutableMap<String, Any>) {
        val log = creatBaseLog()
        for ((key, value) in map) {
            log.putContent(
                lowercaseFirstChar(key.replace("UM_Key_", "")),
                value.toString()
            )
        }
        toponReport?.addLog(log, 1)
    }


    /**
     * An empty string is returned unchanged. Only an uppercase first character changes, so
     * "userID" and "_x" come back as they are.
     */
    private fun lowercaseFirstChar(input: String): String {
        var input = input
        if (input.isNotEmpty()) {
            var firstChar = input[0]
            if (Character.isUpperCase(firstChar)) {
                firstChar =
                    firstChar.lowercaseChar()
            }
            input = firstChar + input.substring(1)
        }
        return input
    }


    /**
     * Every report starts from this, so a change here alters every logstore's rows. Values are
     * read at call time, so createTime is the build time in epoch milliseconds.
     */
    private fun creatBaseLog(): Log {
        val log = Log()
        var vipType = 0
        log.putContent("source", "0")
        log.putContent("version", DeployBean.appVer)
        log.putContent(
            "channelId",
            AccountBean.userChannel
        )
        log.putContent("createTime", System.currentTimeMillis().toString())
        vipType = if (!AccountBean.login) {
            if (DeployBean.newDevice) AccountBean.vipType else AccountBean.vipType
        } else {
            if (DeployBean.newDevice) AccountBean.vipType else AccountBean.vipType
        }


        // userAdType 1 maps to "0" and any other value to "1", the same mapping UMReportUtils
        // uses. The key keeps its UM_Key_ prefix here.
        if (AccountBean.userAdType == 1) {
            log.putContent(
                "UM_Key_UserType", "0"
            )
        } else {
            log.putContent(
                "UM_Key_UserType", "1"
            )
        }

        log.putContent("deviceId", DeployBean.adId)

        log.putContent("userId", AccountBean.userId)

        log.putContent("appSource", "0") // 手机

        log.putContent("userPort", "0") //0 android

        return log
    }
}
