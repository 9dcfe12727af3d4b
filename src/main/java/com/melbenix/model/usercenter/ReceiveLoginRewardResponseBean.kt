package com.melbenix.model.usercenter

/**
 * Result of claiming an invitation reward (callers read no field).
 */
class ReceiveLoginRewardResponseBean
