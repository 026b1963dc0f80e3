/*
 * Carries the text and optional badge shown on an incentive card, and lets Android copy it across
 * component boundaries through a Parcel. writeToParcel and the private constructor must handle the
 * fields in the same order.
 */
package com.garvotia.driver.driverincentiveprogram.model

import android.os.Parcel
import android.os.Parcelable

data class DriverIncentiveCardState(
    val rateText: String = "",
    val incentiveBadgeType: IncentiveBadgeType? = null,
    val label: String = "",
    val tipText: String? = null
) : Parcelable{
    /**
     * True only when all three text fields are empty; the badge is ignored, so a card with only a
     * badge still counts as empty.
     */
    val isEmpty: Boolean
        get() = rateText.isEmpty() && label.isEmpty() && tipText.isNullOrEmpty()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rateText)
        // 0 means no badge; 1 means the badge name string follows.
        parcel.writeInt(if (incentiveBadgeType == null) 0 else 1)
        if (incentiveBadgeType != null) {
            // Stored by constant name, so reading fails in valueOf if the name no longer matches a
            // constant.
            parcel.writeString(incentiveBadgeType.name)
        }
        parcel.writeString(label)
        parcel.writeString(tipText)
    }

    // Reads the fields in the order written by writeToParcel; the badge is preceded by a presence flag.
    private constructor(parcel: Parcel) : this(
        rateText = parcel.readString()!!,
        incentiveBadgeType = if (parcel.readInt() == 0) null else IncentiveBadgeType.valueOf(parcel.readString()!!),
        label = parcel.readString()!!,
        tipText = parcel.readString()
    )

    class Creator : Parcelable.Creator<DriverIncentiveCardState> {
        override fun createFromParcel(parcel: Parcel): DriverIncentiveCardState {
            return DriverIncentiveCardState(parcel)
        }

        override fun newArray(size: Int): Array<DriverIncentiveCardState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DriverIncentiveCardState> = Creator()
    }
}
