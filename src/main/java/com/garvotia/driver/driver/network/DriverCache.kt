package com.garvotia.driver.driver.network

import com.google.android.gms.maps.model.LatLng
import com.garvotia.data.entities.Driver
import com.garvotia.data.entities.Position
import com.garvotia.driver.model.CourierScore
import com.garvotia.driver.model.DriverProperties
import com.garvotia.driver.model.Employer
import org.apache.commons.lang3.StringUtils
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

@Deprecated("Activities/Fragments should access this information from " +
        "the IDriverRepository via their viewmodels.")
/**
 * driver, position and regionBounds live in the companion, so all instances share them;
 * courierScore is per instance.
 */
class DriverCache : DriverProperties {

    /**
     * Returns this same object, so later reads reflect whatever driver and position are set then,
     * not a snapshot.
     */
    fun getDriverProperties(): DriverProperties {
        return this
    }

    /**
     * Resets driver for all instances, but position and regionBounds keep their values.
     */
    fun clear() {
        courierScore = null
        driver = null
    }

    ///////////////////////////////////////////////////////////////////////////
    // DriverProperties data
    ///////////////////////////////////////////////////////////////////////////

    override val address1: String?
        get() = if (driver != null) driver?.address1 else null

    override val address2: String?
        get() = if (driver != null) driver?.address2 else null

    override val addressUpdateDate: Long
        get() = if (driver != null) driver?.lastAddressUpdate ?: 0L else 0L

    override val chosenName: String?
        get() = if (driver != null) driver?.chosenName else null

    override val city: String?
        get() = if (driver != null) driver?.city else null

    override val courierId: String?
        get() = id

    override val createdDate: String?
        get() = if (driver != null) driver?.created else null

    override val deliveryMethod: String?
        get() = if (driver != null) driver?.deliveryMethod else null

    override val email: String?
        get() = if (driver != null) driver?.email else null

    override val firstName: String?
        get() = if (driver != null) driver?.firstName else null

    override val id: String?
        get() = if (driver != null) driver?.courierId else null

    override val lastName: String?
        get() = if (driver != null) driver?.lastName else null

    /**
     * Without a position this is 0.0, indistinguishable from a real reading at latitude 0.
     */
    override val lat: Double
        get() = if (position != null) position?.latitude ?: 0.0 else 0.0

    override val lifecycleStatus: String?
        get() = if (driver != null) driver?.lifecycleStatus else null

    override val lng: Double
        get() = if (position != null) position?.longitude ?: 0.0 else 0.0

    override val locationAccuracy: Float
        get() = if (position != null) position?.accuracy ?: 0.0f else 0.0f

    override val locationAltitude: Double
        get() = if (position != null) position?.altitude ?: 0.0 else 0.0

    override val locationBearing: Float
        get() = if (position != null) position?.bearing ?: 0.0f else 0.0f

    override val locationSpeed: Float
        get() = if (position != null) position?.speed ?: 0.0f else 0.0f

    /**
     * Null only without a position; a missing timestamp formats as the Unix epoch.
     */
    override val locationTime: String?
        get() = if (position != null) DateTime(position?.timestamp ?: 0L).toString() else null

    override val phone: String?
        get() = if (driver != null) driver?.phone else null

    override val phoneType: String?
        get() = if (driver != null) driver?.phoneType else null

    override val photoUrl: String?
        get() = if (driver != null) driver?.photoUrl else null

    override val regionId: String?
        get() = if (driver != null) driver?.regionId else null

    override val state: String?
        get() = if (driver != null) driver?.state else null

    override val termsOfUseDate: String?
        get() = if (driver != null) driver?.termsOfUseDate else null

    override val termsOfUseVersion: String?
        get() = if (driver != null) driver?.termsOfUseVersion else null

    override val tierId: String?
        get() = if (driver != null) driver?.tierId else null

    override val zip: String?
        get() = if (driver != null) driver?.zip else null

    /**
     * forID throws for an unrecognised zone ID, so a bad timeZoneId from the driver fails here.
     */
    override val timeZone: DateTimeZone
        get() = DateTimeZone.forID(timeZoneId)

    override val isLocationFromMockProvider: Boolean
        get() = if (position != null) position?.isMockProvider ?: false else false

    /**
     * Falls back to America/Chicago when no driver or zone ID is set, so timeZone always has an ID
     * to resolve.
     */
    override val timeZoneId: String
        get() = driver?.timeZoneId ?: "America/Chicago"

    override fun hasPhoto(): Boolean {
        return driver?.photoUrl != null
    }

    override val isClockedIn: Boolean
        get() = if (driver != null) driver?.clockedIn ?: false else false

    /**
     * Defaults to true when the driver or the toggle is missing.
     */
    override val isDPSPayModel: Boolean
        get() = driver?.dpsPaymentToggle ?: true

    override val isEmployee: Boolean
        get() = driver?.employer?.id == Employer.Garvotia.id

    override val isSchedulingRestricted: Boolean
        get() = SCHEDULING_RESTRICTED == lifecycleStatus

    /**
     * Valid only when the courier ID is non-null and non-empty.
     */
    override fun isValid(): Boolean {
        return StringUtils.isNotEmpty(id)
    }

    /**
     * Returns a fresh copy of the shared bounds on each call.
     */
    val driverRegionBounds: ArrayList<LatLng>
        get() = arrayListOf(*regionBounds.toTypedArray())

    var courierScore: CourierScore? = null

    companion object {
        const val EXTRA_AVAILABLE = "available"
        const val ACTION_AVAILABILITY_STATUS = "com.garvotia.driver.tasks.availability_status"
        const val SCHEDULING_RESTRICTED = "SCHEDULING_RESTRICTED"

        @JvmStatic
        var driver: Driver? = null

        var position: Position? = null

        var regionBounds = emptyList<LatLng>()
    }
}
