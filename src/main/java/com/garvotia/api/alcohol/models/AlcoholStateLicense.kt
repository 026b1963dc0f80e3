/*
 * Holds one state's alcohol license entry, which Gson parses from the gateway response, and lets
 * it pass between Android components as a Parcelable.
 */
package com.garvotia.api.alcohol.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AlcoholStateLicense(
    @SerializedName("state_code") val stateCode: String,
    val description: String,
    @SerializedName("download_link") val downloadLink: String
) : Parcelable {
    /**
     * The parcel stores values by position, so this write order must match the read order in
     * createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(stateCode)
        dest.writeString(description)
        dest.writeString(downloadLink)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AlcoholStateLicense> {
        override fun createFromParcel(source: Parcel): AlcoholStateLicense {
            source.apply {
                // Each read is asserted non-null, so a parcel missing any field throws instead of
                // building a partial entry.
                return AlcoholStateLicense(
                        readString()!!,
                        readString()!!,
                        readString()!!
                )
            }
        }

        override fun newArray(size: Int): Array<AlcoholStateLicense?> {
            return arrayOfNulls(size)
        }
    }
}
