// Stand-in for Aliyun SLS's Android producer (Log, LogProducerConfig, LogProducerClient): logs are written to the device log, not sent to the SLS service.
package com.aliyun.sls.android.producer

import android.content.Context

/** One log: key/value contents. */
class Log {
    val content = LinkedHashMap<String, String?>()

    fun putContent(key: String, value: String?) {
        content[key] = value
    }
}

/** Where logs would go (endpoint, project, logstore) and how the SDK would batch and persist them. */
class LogProducerConfig(
    val context: Context?,
    val endpoint: String,
    val project: String,
    val logstore: String,
    val accessKeyId: String,
    val accessKeySecret: String
) {
    var packetLogBytes = 0
    var packetLogCount = 0
    var packetTimeout = 0
    var maxBufferLimit = 0
    var sendThreadCount = 0
    var persistentMaxFileCount = 0
    var persistentMaxFileSize = 0
    var persistentMaxLogCount = 0
    private var persistent = 0
    private var persistentForceFlush = 0

    fun setPersistent(persistent: Int) {
        this.persistent = persistent
    }

    fun setPersistentForceFlush(forceFlush: Int) {
        this.persistentForceFlush = forceFlush
    }
}

/** Called after a send with (resultCode, requestId, errorMessage, logBytes, compressedBytes); nothing is sent here. */
fun interface LogProducerCallback {
    fun onCall(resultCode: Int, reqId: String?, errorMessage: String?, logBytes: Int, compressedBytes: Int)
}

class LogProducerClient(private val config: LogProducerConfig, private val callback: LogProducerCallback? = null) {
    /** flush = 1 asks the SDK to send at once. */
    fun addLog(log: Log, flush: Int) {
        android.util.Log.i("SLS/" + config.logstore, log.content.toString())
    }
}
