/*
 * Holds the scanner screen's render state: drawable resource ids, a torch flag, hint text and an
 * optional navigation message wrapped in MviMessage. The state and its nested NavData each write
 * themselves into a Parcel by hand, and each CREATOR reads the values back in exactly the order
 * they were written. Every nullable value is preceded by an int flag, 0 for null and 1 for
 * present, so the reader knows whether a value follows.
 */
package com.garvotia.driver.tasks.pickupVerificationScanner.model

import android.os.Parcel
import android.os.Parcelable

import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState

data class PickupVerificationScannerState(
    val scannerReticuleDrawable: Int = 0,
    val torchOn: Boolean = false,
    val torchDrawable: Int = 0,
    val scannerHintDrawable: Int? = null,
    val scannerHint: String = "",
    val navData: MviMessage<NavData>? = null
) : MviState, Parcelable {
    data class NavData(
        val navAction: NavAction,
        val scannerResult: PickupScannerResult? = null
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(navAction.name)
            // A 0 or 1 presence flag goes before the enum name, so createFromParcel can tell
            // whether a second string follows. Enums travel as their name, and valueOf on read
            // throws if the name matches no constant.
            scannerResult.let {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeString(it.name)
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<NavData> {
            /**
             * Reads in write order: action name, then flag, then the optional result name. For
             * example NavData(CLOSE) writes "CLOSE" and 0, and reads back with a null
             * scannerResult.
             */
            override fun createFromParcel(parcel: Parcel): NavData = NavData(
                NavAction.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else PickupScannerResult.valueOf(parcel.readString()!!)
            )

            override fun newArray(size: Int): Array<NavData?> = arrayOfNulls(size)
        }
    }
    enum class ScannerResponse {
        DEFAULT,
        IN_PROGRESS,
        MULTIPLE,
        INCORRECT_ITEM,
        SUCCESS,
        ERROR
    }

    enum class NavAction {
        BARCODE_CAPTURED,
        CLOSE
    }

    enum class PickupScannerResult {
        BARCODE_SCANNED,
        BARCODE_ENTERED,
        INVALID_BARCODE_SCANNED,
        INVALID_BARCODE_ENTERED,
        CANCELLED
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order, with torchOn as 1 or 0. A null scannerHintDrawable
     * writes only 0, while a value of 5 writes 1 and then 5.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(scannerReticuleDrawable)
        parcel.writeInt(if (torchOn) 1 else 0)
        parcel.writeInt(torchDrawable)
        scannerHintDrawable.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        parcel.writeString(scannerHint)
        parcel.writeParcelable(navData, flags)
    }

    companion object CREATOR : Parcelable.Creator<PickupVerificationScannerState> {
        /**
         * Values are read by position to mirror writeToParcel, so reordering one side without the
         * other shifts every later value. The !! on scannerHint holds because writeToParcel always
         * writes the non-null hint string.
         */
        override fun createFromParcel(parcel: Parcel): PickupVerificationScannerState =
            PickupVerificationScannerState(
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                parcel.readParcelable(PickupVerificationScannerState::class.java.classLoader),
            )

        override fun newArray(size: Int): Array<PickupVerificationScannerState?> {
            return arrayOfNulls(size)
        }
    }
}
