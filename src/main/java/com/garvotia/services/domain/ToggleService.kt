package com.garvotia.services.domain

import android.content.Context
import com.garvotia.api.toggles.ToggleApi
import com.garvotia.api.toggles.models.response.ToggleResponse
import com.garvotia.api.unauthenticated.UnauthenticatedApi
import com.garvotia.data.dao.IDriverRepository
import com.garvotia.data.entities.Toggle
import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.services.domain.auth.IAuthenticationService
import com.garvotia.testing_common.ExposeForTestSpy
import com.garvotia.toggles.InMemoryToggleCache
import com.garvotia.toggles.ToggleModel
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmField
import kotlin.jvm.JvmOverloads
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

public class ToggleService(
    context: Context,
    private val toggleApi: ToggleApi,
    private val driverRepo: IDriverRepository,
    private val toggleRepo: IToggleRepository,
    private val unauthApi: UnauthenticatedApi,
    private val authenticationService: IAuthenticationService
) : BaseWorkerService(context), CoroutineScope  {

    companion object {
        private const val CACHE_DURATION = 10 * 60 * 1000L

        /**
         * This is shared by every instance and written from IO threads.
         */
        @Volatile
        private var lastSyncTime: Long = 0L

        @JvmField
        var postFetchOp: suspend () -> Unit = { }

        fun clearLastSyncTime() {
            lastSyncTime = 0L
        }
    }

    /**
     * Fetch and save toggles. This is a wrapper around the [performToggleFetch] method.
     * @param callback An optional callback, invoked on the main thread once the fetch has completed.
     */
    @ExcludeFromJacocoGeneratedReport(reason="The core functionality is tested, no need to test a wrapper method")
    @JvmOverloads
    public fun fetchTogglesAsync(callback: (() -> Unit)? = null) {
        launch {
            performToggleFetch()
            // The callback runs even when the fetch failed or was skipped by the cache.
            callback?.let {
                withContext(Dispatchers.Main) {
                    it()
                }
            }
        }
    }

    @ExposeForTestSpy
    private suspend fun handleToggleResponse(toggles: List<ToggleResponse>) {
        val toggleModel = toggles.map {
            ToggleModel(name = it.toggleName, metaDate = it.metadata?.toString())
        }
        // The memory cache is filled before postFetchOp runs so the hook sees the new toggles. The
        // repository sync happens afterwards.
        InMemoryToggleCache.store = toggleModel
        postFetchOp() // config items are now cached on the mem cache

        val toggleEntities = toggles.map {
            Toggle(it.toggleName, it.key, it.tag, it.metadata?.toString())
        }.toList()
        toggleRepo.sync(toggleEntities)
    }


    /**
     * Fetch and save toggles
     */
    @ExposeForTestSpy
    private suspend fun performToggleFetch() {
        val courier = driverRepo.fetch()
        // Default toggles never count as a sync. lastSyncTime is reset so the first fetch with a
        // courier and session always goes to the network.
        if (courier == null || authenticationService.isSessionStateNeedsCreation()) {
            // Without a driver or a valid session, fetch the default toggles instead
            lastSyncTime = 0L
            try {
                val response = unauthApi.getDefaultToggles().execute()
                if (response.raw().isSuccessful)
                    response.body()?.let {
                        handleToggleResponse(it)
                    }
            } catch (e: Throwable) {
                // d'oh! we will just have to wait for next time we fetch config to fix.
            }
            return
        }
        // This is a cancellation point before the cache check and network call.
        yield()

        val now = System.currentTimeMillis()
        // CACHE_DURATION is 600000 ms. With a sync at t, calls up to and including t + 600000
        // return without fetching.
        if (now <= lastSyncTime + CACHE_DURATION) {
            // if still in cache, no need to reach out
            return
        }

        try {
            val response = toggleApi.getToggles(
                *arrayOf(
                    courier.courierId,
                    courier.regionId,
                    courier.timeZoneId!!,
                    "DEFAULT"
                )
            ).execute()
            if (response.raw().isSuccessful)
                response.body()?.let {
                    handleToggleResponse(it)
                }
            // This runs whether or not the status was successful, so an error response still holds
            // off refetching for ten minutes. Only a thrown exception leaves lastSyncTime
            // unchanged.
            lastSyncTime = System.currentTimeMillis()
        } catch (e: Throwable) {
            // d'oh! we will just have to wait for next time we fetch config to fix.
        }
    }

    /**
     * Sets the lastSyncTime to the specified value. Used by test code.
     * @param newSyncTime The new "last sync time" value
     */
    @ExposeForTestSpy(key = "overrideSyncTime")
    @ExcludeFromJacocoGeneratedReport(reason = "This method is only used in testing")
    private fun testing_setLastSyncTime(newSyncTime: Long) {
        lastSyncTime = newSyncTime
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO
}
