/*
 * Screen state that pairs the UI state with an optional navigation message, made Parcelable by
 * hand. writeToParcel writes the UI state's fields and then the message. CREATOR reads them back
 * in that same order.
 */
package com.garvotia.driver.neon.account.screens.debug.testOfferV2.model

import android.os.Parcel
import android.os.Parcelable
import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage

data class TestOfferV2State(
    override val uiState: TestOfferV2UiState = TestOfferV2UiState(),
    val navAction: MviMessage<NavAction>? = null
) : MviComposeState, Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The UI state's fields go inline rather than as a nested parcelable, so createFromParcel
        // must read them first through TestOfferV2UiState.CREATOR.
        uiState.writeToParcel(parcel, flags)
        // A null navAction is written as a null marker and reads back as null.
        parcel.writeParcelable(navAction, flags)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<TestOfferV2State> {
            override fun createFromParcel(parcel: Parcel) =
                TestOfferV2State(
                    TestOfferV2UiState.CREATOR.createFromParcel(parcel),
                    parcel.readParcelable<MviMessage<NavAction>>(
                        TestOfferV2State::class.java.classLoader
                    )
                )

            override fun newArray(size: Int) = arrayOfNulls<TestOfferV2State>(size)
        }
    }
}
