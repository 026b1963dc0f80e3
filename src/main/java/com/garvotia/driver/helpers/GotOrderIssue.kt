/*
 * A fixed set of order issue values that can be put into and read back from an Android Parcel, so
 * they can travel in Bundles and Intents. Each value is written as its constant name and rebuilt
 * from that name.
 */
package com.garvotia.driver.helpers

import android.os.Parcel
import android.os.Parcelable

enum class GotOrderIssue : TapIssue {
    LOST_RECEIPT,
    PNP_CASH_ONLY,
    NO_DRIVER_CARD,
    PNP_PAYMENT_FAILURE,
    ORDER_IS_NOT_READY_DELAY,
    ORDER_IS_NOT_READY_CALL_CARE,
    ORDER_IS_MISSING,
    ORDER_IS_INCORRECT,
    CANT_DELIVER,
    CANT_DELIVER_SGO,
    RESTAURANT_IS_CLOSED_SHOW_CHAT,
    RESTAURANT_IS_CLOSED_SHOW_FLOW,
    SOMETHING_ELSE_SHOW_HELP,
    UNAVAILABLE_ITEM,
    DINER_DIDNT_RESPOND,
    RESTAURANT_WONT_MAKE_ORDER,
    RESTAURANT_NOT_ANSWERING;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the name is written, so a renamed constant no longer matches a name written
        // earlier.
        dest.writeString(this.name)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<GotOrderIssue> = object : Parcelable.Creator<GotOrderIssue> {
            override fun createFromParcel(parcel: Parcel): GotOrderIssue {
                // valueOf throws IllegalArgumentException for an unknown name, and the !! throws
                // if the parcel holds a null string.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<GotOrderIssue?> {
                return arrayOfNulls(size)
            }
        }
    }
}
