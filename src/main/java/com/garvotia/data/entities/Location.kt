/*
 * Holds a location tied to a deliveryId: its address, contact fields, coordinates, geofence radius
 * and two flags. It moves that record between three forms. toContentValues and the companion's
 * fromCursor map it to and from provider columns, and writeToParcel, the Parcel constructor and
 * CREATOR carry it through Android parcels. The write and read sides of the parcel must list the
 * fields in the same order. Equality and hashing look only at the address and coordinates.
 */
package com.garvotia.data.entities

import android.content.ContentValues
import android.database.Cursor
import android.os.Parcel
import android.os.Parcelable
import com.garvotia.data.mapping.GHEntityInput
import com.garvotia.data.mapping.GHEntityOutput
import com.garvotia.data.mapping.MappingCursor
import com.garvotia.data.provider.ProviderContract.Locations.Columns

/**
 * Every field is non-null except companyName, address2, crossStreet, phone and notes. Only those
 * fields are read with getColumnNullable in fromCursor, and only they are read without !! in the
 * Parcel constructor.
 */
data class Location(
        val id: String,
        val deliveryId: String,
        val name: String,
        val companyName: String?,
        val address1: String,
        val address2: String?,
        val city: String,
        val state: String,
        val zip: String,
        val crossStreet: String?,
        val phone: String?,
        val notes: String?,
        val lat: Double,
        val lng: Double,
        val geoFenceRadiusMeters: Int,
        val isPhoneSuppressed: Boolean,
        val isFuture: Boolean
) : Parcelable, GHEntityOutput {

    /**
     * Builds one ContentValues row keyed by the provider's column names; nullable fields are put
     * as null values and the two flags go in as Booleans.
     */
    override fun toContentValues(): ContentValues = ContentValues().apply {
        put(Columns.ID, id)
        put(Columns.DELIVERY_ID, deliveryId)
        put(Columns.NAME, name)
        put(Columns.COMPANY_NAME, companyName)
        put(Columns.ADDRESS1, address1)
        put(Columns.ADDRESS2, address2)
        put(Columns.CITY, city)
        put(Columns.STATE, state)
        put(Columns.ZIP, zip)
        put(Columns.CROSS_STREET, crossStreet)
        put(Columns.PHONE, phone)
        put(Columns.NOTES, notes)
        put(Columns.LATITUDE, lat)
        put(Columns.LONGITUDE, lng)
        put(Columns.GEOFENNCE_RADIUS_METERS, geoFenceRadiusMeters)
        put(Columns.IS_PHONE_SUPPRESSED, isPhoneSuppressed)
        put(Columns.IS_FUTURE, isFuture)
    }

    /**
     * Reads the fields back in exactly the order writeToParcel writes them, since a Parcel carries
     * no field names, so swapping any two reads or writes assigns values to the wrong fields. The
     * !! on required strings throws NullPointerException if the parcel held null in that slot.
     */
    constructor(parcel: Parcel) : this(
            id = parcel.readString()!!,
            deliveryId = parcel.readString()!!,
            name = parcel.readString()!!,
            companyName = parcel.readString(),
            address1 = parcel.readString()!!,
            address2 = parcel.readString(),
            city = parcel.readString()!!,
            state = parcel.readString()!!,
            zip = parcel.readString()!!,
            crossStreet = parcel.readString(),
            phone = parcel.readString(),
            notes = parcel.readString(),
            lat = parcel.readDouble(),
            lng = parcel.readDouble(),
            geoFenceRadiusMeters = parcel.readInt(),
            isPhoneSuppressed = parcel.readInt() != 0,
            isFuture = parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(deliveryId)
        parcel.writeString(name)
        parcel.writeString(companyName)
        parcel.writeString(address1)
        parcel.writeString(address2)
        parcel.writeString(city)
        parcel.writeString(state)
        parcel.writeString(zip)
        parcel.writeString(crossStreet)
        parcel.writeString(phone)
        parcel.writeString(notes)
        parcel.writeDouble(lat)
        parcel.writeDouble(lng)
        parcel.writeInt(geoFenceRadiusMeters)
        // Booleans are written as 1 or 0 and read back as != 0.
        parcel.writeInt(if (isPhoneSuppressed) 1 else 0)
        parcel.writeInt(if (isFuture) 1 else 0)
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int = 0

    /**
     * Two locations are equal when name, companyName, both address lines, city, state, zip, lat
     * and lng all match. id, deliveryId, crossStreet, phone, notes, the radius and both flags are
     * ignored, so the same address under two deliveries compares equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Location) {
            return false
        }

        other.let {
            return it.name == name &&
                    it.companyName == companyName &&
                    it.address1 == address1 &&
                    it.address2 == address2 &&
                    it.city == city &&
                    it.state == state &&
                    it.zip == zip &&
                    it.lat == lat &&
                    it.lng == lng
        }
    }

    /**
     * Sums the hashes of exactly the fields equals compares, so equal objects get equal hashes; a
     * null companyName or address2 hashes to 0 through Kotlin's nullable hashCode.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result += companyName.hashCode()
        result += address1.hashCode()
        result += address2.hashCode()
        result += city.hashCode()
        result += state.hashCode()
        result += zip.hashCode()
        result += lat.hashCode()
        result += lng.hashCode()
        return result
    }

    companion object : GHEntityInput<Location> {
        override fun fromCursor(cursor: Cursor): Location {
            // Wraps the raw cursor and reads the columns in constructor order, using
            // getColumnNullable for the nullable fields.
            val c = MappingCursor(cursor, "locations")
            return Location(
                    c.getColumn(Columns.ID),
                    c.getColumn(Columns.DELIVERY_ID),
                    c.getColumn(Columns.NAME),
                    c.getColumnNullable(Columns.COMPANY_NAME),
                    c.getColumn(Columns.ADDRESS1),
                    c.getColumnNullable(Columns.ADDRESS2),
                    c.getColumn(Columns.CITY),
                    c.getColumn(Columns.STATE),
                    c.getColumn(Columns.ZIP),
                    c.getColumnNullable(Columns.CROSS_STREET),
                    c.getColumnNullable(Columns.PHONE),
                    c.getColumnNullable(Columns.NOTES),
                    c.getColumn(Columns.LATITUDE),
                    c.getColumn(Columns.LONGITUDE),
                    c.getColumn(Columns.GEOFENNCE_RADIUS_METERS),
                    c.getColumn(Columns.IS_PHONE_SUPPRESSED),
                    c.getColumn(Columns.IS_FUTURE)
            )
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Location> {
            override fun createFromParcel(parcel: Parcel): Location {
                return Location(parcel)
            }

            override fun newArray(size: Int): Array<Location?> {
                return arrayOfNulls(size)
            }
        }
    }
}
