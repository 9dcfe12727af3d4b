package com.melbenix.model.usercenter

/**
 * One wallet record from the server; [num] signed ("-" an expense), [recordTime] in ms.
 */
class BalanceAddRecordResponseBean2 {
    var recordTime: Long? = null
    var num: String? = null
    var totalFee: String? = null
}
