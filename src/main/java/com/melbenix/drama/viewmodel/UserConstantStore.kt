/*
 * Fetches the user constant on the IO dispatcher, then writes its value to SPUtils and may call
 * the callback.
 */
package com.melbenix.drama.viewmodel

import android.content.Context
import com.melbenix.commonlib.tool.SPUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 用户常量查询 - 缓存 + 回调逻辑
 *
 * 将查询结果缓存到 SPUtils，值为 "1" 时触发回调。
 */
class UserConstantStore(
    private val viewModel: BaseDramaPlayViewModel,
    private val context: Context,
    private val onMultiEpisodeEnabled: () -> Unit,
) {
    suspend operator fun invoke() {
        val bena = withContext(Dispatchers.IO) {
            UserConstantFetch(viewModel).invoke()
        }
        // A null result still writes, storing a null value under the key.
        SPUtils.putString("MULTI_EPISODE_UNLOCK_SWITCH", bena?.value, context)
        // Only the exact string "1" triggers the callback.
        if (bena?.value == "1") {
            onMultiEpisodeEnabled.invoke()
        }
    }
}
