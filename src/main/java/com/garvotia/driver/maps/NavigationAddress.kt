/*
 * Carries a delivery address with its coordinates and a URI-encoded one-line form, and passes it
 * through a Parcel. formattedAddress is derived in init from the address parts, and only the seven
 * constructor values are parceled, so the encoded form is rebuilt on read. fromAddress builds one
 * from an API Address plus coordinates.
 */
package com.garvotia.driver.maps

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.garvotia.api.courier.models.request.Address

class NavigationAddress(val addressLine1: String,
                        val addressLine2: String?,
                        val city: String,
                        val state: String,
                        val zip: String,
                        val lat: Double,
                        val lng: Double) : Parcelable {

    /**
     * Set in init from the address parts; it stays writable afterwards, and equals and hashCode
     * compare it too.
     */
    var formattedAddress: String

    init {
        formattedAddress = if (addressLine2 == null) {
            Uri.encode("$addressLine1 $city $state $zip")
        } else {
            Uri.encode("$addressLine1 $addressLine2 $city $state $zip")
        }
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null and objects of any other class before the cast below.
        if (javaClass != other?.javaClass) return false

        other as NavigationAddress

        if (addressLine1 != other.addressLine1) return false
        if (addressLine2 != other.addressLine2) return false
        if (city != other.city) return false
        if (state != other.state) return false
        if (zip != other.zip) return false
        // Coordinates are compared exactly, so any difference in the last digit makes two
        // addresses unequal.
        if (lat != other.lat) return false
        if (lng != other.lng) return false
        if (formattedAddress != other.formattedAddress) return false

        return true
    }

    /**
     * Combines the same fields that equals compares with the multiply-by-31 scheme; a null
     * addressLine2 contributes 0.
     */
    override fun hashCode(): Int {
        var result = addressLine1.hashCode()
        result = 31 * result + (addressLine2?.hashCode() ?: 0)
        result = 31 * result + city.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + zip.hashCode()
        result = 31 * result + lat.hashCode()
        result = 31 * result + lng.hashCode()
        result = 31 * result + formattedAddress.hashCode()
        return result
    }

    /**
     * The order here must match the private constructor's reads; formattedAddress is left out
     * because init recomputes it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(addressLine1)
        dest.writeString(addressLine2)
        dest.writeString(city)
        dest.writeString(state)
        dest.writeString(zip)
        dest.writeDouble(lat)
        dest.writeDouble(lng)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<NavigationAddress> = object: Parcelable.Creator<NavigationAddress> {

            override fun createFromParcel(parcel: Parcel): NavigationAddress = NavigationAddress(parcel)

            override fun newArray(size: Int): Array<NavigationAddress?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun fromAddress(address: Address, lat: Double, lng: Double): NavigationAddress {
            return NavigationAddress(address.line1!!,
                                     address.line2,
                                     address.city!!,
                                     address.state!!,
                                     address.zip!!,
                                     lat,
                                     lng)
        }
    }

    /**
     * Only addressLine2 may come back null; a null in any other string field makes !! throw.
     */
    private constructor(parcel: Parcel): this(parcel.readString()!!,
                                              parcel.readString(),
                                              parcel.readString()!!,
                                              parcel.readString()!!,
                                              parcel.readString()!!,
                                              parcel.readDouble(),
                                              parcel.readDouble())
}
