/*
 * Holds the delivery code entry screen's full state: the UI fields plus an optional one-shot
 * navigation message. writeToParcel writes the UI fields first and the message after, and CREATOR
 * reads them back in that same order.
 */
package com.garvotia.driver.tasks.deliveryCode.deliveryCodeEntry.model

import android.os.Parcel
import android.os.Parcelable

import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage

data class DeliveryCodeEntryState(
    override val uiState: DeliveryCodeEntryUiState = DeliveryCodeEntryUiState(),
    val navData: MviMessage<NavData>? = null
) : MviComposeState {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // UI fields are written inline, not as a nested parcelable, so createFromParcel reads them
        // straight through the UI state's CREATOR.
        uiState.writeToParcel(dest, flags)
        dest.writeParcelable(navData, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeliveryCodeEntryState> {
            override fun createFromParcel(parcel: Parcel): DeliveryCodeEntryState {
                return DeliveryCodeEntryState(
                    DeliveryCodeEntryUiState.CREATOR.createFromParcel(parcel),
                    parcel.readParcelable(DeliveryCodeEntryState::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<DeliveryCodeEntryState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
