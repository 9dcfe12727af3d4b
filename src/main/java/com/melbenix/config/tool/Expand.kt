/*
 * Kotlin extensions and top-level helpers shared across the app: regex checks for strings and
 * single characters, MD5 hex hashing, LiveData and argument shortcuts, an in-place list sync for
 * data-bound lists, and file-size, folder and time utilities. The regex constants at the top feed
 * the matching is* checks, which compile their pattern on each call. The md5 extension also
 * produces the device ID in DeviceTool.
 */
package com.melbenix.config.tool

import android.app.Activity
import android.content.Context

import androidx.annotation.ColorRes
import androidx.annotation.MainThread
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData

import java.io.File
import java.security.MessageDigest
import java.text.DecimalFormat
import java.util.Calendar
import java.util.TimeZone
import java.util.regex.Pattern

const val CHINESE_CHAR = "[\\u4e00-\\u9fa5]"

const val ENGLISH_CHAR = "[a-zA-Z]"

/**
 * Matches exactly 11 digits: 1 followed by 3–9, or 2 followed by any digit, then nine more digits.
 */
const val PHONE_NUMBER = "^((1[3-9])|2\\d)\\d{9}$"

const val EMAIL_NUMBER = "^([a-z0-9A-Z]+[-|_.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$"

const val MAIL = "^[a-zA-Z0-9_.-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z0-9]{2,6}\$"

/**
 * 6 to 15 letters or digits, but not all digits and not all letters: "abc123" matches, "123456"
 * and "abcdef" do not.
 */
const val PASSWORD_NUMBER = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,15}\$"

const val URL = "^(http|https|ftp)(://).+$"

/**
 * Holds ASCII and full-width ending and closing marks; opening brackets are not listed, so
 * isPunctuation is false for them.
 */
val PUNCTUATION_LIST = arrayOf(
    ',',
    '.',
    '?',
    '!',
    ';',
    '"',
    '\'',
    '>',
    ')',
    ']',
    '}',
    '，',
    '。',
    '？',
    '！',
    '；',
    '”',
    '’',
    '》',
    '）',
    '】'
)

/**
 * String ? 字符校验
 */
fun String?.isPhoneNumber(): Boolean {
    // Null or empty input returns false without compiling; matches() requires the whole string to
    // fit the pattern.
    return if (this.isNullOrEmpty()) {
        false
    } else {
        val p = Pattern.compile(PHONE_NUMBER)
        val m = p.matcher(this)
        m.matches()
    }
}

fun String?.isEmailNumber(): Boolean {
    return if (this.isNullOrEmpty()) {
        false
    } else {
        val p = Pattern.compile(EMAIL_NUMBER)
        val m = p.matcher(this)
        m.matches()
    }
}

fun String?.isMail(): Boolean {
    return if (this.isNullOrEmpty()) {
        false
    } else {
        val p = Pattern.compile(MAIL)
        val m = p.matcher(this)
        m.matches()
    }
}

fun String?.isPasswordNumber(): Boolean {
    return if (this.isNullOrEmpty()) {
        false
    } else {
        val p = Pattern.compile(PASSWORD_NUMBER)
        val m = p.matcher(this)
        m.matches()
    }
}

fun String?.isUrl(): Boolean {
    return if (this.isNullOrEmpty()) {
        false
    } else {
        val p = Pattern.compile(URL)
        val m = p.matcher(this)
        m.matches()
    }
}

/**
 * 判断是否为中文字符
 *
 * @return true为中文字符
 */
fun Char?.isChinese(): Boolean {
    return if (this == null) {
        false
    } else {
        // Tests one character against the range U+4E00–U+9FA5 only.
        val p = Pattern.compile(CHINESE_CHAR)
        val m = p.matcher(this.toString())
        m.matches()
    }
}

fun Char?.isEnglish(): Boolean {
    return if (this == null) {
        false
    } else {
        val p = Pattern.compile(ENGLISH_CHAR)
        val m = p.matcher(this.toString())
        m.matches()
    }
}

fun Char?.isPunctuation(): Boolean {
    return if (this == null) {
        false
    } else {
        PUNCTUATION_LIST.contains(this)
    }
}

/**
 * activity 获取 Color
 */
fun Activity.getResColor(@ColorRes colorRes: Int): Int {
    return ContextCompat.getColor(this, colorRes)
}

/**
 * Makes the range [startIndex, endIndex) equal to list while firing as few changes as it can.
 * Equal elements are left alone, and same-class unequal ones are replaced with set. When the
 * runtime class differs, the element is removed and re-added, so observers see a remove and an
 * insert.
 */
@MainThread
fun <T : Any> ObservableArrayList<T>.replaceAll(
    list: List<T>,
    startIndex: Int = 0,
    endIndex: Int = this.size
) {
    val diff = endIndex - startIndex
    val size = list.size
    // The list is longer than the range: the diff existing slots are overwritten, then the rest is
    // inserted after them. A range of 2 and a list of 4 updates 2 slots and inserts 2.
    if (diff < size) {
        // 修改
        for (position in 0 until diff) {
            if (this.get(startIndex + position)::class.java != list.get(position)::class.java) {
                this.removeAt(startIndex + position)
                this.add(startIndex + position, list.get(position))
            } else {
                if (this.get(startIndex + position) != list.get(position)) {
                    this.set(startIndex + position, list.get(position))
                }
            }
        }

        // 新增
        for (position in diff until size) {
            this.add(startIndex + position, list.get(position))
        }
    } else if (diff == size) {
        // 修改
        for (position in 0 until diff) {
            if (this.get(startIndex + position)::class.java != list.get(position)::class.java) {
                this.removeAt(startIndex + position)
                this.add(startIndex + position, list.get(position))
            } else {
                if (this.get(startIndex + position) != list.get(position)) {
                    this.set(startIndex + position, list.get(position))
                }
            }
        }
    } else {
        // The list is shorter than the range: the first size slots are overwritten, then the
        // leftovers are removed from the end down, so earlier indices do not shift. startIndex 0,
        // endIndex 5 and a list of 2 update 0–1, then remove 4, 3 and 2.
        for (position in startIndex until startIndex + size) {
            if (this.get(position)::class.java != list.get(position - startIndex)::class.java) {
                this.removeAt(position)
                this.add(position, list.get(position - startIndex))
            } else {
                if (this.get(position) != list.get(position - startIndex)) {
                    this.set(position, list.get(position - startIndex))
                }
            }
        }

        for (position in endIndex - 1 downTo startIndex + size) {
            this.removeAt(position)
        }
    }
}

/**
 *   String?   md5
 */
fun String?.md5(): String {
    // Null hashes as the empty string; the result is always 32 lowercase hex chars.
    val hash = MessageDigest.getInstance("md5")
        .digest((this ?: "").toByteArray())
    val hex = StringBuilder(hash.size * 2)
    for (b in hash) {
        // Pads bytes below 0x10 so each byte takes two chars: 0x0A gives "0a", not "a".
        if (b.toInt() and 0xFF < 0x10) {
            hex.append("0")
        }
        hex.append(Integer.toHexString(b.toInt() and 0xFF))
    }
    return hex.toString()
}

/**
 *  MutableLiveData  get
 */
operator fun <T> MutableLiveData<T>.get(t: T): T {
    // Allows liveData[fallback]; the fallback is returned only when value is null and is not
    // stored.
    return this.value ?: t
}

/**
 * 初始化
 */
fun <T> MutableLiveData<T>.init(t: T): MutableLiveData<T> {
    // Leaves the receiver untouched and returns a new instance; assigning value calls setValue,
    // which must run on the main thread.
    val liveData = MutableLiveData<T>()
    liveData.value = t
    return liveData
}

/**
 * @Description 获取参数
 */
fun <T> Fragment.argument(
    key: String,
    defaultValue: T? = null
): T? {
    return if (this.arguments != null) {
        // The cast is unchecked, so a wrong T fails only where the result is used; a missing
        // bundle and a null stored value both give defaultValue.
        val value = this.arguments!![key]
        if (value != null) {
            value as T
        } else {
            defaultValue
        }
    } else defaultValue
}

/**
 * @Description 获取参数
 */
fun <T> FragmentActivity.argument(
    key: String,
    defaultValue: T? = null
): T? {
    return if (this.intent.extras != null) {
        // Same lookup as the Fragment version, but reads the intent's extras.
        val value = this.intent.extras!![key]
        if (value != null) {
            value as T
        } else {
            defaultValue
        }
    } else defaultValue
}

fun Int.colorResIdToColor(context: Context): Int {
    // Resources.getColor(int, Theme) needs API 23 or later; a null theme resolves the color
    // without theme attributes.
    return context.resources.getColor(
        this,
        null
    )
}

/**
 * 格式化单位
 */
fun formetFileSize(fileS: Long): String {
    // Sizes below 1073741824 (1024³) are shown in MB (1048576 = 1024²) and larger ones in G:
    // 1073741824 gives "1.00G".
    val df = DecimalFormat("#.00")
    val fileSizeString: String = if (fileS == 0L) {
        "0.00MB"
    } else if (fileS < 1073741824) {
        df.format(fileS.toDouble() / 1048576) + "MB"
    } else {
        df.format(fileS.toDouble() / 1073741824) + "G"
    }
    // "#.00" drops the leading zero, so 524288 bytes formats to ".50MB" and becomes "0.50MB" here.
    return if (fileSizeString.startsWith('.')) {
        "0$fileSizeString"
    } else {
        fileSizeString
    }
}

/**
 * 删除指定文件夹下所有文件 path 文件夹路径
 */
fun deleteFolderFile(filePath: String, deleteThisPath: Boolean) {
    // An empty path does nothing.
    if (filePath.isNotEmpty()) {
        try {
            val file = File(filePath)
            if (file.isDirectory) {
                val files = file.listFiles()
                if (files != null) {
                    for (child in files) {
                        deleteFolderFile(child.absolutePath, true)
                    }
                }
            }
            // Only non-directories are deleted, so even with deleteThisPath true, folders stay in
            // place, emptied of files; any exception is printed and the walk stops there.
            if (deleteThisPath) {
                if (!file.isDirectory) {
                    file.delete()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

fun getLocalTime(local: String): Long {
    // Adds the zone's current offset to epoch millis, giving that zone's wall-clock time counted
    // as if it were UTC. A zone at UTC+8 adds 28,800,000; an unknown ID falls back to GMT and adds
    // 0.
    return Calendar.getInstance(TimeZone.getTimeZone(local))
        .run { timeInMillis + timeZone.getOffset(timeInMillis) }
}
