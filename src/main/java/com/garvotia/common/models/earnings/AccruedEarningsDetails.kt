/*
 * Groups an eligible and an ineligible earnings list, either of which may be null, and flattens
 * both into a Parcel. Each list is written as a presence flag, then its size, then each entry
 * through AccruedEarnings.writeToParcel. The Parcel constructor reads that same sequence back, so
 * the two must stay in step.
 */
package com.garvotia.common.models.earnings

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AccruedEarningsDetails(
        @SerializedName("eligible_earnings")
        val eligibleEarnings: List<AccruedEarnings>?,
        @SerializedName("ineligible_earnings")
        val ineligibleEarnings: List<AccruedEarnings>?
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list writes only 0, while a present list writes 1 and then its size, so an empty
        // list (1, 0) stays distinct from null after the round trip.
        eligibleEarnings?.run {
            parcel.writeInt(1)
            parcel.writeInt(size)

            for (earnings in this) {
                earnings.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)

        ineligibleEarnings?.run {
            parcel.writeInt(1)
            parcel.writeInt(size)

            for (earnings in this) {
                earnings.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
    }

    companion object CREATOR: Parcelable.Creator<AccruedEarningsDetails> {
        override fun createFromParcel(parcel: Parcel): AccruedEarningsDetails {
            return AccruedEarningsDetails(parcel)
        }

        override fun newArray(size: Int): Array<AccruedEarningsDetails?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this(
            eligibleEarnings = when (parcel.readInt()) {
                // Any nonzero flag counts as present, not only 1.
                0 -> null
                else -> {
                    val eligibleEarningsSize = parcel.readInt()
                    // Each entry is read by AccruedEarnings.createFromParcel, which consumes two
                    // strings, so a size of 2 means four strings follow the size.
                    ArrayList<AccruedEarnings>(eligibleEarningsSize).also {
                        for (i in 0 until eligibleEarningsSize) {
                            it.add(AccruedEarnings.createFromParcel(parcel))
                        }
                    }
                }
            },
            ineligibleEarnings = when (parcel.readInt()) {
                0 -> null
                else -> {
                    val ineligibleEarningsSize = parcel.readInt()
                    ArrayList<AccruedEarnings>(ineligibleEarningsSize).also {
                        for (i in 0 until ineligibleEarningsSize) {
                            it.add(AccruedEarnings.createFromParcel(parcel))
                        }
                    }
                }
            }
    )

}
