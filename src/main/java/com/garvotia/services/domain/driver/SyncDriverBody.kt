package com.garvotia.services.domain.driver

import com.garvotia.api.authenticated.models.response.Driver as NetworkDriver
import com.garvotia.data.entities.Driver
import com.garvotia.services.mapping.DriverMapperImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DriverService.syncDriverBody(listener: IDriverService.DriverSyncListener) = try {
    val networkDriver: NetworkDriver = lookupDriver().driver
    // A missing tier only sends an event; the sync carries on.
    if (networkDriver.tierId == null) {
        deliveryTelemetryHelper.sendTelemetryEvent("driver_tier_id_null", 0.0, null)
    }
    // A var so that the insert branch can pass the new entity to onSuccess.
    var dbDriver: Driver? = driverRepository.fetch()
    if (dbDriver == null) {
        val newDriver = DriverMapperImpl().toEntity(networkDriver)
        dbDriver = newDriver
        driverRepository.insert(newDriver, false)
    } else {
        // update keeps the locally tracked clock-in fields and patch count
        val newDriver = DriverMapperImpl().toEntity(networkDriver)
        // Read before the update overwrites regionId. A change clears bounds and
        // triggers a bounds resync.
        val updateBounds = dbDriver?.regionId != networkDriver.regionId
        if (updateBounds) {
            regionBoundsRepository.purge()
        }
        driverRepository.update(newDriver, srcDriver = dbDriver)
        if (updateBounds) {
            syncDriverBounds {}
        }
    }
    // Both listener callbacks run on the main dispatcher, including failures thrown by any step
    // above.
    withContext(Dispatchers.Main) {
        listener.onSuccess(dbDriver!!)
    }
} catch (t: Throwable) {
    withContext(Dispatchers.Main) {
        listener.onFailure(t)
    }
}
