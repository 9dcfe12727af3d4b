/*
 * Keeps a process-wide record of live activities and of the app's language. init registers
 * InitCallbacks, which push each created activity onto activityStack and pop it on destroy. It
 * also counts started minus stopped activities, so onForeground fires true when the count goes
 * from 0 to 1 and false when it returns to 0. The lookup and finish helpers read that stack, so
 * they see only activities created after init. getLanguageType prefers the stored "Language" value
 * and otherwise maps the system country; localeForLanguage turns a language code into a Locale for
 * changeAttachBaseContext and changeAppLanguage, and context applies the locale that
 * changeAppLanguage set.
 */
package com.melbenix.config.tool

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.os.LocaleList
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.ConfigurationCompat
import androidx.core.os.LocaleListCompat
import com.melbenix.config.tool.keyvalue.MmkvKeyValueMgr
import java.util.Locale
import java.util.Stack

object ActivityMgr {

    /**
     * Started minus stopped activities, changed only by InitCallbacks; 0 means no activity is
     * started.
     */
    var activityCount: Int = 0

    /**
     * Ordered by creation: index 0 is the oldest live activity and the last element is the newest.
     */
    private var activityStack: Stack<Activity> = Stack()

    private var application: Application? = null

    /**
     * 程序切前后台时间
     */
    internal var onForegroundTime: Long = 0

    var videoSource: String? = null

    var jumpBookId: String? = null

    var jumpBookIndex: String? = null

    var isPush: String? = null

    private var statusBarHeight: Int? = null

    fun setStatusBarHeight(height: Int) {
        statusBarHeight = height
    }

    fun getStatusBarHeight(): Int? = statusBarHeight

    /**
     * Call once, before any activity is created, so the stack and the count see every activity; a
     * second call registers another InitCallbacks, and each start and stop is then counted twice.
     */
    fun init(
        application: Application,
        onResumed: (() -> Unit)? = null,
        onPaused: (() -> Unit)? = null,
        onPermissionsCallback: (() -> Unit)? = null,
        onActivityStarted:((Int, Activity) -> Unit)? = null,
        onForeground: ((Boolean) -> Unit)? = null
    ) {
        this.application = application
        this.onPermissionsCallback = onPermissionsCallback
        application.registerActivityLifecycleCallbacks(InitCallbacks(onForeground, onActivityStarted, onResumed, onPaused))
    }

    /**
     * 权限审批回调
     */
    var onPermissionsCallback: (() -> Unit)? = null

    internal fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    internal fun removeActivity(activity: Activity) {
        activityStack.remove(activity)
    }

    fun firstActivity(): Activity? {
        return try {
            // firstElement throws NoSuchElementException on an empty stack, which the catch turns
            // into null.
            activityStack.firstElement()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 获得当前的ACTIVITY是哪个页面
     */
    fun currentActivity(): Activity? {
        return try {
            activityStack.lastElement()
        } catch (e: Exception) {
            null
        }
    }

    fun previousActivity(): Activity? {
        return try {
            // The second-newest entry; with one entry the index is -1, and with none it is -2, so
            // both cases throw and the catch returns null.
            activityStack[activityStack.size - 2]
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 查找一个集合中所有指定的ACTIVITY
     * @param cls
     */
    fun getActivity(cls: Class<*>): ArrayList<Activity> {
        val activities = ArrayList<Activity>()
        // Compares exact runtime classes, so subclasses of cls don't match; returns an empty list
        // when nothing matches.
        for (activity in activityStack) {
            if (activity.javaClass == cls) {
                activities.add(activity)
            }
        }
        return activities
    }

    /**
     * 查找第一个指定的ACTIVITY
     * @param cls
     */
    fun getOneActivity(cls: Class<*>): Activity? {
        try {
            for (activity in activityStack) {
                if (activity.javaClass == cls) {
                    return activity
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 结束当前ACTIVITY
     */
    fun finishActivity() {
        // Throws NoSuchElementException on an empty stack, unlike currentActivity, which returns
        // null.
        val activity = activityStack.lastElement()
        finishActivity(activity)
    }

    /**
     * 结束指定的ACTIVITY
     */
    private fun finishActivity(activity: Activity) {
        activity.finish()
    }

    /**
     * 结束指定的ACTIVITY
     */
    fun finishActivity(cls: Class<*>) {
        // finish only schedules destruction; entries leave the stack later through
        // onActivityDestroyed.
        for (activity in activityStack) {
            if (activity.javaClass == cls) {
                finishActivity(activity)
            }
        }
    }

    /**
     * 结束所有的ACTIVTY
     */
    fun finishAllActivity() {
        // Walks from newest to oldest so the top activity is finished first, then empties the
        // stack at once instead of waiting for each onActivityDestroyed.
        for (i in activityStack.indices.reversed()) {
            val activity = activityStack[i]
            activity?.finish()
        }
        activityStack.clear()
    }

    /**
     * 栈中删除多个activity，到最后是 Home
     */
    fun backToHomeActivity() {
        // Finishes from the top down and stops at the first activity whose simple class name is
        // HomeActivity; if none matches, every activity is finished.
        for (i in activityStack.indices.reversed()) {
            val activity = activityStack[i]
            if (activity?.javaClass?.kotlin?.simpleName == "HomeActivity") return
            activity?.finish()
        }
    }

    /**
     * 判读app是否在前台
     */
    fun isForeground(context: Context? = ActivityMgr.context): Boolean {
        if (context == null) return false
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // getRunningTasks(1) returns at most the top task; the app counts as foreground when that
        // task's top activity is in this package.
        val list: List<ActivityManager.RunningTaskInfo> = am.getRunningTasks(1)
        if (list.isNotEmpty()) {
            val cn: ComponentName = list[0].topActivity
            if (cn.packageName == context.packageName) {
                return true
            }
        }
        return false
    }

    /**
     * Written by changeAppLanguage and read by context. Volatile makes the new locale visible
     * to other threads.
     */
    @Volatile
    private var appLocale: Locale? = null

    val context: Context get() {
        // Falls back to the oldest activity's application when init was not called; this throws if
        // the stack is also empty.
        val appContext = application ?: activityStack.firstElement().application
        val locale = appLocale
        if (locale == null) {
            // appLocale 为 null 说明用户没有手动改过
            return appContext
        }
        // Each read builds a new configuration context with the chosen locale.
        val config = Configuration(appContext.resources.configuration)
        config.setLocale(locale)
        config.setLocales(LocaleList(locale))
        return appContext.createConfigurationContext(config)
    }

    /**
     * Null or unknown codes fall back to English, and "cn" gives traditional Chinese. Each other
     * code is paired with its uppercase form as the country; for example, "de" gives de_DE.
     */
    private fun localeForLanguage(language: String?): Locale = when (language) {
        "cn" -> Locale.TRADITIONAL_CHINESE // zh-TW，繁体
        "en" -> Locale.ENGLISH
        "es" -> Locale("es", "ES")
        "ja" -> Locale("ja", "JA")
        "fr" -> Locale("fr", "FR")
        "in" -> Locale("in", "IN")
        "hi" -> Locale("hi", "HI")
        "th" -> Locale("th", "TH")
        "ar" -> Locale("ar", "AR")
        "de" -> Locale("de", "DE")
        "pt" -> Locale("pt", "PT")
        else -> Locale.ENGLISH
    }

    /**
     * 继承 activity 重写 attachBaseContext 方法需要调用到的地方
     */
    fun changeAttachBaseContext(context: Context, language: String?): Context {
        val locale = localeForLanguage(language)
        // Works on a copy of the configuration, so the passed context is left unchanged; appLocale
        // is not touched here.
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        config.setLocales(LocaleList(locale))   // API 24+ 建议
        return context.createConfigurationContext(config)
    }

    /**
     * 切换语言调用
     */
    fun changeAppLanguage(newLanguage: String?) {
        val locale = localeForLanguage(newLanguage)
        // Stored first so that context picks up the locale, then passed to AppCompatDelegate as
        // the application-wide locale list.
        appLocale = locale

        AppCompatDelegate.setApplicationLocales(
            LocaleListCompat.create(locale)
        )
    }

    /**
     * iso 3166-1
     * 取系统 Locale 的 country，为空时默认 TW
     */
    fun getCountry(): String {
        val locale = getLocale()
        val country = locale?.country
        // An empty or missing country falls back to TW; for example, a system locale of en_US
        // yields US.
        return country?.takeIf { it.isNotEmpty() }?.uppercase(Locale.CHINESE) ?: "TW"
    }

    /**
     * 优先返回系统语言
     */
    fun getLocale(): Locale? {
        // Reads the device configuration through Resources.getSystem, so a locale set through
        // changeAppLanguage does not change the result.
        val systemLocales = ConfigurationCompat.getLocales(Resources.getSystem().configuration)
        return if (!systemLocales.isEmpty) {
            systemLocales[0]
        } else {
            Locale.getDefault()
        }
    }

    fun getLanguageType(context: Context? = ActivityMgr.context): String {
        if (context == null) return "en"
        var type = MmkvKeyValueMgr.get("Language", "")
        if (type.isNullOrEmpty()) {
            // Example: a system locale of zh_TW gives country TW and code cn, ID gives in, and US
            // falls through to en.
            type = when (getCountry()) {
                "CN", "vn", "TW", "tw" -> "cn"
                "TH", "th" -> "th"
                "ES", "es" -> "es"
                "JP", "jp", "JA", "ja" -> "ja"
                "id", "ID" -> "in"
                "HI", "hi" -> "hi"
                "AR", "ar" -> "ar"
                "FR", "fr" -> "fr"
                "DE", "de" -> "de"
                "PT", "pt" -> "pt"
                else -> "en"
            }
        }
        return type
    }

    /** 当前语言对应的日志编码 */
    val languageSls: Int
        get() = when (getLanguageType()) {
            "cn" -> 4
            "en" -> 2
            "es" -> 8
            "ja" -> 6
            "in" -> 10
            "th" -> 11
            "pt" -> 13
            "hi" -> 17
            "fr" -> 18
            "de" -> 19
            "ar" -> 9
            else -> 2
        }
}

/**
 * Feeds Application lifecycle events into ActivityMgr: create and destroy maintain activityStack,
 * start and stop maintain activityCount, and resume and pause only forward to the optional
 * callbacks.
 */
private class InitCallbacks(
    private val onForeground: ((Boolean) -> Unit)?,
    private val onActivityStarted:((Int, Activity) -> Unit)? = null,
    private val onResumed: (() -> Unit)? = null,
    private val onPaused: (() -> Unit)? = null
) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        ActivityMgr.addActivity(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        // Example: launching A makes the count 1, which fires onForeground(true) and stamps
        // onForegroundTime. Opening B from A starts B before A stops, so the count goes to 2 and
        // back to 1 without firing again.
        ActivityMgr.activityCount += 1
        if (ActivityMgr.activityCount == 1 && onForeground != null) {
            onForeground.invoke(true)
            ActivityMgr.onForegroundTime = System.currentTimeMillis()
        }
        // Receives the count after the increment, on every start, not only the first.
        onActivityStarted?.invoke(ActivityMgr.activityCount, activity)
    }

    override fun onActivityResumed(activity: Activity) {
        onResumed?.invoke()
    }

    override fun onActivityPaused(activity: Activity) {
        onPaused?.invoke()
    }

    override fun onActivityStopped(activity: Activity) {
        ActivityMgr.activityCount -= 1
        // Reaching 0 means every started activity has stopped; onForegroundTime is not updated
        // here.
        if (ActivityMgr.activityCount == 0 && onForeground != null) {
            onForeground.invoke(false)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Also runs after finishAllActivity has cleared the stack; Stack.remove then just returns
        // false.
        ActivityMgr.removeActivity(activity)
    }

}
