/*
 * Holds the cashout request screen's immutable state and copies it to and from a Parcel. The state
 * covers balances and the fee in pennies, the payment targets and which one is selected, the
 * action button, banners, the error enum and the loading flag. The companion object builds an
 * initial state and an error-only state, and its static binding functions turn a state, an error
 * enum or a last Disbursement into view text, icons, tints and visibility. writeToParcel and
 * Creator.createFromParcel must use the same field order and encoding, so a new field has to be
 * added to both. Utility banners and the snackbar flag are wrapped in MviMessage, and bindRecycler
 * reads banners through deliver().
 */
package com.garvotia.driver.pay.version3.cashout.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garvotia.common.models.pay.Disbursement
import com.garvotia.common.models.pay.InstantPaymentTransferMethods
import com.garvotia.common.models.pay.enums.DisbursementStatus
import com.garvotia.common.models.pay.enums.TransferMethod
import com.garvotia.driver.R
import com.garvotia.driver.helpers.CreditCardBrand
import com.garvotia.driver.helpers.formatPenniesAsCurrency
import com.garvotia.driver.pay.version3.adapter.UtilityBannerAdapter
import com.garvotia.driver.pay.version3.model.enums.CashoutErrorStates
import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState
import java.util.Locale

/**
 * Amounts are Long pennies that are formatted only by formatPenniesAsCurrency, and selectedTarget
 * is an id matched against paymentTargets rather than an index.
 */
data class CashoutRequestState(
    val availableBalance: Long,
    val disbursableAmount: Long,
    val fee: Long,
    val maxDailyCashoutMessage: String,
    val allowCashout: Boolean,
    val actionButtonSpinning: Boolean,
    val actionButtonText: String,
    val paymentTargets: List<InstantPaymentTransferMethods>,
    val selectedTarget: String? = null,
    val selectedTargetEnabled: Boolean,
    val utilityBanners: MviMessage<List<CashoutUtilityBannerState>>? = null,
    val errorState: CashoutErrorStates? = null,
    val showErrorSnackBar: MviMessage<Boolean>? = null,
    val isLoading: Boolean = false
) : MviState, Parcelable {

    /**
     * Zero gives the fixed EMPTY_AMOUNT string, while any other value, negative included, is
     * passed to formatPenniesAsCurrency.
     */
    val availableBalanceString: String
        get() {
            if (availableBalance == 0L) {
                return EMPTY_AMOUNT
            }

            return availableBalance.formatPenniesAsCurrency()
        }

    val feeString: String
        get() {
            if (fee == 0L) {
                return EMPTY_AMOUNT
            }

            // A nonzero fee is shown as a deduction, so a fee of 150 pennies becomes a minus sign
            // followed by the formatted 150.
            return "-${fee.formatPenniesAsCurrency()}"
        }

    /**
     * Returns the first target whose id equals selectedTarget, so with duplicate ids the earlier
     * entry wins, and it returns null when nothing is selected or the id is not in the list.
     */
    val paymentTarget: InstantPaymentTransferMethods?
        get() = paymentTargets.find { it.id == selectedTarget }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order, and Creator reads them back in exactly this order,
     * so reordering either side shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeLong(availableBalance)
            writeLong(disbursableAmount)
            writeLong(fee)
            writeString(maxDailyCashoutMessage)
            // Booleans are stored as ints 1 or 0 and restored with a nonzero test.
            writeInt(if (allowCashout) 1 else 0)
            writeInt(if (actionButtonSpinning) 1 else 0)
            writeString(actionButtonText)
            // The size goes first so the reader knows how many parcelables follow; an empty list
            // writes only 0.
            writeInt(paymentTargets.size)
            paymentTargets.forEach { writeParcelable(it, flags) }
            writeString(selectedTarget)
            writeInt(if (selectedTargetEnabled) 1 else 0)
            writeParcelable(utilityBanners, flags)
            // An int marker stands in for null, and a present enum is stored by name, so renaming
            // a constant makes valueOf throw when an older parcel is read.
            if (errorState == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(errorState.name)
            }
            writeParcelable(showErrorSnackBar, flags)
            writeInt(if (isLoading) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<CashoutRequestState> {
        /**
         * The readString()!! calls rely on the two non-null String fields always having been
         * written as non-null.
         */
        override fun createFromParcel(source: Parcel) = CashoutRequestState(
            availableBalance = source.readLong(),
            disbursableAmount = source.readLong(),
            fee = source.readLong(),
            maxDailyCashoutMessage = source.readString()!!,
            allowCashout = source.readInt() != 0,
            actionButtonSpinning = source.readInt() != 0,
            actionButtonText = source.readString()!!,
            paymentTargets = MutableList(source.readInt()) {
                // Each entry is read with this class's class loader and cast back to the concrete
                // type; MutableList runs this block once per counted entry.
                source.readParcelable<InstantPaymentTransferMethods>(CashoutRequestState::class.java.classLoader) as InstantPaymentTransferMethods
            },
            selectedTarget = source.readString(),
            selectedTargetEnabled = source.readInt() != 0,
            utilityBanners = source.readParcelable(
                CashoutRequestState::class.java.classLoader
            ),
            errorState = if (source.readInt() == 0) null else CashoutErrorStates.valueOf(source.readString()!!),
            showErrorSnackBar = source.readParcelable<MviMessage<Boolean>>(
                CashoutRequestState::class.java.classLoader
            ),
            isLoading = source.readInt() != 0
        )

        override fun newArray(size: Int): Array<CashoutRequestState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Returned directly for zero amounts instead of formatting 0.
         */
        private const val EMPTY_AMOUNT = "$0.00"

        @JvmField
        val CREATOR: Parcelable.Creator<CashoutRequestState> = Creator()

        /**
         * Zeroes every amount and empties every list so that only the error enum carries meaning;
         * showErrorSnackBar keeps its null default.
         */
        fun buildErrorState(errorState: CashoutErrorStates): CashoutRequestState = CashoutRequestState(
            availableBalance = 0,
            disbursableAmount = 0,
            fee = 0,
            maxDailyCashoutMessage = "",
            allowCashout = false,
            actionButtonSpinning = false,
            actionButtonText = "",
            paymentTargets = emptyList(),
            selectedTarget = null,
            selectedTargetEnabled = false,
            utilityBanners = null,
            errorState = errorState,
            isLoading = false
        )

        /**
         * The daily limit text is filled with a literal amount, and the button text gets an empty
         * argument until real data arrives; selectedTarget and errorState stay null.
         */
        fun getInitialState(context: Context): CashoutRequestState = CashoutRequestState(
            disbursableAmount = 0,
            availableBalance = 0,
            fee = 0,
            maxDailyCashoutMessage = context.getString(R.string.cashout_request_v2_daily_limit, "$500.00"),
            allowCashout = false,
            actionButtonSpinning = false,
            actionButtonText = context.getString(R.string.cashout_request_v2_action_button, ""),
            selectedTargetEnabled = false,
            paymentTargets = listOf()
        )

        /**
         * Leaves the view untouched when there is no state or no resolved target.
         */
        @JvmStatic
        fun bindTransferMethod(imageView: ImageView, state: CashoutRequestState?) {
            val paymentTarget = state?.paymentTarget ?: return

            val brand = paymentTarget.getBrand()?.let { CreditCardBrand.toCreditCardBrand(it.name) }
            // A brand that is unknown or has no icon yields 0, which clears the drawable while the
            // view is still set visible.
            val icon = brand?.iconId ?: 0

            imageView.visibility = View.VISIBLE
            imageView.setImageDrawable(if (icon == 0) null else ContextCompat.getDrawable(imageView.context, icon))
        }

        @JvmStatic
        fun bindMethodAuxDescription(tv: TextView, state: CashoutRequestState?) {
            // Verification is checked before actionability, so a target that is both being
            // verified and not actionable shows the verifying text; with no target the existing
            // text stays.
            state?.paymentTarget?.let {
                when {
                    it.isBeingVerified() -> tv.setText(R.string.cashout_request_v2_verifying)
                    !it.isActionable() -> tv.setText(R.string.cashout_request_v2_unavailable)
                    else -> tv.text = null
                }
            }
        }

        @JvmStatic
        fun bindSelectedMethod(tv: TextView, state: CashoutRequestState?) {
            state?.paymentTarget?.let {
                // An unrecognised type gives an empty method label, but the rest of the line is
                // still formatted.
                val methodString = when (it.getType()) {
                    TransferMethod.DEBIT_CARD -> tv.context.getString(R.string.cashout_debit_card)
                    TransferMethod.BANK_ACCOUNT -> tv.context.getString(R.string.cashout_bank_account)
                    else -> ""
                }

                // Asterisks are stripped from identity and four bullets are put in front, so an
                // identity of "****1234" is shown as four bullets followed by 1234.
                tv.text = tv.context.getString(
                    R.string.cashout_request_v2_selected_method_format,
                    methodString,
                    "•".repeat(4),
                    it.identity.replace("*", "")
                )
                // The early return keeps the "please select" fallback below for the case of no
                // resolved target.
                return
            }

            tv.setText(R.string.cashout_request_v2_please_select)
        }

        @JvmStatic
        fun bindSelectedMethodFinePrint(tv: TextView, state: CashoutRequestState?) {
            // Starts from the debit card label, so a missing target or an unrecognised type reads
            // the same as a debit card.
            var methodText = tv.context.getString(R.string.cashout_debit_card)
            state?.paymentTarget?.let {
                methodText = when (it.getType()) {
                    TransferMethod.DEBIT_CARD -> tv.context.getString(R.string.cashout_debit_card)
                    TransferMethod.BANK_ACCOUNT -> tv.context.getString(R.string.cashout_bank_account)
                    else -> tv.context.getString(R.string.cashout_debit_card)
                }
            }

            // Lowercasing with Locale.ROOT keeps the inserted label independent of the device
            // locale.
            tv.text = tv.context.getString(
                R.string.cashout_request_v2_fine_print, methodText
                    .lowercase(Locale.ROOT)
            )
        }

        /**
         * Any error not listed, including BACKEND_ERROR, NO_ERROR and null, falls through to the
         * go back label.
         */
        @JvmStatic
        fun bindPrimaryButtonText(button: Button, errorState: CashoutErrorStates?) {
            val buttonText = when (errorState) {
                CashoutErrorStates.GLOBAL_ERROR,
                CashoutErrorStates.NO_TRANSFER_METHOD_AVAILABLE -> button.resources.getString(R.string.contact_care)
                CashoutErrorStates.CONNECTION_ERROR,
                CashoutErrorStates.AUTHENTICITY_NOT_ESTABLISHED,
                CashoutErrorStates.UNKNOWN_ERROR -> button.resources.getString(R.string.got_it)
                CashoutErrorStates.BANK_ACCOUNT_UNVERIFIED,
                CashoutErrorStates.DEBIT_CARD_EXPIRED -> button.resources.getString(R.string.cashout_error_modal_primary_button_update_information)
                else -> button.resources.getString(R.string.go_back)
            }
            button.text = buttonText
        }

        @JvmStatic
        fun bindSecondaryButtonText(button: Button, errorState: CashoutErrorStates?) {
            // Only four error states get a secondary button; all other values, null included, hide
            // it.
            val buttonText = when (errorState) {
                CashoutErrorStates.GLOBAL_ERROR,
                CashoutErrorStates.NO_TRANSFER_METHOD_AVAILABLE -> button.resources.getString(R.string.dismiss)
                CashoutErrorStates.BANK_ACCOUNT_UNVERIFIED,
                CashoutErrorStates.DEBIT_CARD_EXPIRED -> button.resources.getString(R.string.go_back)
                else -> null
            }
            buttonText?.let {
                button.text = it
                button.visibility = View.VISIBLE
            } ?: let {
                button.visibility = View.GONE
            }
        }

        @JvmStatic
        fun bindErrorModalTitle(textView: TextView, errorState: CashoutErrorStates?) {
            // NO_ERROR and null produce an empty title rather than hiding the view.
            val modalTitle = when (errorState) {
                CashoutErrorStates.GLOBAL_ERROR,
                CashoutErrorStates.NO_TRANSFER_METHOD_AVAILABLE,
                CashoutErrorStates.CONNECTION_ERROR,
                CashoutErrorStates.BACKEND_ERROR,
                CashoutErrorStates.AUTHENTICITY_NOT_ESTABLISHED,
                CashoutErrorStates.UNKNOWN_ERROR -> textView.resources.getString(R.string.cashout_error_modal_title)
                CashoutErrorStates.BANK_ACCOUNT_UNVERIFIED -> textView.resources.getString(R.string.cashout_error_modal_title_bank_unverified)
                CashoutErrorStates.DEBIT_CARD_EXPIRED -> textView.resources.getString(R.string.cashout_error_modal_title_debit_card_expired)
                else -> ""
            }
            textView.text = modalTitle
        }

        @JvmStatic
        fun bindErrorModalBody(textView: TextView, errorState: CashoutErrorStates?) {
            // GLOBAL_ERROR, NO_TRANSFER_METHOD_AVAILABLE, UNKNOWN_ERROR, NO_ERROR and null have no
            // body, so the view is hidden for them.
            val modalBody = when (errorState) {
                CashoutErrorStates.CONNECTION_ERROR -> textView.resources.getString(R.string.cashout_error_modal_body_no_network)
                CashoutErrorStates.BACKEND_ERROR -> textView.resources.getString(R.string.cashout_error_modal_body_backend_error)
                CashoutErrorStates.AUTHENTICITY_NOT_ESTABLISHED -> textView.resources.getString(R.string.cashout_error_modal_body_no_authenticity)
                CashoutErrorStates.BANK_ACCOUNT_UNVERIFIED -> textView.resources.getString(R.string.cashout_error_modal_body_bank_account_unverified)
                CashoutErrorStates.DEBIT_CARD_EXPIRED -> textView.resources.getString(R.string.cashout_error_modal_body_debit_card_expired)
                else -> null
            }
            modalBody?.let {
                textView.text = it
                textView.visibility = View.VISIBLE
            } ?: let {
                textView.visibility = View.GONE
            }
        }

        @JvmStatic
        fun bindErrorModalVisible(view: View, errorState: CashoutErrorStates?) {
            // The modal shows for any non-null error other than NO_ERROR, which matches the states
            // given titles above.
            if (errorState == null || errorState == CashoutErrorStates.NO_ERROR) {
                view.visibility = View.GONE
            } else {
                view.visibility = View.VISIBLE
            }
        }

        @JvmStatic
        fun bindLastCashoutStatusText(textView: TextView, lastCashout: Disbursement? = null) {
            // A null disbursement, a null status or UNKNOWN returns without changing the text, so
            // whatever text was there before stays.
            if (lastCashout?.status == null || lastCashout.status == DisbursementStatus.UNKNOWN) {
                return
            }

            // The amount is formatted before the status check, and only three statuses use it; any
            // other status leaves the text as it was.
            val formattedAmount = lastCashout.amount.formatPenniesAsCurrency()
            val context = textView.context
            when (lastCashout.status) {
                DisbursementStatus.SUCCEEDED -> textView.text =
                    context.getString(R.string.cashout_request_v2_last_cashout_label_successful, formattedAmount)
                DisbursementStatus.FAILED -> textView.text =
                    context.getString(R.string.cashout_request_v2_last_cashout_label_failed, formattedAmount)
                DisbursementStatus.PENDING -> textView.text =
                    context.getString(R.string.cashout_request_v2_last_cashout_label_pending, formattedAmount)
                else -> {}
            }
        }

        @JvmStatic
        fun bindLastCashoutStatusIcon(imageView: ImageView, lastCashout: Disbursement? = null) {
            // Each shown status sets the icon and tint together; a null disbursement or any other
            // status hides the view.
            when (lastCashout?.status) {
                DisbursementStatus.SUCCEEDED -> {
                    imageView.visibility = View.VISIBLE
                    imageView.setImageResource(R.drawable.cookbook_icon_circle_check)
                    imageView.imageTintList =
                        ContextCompat.getColorStateList(imageView.context, R.color.cookbook_success_normal)
                }
                DisbursementStatus.FAILED -> {
                    imageView.visibility = View.VISIBLE
                    imageView.setImageResource(R.drawable.cookbook_icon_exclamation)
                    imageView.imageTintList =
                        ContextCompat.getColorStateList(imageView.context, R.color.cookbook_danger_normal)
                }
                DisbursementStatus.PENDING -> {
                    imageView.visibility = View.VISIBLE
                    imageView.setImageResource(R.drawable.cookbook_icon_info)
                    imageView.imageTintList =
                        ContextCompat.getColorStateList(imageView.context, R.color.cookbook_text_secondary)
                }
                else -> {
                    imageView.visibility = View.GONE
                }
            }
        }

        @JvmStatic
        fun bindRecycler(rv: RecyclerView, state: CashoutRequestState?) {
            // Returns when there is no state or deliver() gives null. Otherwise the adapter must
            // already be a UtilityBannerAdapter, or the cast throws.
            val banners = state?.utilityBanners?.deliver() ?: return
            (rv.adapter as UtilityBannerAdapter).setData(banners)
        }
    }
}
