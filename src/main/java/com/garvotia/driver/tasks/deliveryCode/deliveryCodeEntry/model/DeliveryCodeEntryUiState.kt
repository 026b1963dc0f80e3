/*
 * Carries the fields the delivery code entry screen renders and flattens them to a Parcel by hand.
 * writeToParcel and CREATOR.createFromParcel must walk the fields in exactly the same order.
 * Adding, removing or reordering a field in one without the other shifts every later read.
 */
package com.garvotia.driver.tasks.deliveryCode.deliveryCodeEntry.model

import android.os.Parcel
import android.os.Parcelable

import com.garvotia.mvi.model.ComposeUiState

data class DeliveryCodeEntryUiState(
    val screenState: DeliveryCodeScreenState = DeliveryCodeScreenState.NORMAL,
    val incorrectCodeText: String? = null,
    val isLoading: Boolean = false,
    val hasPinError: Boolean = false,
    val showErrorBanner: Boolean = false,
    val hasShownPhoneNumberDialog: Boolean = false,
    val unresponsiveEndTimeMilli: Long? = null
) : ComposeUiState {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The enum is stored by name, so renaming a constant breaks restoring an older parcel,
        // since valueOf throws on an unknown name.
        dest.writeString(screenState.name)
        dest.writeString(incorrectCodeText)
        // Booleans go as ints, 1 for true and 0 for false, and reading treats any non-zero value
        // as true.
        dest.writeInt(if (isLoading) 1 else 0)
        dest.writeInt(if (hasPinError) 1 else 0)
        dest.writeInt(if (showErrorBanner) 1 else 0)
        dest.writeInt(if (hasShownPhoneNumberDialog) 1 else 0)

        // A nullable Long needs a presence flag: a lone 0 means null, while 1 is followed by the
        // value, so 5000L writes 1 then 5000.
        if (unresponsiveEndTimeMilli == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(unresponsiveEndTimeMilli)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeliveryCodeEntryUiState> {
            override fun createFromParcel(parcel: Parcel): DeliveryCodeEntryUiState {
                val state = DeliveryCodeScreenState.valueOf(parcel.readString()!!)
                val incorrectCodeText = parcel.readString()
                val isLoading = parcel.readInt() != 0
                val hasPinError = parcel.readInt() != 0
                val showErrorBanner = parcel.readInt() != 0
                val hasShownPhoneNumberDialog = parcel.readInt() != 0

                val unresponsiveEndTimeMilli = if (parcel.readInt() != 0) {
                    parcel.readLong()
                } else {
                    null
                }

                return DeliveryCodeEntryUiState(state, incorrectCodeText, isLoading, hasPinError, showErrorBanner, hasShownPhoneNumberDialog, unresponsiveEndTimeMilli)
            }

            override fun newArray(size: Int): Array<DeliveryCodeEntryUiState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
