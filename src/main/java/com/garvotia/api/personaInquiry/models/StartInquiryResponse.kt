/*
 * Pairs the new inquiry id with its StartInquiryMetadata and parcels them by writing the id first,
 * then letting the metadata write its own fields into the same parcel.
 */
package com.garvotia.api.personaInquiry.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class StartInquiryResponse(@SerializedName("inquiry_id") val inquiryId: String, val metadata: StartInquiryMetadata) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(inquiryId)
        metadata.writeToParcel(dest, flags)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<StartInquiryResponse> {
        override fun createFromParcel(parcel: Parcel): StartInquiryResponse {
            val inquiryId = parcel.readString()!!
            // Must come after the id read, since the vendor and token follow it in the parcel;
            // reordering would shift every field.
            val metadata = StartInquiryMetadata.CREATOR.createFromParcel(parcel)
            return StartInquiryResponse(inquiryId, metadata)
        }

        override fun newArray(size: Int) = arrayOfNulls<StartInquiryResponse?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StartInquiryResponse> = Creator()
    }
}
