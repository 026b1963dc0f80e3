/*
 * Screen state pairing the current scan stage with an optional message that wraps scan details,
 * made Parcelable by hand so it can be saved and restored.
 */
package com.garvotia.driver.barcodescanner.screens.model

import android.os.Parcel
import android.os.Parcelable
import com.garvotia.driver.barcodescanner.screens.model.enums.ScanStage
import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState

data class BarcodeXState(
    val stage: ScanStage,
    val scanDetails: MviMessage<ScanDetails>? = null,
) : MviState, Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The enum is stored by its name, so restoring it needs a ScanStage constant with that
        // exact name.
        dest.writeString(stage.name)
        dest.writeParcelable(scanDetails, flags)
    }

    companion object CREATOR : Parcelable.Creator<BarcodeXState> {
        /**
         * Must read in writeToParcel's order, stage first and then the nullable details; a null
         * name fails on the !! and an unknown one makes valueOf throw.
         */
        override fun createFromParcel(parcel: Parcel): BarcodeXState {
            return BarcodeXState(
                ScanStage.valueOf(parcel.readString()!!),
                parcel.readParcelable(BarcodeXState::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<BarcodeXState?> {
            return arrayOfNulls(size)
        }
    }
}
