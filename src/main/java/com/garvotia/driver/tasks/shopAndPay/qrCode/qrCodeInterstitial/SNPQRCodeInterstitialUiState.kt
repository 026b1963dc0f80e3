/*
 * Holds whether the QR code interstitial screen is loading, and makes that one flag Parcelable by
 * hand: writeToParcel stores it and the CREATOR reads it back.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.qrCodeInterstitial

import android.os.Parcel
import android.os.Parcelable
import com.garvotia.mvi.model.ComposeUiState

data class SNPQRCodeInterstitialUiState(
    val isLoading: Boolean = false
) : ComposeUiState {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SNPQRCodeInterstitialUiState> =
            object : Parcelable.Creator<SNPQRCodeInterstitialUiState> {
                override fun createFromParcel(parcel: Parcel) = SNPQRCodeInterstitialUiState(
                    parcel.readInt() != 0
                )

                override fun newArray(size: Int): Array<SNPQRCodeInterstitialUiState?>
                        = arrayOfNulls(size)
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // The flag is stored as 1 or 0, and createFromParcel treats any nonzero int as true.
            // Any field added later must be written and read in the same order.
            writeInt(if (isLoading) 1 else 0)
        }
    }
}
