/*
 * Lists pickup problems as a TapIssue enum that is Parcelable by name: writeToParcel stores the
 * constant's name, and the Creator rebuilds the constant with valueOf.
 */
package com.garvotia.driver.helpers

import android.os.Parcel
import android.os.Parcelable

enum class PickupIssue : TapIssue {
    CANT_MARK_ARRIVED,
    CANT_MARK_ARRIVED_CALL_CARE,
    RUNNING_LATE,
    CANT_DELIVER_ORDER,
    CANT_DELIVER_ORDER_CALL_CARE,
    RESTAURANT_IS_CLOSED,
    RESTAURANT_IS_CLOSED_CALL_CARE,
    NO_DRIVER_CARD_WITHOUT_DIGITAL,
    NO_DRIVER_CARD_WITH_DIGITAL,
    NO_DRIVER_CARD_NFC_DISABLED,
    SOMETHING_ELSE_SHOW_HELP;

    class Creator : Parcelable.Creator<PickupIssue> {
        override fun newArray(size: Int): Array<PickupIssue?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): PickupIssue {
            // A null string fails at !!, and valueOf throws IllegalArgumentException for an
            // unknown name, so renaming a constant breaks reading parcels written earlier.
            return valueOf(parcel.readString()!!)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PickupIssue> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
    }
}
