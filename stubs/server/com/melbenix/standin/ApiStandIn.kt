/*
 * Fakes the app's backend on a loopback HttpServer. Each request is served under a lock on the
 * instance. Cover, play-list, subtitle and upload paths get fixed or stored bytes. Every other
 * path goes through envelope: it parses the JSON body, or keeps the file of a multipart body,
 * resolves the caller, and dispatches on the path in handle. Dramas, users, orders and daily
 * counters live in maps built from the seed, and the public ones can be read or changed by tests
 * between requests. A Fail becomes an envelope carrying its code, while the HTTP status stays 200.
 */
package com.melbenix.standin

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.melbenix.network.tool.AesEncryptUtils
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.LocalDate
import java.util.Base64
import java.util.Random
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.math.ceil

/**
 * Stands in for the app's API server, which cannot be had here. It keeps its state in memory,
 * seeded from stubs/data/standin/seed.json, answers every request of the app's services with the
 * `{code, msg, message, source}` envelope (success "1", source AES-encrypted with the settings of
 * AesEncryptUtils), and serves the covers and play lists it names. [start] binds 127.0.0.1 on an
 * ephemeral port and points the app at it through the system property `melbenix.api.url`.
 * No store exists here: an order is paid only when [storePurchases] names its token, which only
 * test code fills.
 */
class ApiStandIn(seedJson: String = ApiStandIn::class.java.getResource("/standin/seed.json")!!.readText()) {
    class Fail(val code: String, msg: String) : Exception(msg)
    class Drama(val id: Int, val name: String, val desc: String, val total: Int, val free: Int, val coin: Int,
                val category: String, var likes: Int, var collects: Int, val comingSoon: Boolean, var hits: Int = 0,
                val source: Int = 0, val sdkId: Int = 0) // source 1 with sdkId: a ShortPlay drama, played through the SDK
    class Order(val orderNo: String, val userId: String, val type: Int) {
        var productId = ""; var storeOrderId = ""; var token = ""; var state = "created"; var credited = false; var isFirst = false
    }
    class User(val userId: String, var nickName: String) {
        var email = ""; var external = ""; var official = false; var coins = 0L; var bonus = 0L; var paid = false
        var vipUntil = 0L; var vipKind = 0; var noAdUntil = 0L; var preference = 1; var portrait = ""
        var lastSign = ""; var streak = 0; var adSign = ""; var cbDate = ""; var notify = false; var fbFollow = false; var memberGroup = 0
        val favourites = LinkedHashSet<Int>(); val likes = HashSet<Int>(); val subscriptions = HashSet<Int>()
        val wishes = HashSet<Int>(); val unlocked = HashMap<Int, MutableSet<Int>>()
        val records = LinkedHashMap<Int, IntArray>() // drama -> [episode, seconds], oldest first
        val wallet = ArrayList<Map<String, Any>>(); val feedback = ArrayList<MutableMap<String, Any>>()
        val daily = HashMap<String, Int>() // "<counter>@<date>" -> amount
        val claimed = HashSet<String>()
        fun vip() = vipUntil > System.currentTimeMillis()
        /** An unpaid user without VIP or ad-free time is shown ads. */
        fun ads() = !paid && !vip() && noAdUntil <= System.currentTimeMillis()
    }

    private val gson = Gson()
    private val seed = JsonParser.parseString(seedJson).asJsonObject
    private val random = Random()
    val dramas = seed["dramas"].asJsonArray.map { it.asJsonObject }.associate {
        it.i("id") to Drama(it.i("id"), it.s("name"), it.s("desc"), it.i("total"), it.i("free"), it.i("coin"),
            it.s("category"), it.i("likes"), it.i("collects"), it.s("comingSoon") == "true", source = it.i("videoSource"), sdkId = it.i("sdkId"))
    }
    val guestId: String = seed["guest"].asJsonObject.s("userId")
    val users = LinkedHashMap<String, User>().apply {
        val g = seed["guest"].asJsonObject
        put(guestId, User(guestId, g.s("nickName")).apply { coins = g.i("coins").toLong(); bonus = g.i("bonus").toLong(); memberGroup = g.i("memberGroup") })
    }
    val mailCodes = HashMap<String, String>()
    val orders = LinkedHashMap<String, Order>()
    /** Purchases the store has confirmed: token -> store product id. Empty unless a test adds one. */
    val storePurchases = HashMap<String, String>()
    /** Paths answered with a server error instead of their work: empty unless a test adds one. */
    val failing = HashSet<String>()
    /** Everything posted that only records: events, staining, reports, wishes. */
    val events = ArrayList<Pair<String, JsonObject>>()
    private val uploads = ArrayList<ByteArray>()
    val products = (seed["coinProducts"].asJsonArray + seed["vipProducts"].asJsonArray).map { it.asJsonObject }
    private var seq = 20000
    private var server: HttpServer? = null
    lateinit var url: String

    fun start(): ApiStandIn {
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/") { ex -> synchronized(this@ApiStandIn) { serve(ex) } }
            start()
        }
        url = "http://127.0.0.1:${server!!.address.port}/"
        System.setProperty("melbenix.api.url", url)
        return this
    }

    fun stop() { server?.stop(0); System.clearProperty("melbenix.api.url") }

    private fun serve(ex: HttpExchange) {
        val path = ex.requestURI.path.removePrefix("/")
        val raw = ex.requestBody.readBytes()
        var type = "application/json; charset=utf-8"
        val out: ByteArray = when {
            // Every cover path gets the same packaged PNG, whatever drama id it names.
            path.startsWith("media/cover/") -> { type = "image/png"; javaClass.getResource("/standin/cover.png")!!.readBytes() }
            // Every play path gets the same playlist with no media segment in it, so the episode
            // it names has nothing to play and the list ends at once.
            path.startsWith("media/play/") -> { type = "application/vnd.apple.mpegurl"; "#EXTM3U\n#EXT-X-TARGETDURATION:1\n#EXT-X-ENDLIST\n".toByteArray() }
            // srt/<language>/<cpId>/<episode>.srt: the episode's subtitles (the seed holds none, so its number)
            path.startsWith("srt/") -> { type = "text/plain; charset=utf-8"; "1\n00:00:00,500 --> 00:00:03,000\nEpisode ${path.substringAfterLast('/').removeSuffix(".srt")}\n".toByteArray() }
            // The last path segment indexes the uploads list that store fills. An index that is
            // missing, not a number or out of range gets an empty image with status 200.
            path.startsWith("media/upload/") -> { type = "image/jpeg"; uploads.getOrNull(path.substringAfterLast('/').toIntOrNull() ?: -1) ?: ByteArray(0) }
            else -> envelope(path, raw, ex.requestHeaders.getFirst("Content-Type") ?: "", ex.requestHeaders.getFirst("BearerToken") ?: "")
        }
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(200, out.size.toLong())
        ex.responseBody.use { it.write(out) }
    }

    private fun envelope(path: String, raw: ByteArray, contentType: String, token: String): ByteArray {
        val env = try {
            val body = if (contentType.startsWith("multipart")) JsonObject().apply { addProperty("upload", store(raw, contentType)) }
            else runCatching { JsonParser.parseString(String(raw)).asJsonObject }.getOrNull() ?: JsonObject()
            // A path in failing still has its body parsed, and a multipart file is still stored,
            // before the envelope reports code 500.
            if (path in failing) fail("Server error", "500")
            val result = handle(path, body, user(body, token))
            mutableMapOf<String, Any>("code" to "1", "msg" to "success", "message" to "").apply {
                if (result != Unit) put("source", encrypt(gson.toJson(result)))
            }
        } catch (f: Fail) {
            mapOf("code" to f.code, "msg" to f.message!!, "message" to f.message!!)
        }
        return gson.toJson(env).toByteArray()
    }

    private fun encrypt(plain: String): String {
        val c = Cipher.getInstance(AesEncryptUtils.TRANSFORMATION)
        c.init(Cipher.ENCRYPT_MODE, SecretKeySpec(AesEncryptUtils.KEY.toByteArray(), "AES"), IvParameterSpec(AesEncryptUtils.IV.toByteArray()))
        return Base64.getEncoder().encodeToString(c.doFinal(plain.toByteArray()))
    }

    /** Keeps the first file part of a multipart body and gives its URL. */
    private fun store(raw: ByteArray, contentType: String): String {
        val text = String(raw, Charsets.ISO_8859_1)
        val boundary = "--" + contentType.substringAfter("boundary=").trim('"')
        val part = text.split(boundary).firstOrNull { it.contains("filename=") } ?: ""
        uploads.add(part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1))
        return "${url}media/upload/${uploads.lastIndex}"
    }

    private fun fail(msg: String, code: String = "0"): Nothing = throw Fail(code, msg)
    private fun today() = LocalDate.now().toString()
    private fun cover(d: Drama) = "${url}media/cover/${d.id}.png"
    private fun playUrl(d: Drama, n: Int) = "${url}media/play/${d.id}/$n.m3u8"
    private fun drama(b: JsonObject, key: String = "videoId") = dramas[b.i(key)] ?: fail("No such drama")
    /**
     * The caller is the user named by the body's userId, else by the token without its leading t,
     * else the guest. The token is only looked up, never checked, so a request can act as any
     * known user.
     */
    private fun user(b: JsonObject, token: String) = users[b.s("userId")] ?: users[token.removePrefix("t")] ?: users.getValue(guestId)
    private fun isOpen(u: User, d: Drama, n: Int) = n <= d.free || u.vip() || u.unlocked[d.id]?.contains(n) == true
    private fun count(u: User, key: String, add: Int = 0) =
        ((u.daily["$key@${today()}"] ?: 0) + add).also { u.daily["$key@${today()}"] = it }

    private fun brief(u: User, d: Drama) = mapOf(
        "vidId" to d.id, "vidName" to d.name, "vidDescribe" to d.desc, "coverUrl" to cover(d), "totalNum" to d.total,
        "nEpisode" to (u.records[d.id]?.get(0) ?: 1), "payNVideo" to d.free, "consumeCoin" to d.coin,
        "collectNum" to d.collects, "isCollect" to (if (d.id in u.favourites) 1 else 0),
        "isFree" to (if (d.free >= d.total) 1 else 0), "videoSource" to d.source, "horizontalOrVertical" to 2,
        "completionStatus" to 1, "isUpdateState" to 0, "isSubscribe" to (if (d.id in u.subscriptions) 1 else 0),
        "cpId" to "standin", "thirdPartyVideoId" to d.sdkId, "categoryName" to d.category
    )

    private fun episode(u: User, d: Drama, n: Int) = mapOf(
        "videoId" to d.id, "dramaId" to d.id, "num" to n, "title" to d.name, "cover" to cover(d),
        "vidDescribe" to d.desc, "totalNum" to d.total, "unlocked" to isOpen(u, d, n), "isFree" to (n <= d.free),
        "unlockCoin" to d.coin, "unlockCoinD" to d.coin.toDouble(), "playId" to "${d.id}-$n",
        "videoPlayUrl" to (if (isOpen(u, d, n)) playUrl(d, n) else ""), "categoryName" to d.category,
        "isCollect" to (d.id in u.favourites), "isLike" to (d.id in u.likes), "collectCount" to d.collects,
        "likeCount" to d.likes, "videoSource" to d.source,
        "lookTime" to (u.records[d.id]?.takeIf { it[0] == n }?.get(1) ?: 0) * 1000L
    )

    private fun details(u: User, d: Drama, n: Int): Map<String, Any> {
        if (n < 1 || n > d.total) fail("No such episode")
        return mapOf(
            "vidId" to d.id, "num" to n, "title" to d.name, "cover" to cover(d), "playId" to "${d.id}-$n",
            "playUrl" to (if (isOpen(u, d, n)) playUrl(d, n) else ""), "isOnline" to (if (d.comingSoon) 2 else 1),
            "lookTime" to (u.records[d.id]?.takeIf { it[0] == n }?.get(1) ?: 0), "isFree" to (if (n <= d.free) 1 else 0),
            "isVideoFree" to (if (d.free >= d.total) 1 else 0), "completionStatus" to 1,
            "endVidId" to (dramas.keys.firstOrNull { it > d.id && !dramas.getValue(it).comingSoon } ?: 0)
        )
    }

    private fun page(items: List<Any>, b: JsonObject): Map<String, Any> {
        val size = b.i("pageSize").takeIf { it > 0 } ?: 10
        val num = b.i("pageNum").takeIf { it > 0 } ?: 1
        return mapOf("pages" to (items.size + size - 1) / size, "pageNum" to num, "total" to items.size,
            "source" to items.drop((num - 1) * size).take(size))
    }

    private fun record(u: User, kind: String, amount: Long, title: String) {
        u.wallet.add(0, mapOf("recordTime" to System.currentTimeMillis(), "num" to "$amount",
            "totalFee" to title, "kind" to kind, "income" to (amount >= 0)))
    }

    /** Takes coins first, then bonus; fails with code 3 when both together fall short. */
    private fun spend(u: User, cost: Int, title: String) {
        if (u.coins + u.bonus < cost) fail("Insufficient balance", "3")
        val fromCoins = minOf(u.coins, cost.toLong())
        u.coins -= fromCoins; u.bonus -= cost - fromCoins
        count(u, "spent", cost)
        record(u, "coins", -cost.toLong(), title)
    }

    private fun balance(u: User) = mapOf("accountBalance" to u.coins, "coinsBalance" to u.coins, "bonusBalance" to u.bonus,
        "coinsBonusBalance" to u.coins + u.bonus, "consumptionCoefficient" to 1.0, "todayCanGetBonusNums" to seed.i("vipDailyBonus"),
        "todayIsGetGiveBonus" to (if (u.cbDate == today()) 1 else 0))
    private fun loginType(u: User) = if (u.email.isNotEmpty()) 1 else if (u.external.startsWith("7:")) 2 else if (u.external.isNotEmpty()) 3 else 0

    private fun vipInfo(u: User) = mapOf(
        "vipType" to (if (u.vip()) 1 else 0), "vipTypeB" to (if (u.vip()) 1 else 0), "vipTypeC" to u.vipKind,
        "vipExpirationTime" to u.vipUntil, "noAdVipisNoAdVi" to (if (u.noAdUntil > System.currentTimeMillis()) 1 else 0),
        "noAdVipDueTime" to u.noAdUntil
    )

    private fun product(p: JsonObject, u: User, rechargeType: Int) = p.deepCopy().apply {
        addProperty("productId", p.s("googleId")); addProperty("priceType", 1); addProperty("rechargeSum", p.i("price") / 100.0)
        addProperty("showPrice", p.i("price")); addProperty("rechargeType", rechargeType); addProperty("isFirstRecharge", if (u.paid) 0 else 1)
        addProperty("googlePricesCode", "USD")
    }

    private fun recharge(u: User, rechargeType: Int) = mapOf(
        "coinRechargesList" to products.filter { it.has("rechargeCoin") }.map { product(it, u, rechargeType) },
        "coinVipList" to products.filter { it.has("days") && !it.has("noAd") }.map { product(it, u, rechargeType) }
    )

    /** Credits a paid order once: coins with their gift, or VIP days with their bonus. */
    private fun credit(order: Order) {
        val u = users[order.userId] ?: fail("No such user")
        val p = products.firstOrNull { it.s("googleId") == order.productId || it.s("id") == order.productId } ?: fail("No such product")
        if (p.has("rechargeCoin")) {
            u.coins += p.i("rechargeCoin") + p.i("giveCoin"); record(u, "coins", (p.i("rechargeCoin") + p.i("giveCoin")).toLong(), p.s("googleId"))
        } else {
            val now = System.currentTimeMillis(); val days = p.i("days") * 86_400_000L
            if (p.has("noAd")) u.noAdUntil = maxOf(now, u.noAdUntil) + days
            else { u.vipUntil = maxOf(now, u.vipUntil) + days; u.vipKind = p.i("type"); u.bonus += p.i("bonus") }
        }
        order.isFirst = !u.paid
        u.paid = true; count(u, "recharge", 1)
        order.credited = true; order.state = "paid"
    }

    /** Verifies an order against the store's confirmations and credits it when paid. */
    private fun check(order: Order): Map<String, Any> {
        if (!order.credited && order.state != "cancelled" && order.token.isNotEmpty() &&
            storePurchases[order.token] == order.productId) credit(order)
        val p = products.firstOrNull { it.s("googleId") == order.productId }
        return mapOf("state" to (if (order.credited) 1 else 0), "orderState" to (if (order.credited) 1 else 0),
            "totalFee" to (p?.i("price") ?: 0) / 100.0, "isFirstRecharge" to (if (order.credited && order.isFirst) 1 else 0),
            "coin" to (p?.let { it.i("rechargeCoin") + it.i("giveCoin") } ?: 0))
    }

    private fun tasks(u: User, kind: String) = seed["tasks"].asJsonArray.map { it.asJsonObject }.filter { it.s("kind") == kind }.map { t ->
        val done = when (t.i("taskNameType")) {
            0 -> count(u, "watch") / 60; 1 -> count(u, "spent"); 2 -> count(u, "ads"); 3 -> count(u, "recharge")
            9 -> if (u.notify) 1 else 0; 11 -> if (u.email.isNotEmpty()) 1 else 0; else -> if (u.fbFollow) 1 else 0
        }
        val claimKey = if (kind == "daily") "${t.s("id")}@${today()}" else t.s("id")
        mapOf("id" to t.s("id"), "taskId" to t.s("id"), "taskLibraryId" to t.s("id"), "stageLevel" to 0,
            "taskType" to (if (kind == "daily") 1 else 2), "taskNameType" to t.i("taskNameType"), "rewardType" to 1,
            "rewardNum" to t.i("reward"), "showRewardNum" to "+${t.i("reward")}", "completionConditions" to t.i("conditions"),
            "completionProgress" to minOf(done, t.i("conditions")), "claimKey" to claimKey,
            "taskStatus" to (if (claimKey in u.claimed) 2 else if (done >= t.i("conditions")) 1 else 0))
    }

    private fun claim(u: User, taskId: String): Map<String, Any> {
        val t = (tasks(u, "daily") + tasks(u, "once")).firstOrNull { it["taskId"] == taskId } ?: fail("No such task")
        if (t["taskStatus"] != 1) fail(if (t["taskStatus"] == 2) "Reward already received" else "Task not finished")
        u.claimed.add(t["claimKey"] as String)
        u.bonus += t["rewardNum"] as Int; record(u, "bonus", (t["rewardNum"] as Int).toLong(), "task $taskId")
        return mapOf("rewardNum" to t["rewardNum"]!!, "rewardType" to 1)
    }

    private fun signList(u: User): Map<String, Any> {
        val rewards = seed["signRewards"].asJsonArray.map { it.asInt }
        val yesterday = LocalDate.now().minusDays(1).toString()
        val signed = u.lastSign == today()
        val streak = if (signed || u.lastSign == yesterday) u.streak else 0
        val pos = (if (signed) streak - 1 else streak) % rewards.size
        val items = rewards.mapIndexed { i, r ->
            mapOf("rewardNum" to r, "rewardType" to 1, "toDay" to (if (i == pos) 1 else 0), "tomorrow" to (if (i == pos + 1) 1 else 0),
                "isGet" to (if (i < pos || (i == pos && signed)) 2 else if (i == pos) 1 else 0))
        }
        return mapOf("date" to today(), "list" to items, "lianxuqiandao" to streak, "todayjl" to rewards[pos],
            "tomorrowRewards" to rewards[(pos + 1) % rewards.size], "tomorrowRewardsType" to 1,
            "isWatchAd" to (if (u.adSign == today()) 1 else 0), "adRewardNums" to seed.i("signAdReward"))
    }

    private fun verify(mail: String, code: String) {
        if (code.isEmpty() || mailCodes[mail] != code) fail("Verification code error")
        mailCodes.remove(mail)
    }

    private fun discount(count: Int): Double {
        val rates = JsonParser.parseString(seed["constants"].asJsonObject.s("MULTI_EPISODE_PURCHASE_DISCOUNT")).asJsonObject
        return rates.keySet().filter { it.toInt() <= count }.maxByOrNull { it.toInt() }?.let { rates.s(it).toDouble() } ?: 1.0
    }

    private fun handle(path: String, b: JsonObject, u: User): Any {
        val online = dramas.values.filter { !it.comingSoon }
        return when (path) {
            // login and account
            "login/v1/check" -> mapOf("bearerToken" to "t${u.userId}", "userId" to u.userId, "touristId" to (if (u.official) "" else u.userId),
                "login" to u.official, "loginType" to loginType(u),
                "memberGroup" to u.memberGroup, "userAdType" to 0, "newUser" to !u.paid, "newUserRecommend" to 0, "adNewUser" to u.ads(),
                "paidUser" to u.paid, "online" to 1, "openAd" to (if (u.ads()) 1 else 0), "showGooglePay" to true, "showPaypal" to false, "userSite" to u.preference)
            "login/v1/sendMailCode" -> { mailCodes[b.s("openId")] = "%06d".format(random.nextInt(1_000_000)); Unit }
            "login/v1/login" -> {
                val type = b.i("type")
                // The code from sendMailCode is only kept in mailCodes and never mailed, so a test
                // reads it from there. Other login types match the external id exactly as sent,
                // with no check against any provider.
                val found = if (type == 6) { verify(b.s("openId"), b.s("code")); users.values.firstOrNull { it.email == b.s("openId") } }
                else users.values.firstOrNull { it.external == "$type:${b.s("openid")}" }
                val who = found ?: User("${++seq}", b.s("nickname").ifEmpty { b.s("openId").substringBefore('@') }).also {
                    if (type == 6) it.email = b.s("openId") else it.external = "$type:${b.s("openid")}"
                    users[it.userId] = it
                }
                who.official = true
                mapOf("isOfficial" to 1, "userId" to who.userId, "preferenceId" to who.preference, "message" to "success")
            }
            "login/v1/bindEmail" -> {
                if (users.values.any { it.email == b.s("email") && it !== u }) fail("Email has been bound")
                verify(b.s("email"), b.s("code")); u.email = b.s("email"); u.official = true; true
            }
            "login/v1/logout" -> {
                if (b.i("type") == 6) { if (b.s("openId") != u.email) fail("Email does not match the account"); verify(b.s("openId"), b.s("code")) }
                else if (u.external != "${b.i("type")}:${b.s("openid")}") fail("Account does not match")
                if (u.userId == guestId) fail("A guest account cannot be deleted")
                users.remove(u.userId); Unit
            }
            // user
            "userInfo/getUserInfo" -> mapOf("userId" to u.userId, "userNickname" to u.nickName, "userAvatar" to u.portrait, "email" to u.email,
                "openId" to u.email.ifEmpty { u.external.substringAfter(':') }, "loginType" to loginType(u), "userSite" to u.preference,
                "unreadFeedbackNumber" to u.feedback.count { it["existReply"] == 1 && it["readReply"] == 0 })
            "userInfo/getUserConductInfo" -> mapOf("signAble" to (if (u.lastSign == today()) 0 else 1), "fbFollow" to u.fbFollow,
                "enableVipSkin" to false, "showPingJiaDialogSwitch" to u.paid, "stainingTimeStamp" to 0)
            "userInfo/getUserAccountInfo" -> balance(u)
            "userInfo/getUserVipInfo" -> vipInfo(u)
            "userInfo/getUserConstant" -> mapOf("value" to seed["constants"].asJsonObject.s(b.s("key")))
            "userInfo/setUserPreference" -> { u.preference = b.i("preferenceId"); Unit }
            "userInfo/uploadImg" -> listOf(b.s("upload"))
            "userInfo/uploadImgNew" -> b.s("upload")
            "userInfo/uploadHeadImg" -> b.s("upload").also { u.portrait = it }
            "userInfo/uploadBgImg" -> b.s("upload")
            "userInfo/getQuestionAndAnswerList" -> seed["qa"].asJsonArray.map { it.asJsonObject }.map { q ->
                mapOf("firstId" to q.i("firstId"), "firstName" to q.s("firstName"), "sort" to q.i("sort"),
                    "answerList" to q["answers"].asJsonArray.mapIndexed { i, a -> mapOf("answerId" to i + 1, "answerContent" to a.asString) })
            }
            "userInfo/findAppVersion" -> seed["latestVersion"].asJsonObject.let { v ->
                v.deepCopy().apply { addProperty("needUpdate", if ((b.s("versionNumber").toIntOrNull() ?: 0) < v.i("versionNumber")) 1 else 0) }
            }
            // the wallet's pages: 0 top-ups (coins in), 1 rewards (bonus in), 2 spending
            "userInfo/getUserWalletRecord" -> page(u.wallet.filter { if (b.i("walletType") == 2) it["income"] == false
                else it["income"] == true && it["kind"] == (if (b.i("walletType") == 0) "coins" else "bonus") }, b)
            "userInfo/getBalanceAddRecordList" -> page(u.wallet.filter { it["income"] == true }, b)
            "userInfo/getBalanceReduceRecordList" -> page(u.wallet.filter { it["income"] == false }, b)
            "userInfo/getCB" -> {
                if (!u.vip()) fail("Only members can claim the daily coins")
                // a repeated claim on the same day succeeds and credits nothing more
                if (u.cbDate != today()) { u.cbDate = today(); u.bonus += seed.i("vipDailyBonus"); record(u, "bonus", seed.i("vipDailyBonus").toLong(), "member") }
                balance(u)
            }
            "userInfo/postInitReadPreference", "userInfo/userStaining", "userInfo/bindPushToken", "send/eventReport", "send/afAdInfo",
            "send/afStainingD1", "send/initiateCheckout", "videoInfo/reportSubtitle", "videoInfo/saveRecommendHistory" -> { events.add(path to b); Unit }
            "userInfo/activation" -> { events.add(path to b); true }
            "userInfo/appOpenPopUpPages" -> u.subscriptions.map { brief(u, dramas.getValue(it)) }
            "userInfo/getIndexTabList" -> mapOf("haveTab" to seed.i("haveTab"), "tabList" to handle("videoInfo/getTab", b, u))
            // tasks, check-in, exchange, invitations
            "task/getSignTaskList" -> signList(u)
            "task/toTodaySign" -> {
                if (u.lastSign == today()) fail("Already checked in today")
                val list = signList(u); u.streak = list["lianxuqiandao"] as Int + 1; u.lastSign = today()
                val r = list["todayjl"] as Int; u.bonus += r; record(u, "bonus", r.toLong(), "check-in"); mapOf("rewardNum" to r, "rewardType" to 1)
            }
            "task/watchAdReceive" -> {
                if (u.lastSign != today() || u.adSign == today()) fail("Nothing to receive")
                u.adSign = today(); u.bonus += seed.i("signAdReward"); record(u, "bonus", seed.i("signAdReward").toLong(), "check-in ad")
                mapOf("rewardNum" to seed.i("signAdReward"), "rewardType" to 1)
            }
            "task/getReadTask" -> mapOf("dailyTask" to tasks(u, "daily"), "oneTimeTask" to tasks(u, "once"), "stageTask" to emptyList<Any>())
            "task/receiveTaskReward" -> claim(u, b.s("taskId"))
            "task/getReadReward" -> claim(u, tasks(u, "daily").getOrNull(b.i("sort"))?.get("taskId") as? String ?: "")
            "task/getTodayReadTime" -> count(u, "watch") / 60
            "task/checkTaskGift" -> (tasks(u, "daily") + tasks(u, "once")).count { it["taskStatus"] == 1 }
            "task/successOpenNotificationSwitch" -> { u.notify = true; emptyMap<String, Any>() }
            // the app reports this at every start too: a follow is made on Facebook's page (not here), so only test code sets fbFollow
            "task/successFollowFaceBookFansPage" -> emptyMap<String, Any>()
            "task/uploadTaskAdLookRecords" -> count(u, "ads", 1)
            "task/uploadTaskPayOrderRecords" -> count(u, "recharge") > 0
            "videoInfo/uploadTaskWatchTimesRecords" -> { count(u, "watch", (b.s("times").ifEmpty { b.s("watchTime") }).toIntOrNull() ?: 0); Unit }
            "task/getExchangeList" -> seed["exchanges"].asJsonArray.map { it.asJsonObject }.let { list ->
                mapOf("exchangeAble" to list.any { u.bonus >= it.i("cost") }, "list" to list)
            }
            "task/toExchanging" -> {
                val e = seed["exchanges"].asJsonArray.map { it.asJsonObject }.firstOrNull { it.s("exchangeId") == b.s("exchangeId") } ?: fail("No such exchange")
                if (u.bonus < e.i("cost")) fail("Insufficient bonus", "3")
                u.bonus -= e.i("cost"); record(u, "bonus", -e.i("cost").toLong(), e.s("name"))
                u.vipUntil = maxOf(System.currentTimeMillis(), u.vipUntil) + e.i("vipDays") * 86_400_000L; 0
            }
            "invite/getMyInviteFriends", "invite/getReceiveAwardCount" -> if (path.endsWith("Count")) 0 else page(emptyList(), b)
            "invite/getInviteFriendsH5Url" -> "${url}invite/${u.userId}"
            "invite/inviteReceiveAward" -> fail("No invited friend ${b.s("friendsUserId")}")
            // feedback
            "userFeedBack/sendFeedBack" -> {
                val content = b.s("feedbackContent").ifBlank { fail("Feedback is empty") }
                val words = content.lowercase().split(Regex("\\W+")).filter { it.length > 3 }.toSet()
                // A reply comes at once from the seed's questions. The question whose title
                // contains the most of the feedback's words longer than three letters gives its
                // first answer, and when no word matches there is no reply.
                val answer = seed["qa"].asJsonArray.map { it.asJsonObject }.maxByOrNull { q -> words.count { it in q.s("firstName").lowercase() } }
                    ?.takeIf { q -> words.any { it in q.s("firstName").lowercase() } }
                u.feedback.add(0, mutableMapOf("id" to ++seq, "feedbackContent" to content, "feedbackTime" to System.currentTimeMillis(),
                    "feedbackImages" to b.s("feedbackImages").split(',').filter { it.isNotEmpty() }, "existReply" to (if (answer != null) 1 else 0),
                    "readReply" to 0, "replyContent" to (answer?.get("answers")?.asJsonArray?.get(0)?.asString ?: ""),
                    "replyTime" to System.currentTimeMillis(), "replyImages" to emptyList<String>()))
                Unit
            }
            "userFeedBack/feedbackList" -> page(u.feedback, b)
            "userFeedBack/readStateUpdate" -> { (u.feedback.firstOrNull { it["id"] == b.i("feedbackId") } ?: fail("No such feedback"))["readReply"] = 1; Unit }
            "userFeedBack/getNoReadFeedbackCount" -> u.feedback.count { it["existReply"] == 1 && it["readReply"] == 0 }
            // dramas
            "videoInfo/getTab" -> seed["tabs"].asJsonArray.map { it.asJsonObject }.map {
                mapOf("tabId" to it.i("tabId"), "tabName" to it.s("tabName"), "isDefault" to it.i("isDefault"), "videoType" to it.i("videoType"))
            }
            "videoInfo/getTabRecommendList" -> {
                val tab = seed["tabs"].asJsonArray.map { it.asJsonObject }.firstOrNull { it.i("tabId") == b.i("tabId") } ?: fail("No such tab")
                val cards = tab["cards"].asJsonArray.map { it.asJsonObject }.map { c ->
                    val list = c["dramas"].asJsonArray.map { dramas.getValue(it.asInt) }
                    mapOf("cardType" to c.i("cardType"), "joinType" to 0, "mId" to c.i("mId"), "mName" to c.s("mName"), "moduleName" to c.s("mName"),
                        "videoInfoList" to list.map { brief(u, it) }, "backgroundUrl" to cover(list[0]), "videoFrameUrl" to "", "thirdPartyVideoId" to list[0].sdkId)
                }
                (page(cards, b)["source"] as List<*>)
            }
            "videoInfo/getTabSubRecommendList" -> {
                val card = seed["tabs"].asJsonArray.flatMap { it.asJsonObject["cards"].asJsonArray }.map { it.asJsonObject }
                    .firstOrNull { it.i("mId").toLong() == (b.s("recommendId").toDoubleOrNull()?.toLong() ?: 0L) }
                page((card?.get("dramas")?.asJsonArray?.map { dramas.getValue(it.asInt) } ?: online).map { brief(u, it) }, b)
            }
            "videoInfo/getMainRecommendedList" -> online.sortedByDescending { it.likes }.take(if (b.i("type") == 5) 6 else 50).map { d ->
                mapOf("vidId" to d.id, "vidName" to d.name, "vidDescribe" to d.desc, "introduce" to d.desc, "coverUrl" to cover(d),
                    "totalNum" to d.total, "videoSource" to d.source, "thirdPartyVideoId" to d.sdkId, "firstPlayUrl" to playUrl(d, 1), "firstPlayId" to "${d.id}-1",
                    "isCollect" to (if (d.id in u.favourites) 1 else 0), "isLike" to (if (d.id in u.likes) 1 else 0), "labelOne" to 0,
                    "categoryId" to 0, "categoryName" to d.category, "level" to 0, "collectNums" to d.collects, "likeNums" to d.likes, "cpId" to "standin")
            }
            "videoInfo/getPlayList" -> drama(b).let { d ->
                val last = u.records[d.id]
                mapOf("vidId" to d.id, "vidName" to d.name, "coverUrl" to cover(d), "totalNum" to d.total, "payNVideo" to d.free,
                    "isFree" to (if (d.free >= d.total) 1 else 0), "isLimitedFree" to 0, "isVip" to (if (u.vip()) 1 else 0),
                    "isCollect" to (if (d.id in u.favourites) 1 else 0), "isLike" to (if (d.id in u.likes) 1 else 0),
                    "collectNums" to d.collects, "likeNums" to d.likes, "videoSource" to d.source, "thirdPartyVideoId" to d.sdkId, "language" to "0", "cpId" to "standin",
                    "trailerUrl" to "", "trailerSrtUrl" to "", "horizontalOrVertical" to 2, "isOnline" to (if (d.comingSoon) 2 else 1),
                    "categoryId" to 0, "level" to 0, "categoryName" to d.category, "maxNEpisode" to seed["adConfig"].asJsonObject.i("maxNEpisode"),
                    "stageConfigInfo" to gson.toJson(listOf(mapOf("lastEpisode" to d.total, "minuteCoinSpent" to d.coin))),
                    "playTimesList" to (1..d.total).map { mapOf("playTimes" to 60) },
                    "unlockedEpisodesList" to (1..d.total).filter { isOpen(u, d, it) }.map { "$it" },
                    "lastLook" to last?.let { mapOf("nEpisode" to it[0], "lookTime" to it[1], "playId" to "${d.id}-${it[0]}") },
                    "list" to (1..d.total).map { episode(u, d, it) })
            }
            "videoInfo/getVideos" -> episode(u, drama(b), 1)
            "videoInfo/getVideoDetails" -> details(u, drama(b), b.i("nEpisode"))
            "videoInfo/buyEpisode" -> drama(b).let { d ->
                val n = b.i("nEpisode").also { details(u, d, it) }
                if (!isOpen(u, d, n)) { spend(u, d.coin, "${d.name} $n"); u.unlocked.getOrPut(d.id) { HashSet() }.add(n) }
                mapOf("url" to playUrl(d, n))
            }
            "videoInfo/buyEpisodes" -> drama(b).let { d ->
                val locked = b["nEpisodes"].asJsonArray.map { it.asInt }.distinct().onEach { details(u, d, it) }.filter { !isOpen(u, d, it) }
                if (locked.isEmpty()) fail("No locked episode")
                spend(u, ceil(discount(locked.size) * d.coin * locked.size).toInt(), "${d.name} x${locked.size}")
                u.unlocked.getOrPut(d.id) { HashSet() }.addAll(locked); true
            }
            "videoInfo/adUnlockInfo" -> seed["adConfig"].asJsonObject.i("adUnlocksPerDay").let { mapOf("unlockTimes" to it - count(u, "adUnlock"), "totalTimes" to it) }
            "videoInfo/adUnlockPlay" -> drama(b, "vId").let { d ->
                if (count(u, "adUnlock") >= seed["adConfig"].asJsonObject.i("adUnlocksPerDay")) fail("No ad unlocks left today")
                val eps = b["nepisodes"].asJsonArray.map { it.asInt }.onEach { details(u, d, it) }
                count(u, "adUnlock", 1); u.unlocked.getOrPut(d.id) { HashSet() }.addAll(eps); eps
            }
            "videoInfo/getUserAdConfig" -> seed["adConfig"].asJsonObject.let { mapOf("errType" to 0, "data" to it) }
            "videoInfo/playRecord" -> drama(b).let { d ->
                u.records.remove(d.id); u.records[d.id] = intArrayOf(b.i("lastEpisodeId").coerceIn(1, d.total), b.i("lastEpisodeTime")); Unit
            }
            "videoInfo/uploadLookRecords" -> drama(b).let { d -> if (d.id !in u.records) u.records[d.id] = intArrayOf(1, 0); Unit }
            "videoInfo/addToWishList" -> { u.wishes.add(drama(b).id); Unit }
            "videoInfo/addToPlayList" -> drama(b).let { d -> if (u.favourites.add(d.id)) d.collects++; Unit }
            "videoInfo/delFromPlayList" -> drama(b).let { d -> if (u.favourites.remove(d.id)) d.collects--; Unit }
            "videoInfo/addVideoLike" -> drama(b).let { d -> if (u.likes.add(d.id)) d.likes++; Unit }
            "videoInfo/delVideoLike" -> drama(b).let { d -> if (u.likes.remove(d.id)) d.likes--; Unit }
            "videoInfo/subscribe", "videoInfo/unsubscribe" -> drama(b).let { d ->
                if (!d.comingSoon) fail("${d.name} is already online")
                if (path.endsWith("/subscribe")) u.subscriptions.add(d.id) else u.subscriptions.remove(d.id); true
            }
            "videoInfo/getUserLibrary" -> u.favourites.reversed().map { brief(u, dramas.getValue(it)) }
            "videoInfo/getLibraryRecommendList" -> online.filter { it.id !in u.favourites }.map { brief(u, it) }
            "videoInfo/getUserRecords", "videoInfo/getUserRecords2" -> page(u.records.entries.reversed().map { (id, r) ->
                brief(u, dramas.getValue(id)) + mapOf("nEpisode" to r[0], "lookTime" to r[1], "bookId" to "$id", "bookTitle" to dramas.getValue(id).name)
            }, b)
            "videoInfo/deletePlayRecords" -> b["vidIdList"].asJsonArray.count { u.records.remove(it.asInt) != null }.toString()
            "videoInfo/search" -> online.filter { b.s("key").isNotBlank() && (it.name + " " + it.desc).contains(b.s("key"), true) }
                .onEach { it.hits++ }.map { brief(u, it) + mapOf("contentId" to it.id, "contentName" to it.name) }.let { page(it, b) }
            "videoInfo/searchMatching" -> online.filter { b.s("key").isNotBlank() && it.name.contains(b.s("key"), true) }
                .map { mapOf("searchType" to 1, "contentId" to it.id, "videoSource" to it.source, "contentName" to it.name) }
            "videoInfo/searchRecommend" -> online.sortedWith(compareBy({ -it.hits }, { -it.likes })).take(10).mapIndexed { i, d ->
                mapOf("vidId" to d.id, "videoSource" to d.source, "vidName" to d.name, "coverUrl" to cover(d), "index" to i + 1, "numStr" to "${d.likes}")
            }
            // payment
            "payment/getRechargeType" -> if (u.paid) 3 else 1
            "payment/getRechargeList", "payment/getRechargeList2", "payment/getRechargeList3" -> recharge(u, b.i("rechargeType"))
            "payment/getCoinCommodityList" -> recharge(u, 1)["coinRechargesList"]!!
            "payment/getVipCommodityList" -> recharge(u, 1)["coinVipList"]!!
            "payment/getNoAdVipRecharge", "payment/getNoAdVipRecharge2", "payment/getNoAdVipRecharge3" ->
                mapOf("appConfigBuyMember" to product(products.first { it.has("noAd") }, u, 2))
            "payment/createOrder" -> Order("SO${++seq}", u.userId, b.i("type")).let { orders[it.orderNo] = it; mapOf("orderId" to it.orderNo, "id" to it.orderNo) }
            "payment/bindingOrderInfo" -> (orders[b.s("orderNo")] ?: fail("No such order")).let {
                it.storeOrderId = b.s("outOrderNo"); it.token = b.s("receipt"); if (it.state == "created") it.state = "bound"; Unit
            }
            "payment/checkOrderPay" -> (orders[b.s("orderNo")] ?: orders.values.firstOrNull { it.token == b.s("token") } ?: fail("No such order")).let {
                if (it.token.isEmpty()) it.token = b.s("token")
                it.productId = b.s("productId"); check(it)
            }
            "payment/checkOrderStatus" -> check(orders[b.s("orderNo")] ?: fail("No such order"))
            "payment/refreshOrder" -> check(orders.values.firstOrNull { it.token == b.s("purchaseToken") } ?: fail("No such order"))
            "payment/cancelPayment" -> (orders[b.s("orderNo")] ?: fail("No such order")).let { if (!it.credited) it.state = "cancelled"; Unit }
            "payment/purchaseErrOrderReissue" -> (orders[b.s("orderNo")] ?: fail("No such order")).let { if (!it.credited) it.state = "reissue"; Unit }
            "payment/vipBuy", "payment/coinBuy" -> orders.values.firstOrNull {
                // No store is asked here. Only an uncredited order of this user whose token
                // storePurchases maps to its product, and whose product matches the requested id,
                // is credited; otherwise the call fails.
                it.userId == u.userId && !it.credited && storePurchases[it.token] == it.productId &&
                    products.any { p -> p.s("googleId") == it.productId && (p.s("id") == b.s("id") || p.s("googleId") == b.s("id")) }
            }?.let { credit(it); Unit } ?: fail("No paid order for ${b.s("id")}")
            else -> fail("Unknown path $path", "404")
        }
    }

    private fun JsonObject.s(k: String): String = get(k)?.takeIf { !it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() } ?: ""
    private fun JsonObject.i(k: String): Int = s(k).toDoubleOrNull()?.toInt() ?: 0
}
