/*
 * Holds an inquiry's id and status, read from the inquiry_id and inquiry_status JSON fields, and
 * makes them Parcelable by writing both as strings, with the status stored as its enum name.
 */
package com.garvotia.api.personaInquiry.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class GetInquiryStatusResponse(@SerializedName("inquiry_id") val inquiryId: String,
                               @SerializedName("inquiry_status") val inquiryStatus: InquiryStatus) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(inquiryId)
        dest.writeString(inquiryStatus.name)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<GetInquiryStatusResponse> {
        /**
         * Reads the fields in the order they were written; a null string or a name missing from
         * InquiryStatus makes this throw.
         */
        override fun createFromParcel(parcel: Parcel): GetInquiryStatusResponse {
            val inquiryId = parcel.readString()!!
            val inquiryStatus = InquiryStatus.valueOf(parcel.readString()!!)
            return GetInquiryStatusResponse(inquiryId, inquiryStatus)
        }

        override fun newArray(size: Int) = arrayOfNulls<GetInquiryStatusResponse?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetInquiryStatusResponse> = Creator()
    }
}
