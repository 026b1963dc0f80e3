/*
 * Enumerates receipt upload issue options, parcelled by constant name and rebuilt with valueOf.
 */
package com.garvotia.driver.helpers

import android.os.Parcel
import android.os.Parcelable

enum class UCOUploadReceiptIssues: TapIssue {
    DONT_HAVE_RECEIPT,
    PAYMENT_WONT_GO_THROUGH,
    ITS_SOMETHING_ELSE;

    companion object CREATOR : Parcelable.Creator<UCOUploadReceiptIssues> {
        /**
         * Any name that matches no constant, or a null string, makes this throw.
         */
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<UCOUploadReceiptIssues>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }
}
