/*
 * Holds the alcohol delivery screen state and copies it to and from a Parcel by hand.
 * writeToParcel and createFromParcel must use the same field order: navData, dimAndSpin as an int,
 * a null flag followed by scanDetails, then showSoSButton as an int.
 */
package com.garvotia.driver.tasks.alcohol.delivery.model

import android.os.Parcel
import android.os.Parcelable
import com.garvotia.driver.barcodescanner.screens.model.ScanDetails
import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState

data class AlcoholDeliveryState(
    val navData: MviMessage<NavData>? = null,
    val dimAndSpin: Boolean = false,
    val scanDetails: ScanDetails? = null,
    val showSoSButton: Boolean = false
) : MviState, Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(this.navData, flags)
        dest.writeInt(if (this.dimAndSpin) 1 else 0)
        // A leading 0 marks a missing scanDetails, and 1 means its fields follow, so the reader
        // knows whether to parse them.
        if (this.scanDetails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            scanDetails.writeToParcel(dest, flags)
        }
        dest.writeInt(if (this.showSoSButton) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AlcoholDeliveryState> {

        override fun createFromParcel(parcel: Parcel): AlcoholDeliveryState {
            // The arguments are read in the order they were written, so a dimAndSpin written as 1
            // comes back as true.
            return AlcoholDeliveryState(
                parcel.readParcelable(AlcoholDeliveryState::class.java.classLoader),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else ScanDetails.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<AlcoholDeliveryState?> {
            return arrayOfNulls(size)
        }
    }
}
