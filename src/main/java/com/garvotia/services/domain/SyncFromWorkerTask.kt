/*
 * Pulls the driver's details from the API and either inserts them as a new local driver or updates
 * the stored one. On update, a changed region id clears stored bounds and grace-period data before
 * the update and resyncs bounds after it. The shared runSuccess flag is set true only on the
 * update path.
 */
package com.garvotia.services.domain

import android.provider.BaseColumns
import com.garvotia.api.authenticated.models.response.Driver as NetworkDriver
import com.garvotia.data.entities.Driver
import com.garvotia.services.mapping.DriverMapperImpl
import kotlin.jvm.internal.Ref

internal class SyncFromWorkerTask(
    private val service: DriverService,
    private val runSuccess: Ref.BooleanRef
) {

    /**
     * execute() blocks the calling thread, and any failure is swallowed with runSuccess left
     * unchanged.
     */
    fun sync() {
        try {
            val response = service.api.getDriverDetails().execute()
            if (!response.isSuccessful || response.body() == null) {
                return
            }

            val networkDriver: NetworkDriver = response.body()!!.driver
            val dbDriver = service.driverRepository.fetch(service.context) as Driver?

            if (dbDriver == null) {
                val newDriver = DriverMapperImpl().toEntity(networkDriver)
                service.driverRepository.insert(service.context, newDriver)
            } else {
                // Keep the local row id and the last bounds sync time
                val map = DriverMapperImpl().toEntity(networkDriver).toContentValues()
                map.remove(BaseColumns._ID)
                map.remove("last_region_boundaries_sync")

                // The comparison must happen before the update, because the update overwrites the
                // stored regionId.
                val updateBounds = dbDriver.regionId != networkDriver.regionId
                if (updateBounds) {
                    service.regionBoundsRepository.purge(service.context)
                    service.regionBoundsRepository.gracePeriodRepo.delete(service.context)
                }
                service.driverRepository.update(service.context, map)
                if (updateBounds) {
                    // The empty callback discards any boundary points passed back.
                    service.syncDriverBounds {}
                }
                runSuccess.element = true
            }
        } catch (e: Exception) {
        }
    }
}
