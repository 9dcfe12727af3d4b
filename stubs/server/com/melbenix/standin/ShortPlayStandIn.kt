package com.melbenix.standin

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress

/**
 * Stands in for the ShortPlay SDK's server (the `/ps/...` requests of the SDK stand-in), which cannot be had
 * here. Its catalogue is the API stand-in's dramas, each under its SDK id (the seed's `sdkId` of a ShortPlay drama,
 * else the drama's own id), with the covers and play lists that stand-in serves; likes
 * and collects are kept in memory per SDK user. [start] binds 127.0.0.1 on an ephemeral port and points the
 * SDK at it through the system property `pssdk.api.url`. Every answer is `{code, message, ...}`, 0 = success.
 */
class ShortPlayStandIn(private val api: ApiStandIn) {
    private val gson = Gson()
    private var server: HttpServer? = null
    private val categories get() = api.dramas.values.map { it.category }.distinct().sorted()
    private val liked = HashMap<String, MutableSet<String>>()      // user -> vids
    private val collected = HashMap<String, MutableSet<Int>>()     // user -> SDK ids
    val requests = ArrayList<String>()

    fun start(): ShortPlayStandIn {
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/") { ex ->
                val out = synchronized(this@ShortPlayStandIn) {
                    val body = runCatching { JsonParser.parseString(String(ex.requestBody.readBytes())).asJsonObject }
                        .getOrNull() ?: JsonObject()
                    requests.add(ex.requestURI.path)
                    gson.toJson(handle(ex.requestURI.path, body)).toByteArray()
                }
                ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
                ex.sendResponseHeaders(200, out.size.toLong())
                ex.responseBody.use { it.write(out) }
            }
            start()
        }
        System.setProperty("pssdk.api.url", "http://127.0.0.1:${server!!.address.port}")
        return this
    }

    fun stop() { server?.stop(0); System.clearProperty("pssdk.api.url") }

    private fun ok(vararg pairs: Pair<String, Any>) = mapOf("code" to 0, "message" to "success", "req_id" to "r${requests.size}") + pairs
    private fun fail(message: String) = mapOf("code" to 40001, "message" to message)
    private fun JsonObject.int(key: String, def: Int = 0) = get(key)?.takeIf { !it.isJsonNull }?.asInt ?: def
    private fun JsonObject.longs(key: String) = get(key)?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asLong } ?: emptyList()
    private fun user(b: JsonObject) = b.get("user_id")?.asString ?: ""
    private fun categoryId(d: ApiStandIn.Drama) = categories.indexOf(d.category) + 1L
    private fun sdkId(d: ApiStandIn.Drama) = if (d.sdkId != 0) d.sdkId else d.id
    private fun drama(sdkId: Int?) = api.dramas.values.firstOrNull { sdkId(it) == sdkId }

    private fun play(d: ApiStandIn.Drama, u: String) = mapOf(
        "id" to sdkId(d), "title" to d.name, "desc" to d.desc, "cover_image" to "${api.url}media/cover/${d.id}.png",
        "total" to d.total, "progress_state" to 1, "language" to "en",
        "collect_count" to d.collects + (if (sdkId(d) in collected[u].orEmpty()) 1 else 0),
        "is_collected" to (sdkId(d) in collected[u].orEmpty()))

    private fun page(list: List<ApiStandIn.Drama>, b: JsonObject): Map<String, Any> {
        val size = b.int("page_size", 10); val page = b.int("page", 1)
        return ok("has_more" to (list.size > page * size), "country" to "US",
            "data" to list.drop((page - 1) * size).take(size).map { play(it, user(b)) })
    }

    private fun handle(path: String, b: JsonObject): Map<String, Any> {
        val u = user(b)
        val live = api.dramas.values.filter { !it.comingSoon }
        return when (path) {
            "/ps/settings" -> ok("settings" to emptyMap<String, Any>())
            "/ps/shortplay/new_list" -> page(live.sortedByDescending { it.id }, b)
            "/ps/shortplay/list" -> {
                val ids = b.longs("shortplay_ids"); val cats = b.longs("category_ids") + b.longs("tag_list")
                val list = live.filter { (ids.isEmpty() || sdkId(it).toLong() in ids) && (cats.isEmpty() || categoryId(it) in cats) }
                page(if (b.int("sort_type") == 1) list.sortedByDescending { it.likes } else list, b)
            }
            "/ps/shortplay/search" -> {
                val q = b.get("query")?.asString.orEmpty()
                page(live.filter { it.name.contains(q, ignoreCase = true) }, b)
            }
            "/ps/shortplay/category" -> ok("category_list" to categories.mapIndexed { i, c -> mapOf("id" to i + 1, "name" to c) })
            "/ps/shortplay/detail" -> {
                val d = drama(b.int("shortplay_id")) ?: return fail("no such shortplay")
                val from = maxOf(1, b.int("index", 1)); val to = minOf(d.total, from + b.int("count", 1) - 1)
                ok("data" to mapOf("country" to "US",
                    "total_collect_info" to mapOf("count" to play(d, u)["collect_count"]),
                    "user_collect_info" to mapOf("count" to if (sdkId(d) in collected[u].orEmpty()) 1 else 0),
                    "episodes" to (from..to).map { n ->
                        val vid = "${sdkId(d)}-$n"
                        mapOf("index" to n, "vid" to vid, "episode_id" to sdkId(d) * 1000L + n,
                            "total_like_info" to mapOf("count" to liked.values.count { vid in it }),
                            "user_like_info" to mapOf("count" to if (vid in liked[u].orEmpty()) 1 else 0))
                    }))
            }
            "/ps/play_auth_token/get" -> {
                val vid = b.get("vid")?.asString.orEmpty()
                val d = drama(vid.substringBefore('-').toIntOrNull())
                val n = vid.substringAfter('-').toIntOrNull() ?: 0
                if (d == null || n < 1 || n > d.total) return fail("no such vid")
                val url = "${api.url}media/play/${d.id}/$n.m3u8"
                ok("play_info_list" to listOf(mapOf("MainPlayUrl" to url, "BackupPlayUrl" to url, "Duration" to 60,
                    "Definition" to "720p", "Width" to 720, "Height" to 1280, "Format" to "hls", "Codec" to "h264",
                    "Bitrate" to 1_000_000, "PlayAuth" to "standin")))
            }
            "/ps/shortplay/like" -> {
                val vid = "${b.int("shortplay_id")}-${b.int("episode_id") % 1000}"
                liked.getOrPut(u) { HashSet() }.apply { if (b.int("operate") == 1) add(vid) else remove(vid) }
                ok()
            }
            "/ps/shortplay/collect" -> {
                collected.getOrPut(u) { HashSet() }.apply { if (b.int("operate") == 1) add(b.int("shortplay_id")) else remove(b.int("shortplay_id")) }
                ok()
            }
            else -> fail("unknown path $path")
        }
    }
}
