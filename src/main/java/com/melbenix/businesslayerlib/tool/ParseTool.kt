/*
 * Helpers that turn app data into network payloads and display text. toRequestBody and
 * toRequestMap fill the caller's map with shared parameters (app name, version, user, device, push
 * id, time, time zone and language). They never overwrite a key that is already there;
 * toRequestBody then serializes the map to JSON, while toRequestMap returns the same map. The
 * video and picture multipart builders use toRequestMap to add those parameters as text fields
 * ahead of the file part. The remaining functions format counts and cent amounts for display, and
 * parse or round numbers.
 */
package com.melbenix.businesslayerlib.tool

import com.melbenix.businesslayerlib.R
import com.melbenix.businesslayerlib.global.bean.AccountBean
import com.melbenix.businesslayerlib.global.bean.DeployBean
import com.melbenix.config.tool.ActivityMgr
import com.melbenix.config.tool.print
import com.melbenix.model.usercenter.PicUploadBean
import com.melbenix.network.tool.toJson
import java.io.File
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Currency
import java.util.HashMap
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.abs
import kotlin.math.roundToInt
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Changes the receiver in place. Each shared key is added only when it is absent, so a caller can
 * override any of them by setting it first. With existPublicParm false the map is serialized as it
 * is. If toJson yields null, the body is an empty string.
 */
fun HashMap<String, Any>.toRequestBody(existPublicParm: Boolean = true): RequestBody {
    if (existPublicParm) {
        if (!containsKey("app_name")) put("app_name", AppConfig.APP_NAME)
        if (!containsKey("isReturnPangle")){
            if (DeployBean.isGoPangle){
                put("isReturnPangle",1)
            }else{
                put("isReturnPangle",0)
            }
        }

        if (!containsKey("appName")) put("appName", AppConfig.APP_NAME)
        if (!containsKey("appSource")) put("appSource", 0)
        // ".dev" is removed from the version, so "1.2.3.dev" is sent as "1.2.3"; appVer and
        // appVersion carry the same value.
        if (!containsKey("appVer")) put("appVer", DeployBean.appVer.replace(".dev", ""))
        if (!containsKey("appVersion")) put("appVersion", DeployBean.appVer.replace(".dev", ""))
        if (!containsKey("groupId")) put("groupId", AccountBean.groupId)
        if (!containsKey("userId")) put("userId", AccountBean.userId)
        if (!containsKey("channelId")) put("channelId", AccountBean.userChannel)
        if (!containsKey("deviId")) put("deviId", DeployBean.adId)
        // The pushId key is left out entirely while no push id is known, rather than sent empty.
        if (!containsKey("pushId")) {
            if (DeployBean.pushId.isNotEmpty()) {
                put("pushId", DeployBean.pushId)
            }
        }
        // requestTime is epoch milliseconds taken when the payload is built, not when it is sent.
        if (!containsKey("requestTime")) put("requestTime", System.currentTimeMillis())
        if (!containsKey("timeZone")) put("timeZone", Calendar.getInstance().timeZone.id)
        // isLogin is 1 when logged in and 2 otherwise, never 0.
        if (!containsKey("isLogin")) put("isLogin", if(AccountBean.login) 1 else 2)
        if (!containsKey("language")) put("language",ActivityMgr.languageSls)
        if (!containsKey("userPort")) put("userPort", 0)
        if (!containsKey("newUserRecommend")) put("newUserRecommend", AccountBean.newUserRecommend)
        if (!containsKey("isNewHiShort")) put("isNewHiShort", 0)

    }
    return RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), toJson(this) ?: "")
}

/**
 * Adds the same defaults as toRequestBody, for callers that need the map itself, such as the
 * multipart builders below. params is the receiver, so the caller's map is changed and returned,
 * not copied.
 */
fun HashMap<String, Any>.toRequestMap(existPublicParm: Boolean = true): HashMap<String, Any> {
    val params = this
    if (existPublicParm) {
        if (!params.containsKey("app_name")) params.put("app_name", AppConfig.APP_NAME)
        if (!params.containsKey("isReturnPangle")){
            if (DeployBean.isGoPangle){
                params.put("isReturnPangle",1)
            }else{
                params.put("isReturnPangle",0)
            }
        }
        if (!params.containsKey("appName")) params.put("appName", AppConfig.APP_NAME)
        if (!params.containsKey("appSource")) params.put("appSource", 0)
        if (!params.containsKey("appVer")) params.put("appVer", DeployBean.appVer.replace(".dev", ""))
        if (!params.containsKey("appVersion")) params.put("appVersion", DeployBean.appVer.replace(".dev", ""))
        if (!params.containsKey("groupId")) params.put("groupId", AccountBean.groupId)
        if (!params.containsKey("userId")) params.put("userId", AccountBean.userId)
        if (!params.containsKey("channelId")) params.put("channelId", AccountBean.userChannel)
        if (!params.containsKey("deviId")) params.put("deviId", DeployBean.adId)
        if (!params.containsKey("pushId")) {
            if (DeployBean.pushId.isNotEmpty()) {
                params.put("pushId", DeployBean.pushId)
            }
        }
        if (!params.containsKey("requestTime")) params.put("requestTime", System.currentTimeMillis())
        if (!params.containsKey("timeZone")) params.put("timeZone", Calendar.getInstance().timeZone.id)
        if (!params.containsKey("isLogin")) params.put("isLogin", if(AccountBean.login) 1 else 2)
        if (!params.containsKey("language")) params.put("language",ActivityMgr.languageSls)
        if (!params.containsKey("userPort")) params.put("userPort", 0)
        if (!params.containsKey("newUserRecommend")) params.put("newUserRecommend", AccountBean.newUserRecommend)
        if (!params.containsKey("isNewHiShort")) params.put("isNewHiShort", 0)


    }
    return params
}

/**
 * Returns a one-element list holding the file at localPath as a "files" part typed image/jpg. The
 * file name is URL-encoded, so "a b.jpg" is sent as "a+b.jpg". No shared parameters are added
 * here.
 */
@Throws(UnsupportedEncodingException::class)
fun PicUploadBean.toNetParam(): List<MultipartBody.Part> {
    //用于装箱所有图片的集合
    val parts: MutableList<MultipartBody.Part> = ArrayList()
    val file = File(localPath)
    val fileBody = RequestBody.create("image/jpg".toMediaTypeOrNull(), file)
    parts.add(
        MultipartBody.Part.createFormData(
            "files",
            URLEncoder.encode(file.name, "UTF-8"),
            fileBody
        )
    )
    return parts
}

/**
 * Returns a single part named "file", with the raw, unencoded file name and the generic
 * multipart/form-data type.
 */
fun PicUploadBean.toNetParamNew(): MultipartBody.Part {
    val file = File(localPath)
    val fileBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
    val part = MultipartBody.Part.createFormData("file", file.name, fileBody)
    return part
}

/**
 * The shared parameters come first, as plain text fields in the map's iteration order, with each
 * value converted by toString. The video follows under "uploadVideo".
 */
fun PicUploadBean.toVideoParam(): List<MultipartBody.Part> {
    val file = File(localPath)
    val fileBody = RequestBody.create("video/mp4".toMediaTypeOrNull(), file)
    val parts: MutableList<MultipartBody.Part> = ArrayList()
    // Starts from an empty map, so every shared key is filled from the current account and device
    // state.
    val hashMap = HashMap<String,Any>().toRequestMap()
    hashMap.forEach{(key, value) ->
        parts.add(MultipartBody.Part.createFormData(key, value.toString()))
    }
    try {
        parts.add(
            MultipartBody.Part.createFormData(
                "uploadVideo",
                URLEncoder.encode(file.name, "UTF-8"), fileBody
            )
        )
    } catch (e: UnsupportedEncodingException) {
        // An encoding failure is only logged; the list is then returned without the file part.
        e.printStackTrace()
    }
    return parts
}

/**
 * Same layout as toVideoParam, but the image goes under "uploadImage" and is typed image/jpg.
 */
fun PicUploadBean.toPicParam(): List<MultipartBody.Part> {
    val file = File(localPath)
    val fileBody = RequestBody.create("image/jpg".toMediaTypeOrNull(), file)
    val parts: MutableList<MultipartBody.Part> = ArrayList()

    val hashMap = HashMap<String,Any>().toRequestMap()
    hashMap.forEach{(key, value) ->
        parts.add(MultipartBody.Part.createFormData(key, value.toString()))
    }
    try {
        parts.add(
            MultipartBody.Part.createFormData(
                "uploadImage",
                URLEncoder.encode(file.name, "UTF-8"), fileBody
            )
        )
    } catch (e: UnsupportedEncodingException) {
        e.printStackTrace()
    }
    return parts
}


/**
 * Counts below ten thousand still get the unit: 1000 gives "0.1万字".
 */
fun wordConversion(size: Long) :String{
    return try {
        // The count is shown in units of ten thousand: 25999 gives "2.6万字".
        toStringOneFormat((size / 10000.0)) + "万字"
    }catch (exception : Exception){
        "${exception.message} 转换错误".print()
        // On any exception the message is logged and the raw count is returned as plain digits.
        size.toString()
    }

}

/**
 * Below 10000 the magnitude is printed whole, so 9999 is not abbreviated. From 10000 up it is
 * divided by the base of its tier and printed with at most two decimals, then the localized suffix
 * is added in upper case. For example, 12340 gives 12.34 plus the kilo symbol, and 2500000 gives
 * 2.5 plus the million symbol.
 */
fun Long.toNumberAbbr(): String {
    val sign = if (this < 0) ActivityMgr.context.resources.getString(R.string.symbol_negative) else ""
    val magnitude = abs(this)
    // The sign is already in sign, so only the magnitude is formatted
    return sign + if (0 <= magnitude && magnitude < 10000)
        magnitude.toString()
    else if (10000 <= magnitude && magnitude < 1_000_000)
        DecimalFormat("#.##").format(magnitude * 1.0 / 1000).toString() +
                ActivityMgr.context.resources.getString(R.string.symbol_kilo).uppercase(Locale.getDefault())
    else if (1_000_000 <= magnitude && magnitude < 1_000_000_000)
        DecimalFormat("#.##").format(magnitude * 1.0 / 1_000_000).toString() +
                ActivityMgr.context.resources.getString(R.string.symbol_million).uppercase(Locale.getDefault())
    else if (1_000_000_000 <= magnitude && magnitude < 1_000_000_000_000)
        DecimalFormat("#.##").format(magnitude * 1.0 / 1_000_000_000).toString() +
                ActivityMgr.context.resources.getString(R.string.symbol_billion).uppercase(Locale.getDefault())
    else
        DecimalFormat("#.##").format(magnitude * 1.0 / 1_000_000_000_000).toString() +
                ActivityMgr.context.resources.getString(R.string.symbol_trillion).uppercase(Locale.getDefault())
}

/**
 * The receiver is in cents. 1999 becomes "19.99" and 500 becomes "5", because the pattern drops
 * trailing zeros; the result is put into the user_dyn_money string resource.
 */
fun Long.toPriceStr(): String {
    return String.format(ActivityMgr.context.resources.getString(R.string.user_dyn_money),
        (DecimalFormat("#.##").format(this * 1.0 / 100).toString()))
}


/**
 * Same cent conversion as toPriceStr, but put into the user_dyn_money_us resource.
 */
fun Long.toPriceUsStr(): String {
    return String.format(ActivityMgr.context.resources.getString(R.string.user_dyn_money_us),
        (DecimalFormat("#.##").format(this * 1.0 / 100).toString()))
}

/**
 * This amount written as the store writes a price in [currencyCode] for the default locale, so it
 * can stand beside the store's price text: 9.98 in USD gives "$9.98", or "9,98 $" in a German
 * locale. Without a currency code (no store price) it is the amount alone, as "9.98".
 */
fun Double.toStorePriceStr(currencyCode: String?): String =
    if (currencyCode.isNullOrEmpty()) String.format("%.2f", this)
    else NumberFormat.getCurrencyInstance().apply { currency = Currency.getInstance(currencyCode) }.format(this)

/**
 * Turns cents into a two-decimal amount. For 1999: 19.99 plus 0.0000001, times 100, is 1999.00001;
 * that rounds to 1999, which gives 19.99. The small offset lifts values stored just below a
 * half-cent boundary before rounding.
 */
fun Long.toPriceDouble(): Double {
    val result = (this * 1.0 / 100 + 0.0000001) * 100.0
    return (result.roundToInt()).toDouble() / 100
}
/**
 * Keeps every digit and dot, wherever it appears, and parses the result. For example, "$1,299.50"
 * becomes "1299.50", which gives 1299.5. An empty string returns 0.0, and so does text that leaves
 * no parseable number, such as no digits or two dots.
 */
fun String.toPriceDouble(): Double {
    val tempList = arrayListOf<Char>('0','1', '2', '3', '4', '5', '6', '7', '8', '9', '.')
    if (this.isEmpty()) {
        return 0.0
    }
    val sb = StringBuffer()
    val digits = StringBuffer()
    var isRightTag = false
    this.toCharArray().forEach {
        if (tempList.contains(it)) {
            isRightTag = true
            digits.append(it)

        } else {
            if (!isRightTag) {
                sb.append(it)
            }

        }
    }
    return try {
        digits.toString().toDouble()
    } catch (e: Exception) {
        0.0
    }

}
/**
 * Rounds to two decimals first, then prints one decimal using the default locale's separator:
 * 2.5999 becomes 2.6 and prints as "2.6".
 */
fun toStringOneFormat(value: Double): String {
    return String.format("%.1f", toDoubleTwoFormat(value))
}

/**
 * 默认保留两位小数
 * 输入0返回0.0
 */
private fun toDoubleTwoFormat(value: Double): Double {
    // The 0.0000001 offset makes a value stored just below a half step round up. 1.005 is held as
    // slightly less than 1.005, but with the offset it becomes 100.50001 after scaling and rounds
    // to 1.01 rather than 1.0.
    return Math.round((value + 0.0000001) * 100.0) / 100.0
}


/**
 * Counts runs of ASCII letters and Ä, ä, Ö, ö that stand between word boundaries. Digits are not
 * counted, so "hello world 42" gives 2, and an empty string gives 0.
 */
fun calculateWordCounts(str: String): Int {
    val pattern = Pattern.compile("\\b[a-zA-ZÄäÖö]+\\b")
    val matcher = pattern.matcher(str)
    var count = 0
    while (matcher.find()) {
        count++
    }
    return count
}

/**
 * Halves the score, so 8.0 gives 4.0.
 */
fun scoreToStart(score: Double): Float {
    return (score / 2).toFloat()
}
