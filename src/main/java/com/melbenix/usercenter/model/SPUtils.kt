package com.melbenix.usercenter.model

/** The user-center screens' preferences: commonlib's SPUtils (the same file and calls). */
typealias SPUtils = com.melbenix.commonlib.tool.SPUtils
