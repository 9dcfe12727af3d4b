package com.melbenix.config.tool.keyvalue

/**
 * A key-value store that keeps Int, Boolean and String values on the device.
 */
interface KeyValueMgr {
    /** The stored value, or [default] when the key was never stored. */
    fun <T> get(key: String, default: T): T

    fun <T> put(key: String, value: T)
}
