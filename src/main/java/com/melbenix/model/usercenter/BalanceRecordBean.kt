package com.melbenix.model.usercenter

/**
 * One row of the wallet records.
 */
class BalanceRecordBean(responseBean: BalanceAddRecordResponseBean2) {
    var recordTime: Long = responseBean.recordTime ?: 0
    var num: String = responseBean.num ?: ""
    var totalFee: String = responseBean.totalFee ?: ""
}
