/*
 * Keeps the signed-in driver's record, last known position and region bounds in companion-object
 * fields shared by every instance, and answers each DriverProperties getter from them, falling
 * back to fixed defaults when nothing is cached. The driver record is set by initDriver and then
 * replaced by changed copies from the update methods, so readers always see the latest copy. The
 * courier score is held per instance and is also pushed to subscribers through a subject. clear()
 * drops the driver and score, but the position and region bounds stay until reassigned.
 */
package com.garvotia.driver.driver.network

import android.content.Context
import com.garvotia.services.util.LegacyAccountWrapper
import com.google.android.gms.maps.model.LatLng
import com.garvotia.data.entities.Driver
import com.garvotia.data.entities.Position
import com.garvotia.driver.model.CourierScore
import com.garvotia.driver.model.DriverProperties
import com.garvotia.driver.model.Employer
import com.garvotia.driver.network.DriverPatchRequestCreator
import org.apache.commons.lang3.StringUtils
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import rx.Observable
import rx.subjects.PublishSubject

@Deprecated("Activities/Fragments should access this information from " +
        "the IDriverRepository via their viewmodels.")
class DriverCache : DriverProperties {

    /**
     * Returns this same instance, so values read from the result follow later cache updates.
     */
    fun getDriverProperties(): DriverProperties {
        return this
    }

    /**
     * Only the driver and score are reset, so the location getters still report the last position
     * after clearing.
     */
    fun clear() {
        courierScore = null
        driver = null
    }

    /**
     * Sets a property on the cached record itself rather than copying it, and does nothing when no
     * driver is cached.
     */
    fun updateAvailabilityToggleInProgress(inProgress: Boolean) {
        driver?.isClockInToggleInProgress = inProgress
    }

    ///////////////////////////////////////////////////////////////////////////
    // DriverProperties data
    ///////////////////////////////////////////////////////////////////////////

    override fun getAddress1(): String? =
        if (driver != null) driver?.address1 else null

    override fun getAddress2(): String? =
        if (driver != null) driver?.address2 else null

    /**
     * Gives 0 both when no driver is cached and when the driver has no update date.
     */
    override fun getAddressUpdateDate(): Long =
        if (driver != null) driver?.lastAddressUpdate ?: 0L else 0L

    override fun getChosenName(): String? =
        if (driver != null) driver?.chosenName else null

    override fun getCity(): String? =
        if (driver != null) driver?.city else null

    /**
     * Courier id and id are the same value, read from the driver's courierId.
     */
    override fun getCourierId(): String? =
        getId()

    override fun getCreatedDate(): String? =
        if (driver != null) driver?.created else null

    override fun getDeliveryMethod(): String? =
        if (driver != null) driver?.deliveryMethod else null

    override fun getEmail(): String? =
        if (driver != null) driver?.email else null

    override fun getFirstName(): String? =
        if (driver != null) driver?.firstName else null

    override fun getId(): String? =
        if (driver != null) driver?.courierId else null

    override fun getLastName(): String? =
        if (driver != null) driver?.lastName else null

    /**
     * A missing position also gives 0.0, so callers cannot tell (0, 0) from having no fix.
     */
    override fun getLat(): Double =
        if (position != null) position?.latitude ?: 0.0 else 0.0

    override fun getLifecycleStatus(): String? =
        if (driver != null) driver?.lifecycleStatus else null

    override fun getLng(): Double =
        if (position != null) position?.longitude ?: 0.0 else 0.0

    override fun getLocationAccuracy(): Float =
        if (position != null) position?.accuracy ?: 0.0f else 0.0f

    override fun getLocationAltitude(): Double =
        if (position != null) position?.altitude ?: 0.0 else 0.0

    override fun getLocationBearing(): Float =
        if (position != null) position?.bearing ?: 0.0f else 0.0f

    override fun getLocationSpeed(): Float =
        if (position != null) position?.speed ?: 0.0f else 0.0f

    /**
     * Formats the timestamp with Joda's default ISO form in the default zone; a null timestamp
     * formats as epoch 0, while a missing position gives null.
     */
    override fun getLocationTime(): String? =
        if (position != null) DateTime(position?.timestamp ?: 0L).toString() else null

    override fun getPhone(): String? =
        if (driver != null) driver?.phone else null

    override fun getPhoneType(): String? =
        if (driver != null) driver?.phoneType else null

    override fun getPhotoUrl(): String? =
        if (driver != null) driver?.photoUrl else null

    override fun getRegionId(): String? =
        if (driver != null) driver?.regionId else null

    override fun getState(): String? =
        if (driver != null) driver?.state else null

    override fun getTermsOfUseDate(): String? =
        if (driver != null) driver?.termsOfUseDate else null

    override fun getTermsOfUseVersion(): String? =
        if (driver != null) driver?.termsOfUseVersion else null

    override fun getTierId(): String? =
        if (driver != null) driver?.tierId else null

    override fun getZip(): String? =
        if (driver != null) driver?.zip else null

    /**
     * Joda's forID throws IllegalArgumentException for an unknown zone id, so a bad stored id
     * fails here.
     */
    override fun getTimeZone(): DateTimeZone =
        DateTimeZone.forID(getTimeZoneId())

    override fun isLocationFromMockProvider(): Boolean =
        if (position != null) position?.isMockProvider ?: false else false

    /**
     * Falls back to a fixed zone when there is no driver or the driver has no zone id.
     */
    override fun getTimeZoneId(): String =
        driver?.timeZoneId ?: "America/Chicago"

    /**
     * Only null counts as no photo, so an empty URL still reports a photo.
     */
    override fun hasPhoto(): Boolean {
        return driver?.photoUrl != null
    }

    override fun isClockedIn(): Boolean =
        if (driver != null) driver?.clockedIn ?: false else false

    /**
     * Defaults to true, not false, when no driver is cached.
     */
    override fun isDPSPayModel(): Boolean =
        driver?.dpsPaymentToggle ?: true

    /**
     * False when there is no driver or no employer, since the null id won't match.
     */
    override fun isEmployee(): Boolean =
        driver?.employer?.id == Employer.Garvotia.id

    override fun isSchedulingRestricted(): Boolean =
        SCHEDULING_RESTRICTED == getLifecycleStatus()

    /**
     * StringUtils.isNotEmpty treats null and "" alike, so a driver without a courier id is
     * invalid.
     */
    override fun isValid(): Boolean {
        return StringUtils.isNotEmpty(getId())
    }

    /**
     * Copies the list on each read, so changes a caller makes to the result never reach
     * regionBounds.
     */
    val driverRegionBounds: ArrayList<LatLng>
        get() = arrayListOf(*regionBounds.toTypedArray())

    var courierScore: CourierScore? = null

    /**
     * A PublishSubject does not replay, so a late subscriber should read courierScore for the
     * current value.
     */
    private val courierScoreSubject: PublishSubject<CourierScore> = PublishSubject.create()

    /**
     * Emits each score cacheCourierScore stores from now on.
     */
    fun courierScoreObservable(): Observable<CourierScore> = courierScoreSubject

    /**
     * The field is set before emitting, so subscribers that read courierScore during onNext see
     * the new score.
     */
    fun cacheCourierScore(score: CourierScore) {
        courierScore = score
        courierScoreSubject.onNext(score)
    }

    // The cached driver is immutable; each update below replaces it with a changed copy.

    fun initDriver(driver: Driver) {
        // Writes the shared companion field, so every DriverCache instance sees this driver.
        DriverCache.driver = driver
    }

    /**
     * When no driver is cached, driver?.copy yields null and the update is dropped; the same holds
     * for each copy-based update below.
     */
    fun updateDriverAddress(line1: String, line2: String?, city: String, state: String, zip: String) {
        driver = driver?.copy(address1 = line1, address2 = line2, city = city, state = state, zip = zip)
    }

    fun setPhotoUrl(url: String) {
        driver = driver?.copy(photoUrl = url)
    }

    fun setPhoneNumber(phone: String) {
        driver = driver?.copy(phone = phone)
    }

    fun driverClockedIn() {
        driver = driver?.copy(clockedIn = true)
    }

    fun driverClockedOut() {
        driver = driver?.copy(clockedIn = false)
    }

    /**
     * Takes the terms of use the patch sent; the other patch fields are the cache's own.
     */
    fun updateDriver(payload: DriverPatchRequestCreator.DriverPatchPayload) {
        // Other payload fields are ignored here.
        driver = driver?.copy(termsOfUseDate = payload.termsOfUseDate, termsOfUseVersion = payload.termsOfUseVersion)
    }

    companion object {
        const val EXTRA_AVAILABLE = "available"
        const val ACTION_AVAILABILITY_STATUS = "com.garvotia.driver.tasks.availability_status"
        /**
         * The lifecycle status that isSchedulingRestricted compares against.
         */
        const val SCHEDULING_RESTRICTED = "SCHEDULING_RESTRICTED"

        @JvmStatic
        var driver: Driver? = null

        /**
         * Assigned from outside this class; every location getter reads it.
         */
        var position: Position? = null

        /**
         * Empty until assigned, so driverRegionBounds returns an empty list before then.
         */
        var regionBounds = emptyList<LatLng>()

        /** Whether the signed-in account's session carries the header claim (the authenticator stores it). */
        @JvmStatic
        fun hasHeaderClaims(context: Context) = LegacyAccountWrapper.hasHeaderClaim(context)
    }
}
