/*
 * Enumerates signature-step issue cases and parcels each one as its name string, which CREATOR
 * decodes again with valueOf.
 */
package com.garvotia.driver.helpers

import android.os.Parcel
import android.os.Parcelable

enum class AlcoholSignatureIssues: TapIssue {
    DINER_REFUSED_TO_SIGN,
    DINER_INTOXICATED,
    DINER_UNDER_AGE;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR: Parcelable.Creator<AlcoholSignatureIssues> {
        override fun createFromParcel(parcel: Parcel): AlcoholSignatureIssues {
            // Decoding depends on constant names, so renaming or removing a constant makes valueOf
            // throw for parcels that hold the old name.
            return AlcoholSignatureIssues.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AlcoholSignatureIssues?> {
            return arrayOfNulls(size)
        }
    }
}
