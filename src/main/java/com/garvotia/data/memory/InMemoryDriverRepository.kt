/*
 * Keeps at most one Driver in memory through the InMemoryStore base, whose updateStore,
 * accessStore and observeStore calls carry all reads, writes and observations here. The
 * field-level setters rewrite the held driver with copy and map a null state to null, so they
 * change nothing when no driver is stored. insert picks between first insert, same-courier update,
 * forced replacement or failure. update keeps the clock-in bookkeeping fields from the stored
 * record. delete clears the state and then purges the region boundary repository, which is
 * resolved lazily only on that call.
 */
package com.garvotia.data.memory

import android.annotation.SuppressLint
import com.google.gson.Gson
import com.garvotia.common.indirectAccess.CourierIdProvider
import com.garvotia.common.regionOverride.LocalRegionOverrideDataStore
import com.garvotia.data.dao.IDriverRepository
import com.garvotia.data.dao.IRegionBoundaryRepository
import com.garvotia.data.entities.Driver
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.testing_common.ExposeForTestSpy
import dagger.Lazy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import org.joda.time.format.ISODateTimeFormat

class InMemoryDriverRepository(
    private val regionBoundaryRepoProvider: Lazy<IRegionBoundaryRepository>
) : InMemoryStore<Driver?>(),
    IDriverRepository,
    CourierIdProvider {

    /**
     * The store starts empty, so reads return null until a driver is inserted.
     */
    override val initialState: Nothing? = null

    @ExposeForTestSpy
    override fun deserialize(json: String): Driver? = Gson().fromJson(json, Driver::class.java)

    @ExcludeFromJacocoGeneratedReport
    override suspend fun fetch(): Driver? = fetchDriver()

    override suspend fun fetchDriver(): Driver? = accessStore { state -> state }

    /**
     * This method is not suspend, so runBlocking blocks the calling thread until the store read
     * finishes. It returns null when no driver is held.
     */
    override fun getCourierId(): String? = runBlocking { accessStore { state -> state?.courierId } }

    override suspend fun _insert(driver: Driver) = updateStore { driver }

    override suspend fun _update(driver: Driver) = updateStore { driver }

    /**
     * Clock-in resets locationPatches to 0, so incrementPatches counts from the new clock-in. The
     * call has no effect when no driver is stored.
     */
    override suspend fun _setClockIn(clockInTime: Long) =
        updateStore { it?.copy(clockedIn = true, locationPatches = 0, clockInTime = clockInTime) }

    override suspend fun _setClockOut() = updateStore { it?.copy(clockedIn = false) }

    /**
     * The cases are checked in order. An empty store takes the driver as given. A matching
     * courierId goes through update, keeping the stored clock-in fields. A different courierId
     * with force deletes first, which also purges region boundaries, then stores. Any other case
     * throws. force is not consulted when the courierIds match.
     */
    override suspend fun insert(driver: Driver, force: Boolean) {
        fetch().let {
            when {
                it == null -> updateStore { driver }
                it.courierId == driver.courierId -> update(driver, srcDriver = it)
                force -> {
                    delete()
                    updateStore { driver }
                }
                else -> throw IllegalStateException(
                    "Insert failed - Implementors of SingleRowRepository may only " +
                            "insert one row!"
                )
            }
        }
    }

    /**
     * Fields come from newDriver except clockInTime, locationPatches, nextClockInTimestamp and
     * isClockInToggleInProgress, which are kept from srcDriver or else the stored driver. If
     * neither exists nothing is written, so update cannot create the first driver.
     */
    override suspend fun update(newDriver: Driver, srcDriver: Driver?) {
        (srcDriver ?: fetch())?.let { driver ->
            newDriver.copy(
                clockInTime = driver.clockInTime,
                locationPatches = driver.locationPatches,
                nextClockInTimestamp = driver.nextClockInTimestamp,
                isClockInToggleInProgress = driver.isClockInToggleInProgress
            )
        }?.let { driver -> updateStore { driver } }
    }

    override suspend fun updateAvailabilityState(isClockedIn: Boolean, isClockInToggleInProgress: Boolean) {
        updateStore { it?.copy(clockedIn = isClockedIn, isClockInToggleInProgress = isClockInToggleInProgress) }
    }

    override suspend fun incrementPatches() {
        updateStore { it?.let { driver -> driver.copy(locationPatches = driver.locationPatches + 1) } }
    }

    /**
     * This passes when no driver is stored or the ids match. It throws only for a stored driver
     * with a different courierId.
     */
    override suspend fun checkDriverExists(courierId: String) {
        val driver = fetchDriver()

        if (driver != null && driver.courierId != courierId) {
            throw IllegalArgumentException("Driver id doesn't match the records!")
        }
    }

    override suspend fun delete() {
        // The state is cleared before the purge, so if purge throws, the driver stays deleted.
        updateStore { null }
        regionBoundaryRepoProvider.get().purge()
    }

    override suspend fun setAvailability(isAvailable: Boolean) {
        updateStore { it?.copy(clockedIn = isAvailable) }
    }

    override suspend fun setAvailabilityToggleInProgress(isClockInToggleInProgress: Boolean) {
        updateStore { it?.copy(isClockInToggleInProgress = isClockInToggleInProgress) }
    }

    override fun observeFlow(): Flow<Driver?> =
        flow {
            observeStore().collect { driver -> emit(driver) }
        }

    /**
     * distinctUntilChanged drops repeated values, so changes to other fields, such as
     * incrementPatches, emit nothing here. The flow emits null while no driver is stored.
     */
    override fun observeAvailability(): Flow<Boolean?> =
        observeStore()
            .map { driver -> driver?.clockedIn }
            .distinctUntilChanged()

    override suspend fun updatePhone(phone: String) {
        updateStore { driver -> driver?.copy(phone = phone) }
    }

    override suspend fun updateDriverAddress(street: String, unit: String?, city: String, stateName: String, zipCode: String) {
        updateStore { driver ->
            driver?.copy(
                address1 = street,
                address2 = unit,
                city = city,
                state = stateName,
                zip = zipCode
            )
        }
    }

    override suspend fun updateTermsOfService(phoneType: String, isClockedIn: Boolean, termsAcceptedDate: Long?, termsOfUseVersion: String) {
        updateStore { driver ->
            val termsAcceptedDateString = ISODateTimeFormat.dateTime().withZoneUTC().print(termsAcceptedDate ?: 0L)
            driver?.copy(
                phoneType = phoneType,
                clockedIn = isClockedIn,
                termsOfUseDate = termsAcceptedDateString,
                termsOfUseVersion = termsOfUseVersion
            )
        }
    }

    override suspend fun updateMaxDropoffDistance(distance: Double?) {
        updateStore { driver -> driver?.copy(maxDropoffDistance = distance) }
    }

    override suspend fun updateNextClockInTimestamp(nextClockInTimeInMillis: Long) {
        updateStore { driver -> driver?.copy(nextClockInTimestamp = nextClockInTimeInMillis) }
    }

    override suspend fun updateAutoAcceptOffers(autoAcceptOffers: Boolean?) {
        updateStore { driver -> driver?.copy(autoAcceptOffersEnabled = autoAcceptOffers) }
    }

    companion object {
        /**
         * This field starts null and is shared across instances. No method of this class reads or
         * writes it.
         */
        @SuppressLint("StaticFieldLeak")
        var localRegionOverrideDataStore: LocalRegionOverrideDataStore? = null
    }
}
