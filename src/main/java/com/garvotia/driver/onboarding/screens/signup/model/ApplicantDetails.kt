/*
 * Holds the applicant's three optional name fields as a Parcelable. writeToParcel writes them as
 * three nullable strings in a fixed order, and the nested Creator reads them back in that same
 * order.
 */
package com.garvotia.driver.onboarding.screens.signup.model

import android.os.Parcel
import android.os.Parcelable

data class ApplicantDetails(val firstName: String?, val lastName: String?, val chosenName: String?) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(firstName)
        writeString(lastName)
        writeString(chosenName)
    }

    class Creator : Parcelable.Creator<ApplicantDetails> {
        /**
         * Reads must follow the write order firstName, lastName, chosenName, or the names come
         * back silently swapped.
         */
        override fun createFromParcel(parcel: Parcel): ApplicantDetails = with(parcel) {
            ApplicantDetails(
                firstName = readString(),
                lastName = readString(),
                chosenName = readString()
            )
        }

        override fun newArray(size: Int): Array<ApplicantDetails?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApplicantDetails> = Creator()
    }
}
