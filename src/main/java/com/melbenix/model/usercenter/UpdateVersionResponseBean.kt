package com.melbenix.model.usercenter

/**
 * The newest app version (callers read no field).
 */
class UpdateVersionResponseBean
