/*
 * Syncs the stored region boundary for the current driver with the server. fetchRegionBounds runs
 * synchronously: it reads the driver, fetches that driver's region through DriverApi, and stores a
 * RegionBoundary built from the response when the region has bounds. start hands this service to a
 * RegionBoundsForegroundAsyncWorker on an IO coroutine.
 */
package com.garvotia.services.domain.regionbounds

import android.content.Context
import com.garvotia.api.driver.DriverApi
import com.garvotia.api.driver.models.response.RegionBoundaries
import com.garvotia.api.driver.models.response.RegionBoundaries.Companion.toJson
import com.garvotia.api.error.NetworkCallException
import com.garvotia.data.dao.IDriverRepository
import com.garvotia.data.dao.IRegionBoundaryRepository
import com.garvotia.data.entities.RegionBoundary
import com.garvotia.services.domain.BaseWorkerService
import com.garvotia.services.worker.RegionBoundsForegroundAsyncWorker
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class RegionBoundsService(context: Context, private val driverRepository: IDriverRepository, private val regionBoundsRepository: IRegionBoundaryRepository, private val driverApi: DriverApi) :
    BaseWorkerService(context), CoroutineScope, IRegionBoundsService {

    /**
     * This context holds only a dispatcher and no Job, so coroutines launched from this scope have
     * no shared parent that could cancel them together.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    override fun fetchRegionBounds(): Boolean {
        // The coroutine sets this flag. runBlocking waits for its launched child to finish, so the
        // value is final before the return.
        var success = false
        runBlocking {
            // This launch belongs to runBlocking's scope, not the IO scope, so the synchronous
            // execute() runs on the thread that called fetchRegionBounds.
            launch {
                try {
                    // The method returns false when there is no stored driver, an error status, or
                    // an empty body. Only NetworkCallException is caught here, and any other
                    // exception propagates out through runBlocking.
                    driverRepository.fetch()?.let { driver ->
                        driverApi.fetchRegion(driver.regionId)
                            .execute().run {
                                if (isSuccessful) {
                                    body()?.let { region ->
                                        if (region.bounds == null) {
                                            success = true
                                        } else {
                                            // Purge runs before the single insert. The region's
                                            // active flag defaults to true when the server sends
                                            // none.
                                            regionBoundsRepository.purge()
                                            regionBoundsRepository.insert(
                                                RegionBoundary(
                                                    id = 0L,
                                                    boundaries = RegionBoundaries(
                                                        region.bounds
                                                    ).toJson(),
                                                    driverId = driver.courierId,
                                                    regionIsActive = region.active ?: true,
                                                    marketHours = region.marketHoursByDayToJson()
                                                )
                                            )
                                            success = true
                                        }
                                    }
                                }
                            }
                    }
                } catch (e: NetworkCallException) {
                    // A network failure leaves success false
                }
            }
        }
        return success
    }

    override fun start() {
        // This launch runs on the IO context, so start returns before the worker's start call
        // executes.
        launch {
            RegionBoundsForegroundAsyncWorker(this@RegionBoundsService).start(context)
        }
    }

    companion object {
        private const val TAG = "RegionBounds"
    }
}
