/*
 * Holds the wallet id, hardware id, token list and token error code for the digital wallet debug
 * screen, and turns them into a Parcel and back. writeToParcel writes the fields in a fixed order
 * and createFromParcel reads them back in that same order, so the two must always change together.
 */
package com.garvotia.driver.neon.account.screens.debug.digitalwallet.model

import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.tapandpay.issuer.TokenInfo
import com.garvotia.mvi.model.ComposeUiState

data class DigitalWalletTestUiState(
    val walletId: String? = null,
    val hardwareId: String? = null,
    val tokenList: MutableList<TokenInfo> = mutableListOf(),
    val tokenErrorCode: String? = null,
): ComposeUiState {

    companion object CREATOR : Parcelable.Creator<DigitalWalletTestUiState> {
        /**
         * Reads fields in the order writeToParcel wrote them: wallet id, hardware id, token count,
         * each token, then error code. For example, a count of 2 reads two TokenInfo parcelables
         * before the error code string.
         */
        override fun createFromParcel(parcel: Parcel): DigitalWalletTestUiState {
            return DigitalWalletTestUiState(
                walletId = parcel.readString(),
                hardwareId = parcel.readString(),
                tokenList = MutableList(parcel.readInt()) {
                    parcel.readParcelable(DigitalWalletTestUiState::class.java.classLoader)!!
                },
                tokenErrorCode = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<DigitalWalletTestUiState?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(walletId)
        dest.writeString(hardwareId)
        // The token count precedes the tokens so createFromParcel knows how many to read
        dest.writeInt(tokenList.size)
        tokenList.forEach {
            dest.writeParcelable(it, flags)
        }
        dest.writeString(tokenErrorCode)
    }
}
