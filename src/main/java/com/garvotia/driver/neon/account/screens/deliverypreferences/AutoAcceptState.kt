/*
 * Holds the two flags of the auto-accept screen and writes them to a Parcel as ints, so the state
 * can be saved and restored.
 */
package com.garvotia.driver.neon.account.screens.deliverypreferences

import android.os.Parcel
import android.os.Parcelable

data class AutoAcceptState(
    val isExpanded: Boolean = false,
    val isAutoAcceptEnabled: Boolean = false
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are written as 1 or 0 in field order, and createFromParcel must read them back
        // in that same order.
        parcel.writeInt(if(isExpanded) 1 else 0)
        parcel.writeInt(if(isAutoAcceptEnabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AutoAcceptState> {
        override fun createFromParcel(parcel: Parcel): AutoAcceptState {
            // Arguments are evaluated left to right, so the first int read becomes isExpanded, and
            // any nonzero value counts as true.
            return AutoAcceptState(parcel.readInt() != 0, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<AutoAcceptState?> {
            return arrayOfNulls(size)
        }
    }
}
