/*
 * Screen state for the feature toggle screen, holding only a loading flag, and made Parcelable by
 * hand so it can be written to a Parcel and rebuilt from one.
 */
package com.garvotia.driver.neon.account.screens.debug.featuretoggle

import android.os.Parcel
import android.os.Parcelable
import com.garvotia.mvi.model.MviState

data class FeatureToggleState(
    val isLoading: Boolean = false
): MviState, Parcelable {

    /**
     * Reads the flag back as an int, and any nonzero value counts as loading; this must stay in
     * step with writeToParcel, which writes 1 or 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isLoading) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FeatureToggleState> {
        override fun createFromParcel(parcel: Parcel): FeatureToggleState {
            return FeatureToggleState(parcel)
        }

        override fun newArray(size: Int): Array<FeatureToggleState?> {
            return arrayOfNulls(size)
        }
    }
}
