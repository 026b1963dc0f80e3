/*
 * Holds the screen's UI state and an optional navigation message, and flattens both into a Parcel
 * by hand; writing and reading must visit the same fields in the same order.
 */
package com.garvotia.driver.tasks.deliveryCode.deliveryCodeContact.model

import android.os.Parcel
import android.os.Parcelable
import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage

data class DeliveryCodeContactState(
    override val uiState: DeliveryCodeContactUiState = DeliveryCodeContactUiState(),
    val navData: MviMessage<NavData>? = null
) : MviComposeState {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryCodeContactState> = object : Parcelable.Creator<DeliveryCodeContactState> {
            override fun createFromParcel(parcel: Parcel): DeliveryCodeContactState = DeliveryCodeContactState(
                uiState = DeliveryCodeContactUiState.CREATOR.createFromParcel(parcel),
                navData = parcel.readParcelable(DeliveryCodeContactState::class.java.classLoader)
            )

            override fun newArray(size: Int): Array<DeliveryCodeContactState?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the UI fields inline with no class marker, so the reader must call
        // DeliveryCodeContactUiState's CREATOR directly before it reads navData.
        uiState.writeToParcel(parcel, flags)
        parcel.writeParcelable(navData, flags)
    }
}
