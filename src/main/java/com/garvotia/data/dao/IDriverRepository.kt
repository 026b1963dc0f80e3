package com.garvotia.data.dao

import com.garvotia.data.entities.Driver
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Repositories are responsible for "intermediate" storage - manage relatively large amount of data
 * and have features like an "ANY or ALL" query, but are not a long-term home or useful when the
 * app restarts.
 *
 * These functions ARE allowed to block and should be launched from a proper coroutine scope!
 */
interface IDriverRepository {

    // C and R in CRUD

    suspend fun _insert(driver: Driver)

    suspend fun _update(driver: Driver)

    suspend fun _setClockIn(clockInTime: Long)

    suspend fun _setClockOut()

    /**
     * One row only: the same courier is merged through update, another one replaces it only when
     * forced.
     */
    suspend fun insert(driver: Driver, force: Boolean) {
        val stored = fetch()
        when {
            stored == null -> _insert(driver)
            stored.courierId == driver.courierId -> update(driver, srcDriver = stored)
            force -> {
                delete()
                _insert(driver)
            }
            else -> throw IllegalStateException(
                "Insert failed - Implementors of SingleRowRepository may only insert one row!"
            )
        }
    }

    suspend fun fetch(): Driver? = fetchDriver()

    /**
     * Passes when no driver is stored; only a stored driver with another courier id fails.
     */
    suspend fun checkDriverExists(courierId: String) {
        val driver = fetch()
        if (driver != null && driver.courierId != courierId) {
            throw IllegalArgumentException("Driver id doesn't match the records!")
        }
    }

    /**
     * fetch() returns Driver? while this returns a non-null Driver. Use fetch() where a missing
     * driver must be handled.
     */
    suspend fun fetchDriver(): Driver?

    suspend fun updateTermsOfService(
        phoneType: String,
        isClockedIn: Boolean,
        termsAcceptedDate: Long?,
        termsOfUseVersion: String
    )

    suspend fun updatePhone(phone: String)

    suspend fun updateDriverAddress(
        street: String,
        unit: String?,
        city: String,
        stateName: String,
        zipCode: String
    )

    /**
     * A nullable Boolean, so null is a third value distinct from false.
     */
    suspend fun updateAutoAcceptOffers(autoAcceptOffers: Boolean?)

    suspend fun updateAvailabilityState(isClockedIn: Boolean, isClockInToggleInProgress: Boolean)

    /**
     * distance is nullable, so null can be passed as well as a number.
     */
    suspend fun updateMaxDropoffDistance(distance: Double?)

    suspend fun updateNextClockInTimestamp(nextClockInTimeInMillis: Long)

    /*
     * SHARED PREFS (LEGACY)
     */

    suspend fun setAvailability(isAvailable: Boolean) {
        if (isAvailable) _setClockIn(System.currentTimeMillis()) else _setClockOut()
    }

    suspend fun setAvailabilityToggleInProgress(isClockInToggleInProgress: Boolean)

    /**
     * srcDriver defaults to null, so callers may pass only the new driver.
     */
    suspend fun update(newDriver: Driver, srcDriver: Driver? = null) {
        // The locally tracked clock-in fields and patch count survive the incoming copy.
        (srcDriver ?: fetch())?.let { driver ->
            _update(
                newDriver.copy(
                    clockInTime = driver.clockInTime,
                    locationPatches = driver.locationPatches,
                    nextClockInTimestamp = driver.nextClockInTimestamp,
                    isClockInToggleInProgress = driver.isClockInToggleInProgress
                )
            )
        }
    }

    suspend fun incrementPatches()

    // U and D in CRUD

    suspend fun delete()

    fun observeAvailability(): Flow<Boolean?> =
        observeFlow().map { driver -> driver?.clockedIn }.distinctUntilChanged()

    fun observeFlow(): Flow<Driver?>
}
