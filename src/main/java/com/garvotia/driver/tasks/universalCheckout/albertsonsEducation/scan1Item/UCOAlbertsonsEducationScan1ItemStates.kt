/*
 * Models screen state as a sealed hierarchy whose one state holds a navigation action, which is
 * parcelled as the enum constant's name.
 */
package com.garvotia.driver.tasks.universalCheckout.albertsonsEducation.scan1Item

import android.os.Parcel
import android.os.Parcelable
import com.garvotia.mvi.model.MviState

sealed class UCOAlbertsonsEducationScan1ItemStates : MviState {

    data class Scan1ItemState(
        val navAction: NavAction
    ): UCOAlbertsonsEducationScan1ItemStates(), Parcelable {

        companion object CREATOR : Parcelable.Creator<Scan1ItemState> {

            override fun createFromParcel(parcel: Parcel): Scan1ItemState =
                Scan1ItemState(NavAction.valueOf(parcel.readString()!!))

            override fun newArray(size: Int): Array<Scan1ItemState?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Only the name is stored, so renaming a constant breaks reading parcels written
            // earlier.
            dest.writeString(navAction.name)
        }
    }

    enum class NavAction {
        SHOW_USE_HAND_SCANNER
    }

}
