/*
 * Wraps the user-center network endpoints as suspend calls on a repository backed by
 * UserCenterService. Most methods put their arguments into a HashMap, add values read at call time
 * from AccountBean, DeployBean, Build or DeviceTool, and convert the map with toRequestBody. The
 * upload methods instead convert a PicUploadBean with toNetParam, toNetParamNew or toPicParam.
 * Results come back as the service's NetResult or NetPageResult without handling here, so callers
 * deal with failures. Because AccountBean and DeployBean are read on every call, the same method
 * can send different values before and after a login.
 */
package com.melbenix.usercenter.model

import android.os.Build

import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.businesslayerlib.global.bean.DeployBean
import com.melbenix.businesslayerlib.tool.AppConfig
import com.melbenix.businesslayerlib.tool.toNetParam
import com.melbenix.businesslayerlib.tool.toNetParamNew
import com.melbenix.businesslayerlib.tool.toPicParam
import com.melbenix.businesslayerlib.tool.toRequestBody
import com.melbenix.config.tool.DeviceTool
import com.melbenix.config.tool.keyvalue.KeyValueMgr
import com.melbenix.model.drama.DramarRecordsResponseBean
import com.melbenix.model.drama.VideoBriefResponseBean
import com.melbenix.model.home.UserCheckInfoResponseBean
import com.melbenix.model.usercenter.BalanceAddRecordResponseBean
import com.melbenix.model.usercenter.BalanceAddRecordResponseBean2
import com.melbenix.model.usercenter.BalanceInfoResponseBean
import com.melbenix.model.usercenter.BalanceReduceRecordResponseBean
import com.melbenix.model.usercenter.ContantBena
import com.melbenix.model.usercenter.EarnRewardsExchangeResponseBean
import com.melbenix.model.usercenter.EarnRewardsSignListResponseBean
import com.melbenix.model.usercenter.EarnRewardsSignResponseBean
import com.melbenix.model.usercenter.LoginInfoResponseBean
import com.melbenix.model.usercenter.MyInviteFriendItemResponseBean
import com.melbenix.model.usercenter.PicUploadBean
import com.melbenix.model.usercenter.ReadTaskResponseBean
import com.melbenix.model.usercenter.ReceiveLoginRewardResponseBean
import com.melbenix.model.usercenter.UpdateVersionResponseBean
import com.melbenix.model.usercenter.UserConductResponseBean
import com.melbenix.model.usercenter.UserInfoResponseBean
import com.melbenix.model.usercenter.UserVipInfoResponseBean
import com.melbenix.network.NetPageResult
import com.melbenix.network.NetResult
import com.melbenix.network.base.BaseBean
import com.melbenix.network.base.BaseRepository
import java.io.UnsupportedEncodingException

/**
 * Only service is read by the methods below; the class keeps no mutable state of its own, so calls
 * do not depend on each other's order.
 */
class UserCenterRepository(
    private val service: UserCenterService,
    private val kvMgr: KeyValueMgr
) : BaseRepository() {

    /**
     * Links a local order number to the outside order number and its receipt, and sends all three
     * as strings.
     */
    suspend fun bindingOrderInfo(orderId: String, outOrderNumber: String, receipt: String): NetResult<Any> =
        service.bindingOrderInfo(
            hashMapOf<String, Any>(
                "orderNo" to orderId,
                "outOrderNo" to outOrderNumber,
                "receipt" to receipt
            ).toRequestBody()
        )

    /**
     * Reports a payment that did not go through; type and errorMessage are passed to the server
     * unchanged.
     */
    suspend fun cancelPayment(orderNo: String, type: Int, errorMessage: String): NetResult<Any> =
        service.cancelPayment(
            hashMapOf<String, Any>(
                "orderNo" to orderNo,
                "type" to type,
                "errorMessage" to errorMessage
            ).toRequestBody()
        )

    /**
     * The parameter names differ from the keys sent: orderId goes out as orderNo, outOrderNumber
     * as orderId, and receipt as token. orderPay is always 1, and gainUserId is taken from
     * AccountBean at call time, not from the arguments.
     */
    suspend fun checkOrderPay(
        payProductId: String,
        orderType: String,
        orderId: String,
        outOrderNumber: String,
        receipt: String
    ) =
        service.checkGoogleOrderPay(
            hashMapOf<String, Any>(
                "orderNo" to orderId,
                "orderId" to outOrderNumber,
                "orderType" to orderType,
                "orderPay" to 1,
                "productId" to payProductId,
                "token" to receipt,
                "gainUserId" to AccountBean.userId
            ).toRequestBody()
        )

    suspend fun checkUserInfo(): NetResult<UserCheckInfoResponseBean> = service.checkUserInfo(
        HashMap<String, Any>().apply {
            // Every value here, including the flag below, is sent as text.
            put("osVer", Build.VERSION.RELEASE)
            // isStartCheck is the string "0", not the number 0.
            put("isStartCheck", "0")
            // Strips every ".dev" from the version, for example "2.1.0.dev" becomes "2.1.0"; a
            // version without ".dev" is sent unchanged. The login and logout builders below send
            // sdkVer the same way.
            put("sdkVer", DeployBean.appVer.replace(".dev", ""))
            // mediaType is read from the current AccountBean, so it reflects whatever account
            // state exists when this runs.
            put("mediaType", AccountBean.mediaType)
        }.toRequestBody()
    )

    /**
     * The mail address goes under openId, the same key loginByMail uses, so the code request and
     * the login refer to the same identifier.
     */
    suspend fun getMailVerificationCode(mail: String, type: Int) =
        service.getMailVerificationCode(hashMapOf<String, Any>("openId" to mail, "type" to type).toRequestBody())

    /**
     * Sends login type 6 with the mail as openId and the code taken from getMailVerificationCode.
     */
    suspend fun loginByMail(mail: String, code: String) = service.login(
        hashMapOf<String, Any>(
            "osVer" to Build.VERSION.RELEASE,
            "sdkVer" to DeployBean.appVer.replace(".dev", ""),
            "type" to 6,
            "openId" to mail,
            "code" to code
        ).toRequestBody()
    )

    /**
     * Another name for loginByMail with the same arguments and result.
     */
    suspend fun mailLogin(mail: String, code: String) = loginByMail(mail, code)

    /**
     * Uses the keys email and code rather than openId, so it takes a different body shape from
     * loginByMail.
     */
    suspend fun bindEmail(mail: String, code: String) = service.bindEmail(
        hashMapOf<String, Any>(
            "email" to mail,
            "code" to code
        ).toRequestBody()
    )

    /**
     * Sends the same body as loginByMail, with type 6, but to service.logout.
     */
    suspend fun logoutByMail(mail: String, code: String) = service.logout(
        hashMapOf<String, Any>(
            "osVer" to Build.VERSION.RELEASE,
            "sdkVer" to DeployBean.appVer.replace(".dev", ""),
            "type" to 6,
            "openId" to mail,
            "code" to code
        ).toRequestBody()
    )

    /**
     * Type 7 login; the keys are lower-case nickname, headimgurl and openid, unlike openId in the
     * mail login.
     */
    suspend fun loginByGoogle(
        nickName: String,
        headImgUrl: String,
        openId: String
    ): NetResult<LoginInfoResponseBean> = service.login(
        hashMapOf<String, Any>(
            "osVer" to Build.VERSION.RELEASE,
            "sdkVer" to DeployBean.appVer.replace(".dev", ""),
            "type" to 7,
            "nickname" to nickName,
            "headimgurl" to headImgUrl,
            "openid" to openId
        ).toRequestBody()
    )

    /**
     * Mirrors loginByGoogle field for field, including type 7, but posts to service.logout.
     */
    suspend fun logoutByGoogle(
        nickName: String,
        headImgUrl: String,
        openId: String
    ): NetResult<Any> = service.logout(
        hashMapOf<String, Any>(
            "osVer" to Build.VERSION.RELEASE,
            "sdkVer" to DeployBean.appVer.replace(".dev", ""),
            "type" to 7,
            "nickname" to nickName,
            "headimgurl" to headImgUrl,
            "openid" to openId
        ).toRequestBody()
    )

    /**
     * Same body shape as loginByGoogle, but with type 8.
     */
    suspend fun loginByFaceBook(
        nickName: String,
        headImgUrl: String,
        openId: String
    ): NetResult<LoginInfoResponseBean> = service.login(
        hashMapOf<String, Any>(
            "osVer" to Build.VERSION.RELEASE,
            "sdkVer" to DeployBean.appVer.replace(".dev", ""),
            "type" to 8,
            "nickname" to nickName,
            "headimgurl" to headImgUrl,
            "openid" to openId
        ).toRequestBody()
    )

    /**
     * Mirrors loginByFaceBook, type 8, but posts to service.logout.
     */
    suspend fun logoutByFaceBook(
        nickName: String,
        headImgUrl: String,
        openId: String
    ): NetResult<Any> = service.logout(
        hashMapOf<String, Any>(
            "osVer" to Build.VERSION.RELEASE,
            "sdkVer" to DeployBean.appVer.replace(".dev", ""),
            "type" to 8,
            "nickname" to nickName,
            "headimgurl" to headImgUrl,
            "openid" to openId
        ).toRequestBody()
    )

    /**
     * Sends an empty body; the server decides which user the request is for.
     */
    suspend fun getUserInfo(): NetResult<UserInfoResponseBean> = service.getUserInfo(
        HashMap<String, Any>().toRequestBody()
    )

    suspend fun getUserConductInfo(): NetResult<UserConductResponseBean> =
        service.getUserConductInfo(HashMap<String, Any>().toRequestBody())

    suspend fun getUserAccountInfo(): NetResult<BalanceInfoResponseBean> =
        service.getUserAccountInfo(HashMap<String, Any>().toRequestBody())

    /**
     * Another name for getUserAccountInfo, returning BalanceInfoResponseBean.
     */
    suspend fun getUserBalanceInfo() = getUserAccountInfo()

    /**
     * Delegates to checkUserInfo, so despite its name it returns UserCheckInfoResponseBean and not
     * balance data.
     */
    suspend fun getUserBalanceInfo2() = checkUserInfo()

    /**
     * The key is fixed, so this only ever asks for REWARDS_OPEN_SWITCH.
     */
    suspend fun getUserConstant(): NetResult<ContantBena> = service.getUserConstant(
        hashMapOf<String, Any>(
            "key" to "REWARDS_OPEN_SWITCH"
        ).toRequestBody()
    )

    suspend fun getUserVipInfo(): NetResult<UserVipInfoResponseBean> = service.getUserVipInfo(
        HashMap<String, Any>().toRequestBody()
    )

    @Throws(UnsupportedEncodingException::class)
    suspend fun uploadImg(pic: PicUploadBean): NetResult<Array<String>> =
        service.uploadImg(
            pic.toNetParam()
        )

    /**
     * Uses toNetParamNew and returns a single String, where uploadImg returns an Array<String>.
     */
    suspend fun uploadImgNew(pic: PicUploadBean): NetResult<String> = service.uploadImgNew(
        pic.toNetParamNew()
    )

    /**
     * The feedback endpoints pass a full URL built from AppConfig.getFeedBackUrl(3) plus a path,
     * instead of relying on a fixed service route. The same address is sent under both mail and
     * email.
     */
    suspend fun feedback(content: String, pics: Array<String>, mail: String) = service.feedBack(
        AppConfig.getFeedBackUrl(3) + "userFeedBack/sendFeedBack",
        hashMapOf<String, Any>(
            "feedbackContent" to content,
            "feedbackImages" to StringBuffer().apply {
                // Joins the image strings with commas and no trailing comma, for example ["a",
                // "b", "c"] gives "a,b,c".
                pics.forEachIndexed { index, s ->
                    append(s)
                    // The comparison with lastIndex keeps a comma off the end: for one image,
                    // index 0 equals lastIndex 0, so nothing is appended.
                    if (index < pics.lastIndex) {
                        append(",")
                    }
                }
            }.toString(),
            "mail" to mail,
            "email" to mail,
            "appType" to 1,
            "phoneType" to DeviceTool.getModel()
        ).toRequestBody()
    )

    /**
     * Paging values go through as given; this method does not check that they are valid.
     */
    suspend fun getFeedBackList(pageNum: Int, pageSize: Int) = service.getFeedBackList(
        AppConfig.getFeedBackUrl(3) + "userFeedBack/feedbackList",
        hashMapOf<String, Any>(
            "pageNum" to pageNum,
            "pageSize" to pageSize
        ).toRequestBody()
    )

    /**
     * Marks one feedback item as read, identified by feedbackId sent as a Long.
     */
    suspend fun readFeedBack(feedbackId: Long) = service.readFeedBack(
        AppConfig.getFeedBackUrl(3) + "userFeedBack/readStateUpdate",
        hashMapOf<String, Any>("feedbackId" to feedbackId).toRequestBody()
    )

    /**
     * Same URL scheme as feedback, with an empty body.
     */
    suspend fun getUnreadFeedBackCount() = service.getUnreadFeedBackCount(
        AppConfig.getFeedBackUrl(3) + "userFeedBack/getNoReadFeedbackCount",
        HashMap<String, Any>().toRequestBody()
    )

    suspend fun getQuestionAndAnswerList() = service.getQuestionAndAnswerList(
        HashMap<String, Any>().toRequestBody()
    )

    /**
     * uploadHeadImg and uploadBgImg build identical bodies with toPicParam and differ only in
     * which service endpoint they call.
     */
    suspend fun uploadHeadImg(pic: PicUploadBean): NetResult<String> = service.uploadHeadImg(
        pic.toPicParam()
    )

    suspend fun uploadBgImg(pic: PicUploadBean): NetResult<String> = service.uploadBgImg(
        pic.toPicParam()
    )

    /**
     * Sends the given version string as is; unlike the login calls, no ".dev" suffix is removed
     * here.
     */
    suspend fun findAppVersion(versionNumber: String): NetResult<UpdateVersionResponseBean> =
        service.findAppVersion(
            hashMapOf<String, Any>(
                "versionNumber" to versionNumber
            ).toRequestBody()
        )

    /**
     * preferenceId is 2 only when AccountBean.userSite is 2; every other site value, such as 0 or
     * 1, sends 1. getUserLibrary and getRecommendList apply the same rule.
     */
    suspend fun setUserPreference(): NetResult<Any> = service.setUserPreference(
        hashMapOf<String, Any>(
            "preferenceId" to if (AccountBean.userSite == 2) 2 else 1
        ).toRequestBody()
    )

    /**
     * balanceRecordType 0 or 1 sends moneyType 0; any other value, for example 2 or -1, sends 1.
     */
    suspend fun getBalanceAddRecordList(
        pageNum: Int,
        pageSize: Int,
        balanceRecordType: Int
    ): NetPageResult<BalanceAddRecordResponseBean> =
        service.getBalanceAddRecordList(
            hashMapOf<String, Any>(
                "pageNum" to pageNum,
                "pageSize" to pageSize,
                "moneyType" to if (balanceRecordType == 0 || balanceRecordType == 1) 0 else 1
            ).toRequestBody()
        )

    /**
     * Unlike the two balance lists, walletType gets balanceRecordType unchanged.
     */
    suspend fun getUserWalletRecord(
        pageNum: Int,
        pageSize: Int,
        balanceRecordType: Int
    ): NetPageResult<BalanceAddRecordResponseBean2> =
        service.getUserWalletRecord(
            hashMapOf<String, Any>(
                "pageNum" to pageNum,
                "pageSize" to pageSize,
                "walletType" to balanceRecordType
            ).toRequestBody()
        )

    /**
     * Uses the same moneyType mapping as getBalanceAddRecordList, so record types 0 and 1 query
     * the same money type.
     */
    suspend fun getBalanceReduceRecordList(
        pageNum: Int,
        pageSize: Int,
        balanceRecordType: Int
    ): NetPageResult<BalanceReduceRecordResponseBean> =
        service.getBalanceReduceRecordList(
            hashMapOf<String, Any>(
                "pageNum" to pageNum,
                "pageSize" to pageSize,
                "moneyType" to if (balanceRecordType == 0 || balanceRecordType == 1) 0 else 1
            ).toRequestBody()
        )

    suspend fun getSignTaskList(): NetResult<EarnRewardsSignListResponseBean> =
        service.getSignTaskList(HashMap<String, Any>().toRequestBody())

    suspend fun toTodaySign(): NetResult<EarnRewardsSignResponseBean> = service.toTodaySign(
        HashMap<String, Any>().toRequestBody()
    )

    suspend fun watchAdReceive(): NetResult<EarnRewardsSignResponseBean> = service.watchAdReceive(
        HashMap<String, Any>().toRequestBody()
    )

    /**
     * sort is sent unchanged as an Int.
     */
    suspend fun getReadReward(sort: Int): NetResult<Any> = service.getReadReward(
        hashMapOf<String, Any>("sort" to sort).toRequestBody()
    )

    suspend fun getExchangeList(): NetResult<EarnRewardsExchangeResponseBean> =
        service.getExchangeList(HashMap<String, Any>().toRequestBody())

    /**
     * The id is sent under exchangeId.
     */
    suspend fun toExchanging(id: String): NetResult<Int> = service.toExchanging(
        hashMapOf<String, Any>("exchangeId" to id).toRequestBody()
    )

    /**
     * type is sent unchanged here, while getReceiveAwardCount and inviteReceiveAward add 1 to it.
     */
    suspend fun getMyInviteFriends(
        pageNum: Int,
        pageSize: Int,
        type: Int
    ): NetPageResult<MyInviteFriendItemResponseBean> =
        service.getMyInviteFriends(
            hashMapOf<String, Any>(
                "pageNum" to pageNum,
                "pageSize" to pageSize,
                "type" to type
            ).toRequestBody()
        )

    /**
     * Sends type + 1, so a caller's type 0 goes out as 1; Int.MAX_VALUE would wrap to
     * Int.MIN_VALUE.
     */
    suspend fun getReceiveAwardCount(type: Int): NetResult<Int> =
        service.getReceiveAwardCount(hashMapOf<String, Any>("type" to type + 1).toRequestBody())

    suspend fun getInviteFriendsH5Url(): NetResult<String> = service.getInviteFriendsH5Url(
        HashMap<String, Any>().toRequestBody()
    )

    /**
     * Uses the same type + 1 shift as getReceiveAwardCount, so both calls agree for the same tab.
     */
    suspend fun inviteReceiveAward(
        friendsUserId: String,
        type: Int
    ): NetResult<ReceiveLoginRewardResponseBean> =
        service.inviteReceiveAward(
            hashMapOf<String, Any>(
                "type" to type + 1,
                "friendsUserId" to friendsUserId
            ).toRequestBody()
        )

    suspend fun getReadTask(): NetResult<ReadTaskResponseBean> =
        service.getReadTask(HashMap<String, Any>().toRequestBody())

    suspend fun getTodayReadTime(): NetResult<Int> =
        service.getTodayReadTime(HashMap<String, Any>().toRequestBody())

    /**
     * All four task fields are strings and are sent without conversion.
     */
    suspend fun receiveTaskReward(
        taskId: String,
        taskLibraryId: String,
        stageLevel: String,
        taskType: String
    ): NetResult<BaseBean> =
        service.receiveTaskReward(
            hashMapOf<String, Any>(
                "taskId" to taskId,
                "taskLibraryId" to taskLibraryId,
                "stageLevel" to stageLevel,
                "taskType" to taskType
            ).toRequestBody()
        )

    suspend fun successOpenNotificationSwitch(): NetResult<BaseBean> =
        service.successOpenNotificationSwitch(HashMap<String, Any>().toRequestBody())

    /**
     * Records an ad view for the given taskId.
     */
    suspend fun uploadTaskAdLookRecords(taskId: String): NetResult<Any> =
        service.uploadTaskAdLookRecords(
            hashMapOf<String, Any>(
                "taskId" to taskId
            ).toRequestBody()
        )

    suspend fun postInitReadPreference(): NetResult<Any> = service.postInitReadPreference(
        HashMap<String, Any>().toRequestBody()
    )

    /**
     * Same preferenceId rule as setUserPreference.
     */
    suspend fun getUserLibrary(): NetResult<VideoBriefResponseBean> = service.getUserLibrary(
        hashMapOf<String, Any>(
            "preferenceId" to if (AccountBean.userSite == 2) 2 else 1
        ).toRequestBody()
    )

    /**
     * Same preferenceId rule as setUserPreference, with the same result type as getUserLibrary.
     */
    suspend fun getRecommendList(): NetResult<VideoBriefResponseBean> = service.getRecommendList(
        hashMapOf<String, Any>(
            "preferenceId" to if (AccountBean.userSite == 2) 2 else 1
        ).toRequestBody()
    )

    suspend fun checkTaskGift(): NetResult<Int> = service.checkTaskGift(
        HashMap<String, Any>().toRequestBody()
    )

    /**
     * Returns pages of DramarRecordsResponseBean; getUserRecords2 sends the same paging body but
     * gets VideoBriefResponseBean pages.
     */
    suspend fun getUserRecords(
        pageNum: Int,
        pageSize: Int
    ): NetPageResult<DramarRecordsResponseBean> = service.getUserRecords(
        hashMapOf<String, Any>(
            "pageNum" to pageNum,
            "pageSize" to pageSize
        ).toRequestBody()
    )

    suspend fun getUserRecords2(pageNum: Int, pageSize: Int): NetPageResult<VideoBriefResponseBean> =
        service.getUserRecords2(
            hashMapOf<String, Any>(
                "pageNum" to pageNum,
                "pageSize" to pageSize
            ).toRequestBody()
        )

    /**
     * The whole list goes under vidIdList, so several records are deleted in one request.
     */
    suspend fun deletePlayRecords(bookIds: List<Int>): NetResult<String> = service.deletePlayRecords(
        hashMapOf<String, Any>(
            "vidIdList" to bookIds
        ).toRequestBody()
    )

    /**
     * addToPlayList and delFromPlayList send the same videoId body and differ only in the
     * endpoint.
     */
    suspend fun addToPlayList(videoId: Int): NetResult<Any> = service.addToPlayList(
        hashMapOf<String, Any>(
            "videoId" to videoId
        ).toRequestBody()
    )

    suspend fun delFromPlayList(videoId: Int): NetResult<Any> = service.delFromPlayList(
        hashMapOf<String, Any>(
            "videoId" to videoId
        ).toRequestBody()
    )

    /**
     * Sends an empty body.
     */
    suspend fun successFollowFaceBookFansPage(): NetResult<BaseBean> =
        service.successFollowFaceBookFansPage(HashMap<String, Any>().toRequestBody())
}
