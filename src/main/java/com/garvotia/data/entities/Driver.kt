/*
 * Models a courier profile that moves between a content-provider row, an Android Parcel (through
 * Parcelize) and in-memory code. toContentValues writes each constructor property to a column of
 * the provider contract's Drivers columns, and the companion's fromCursor reads the same columns
 * back, so the two must list the same columns. The embedded Employer is stored as two columns, id
 * and name, and rebuilt from them on read. Derived getters compute a display name, a two-line
 * address, a courier type, a Joda time zone and employee status from the stored fields. equals,
 * hashCode and toString are written out by hand over every constructor property, so a new property
 * must be added to them as well.
 */
package com.garvotia.data.entities

import android.content.ContentValues
import android.database.Cursor
import com.garvotia.data.mapping.GHEntityInput
import com.garvotia.data.mapping.GHEntityOutput
import com.garvotia.data.mapping.MappingCursor
import com.garvotia.data.provider.ProviderContract.Drivers.Columns

import android.os.Parcelable
import com.garvotia.data.entities.embedded.Employer
import java.util.Locale
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTimeZone

/**
 * Represents a courier (driver) profile
 */
@Parcelize
data class Driver(
    val courierId: String,
    val firstName: String,
    val lastName: String,
    val chosenName: String? = null,
    val phone: String,
    val phoneType: String,
    val deliveryMethod: String,
    val photoUrl: String?,
    val address1: String,
    val address2: String?,
    val city: String,
    val state: String,
    val zip: String,
    val email: String,
    val clockedIn: Boolean,
    val dpsPaymentToggle: Boolean = true,
    val termsOfUseDate: String?,
    val termsOfUseVersion: String?,
    val timeZoneId: String?,
    val regionId: String,
    val tierId: String?,
    val tierName: String?,
    val lifecycleStatus: String,
    val created: String,
    val employer: Employer,
    val lastRegionBoundarySync: Long,
    val lastAddressUpdate: Long = 0,
    val isNewDriver: Boolean,
    val eTaxFormOptIn: Boolean,
    val clockInTime: Long? = null,
    val locationPatches: Long = 0,
    val nextClockInTimestamp: Long = 0,
    var isClockInToggleInProgress: Boolean,
    val maxDropoffDistance: Double?,
    val autoAcceptOffersEnabled: Boolean?,
    val learningHubUrl: String?,
    val groceryDeliveryEligible: Boolean
) : Parcelable, GHEntityOutput {
    /**
     * Flattens the profile into one ContentValues whose keys are the Drivers column names;
     * nullable properties such as chosenName or clockInTime are put as SQL nulls rather than
     * skipped, so an update clears those columns instead of leaving old values.
     */
    override fun toContentValues(): ContentValues = ContentValues().apply {
        put(Columns.ID, courierId)
        put(Columns.FIRST_NAME, firstName)
        put(Columns.LAST_NAME, lastName)
        put(Columns.CHOSEN_NAME, chosenName)
        put(Columns.PHONE, phone)
        put(Columns.PHONE_TYPE, phoneType)
        put(Columns.DELIVERY_METHOD, deliveryMethod)
        put(Columns.PHOTO_URL, photoUrl)
        put(Columns.ADDRESS_1, address1)
        put(Columns.ADDRESS_2, address2)
        put(Columns.CITY, city)
        put(Columns.STATE, state)
        put(Columns.ZIP, zip)
        put(Columns.EMAIL, email)
        put(Columns.CLOCKED_IN, clockedIn)
        put(Columns.DPS_PAYMENT_TOGGLE, dpsPaymentToggle)
        put(Columns.TERMS_OF_USE_DATE, termsOfUseDate)
        put(Columns.TERMS_OF_USE_VERSION, termsOfUseVersion)
        put(Columns.TIME_ZONE_ID, timeZoneId)
        put(Columns.REGION_ID, regionId)
        put(Columns.TIER_ID, tierId)
        put(Columns.TIER_NAME, tierName)
        put(Columns.LIFECYCLE_STATUS, lifecycleStatus)
        put(Columns.CREATED, created)
        // Employer has no single column; its id and name go into two columns that fromCursor
        // passes back to the Employer constructor in the same order.
        put(Columns.EMPLOYER_ID, employer.id)
        put(Columns.EMPLOYER_NAME, employer.employerName)
        put(Columns.LAST_REGION_BOUNDARIES_SYNC, lastRegionBoundarySync)
        put(Columns.LAST_ADDRESS_UPDATE, lastAddressUpdate)
        put(Columns.IS_NEW_DRIVER, isNewDriver)
        put(Columns.E_TAX_FORM_OPT_IN, eTaxFormOptIn)
        put(Columns.CLOCK_IN_TIME, clockInTime)
        put(Columns.LOCATION_PATCHES, locationPatches)
        put(Columns.NEXT_CLOCK_IN_TIMESTAMP, nextClockInTimestamp)
        put(Columns.CLOCK_IN_TOGGLE_IN_PROGRESS, isClockInToggleInProgress)
        put(Columns.MAX_DROPOFF_DISTANCE, maxDropoffDistance)
        put(Columns.AUTO_ACCEPT_OFFERS_ENABLED, autoAcceptOffersEnabled)
        put(Columns.LEARNING_HUB_URL, learningHubUrl)
        put(Columns.GROCERY_DELIVERY_ELIGIBLE, groceryDeliveryEligible)
    }


    /**
     * Always first and last name joined by one space, ignoring chosenName; for example "Ann" and
     * "Lee" give "Ann Lee".
     */
    val legalName
        get() = "$firstName $lastName"

    /**
     * Builds a two-line postal address. For example address1 "1 Main St", address2 "Apt 2", city
     * "Springfield", state "IL", zip "12345" gives "1 Main St Apt 2\nSpringfield, IL 12345"; with
     * address2 null the first line is just "1 Main St" and no extra space is added.
     */
    val fullAddress: String
        get() {
            return StringBuilder(address1).apply {
                address2?.let { append(" ").append(it) }
                append("\n").append(city)
                    .append(", ")
                    .append(state)
                    .append(" ")
                    .append(zip)
            }.toString()

        }

    /**
     * Recomputed on every read from the free-text deliveryMethod, so unknown or misspelled values
     * fall into the CAR branch of CourierType.from.
     */
    val courierType: CourierType
        get() = CourierType.from(deliveryMethod)

    /**
     * Joda returns the default zone when timeZoneId is null and throws IllegalArgumentException
     * for an id it does not recognise.
     */
    val timeZone: DateTimeZone
        get() = DateTimeZone.forID(timeZoneId)

    @Deprecated("Use getCourierType and compare to the enum instead")
    val isBikeCourier: Boolean
        get() {
            // Lower-cases with Locale.ROOT so matching does not depend on the device locale;
            // "BIKER" and "Bicycle" both give true. The three accepted values are the same as the
            // BIKE branch of CourierType.from.
            return knownBikeValues.contains(deliveryMethod.lowercase(Locale.ROOT))
        }

    /**
     * Declared in the class body, so it is not a constructor property and takes no part in the
     * Parcel or in equals, hashCode and toString.
     */
    @Transient
    private val knownBikeValues = listOf("bike", "bicycle", "biker")

    /**
     * Compares every constructor property in declaration order and stops at the first difference.
     * Because isClockInToggleInProgress is a var, changing it changes both this result and
     * hashCode for the same instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Driver) return false

        if (courierId != other.courierId) return false
        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (chosenName != other.chosenName) return false
        if (phone != other.phone) return false
        if (phoneType != other.phoneType) return false
        if (deliveryMethod != other.deliveryMethod) return false
        if (photoUrl != other.photoUrl) return false
        if (address1 != other.address1) return false
        if (address2 != other.address2) return false
        if (city != other.city) return false
        if (state != other.state) return false
        if (zip != other.zip) return false
        if (email != other.email) return false
        if (clockedIn != other.clockedIn) return false
        if (dpsPaymentToggle != other.dpsPaymentToggle) return false
        if (termsOfUseDate != other.termsOfUseDate) return false
        if (termsOfUseVersion != other.termsOfUseVersion) return false
        if (timeZoneId != other.timeZoneId) return false
        if (regionId != other.regionId) return false
        if (tierId != other.tierId) return false
        if (tierName != other.tierName) return false
        if (lifecycleStatus != other.lifecycleStatus) return false
        if (created != other.created) return false
        if (employer != other.employer) return false
        if (lastRegionBoundarySync != other.lastRegionBoundarySync) return false
        if (lastAddressUpdate != other.lastAddressUpdate) return false
        if (isNewDriver != other.isNewDriver) return false
        if (eTaxFormOptIn != other.eTaxFormOptIn) return false
        if (clockInTime != other.clockInTime) return false
        if (locationPatches != other.locationPatches) return false
        if (nextClockInTimestamp != other.nextClockInTimestamp) return false
        if (isClockInToggleInProgress != other.isClockInToggleInProgress) return false
        // Compared as objects, not by IEEE 754 rules
        if ((maxDropoffDistance as Any?) != other.maxDropoffDistance) return false
        // Given the boxed comparison above, NaN equals NaN and 0.0 differs from -0.0, which
        // matches Double.hashCode used for this property in hashCode.
        if (autoAcceptOffersEnabled != other.autoAcceptOffersEnabled) return false
        if (learningHubUrl != other.learningHubUrl) return false
        if (groceryDeliveryEligible != other.groceryDeliveryEligible) return false
        return true
    }

    /**
     * Combines the same properties as equals with the usual multiply-by-31 scheme, so equal
     * drivers always hash alike; null nullable values add 0, and Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = courierId.hashCode()
        result = 31 * result + firstName.hashCode()
        result = 31 * result + lastName.hashCode()
        result = 31 * result + (chosenName?.hashCode() ?: 0)
        result = 31 * result + phone.hashCode()
        result = 31 * result + phoneType.hashCode()
        result = 31 * result + deliveryMethod.hashCode()
        result = 31 * result + (photoUrl?.hashCode() ?: 0)
        result = 31 * result + address1.hashCode()
        result = 31 * result + (address2?.hashCode() ?: 0)
        result = 31 * result + city.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + zip.hashCode()
        result = 31 * result + email.hashCode()
        result = 31 * result + clockedIn.hashCode()
        result = 31 * result + dpsPaymentToggle.hashCode()
        result = 31 * result + (termsOfUseDate?.hashCode() ?: 0)
        result = 31 * result + (termsOfUseVersion?.hashCode() ?: 0)
        result = 31 * result + (timeZoneId?.hashCode() ?: 0)
        result = 31 * result + regionId.hashCode()
        result = 31 * result + (tierId?.hashCode() ?: 0)
        result = 31 * result + (tierName?.hashCode() ?: 0)
        result = 31 * result + lifecycleStatus.hashCode()
        result = 31 * result + created.hashCode()
        result = 31 * result + employer.hashCode()
        result = 31 * result + lastRegionBoundarySync.hashCode()
        result = 31 * result + lastAddressUpdate.hashCode()
        result = 31 * result + isNewDriver.hashCode()
        result = 31 * result + eTaxFormOptIn.hashCode()
        result = 31 * result + (clockInTime?.hashCode() ?: 0)
        result = 31 * result + locationPatches.hashCode()
        result = 31 * result + nextClockInTimestamp.hashCode()
        result = 31 * result + isClockInToggleInProgress.hashCode()
        result = 31 * result + (maxDropoffDistance?.hashCode() ?: 0)
        result = 31 * result + (autoAcceptOffersEnabled?.hashCode() ?: 0)
        result = 31 * result + (learningHubUrl?.hashCode() ?: 0)
        result = 31 * result + groceryDeliveryEligible.hashCode()
        return result
    }

    /**
     * Lists every constructor property in declaration order, including phone, email and address;
     * derived getters such as legalName or fullAddress are not included.
     */
    override fun toString(): String {
        return "Driver(courierId=$courierId, firstName=$firstName, lastName=$lastName, chosenName=$chosenName, phone=$phone, phoneType=$phoneType, deliveryMethod=$deliveryMethod, photoUrl=$photoUrl, address1=$address1, address2=$address2, city=$city, state=$state, zip=$zip, email=$email, clockedIn=$clockedIn, dpsPaymentToggle=$dpsPaymentToggle, termsOfUseDate=$termsOfUseDate, termsOfUseVersion=$termsOfUseVersion, timeZoneId=$timeZoneId, regionId=$regionId, tierId=$tierId, tierName=$tierName, lifecycleStatus=$lifecycleStatus, created=$created, employer=$employer, lastRegionBoundarySync=$lastRegionBoundarySync, lastAddressUpdate=$lastAddressUpdate, isNewDriver=$isNewDriver, eTaxFormOptIn=$eTaxFormOptIn, clockInTime=$clockInTime, locationPatches=$locationPatches, nextClockInTimestamp=$nextClockInTimestamp, isClockInToggleInProgress=$isClockInToggleInProgress, maxDropoffDistance=$maxDropoffDistance, autoAcceptOffersEnabled=$autoAcceptOffersEnabled, learningHubUrl=$learningHubUrl, groceryDeliveryEligible=$groceryDeliveryEligible)"
    }

    /**
     * Matches on employer id only; a name that differs from Employer.GarvoTia's name does not
     * change the result.
     */
    val isEmployee: Boolean
        get() = employer.id == Employer.GarvoTia.id


    /**
     * The companion is the GHEntityInput for Driver, so callers read rows through
     * Driver.fromCursor without needing an instance.
     */
    companion object : GHEntityInput<Driver> {
        /**
         * Wraps the cursor in a MappingCursor tagged "drivers" and fills each constructor argument
         * from its column. getColumn is used for non-null parameters and getColumnNullable for
         * nullable ones; the value type is inferred from the parameter, so changing a property's
         * type or nullability means changing the matching call here.
         */
        override fun fromCursor(cursor: Cursor): Driver {
            // The tag string given here is passed along with every column lookup made through this
            // wrapper.
            val mappedCursor = MappingCursor(cursor, "drivers")
            return Driver(
                courierId = mappedCursor.getColumn(Columns.ID),
                firstName = mappedCursor.getColumn(Columns.FIRST_NAME),
                lastName = mappedCursor.getColumn(Columns.LAST_NAME),
                chosenName = mappedCursor.getColumnNullable(Columns.CHOSEN_NAME),
                phone = mappedCursor.getColumn(Columns.PHONE),
                phoneType = mappedCursor.getColumn(Columns.PHONE_TYPE),
                deliveryMethod = mappedCursor.getColumn(Columns.DELIVERY_METHOD),
                photoUrl = mappedCursor.getColumnNullable(Columns.PHOTO_URL),
                address1 = mappedCursor.getColumn(Columns.ADDRESS_1),
                address2 = mappedCursor.getColumnNullable(Columns.ADDRESS_2),
                city = mappedCursor.getColumn(Columns.CITY),
                state = mappedCursor.getColumn(Columns.STATE),
                zip = mappedCursor.getColumn(Columns.ZIP),
                email = mappedCursor.getColumn(Columns.EMAIL),
                clockedIn = mappedCursor.getColumn(Columns.CLOCKED_IN),
                dpsPaymentToggle = mappedCursor.getColumn(Columns.DPS_PAYMENT_TOGGLE),
                termsOfUseDate = mappedCursor.getColumnNullable(Columns.TERMS_OF_USE_DATE),
                termsOfUseVersion = mappedCursor.getColumnNullable(Columns.TERMS_OF_USE_VERSION),
                timeZoneId = mappedCursor.getColumnNullable(Columns.TIME_ZONE_ID),
                regionId = mappedCursor.getColumn(Columns.REGION_ID),
                tierId = mappedCursor.getColumnNullable(Columns.TIER_ID),
                tierName = mappedCursor.getColumnNullable(Columns.TIER_NAME),
                lifecycleStatus = mappedCursor.getColumn(Columns.LIFECYCLE_STATUS),
                created = mappedCursor.getColumn(Columns.CREATED),
                employer = Employer(mappedCursor.getColumn(Columns.EMPLOYER_ID), mappedCursor.getColumn(Columns.EMPLOYER_NAME)),
                lastRegionBoundarySync = mappedCursor.getColumn(Columns.LAST_REGION_BOUNDARIES_SYNC),
                lastAddressUpdate = mappedCursor.getColumn(Columns.LAST_ADDRESS_UPDATE),
                isNewDriver = mappedCursor.getColumn(Columns.IS_NEW_DRIVER),
                eTaxFormOptIn = mappedCursor.getColumn(Columns.E_TAX_FORM_OPT_IN),
                clockInTime = mappedCursor.getColumnNullable(Columns.CLOCK_IN_TIME),
                locationPatches = mappedCursor.getColumn(Columns.LOCATION_PATCHES),
                nextClockInTimestamp = mappedCursor.getColumn(Columns.NEXT_CLOCK_IN_TIMESTAMP),
                isClockInToggleInProgress = mappedCursor.getColumn(Columns.CLOCK_IN_TOGGLE_IN_PROGRESS),
                maxDropoffDistance = mappedCursor.getColumnNullable(Columns.MAX_DROPOFF_DISTANCE),
                autoAcceptOffersEnabled = mappedCursor.getColumnNullable(Columns.AUTO_ACCEPT_OFFERS_ENABLED),
                learningHubUrl = mappedCursor.getColumnNullable(Columns.LEARNING_HUB_URL),
                groceryDeliveryEligible = mappedCursor.getColumn(Columns.GROCERY_DELIVERY_ELIGIBLE)
            )
        }

        /**
         * Built with positional arguments, so their order must follow the constructor exactly,
         * including parameters that have defaults such as chosenName and dpsPaymentToggle. With
         * Employer.GarvoTia it is an employee, its delivery method "Scooter" maps to SCOOTER, and
         * its zone id resolves to a real Joda zone. It is one shared instance, and its var
         * isClockInToggleInProgress is visible to every user of it when changed.
         */
        val TestDriver = Driver(
            "ABC123",
            "Herschel",
            "Krustofsky",
            "Krusty the Clown",
            "KL5-5555",
            "AndroidStore",
            "Scooter",
            "https://static1.cbrimages.com/wordpress/wp-content/uploads/2021/06/krusty.jpg?q=50&fit=crop&w=750&dpr=1.5",
            "123 Fictitious Drive",
            null,
            "Springfield",
            "O-hiya Maude!",
            "12345",
            "bigshoestofill@krustlustudios.com",
            false,
            true,
            "2022-03-23T17:32:13.427Z",
            "4",
            "America/Chicago",
            "04fa19c8-e998-4f9e-ba24-b80d09db1fd1",
            null,
            null,
            "ACTIVE",
            "2017-03-31T14:42:22.000",
            Employer.GarvoTia,
            19999,
            19999,
            false,
            false,
            null,
            0,
            0,
            false,
            9.8,
            false,
            null,
            false
        )

        /**
         * Nested in the companion, so inside Driver it is referred to simply as CourierType, as
         * the courierType getter does.
         */
        enum class CourierType {
            CAR,
            SCOOTER,
            BIKE,
            WALK;

            companion object {
                /**
                 * Null, empty or unrecognised input falls to else and yields CAR; for example
                 * "Motorcycle" gives SCOOTER, "WALK" gives WALK and "truck" gives CAR.
                 */
                fun from(input: String?): CourierType {
                    // Locale.ROOT keeps matching stable on devices whose locale lower-cases
                    // letters differently, where "BIKE" could otherwise fail to match "bike".
                    return when (input?.lowercase(Locale.ROOT)) {
                        "motorcycle", "scooter" -> SCOOTER
                        "bicycle", "bike", "biker" -> BIKE
                        "walk" -> WALK
                        else -> CAR
                    }
                }
            }
        }
    }
}
