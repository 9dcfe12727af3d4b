/*
 * Shared do-nothing callback, usable wherever a completion function is required.
 */
package com.melbenix.network.base

/**
 * 描述：仅解析内容->数据加载完成回调封装
 * 该类是为ViewModel量身定做
 */

internal object OnlyResultNoop: () -> Unit{
    override fun invoke() {
    }
}
