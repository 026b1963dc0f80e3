/*
 * Screen state pairing a UI state with an optional navigation message, made Parcelable by hand.
 * writeToParcel and createFromParcel must keep the same field order: uiState first, then
 * navAction.
 */
package com.garvotia.driver.tasks.deliveryCode.deliveryCodeCantFindCode.model

import android.os.Parcel
import android.os.Parcelable

import com.garvotia.mvi.model.ComposeUiState
import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage

data class DeliveryCodeCantFindCodeState(
    override val uiState: ComposeUiState = DeliveryCodeCantFindCodeUiState(),
    val navAction: MviMessage<NavAction>? = null,
) : MviComposeState, Parcelable {
    /**
     * Zero means the parcel holds no special contents such as file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(uiState, flags)
        parcel.writeParcelable(navAction, flags)
    }

    companion object CREATOR : Parcelable.Creator<DeliveryCodeCantFindCodeState> {
        override fun createFromParcel(parcel: Parcel): DeliveryCodeCantFindCodeState {
            // Both reads use this class's class loader. The first read is force-unwrapped, so a
            // null uiState in the parcel throws. navAction may come back null.
            return DeliveryCodeCantFindCodeState(
                parcel.readParcelable(
                    DeliveryCodeCantFindCodeState::class.java.classLoader
                )!!,
                parcel.readParcelable(
                    DeliveryCodeCantFindCodeState::class.java.classLoader
                )
            )
        }

        override fun newArray(size: Int): Array<DeliveryCodeCantFindCodeState?> {
            return arrayOfNulls(size)
        }
    }
}
