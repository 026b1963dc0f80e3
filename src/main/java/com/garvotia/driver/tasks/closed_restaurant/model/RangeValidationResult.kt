/*
 * Outcome of a range check, parcelled by writing its constant name so it can travel inside the
 * fragment state's validation message.
 */
package com.garvotia.driver.tasks.closed_restaurant.model

import android.os.Parcel
import android.os.Parcelable

enum class RangeValidationResult: Parcelable {
    WITHIN_RANGE,
    OUTSIDE_RANGE
    ;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }
        companion object CREATOR : Parcelable.Creator<RangeValidationResult> {
            override fun createFromParcel(parcel: Parcel): RangeValidationResult {
                // valueOf throws if the stored name matches no constant, and the non-null
                // assertion throws if the string is null.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<RangeValidationResult?> {
                return arrayOfNulls(size)
            }
        }

}
