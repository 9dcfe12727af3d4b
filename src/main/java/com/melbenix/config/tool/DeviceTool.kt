/*
 * Gathers device facts for the rest of the app: storage state, active network transport, device
 * identifiers and manufacturer checks. Network checks look up the active network's capabilities
 * and then test its transport type. getDeviceId does not read hardware IDs directly. It hashes
 * build fields, the serial and the Android ID through getPseudoDeviceId and the md5 extension.
 * Vendor checks compare Build.MANUFACTURER case-insensitively. isMiui also reads system properties
 * through the reflective getSystemProperty. Methods that take a Context default to
 * ActivityMgr.context, so that object must hold a context before they are called without one.
 */
package com.melbenix.config.tool

import android.Manifest
import android.app.AppOpsManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Binder
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.telephony.TelephonyManager

import androidx.core.content.ContextCompat

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException

import java.io.IOException

/**
 * 设备相关工具
 */
object DeviceTool {

    // ro.miui.ui.version.name
    private const val KEY_MIUI_VERSION_NAME = "ro.miui.ui.version.name"

    // ro.miui.ui.version.code
    private const val KEY_MIUI_VERSION_CODE = "ro.miui.ui.version.code"

    // ro.build.version.emui
    private const val KEY_EMUI_VERSION_NAME = "ro.build.version.emui"

    // ro.miui.internal.storage
    private const val KEY_MIUI_INTERNAL_STORAGE = "ro.miui.internal.storage"

    // ro.build.display.id
    private const val KEY_DISPLAY = "ro.build.display.id"

    /**
     * Brand names are only ever compared with equals(ignoreCase = true), so the upper case of
     * "VIVO" and "IQOO" has no effect.
     */
    private const val BRAND_HUAWEI = "huawei"
    private const val BRAND_HONOUR = "honour"
    private const val BRAND_MEIZU = "meizu"
    private const val BRAND_XIAOMI = "xiaomi"
    private const val BRAND_VIVO = "VIVO"
    private const val BRAND_IQOO = "IQOO"
    private const val BRAND_OPPO = "oppo"
    private const val BRAND_REALME = "realme"
    private const val BRAND_SAMSUNG = "samsung"

    /**
     * 是否存在SD卡
     */
    fun hasSDCard(): Boolean {
        // Read-only or unmounted states give false; only the MEDIA_MOUNTED state counts.
        return Environment.getExternalStorageState() == android.os.Environment.MEDIA_MOUNTED //判断sd卡是否存在
    }

    /**
     * 检测连接网络
     */
    fun checkConnectedNet(context: Context = ActivityMgr.context): Boolean {
        val connManager = context
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var isConnected = false
        // With no active network, or no capabilities for it, the result is false before any
        // transport is looked at.
        val nw: Network = connManager.activeNetwork ?: return false
        val actNw: NetworkCapabilities = connManager.getNetworkCapabilities(nw) ?: return false
        actNw.run {
            // Only the transport type is checked, not whether the network actually reaches the
            // internet; a network with none of these three transports leaves isConnected false.
            when {
                // for other device how are able to connect with Ethernet
                hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> isConnected = true
                // for check internet over Wi-Fi
                hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> isConnected = true
                // for check internet over Cellular Network
                hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> isConnected = true
            }
        }
        return isConnected
    }

    /**
     * 检测当前网络类型是否为wifi
     */
    fun checkWifiNet(context: Context = ActivityMgr.context): Boolean {
        val connManager = context
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Uses the same active-network lookup as checkConnectedNet, but is true only when that
        // network carries a Wi-Fi transport.
        val nw: Network = connManager.activeNetwork ?: return false
        val actNw: NetworkCapabilities = connManager.getNetworkCapabilities(nw) ?: return false
        return actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
    }

    /**
     * 检测当前网络类型是否为流量
     */
    fun checkMobileNet(context: Context = ActivityMgr.context): Boolean {
        val connManager = context
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // True only when the active network carries a cellular transport.
        val nw: Network = connManager.activeNetwork ?: return false
        val actNw: NetworkCapabilities = connManager.getNetworkCapabilities(nw) ?: return false
        return actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
    }

    /**
     * 获取ID
     */
    fun getDeviceId(context: Context = ActivityMgr.context): String {
        // The result is a hash, so it stays the same across calls as long as the build fields,
        // serial and Android ID feeding getPseudoDeviceId do not change.
        return getPseudoDeviceId(context)
    }

    fun getIMEI(context: Context = ActivityMgr.context): String {
        try {
            // 0 is PackageManager.PERMISSION_GRANTED; without the grant, or if the telephony call
            // throws, the method falls through to the empty string.
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.READ_PHONE_STATE
                ) == 0
            ) {
                return (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).deviceId
            }
        } catch (e: Exception) {
            //无处理
        }
        return ""
    }

    /**
     * 获取Android Id
     */
    fun getAndroidId(context: Context = ActivityMgr.context): String {
        // The Android ID is also the last part of the string hashed in getPseudoDeviceId.
        return Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        )
    }

    /**
     * 获取android ADVERTISING_ID
     */
    @Throws(GooglePlayServicesNotAvailableException::class, GooglePlayServicesRepairableException::class)
    fun getAdvertisingId(context: Context = ActivityMgr.context): String? {
        // This call blocks and fails with IllegalStateException on the main thread; that case and
        // IOException both become null, while the two Play services exceptions reach the caller.
        return try {
            AdvertisingIdClient.getAdvertisingIdInfo(context).id
        } catch (e: IOException) {
            // 无 Logger
            null
        } catch (e: IllegalStateException) {
            // 无 Logger
            null
        }
    }

    // 获取虚拟的device id
    private fun getPseudoDeviceId(context: Context): String {
        // The string is the fixed prefix 35 and 13 single digits, each a field length mod 10, then
        // the serial and the Android ID, all separated by colons; BRAND "samsung" (7 chars) adds 7
        // and a 12-char MODEL adds 2; md5 then turns it into 32 hex chars.
        val sb = StringBuilder()
        sb.append(35).append(":")
            .append(Build.BOARD.length % 10).append(":")
            .append(Build.BRAND.length % 10).append(":")
            .append(Build.CPU_ABI.length % 10).append(":")
            .append(Build.DEVICE.length % 10).append(":")
            .append(Build.DISPLAY.length % 10).append(":")
            .append(Build.HOST.length % 10).append(":")
            .append(Build.ID.length % 10).append(":")
            .append(Build.MANUFACTURER.length % 10).append(":")
            .append(Build.MODEL.length % 10).append(":")
            .append(Build.PRODUCT.length % 10).append(":")
            .append(Build.TAGS.length % 10).append(":")
            .append(Build.TYPE.length % 10).append(":")
            .append(Build.USER.length % 10).append(":") // 13 digits
            // 硬件序列号
            .append(Build.SERIAL).append(":")
            // ANDROID_ID
            .append(getAndroidId(context))

        return sb.toString().md5()
    }

    /**
     * 获取机型信息
     */
    fun getModel(): String = Build.MODEL

    fun isHuawei(): Boolean {
        // True for either manufacturer name, in any letter case.
        return Build.MANUFACTURER.equals(BRAND_HUAWEI, ignoreCase = true) ||
                Build.MANUFACTURER.equals(BRAND_HONOUR, ignoreCase = true)
    }

    /**
     * 是否为小米定制系统
     * @return 是否为小米定制系统
     */
    fun isMiui(): Boolean {
        try {
            // The test short-circuits, so a Xiaomi manufacturer answers without reflection;
            // otherwise up to three properties are read, and any non-empty one counts as MIUI.
            return Build.MANUFACTURER.equals(
                BRAND_XIAOMI,
                ignoreCase = true
            ) || // 小米
                    getSystemProperty(KEY_MIUI_VERSION_CODE)
                        .isNotEmpty() || // miui系统version code
                    getSystemProperty(KEY_MIUI_VERSION_NAME)
                        .isNotEmpty() || // miui系统version
                    getSystemProperty(KEY_MIUI_INTERNAL_STORAGE).isNotEmpty() // miui系统内部存储
        } catch (e: IOException) {
            // 无处理
            return false
        }
    }

    /**
     * 判断是否为Vivo设备
     * @return 是否为Vivo设备
     */
    fun isVivo(): Boolean {
        return Build.MANUFACTURER.equals(
            BRAND_VIVO,
            ignoreCase = true
        ) || Build.MANUFACTURER.equals(BRAND_IQOO, ignoreCase = true)
    }

    /**
     * 判断是否为OPPO设备或者realme设备
     * @return 是否为OPPO设备或者realme设备
     */
    fun isOppo(): Boolean {
        return Build.MANUFACTURER.equals(
            BRAND_OPPO,
            ignoreCase = true
        ) || Build.MANUFACTURER.equals(BRAND_REALME, ignoreCase = true)
    }

    /**
     * 判断是否为samsung设备
     * @return 是否为samsung设备
     */
    fun isSamsung(): Boolean {
        return Build.MANUFACTURER.equals(BRAND_SAMSUNG, ignoreCase = true)
    }

    /**
     * 判断是否为魅族设备
     * @return 是否为魅族设备
     */
    fun isMeizu(): Boolean {
        return Build.MANUFACTURER.equals(BRAND_MEIZU, ignoreCase = true)
    }

    private fun getSystemProperty(key: String, defaultValue: String = ""): String {
        try {
            // Reads the hidden android.os.SystemProperties.get(String, String) by reflection; any
            // failure prints the stack trace and returns defaultValue, so callers get "" rather
            // than an exception.
            val clz = Class.forName("android.os.SystemProperties")
            val getMethod = clz.getMethod(
                "get",
                String::class.java, String::class.java
            )
            // get is static, so the receiver passed to invoke is not used; the platform returns
            // defaultValue when the key is unset.
            return getMethod.invoke(clz, key, defaultValue) as String
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return defaultValue
    }

    /**
     * 获取读取手机状态和身份授权状态
     * @param context 上下文
     */
    fun isMIUReadPhoneStateAuthorized(context: Context): Boolean {
        // 获取操作码
        // 参考 AppOpsManager
        val opReadPhoneState = "android:read_phone_state"
        val appOpsManager = context
            .getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        // Any returned mode other than MODE_IGNORED counts as authorized.
        val mode = appOpsManager
            .checkOp(opReadPhoneState, Binder.getCallingUid(), context.packageName)
        return mode != AppOpsManager.MODE_IGNORED
    }
}
