/*
 * Holds the detail text and the single Bonus shown on the bonus detail screen, and parcels them as
 * the string followed by the Bonus body.
 */
package com.garvotia.driver.pay.version3.model

import android.os.Parcel
import android.os.Parcelable
import com.garvotia.mvi.model.MviState

data class BonusDetailV2State(
        val detail: String,
        val bonus: Bonus
) : MviState, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(detail)
        bonus.writeToParcel(dest, flags)
    }

    companion object {

        /**
         * Pairs an empty detail with Bonus.Empty and serves as the placeholder the model
         * dispatches before a load finishes.
         */
        val Empty = BonusDetailV2State("", Bonus.Empty)

        @JvmField
        val CREATOR = object : Parcelable.Creator< BonusDetailV2State> {
            override fun createFromParcel(parcel: Parcel): BonusDetailV2State {
                // The !! relies on detail having been written non-null, and the Bonus is then read
                // from where the string ended.
                return BonusDetailV2State(
                        parcel.readString()!!,
                        Bonus.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array< BonusDetailV2State?> {
                return arrayOfNulls(size)
            }
        }
    }
}
