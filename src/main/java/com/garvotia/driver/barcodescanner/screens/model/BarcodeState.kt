package com.garvotia.driver.barcodescanner.screens.model

import android.os.Parcel
import android.os.Parcelable
import com.garvotia.driver.barcodescanner.screens.model.enums.WorkflowState
import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState

/**
 * cameraIsLive is whether the camera is previewing video and analyzing frames
 * scanResult tracks if a barcode was found - it is a oneTimePayload so it is
 * delivered ONCE
 */
data class BarcodeState(
        val workflowState: WorkflowState,
        val cameraIsLive: Boolean = false,
        val scanResult: MviMessage<ScanDetails>? = null
) : MviState, Parcelable {

    /**
     * Fields must be written in the same order createFromParcel reads them: name, live flag, then
     * result.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Stored by enum name, so renaming a WorkflowState constant makes valueOf throw when an
        // older parcel is restored.
        parcel.writeString(workflowState.name)
        parcel.writeInt(if (cameraIsLive) 1 else 0)
        // scanResult may be null, and writeParcelable accepts null.
        parcel.writeParcelable(scanResult, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BarcodeState> {
        override fun createFromParcel(parcel: Parcel): BarcodeState {
            return BarcodeState(
                    WorkflowState.valueOf(parcel.readString()!!),
                    parcel.readInt() != 0,
                    parcel.readParcelable(BarcodeState::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<BarcodeState?> {
            return arrayOfNulls(size)
        }
    }
}
