/*
 * Holds a delivery pay detail screen's state as nested sub-states, a styling flag and an optional
 * intent message, and parcels it by hand. writeToParcel appends each part in a fixed sequence, and
 * CREATOR rebuilds an instance through the Parcel constructor, which must read the parts back in
 * that same sequence.
 */
package com.garvotia.driver.pay.version3.model

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

import com.garvotia.mvi.model.ComposeUiState
import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState
import kotlinx.parcelize.parcelableCreator

data class PayDeliveryDetailState(
    val header: DetailHeaderState = DetailHeaderState(),
    val routeDetails: PayDeliveryRouteDetailsState = PayDeliveryRouteDetailsState(),
    val payBreakdown: PayBreakdownState = PayBreakdownState(),
    val payInfoLinkState: PayInfoLinkState = PayInfoLinkState(),
    val isStylingEnabled: Boolean = false,
    val launchIntent: MviMessage<Intent>? = null
) : MviState, ComposeUiState, Parcelable {

    /**
     * The parcel carries no field tags, so these reads must mirror writeToParcel exactly; a
     * reordered or added field on either side shifts every later read.
     */
    constructor(parcel: Parcel) : this(
        header = parcelableCreator<DetailHeaderState>().createFromParcel(parcel),
        routeDetails = PayDeliveryRouteDetailsState.CREATOR.createFromParcel(parcel),
        payBreakdown = parcelableCreator<PayBreakdownState>().createFromParcel(parcel),
        payInfoLinkState = parcelableCreator<PayInfoLinkState>().createFromParcel(parcel),
        isStylingEnabled = parcel.readInt() != 0,
        launchIntent = parcel.readParcelable(PayDeliveryDetailState::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        header.writeToParcel(parcel, flags)
        routeDetails.writeToParcel(parcel, flags)
        payBreakdown.writeToParcel(parcel, flags)
        payInfoLinkState.writeToParcel(parcel, flags)
        // The flag is stored as 1 or 0, and the constructor treats any nonzero int as true.
        parcel.writeInt(if (isStylingEnabled) 1 else 0)
        // writeParcelable records a null marker when launchIntent is null, so a null message
        // survives the round trip.
        parcel.writeParcelable(launchIntent, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PayDeliveryDetailState> {
        override fun createFromParcel(parcel: Parcel): PayDeliveryDetailState {
            return PayDeliveryDetailState(parcel)
        }

        override fun newArray(size: Int): Array<PayDeliveryDetailState?> {
            return arrayOfNulls(size)
        }
    }
}
