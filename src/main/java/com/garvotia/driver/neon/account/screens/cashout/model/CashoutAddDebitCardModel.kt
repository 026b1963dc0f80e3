/*
 * Drives a debit-card form for cashout that adds a new card, updates the expiry and CVV of an
 * existing one, or deletes it through HyperwalletService. Intents arrive through publish. Each
 * handler copies lastState, changes a few fields and dispatches the result. Initialize must come
 * first, because it sets the view binding that the validators and network calls read.
 * onAllViewsUnregistered clears that binding and the stored digits. Network work runs in launch,
 * and results are dispatched on the main dispatcher. Navigation and dialogs travel as one-time
 * MviMessage payloads, so the view consumes each only once.
 */
package com.garvotia.driver.neon.account.screens.cashout.model

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.garvotia.common.util.StringExtensions.extractDigits
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.driver.R
import com.garvotia.driver.analytics.CashoutV2AnalyticsHelper
import com.garvotia.driver.databinding.FragmentCashoutAddDebitCardBinding
import com.garvotia.driver.helpers.CreditCardBrand
import com.garvotia.driver.neon.account.screens.cashout.intent.CashoutAddDebitCardIntents
import com.garvotia.driver.toggle.config.DirectToDebitConfig
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.hyperwallet.HyperwalletService
import com.hyperwallet.android.exception.HyperwalletRestException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.joda.time.DateTime

class CashoutAddDebitCardModel(private val hyperwalletService: HyperwalletService, private val config: DirectToDebitConfig, internal val cashoutAnalyticsHelper: CashoutV2AnalyticsHelper) : BaseModel<CashoutAddDebitCardIntents, CashoutAddDebitCardState>() {

    companion object {
        /**
         * Prefixed to the two-digit year from the form, so "27" becomes "2027".
         */
        private const val CENTURY = "20"
        /**
         * Paired with the dialog in the payload built by handleBackPressed, so the receiver can
         * tell which dialog it was given.
         */
        const val TAG_LOSE_PROGRESS_DIALOG = "lose_progress_dialog"
        /**
         * Paired with the remove-card dialog built by handleDeleteCardPressed.
         */
        const val TAG_DELETE_DIALOG = "delete_dialog"
    }

    private var _binding: FragmentCashoutAddDebitCardBinding? = null
    /**
     * Holds only the digits of the number being typed, outside the state. isAddEnabled, the focus
     * restore, the create-card call and the analytics last four all read it.
     */
    internal var storedCardDigits = ""

    /**
     * Falls back to a fresh empty state when the cache holds none, so handlers can always call
     * copy on it.
     */
    val lastState: CashoutAddDebitCardState
        get() = getFromCache(CashoutAddDebitCardState::class) ?: buildEmptyCashoutAddDebitCardState()

    /**
     * Throws if read before Initialize or after onAllViewsUnregistered, because _binding is null
     * outside that window.
     */
    val binding get() = _binding!!

    override fun bindData(state: CashoutAddDebitCardState) {
        binding.state = state
    }

    override fun getInitialStates(): List<CashoutAddDebitCardState> {
        return listOf(buildEmptyCashoutAddDebitCardState())
    }

    override fun publish(intent: CashoutAddDebitCardIntents) {
        when (intent) {
            is CashoutAddDebitCardIntents.Initialize -> init(intent)
            is CashoutAddDebitCardIntents.CardInputChanged -> updateCardNumber(intent.formattedInputText)
            is CashoutAddDebitCardIntents.CardInputFocusChanged -> handleFocusChange()
            is CashoutAddDebitCardIntents.CvvChanged -> updateCvv()
            is CashoutAddDebitCardIntents.ExpirationDateChange -> updateExpirationDate()
            CashoutAddDebitCardIntents.AddCardPressed -> handleAddCard()
            is CashoutAddDebitCardIntents.DeleteCardPressed -> handleDeleteCardPressed()
            is CashoutAddDebitCardIntents.PerformDelete -> performDeleteCard()
            is CashoutAddDebitCardIntents.BackPressed -> handleBackPressed()
        }
    }

    /**
     * Resets the digits together with the binding so a later Initialize does not see the previous
     * card number.
     */
    override fun onAllViewsUnregistered() {
        super.onAllViewsUnregistered()
        storedCardDigits = ""
        _binding = null
    }

    private fun init(intent: CashoutAddDebitCardIntents.Initialize) {
        _binding = intent.binding

        var newState = buildEmptyCashoutAddDebitCardState()

        // A non-null cardId means an existing card is being edited. Its number is locked, and only
        // a masked form is shown: a last4 of "****1234" displays as twelve bullets, a space and
        // "1234". The state's last4 field keeps the raw value.
        if (intent.cardId != null) {
            // masked card number showing only the last four digits
            val last4 = intent.last4?.run {
                "${"\u2022".repeat(12)} ${this.replace("*", "")}"
            }
            newState = newState.copy(
                cardId = intent.cardId,
                last4 = intent.last4,
                disableEditCardNumber = true,
                existingCardNumber = last4?.let { MviMessage.packageOneTimePayload(it) },
            )
        }
        dispatchStates(newState)
    }

    private fun buildEmptyCashoutAddDebitCardState() = CashoutAddDebitCardState(
        showPrepaidCardInfoBanner = showPrepaidCardBanner(),
    )

    /**
     * Converts form "MM/YY" into the "YYYY-MM" string sent to Hyperwallet: "07/27" becomes
     * "2027-07". The input must contain a slash, or parts[1] throws.
     */
    private fun extractHyperwalletDateFormat(input: String): String {
        val parts = input.split("/")
        val year = parts[1]
        val month = parts[0]
        return "$CENTURY$year-$month"
    }

    private fun handleAddCard() {
        // The loading flag blocks a second submit while a request is in flight. After that, a
        // stored cardId selects the edit path over the add path.
        if (lastState.isLoading) {
            return
        } else if (lastState.cardId != null) {
            performEditCard()
        } else {
            performAddNewCard()
        }
    }

    /**
     * Emits a save-changes dialog with its tag instead of navigating back directly.
     */
    private fun handleBackPressed() {
        dispatchStates(
            lastState.copy(
                dialogInfo = MviMessage.packageOneTimePayload(
                    Pair(
                        CookbookSimpleDialog.Builder(context)
                            .setTitle(R.string.cashout_dialog_save_changes_title)
                            .setMessage(R.string.cashout_dialog_save_changes_msg)
                            .setPositiveButton(R.string.cashout_dialog_save_changes_pos_btn)
                            .setNegativeButton(R.string.cashout_dialog_save_changes_neg_btn)
                            .verticalButtons()
                            .create(),
                        TAG_LOSE_PROGRESS_DIALOG
                    )
                )
            )
        )
    }

    private fun handleDeleteCardPressed() {
        dispatchStates(
            lastState.copy(
                dialogInfo = MviMessage.packageOneTimePayload(
                    Pair(
                        CookbookSimpleDialog.Builder(context)
                            .setTitle(R.string.cashout_dialog_remove_card_title)
                            .setMessage(R.string.cashout_dialog_remove_card_msg)
                            .setPositiveButton(R.string.cashout_dialog_remove_card_pos_btn)
                            .setNegativeButton(R.string.cashout_dialog_remove_card_neg_btn)
                            .verticalButtons()
                            .create(),
                        TAG_DELETE_DIALOG
                    )
                )
            )
        )
    }

    /**
     * On a failed edit, clears loading and still emits the same navigation action as a successful
     * update.
     */
    internal fun handleEditCardError() {
        dispatchStates(
            lastState.copy(
                isLoading = false,
                navAction = MviMessage.packageOneTimePayload(R.id.action_card_added),
            ),
        )
    }

    /**
     * Re-emits the stored digits as a one-time message whenever focus on the card field changes.
     */
    private fun handleFocusChange() {
        dispatchStates(
            lastState.copy(
                restoreCardNumberMessage = MviMessage.packageOneTimePayload(storedCardDigits),
            ),
        )
    }

    /**
     * Each field handler passes in the result it just computed. A true skips re-checking that
     * field, while null or false re-validates the current value. A locked existing-card number
     * counts as valid without checking storedCardDigits.
     */
    private fun isAddEnabled(validCard: Boolean? = null, validDate: Boolean? = null, validCvv: Boolean? = null) =
        (lastState.disableEditCardNumber || (validCard ?: false) || validateCardNumber(storedCardDigits)) &&
            ((validDate ?: false) || validateExpirationDate(binding.expirationInput.text.toString())) &&
            ((validCvv ?: false) || validateCvv(binding.cvvInput.text.toString()))

    private fun isLuhnVerified(numberString: String): Boolean {
        // The config can switch the checksum off, and then any 16-digit number passes.
        if (config.isLuhnDisabled) {
            return true
        }

        val lastDigit: String
        var flipDigit: String
        var doubleDigit: String
        var decoded: Int
        var sum = 0

        // Splits off the check digit, then reverses the rest so index 0 is the digit next to it.
        // validateCardNumber only calls this with exactly 16 characters, so the string is never
        // empty.
        lastDigit = numberString.substring(numberString.length - 1)
        val end = lastDigit.toInt()
        flipDigit = numberString.substring(0, numberString.length - 1)
        flipDigit = flipDigit.reversed().toString()

        for (i in flipDigit.indices) {
            decoded = flipDigit[i].toString().toInt()
            // Doubles every other digit, starting with the one adjacent to the check digit. For
            // "4111111111111111" the reversed body is "111111111111114", so the ones at even
            // indices and the trailing 4 are doubled.
            if (i % 2 == 0) decoded *= 2
            // A doubled value of 10 to 18 is replaced by the sum of its digits, so 16 becomes 1 +
            // 6 = 7.
            if (decoded > 9) {
                doubleDigit = decoded.toString()
                val first = doubleDigit[0].toString().toInt()
                val second = doubleDigit[1].toString().toInt()
                decoded = first + second
            }
            sum += decoded
        }

        // The check digit must be the amount that lifts the sum to a multiple of ten. For the
        // example above the sum is 29, (10 - 9) % 10 is 1, and that matches the last digit 1.
        return (10 - sum % 10) % 10 == end
    }

    private fun performAddNewCard() {
        dispatchStates(lastState.copy(isLoading = true))

        // Maps the outcome of the create call to a navigation reason. A null result or any
        // exception counts as a failure.
        suspend fun performInitialize(): CashoutNavReason {
            val parsedExp = extractHyperwalletDateFormat(binding.expirationInput.text.toString())
            val cvv = binding.cvvInput.text.toString()

            var isCardNotSupportedError = false
            val addSuccessful = try {
                val result = hyperwalletService.createBankCard(activity, storedCardDigits, parsedExp, cvv)
                result != null
            } catch (e: HyperwalletRestException) {
                // Only a REST error whose first error code is CARD_NOT_SUPPORTED yields the
                // unsupported reason. Other errors give the general failure.
                isCardNotSupportedError = e.errors.errors[0].code == "CARD_NOT_SUPPORTED"
                false
            } catch (e: Exception) {
                false
            }
            return if (addSuccessful) CashoutNavReason.CardAddedSuccessfully else {
                if (isCardNotSupportedError) CashoutNavReason.CardCreationFailedUnsupported else CashoutNavReason.CardCreationFailed
            }
        }

        launch {
            val cardAddResult = performInitialize()

            // Returns to the main dispatcher before touching the fragment manager and dispatching
            // state.
            withContext(Dispatchers.Main) {
                val args = Bundle()
                // The reason's enum name travels under "navKey" in the "navCode" fragment result.
                args.putString("navKey", cardAddResult.name)

                val last4 = storedCardDigits.takeLast(4)
                // Only success and general failure are logged. The unsupported reason logs
                // nothing.
                when (cardAddResult) {
                    CashoutNavReason.CardAddedSuccessfully -> cashoutAnalyticsHelper.logAddCard(last4)
                    CashoutNavReason.CardCreationFailed -> cashoutAnalyticsHelper.logAddCardError(last4)
                    else -> {}
                }

                (activity as AppCompatActivity).supportFragmentManager.setFragmentResult(
                    "navCode", args
                )

                // Navigates on every outcome of the add. isLoading is left as it was.
                dispatchStates(
                    lastState.copy(
                        navAction = MviMessage.packageOneTimePayload(R.id.action_card_added)
                    )
                )
            }
        }
    }

    /**
     * Without a stored cardId there is nothing to deactivate, so the intent is ignored.
     */
    private fun performDeleteCard() {
        val cardId = lastState.cardId
        if (cardId == null) {
            return
        }

        dispatchStates(lastState.copy(isLoading = true))

        // Success and exception dispatch the same state, clearing loading and navigating away
        // either way.
        launch {
            try {
                hyperwalletService.deactivateCard(activity, cardId)
                withContext(Dispatchers.Main) {
                    dispatchStates(
                        lastState.copy(
                            isLoading = false,
                            navAction = MviMessage.packageOneTimePayload(R.id.action_card_added),
                        ),
                    )
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    dispatchStates(
                        lastState.copy(
                            isLoading = false,
                            navAction = MviMessage.packageOneTimePayload(R.id.action_card_added),
                        ),
                    )
                }
            }
        }
    }

    /**
     * Sends only the new expiry and CVV for the stored card id. The card number itself is not part
     * of the update.
     */
    private fun performEditCard() {
        val cardId = lastState.cardId
        if (cardId == null) {
            return
        }
        dispatchStates(lastState.copy(isLoading = true))

        launch {
            try {
                val parsedExp = extractHyperwalletDateFormat(binding.expirationInput.text.toString())
                val cvv = binding.cvvInput.text.toString()
                val result = hyperwalletService.updateCard(activity, cardId, parsedExp, cvv)
                withContext(Dispatchers.Main) {
                    // A null result from updateCard is treated like an exception and goes through
                    // handleEditCardError.
                    val updateSuccess = result != null
                    if (updateSuccess) {
                        dispatchStates(
                            lastState.copy(
                                isLoading = false,
                                navAction = MviMessage.packageOneTimePayload(R.id.action_card_added),
                            ),
                        )
                    } else {
                        handleEditCardError()
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    handleEditCardError()
                }
            }
        }
    }

    private fun showPrepaidCardBanner() = config.showPrepaidCardBanner

    /**
     * The brand is guessed from whatever digits are typed so far. cardError is set for every
     * invalid value, including a partly typed number, until 16 digits pass the checksum.
     */
    private fun updateCardNumber(formattedInputText: String) {
        storedCardDigits = formattedInputText.extractDigits()
        val cardBrand = CreditCardBrand.toPotentialCreditCardBrand(storedCardDigits)
        val isCardNumberValid = validateCardNumber(storedCardDigits)

        dispatchStates(
            lastState.copy(
                addCardButtonEnabled = isAddEnabled(validCard = isCardNumberValid),
                cardBrand = cardBrand,
                cardError = if (isCardNumberValid) null else context.getString(R.string.cashout_options_card_error),
            ),
        )
    }

    /**
     * Validates the CVV field and recomputes the button with the fresh result for that field.
     */
    private fun updateCvv() {
        val isCvvValid = validateCvv(binding.cvvInput.text.toString())

        dispatchStates(
            lastState.copy(
                addCardButtonEnabled = isAddEnabled(validCvv = isCvvValid),
                cvvError = if (isCvvValid) null else context.getString(R.string.cashout_options_cvv_error),
            ),
        )
    }

    /**
     * Validates the expiry field the same way, setting dateError while it fails.
     */
    private fun updateExpirationDate() {
        val isExpirationDateValid = validateExpirationDate(binding.expirationInput.text.toString())

        dispatchStates(
            lastState.copy(
                addCardButtonEnabled = isAddEnabled(validDate = isExpirationDateValid),
                dateError = if (isExpirationDateValid) null else context.getString(R.string.cashout_options_date_error),
            ),
        )
    }

    /**
     * Spaces are stripped first. The bullet check rejects the masked display value of an existing
     * card, and the Luhn test runs only once the length is exactly 16.
     */
    fun validateCardNumber(cardNo: String): Boolean {
        val noSpaceCardNo = cardNo.replace(" ", "")
        return when {
            noSpaceCardNo.length != 16 -> false
            noSpaceCardNo.contains("\u2022") -> false
            !isLuhnVerified(noSpaceCardNo) -> false
            else -> true
        }
    }

    /**
     * Accepts exactly three characters that are not bullets. The characters are not checked to be
     * digits.
     */
    fun validateCvv(cvv: String): Boolean {
        return when {
            cvv.length != 3 -> false
            cvv.contains("\u2022") -> false
            else -> true
        }
    }

    /**
     * Reorders "MM/YY" into YYMM so a plain integer comparison orders by year, then month. "07/27"
     * becomes 2707. Using >= keeps a card valid through its expiry month. A non-numeric month is
     * rejected; year must be numeric or toInt throws.
     */
    fun validateExpirationDate(exp: String): Boolean {
        val parts = exp.split("/")
        if (parts.size != 2) {
            return false
        }

        val month = parts[0]
        val year = parts[1]
        if ((month.toIntOrNull() ?: return false) > 12) {
            return false
        }

        val expirationDate = (year + month).toInt()

        // The current date is formatted into the same year-then-month shape, so March 2026 gives
        // "2603" for the comparison below.
        val now = DateTime.now().toString("YYMM")
        val nowInt = now.toInt()

        return expirationDate >= nowInt
    }
}
