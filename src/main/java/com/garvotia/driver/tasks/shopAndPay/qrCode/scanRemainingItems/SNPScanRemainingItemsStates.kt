/*
 * Holds the state of the screen for scanning remaining items: a parcelable screen state wrapping a
 * UI state with a loading flag and an optional navigation message. NavData names the navigation to
 * perform, plus an optional dialog title and issue map, and parcels itself by hand so the map can
 * be stored. createFromParcel must read fields in exactly the order writeToParcel writes them.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.scanRemainingItems

import android.os.Parcel
import android.os.Parcelable

import com.garvotia.driver.helpers.SNPQrCheckoutIssue
import com.garvotia.mvi.model.ComposeUiState
import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage

import kotlinx.parcelize.Parcelize

sealed class SNPScanRemainingItemsStates : MviComposeState {

    @Parcelize
    data class SNPScanRemainingItemsState(
        override val uiState: SNPScanRemainingItemsUiState = SNPScanRemainingItemsUiState(),
        val navData: MviMessage<NavData>? = null,
    ) : SNPScanRemainingItemsStates(), Parcelable

    @Parcelize
    data class SNPScanRemainingItemsUiState(
        val isLoading: Boolean = false,
    ) : ComposeUiState, Parcelable

    enum class NavAction {
        SHOW_FINALIZE_PAYMENT_DIALOG,
        SHOW_UPLOAD_RECEIPT,
        SHOW_THERES_A_PROBLEM,
        PAYMENT_STATUS_UPDATE_NETWORK_ERROR,
        PAYMENT_STATUS_UPDATE_SERVER_ERROR,
    }

    data class NavData(
        val navAction: NavAction,
        val tapDialogTitle: String? = null,
        val tapIssues: Map<String, SNPQrCheckoutIssue>? = null,
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The enum is stored by constant name and read back with valueOf, so renaming a
            // constant makes older parcels unreadable.
            parcel.writeString(navAction.name)
            parcel.writeString(tapDialogTitle)

            // Custom approach for writing Map<String, SNPQrCheckoutIssue> to the Parcel:
            // a presence flag, then the size, then each key followed by its value
            if (tapIssues == null) {
                parcel.writeInt(0)
            }
            else {
                parcel.writeInt(1)
                parcel.writeInt(tapIssues.size)
                for ((key, value) in tapIssues) {
                    parcel.writeString(key)
                    // Each issue writes its fields inline with no type header, which is why the
                    // reader calls SNPQrCheckoutIssue.CREATOR directly.
                    value.writeToParcel(parcel, flags)
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<NavData> {
            override fun createFromParcel(parcel: Parcel): NavData {
                // Safe to assert non-null because the writer always writes a constant name here.
                val navAction = NavAction.valueOf(parcel.readString()!!)
                val tapDialogTitle = parcel.readString()
                // Custom approach for reading Map<String, SNPQrCheckoutIssue> from the Parcel
                val tapIssues: MutableMap<String, SNPQrCheckoutIssue>? = when (parcel.readInt()) {
                    0 -> null
                    else -> {
                        val size = parcel.readInt()
                        // LinkedHashMap keeps entries in the order they were written, and the
                        // capacity is presized from the stored count.
                        val map = LinkedHashMap<String, SNPQrCheckoutIssue>(size)
                        for (i in 0 until size) {
                            val key = parcel.readString()!!
                            val value = SNPQrCheckoutIssue.CREATOR.createFromParcel(parcel)
                            map[key] = value
                        }
                        map
                    }
                }
                return NavData(navAction, tapDialogTitle, tapIssues)
            }

            override fun newArray(size: Int): Array<NavData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
