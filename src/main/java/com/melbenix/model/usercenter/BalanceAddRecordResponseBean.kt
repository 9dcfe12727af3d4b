package com.melbenix.model.usercenter

/**
 * One wallet income record (callers read no field).
 */
class BalanceAddRecordResponseBean
