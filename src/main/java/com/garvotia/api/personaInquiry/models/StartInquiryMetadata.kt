/*
 * Carries the vendor and optional session token returned with a started inquiry, and parcels them
 * as the vendor's enum name followed by the token string.
 */
package com.garvotia.api.personaInquiry.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class StartInquiryMetadata(val vendor: Vendor, @SerializedName("session_token") val sessionToken: String?) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(vendor.name)
        dest.writeString(sessionToken)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<StartInquiryMetadata> {
        override fun createFromParcel(parcel: Parcel): StartInquiryMetadata {
            // Vendor must be present and a known name, or this throws; sessionToken is read
            // without a check, so a null token round-trips as null.
            val vendor = Vendor.valueOf(parcel.readString()!!)
            val sessionToken = parcel.readString()
            return StartInquiryMetadata(vendor, sessionToken)
        }

        override fun newArray(size: Int) = arrayOfNulls<StartInquiryMetadata?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StartInquiryMetadata> = Creator()
    }
}
