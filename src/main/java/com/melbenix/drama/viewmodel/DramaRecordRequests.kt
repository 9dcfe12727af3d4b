package com.melbenix.drama.viewmodel

/** The bodies BaseDramaPlayViewModel hands to DramaRepository; each field is sent under its name. */
class RecordBean(val videoId: String, val lastEpisodeId: Int, val lastEpisodeTime: String)

class LookRecordBean(val videoId: Int, val vId: Int)

/** times is the watched seconds, as the player's own report sends it; the one-argument form sends none. */
class TaskRecordBean(val taskId: String, val times: String = "")

class InitiateCheckoutBean(val value: Double, val currency: String, val videoId: Int)

class GetPlayUrlRequest(val vId: Int, val quality: Int, val nepisodes: List<Int>)
