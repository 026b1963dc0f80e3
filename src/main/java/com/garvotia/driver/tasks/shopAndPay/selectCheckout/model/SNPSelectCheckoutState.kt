/*
 * State for the checkout-selection screen, pairing a field-less UI state with an optional
 * navigation message. It is made Parcelable by writing the UI state and then the message in that
 * order.
 */
package com.garvotia.driver.tasks.shopAndPay.selectCheckout.model

import android.os.Parcel
import android.os.Parcelable
import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage

class SNPSelectCheckoutState(
    override val uiState: SNPSelectCheckoutUiState,
    val navAction: MviMessage<NavAction>? = null
) : MviComposeState {
    class Creator : Parcelable.Creator<SNPSelectCheckoutState> {
        /**
         * Reads in the same order that writeToParcel writes, UI state first and then the
         * MviMessage; changing either side alone misaligns the parcel.
         */
        override fun createFromParcel(data: Parcel): SNPSelectCheckoutState = SNPSelectCheckoutState(
            uiState = SNPSelectCheckoutUiState.CREATOR.createFromParcel(data),
            navAction = data.readParcelable(SNPSelectCheckoutState::class.java.classLoader)
        )

        override fun newArray(size: Int): Array<SNPSelectCheckoutState?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(destination: Parcel, flags: Int) {
        uiState.writeToParcel(destination, flags)
        // writeParcelable accepts null, so a state without a navigation action round-trips with
        // navAction null.
        destination.writeParcelable(navAction, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SNPSelectCheckoutState> = Creator()
    }
}
