/*
 * Holds a courier address as mutable nullable strings that can move as Java serialization, as an
 * Android Parcel, or as JSON, where companyName maps to company_name. It can be built empty, from
 * a parcel, from separate fields, or copied from a Location. The parcel constructor and
 * writeToParcel must keep one field order. initialize() unescapes HTML in some fields after the
 * object is filled, and equals and hashCode compare all seven fields by value.
 */
package com.garvotia.api.courier.models.request

import android.os.Parcel
import android.os.Parcelable
import android.text.Html
import com.google.android.gms.common.internal.Objects
import com.google.gson.annotations.SerializedName
import com.garvotia.data.entities.Location
import java.io.Serializable
import kotlin.jvm.JvmField

/**
 * A model object of a courier address
 */
class Address() : Serializable, Parcelable {
    var line1: String? = null
    var line2: String? = null
    var crossStreet: String? = null
    var state: String? = null
    var zip: String? = null
    var city: String? = null
    @SerializedName("company_name")
    var companyName: String? = null

    /**
     * Reads in the order writeToParcel writes: line1, line2, crossStreet, state, zip, city,
     * companyName; changing the order on one side only would shift every later value.
     */
    constructor(parcel: Parcel) : this() {
        line1 = parcel.readString()
        line2 = parcel.readString()
        crossStreet = parcel.readString()
        state = parcel.readString()
        zip = parcel.readString()
        city = parcel.readString()
        companyName = parcel.readString()
    }

    /**
     * crossStreet and companyName come last with null defaults, so this parameter order differs
     * from the field order and positional callers pass state, zip, city in that order.
     */
    constructor(
            line1: String?,
            line2: String?,
            state: String?,
            zip: String?,
            city: String?,
            crossStreet: String? = null,
            companyName: String? = null
    ) : this() {
        this.line1 = line1
        this.line2 = line2
        this.state = state
        this.zip = zip
        this.city = city
        this.crossStreet = crossStreet
        this.companyName = companyName
    }

    /**
     * Copies the Location fields one for one, with address1 and address2 becoming line1 and line2.
     */
    constructor(location: Location) : this(
            location.address1,
            location.address2,
            location.state,
            location.zip,
            location.city,
            location.crossStreet,
            location.companyName
    )

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || Address::class.java != other.javaClass) {
            return false
        }
        // Objects.equal treats two nulls as equal, so two addresses with every field unset compare
        // equal.
        val address = other as Address?
        return (Objects.equal(line1, address!!.line1)
                && Objects.equal(line2, address.line2)
                && Objects.equal(crossStreet, address.crossStreet)
                && Objects.equal(state, address.state)
                && Objects.equal(zip, address.zip)
                && Objects.equal(city, address.city)
                && Objects.equal(companyName, address.companyName))
    }

    /**
     * Hashes the same seven fields that equals compares, so equal addresses give equal hash codes.
     */
    override fun hashCode(): Int = Objects.hashCode(
            line1,
            line2,
            crossStreet,
            state,
            zip,
            city,
            companyName
    )

    //Any HTML-escaped values need to be unescaped
    fun initialize() {
        // state, zip and companyName are left as received. Call this once: decoding twice turns
        // "&amp;lt;" into "<".
        line1 = decodeHtml(line1)
        line2 = decodeHtml(line2)
        crossStreet = decodeHtml(crossStreet)
        city = decodeHtml(city)
    }

    /**
     * crossStreet is not printed, and a null field prints as the text null.
     */
    override fun toString(): String = "Address{"
            .plus("line1=\'").plus(line1).plus("\', ")
            .plus("line2=\'").plus(line2).plus("\', ")
            .plus("city=\'").plus(city).plus("\', ")
            .plus("state=\'").plus(state).plus("\', ")
            .plus("zip=\'").plus(zip).plus("\', ")
            .plus("companyName=\'").plus(companyName).plus("\'")
            .plus("}")

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(line1)
        dest.writeString(line2)
        dest.writeString(crossStreet)
        dest.writeString(state)
        dest.writeString(zip)
        dest.writeString(city)
        dest.writeString(companyName)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Address> = object : Parcelable.Creator<Address> {
            override fun createFromParcel(parcel: Parcel): Address = Address(parcel)
            // Returns an array of empty slots for the framework to fill.
            override fun newArray(size: Int): Array<Address?> = arrayOfNulls(size)
        }

        /**
         * Passes null through, so a field that is unset stays unset after initialize().
         */
        private fun decodeHtml(html: String?): String? {
            return if (html == null) {
                null
            } else {
                // Decodes entities and drops tags, e.g. "A &amp; B" becomes "A & B". This mode
                // needs API 24.
                Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString()
            }
        }
    }
}
