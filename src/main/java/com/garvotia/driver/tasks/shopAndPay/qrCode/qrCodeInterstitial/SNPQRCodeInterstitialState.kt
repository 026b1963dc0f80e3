/*
 * Holds the screen state, made up of the UI state and an optional navigation message, and flattens
 * both into a Parcel so the state can be saved and rebuilt. writeToParcel and createFromParcel
 * must handle the fields in the same order.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.qrCodeInterstitial

import android.os.Parcel
import android.os.Parcelable
import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage

data class SNPQRCodeInterstitialState(
    override val uiState: SNPQRCodeInterstitialUiState = SNPQRCodeInterstitialUiState(),
    val navData: MviMessage<NavData>? = null
) : MviComposeState {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The UI state is written first, followed by navData, which may be null; createFromParcel
        // reads them back in that order.
        uiState.writeToParcel(dest, flags)
        dest.writeParcelable(navData, flags)
    }

    /**
     * The companion is named CREATOR, the name Android's Parcelable convention expects.
     */
    companion object CREATOR : Parcelable.Creator<SNPQRCodeInterstitialState> {
        override fun createFromParcel(parcel: Parcel): SNPQRCodeInterstitialState {
            return SNPQRCodeInterstitialState(
                uiState = SNPQRCodeInterstitialUiState.CREATOR.createFromParcel(parcel),
                navData = parcel.readParcelable(SNPQRCodeInterstitialState::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<SNPQRCodeInterstitialState?> {
            return arrayOfNulls(size)
        }
    }
}
