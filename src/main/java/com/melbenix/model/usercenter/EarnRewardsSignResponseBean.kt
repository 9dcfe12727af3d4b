package com.melbenix.model.usercenter

/**
 * Result of signing in or of the ad reward (callers read no field).
 */
class EarnRewardsSignResponseBean
