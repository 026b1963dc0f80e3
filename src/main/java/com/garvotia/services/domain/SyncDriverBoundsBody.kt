/*
 * Loads the stored driver's region from the API and replaces the locally stored region boundary
 * with it. It then passes the boundary points to a callback on the main thread and stores
 * grace-period details when the region has them. Each stage ends quietly on failure, and a failure
 * in the boundary stage also skips the grace-period stage.
 */
package com.garvotia.services.domain

import com.google.android.gms.maps.model.LatLng
import com.garvotia.api.driver.models.response.Region
import com.garvotia.api.driver.models.response.RegionBoundaries
import com.garvotia.common.util.TimeConverter
import com.garvotia.data.entities.Driver
import com.garvotia.data.entities.GracePeriodDetails
import com.garvotia.data.entities.RegionBoundary
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DriverService.syncDriverBoundsBody(onSuccess: (List<LatLng>) -> Unit) {
    // With no stored driver there is no region id to request, so onSuccess is never called.
    val dbDriver = driverRepository.fetch(context) as Driver? ?: return
    val remoteRegion: Region = try {
        val response = driverApi.fetchRegion(dbDriver.regionId).execute()
        if (!response.isSuccessful || response.body() == null) {
            return
        }
        response.body()!!
    } catch (e: Exception) {
        return
    }
    try {
        remoteRegion.bounds
            ?.also {
                RegionBoundaries.toJson(RegionBoundaries(it))
                    .let { json -> RegionBoundary(0L, json, dbDriver.courierId) }
                    .also {
                        // If insert throws after the purge, the catch returns with no boundary
                        // stored and the callback not called.
                        regionBoundsRepository.purge(context)
                        regionBoundsRepository.insert(context, it)
                    }.run {
                        // Each bound is read as a pair, so [51.5, -0.1] becomes LatLng(51.5,
                        // -0.1).
                        it.map { bound -> LatLng(bound[0], bound[1]) }
                            .toList()
                            .run { withContext(Dispatchers.Main) { onSuccess(this@run) } }
                    }
            }
    } catch (e: Exception) {
        return
    }
    try {
        remoteRegion.placeAndPay
            ?.also {
                GracePeriodDetails(
                    remoteRegion.id!!,
                    it.cardRequiredGracePeriodDays,
                    it.cardRequiredStart?.let { s -> TimeConverter.mapLongDateToTimestamp(s) },
                    it.enabled
                ).also { details -> regionBoundsRepository.gracePeriodRepo.insert(context, details, true) }
            }
    } catch (e: Exception) {
    }
}
