package com.melbenix.model.usercenter

/**
 * A server setting; [value] "1" means on.
 */
class ContantBena {
    val value: String? = null
}
