/*
 * Holds the immutable state of the screen that adds or edits a debit card for cashout, and
 * implements Parcelable by hand so the state can be saved and restored. writeToParcel writes the
 * fourteen fields in constructor order, and Creator.createFromParcel reads them back by position
 * in that same order, so adding, removing or reordering a field means changing both together.
 * One-shot events such as navigation, dialogs and card-number text are carried as MviMessage
 * fields, and setCardNo pushes the existing card number into a TextView.
 */
package com.garvotia.driver.neon.account.screens.cashout.model

import android.os.Parcel
import android.os.Parcelable
import android.widget.TextView
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.driver.helpers.CreditCardBrand
import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState

data class CashoutAddDebitCardState(
    val cardId: String? = null,
    val existingCardNumber: MviMessage<String>? = null,
    val addCardButtonEnabled: Boolean = false,
    val cardBrand: CreditCardBrand = CreditCardBrand.UNKNOWN,
    val navAction: MviMessage<Int>? = null,
    val dialogInfo: MviMessage<Pair<CookbookSimpleDialog, String?>>? = null,
    val isLoading: Boolean = false,
    val disableEditCardNumber: Boolean = false,
    val restoreCardNumberMessage: MviMessage<String>? = null,
    val last4: String? = null,
    val cardError: String? = null,
    val dateError: String? = null,
    val cvvError: String? = null,
    val showPrepaidCardInfoBanner: Boolean = false
) : MviState, Parcelable {
    /**
     * A non-null cardId means an existing card is being edited; null means a new card is being
     * added.
     */
    fun isEditMode() = cardId != null

    override fun describeContents() = 0

    /**
     * Booleans are written as ints, 1 or 0, and read back as nonzero-is-true; the brand is written
     * as its enum name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cardId)
        dest.writeParcelable(existingCardNumber, flags)
        dest.writeInt(if (addCardButtonEnabled) 1 else 0)
        dest.writeString(cardBrand.name)
        dest.writeParcelable(navAction, flags)
        dest.writeParcelable(dialogInfo, flags)
        dest.writeInt(if (isLoading) 1 else 0)
        dest.writeInt(if (disableEditCardNumber) 1 else 0)
        dest.writeParcelable(restoreCardNumberMessage, flags)
        dest.writeString(last4)
        dest.writeString(cardError)
        dest.writeString(dateError)
        dest.writeString(cvvError)
        dest.writeInt(if (showPrepaidCardInfoBanner) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CashoutAddDebitCardState> = Creator()

        // Shows the existing card number once, when the message has not been delivered yet
        @JvmStatic
        fun setCardNo(tv: TextView, state: CashoutAddDebitCardState?) {
            state?.existingCardNumber?.deliver()?.let {
                tv.text = it
            }
        }
    }

    class Creator : Parcelable.Creator<CashoutAddDebitCardState> {
        override fun createFromParcel(source: Parcel): CashoutAddDebitCardState {
            // The arguments are positional, so their order must mirror writeToParcel exactly;
            // valueOf with !! throws if the brand string is null or matches no CreditCardBrand
            // constant.
            return CashoutAddDebitCardState(
                source.readString(),
                source.readParcelable(CashoutAddDebitCardState::class.java.classLoader),
                source.readInt() != 0,
                CreditCardBrand.valueOf(source.readString()!!),
                source.readParcelable(CashoutAddDebitCardState::class.java.classLoader),
                source.readParcelable(CashoutAddDebitCardState::class.java.classLoader),
                source.readInt() != 0,
                source.readInt() != 0,
                source.readParcelable(CashoutAddDebitCardState::class.java.classLoader),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CashoutAddDebitCardState?> {
            return arrayOfNulls(size)
        }
    }
}
