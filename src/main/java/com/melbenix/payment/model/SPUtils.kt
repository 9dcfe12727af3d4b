package com.melbenix.payment.model

/** The payment screens' preferences: commonlib's SPUtils (the same file and calls). */
typealias SPUtils = com.melbenix.commonlib.tool.SPUtils
