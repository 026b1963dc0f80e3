/*
 * Builds and carries the display state for a cashout payout-method card. The two companion
 * builders turn an InstantPaymentTransferMethods into a CashoutOptionsCardState for a bank account
 * or a debit card, and return null when there is no method. The state is Parcelable: writeToParcel
 * writes it field by field in a fixed order, and CREATOR reads it back in that same order. Color
 * fields hold resource ids, not resolved colors, and bindTextColor resolves one against a
 * TextView's context.
 */
package com.garvotia.driver.neon.account.screens.cashout.model

import android.content.res.Resources
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Parcel
import android.os.Parcelable
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.garvotia.common.models.pay.InstantPaymentTransferMethods
import com.garvotia.common.models.pay.enums.TransferMethodIneligibilityReason
import com.garvotia.driver.R
import com.garvotia.driver.helpers.CreditCardBrand

/**
 * The bank builder keeps the pencil editIcon default and a cardIcon of 0. The debit builder sets
 * editIcon to 0 instead. editTextColor always comes from getEditTextColor.
 */
data class CashoutOptionsCardState(
    val accountLabel: String,
    val accountNumber: String,
    val badgeText: String? = null,
    val badgeVisible: Boolean = false,
    val secondaryText: String? = null,
    val secondaryVisible: Boolean = false,
    val last4: String? = null,
    val cardIcon: Int = 0,
    val editText: String,
    val editIcon: Int = R.drawable.cookbook_icon_pencil,
    val editEnabled: Boolean,
    val editTextColor: Int
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Booleans are stored as 1 or 0 ints. The write order must match the read order in CREATOR
     * exactly, because a Parcel carries no field names.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(accountLabel)
            writeString(accountNumber)
            writeString(badgeText)
            writeInt(if (badgeVisible) 1 else 0)
            writeString(secondaryText)
            writeInt(if (secondaryVisible) 1 else 0)
            writeString(last4)
            writeInt(cardIcon)
            writeString(editText)
            writeInt(editIcon)
            writeInt(if (editEnabled) 1 else 0)
            writeInt(editTextColor)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CashoutOptionsCardState> = object : Parcelable.Creator<CashoutOptionsCardState> {
            // Reads in writeToParcel's order. accountLabel, accountNumber and editText are
            // force-unwrapped, so a null in any of those slots throws NullPointerException. Any
            // nonzero int reads back as true.
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                CashoutOptionsCardState(
                    readString()!!,
                    readString()!!,
                    readString(),
                    readInt() != 0,
                    readString(),
                    readInt() != 0,
                    readString(),
                    readInt(),
                    readString()!!,
                    readInt(),
                    readInt() != 0,
                    readInt()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<CashoutOptionsCardState>(size)
        }

        /**
         * Returns a color resource id: the interactive color when enabled, the disabled color
         * otherwise. bindTextColor turns that id into an actual color.
         */
        private fun getEditTextColor(editEnabled: Boolean) = if (editEnabled)
            R.color.cookbook_interactive_normal
        else
            R.color.cookbook_disabled

        @JvmStatic
        fun bindTextColor(tv: TextView, colorRes: Int) {
            // A colorRes of 0 leaves the view untouched.
            if (colorRes != 0) {
                with(ContextCompat.getColor(tv.context, colorRes)) {
                    tv.setTextColor(this)
                    // SRC_IN paints each non-null compound drawable in the text color while
                    // keeping its alpha shape, so the icons match the text.
                    tv.compoundDrawables.forEach { it?.colorFilter = PorterDuffColorFilter(this, PorterDuff.Mode.SRC_IN) }
                }
            }
        }

        fun buildBankAccountState(resources: Resources, transferMethod: InstantPaymentTransferMethods?): CashoutOptionsCardState? {
            if (transferMethod == null) {
                return null
            }
            val bankAccountLast4 = transferMethod.identity.replace("*", "")
            val recentlyChanged = transferMethod.getIneligibilityReasons()
                .contains(TransferMethodIneligibilityReason.TRANSFER_METHOD_RECENTLY_CHANGED)
            val editEnabled = !transferMethod.suspectedOfFraud()

            var secondaryVisible = true
            var secondaryInfo = resources.getString(R.string.cashout_weekly_payments_info)

            // Branch order sets precedence: suspected fraud wins over unverified, and unverified
            // wins over recently changed. Only a verified, unchanged, non-fraud account hides the
            // badge, which then gets an empty string. secondaryInfo keeps the weekly-payments text
            // unless the unverified or verifying branch overwrites it.
            val secondaryText = when {
                transferMethod.suspectedOfFraud() ->
                    resources.getString(R.string.cash_out_unavailable)
                transferMethod.isBankAccountUnverified() -> {
                    secondaryInfo = resources.getString(R.string.cashout_unverified_bank_account)
                    resources.getString(R.string.cashout_unverified)
                }
                else -> {
                    if (recentlyChanged) {
                        secondaryInfo = resources.getString(R.string.cashout_verifying_info_bank_account)
                        resources.getString(R.string.cashout_verifying)
                    } else {
                        secondaryVisible = false
                        ""
                    }
                }
            }

            // Arguments here are positional. The when result fills badgeText and secondaryVisible
            // fills badgeVisible. secondaryInfo goes into secondaryText, which is always shown.
            return CashoutOptionsCardState(
                resources.getString(R.string.cashout_bank_account),
                resources.getString(R.string.cashout_bank_account_obfuscated, bankAccountLast4),
                secondaryText,
                secondaryVisible,
                secondaryInfo,
                true,
                bankAccountLast4,
                editText = resources.getString(R.string.cashout_edit),
                editEnabled = editEnabled,
                editTextColor = getEditTextColor(editEnabled)
            )
        }

        fun buildDebitCardState(resources: Resources, transferMethod: InstantPaymentTransferMethods?): CashoutOptionsCardState? {
            if (transferMethod == null) {
                return null
            }
            val cardLast4 = transferMethod.identity.replace("*", "")
            val recentlyChanged = transferMethod.getIneligibilityReasons()
                .contains(TransferMethodIneligibilityReason.TRANSFER_METHOD_RECENTLY_CHANGED)
            // A null brand falls back to CreditCardBrand.UNKNOWN. Otherwise the brand's enum name
            // is converted through toCreditCardBrand.
            val creditCardBrand = transferMethod.getBrand()?.let { CreditCardBrand.toCreditCardBrand(it.name) } ?: CreditCardBrand.UNKNOWN
            val editEnabled = !transferMethod.suspectedOfFraud()

            var verifying = true

            // Unlike the bank builder, this checks recently changed before fraud. A card that is
            // both recently changed and suspected of fraud therefore shows the verifying text, not
            // the unavailable text.
            val secondaryText = when {
                recentlyChanged -> resources.getString(R.string.cashout_verifying)
                transferMethod.suspectedOfFraud() -> resources.getString(R.string.cash_out_unavailable)
                else -> {
                    verifying = false
                    ""
                }
            }
            // The badge shows when either the verifying or the fraud case applies. The info line
            // uses the verifying info only when the card was recently changed, and the debit-card
            // info otherwise. The edit slot offers removal with no icon.
            return CashoutOptionsCardState(
                resources.getString(R.string.cashout_debit_card),
                resources.getString(R.string.cashout_debit_card_obfuscated, resources.getString(creditCardBrand.friendlyNameStringId), cardLast4),
                secondaryText,
                verifying || transferMethod.suspectedOfFraud(),
                resources.getString(if (recentlyChanged) R.string.cashout_verifying_info else R.string.cashout_debit_card_info),
                true,
                cardLast4,
                creditCardBrand.iconId,
                resources.getString(R.string.cashout_remove),
                editIcon = 0,
                editEnabled = editEnabled,
                editTextColor = getEditTextColor(editEnabled)
            )
        }
    }
}
