/*
 * Holds the test-offer screen state, which defaults to idle with no message, and implements
 * Parcelable by hand.
 */
package com.garvotia.driver.neon.account.screens.debug.testoffer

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
    override fun describeContents(): Int = 0

    /**
     * Field order here must match the parcel constructor: booleans are written as ints and the
     * message as a nested Parcelable.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(if (driverAvailable) 1 else 0)
        writeParcelable(offerCreated, flags)
        writeInt(if (errorOccurred) 1 else 0)
        writeInt(if (isLoading) 1 else 0)
    }

    /**
     * Reads fields in write order, and any nonzero int becomes true.
     */
    constructor(parcel: Parcel) : this(
        driverAvailable = parcel.readInt() != 0,
        offerCreated = parcel.readParcelable(TestOfferState::class.java.classLoader),
        errorOccurred = parcel.readInt() != 0,
        isLoading = parcel.readInt() != 0
    )

    companion object CREATOR : Parcelable.Creator<TestOfferState> {
        override fun createFromParcel(parcel: Parcel): TestOfferState {
            return TestOfferState(parcel)
        }

        override fun newArray(size: Int): Array<TestOfferState?> {
            return arrayOfNulls(size)
        }
    }
}
