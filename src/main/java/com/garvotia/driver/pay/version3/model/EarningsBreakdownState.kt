/*
 * Holds the screen state for an earnings breakdown view and lets it be saved and restored through
 * a Parcel. writeToParcel and CREATOR.createFromParcel must stay in step: each field is read back
 * in exactly the order it was written. Booleans travel as ints, and the nested details use their
 * own creators.
 */
package com.garvotia.driver.pay.version3.model

import android.os.Parcel
import android.os.Parcelable
import com.garvotia.driver.R
import com.garvotia.mvi.model.ComposeUiState
import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState

data class EarningsBreakdownState(
    val selectedReportResId: Int = R.string.earnings_breakdown_selector_earnings,
    val isLoading: Boolean = true,
    val offset: Int = 0,
    val amount: String? = null,
    val note: String? = null,
    val isSettingsVisible: Boolean = false,
    val chartDetails: ChartDetails = ChartDetails(),
    val footerDetails: FooterDetails = FooterDetails(),
    val navAction: MviMessage<EarningsBreakdownNavAction> = MviMessage.empty()
) : ComposeUiState, MviState {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(selectedReportResId)
        // Stored as 1 or 0; reading treats any nonzero int as true.
        parcel.writeInt(if (isLoading) 1 else 0)
        parcel.writeInt(offset)
        parcel.writeString(amount)
        parcel.writeString(note)
        parcel.writeInt(if (isSettingsVisible) 1 else 0)
        // The nested details are written inline rather than through writeParcelable, so
        // createFromParcel must call their CREATORs directly at this same position.
        chartDetails.writeToParcel(parcel, flags)
        footerDetails.writeToParcel(parcel, flags)
        parcel.writeParcelable(navAction, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<EarningsBreakdownState> {
        /**
         * Arguments are positional and must match the write order; the final !! throws if no
         * navAction is read.
         */
        override fun createFromParcel(parcel: Parcel) = EarningsBreakdownState(
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            ChartDetails.CREATOR.createFromParcel(parcel),
            FooterDetails.CREATOR.createFromParcel(parcel),
            parcel.readParcelable(EarningsBreakdownState::class.java.classLoader)!!
        )

        override fun newArray(size: Int): Array<EarningsBreakdownState?> = arrayOfNulls(size)
    }
}
