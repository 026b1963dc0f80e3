/*
 * Runs the cashout options screen as an MVI model: intents come in through publish, each handler
 * copies the cached state (lastState) with a few changed fields and dispatches it, and bindData
 * writes every dispatched state into the fragment binding. Network and data-store work runs in
 * coroutines on the IO dispatcher, and state built from their results is dispatched after
 * switching to Main. Initialize has to arrive first, because it stores the binding that bindData
 * dereferences and starts the first fetch of transfer methods. That fetch fills shared fields (the
 * debit card token and two fraud flags) that card removal and the contact-care email read later.
 * Unregistering every view clears the binding and the token.
 */
package com.garvotia.driver.neon.account.screens.cashout.model

import android.content.Intent
import com.garvotia.common.models.pay.enums.TransferMethod
import com.garvotia.common.models.pay.enums.TransferMethodRequiringSetup
import com.garvotia.driver.R
import com.garvotia.driver.analytics.CashoutV2AnalyticsHelper
import com.garvotia.driver.databinding.FragmentCashoutOptionsBinding
import com.garvotia.driver.helpers.EmailHelper
import com.garvotia.driver.helpers.biometric.BiometricAuthHelper
import com.garvotia.driver.neon.account.screens.biometrics.BiometricsModeSettingsDataStore
import com.garvotia.driver.neon.account.screens.cashout.intent.CashoutOptionsIntents
import com.garvotia.driver.services.PayInformationService
import com.garvotia.driver.toggle.config.DirectToDebitConfig
import com.garvotia.driver.toggle.feature.BiometricsFeatureToggle
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.hyperwallet.HyperwalletService
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CashoutOptionsModel(
    val payInformationService: PayInformationService,
    val emailHelper: EmailHelper,
    private val hyperwalletService: HyperwalletService,
    val directToDebitConfig: DirectToDebitConfig,
    val analyticsHelper: CashoutV2AnalyticsHelper,
    private val biometricsModeSettingsDataStore: BiometricsModeSettingsDataStore,
    private val biometricsToggle: BiometricsFeatureToggle,
    private val biometricAuthHelper: BiometricAuthHelper
) : BaseModel<CashoutOptionsIntents, CashoutOptionsState>(), CoroutineScope {

    /**
     * Every coroutine started with launch in this model begins on Dispatchers.IO, so steps that
     * touch the UI or dispatch built states switch to Dispatchers.Main explicitly.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO
    private var _binding: FragmentCashoutOptionsBinding? = null
    /**
     * Throws if read before Initialize has stored a binding or after onAllViewsUnregistered has
     * cleared it.
     */
    val binding get() = _binding!!
    /**
     * Hyperwallet token of the first debit card from the last fetch that got this far. It is null
     * when no card was returned, and then removeDebitCard does nothing.
     */
    private var cardTransferId: String? = null
    /**
     * Both fraud flags are rewritten on each fetch and read by contactCare and by the fraud banner
     * calculation. They default to false when the matching transfer method is absent.
     */
    var bankAccountFraudDetected = false
    var debitCardFraudDetected = false

    /**
     * Called for each dispatched state, so it depends on the binding being set.
     */
    override fun bindData(state: CashoutOptionsState) {
        binding.state = state
    }

    /**
     * Each dismiss intent clears exactly one error flag. RepollAfterCardAdded waits
     * directToDebitConfig.hyperwalletDelay seconds before refetching, and that refetch only logs
     * analytics if no debit card shows up yet.
     */
    override fun publish(intent: CashoutOptionsIntents) {
        when (intent) {
            is CashoutOptionsIntents.Initialize -> initialize(intent.binding)
            is CashoutOptionsIntents.AddDebitCard -> addDebitCard()
            is CashoutOptionsIntents.CardError -> showCardError()
            is CashoutOptionsIntents.CardErrorUnsupported -> dispatchStates(
                lastState.copy(cardUnsupported = true)
            )
            is CashoutOptionsIntents.BankError -> showBankError()
            is CashoutOptionsIntents.ContactCareClicked -> contactCare(
                debitCardFraudDetected,
                bankAccountFraudDetected
            )
            is CashoutOptionsIntents.CreateUserError -> showCreateUserError()
            is CashoutOptionsIntents.DismissError -> dispatchStates(lastState.copy(cardError = false))
            is CashoutOptionsIntents.DismissErrorUnsupported -> dispatchStates(lastState.copy(cardUnsupported = false))
            is CashoutOptionsIntents.DismissBankError -> dispatchStates(lastState.copy(bankError = false))
            is CashoutOptionsIntents.DismissCreateUserError -> dispatchStates(lastState.copy(userCreateError = false))
            is CashoutOptionsIntents.RemoveDebitCard -> removeDebitCard()
            is CashoutOptionsIntents.EditBankAccount -> editBankAccount()
            is CashoutOptionsIntents.RepollAfterCardAdded -> fetchTransferMethods(
                directToDebitConfig.hyperwalletDelay,
                expectCardAdded = true
            )
            is CashoutOptionsIntents.VerifyIdentity -> verifyIdentity(intent.operation)
            is CashoutOptionsIntents.OTPFlowCancelled -> onOtpCancelled()
        }
    }

    /**
     * Only the loading flag is cleared, and every other field of the state keeps its value.
     */
    private fun onOtpCancelled() {
        dispatchStates(lastState.copy(isLoading = false))
    }

    /**
     * Reads the cache directly instead of lastState, so nothing is dispatched when no state has
     * been cached yet. Drivers new to Hyperwallet are sent to account creation instead of the
     * add-card screen.
     */
    private fun addDebitCard() {
        getFromCache(CashoutOptionsState::class)?.also { lastState ->
            dispatchStates(
                lastState.copy(
                    navAction = if (!lastState.newToHyperWallet) MviMessage.CREATOR.packageOneTimePayload(R.id.action_cashout_add_debit_card)
                    else MviMessage.CREATOR.packageOneTimePayload(R.id.action_cashout_create_account)
                )
            )
        }
    }

    /**
     * The analytics tag prefers debit card fraud: when both flags are true it logs "DC_FRAUD", and
     * when neither is true it logs an empty string.
     */
    private fun contactCare(debitCardFraud: Boolean, bankAccountFraud: Boolean) {
        launch {
            var logInfo = ""
            if (debitCardFraud) logInfo = "DC_FRAUD"
            else if (bankAccountFraud) logInfo = "BANK_FRAUD"
            analyticsHelper.logContactCareFromPayInfo(logInfo)
            val emailSubject = context.getString(R.string.cashout_options_care_subject)
            val emailSubjectAndMessage = emailHelper.buildHelpEmailSubjectAndBody(emailSubject)
            val emailText = emailSubjectAndMessage.second

            // Both the email intent and the chooser carry FLAG_ACTIVITY_NEW_TASK, so startActivity
            // can start them from a context that is not an Activity.
            val emailIntent = EmailHelper.buildEmailIntent(
                directToDebitConfig.contactCareEmail,
                emailSubjectAndMessage.first,
                emailText,
                null
            ).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
            val emailChooser = Intent.createChooser(emailIntent, context.getString(R.string.contact_care)).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            withContext(Dispatchers.Main) {
                context.startActivity(emailChooser)
            }
        }
    }

    private fun editBankAccount() {
        dispatchStates(lastState.copy(navAction = MviMessage.CREATOR.packageOneTimePayload(R.id.action_edit_bank_info)))
    }

    /**
     * Needs cardTransferId to be non-null; the !! throws when the last fetch found no debit card.
     */
    private fun editDebitAccount() {
        val event = MviMessage.CREATOR.packageOneTimePayload(R.id.action_cashout_add_debit_card)

        dispatchStates(lastState.copy(navAction = event, cardId = cardTransferId!!))
    }

    /**
     * The expect flags only decide which delay analytics are logged and never change the
     * dispatched state. The delay is in seconds, so a value of 3 waits 3000 ms.
     */
    private fun fetchTransferMethods(
        delaySeconds: Int = 0,
        expectCardAdded: Boolean = false,
        expectCardRemoved: Boolean = false
    ) {
        // Dispatched at once, before the coroutine starts, so the spinner appears straight away
        // and any earlier fetch error banner is cleared.
        dispatchStates(lastState.copy(isLoading = true, disburstmentStateError = false))

        launch {
            try {
                if (delaySeconds > 0) {
                    delay(delaySeconds * 1000L)
                }

                val response = payInformationService.getInstantPaymentTransferMethods()
                // The driver counts as new to Hyperwallet when HYPERWALLET is listed among the
                // methods that still need setup, and this choice picks the add-button text.
                val isNewToHyperWallet =
                    response.methodsRequiringSetup.contains(TransferMethodRequiringSetup.HYPERWALLET)

                if (expectCardAdded) {
                    val debitCards = response.transferMethods.filter {
                        it.getType() == TransferMethod.DEBIT_CARD
                    }
                    if (debitCards.isEmpty()) {
                        analyticsHelper.logAddCardDelayDetected()
                    }
                }

                if (expectCardRemoved) {
                    val debitCards = response.transferMethods.filter {
                        it.getType() == TransferMethod.DEBIT_CARD
                    }
                    if (debitCards.isNotEmpty()) {
                        analyticsHelper.logRemoveCardDelayDetected()
                    }
                }

                // Only the first bank account and the first debit card are used. A missing one
                // passes null to the state builder.
                val bankAccountProperties =
                    response.transferMethods.firstOrNull { it.getType() == TransferMethod.BANK_ACCOUNT }
                val bankAccountState =
                    CashoutOptionsCardState.buildBankAccountState(context.resources, bankAccountProperties)
                bankAccountFraudDetected = bankAccountProperties?.suspectedOfFraud() ?: false

                val debitCardProperties =
                    response.transferMethods.firstOrNull { it.getType() == TransferMethod.DEBIT_CARD }
                cardTransferId = debitCardProperties?.getHyperwalletToken()
                val debitCardState =
                    CashoutOptionsCardState.buildDebitCardState(context.resources, debitCardProperties)
                debitCardFraudDetected = debitCardProperties?.suspectedOfFraud() ?: false

                // The final state is built and dispatched on Main, and the fraud banner is derived
                // from the two flags just written.
                withContext(Dispatchers.Main) {
                    val addButtonText = context.getString(
                        if (isNewToHyperWallet) R.string.cashout_try_instant else R.string.cashout_add_debit_card
                    )

                    val fraudBannerVisible =
                        fraudBannerIsVisible(debitCardFraudDetected, bankAccountFraudDetected)

                    this@CashoutOptionsModel.dispatchStates(
                        lastState.copy(
                            newToHyperWallet = isNewToHyperWallet,
                            debitCardTitle = addButtonText,
                            bankAccount = bankAccountState,
                            debitCard = debitCardState,
                            isLoading = false,
                            detailsLoaded = true,
                            fraudBannerVisible = fraudBannerVisible
                        )
                    )
                }
            } catch (error: Exception) {
                // Any exception from the delay, the request or the state building turns into the
                // fetch error state. Flags or the token written before the failure keep their new
                // values.
                withContext(Dispatchers.Main) {
                    showFetchError()
                }
            }
        }
    }

    private fun initialize(binding: FragmentCashoutOptionsBinding) {
        this._binding = binding

        fetchTransferMethods()
    }

    /**
     * Does nothing when no card token is known. On success it shows a one-time snackbar, then
     * refetches after hyperwalletDelay seconds and logs analytics if the card is still listed. On
     * failure it sets cardError instead.
     */
    private fun removeDebitCard() {
        cardTransferId?.also { cardToken ->
            dispatchStates(lastState.copy(isLoading = true, cardError = false))
            launch {
                try {
                    hyperwalletService.deactivateCard(activity, cardToken)
                    withContext(Dispatchers.Main) {
                        // Logs the last four digits shown in the current state, or an empty string
                        // when there is no debit card state.
                        analyticsHelper.logDeleteCard(lastState.debitCard?.last4 ?: "")
                        dispatchStates(
                            lastState.copy(
                                showRemoveSuccessSnackbar = MviMessage.CREATOR.packageOneTimePayload(true),
                                isLoading = false
                            )
                        )
                        fetchTransferMethods(
                            directToDebitConfig.hyperwalletDelay,
                            expectCardRemoved = true
                        )
                    }
                } catch (error: Exception) {
                    withContext(Dispatchers.Main) {
                        analyticsHelper.logDeleteCardError(lastState.debitCard?.last4 ?: "")
                        this@CashoutOptionsModel.dispatchStates(
                            lastState.copy(
                                cardError = true,
                                isLoading = false
                            )
                        )
                    }
                }
            }
        }
    }

    private fun showBankError() {
        dispatchStates(lastState.copy(bankError = true))
    }

    private fun showCardError() {
        dispatchStates(lastState.copy(cardError = true))
    }

    private fun showCreateUserError() {
        dispatchStates(lastState.copy(userCreateError = true))
    }

    /**
     * Setting detailsLoaded to false alongside the error flag marks the loaded details as no
     * longer valid.
     */
    private fun showFetchError() {
        this@CashoutOptionsModel.dispatchStates(
            lastState.copy(
                disburstmentStateError = true,
                detailsLoaded = false,
                isLoading = false
            )
        )
    }

    /**
     * Shows the biometric prompt only when the feature toggle is on, the user's credentials are
     * encrypted and the stored setting's first emission is true. An empty flow or a false value
     * falls back to password confirmation. In both cases the operation travels in a one-time
     * payload.
     */
    private fun verifyIdentity(operation: Operation) {
        launch {
            val requiresBiometricsPath =
                biometricsToggle.featureIsOn() && biometricAuthHelper.isUserCredentialsEncrypted()
            // The biometrics setting is only read when the biometrics path applies
            val isBiometricsEnabled = requiresBiometricsPath &&
                biometricsModeSettingsDataStore.isBiometricsModeEnabled().firstOrNull() == true
            withContext(Dispatchers.Main) {
                if (requiresBiometricsPath && isBiometricsEnabled) {
                    dispatchStates(
                        lastState.copy(showBiometricPrompt = MviMessage.CREATOR.packageOneTimePayload(operation))
                    )
                } else {
                    this@CashoutOptionsModel.dispatchStates(
                        lastState.copy(
                            showPasswordConfirmation = MviMessage.CREATOR.packageOneTimePayload(operation)
                        )
                    )
                }
            }
        }
    }

    /**
     * The fraud flags are not reset here; the next fetch overwrites them.
     */
    override fun onAllViewsUnregistered() {
        super.onAllViewsUnregistered()
        _binding = null
        cardTransferId = null
    }

    /**
     * Falls back to a default CashoutOptionsState when nothing is cached, so handlers that copy
     * lastState always have a state to copy.
     */
    val lastState: CashoutOptionsState
        get() = getFromCache(CashoutOptionsState::class) ?: CashoutOptionsState()

    /**
     * The banner shows when either fraud flag is set, for example debit false with bank true gives
     * true.
     */
    fun fraudBannerIsVisible(debitCardFraudDetected: Boolean, bankAccountFraudDetected: Boolean): Boolean {
        return debitCardFraudDetected || bankAccountFraudDetected
    }

    /**
     * Counts a card as flagged only when its editEnabled is explicitly false, and a null state
     * counts as not flagged. For example, a null debit card with a bank account whose editEnabled
     * is false gives true.
     */
    fun fraudBannerIsVisible(debitCard: CashoutOptionsCardState?, bankAccount: CashoutOptionsCardState?): Boolean {
        return debitCard?.editEnabled == false || bankAccount?.editEnabled == false
    }

}
