/*
 * Gathers stateless top-level helpers: pixel conversions between px, dp and sp from display
 * metrics, number and percentage formatting, parsing and reformatting date strings, rendering
 * durations and countdowns with localized unit strings, flattening a translucent color onto a
 * background, and highlighting search terms. Helpers that need resources read them through
 * ActivityMgr.context, or through a passed context where a parameter allows it. The date helpers
 * chain together: toDateTimeNewFormat parses with toDateTimeInMillis and then formats with toTime,
 * and getContrastTime measures from the midnight returned by getTimeStampBeforeXXDay.
 */
package com.melbenix.commonlib.tool

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.melbenix.commonlib.R
import com.melbenix.config.tool.ActivityMgr
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Currency
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern

/**
 * Matches an optional leading minus followed by one or more ASCII digits, with no decimal point:
 * "-150" matches as a whole and "1.5" does not.
 */
const val CURRENCY_FEN_REGEX = "\\-?[0-9]+"

/**
 * Divides by scaledDensity, which includes the user's font scale, then adds 0.5 before truncating
 * so positive results round to nearest. The overloads below follow the same scheme, dividing for
 * px-to-unit and multiplying for unit-to-px.
 */
fun Float.px2sp(context: Context = ActivityMgr.context): Int {
    val scale = context.applicationContext.resources.displayMetrics.scaledDensity
    return (this / scale + 0.5f).toInt()
}

fun Int.px2sp(context: Context = ActivityMgr.context): Int {
    val scale = context.applicationContext.resources.displayMetrics.scaledDensity
    return (this / scale + 0.5f).toInt()
}

fun Float.sp2px(context: Context = ActivityMgr.context): Int {
    val scale = context.applicationContext.resources.displayMetrics.scaledDensity
    return (this * scale + 0.5f).toInt()
}

fun Int.sp2px(context: Context = ActivityMgr.context): Int {
    val scale = context.applicationContext.resources.displayMetrics.scaledDensity
    return (this * scale + 0.5f).toInt()
}

/**
 * Uses density rather than scaledDensity, so font scale has no effect on dp conversions.
 */
fun Float.px2dp(context: Context = ActivityMgr.context): Int {
    val scale = context.applicationContext.resources.displayMetrics.density
    return (this / scale + 0.5f).toInt()
}

fun Int.px2dp(context: Context = ActivityMgr.context): Int {
    val scale = context.applicationContext.resources.displayMetrics.density
    return (this / scale + 0.5f).toInt()
}

/**
 * Example: with density 1.5, 7 dp gives 10.5 + 0.5 = 11.0, which truncates to 11 px.
 */
fun Float.dp2px(context: Context = ActivityMgr.context): Int {
    val scale = context.applicationContext.resources.displayMetrics.density
    return (this * scale + 0.5f).toInt()
}

fun Int.dp2px(context: Context = ActivityMgr.context): Int {
    val scale = context.applicationContext.resources.displayMetrics.density
    return (this * scale + 0.5f).toInt()
}

fun Double.toPercent(): String {
    return try {
        val nf = DecimalFormat()
        // A localized pattern uses the default locale's pattern symbols. With multiplier 100 and a
        // "%" suffix, 0.1234 formats as "12.34%" and 0.005 as ".50%", because "#" drops a zero
        // integer part.
        nf.applyLocalizedPattern("#.00")
        nf.multiplier = 100
        nf.positiveSuffix = "%"
        nf.format(this)
    } catch (e: Exception) {
        // The "%" in this pattern itself scales by 100 and keeps one integer digit, so 0.005 gives
        // "0.50%".
        val decimalFormat = DecimalFormat("0.00%")
        decimalFormat.format(this)
    }
}

fun Long.toTime(regex: String = "yyyy-MM-dd HH:mm:ss"): String {
    return try {
        // Formats in the device's default time zone with English month and day names; an invalid
        // pattern returns an empty string.
        val format = SimpleDateFormat(regex, Locale.ENGLISH)
        format.format(Date(this))
    } catch (e: Exception) {
        ""
    }
}

fun String.toDateTimeInMillis(regex: String = "yyyy-MM-dd HH:mm:ss", useServiceTimeZone: Boolean = true): Long {
    try {
        val format = SimpleDateFormat(regex)
        if (useServiceTimeZone) {
            // When set, the text is read as New York local time regardless of the device zone.
            format.timeZone = TimeZone.getTimeZone("America/New_York")
        }
        val date = format.parse(this)
        if (date != null) {
            return date.time
        }
    } catch (e: Exception) {
    }
    // A bad pattern, a parse failure or a null date all return -1.
    return -1
}

fun String.toDateTimeNewFormat(
    regex: String = "yyyy-MM-dd HH:mm:ss",
    newRegex: String = "MM-dd-yyyy HH:mm:ss",
    useServiceTimeZone: Boolean = true
): String {
    // Parsing may use the New York zone while toTime formats in the device zone, so the clock time
    // can shift between input and output. A failed parse passes -1 on, which toTime formats as one
    // millisecond before the epoch.
    return this.toDateTimeInMillis(regex, useServiceTimeZone).toTime(newRegex)
}


/**
 * Integer division truncates; each helper below divides the previous helper's result, so the
 * remainder is dropped at every step.
 */
private fun toSeconds(time: Long): Long {
    return time / 1000
}

private fun toMinutes(time: Long): Long {
    return toSeconds(time) / 60
}

private fun toHours(time: Long): Long {
    return toMinutes(time) / 60
}

private fun toDays(time: Long): Long {
    return toHours(time) / 24
}

private fun toMonths(time: Long): Long {
    return toDays(time) / 30
}

private fun toYears(time: Long): Long {
    return toMonths(time) / 365
}

/**
 * 时间差(毫秒)转字符串
 * @param showTimeType 按位屏蔽单位，置1则不显示：第0位秒，1：分，2：时，3：天，4：月，5：年；
 * 第6位为0时只显示最大的一个单位，为1时显示全部单位
 */
fun Long.toTimeScope(showTimeType: Int): String {
    var time = this
    val stringBuilder = StringBuffer()
    // OR-ing with a mask that sets every bit from 0 to 6 except the tested one, then shifting and
    // taking bit 0, reads only that bit of showTimeType. A unit is shown when its bit is 0, so 0
    // enables every unit.
    val isAddSecond: Boolean = (showTimeType or 126) and 0x00000001 == 0
    val isAddMinute: Boolean = (showTimeType or 125) shr 1 and 0x00000001 == 0
    val isAddHour: Boolean = (showTimeType or 123) shr 2 and 0x00000001 == 0
    val isAddDay: Boolean = (showTimeType or 119) shr 3 and 0x00000001 == 0
    val isAddMonth: Boolean = (showTimeType or 111) shr 4 and 0x00000001 == 0
    val isAddYear: Boolean = (showTimeType or 95) shr 5 and 0x00000001 == 0
    val isTrimmedTime = (showTimeType or 63) shr 6 and 0x00000001 == 0//是否截取省略时间
    // With bit 6 clear, only the first and largest unit that fits is written, and time is never
    // reduced. With bit 6 set, each enabled unit takes the remainder left by larger ones. Example
    // with 90061000 ms: showTimeType 0 gives 1 day; 64 gives 1 day, 1 hour, 1 minute and 1 second;
    // 72 masks days, so the day carries into 25 hours.
    if (time >= 31536000000L && time < Long.MAX_VALUE && isAddYear) {
        if (!isTrimmedTime || stringBuilder.isEmpty()) {
            stringBuilder.append(
                (time / 31536000000L).toString() +
                    ActivityMgr.context.resources.getString(R.string.unit_year)
            )
            if (!isTrimmedTime) {
                time %= 31536000000L
            }
        }
    }
    if (time >= 2592000000L && isAddMonth) {
        if (!isTrimmedTime || stringBuilder.isEmpty()) {
            stringBuilder.append(
                (time / 2592000000L).toString() +
                    ActivityMgr.context.resources.getString(R.string.unit_month)
            )
            if (!isTrimmedTime) {
                time %= 2592000000L
            }
        }
    }
    if (time >= 86400000L && isAddDay) {
        if (!isTrimmedTime || stringBuilder.isEmpty()) {
            stringBuilder.append(
                (time / 86400000L).toString() +
                    ActivityMgr.context.resources.getString(R.string.unit_day)
            )
            if (!isTrimmedTime) {
                time %= 86400000L
            }
        }
    }
    if (time >= 3600000L && isAddHour) {
        if (!isTrimmedTime || stringBuilder.isEmpty()) {
            stringBuilder.append(
                (time / 3600000L).toString() +
                    ActivityMgr.context.resources.getString(R.string.unit_hour)
            )
            if (!isTrimmedTime) {
                time %= 3600000L
            }
        }
    }
    if (time >= 60000L && isAddMinute) {
        if (!isTrimmedTime || stringBuilder.isEmpty()) {
            stringBuilder.append(
                (time / 60000L).toString() +
                    ActivityMgr.context.resources.getString(R.string.unit_minute)
            )
            if (!isTrimmedTime) {
                time %= 60000L
            }
        }
    }
    if (time >= 1000L && isAddSecond) {
        if (!isTrimmedTime || stringBuilder.isEmpty()) {
            stringBuilder.append(
                (time / 1000L).toString() +
                    ActivityMgr.context.resources.getString(R.string.unit_second)
            )
            if (!isTrimmedTime) {
                time %= 1000L
            }
        }
    }

    // Reached when time is negative or below the smallest enabled unit, for example 500 ms; it
    // writes 0 of the smallest enabled unit.
    if (stringBuilder.isEmpty()) {
        if (isAddSecond) {
            stringBuilder.append(0).append(ActivityMgr.context.resources.getString(R.string.unit_second))
        } else if (isAddMinute) {
            stringBuilder.append(0).append(ActivityMgr.context.resources.getString(R.string.unit_minute))
        } else if (isAddHour) {
            stringBuilder.append(0).append(ActivityMgr.context.resources.getString(R.string.unit_hour))
        } else if (isAddDay) {
            stringBuilder.append(0).append(ActivityMgr.context.resources.getString(R.string.unit_day))
        } else if (isAddMonth) {
            stringBuilder.append(0).append(ActivityMgr.context.resources.getString(R.string.unit_month))
        } else if (isAddYear) {
            stringBuilder.append(0).append(ActivityMgr.context.resources.getString(R.string.unit_year))
        }
    }
    // Happens only when all six unit bits are set.
    if (stringBuilder.isEmpty()) {
        stringBuilder.append(0).append(ActivityMgr.context.resources.getString(R.string.unit_second))
    }
    return stringBuilder.toString()
}


fun Long.isToday(): Boolean {
    val d = Date(this)
    val currentDate = Calendar.getInstance()
    currentDate[Calendar.HOUR_OF_DAY] = 0
    currentDate[Calendar.MINUTE] = 0
    currentDate[Calendar.SECOND] = 0
    currentDate[Calendar.MILLISECOND] = 0
    // True for any instant at or after local midnight today, which includes future days.
    return d.before(currentDate.time).not()
}

fun Int.toCountDownTime(): String {
    // Input is in seconds. Example: 3725 gives 1 hour 2 minutes, with seconds dropped once hours
    // show; 125 gives 2 minutes 5 seconds; zero or negative input takes the seconds branch.
    val t = this * 1000L
    val ch = t / 1000 / 3600
    val cm = (t % 3600000) / 60000
    val cs = (t % 60000) / 1000
    return when {
        ch > 0 -> "$ch${ActivityMgr.context.resources.getString(R.string.unit_hour2)}$cm${ActivityMgr.context.resources.getString(R.string.unit_minute2)}"
        cm > 0 -> "$cm${ActivityMgr.context.resources.getString(R.string.unit_minute2)}$cs${ActivityMgr.context.resources.getString(R.string.unit_second)}"
        else -> "$cs${ActivityMgr.context.resources.getString(R.string.unit_second)}"
    }
}

fun Int?.toEnNumStr(): String {
    if (this == null) return "0"
    return when {
        // Values below 1000, including every negative, get the default locale's grouping, so
        // -12345 becomes "-12,345".
        this < 1000 -> DecimalFormat("##,###").format(this * 1.0)
        // Rounding mode 1 is BigDecimal.ROUND_DOWN, so the single decimal is truncated: 1999 gives
        // "1.9K" and 1000 gives "1.0K".
        this in 1000..999999 -> BigDecimal(this * 1.0 / 1000).setScale(1, 1).toDouble()
                .toString() + "K"

        this in 1000000..999999999 -> BigDecimal(this * 1.0 / 1000000).setScale(1, 1).toDouble()
                .toString() + "M"

        else -> DecimalFormat("###.##").format(this * 1.0 / 1000000000) + "B"
    }
}

fun Int.colorRemoveTransparent(bgColor: Int = Color.WHITE): Int {
    // ushr keeps the alpha byte unsigned, so 0x80 reads as 128.
    val alpha = this ushr 24
    val a = alpha.toLong()//新颜色
    val a1 = (255 - alpha).toLong()//背景颜色
    // Each channel takes the color weighted by alpha plus the background weighted by 255 minus
    // alpha, divided by 256. Example: 0x80FF0000 over white gives red 65025/256 = 254 and green
    // and blue 32385/256 = 126, which makes 0xFFFE7E7E.
    val r = (((this shl 8) ushr 24) * a + ((bgColor shl 8) ushr 24) * a1) / 256
    val g = (((this shl 16) ushr 24) * a + ((bgColor shl 16) ushr 24) * a1) / 256
    val b = (((this shl 24) ushr 24) * a + ((bgColor shl 24) ushr 24) * a1) / 256
    // Adding 0xff000000 makes the result opaque; the background's own alpha is never read.
    return (r.toInt() shl 16) + 0xff000000.toInt() + (g.toInt() shl 8) + b.toInt()

}

/**
 * 搜索词高亮
 */
fun matcherSearchContent(text: String?, keywords: Array<String?>): SpannableStringBuilder {
    val spannable = SpannableStringBuilder(text)
    // Later keywords add spans on top of earlier ones, so overlapping matches simply get the same
    // color again.
    for (i in keywords.indices) {
        // Each keyword is matched as literal text, ignoring case. A null entry throws here.
        val pattern =
            Pattern.compile("(?i)" + Pattern.quote(keywords[i]!!))
        val matcher = pattern.matcher(text.toString())
        while (matcher.find()) {
            // INCLUSIVE_EXCLUSIVE gives the highlight to text inserted at a match's start, but not
            // to text inserted at its end.
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor("#FF8000")),
                matcher.start(),
                matcher.end(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }
    return spannable
}

/**
 * 获取货币符号
 */
fun getSymbol(): String {
    // Currency.getInstance throws IllegalArgumentException when the default locale has no
    // supported country. The symbol is the one shown for the default locale.
    val euro = Currency.getInstance(Locale.getDefault())
    return euro.symbol
}


/**
 * 根据时间戳，对比当前的时间差（-30天）
 */
fun getContrastTime(orderDateTime: Long): Long {
    // toString().toLong() returns the same value. The gap is counted in whole days from local
    // midnight 30 days ago, truncated. Example: an order at today's midnight gives 30, and one
    // from 40 days ago goes negative and returns 0.
    val diffDay =
        (orderDateTime.toString().toLong() - getTimeStampBeforeXXDay(Date(), 30)) / (0x5265C00)//60*60*24*1000
    return if (diffDay > 0) {
        diffDay
    } else {
        0L
    }

}

/**
 * 获取指定日期之前xx天的凌晨
 */
fun getTimeStampBeforeXXDay(date: Date, beforeDays: Int): Long {
    val calendar = Calendar.getInstance()
    calendar.time = date
    // Fields 11, 12, 13 and 14 are Calendar's HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, zeroed
    // to reach local midnight; field 5 is DAY_OF_MONTH, and add rolls back across month and year
    // boundaries.
    calendar.set(11, 0)
    calendar.set(13, 0)
    calendar.set(12, 0)
    calendar.set(14, 0)
    calendar.add(5, -beforeDays)
    return calendar.timeInMillis
}

/**
 * 获取当前星期
 */
fun getDayOfWeek(): Int {
    val calendar = Calendar.getInstance()
    calendar.time = Date()
    // Calendar counts Sunday as 1; this remaps the days to Monday 1 through Sunday 7, with 0 for
    // any other value.
    return when (calendar[Calendar.DAY_OF_WEEK]) {
        Calendar.MONDAY -> 1
        Calendar.TUESDAY -> 2
        Calendar.WEDNESDAY -> 3
        Calendar.THURSDAY -> 4
        Calendar.FRIDAY -> 5
        Calendar.SATURDAY -> 6
        Calendar.SUNDAY -> 7
        else -> 0
    }
}
