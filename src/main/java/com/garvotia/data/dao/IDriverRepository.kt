package com.garvotia.data.dao

import com.garvotia.data.entities.Driver
import kotlinx.coroutines.flow.Flow

/**
 * Repositories are responsible for "intermediate" storage - manage relatively large amount of data
 * and have features like an "ANY or ALL" query, but are not a long-term home or useful when the
 * app restarts.
 *
 * These functions ARE allowed to block and should be launched from a proper coroutine scope!
 */
interface IDriverRepository {

    // C and R in CRUD

    suspend fun insert(driver: Driver, force: Boolean)

    suspend fun fetch(): Driver?

    suspend fun checkDriverExists(courierId: String)

    /**
     * fetch() returns Driver? while this returns a non-null Driver. Use fetch() where a missing
     * driver must be handled.
     */
    suspend fun fetchDriver(): Driver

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

    suspend fun setAvailability(isAvailable: Boolean)

    suspend fun setAvailabilityToggleInProgress(isClockInToggleInProgress: Boolean)

    /**
     * srcDriver defaults to null, so callers may pass only the new driver.
     */
    suspend fun update(newDriver: Driver, srcDriver: Driver? = null)

    suspend fun incrementPatches()

    // U and D in CRUD

    suspend fun delete()

    fun observeAvailability(): Flow<*>

    fun observeFlow(): Flow<*>
}
