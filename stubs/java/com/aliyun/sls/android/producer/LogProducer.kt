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
    context: Context?,
    endpoint: String,
    project: String,
    val logstore: String,
    accessKeyId: String,
    accessKeySecret: String
) {
    var packetLogBytes = 0
    var packetLogCount = 0
    var packetTimeout = 0
    var maxBufferLimit = 0
    var sendThreadCount = 0
    var persistentMaxFileCount = 0
    var persistentMaxFileSize = 0
    var persistentMaxLogCount = 0
    /** Logs are not kept in files here (the app turns persistence off anyway). */
    fun setPersistent(persistent: Int) {
    }

    fun setPersistentForceFlush(forceFlush: Int) {
    }
}

/** Called after a send with (resultCode, requestId, errorMessage, logBytes, compressedBytes); nothing is sent here. */
fun interface LogProducerCallback {
    fun onCall(resultCode: Int, reqId: String?, errorMessage: String?, logBytes: Int, compressedBytes: Int)
}

class LogProducerClient(private val config: LogProducerConfig, callback: LogProducerCallback? = null) {
    /** flush = 1 asks the SDK to send at once. */
    fun addLog(log: Log, flush: Int) {
        android.util.Log.i("SLS/" + config.logstore, log.content.toString())
    }
}
