/*
 * Fetches the driver's region from the API. On a successful response, it replaces the stored
 * boundary record and stores the placeAndPay grace period details. fetchRegionBounds blocks its
 * caller until this work finishes and reports whether a usable response arrived. start hands
 * scheduling to RegionBoundsServiceWorker.
 */
package com.garvotia.services.domain

import android.content.Context
import com.garvotia.api.driver.DriverApi
import com.garvotia.api.driver.models.response.RegionBoundaries
import com.garvotia.api.error.NetworkCallException
import com.garvotia.common.util.TimeConverter
import com.garvotia.data.entities.GracePeriodDetails
import com.garvotia.data.entities.RegionBoundary
import com.garvotia.data.repos.accounts.IDriverRepository
import com.garvotia.data.repos.accounts.IRegionBoundaryRepository
import com.garvotia.services.worker.RegionBoundsServiceWorker
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/*
 * Pulls the latest region bounds for the driver's region
 * and replaces the stored bounds with them
 */
class RegionBoundsService(
    context: Context,
    private val driverRepository: IDriverRepository,
    private val regionBoundsRepository: IRegionBoundaryRepository,
    private val driverApi: DriverApi
) : BaseWorkerService(context), CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    /**
     * Returns true only when a driver is stored and the region call succeeds with a body, even if
     * that body has neither bounds nor placeAndPay. A missing driver, an unsuccessful response or
     * a NetworkCallException gives false. Other exceptions are not caught here.
     */
    internal fun fetchRegionBounds(): Boolean {
        var runWasSuccessful = false
        // This launch uses the runBlocking scope, so runBlocking waits for it to complete. That
        // way runWasSuccessful is settled before the return below reads it.
        runBlocking {
            launch {
                try {
                    val driver = driverRepository.fetch(context)
                    if (driver != null) {
                        // execute() performs the request synchronously on the thread that called
                        // fetchRegionBounds.
                        val response = driverApi.fetchRegion(driver.regionId).execute()
                        if (response.isSuccessful && response.body() != null) {
                            val region = response.body()!!
                            region.bounds?.let {
                                val regionBoundaries = RegionBoundaries.toJson(RegionBoundaries(region.bounds))
                                // We set it to 0 here because the region boundaries table is expected to have only 1 record
                                val regionBoundaryEntity = RegionBoundary(0,
                                        regionBoundaries,
                                        driver.courierId)
                                // Purging before inserting means the new record replaces the old
                                // one rather than sitting beside it.
                                regionBoundsRepository.apply {
                                    purge(context)
                                    insert(context, regionBoundaryEntity)
                                }
                            }

                            region.placeAndPay?.let {
                                // cardRequiredStart is optional: when present it is converted to a
                                // timestamp by TimeConverter, otherwise null is passed for it.
                                val gracePeriodDetails = GracePeriodDetails(region.id!!,
                                        it.cardRequiredGracePeriodDays,
                                        region.placeAndPay?.cardRequiredStart?.let { timeString ->
                                            TimeConverter.mapLongDateToTimestamp(timeString)
                                        },
                                        it.enabled)

                                regionBoundsRepository.gracePeriodRepo.insert(context, gracePeriodDetails, true)
                            }

                            runWasSuccessful = true
                        }
                    }
                } catch (e: NetworkCallException) {
                    // Network failures leave the run marked as failed
                }
            }
        }
        return runWasSuccessful
    }

    fun start() {
        RegionBoundsServiceWorker.start(context)
    }

    companion object {
        private const val TAG = "RegionBounds"
    }
}
