package com.garvotia.driver

import android.provider.Settings
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.LifecycleDispatcher
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import androidx.work.impl.WorkManagerImpl
import com.braze.Braze
import com.garvotia.driver.notification.PushNotificationReceiver
import com.garvotia.services.domain.ToggleService
import java.util.concurrent.atomic.AtomicBoolean
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Robolectric starts the application (GHDriver) anew for each test in one JVM, where a device starts a new process;
 * what a process sets up once is dropped before each start: GHDriver initializes WorkManager once per process (its
 * instance is held twice, as the default and as the delegate: an instance kept would be the first test's, with that
 * test's database and component), and
 * androidx.startup (the manifest's InitializationProvider) starts ProcessLifecycleOwner once per process, so its
 * initializer, its dispatcher and its lifecycle begin again; so do the toggles' last fetch time and the app's
 * foreground flag (a process starts in the foreground). A device has an id, which Robolectric leaves unset:
 * GHDriver reads it at start for the legacy requests' x-device-id header. AppCompat keeps the process's open activities
 * and its night mode in static fields: the activities that earlier tests left open (never destroyed) would be recreated
 * with the next test's night mode change, their receivers gone with their test. Material's snackbar queue is static too:
 * its shown snackbar waits for a timeout that went with an earlier test's main looper, so no later snackbar would show.
 * So is Braze's instance: the one kept would be an earlier test's, with its session, its cards and its network backoff
 * after that test's stand-in went; Braze's own clearInstance drops it and stops its work. The in-app push kept for the
 * next resume is static: one kept by an earlier test would show on a later test's home.
 */
class ProcessResetPlugin : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        WorkManagerImpl.setDelegate(null)
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        AppInitializer::class.java.getDeclaredMethod("setDelegate", AppInitializer::class.java)
            .apply { isAccessible = true }.invoke(null, null)
        (LifecycleDispatcher::class.java.getDeclaredField("initialized").apply { isAccessible = true }.get(null) as AtomicBoolean).set(false)
        val owner = ProcessLifecycleOwner.get()
        mapOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true, "registry" to LifecycleRegistry(owner))
            .forEach { (name, value) -> ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }.set(owner, value) }
        (AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }.get(null) as MutableCollection<*>).clear()
        AppCompatDelegate::class.java.getDeclaredField("sDefaultNightMode").apply { isAccessible = true }.setInt(null, AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)
        ToggleService.clearLastSyncTime()
        GHDriver.isInForeground = true
        PushNotificationReceiver.notifyOnResumeIntent = null
        Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager")
            .apply { isAccessible = true }.set(null, null)
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        Braze.Companion::class.java.getMethod("clearInstance\$android_sdk_base_release").invoke(Braze.Companion)
    }
}
