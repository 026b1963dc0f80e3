package com.garvotia.services.domain

import android.provider.BaseColumns
import com.garvotia.api.authenticated.models.response.Driver as NetworkDriver
import com.garvotia.data.entities.Driver
import com.garvotia.services.mapping.DriverMapperImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

internal suspend fun DriverService.syncDriverBody(listener: DriverService.DriverSyncListener) = try {
    val networkDriver: NetworkDriver = lookupDriver().driver
    // A missing tier only sends an event; the sync carries on.
    if (networkDriver.tierId == null) {
        newRelicEventHelper.sendNewRelicEvent("driver_tier_id_null", 0.0, null)
    }
    // Held in a ref so that the insert branch can pass the new entity to onSuccess.
    val dbDriver = Ref.ObjectRef<Driver?>()
    dbDriver.element = driverRepository.fetch(context) as Driver?
    if (dbDriver.element == null) {
        val newDriver = DriverMapperImpl().toEntity(networkDriver)
        dbDriver.element = newDriver
        driverRepository.insert(context, newDriver)
    } else {
        // Keep the local row id and the last bounds sync time
        val map = DriverMapperImpl().toEntity(networkDriver).toContentValues()
        map.remove(BaseColumns._ID)
        map.remove("last_region_boundaries_sync")
        // Read before the update overwrites regionId. A change clears bounds and grace period and
        // triggers a bounds resync.
        val updateBounds = dbDriver.element?.regionId != networkDriver.regionId
        if (updateBounds) {
            regionBoundsRepository.purge(context)
            regionBoundsRepository.gracePeriodRepo.delete(context)
        }
        driverRepository.update(context, map)
        if (updateBounds) {
            syncDriverBounds {}
        }
    }
    // Both listener callbacks run on the main dispatcher, including failures thrown by any step
    // above.
    withContext(Dispatchers.Main) {
        listener.onSuccess(dbDriver.element!!)
    }
} catch (t: Throwable) {
    withContext(Dispatchers.Main) {
        listener.onFailure(t)
    }
}
