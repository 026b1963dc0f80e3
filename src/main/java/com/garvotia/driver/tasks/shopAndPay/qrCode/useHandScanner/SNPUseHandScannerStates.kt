/*
 * Holds the hand-scanner screen's single state, a navigation action, and makes it Parcelable by
 * writing the enum constant's name as a string and restoring it by that name.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.useHandScanner

import android.os.Parcel
import android.os.Parcelable
import com.garvotia.mvi.model.MviState

sealed class SNPUseHandScannerStates : MviState {
    enum class NavAction {
        SHOW_SCAN_QR_CODE
    }

    data class SNPUseHandScannerState(val navAction: NavAction) : SNPUseHandScannerStates() {

        class Creator : Parcelable.Creator<SNPUseHandScannerState> {
            /**
             * The !! throws if the parcel holds a null string, and valueOf throws if the stored
             * name matches no NavAction constant, for example after a constant is renamed.
             */
            override fun createFromParcel(parcel: Parcel) = SNPUseHandScannerState(
                navAction = NavAction.valueOf(parcel.readString()!!)
            )
            override fun newArray(size: Int) = arrayOfNulls<SNPUseHandScannerState>(size)
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(navAction.name)
        }
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SNPUseHandScannerState> = Creator()
        }
    }
}
