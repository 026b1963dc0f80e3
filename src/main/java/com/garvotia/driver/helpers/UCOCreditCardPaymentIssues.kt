/*
 * Enumerates credit card payment issue options, parcelled as the constant name and restored with
 * valueOf.
 */
package com.garvotia.driver.helpers

import android.os.Parcel
import android.os.Parcelable

enum class UCOCreditCardPaymentIssues: TapIssue {
    DONT_HAVE_MY_CARD_NFC_DISABLED,
    DONT_HAVE_MY_CARD_WITHOUT_DIGITAL_CARD,
    DONT_HAVE_MY_CARD_WITH_DIGITAL_CARD,
    CARD_IS_NOT_WORKING,
    PAYMENT_WONT_GO_THROUGH;

    companion object CREATOR : Parcelable.Creator<UCOCreditCardPaymentIssues> {
        /**
         * The constant name is the whole parcel format, so renaming a constant breaks reading it
         * back, and a missing or unknown name throws.
         */
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<UCOCreditCardPaymentIssues>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }
}
