/*
 * Holds one disbursement, keeping its type, status and dates as raw strings and exposing typed
 * views that are computed on each read. Dates are parsed as ISO text and shifted to UTC, and
 * unrecognized type or status names become UNKNOWN. Parceling writes the six fields in declaration
 * order.
 */
package com.garvotia.common.models.pay

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.garvotia.common.models.pay.enums.DisbursementStatus
import com.garvotia.common.models.pay.enums.DisbursementType

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.ISODateTimeFormat

data class Disbursement(
        @SerializedName("disbursement_id")
        val id: String,
        @SerializedName("disbursement_type")
        private val typeField: String,
        @SerializedName("effective_date")
        private val effectiveDateField: String,
        @SerializedName("amount")
        val amount: Long,
        @SerializedName("created_date")
        private val createdDateField: String,
        @SerializedName("status")
        private val statusField: String
): Parcelable {

    /**
     * Parses on every access, and text not matching ISODateTimeFormat.dateTime() throws
     * IllegalArgumentException; withZone keeps the instant, so 10:00 at +02:00 becomes 08:00 UTC.
     */
    val createdDate: DateTime
        get() = ISODateTimeFormat.dateTime().parseDateTime(createdDateField).withZone(DateTimeZone.UTC)

    val effectiveDate: DateTime
        get() = ISODateTimeFormat.dateTime().parseDateTime(effectiveDateField).withZone(DateTimeZone.UTC)

    /**
     * A name that does not exactly match a constant, including one in the wrong case, yields
     * UNKNOWN instead of throwing.
     */
    val status: DisbursementStatus
        get() = try {
            DisbursementStatus.valueOf(statusField)
        } catch (e: Exception) {
            DisbursementStatus.UNKNOWN
        }

    val type: DisbursementType
        get() = try {
            DisbursementType.valueOf(typeField)
        } catch (e: Exception) {
            DisbursementType.UNKNOWN
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(typeField)
        parcel.writeString(effectiveDateField)
        parcel.writeLong(amount)
        parcel.writeString(createdDateField)
        parcel.writeString(statusField)
    }

    companion object CREATOR: Parcelable.Creator<Disbursement> {
        override fun createFromParcel(parcel: Parcel): Disbursement {
            return Disbursement(parcel)
        }

        override fun newArray(size: Int): Array<Disbursement?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Must mirror writeToParcel; amount is read as a long in the fourth slot, and a null string in
     * any other slot throws on !!.
     */
    constructor(parcel: Parcel): this(
        id = parcel.readString()!!,
        typeField = parcel.readString()!!,
        effectiveDateField = parcel.readString()!!,
        amount = parcel.readLong(),
        createdDateField = parcel.readString()!!,
        statusField = parcel.readString()!!
    )

}
