package com.melbenix.model.usercenter

/**
 * One invited friend (callers read no field).
 */
class MyInviteFriendItemResponseBean
