/*
 * Holds the earnings activity screen's state (filters, rows, loading flag, the clicked row's data
 * and a pending navigation message) and lets it cross a Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order. Nullable filters get a 0/1
 * presence flag, the rows get a count prefix, and the boolean is stored as an int.
 */
package com.garvotia.driver.pay.version4.model

import android.os.Parcel
import android.os.Parcelable
import com.garvotia.mvi.model.ComposeUiState
import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState

data class EarningsActivityState(
    val typeFilter: TypeFilter? = null,
    val dateRangeFilter: DateRangeFilter? = null,
    val earnings: List<EarningsActivityRow> = emptyList(),
    val isLoading: Boolean = false,
    val clickedEarningsActivityItemArgs: EarningsActivityRow.Companion.ClickData? = null,
    val navAction: MviMessage<EarningsActivityNavAction> = MviMessage.empty()

) : MviState, ComposeUiState, Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writing 0 marks the filter as null, so the reader skips it; 1 means the filter's own
        // fields follow.
        if (typeFilter == null) dest.writeInt(0) else {
            dest.writeInt(1)
            typeFilter.writeToParcel(dest, flags)
        }
        if (dateRangeFilter == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dateRangeFilter.writeToParcel(dest, flags)
        }
        // The size goes first so the reader knows how many rows to read back; for example, three
        // rows write 3 followed by three row payloads.
        dest.writeInt(earnings.size)
        earnings.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(if (isLoading) 1 else 0)
        dest.writeParcelable(clickedEarningsActivityItemArgs, flags)
        dest.writeParcelable(navAction, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EarningsActivityState> = object : Parcelable.Creator<EarningsActivityState> {
            override fun createFromParcel(parcel: Parcel): EarningsActivityState {
                val typeFilter = if (parcel.readInt() == 0) null else TypeFilter.CREATOR.createFromParcel(parcel)
                val dateRangeFilter = if (parcel.readInt() == 0) null else DateRangeFilter.CREATOR.createFromParcel(parcel)
                val count = parcel.readInt()
                val earnings = ArrayList<EarningsActivityRow>(count)
                repeat(count) {
                    earnings.add(EarningsActivityRow.CREATOR.createFromParcel(parcel))
                }
                // Any non-zero int reads back as true, matching the 1 written for true.
                val isLoading = parcel.readInt() != 0
                val clickedOpportunity = parcel.readParcelable<EarningsActivityRow.Companion.ClickData>(EarningsActivityState::class.java.classLoader)
                // The !! holds because writeToParcel always writes the non-null navAction field.
                val navAction = parcel.readParcelable<MviMessage<EarningsActivityNavAction>>(EarningsActivityState::class.java.classLoader)!!
                return EarningsActivityState(typeFilter,
                    dateRangeFilter,
                    earnings,
                    isLoading,
                    clickedOpportunity,
                    navAction)
            }

            override fun newArray(size: Int): Array<EarningsActivityState?> = arrayOfNulls(size)
        }
    }
}
