/*
 * Lists two checkout card problems as a TapIssue enum that is Parcelable by name, written with
 * writeToParcel and restored by the Creator.
 */
package com.garvotia.driver.helpers

import android.os.Parcel
import android.os.Parcelable

enum class SNPMarqetaCheckoutIssue : TapIssue {
    DONT_HAVE_MY_CARD,
    CARD_IS_NOT_WORKING;

    class Creator : Parcelable.Creator<SNPMarqetaCheckoutIssue> {
        override fun newArray(size: Int): Array<SNPMarqetaCheckoutIssue?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): SNPMarqetaCheckoutIssue {
            // The !! throws on a null string, and valueOf throws for a name that matches no
            // constant, so the written and read names must stay identical.
            return SNPMarqetaCheckoutIssue.valueOf(parcel.readString()!!)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SNPMarqetaCheckoutIssue> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
    }
}
