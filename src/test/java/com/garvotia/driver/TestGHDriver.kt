package com.garvotia.driver

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.core.content.res.ResourcesCompat
import com.garvotia.mvi.model.StateCache
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/**
 * GHDriver on Robolectric's device, the application of every run (robolectric.properties), set up as a device sets
 * up an installed app before it starts it: the normal permissions the manifest asks for (and the app's own signature
 * ones) are granted at install, and the app's process bears the package's name (Robolectric leaves the application's
 * processName unset, so WorkManager takes the process for a secondary one and never runs its work). As a device does,
 * the process creates the manifest's content providers before the application's onCreate (Robolectric creates one
 * only when a call first reaches it): androidx.startup's InitializationProvider starts ProcessLifecycleOwner there.
 * Robolectric keeps the classes of its sandbox from run to run: the models' state cache starts empty, as in a new process,
 * and Compose's UI dispatcher asks again for the work that the emptied looper dropped.
 * Robolectric gives every activity the application's Resources, whose one Configuration AppCompat's night mode changes
 * in place; androidx.core's colour cache keys on that Resources and checks that Configuration, so an activity recreated
 * dark read the colours cached light (until a GC dropped them). A device gives each activity Resources of its own, with
 * an empty cache: the cache is emptied as each activity is created.
 */
class TestGHDriver : GHDriver() {
    override fun onCreate() {
        applicationInfo.processName = packageName
        StateCache.clearState()
        repostComposeDispatch()
        shadowOf(this).grantPermissions(
            Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.WAKE_LOCK, Manifest.permission.FOREGROUND_SERVICE, Manifest.permission.FOREGROUND_SERVICE_LOCATION,
            Manifest.permission.RECEIVE_BOOT_COMPLETED, Manifest.permission.VIBRATE,
            "com.garvotia.driver.editbankinfo.permission", "com.garvotia.driver.permission.C2D_MESSAGE", "com.garvotia.data.provider.permission.RW"
        )
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
            .sortedByDescending { it.initOrder }.forEach { info ->
                val provider = Class.forName(info.name).getDeclaredConstructor().newInstance() as ContentProvider
                provider.attachInfo(this, info)
                info.authority.split(';').forEach { ShadowContentResolver.registerProviderInternal(it, provider) }
            }
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityPreCreated(activity: Activity, state: Bundle?) {
                fun field(name: String) = ResourcesCompat::class.java.getDeclaredField(name).apply { isAccessible = true }.get(null)
                synchronized(field("sColorStateCacheLock")) { (field("sColorStateCaches") as MutableMap<*, *>).clear() }
            }
            override fun onActivityCreated(activity: Activity, state: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        super.onCreate()
    }

    /**
     * Compose's main UI dispatcher lives as long as the process: a dispatch or a frame that it had asked for went with
     * the main looper's queue and the choreographer's callbacks, which Robolectric empties before each test, and it would
     * wait for it for good (no state change would be applied or recomposed again). It asks again.
     */
    private fun repostComposeDispatch() {
        val type = AndroidUiDispatcher::class.java
        val main = type.getDeclaredField("Main\$delegate").apply { isAccessible = true }.get(null) as Lazy<*>
        if (!main.isInitialized()) return
        val dispatcher = (main.value as CoroutineContext)[ContinuationInterceptor]
        fun field(name: String) = type.getDeclaredField(name).apply { isAccessible = true }.get(dispatcher)
        val callback = field("dispatchCallback")
        synchronized(field("lock")) {
            if (field("scheduledTrampolineDispatch") == true) (field("handler") as Handler).post(callback as Runnable)
            if (field("scheduledFrameDispatch") == true) (field("choreographer") as Choreographer).postFrameCallback(callback as Choreographer.FrameCallback)
        }
    }
}
