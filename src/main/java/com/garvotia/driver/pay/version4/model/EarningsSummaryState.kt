/*
 * Holds the earnings summary screen's state and turns it into a Parcel and back by hand.
 * writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads them back
 * in exactly that order, so the two must change together. Each nested section writes and reads its
 * own fields through its own writeToParcel and CREATOR. The two nullable sections are written with
 * a presence flag in front of them.
 */
package com.garvotia.driver.pay.version4.model

import android.os.Parcel
import android.os.Parcelable

import com.garvotia.mvi.model.ComposeUiState
import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState

/**
 * Because loading defaults to true, a state built with no arguments describes a screen that is
 * still loading.
 */
data class EarningsSummaryState(
    val loading: Boolean = true,
    val currentOffset: Int = 0,
    val header: HeaderData = HeaderData(),
    val graph: GraphData = GraphData(),
    val cashout: CashoutData = CashoutData(),
    val earningsActivity: EarningsActivityData = EarningsActivityData(),
    val missionsData: MissionsData = MissionsData(),
    val benefitsData: BenefitsData? = null,
    val activeDeliveryTime: ActiveDeliveryTimeData? = null,
    // item click handling
    val clickedEarningsActivityItemArgs: EarningsActivityRow.Companion.ClickData? = null,
    val clickedMissionId: String? = null,
    val navAction: MviMessage<NavAction> = MviMessage.empty()
) : MviState, ComposeUiState, Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A Parcel has no boolean write here, so the flag is stored as 1 or 0 and read back with
        // != 0.
        dest.writeInt(if (loading) 1 else 0)
        dest.writeInt(currentOffset)
        header.writeToParcel(dest, flags)
        graph.writeToParcel(dest, flags)
        cashout.writeToParcel(dest, flags)
        earningsActivity.writeToParcel(dest, flags)
        missionsData.writeToParcel(dest, flags)
        // A 0 flag means nothing else is written for this field. The reader checks the flag first
        // and only then calls the section's CREATOR, so a null value round-trips as null.
        if (benefitsData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            benefitsData.writeToParcel(dest, flags)
        }
        if (activeDeliveryTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            activeDeliveryTime.writeToParcel(dest, flags)
        }
        // writeParcelable and writeString also write nullable values, so these two fields need no
        // separate flag.
        dest.writeParcelable(clickedEarningsActivityItemArgs, flags)
        dest.writeString(clickedMissionId)
        // navAction is never null when written, which is why the reader can unwrap it with !!.
        dest.writeParcelable(navAction, flags)
    }

    companion object CREATOR : Parcelable.Creator<EarningsSummaryState> {
        /**
         * Arguments are positional and follow the write order exactly. Swapping two reads would
         * hand each field another field's bytes.
         */
        override fun createFromParcel(parcel: Parcel): EarningsSummaryState = EarningsSummaryState(
            parcel.readInt() != 0,
            parcel.readInt(),
            HeaderData.CREATOR.createFromParcel(parcel),
            GraphData.CREATOR.createFromParcel(parcel),
            CashoutData.CREATOR.createFromParcel(parcel),
            EarningsActivityData.CREATOR.createFromParcel(parcel),
            MissionsData.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else BenefitsData.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else ActiveDeliveryTimeData.CREATOR.createFromParcel(parcel),
            parcel.readParcelable(EarningsSummaryState::class.java.classLoader),
            parcel.readString(),
            parcel.readParcelable(EarningsSummaryState::class.java.classLoader)!!
        )

        override fun newArray(size: Int): Array<EarningsSummaryState?> {
            return arrayOfNulls(size)
        }
    }
}
