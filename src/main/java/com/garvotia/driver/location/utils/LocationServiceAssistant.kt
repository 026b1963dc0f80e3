/*
 * Starts and stops the foreground LocationService from two signals: whether the driver is
 * available and whether any active tasks exist. Both repository flows are collected in the process
 * lifecycle scope from resume until pause. Each signal acts only when its value changes, calling
 * attemptStart when it turns on and stopLocationServiceIfNoLongerNeeded when it turns off. The
 * service is stopped only when neither signal holds. The application context is held weakly and
 * dropped on process destroy, after which start and stop do nothing.
 */
package com.garvotia.driver.location.utils

import android.annotation.SuppressLint
import android.app.Application
import android.app.ForegroundServiceStartNotAllowedException
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.garvotia.data.dao.IDeliveryRepository
import com.garvotia.data.dao.IDriverRepository
import com.garvotia.data.entities.Backlog
import com.garvotia.data.repos.base.NonEntityObserver
import com.garvotia.driver.helpers.PermissionsHelper
import com.garvotia.driver.location.LocationService
import java.lang.ref.WeakReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@SuppressLint("LogNotTimber")
class LocationServiceAssistant(
    private val driverRepo: IDriverRepository,
    private val deliveryRepo: IDeliveryRepository
) : LifecycleEventObserver {

    companion object {
        const val TAG = "LocationServiceAsst"
    }

    private var appContextRef: WeakReference<Context>? = null
    /**
     * Jobs of the running collectors, kept so that a pause can cancel them.
     */
    private var observedJobs: MutableList<Job> = mutableListOf()
    private var isAvailable = false
    private var hasActiveTasks: Boolean = false

    private val deliveryCallback: NonEntityObserver<List<Backlog>> =
        object : NonEntityObserver<List<Backlog>> {

            // Starts at 0, so an empty first list does nothing and a non-empty one tries to start
            // the service.
            private var activeTaskCount: Int = 0

            override fun onChanged(entity: List<Backlog>) {
                // Compares only sizes, so replacing two tasks with two others triggers nothing.
                if (activeTaskCount != entity.size) {
                    activeTaskCount = entity.size
                    hasActiveTasks = entity.any()
                    if (activeTaskCount == 0) {
                        stopLocationServiceIfNoLongerNeeded()
                    } else {
                        attemptStart()
                    }
                }
            }
        }

    fun init(app: Application) {
        // The null check makes registration happen once; after cleanup, a later call can register
        // again.
        if (appContextRef == null) {
            appContextRef = WeakReference(app.applicationContext)
            val lifecycle = ProcessLifecycleOwner.get()
            ProcessLifecycleOwner.get().lifecycle.addObserver(this)
            if (lifecycle.lifecycle.currentState >= Lifecycle.State.RESUMED) {
                startObservation(lifecycle)
            }
        }
    }

    private fun cleanup() {
        appContextRef?.clear()
        appContextRef = null
    }

    fun attemptStart() {
        val context = appContextRef?.get()
        val intent = getIntent()
        // IS_RUNNING prevents a second start while the service is up; without a live context or
        // location permission, nothing happens.
        if (context != null && intent != null && !LocationService.IS_RUNNING) {
            if (PermissionsHelper.hasLocationPermission(context)) {
                val lifecycle = ProcessLifecycleOwner.get()
                // From Android 12, starting a foreground service from the background can throw.
                // The start is therefore tried only while the process is resumed, and the
                // exception is swallowed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (lifecycle.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        try {
                            ContextCompat.startForegroundService(context, intent)
                        } catch (illegalException: ForegroundServiceStartNotAllowedException) {
                            // App not in a valid state to start foreground service
                        }
                    }
                } else {
                    ContextCompat.startForegroundService(context, intent)
                }
            }
        }
    }

    private fun startObservation(lifecycle: LifecycleOwner) {
        observedJobs.add(
            driverRepo.observeAvailability()
                .onEach { onAvailabilityChanged(it ?: false) }
                .launchIn(lifecycle.lifecycleScope)
        )
        observedJobs.add(
            deliveryRepo.observeActiveTasks()
                .onEach { deliveryCallback.onChanged(it) }
                .launchIn(lifecycle.lifecycleScope)
        )
    }

    private fun haltObservation() {
        observedJobs.forEach { it.cancel() }
        observedJobs.clear()
    }

    private fun onAvailabilityChanged(isClockedIn: Boolean) {
        // isAvailable starts false, so an initial false emission does nothing.
        if (isAvailable != isClockedIn) {
            isAvailable = isClockedIn
            if (!isClockedIn) {
                stopLocationServiceIfNoLongerNeeded()
            } else {
                attemptStart()
            }
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> startObservation(source)
            // While the process is paused, no collectors run, so availability and task changes are
            // not seen until the next resume.
            Lifecycle.Event.ON_PAUSE -> haltObservation()
            Lifecycle.Event.ON_DESTROY -> cleanup()
            else -> { /* No-op */ }
        }
    }

    fun stopLocationServiceIfNoLongerNeeded() {
        val context = appContextRef?.get()
        val intent = getIntent()
        if (context != null && intent != null && LocationService.IS_RUNNING) {
            // Clocking out with one active task keeps the service running; it stops once the last
            // task also goes.
            if (!isAvailable && !hasActiveTasks) {
                context.stopService(intent)
            }
        }
    }

    /**
     * Null when init was never called or the context was cleared.
     */
    private fun getIntent(): Intent? =
        appContextRef?.get()?.let { Intent(it, LocationService::class.java) }
}
