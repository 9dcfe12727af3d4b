package com.melbenix.shorts

import android.app.Activity
import android.content.ContentProvider
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.VideoView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.melbenix.payment.tool.PayHelper
import com.melbenix.standin.ApiStandIn
import com.melbenix.standin.PlayStoreStandIn
import com.melbenix.standin.ShortPlayStandIn
import org.json.JSONObject
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowVideoView
import java.io.File
import java.time.Duration

/**
 * The device's part in a run under Robolectric: the stand-in servers the app is pointed at, a device
 * id, the Play Store (which answers every purchase unpaid), and the activity manager (starts what the app starts, destroys what it finishes, hands a result
 * to the screen that asked for it) while the clock runs.
 */
class AppHost {
    val app = RuntimeEnvironment.getApplication()
    val api = ApiStandIn().start()
    val sdk = ShortPlayStandIn(api).start()
    private val controllers = ArrayList<ActivityController<out Activity>>()

    init {
        // the media framework's part: every stream the players open is a one-minute video
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 100) }
        // as at a process start: the manifest's content providers (the SDKs start from theirs)
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        // the device's Play Store, which the app connects to at its start
        PayHelper.buildBillingClient = { PlayStoreStandIn(api, it) }
        PayHelper.init(app, GlobalContext.get().get())
    }

    /** Starts the manifest's launcher activity. */
    fun launch(): Activity = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    /** The user's answer to the consent dialog [splash] shows on a first launch, if it shows. */
    fun agree(splash: Activity) {
        run(500)
        dialog(splash, "permissionAlert")?.requireView()?.findViewById<View>(com.melbenix.home.R.id.tv_agree)?.performClick()
    }

    /** The device's part: the push [token] Play services registered earlier, in the Firebase SDK's store. */
    fun storePushToken(token: String) {
        File(app.noBackupFilesDir, "com.google.android.gms.appid-no-backup").createNewFile()
        val entry = JSONObject().put("token", token).put("appVersion", "1").put("timestamp", System.currentTimeMillis())
        app.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).edit()
            .putString("|T|${app.getString(com.melbenix.home.R.string.gcm_defaultSenderId)}|*", entry.toString()).commit()
    }

    /** Activities started for a result: the started one -> its caller and the request. */
    private val callers = HashMap<Activity, Pair<Activity, Intent>>()

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent): Activity {
        val caller = top
        var asked = caller?.let { shadowOf(it).nextStartedActivityForResult }
        while (asked != null && !asked.intent.filterEquals(intent)) asked = shadowOf(caller).nextStartedActivityForResult
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(cls, intent)
        if (asked != null && asked.requestCode >= 0) {
            callers[controller.get()] = caller!! to intent
            // as on a device, a screen started for a result knows its caller from its creation
            shadowOf(controller.get()).setCallingActivity(caller.componentName)
        }
        controllers.add(controller.setup())
        return controller.get()
    }

    private var attributed: AppsFlyerConversionListener? = null
    private var launches = 0

    /**
     * AppsFlyer's service (not reachable here) answers the SDK for an install without a campaign, once
     * for each listener the app registers (each app start); only the first is the install's first launch.
     */
    private fun attributeInstall() {
        val sdk = AppsFlyerLib.getInstance()
        val field = sdk.javaClass.declaredFields.first { it.type == AppsFlyerConversionListener::class.java }
        val listener = field.apply { isAccessible = true }.get(sdk) as AppsFlyerConversionListener? ?: return
        if (listener === attributed) return
        attributed = listener
        listener.onConversionDataSuccess(mapOf("af_status" to "Organic", "is_first_launch" to (launches++ == 0)))
    }

    private val played = HashSet<VideoView>()

    /** The media framework's part: a started VideoView of the top activity plays to its end. */
    private fun playVideosToTheEnd() {
        fun find(v: View): List<VideoView> = when (v) {
            is VideoView -> listOf(v)
            is ViewGroup -> (0 until v.childCount).flatMap { find(v.getChildAt(it)) }
            else -> emptyList()
        }
        val root = top?.window?.decorView ?: return
        find(root).filter { shadowOf(it).currentVideoState == ShadowVideoView.START && played.add(it) }
            .forEach { shadowOf(it).onCompletionListener?.onCompletion(null) }
    }

    /** The user's answer to a runtime permission request: all granted. */
    private fun answerPermissions(request: Intent) {
        val names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
        shadowOf(app).grantPermissions(*names)
        val answer = Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(names.size) { PackageManager.PERMISSION_GRANTED })
        shadowOf(top).receiveResult(request, Activity.RESULT_OK, answer)
    }

    /** The newest activity that is not finishing. */
    val top: Activity? get() = controllers.lastOrNull { !it.get().isFinishing }?.get()

    /** Runs the app for [ms] of clock time (in steps, letting network threads answer). */
    fun run(ms: Long) {
        var left = ms
        while (left > 0) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            left -= 100
            attributeInstall()
            playVideosToTheEnd()
            while (true) {
                val intent = shadowOf(app).nextStartedActivity ?: break
                // only the app's own screens: an outside app (browser, store) isn't here
                when {
                    intent.component?.packageName == app.packageName -> start(intent)
                    intent.action == PackageManager.ACTION_REQUEST_PERMISSIONS -> answerPermissions(intent)
                    else -> println("not started: $intent")
                }
            }
            controllers.filter { it.get().isFinishing && !it.get().isDestroyed }.forEach {
                controllers.remove(it)
                it.pause().stop().destroy()
                // a screen started for a result hands it to its caller as it goes
                callers.remove(it.get())?.let { (caller, request) ->
                    shadowOf(caller).receiveResult(request, shadowOf(it.get()).resultCode, shadowOf(it.get()).resultIntent)
                }
            }
        }
    }

    /** Runs until [done] holds for the top activity, up to [ms]; returns that activity. */
    fun <T : Activity> runUntil(cls: Class<T>, ms: Long = 20000, done: (T) -> Boolean = { true }): T {
        var waited = 0L
        while (waited < ms) {
            run(200)
            waited += 200
            val a = top
            if (cls.isInstance(a) && done(cls.cast(a)!!)) return cls.cast(a)!!
        }
        throw AssertionError("not reached: ${cls.simpleName}; top is ${top?.javaClass?.simpleName}")
    }

    /** The dialog shown under [tag] on [activity], if any. */
    fun dialog(activity: Activity, tag: String): DialogFragment? =
        (activity as FragmentActivity).supportFragmentManager.findFragmentByTag(tag) as DialogFragment?

    fun stop() {
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        PayHelper.buildBillingClient = { it.build() }
        sdk.stop()
        api.stop()
    }

    companion object {
        /** The view tree below [view], one line a view, indented by depth. */
        fun tree(view: View, depth: Int = 0, out: StringBuilder = StringBuilder()): String {
            val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
            val text = (view as? android.widget.TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
            val shown = if (view.visibility == View.VISIBLE) "" else if (view.visibility == View.GONE) " (gone)" else " (invisible)"
            out.append("  ".repeat(depth)).append(view.javaClass.simpleName).append(id?.let { " #$it" } ?: "").append(text).append(shown).append('\n')
            if (view is ViewGroup && view.visibility != View.GONE) for (i in 0 until view.childCount) tree(view.getChildAt(i), depth + 1, out)
            return out.toString()
        }
    }
}
