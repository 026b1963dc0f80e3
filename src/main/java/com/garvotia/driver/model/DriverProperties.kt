package com.garvotia.driver.model

import org.joda.time.DateTimeZone

/**
 * Read-only accessors. Dates are strings except addressUpdateDate, which is a long. The time
 * zone is exposed both as DateTimeZone and by its id.
 */
interface DriverProperties {

    val address1: String?
    val address2: String?
    val addressUpdateDate: Long
    val chosenName: String?
    val city: String?
    val courierId: String?
    val createdDate: String?
    val deliveryMethod: String?
    val timeZone: DateTimeZone
    val timeZoneId: String
    val email: String?
    val firstName: String?
    val id: String?
    val lastName: String?
    val lat: Double
    val lifecycleStatus: String?
    val lng: Double
    val phone: String?
    val phoneType: String?
    val photoUrl: String?
    val regionId: String?
    val state: String?
    val termsOfUseDate: String?
    val termsOfUseVersion: String?
    val tierId: String?
    val zip: String?
    fun hasPhoto(): Boolean
    val isClockedIn: Boolean
    val isDPSPayModel: Boolean
    val isEmployee: Boolean
    val isSchedulingRestricted: Boolean
    fun isValid(): Boolean
    /**
     * Redeclaring toString adds no requirement, because every object inherits one.
     */
    override fun toString(): String
    val locationAccuracy: Float
    val locationAltitude: Double
    val locationBearing: Float
    val locationTime: String?
    val isLocationFromMockProvider: Boolean
    val locationSpeed: Float

}
