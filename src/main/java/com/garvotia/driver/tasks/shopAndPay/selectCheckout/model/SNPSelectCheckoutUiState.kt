/*
 * Empty UI state for the checkout-selection screen, made Parcelable by writing a single
 * placeholder int.
 */
package com.garvotia.driver.tasks.shopAndPay.selectCheckout.model

import android.os.Parcel
import android.os.Parcelable
import com.garvotia.mvi.model.ComposeUiState

class SNPSelectCheckoutUiState : ComposeUiState {

    class Creator : Parcelable.Creator<SNPSelectCheckoutUiState> {
        override fun createFromParcel(data: Parcel): SNPSelectCheckoutUiState =
            data.readInt().run {
                SNPSelectCheckoutUiState()
            }
        override fun newArray(size: Int): Array<SNPSelectCheckoutUiState?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    // The class has no fields, so only a placeholder value is written
    override fun writeToParcel(destination: Parcel, flags: Int) {
        destination.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SNPSelectCheckoutUiState> = Creator()
    }
}
