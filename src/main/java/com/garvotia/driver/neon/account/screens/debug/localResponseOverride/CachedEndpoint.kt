/*
 * Holds one cached endpoint call as four strings: the endpoint, method, response code and body. It
 * is made Parcelable by writing and reading the four strings in one fixed order.
 */
package com.garvotia.driver.neon.account.screens.debug.localResponseOverride

import android.os.Parcel
import android.os.Parcelable

data class CachedEndpoint(
    val endpoint: String,
    val method: String,
    val responseCode: String,
    val responseBody: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(endpoint)
        dest.writeString(method)
        dest.writeString(responseCode)
        dest.writeString(responseBody)
    }

    /**
     * No file descriptors are written, so this returns 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CachedEndpoint> {
        /**
         * Reads the fields in the order writeToParcel wrote them; a null string makes !! throw.
         */
        override fun createFromParcel(parcel: Parcel): CachedEndpoint = CachedEndpoint(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<CachedEndpoint?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CachedEndpoint> = Creator()
    }
}
