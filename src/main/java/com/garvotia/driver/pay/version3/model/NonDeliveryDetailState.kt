/*
 * Holds the screen state for a non-delivery pay detail view and flattens it into a Parcel by hand.
 * writeToParcel calls each nested state's own writer in a fixed order, and CREATOR reads them back
 * in that same order, so the two must change together. The nullable info link gets a leading
 * marker int, while launchIntent uses the Parcel's built-in Parcelable support.
 */
package com.garvotia.driver.pay.version3.model

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import com.garvotia.mvi.model.ComposeUiState
import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState
import kotlinx.parcelize.parcelableCreator

data class NonDeliveryDetailState(
    val header: NonDeliveryHeaderState = NonDeliveryHeaderState(),
    val graph: AdjustmentsGraphState = AdjustmentsGraphState(),
    val engagementDetails: EngagementDetailsSectionState = EngagementDetailsSectionState(),
    val payDetailsState: PayDetailsState = PayDetailsState(),
    val payInfoLinkState: InfoLinkState? = null,
    val isStylingEnabled: Boolean = false,
    val launchIntent: MviMessage<Intent>? = null
) : MviState, ComposeUiState {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        header.writeToParcel(parcel, flags)
        graph.writeToParcel(parcel, flags)
        engagementDetails.writeToParcel(parcel, flags)
        // The read side builds this type with parcelableCreator, so its layout must match what
        // this call writes.
        payDetailsState.writeToParcel(parcel, flags)
        // Presence marker: 0 for null, 1 followed by the value otherwise
        if (payInfoLinkState == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            payInfoLinkState.writeToParcel(parcel, flags)
        }
        // The boolean is stored as an int, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isStylingEnabled) 1 else 0)
        // writeParcelable records the class name before the value, which is why the reader passes
        // a class loader to resolve it. A null launchIntent round-trips as null.
        parcel.writeParcelable(launchIntent, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NonDeliveryDetailState> {
            override fun createFromParcel(parcel: Parcel) = NonDeliveryDetailState(
                header = NonDeliveryHeaderState.CREATOR.createFromParcel(parcel),
                graph = AdjustmentsGraphState.CREATOR.createFromParcel(parcel),
                engagementDetails = EngagementDetailsSectionState.CREATOR.createFromParcel(parcel),
                payDetailsState = parcelableCreator<PayDetailsState>().createFromParcel(parcel),
                payInfoLinkState = if (parcel.readInt() == 0) {
                    null
                } else {
                    InfoLinkState.CREATOR.createFromParcel(parcel)
                },
                isStylingEnabled = parcel.readInt() != 0,
                launchIntent = parcel.readParcelable<MviMessage<Intent>>(
                    NonDeliveryDetailState::class.java.classLoader
                )
            )

            override fun newArray(size: Int): Array<NonDeliveryDetailState?> = arrayOfNulls(size)
        }
    }
}
