package com.melbenix.model.usercenter

/**
 * One wallet expense record (callers read no field).
 */
class BalanceReduceRecordResponseBean
