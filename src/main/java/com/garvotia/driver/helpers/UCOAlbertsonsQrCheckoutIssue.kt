/*
 * Enumerates QR checkout issue options, made Parcelable by writing each constant's name and
 * reading it back with valueOf.
 */
package com.garvotia.driver.helpers

import android.os.Parcel
import android.os.Parcelable

enum class UCOAlbertsonsQrCheckoutIssue: TapIssue {
    QR_CODE_NOT_WORKING,
    SCANNED_QR_CODE_TOO_LATE,
    SCREEN_CRACKED,
    NOT_SURE_HOW_TO_USE;

    companion object CREATOR : Parcelable.Creator<UCOAlbertsonsQrCheckoutIssue> {
        /**
         * An unknown name throws IllegalArgumentException, and a null string throws at the !!
         * check.
         */
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<UCOAlbertsonsQrCheckoutIssue>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }
}
