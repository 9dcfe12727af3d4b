package com.melbenix.model.usercenter

/**
 * A server setting; [value] "1" means on.
 */
class ContantBena2 {
    val value: String? = null
}
