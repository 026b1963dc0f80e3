/*
 * Holds the test offer screen's view state and flattens it into a Parcel so it can be saved and
 * restored. Each boolean is stored as an int, 1 or 0, and the nested offerCreated message is
 * written as a Parcelable.
 */
package com.garvotia.driver.neon.account.screens.debug.testoffer.model

import android.os.Parcel
import android.os.Parcelable

import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState

data class TestOfferState(
    val driverAvailable: Boolean = false,
    val offerCreated: MviMessage<Boolean>? = null,
    val errorOccurred: Boolean = false,
    val isLoading: Boolean = false
) : MviState, Parcelable {

    /**
     * Reads the fields in exactly the order writeToParcel writes them, and any nonzero int counts
     * as true. Reordering either side would shift every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readParcelable(TestOfferState::class.java.classLoader),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(if (driverAvailable) 1 else 0)
            writeParcelable(offerCreated, flags)
            writeInt(if (errorOccurred) 1 else 0)
            writeInt(if (isLoading) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * CREATOR rebuilds instances through the Parcel constructor. newArray returns an array of
     * nulls for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<TestOfferState> {
        override fun createFromParcel(parcel: Parcel): TestOfferState {
            return TestOfferState(parcel)
        }

        override fun newArray(size: Int): Array<TestOfferState?> {
            return arrayOfNulls(size)
        }
    }
}
