/*
 * Wipes the driver app's local state: the request eTag map, database tables, in-memory delivery
 * and SNP repositories, preference stores, stored photo files, notifications and the driver cache,
 * then asks the location assistant to stop its service. The suspend `clearAppState` runs every
 * step in order within the caller's coroutine. The `Runnable` overload launches that work on this
 * controller's own scope and then runs the callback on the main thread. Toggle, metadata and
 * region overrides survive only when the caller passes false.
 */
package com.garvotia.driver

import android.app.NotificationManager
import android.content.Context

import com.garvotia.common.regionOverride.LocalRegionOverrideDataStore
import com.garvotia.data.DriverDatabase
import com.garvotia.data.memory.InMemoryDeliveryRepository
import com.garvotia.data.memory.InMemorySNPRepository
import com.garvotia.data.stores.DailyEarningsDataStore
import com.garvotia.data.stores.SNPDataStore
import com.garvotia.driver.analytics.BrazeHelper
import com.garvotia.driver.driver.network.DriverCache
import com.garvotia.driver.location.utils.LocationServiceAssistant
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore
import com.garvotia.driver.network.RequestController
import com.garvotia.driver.preferences.AmazonKeyDataStore
import com.garvotia.driver.preferences.AppDataStore
import com.garvotia.driver.preferences.PhotoAndThumbnailDataStore
import com.garvotia.driver.preferences.UnresponsiveDinerDataStore
import com.garvotia.services.domain.ToggleService
import com.garvotia.services.preferences.EtagDataStore

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlin.coroutines.CoroutineContext

class AppStateController(private val driverCache: DriverCache,
                         private val appDataStore: AppDataStore,
                         private val context: Context,
                         private val brazeHelper: BrazeHelper,
                         private val toggleSharedPreferences: FeatureToggleDataStore,
                         private val snpDataStore: SNPDataStore,
                         private val locationServiceAssistant: LocationServiceAssistant,
                         private val driverDb: DriverDatabase,
                         private val photoAndThumbnailDataStore: PhotoAndThumbnailDataStore,
                         private val unresponsiveDinerDataStore: UnresponsiveDinerDataStore,
                         private val amazonKeyDataStore: AmazonKeyDataStore,
                         private val etagDataStore: EtagDataStore,
                         private val inMemoryDeliveryRepository: InMemoryDeliveryRepository,
                         private val inMemorySNPRepository: InMemorySNPRepository,
                         private val dailyEarningsDataStore: DailyEarningsDataStore) : CoroutineScope {
    /**
     * The cast is nullable, so if no notification service is returned, the `cancelAll` step is
     * skipped.
     */
    private val notificationManager: NotificationManager? =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?

    var localRegionOverrideDataStore: LocalRegionOverrideDataStore? = null
    /**
     * Serves as this controller's coroutine context, so reassigning it changes where later
     * launches from the `Runnable` overload run.
     */
    var scope: CoroutineContext = Dispatchers.IO

    /**
     * The getter reads `scope` on each access, so a reassignment applies to launches made
     * afterwards.
     */
    override val coroutineContext: CoroutineContext
        get() = scope

    /**
     * Steps run one after another. If any call throws, the remaining stores are left uncleared.
     */
    suspend fun clearAppState(clearToggleOverrides: Boolean = true) {
        RequestController.eTagMap.clear()

        driverDb.clearAllTables()
        inMemoryDeliveryRepository.purge()
        inMemorySNPRepository.purge()

        // Toggle, metadata and region overrides are only reset when requested
        if (clearToggleOverrides) {
            toggleSharedPreferences.clearDisabledFeatureToggle()
            toggleSharedPreferences.clearMetadataOverrides()

            // The store is created on first need and kept in the field, so later calls reuse it. A
            // store assigned from outside is used as is.
            if (localRegionOverrideDataStore == null) {
                localRegionOverrideDataStore = LocalRegionOverrideDataStore(context)
            }
            localRegionOverrideDataStore?.clear()
        }

        appDataStore.clear()
        snpDataStore.clear()
        photoAndThumbnailDataStore.clearStoredPhotoFiles()
        notificationManager?.cancelAll()
        driverCache.clear()
        ToggleService.clearLastSyncTime()
        brazeHelper.tearDown()
        unresponsiveDinerDataStore.clear()
        amazonKeyDataStore.clearAccessPoints()
        etagDataStore.clear()
        dailyEarningsDataStore.invalidateLastFetching()
        // Runs last, once every store above has been cleared.
        locationServiceAssistant.stopLocationServiceIfNoLongerNeeded()
    }

    /**
     * Always clears overrides, because it uses the default argument. If clearing throws, the
     * callback never runs.
     */
    fun clearAppState(runnable: Runnable) {
        this.launch {
            clearAppState()
            // The callback is moved to the main thread, so it may safely touch UI, and it runs
            // only after clearing has finished.
            withContext(Dispatchers.Main) {
                runnable.run()
            }
        }
    }
}
