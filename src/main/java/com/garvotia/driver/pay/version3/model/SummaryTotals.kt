/*
 * Carries a pay summary's figures as text, plus its acceptance-rate visibility and a
 * PayGraph.DataSet, so they can be passed through a Parcel. writeToParcel writes the fields in
 * declaration order, and Creator.createFromParcel must read them back in that same order.
 */
package com.garvotia.driver.pay.version3.model

import android.os.Parcel
import android.os.Parcelable

import com.garvotia.driver.pay.version3.widget.PayGraph

data class SummaryTotals(
    val infoAvailable: Boolean,
    val dataSet: PayGraph.DataSet,
    val deliveryPay: String,
    val tips: String,
    val contribution: String,
    val adjustment: String,
    val acceptanceRate: String? = null,
    val bonus: String,
    val acceptanceRateVisibility: Int = 0
) : Parcelable {
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SummaryTotals> = Creator()
    }

    class Creator : Parcelable.Creator<SummaryTotals> {

        /**
         * Each read must match the write at the same position. The flag is true for any nonzero
         * Int. Every string except acceptanceRate is asserted non-null, so a null in one of those
         * slots throws.
         */
        override fun createFromParcel(source: Parcel) = SummaryTotals(
            source.readInt() != 0,
            PayGraph.DataSet.CREATOR.createFromParcel(source),
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString(),
            source.readString()!!,
            source.readInt()
        )

        override fun newArray(size: Int): Array<SummaryTotals?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Stores the flag as 1 or 0. createFromParcel turns it back into a Boolean by testing for
        // nonzero.
        dest.writeInt((if (infoAvailable) 1 else 0))
        this.dataSet.writeToParcel(dest, flags)
        dest.writeString(deliveryPay)
        dest.writeString(tips)
        dest.writeString(contribution)
        dest.writeString(adjustment)
        dest.writeString(acceptanceRate)
        dest.writeString(bonus)
        dest.writeInt(acceptanceRateVisibility)
    }
}
