package com.melbenix.network.image

import com.bumptech.glide.Glide
import com.melbenix.network.NetworkMgr
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Clears Glide's memory cache (on the main thread) and its disk cache (off it).
 */
internal class GlideClearCacheBlock : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val context = NetworkMgr.context ?: return
        withContext(Dispatchers.Main) { Glide.get(context).clearMemory() }
        withContext(Dispatchers.IO) { Glide.get(context).clearDiskCache() }
    }
}
