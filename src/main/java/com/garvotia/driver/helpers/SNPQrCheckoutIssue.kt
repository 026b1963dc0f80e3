/*
 * Four QR checkout issue constants, made Parcelable by writing only the constant's name.
 */
package com.garvotia.driver.helpers

import android.os.Parcel
import android.os.Parcelable

enum class SNPQrCheckoutIssue: TapIssue {
    QR_CODE_NOT_WORKING,
    SCANNED_QR_CODE_TOO_LATE,
    SCREEN_CRACKED,
    NOT_SURE_HOW_TO_USE;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    class Creator : Parcelable.Creator<SNPQrCheckoutIssue> {
        override fun createFromParcel(parcel: Parcel): SNPQrCheckoutIssue {
            // valueOf throws on an unknown name, and the !! throws if a null string was read.
            return SNPQrCheckoutIssue.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SNPQrCheckoutIssue?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SNPQrCheckoutIssue> = Creator()
    }
}
