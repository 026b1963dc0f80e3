/*
 * Holds the immutable state of the cashout options screen: optional bank account and debit card
 * states, error and loading flags, and MviMessage-wrapped values for navigation, the removal
 * snackbar, password confirmation and the biometric prompt. Parceling is written by hand.
 * writeToParcel writes each field in declaration order, and Creator.createFromParcel reads them
 * back in that same order to rebuild the state. The two methods must change together, because a
 * field added, removed or reordered on one side shifts every later read.
 */
package com.garvotia.driver.neon.account.screens.cashout.model

import android.os.Parcel
import android.os.Parcelable
import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState

data class CashoutOptionsState(
    val bankAccount: CashoutOptionsCardState? = null,
    val debitCard: CashoutOptionsCardState? = null,
    val navAction: MviMessage<Int>? = null,
    val newToHyperWallet: Boolean = false,
    val debitCardTitle: String = "",
    val cardId: String? = null,
    val cardError: Boolean = false,
    val cardUnsupported: Boolean = false,
    val bankError: Boolean = false,
    val isLoading: Boolean = false,
    val detailsLoaded: Boolean = false,
    val fraudBannerVisible: Boolean = false,
    val disburstmentStateError: Boolean = false,
    val userCreateError: Boolean = false,
    val showRemoveSuccessSnackbar: MviMessage<Boolean>? = null,
    val showPasswordConfirmation: MviMessage<Operation>? = null,
    val showBiometricPrompt: MviMessage<Operation>? = null
) : MviState, Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CashoutOptionsState> = Creator()
    }

    class Creator : Parcelable.Creator<CashoutOptionsState> {
        override fun createFromParcel(parcel: Parcel): CashoutOptionsState {
            // Arguments are positional, so each read must match both its constructor parameter and
            // the matching write in writeToParcel; for example, the fourth read fills
            // newToHyperWallet.
            return CashoutOptionsState(
                if (parcel.readInt() == 0) null else CashoutOptionsCardState.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else CashoutOptionsCardState.CREATOR.createFromParcel(parcel),
                parcel.readParcelable(CashoutOptionsState::class.java.classLoader),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readParcelable(CashoutOptionsState::class.java.classLoader),
                parcel.readParcelable(CashoutOptionsState::class.java.classLoader),
                parcel.readParcelable(CashoutOptionsState::class.java.classLoader),
            )
        }

        override fun newArray(size: Int): Array<CashoutOptionsState?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes a 0 or 1 presence flag before the nested card state, so createFromParcel knows
        // whether to read it.
        if (bankAccount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            bankAccount.writeToParcel(dest, flags)
        }
        if (debitCard == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            debitCard.writeToParcel(dest, flags)
        }
        dest.writeParcelable(navAction, flags)
        // Booleans are written as 1 or 0, and the reader treats any non-zero int as true.
        dest.writeInt(if (newToHyperWallet) 1 else 0)
        dest.writeString(debitCardTitle)
        dest.writeString(cardId)
        dest.writeInt(if (cardError) 1 else 0)
        dest.writeInt(if (cardUnsupported) 1 else 0)
        dest.writeInt(if (bankError) 1 else 0)
        dest.writeInt(if (isLoading) 1 else 0)
        dest.writeInt(if (detailsLoaded) 1 else 0)
        dest.writeInt(if (fraudBannerVisible) 1 else 0)
        dest.writeInt(if (disburstmentStateError) 1 else 0)
        dest.writeInt(if (userCreateError) 1 else 0)
        dest.writeParcelable(showRemoveSuccessSnackbar, flags)
        dest.writeParcelable(showPasswordConfirmation, flags)
        dest.writeParcelable(showBiometricPrompt, flags)
    }
}
