/*
 * Drives the credit-card payment step of a checkout screen as an MVI model: publish routes each
 * user intent to a handler, and the handler logs analytics and dispatches one of the state objects
 * built by the getters further down. onResume must run first, because it stores the deliveryId
 * that later handlers read, and on the wallet path it also fills creditCardPaymentStep and picks
 * the uiType that every later state carries. Slow work runs in launch coroutines. Those coroutines
 * return their results through mainContext or Dispatchers.Main before dispatching. Most states
 * carry a one-time navigation payload, so the screen acts on each action once.
 */
package com.garvotia.driver.tasks.universalCheckout.creditCardPayment

import android.app.PendingIntent
import com.garvotia.driver.R
import com.garvotia.driver.analytics.DigitalCardAnalyticsHelper
import com.garvotia.driver.analytics.UCOAnalyticsHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.UCOCreditCardPaymentIssues
import com.garvotia.driver.neon.account.driverCard.digitalCard.model.DigitalCardManager
import com.garvotia.driver.tasks.universalCheckout.UniversalCheckoutManager
import com.garvotia.driver.tasks.universalCheckout.models.CheckoutSteps
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.tasks.ITasksService
import java.io.IOException
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds per-screen state in mutable fields that handlers share, so each state a handler builds
 * reflects whatever onResume and the toggles last set.
 */
class UCOCreditCardPaymentModel(
    @ExcludeFromJacocoGeneratedReport private val ucoAnalyticsHelper: UCOAnalyticsHelper,
    @ExcludeFromJacocoGeneratedReport private val tasksService: ITasksService,
    @ExcludeFromJacocoGeneratedReport private val universalCheckoutManager: UniversalCheckoutManager,
    @ExcludeFromJacocoGeneratedReport private val digitalCardManager: DigitalCardManager,
    @ExcludeFromJacocoGeneratedReport private val digitalCardAnalyticsHelper: DigitalCardAnalyticsHelper
) : BaseModel<UCOCreditCardPaymentIntents, UCOCreditCardPaymentStates.UCOCreditCardPaymentState>() {

    /**
     * Stays null until the coroutine started by onResume has looked up the step, and it is set
     * only when the digital wallet is enabled; until then showDigitalWalletTapOptions returns
     * false.
     */
    @ExcludeFromJacocoGeneratedReport
    var creditCardPaymentStep: CheckoutSteps.CreditCardPayment? = null
    /**
     * Set only by onResume; the handlers that guard with deliveryId?.let do nothing while it is
     * null, and the others pass it to analytics as it is.
     */
    private var deliveryId: String? = null
    /**
     * Copied into every state the getters build, so a change here shows up in the next dispatched
     * state.
     */
    @ExcludeFromJacocoGeneratedReport
    var uiType: UCOCreditCardPaymentStates.UIType = UCOCreditCardPaymentStates.UIType.CREDIT_CARD_ONLY
    /**
     * This class only reads this toggle and payWithDigitalCardToggleEnabled below; both start
     * false, so the tap-to-pay options stay hidden until something outside sets them.
     */
    @ExcludeFromJacocoGeneratedReport
    var digitalCardsToggleEnabled: Boolean = false
    @ExcludeFromJacocoGeneratedReport
    var payWithDigitalCardToggleEnabled: Boolean = false

    /**
     * The when covers every intent subclass listed; each branch hands off to one private handler
     * and returns nothing.
     */
    @ExcludeFromJacocoGeneratedReport
    override fun publish(intent: UCOCreditCardPaymentIntents) {
        when (intent) {
            is UCOCreditCardPaymentIntents.OnResumeIntent -> onResume(intent.deliveryId)
            is UCOCreditCardPaymentIntents.OnDonePayingTappedIntent -> onDonePayingTapped()
            is UCOCreditCardPaymentIntents.OnTheresAProblemTappedIntent -> onTheresAProblemTapped()
            is UCOCreditCardPaymentIntents.OnTryAgainTappedIntent -> onTryAgainTapped()
            is UCOCreditCardPaymentIntents.OnYesGotReceiptTappedIntent -> onYesGotReceiptTapped()
            is UCOCreditCardPaymentIntents.OnCallCareTappedIntent -> onCallCareTapped()
            is UCOCreditCardPaymentIntents.OnProblemSelectedIntent -> onProblemSelected(intent.issue)
            is UCOCreditCardPaymentIntents.OnReassignIntent -> onReassign()
            is UCOCreditCardPaymentIntents.OnOpenDigitalWalletTappedIntent -> onOpenDigitalWalletTapped()
            is UCOCreditCardPaymentIntents.OnAddCardToWalletTappedIntent -> onAddCardToWalletTapped()
        }
    }

    /**
     * Chooses the uiType and logs the matching screen view before it dispatches initialState, so
     * the first state already has the right layout.
     */
    @ExcludeFromJacocoGeneratedReport
    private fun onResume(deliveryId: String) {
        this.deliveryId = deliveryId
        // When the wallet is off, the else branch below skips the step lookup entirely, so
        // creditCardPaymentStep keeps its old value (null on first use).
        if (digitalCardManager.isDigitalWalletEnabled()) {
            launch {
                // A step of any other type becomes null through the safe cast, which sends the
                // code to the CREDIT_CARD_ONLY branch.
                val step = universalCheckoutManager.getCheckoutStepByNameForDeliveryId(deliveryId, CheckoutSteps.CheckoutStepName.CREDIT_CARD_PAYMENT)
                creditCardPaymentStep = step as? CheckoutSteps.CreditCardPayment
                // Example: wallet enabled, step allows it, and fetchActiveCardFromWallet returns
                // null, so uiType becomes NO_ACTIVE_CARD_IN_WALLET; a returned card gives
                // ACTIVATE_CARD_IN_WALLET instead.
                if (creditCardPaymentStep?.digitalWalletEnabled == true) {
                    val card = digitalCardManager.fetchActiveCardFromWallet()
                    if (card != null) {
                        uiType = UCOCreditCardPaymentStates.UIType.ACTIVATE_CARD_IN_WALLET
                        digitalCardAnalyticsHelper.logDigitalCardPaymentScreenview(deliveryId, cardInWallet = true)
                    } else {
                        uiType = UCOCreditCardPaymentStates.UIType.NO_ACTIVE_CARD_IN_WALLET
                        // No active card was found, so cardInWallet is reported as false.
                        digitalCardAnalyticsHelper.logDigitalCardPaymentScreenview(deliveryId, cardInWallet = false)
                    }
                } else {
                    uiType = UCOCreditCardPaymentStates.UIType.CREDIT_CARD_ONLY
                    ucoAnalyticsHelper.logCreditCardPaymentScreenView(deliveryId)
                }

                // Dispatch happens after uiType is assigned, because initialState reads the field
                // at the moment it is built.
                mainContext {
                    dispatchStates(initialState)
                }
            }
        } else {
            // Synchronous path with no coroutine: the state is dispatched right away on the
            // calling thread.
            uiType = UCOCreditCardPaymentStates.UIType.CREDIT_CARD_ONLY
            ucoAnalyticsHelper.logCreditCardPaymentScreenView(deliveryId)
            dispatchStates(initialState)
        }
    }

    /**
     * Dispatches the receipt dialog only; the step is completed later, when the user confirms with
     * the yes-got-receipt intent.
     */
    @ExcludeFromJacocoGeneratedReport
    private fun onDonePayingTapped() {
        ucoAnalyticsHelper.logCreditCardPaymentDonePaying(deliveryId)
        dispatchStates(showReceiptConfirmationDialogState)
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onTheresAProblemTapped() {
        ucoAnalyticsHelper.logCreditCardPaymentTheresAProblem(deliveryId)
        // Building the dialog state is a suspend call because it may query the wallet, so it runs
        // in a coroutine after the analytics call.
        launch { dispatchStates(getShowTheresAProblemState()) }
    }

    /**
     * Retries the same completion that the receipt confirmation performs.
     */
    @ExcludeFromJacocoGeneratedReport
    private fun onTryAgainTapped() {
        ucoAnalyticsHelper.logCreditCardPaymentTryAgain(deliveryId)
        // Shows loading before the update; completeCheckoutStep dispatches the same state again
        // when deliveryId is set.
        dispatchStates(requestInProgressState)
        completeCheckoutStep()
    }

    /**
     * Goes straight to completion, with no analytics call of its own.
     */
    @ExcludeFromJacocoGeneratedReport
    private fun onYesGotReceiptTapped() {
        completeCheckoutStep()
    }

    /**
     * Only logs and emits a one-time SHOW_ADD_TO_WALLET action; adding the card is left to whoever
     * handles that action.
     */
    @ExcludeFromJacocoGeneratedReport
    private fun onAddCardToWalletTapped() {
        digitalCardAnalyticsHelper.logAddToWalletUCO(deliveryId)
        dispatchStates(showAddCardToWalletState)
    }

    /**
     * Only logs and emits a one-time CALL_CARE action; this model places no call itself.
     */
    @ExcludeFromJacocoGeneratedReport
    private fun onCallCareTapped() {
        ucoAnalyticsHelper.logCreditCardPaymentCallCare(deliveryId)
        dispatchStates(showCallCareState)
    }

    /**
     * Handles the issue picked from the map built in getShowTheresAProblemState, and does nothing
     * if onResume has not stored a deliveryId.
     */
    @ExcludeFromJacocoGeneratedReport
    private fun onProblemSelected(issue: UCOCreditCardPaymentIssues) {
        deliveryId?.let {
            when (issue) {
                UCOCreditCardPaymentIssues.PAYMENT_WONT_GO_THROUGH -> {
                    digitalCardAnalyticsHelper.logTheresAProblemPaymentWontGoThrough(deliveryId)
                    dispatchStates(showTheresAProblemPaymentState)
                }
                // Logs only; no state is dispatched for this issue, so the screen stays as it was.
                UCOCreditCardPaymentIssues.CARD_IS_NOT_WORKING -> {
                    ucoAnalyticsHelper.logCreditCardPaymentMyCardIsNotWorking(deliveryId)
                }
                // This issue is offered when the wallet is off. With creditCardPaymentStep still
                // null, showDigitalWalletTapOptions is false and the reassign dialog is shown.
                UCOCreditCardPaymentIssues.DONT_HAVE_MY_CARD_NFC_DISABLED -> {
                    if (showDigitalWalletTapOptions()) {
                        digitalCardAnalyticsHelper.logTheresAProblemIDontHaveMyCard(deliveryId)
                        dispatchStates(showTheresAProblemSomethingElseState)
                    } else {
                        ucoAnalyticsHelper.logCreditCardPaymentIDontHaveMyCard(deliveryId)
                        dispatchStates(showReassignDialogState)
                    }
                }
                // The next two branches dispatch a dialog with no analytics call.
                UCOCreditCardPaymentIssues.DONT_HAVE_MY_CARD_WITHOUT_DIGITAL_CARD -> {
                    dispatchStates(showAddDigitalCardState)
                }
                UCOCreditCardPaymentIssues.DONT_HAVE_MY_CARD_WITH_DIGITAL_CARD -> {
                    dispatchStates(showUseDigitalCardState)
                }
            }
        }
    }

    /**
     * Reassigns the delivery through the tasks service and sends the user home, showing a reassign
     * error if either stage throws.
     */
    @ExcludeFromJacocoGeneratedReport
    private fun onReassign() {
        deliveryId?.let {
            launch {
                try {
                    // Loading is dispatched inside the coroutine, before the network call that may
                    // throw.
                    dispatchStates(requestInProgressState)
                    tasksService.reassignOffer(it)
                } catch (error: Exception) {
                    withContext(Dispatchers.Main) { dispatchStates(showReassignErrorState) }
                    // Returns early so a failed reassign never reaches the navigate-home dispatch.
                    return@launch
                }

                // This second try covers only the navigate-home dispatch, so that failures there
                // also surface as a reassign error.
                try {
                    dispatchStates(navigateHomeState)
                } catch (error: Exception) {
                    withContext(Dispatchers.Main) { dispatchStates(showReassignErrorState) }
                }
            }
        }
    }

    /**
     * NFC is checked first, so with NFC off the user is asked to enable it and no wallet intent is
     * fetched.
     */
    @ExcludeFromJacocoGeneratedReport
    private fun onOpenDigitalWalletTapped() {
        digitalCardAnalyticsHelper.logOpenWalletUCO(deliveryId)
        if (!digitalCardManager.isNfcEnabled()) {
            dispatchStates(showEnableNfcState)
        } else {
            launch {
                // A null PendingIntent means the wallet could not be opened, so the error state is
                // dispatched instead.
                val openGoogleWalletIntent = digitalCardManager.getOpenWalletIntent()
                if (openGoogleWalletIntent != null) {
                    mainContext {
                        dispatchStates(getOpenGoogleWalletState(openGoogleWalletIntent))
                    }
                } else {
                    mainContext {
                        dispatchStates(openGoogleWalletErrorState)
                    }
                }
            }
        }
    }

    /**
     * Marks the credit-card step COMPLETED and moves on by the result: STEP_UPDATED shows the next
     * step and SESSION_FINISHED closes the session.
     */
    @ExcludeFromJacocoGeneratedReport
    private fun completeCheckoutStep() {
        // Without a deliveryId nothing is sent and no loading state is dispatched.
        deliveryId?.let {
            dispatchStates(requestInProgressState)
            launch {
                try {
                    // Both enum results listed are handled; each one dispatches its navigation
                    // state through mainContext.
                    when (universalCheckoutManager.updateCheckoutStep(it, CheckoutSteps.CheckoutStepName.CREDIT_CARD_PAYMENT, CheckoutSteps.CheckoutStepStatus.COMPLETED)) {
                        UniversalCheckoutManager.Companion.UpdateCheckoutStepResult.STEP_UPDATED -> {
                            mainContext {
                                dispatchStates(showNextCheckoutStepState)
                            }
                        }
                        UniversalCheckoutManager.Companion.UpdateCheckoutStepResult.SESSION_FINISHED -> {
                            mainContext {
                                dispatchStates(closeCheckoutSessionState)
                            }
                        }
                    }
                } catch (io: IOException) {
                    // IOException is caught before the general Exception, so network failures log
                    // a timeout and show the network error rather than the server error.
                    ucoAnalyticsHelper.logCreditCardPaymentNetworkTimeout(it)
                    mainContext { dispatchStates(showNetworkErrorState) }
                } catch (uc: Exception) {
                    // Any other exception counts as a server error, with its own analytics event
                    // and state.
                    ucoAnalyticsHelper.logCreditCardPaymentServerError(it)
                    uc.toString()
                    mainContext { dispatchStates(showServerErrorState) }
                }
            }
        }
    }

    /**
     * Carries no navData, so dispatching it only sets the layout through uiType without triggering
     * any navigation.
     */
    val initialState: UCOCreditCardPaymentStates.UCOCreditCardPaymentState
        get() = UCOCreditCardPaymentStates.UCOCreditCardPaymentState(
            uiState = UCOCreditCardPaymentStates.UCOCreditCardPaymentUiState(
                uiType = uiType
            )
        )

    /**
     * Same shape as initialState plus isLoading; like all the getters here, it is built anew on
     * every read, so it picks up the current uiType.
     */
    val requestInProgressState: UCOCreditCardPaymentStates.UCOCreditCardPaymentState
        get() = UCOCreditCardPaymentStates.UCOCreditCardPaymentState(
            uiState = UCOCreditCardPaymentStates.UCOCreditCardPaymentUiState(isLoading = true, uiType = uiType)
        )

    /**
     * The getters from here on pair the current uiType with one navigation action packaged as a
     * one-time payload, so the screen handles each action once and not again on re-render.
     */
    val showNetworkErrorState: UCOCreditCardPaymentStates.UCOCreditCardPaymentState
        get() = UCOCreditCardPaymentStates.UCOCreditCardPaymentState(
            uiState = UCOCreditCardPaymentStates.UCOCreditCardPaymentUiState(uiType = uiType),
            navData = MviMessage.packageOneTimePayload(UCOCreditCardPaymentStates.NavData(navAction = UCOCreditCardPaymentStates.NavAction.SHOW_NETWORK_ERROR))
        )

    val showServerErrorState: UCOCreditCardPaymentStates.UCOCreditCardPaymentState
        get() = UCOCreditCardPaymentStates.UCOCreditCardPaymentState(
            uiState = UCOCreditCardPaymentStates.UCOCreditCardPaymentUiState(uiType = uiType),
            navData = MviMessage.packageOneTimePayload(UCOCreditCardPaymentStates.NavData(navAction = UCOCreditCardPaymentStates.NavAction.SHOW_SERVER_ERROR))
        )

    val showNextCheckoutStepState: UCOCreditCardPaymentStates.UCOCreditCardPaymentState
        get() = UCOCreditCardPaymentStates.UCOCreditCardPaymentState(
            uiState = UCOCreditCardPaymentStates.UCOCreditCardPaymentUiState(uiType = uiType),
            navData = MviMessage.packageOneTimePayload(UCOCreditCardPaymentStates.NavData(navAction = UCOCreditCardPaymentStates.NavAction.SHOW_NEXT_CHECKOUT_STEP))
        )

    val closeCheckoutSessionState: UCOCreditCardPaymentStates.UCOCreditCardPaymentState
        get() = UCOCreditCardPaymentStates.UCOCreditCardPaymentState(
            uiState = UCOCreditCardPaymentStates.UCOCreditCardPaymentUiState(uiType = uiType),
            navData = MviMessage.packageOneTimePayload(UCOCreditCardPaymentStates.NavData(navAction = UCOCreditCardPaymentStates.NavAction.CLOSE_CHECKOUT_SESSION))
        )

    val showReceiptConfirmationDialogState: UCOCreditCardPaymentStates.UCOCreditCardPaymentState
        get() = UCOCreditCardPaymentStates.UCOCreditCardPaymentState(
            uiState = UCOCreditCardPaymentStates.UCOCreditCardPaymentUiState(uiType = uiType),
            navData = MviMessage.packageOneTimePayload(UCOCreditCardPaymentStates.NavData(navAction = UCOCreditCardPaymentStates.NavAction.SHOW_RECEIPT_CONFIRMATION_DIALOG))
        )

    val showAddCardToWalletState: UCOCreditCardPaymentStates.UCOCreditCardPaymentState
        get() = UCOCreditCardPaymentStates.UCOCreditCardPaymentState(
            uiState = UCOCreditCardPaymentStates.UCOCreditCardPaymentUiState(uiType = uiType),
            navData = MviMessage.packageOneTimePayload(UCOCreditCardPaymentStates.NavData(navAction = UCOCreditCardPaymentStates.NavAction.SHOW_ADD_TO_WALLET))
        )

    /**
     * A function rather than a getter, because the state must carry the PendingIntent fetched in
     * onOpenDigitalWalletTapped for the screen to launch.
     */
    fun getOpenGoogleWalletState(openGoogleWalletIntent: PendingIntent): UCOCreditCardPaymentStates.UCOCreditCardPaymentState =
        UCOCreditCardPaymentStates.UCOCreditCardPaymentState(
            uiState = UCOCreditCardPaymentStates.UCOCreditCardPaymentUiState(uiType = uiType),
            navData = MviMessage.packageOneTimePayload(
                UCOCreditCardPaymentStates.NavData(
                    navAction = UCOCreditCardPaymentStates.NavAction.OPEN_GOOGLE_WALLET,
                    openWalletIntent = openGoogleWalletIntent
                )
            )
        )

    /**
     * Emitted when the NFC check fails, before any wallet intent is requested.
     */
    val showEnableNfcState: UCOCreditCardPaymentStates.UCOCreditCardPaymentState
        get() = UCOCreditCardPaymentStates.UCOCreditCardPaymentState(
            uiState = UCOCreditCardPaymentStates.UCOCreditCardPaymentUiState(uiType = uiType),
            navData = MviMessage.packageOneTimePayload(UCOCreditCardPaymentStates.NavData(navAction = UCOCreditCardPaymentStates.NavAction.SHOW_ENABLE_NFC))
        )

    val openGoogleWalletErrorState: UCOCreditCardPaymentStates.UCOCreditCardPaymentState
        get() = UCOCreditCardPaymentStates.UCOCreditCardPaymentState(
            uiState = UCOCreditCardPaymentStates.UCOCreditCardPaymentUiState(uiType = uiType),
            navData = MviMessage.packageOneTimePayload(UCOCreditCardPaymentStates.NavData(navAction = UCOCreditCardPaymentStates.NavAction.SHOW_OPEN_GOOGLE_WALLET_ERROR))
        )

    /**
     * Reached from onProblemSelected when the user lacks their card and tap options are not shown.
     */
    val showReassignDialogState: UCOCreditCardPaymentStates.UCOCreditCardPaymentState
        get() = UCOCreditCardPaymentStates.UCOCreditCardPaymentState(
            uiState = UCOCreditCardPaymentStates.UCOCreditCardPaymentUiState(uiType = uiType),
            navData = MviMessage.packageOneTimePayload(UCOCreditCardPaymentStates.NavData(navAction = UCOCreditCardPaymentStates.NavAction.SHOW_REASSIGN_DIALOG))
        )

    /**
     * Shared by both failure paths in onReassign.
     */
    val showReassignErrorState: UCOCreditCardPaymentStates.UCOCreditCardPaymentState
        get() = UCOCreditCardPaymentStates.UCOCreditCardPaymentState(
            uiState = UCOCreditCardPaymentStates.UCOCreditCardPaymentUiState(uiType = uiType),
            navData = MviMessage.packageOneTimePayload(UCOCreditCardPaymentStates.NavData(navAction = UCOCreditCardPaymentStates.NavAction.SHOW_REASSIGN_ERROR))
        )

    /**
     * Dispatched only after reassignOffer returns without throwing.
     */
    val navigateHomeState: UCOCreditCardPaymentStates.UCOCreditCardPaymentState
        get() = UCOCreditCardPaymentStates.UCOCreditCardPaymentState(
            uiState = UCOCreditCardPaymentStates.UCOCreditCardPaymentUiState(uiType = uiType),
            navData = MviMessage.packageOneTimePayload(UCOCreditCardPaymentStates.NavData(navAction = UCOCreditCardPaymentStates.NavAction.NAVIGATE_HOME))
        )

    // Tap-to-pay options need the step to allow the digital wallet and both toggles to be on.
    fun showDigitalWalletTapOptions(): Boolean {
        // Example: the step allows the wallet, digitalCardsToggleEnabled is true and
        // payWithDigitalCardToggleEnabled is false, so this returns false and the problem dialog
        // offers the my-card-is-not-working entry.
        return (creditCardPaymentStep?.digitalWalletEnabled == true && digitalCardsToggleEnabled && payWithDigitalCardToggleEnabled)
    }

    /**
     * Builds the problem dialog with two entries keyed by their display labels: one
     * don't-have-my-card entry and one payment entry, each variant picked from the current wallet
     * state.
     */
    suspend fun getShowTheresAProblemState(): UCOCreditCardPaymentStates.UCOCreditCardPaymentState {
        val theresAProblemTitle = context.getString(R.string.uco_theres_a_problem_dialog_title)
        // A HashMap keeps no insertion order, so the order of the two entries is not fixed by this
        // code.
        val options = HashMap<String, UCOCreditCardPaymentIssues>()

        // The same label maps to one of three issues: wallet off gives NFC_DISABLED, wallet on
        // with no active card gives WITHOUT_DIGITAL_CARD, and otherwise WITH_DIGITAL_CARD;
        // onProblemSelected routes each one to a different dialog.
        if (!digitalCardManager.isDigitalWalletEnabled()) {
            options[context.getString(R.string.uco_credit_card_payment_dont_have_my_card)] = UCOCreditCardPaymentIssues.DONT_HAVE_MY_CARD_NFC_DISABLED
        } else if (digitalCardManager.fetchActiveCardFromWallet() == null) {
            options[context.getString(R.string.uco_credit_card_payment_dont_have_my_card)] = UCOCreditCardPaymentIssues.DONT_HAVE_MY_CARD_WITHOUT_DIGITAL_CARD
        } else {
            options[context.getString(R.string.uco_credit_card_payment_dont_have_my_card)] = UCOCreditCardPaymentIssues.DONT_HAVE_MY_CARD_WITH_DIGITAL_CARD
        }

        // Tap options swap the card-not-working entry for payment-won't-go-through, which
        // onProblemSelected answers with the payment problem state.
        if (showDigitalWalletTapOptions()) {
            options[context.getString(R.string.uco_credit_card_payment_payment_wont_go_through)] = UCOCreditCardPaymentIssues.PAYMENT_WONT_GO_THROUGH
        } else {
            options[context.getString(R.string.uco_credit_card_payment_my_card_is_not_working)] = UCOCreditCardPaymentIssues.CARD_IS_NOT_WORKING
        }

        // The title and issue map travel in the one-time nav payload, so the dialog is built from
        // exactly this snapshot.
        return UCOCreditCardPaymentStates.UCOCreditCardPaymentState(
            uiState = UCOCreditCardPaymentStates.UCOCreditCardPaymentUiState(uiType = uiType),
            navData = MviMessage.packageOneTimePayload(
                UCOCreditCardPaymentStates.NavData(
                    navAction = UCOCreditCardPaymentStates.NavAction.SHOW_THERES_A_PROBLEM,
                    tapDialogTitle = theresAProblemTitle,
                    tapIssues = options
                )
            )
        )
    }

    /**
     * Emitted by onCallCareTapped after its analytics call.
     */
    val showCallCareState: UCOCreditCardPaymentStates.UCOCreditCardPaymentState
        get() = UCOCreditCardPaymentStates.UCOCreditCardPaymentState(
            uiState = UCOCreditCardPaymentStates.UCOCreditCardPaymentUiState(uiType = uiType),
            navData = MviMessage.packageOneTimePayload(UCOCreditCardPaymentStates.NavData(navAction = UCOCreditCardPaymentStates.NavAction.CALL_CARE))
        )

    /**
     * Reached when the user lacks their card and the wallet holds no active card.
     */
    val showAddDigitalCardState: UCOCreditCardPaymentStates.UCOCreditCardPaymentState
        get() = UCOCreditCardPaymentStates.UCOCreditCardPaymentState(
            uiState = UCOCreditCardPaymentStates.UCOCreditCardPaymentUiState(uiType = uiType),
            navData = MviMessage.packageOneTimePayload(UCOCreditCardPaymentStates.NavData(navAction = UCOCreditCardPaymentStates.NavAction.SHOW_ADD_CARD_DIALOG))
        )

    /**
     * Reached when the payment-won't-go-through entry is picked, which is offered only while tap
     * options are shown.
     */
    val showTheresAProblemPaymentState: UCOCreditCardPaymentStates.UCOCreditCardPaymentState
        get() = UCOCreditCardPaymentStates.UCOCreditCardPaymentState(
            uiState = UCOCreditCardPaymentStates.UCOCreditCardPaymentUiState(uiType = uiType),
            navData = MviMessage.packageOneTimePayload(UCOCreditCardPaymentStates.NavData(navAction = UCOCreditCardPaymentStates.NavAction.SHOW_THERES_A_PROBLEM_PAYMENT))
        )

    /**
     * Reached when the user lacks their card but the wallet already holds an active one.
     */
    val showUseDigitalCardState: UCOCreditCardPaymentStates.UCOCreditCardPaymentState
        get() = UCOCreditCardPaymentStates.UCOCreditCardPaymentState(
            uiState = UCOCreditCardPaymentStates.UCOCreditCardPaymentUiState(uiType = uiType),
            navData = MviMessage.packageOneTimePayload(UCOCreditCardPaymentStates.NavData(navAction = UCOCreditCardPaymentStates.NavAction.SHOW_USE_DIGITAL_CARD_DIALOG))
        )

    /**
     * Reached from the NFC-disabled issue when tap options are shown.
     */
    val showTheresAProblemSomethingElseState: UCOCreditCardPaymentStates.UCOCreditCardPaymentState
        get() = UCOCreditCardPaymentStates.UCOCreditCardPaymentState(
            uiState = UCOCreditCardPaymentStates.UCOCreditCardPaymentUiState(uiType = uiType),
            navData = MviMessage.packageOneTimePayload(UCOCreditCardPaymentStates.NavData(navAction = UCOCreditCardPaymentStates.NavAction.SHOW_THERES_A_PROBLEM_SOMETHING_ELSE))
        )
}
