/*
 * Turns driver-card screen intents into view states for the settings, get-a-new-card,
 * verify-address, new-card-requested and activation screens. publish routes each intent to a
 * handler. Navigation handlers copy the last cached state of their screen with a new one-time
 * navAction and dispatch it at once. Network work is launched on the model's IO scope, either
 * directly or through task classes that receive this model, and results come back through the
 * suspend methods, which switch to Dispatchers.Main before dispatching. Activation input (last
 * four digits, card id, focus) is kept in private fields between intents, and each ActivationState
 * is rebuilt from it.
 */
package com.garvotia.driver.neon.account.driverCard.model

import com.garvotia.api.driverCard.models.response.DriverCardResponse
import com.garvotia.common.util.TimeConverter
import com.garvotia.data.entities.Driver
import com.garvotia.data.entities.DriverCard
import com.garvotia.data.repos.accounts.IDriverRepository
import com.garvotia.driver.analytics.OttAnalyticsHelper
import com.garvotia.driver.availability.graceperiod.GracePeriodHelper
import com.garvotia.driver.di.scopes.ActivityScope
import com.garvotia.driver.helpers.formattedAddress
import com.garvotia.driver.model.CardState
import com.garvotia.driver.neon.account.driverCard.model.DriverCardIntents.ActivateNewCardActivateButtonIntent
import com.garvotia.driver.neon.account.driverCard.model.DriverCardIntents.ActivateNewCardFocusChangedIntent
import com.garvotia.driver.neon.account.driverCard.model.DriverCardIntents.ActivateNewCardValueChangedIntent
import com.garvotia.driver.neon.account.driverCard.model.DriverCardIntents.BindDriverCardSettingsIntent
import com.garvotia.driver.neon.account.driverCard.model.DriverCardIntents.BindGetANewCardIntent
import com.garvotia.driver.neon.account.driverCard.model.DriverCardIntents.BindNewCardRequestedIntent
import com.garvotia.driver.neon.account.driverCard.model.DriverCardIntents.BindVerifyAddressIntent
import com.garvotia.driver.neon.account.driverCard.model.DriverCardIntents.DeactivateCardIntent
import com.garvotia.driver.neon.account.driverCard.model.DriverCardIntents.GetANewCardButtonPressActionIntent
import com.garvotia.driver.neon.account.driverCard.model.DriverCardIntents.GetANewCardDeactivationConfirmationIntent
import com.garvotia.driver.neon.account.driverCard.model.DriverCardIntents.LoadActivateANewCardIntent
import com.garvotia.driver.neon.account.driverCard.model.DriverCardIntents.LoadContactCareDialogIntent
import com.garvotia.driver.neon.account.driverCard.model.DriverCardIntents.LoadGetANewCardIntent
import com.garvotia.driver.neon.account.driverCard.model.DriverCardIntents.LoadVerifyAddressIntent
import com.garvotia.driver.neon.account.driverCard.model.DriverCardIntents.LoadViewShippingStatusIntent
import com.garvotia.driver.neon.account.driverCard.model.DriverCardIntents.NewCardRequestedContinueIntent
import com.garvotia.driver.neon.account.driverCard.model.DriverCardIntents.RetryFetchingCardInfoIntent
import com.garvotia.driver.neon.account.driverCard.model.DriverCardIntents.VerifyAddressSelectionIntent
import com.garvotia.driver.neon.account.driverCard.model.DriverCardStates.ActivationFocusState
import com.garvotia.driver.neon.account.driverCard.model.DriverCardStates.ActivationNetworkResponseState
import com.garvotia.driver.toggle.feature.PnpCardRetirementFeatureToggle
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.DriverCardService
import java.util.regex.Pattern
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.garvotia.api.driverCard.models.response.displayedCardState
import com.garvotia.api.driverCard.models.response.displayedName
import com.garvotia.driver.neon.account.driverCard.model.DriverCardStates.ActivationState
import com.garvotia.driver.neon.account.driverCard.model.DriverCardStates.GetANewCardNavActionState
import com.garvotia.driver.neon.account.driverCard.model.DriverCardStates.GetANewCardNetworkResponseState
import com.garvotia.driver.neon.account.driverCard.model.DriverCardStates.GetANewCardState
import com.garvotia.driver.neon.account.driverCard.model.DriverCardStates.SettingsNavAction
import com.garvotia.driver.neon.account.driverCard.model.DriverCardStates.SettingsState
import java.io.IOException
import retrofit2.Response

/**
 * An activity-scoped model that is also its own CoroutineScope. driverCardService is public
 * because the launched retry block reads it through the model reference.
 */
@ActivityScope
class DriverCardModel(
    val driverCardService: DriverCardService,
    private val driverRepo: IDriverRepository,
    private val driverCardDataStore: DriverCardDataStore
) : BaseModel<DriverCardIntents, DriverCardStates>(), CoroutineScope {

    /**
     * The getter is evaluated on each read, so coroutines started with launch run on
     * Dispatchers.IO under the current job. Any dispatch from that work must move to Main itself,
     * as the suspend dispatch methods below do.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job
    private var job: CompletableJob = Job()

    /**
     * Activation input kept between value-changed intents. The activate call sends these two
     * values when the coroutine runs.
     */
    private var cachedCardId = ""
    private var cachedLast4Digits = ""
    /**
     * The last focus reported by the view, reused whenever an ActivationState is rebuilt outside a
     * focus change.
     */
    private var cachedFocusState = ActivationFocusState.UNSELECTED

    /**
     * Only addressVerified() assigns this, always to true, and nothing in this class sets it back
     * to false.
     */
    var addressVerified = false

    /**
     * Must be assigned before getGracePeriod runs, because reading an unassigned lateinit property
     * throws UninitializedPropertyAccessException.
     */
    lateinit var gracePeriodHelper: GracePeriodHelper

    /**
     * Carries the same precondition: many handlers log through it synchronously, so it must be set
     * before the first publish call that reaches them.
     */
    lateinit var tracker: OttAnalyticsHelper

    /**
     * Read only by handleGetANewCard, which uses it to choose between the reorder-disabled dialogs
     * and the get-a-new-card path.
     */
    lateinit var pnpCardRetirementFeatureToggle: PnpCardRetirementFeatureToggle

    /**
     * Handlers run on the caller's thread. Those that show a loading state dispatch it before
     * calling launch, so it is emitted before the IO work starts.
     */
    override fun publish(intent: DriverCardIntents) {
        when(intent) {
            is BindDriverCardSettingsIntent -> bindDriverCardSettings()
            is LoadGetANewCardIntent -> handleGetANewCard()
            is RetryFetchingCardInfoIntent -> retryFetchingCardInfo()
            is BindGetANewCardIntent -> bindGetANewCard()
            is LoadVerifyAddressIntent -> loadVerifyAddress()
            is BindVerifyAddressIntent -> bindDriverCardVerifyAddress(intent)
            is VerifyAddressSelectionIntent -> {
                // The view's yes/no answer picks the nav action: yes marks the address verified
                // and sends ADDRESS_VERIFIED, while no sends EDIT_ADDRESS.
                if(intent.addressCorrect)
                    addressVerified()
                else
                    loadEditAddress()
            }
            is GetANewCardButtonPressActionIntent -> handleGetANewCardButtonPress()
            is GetANewCardDeactivationConfirmationIntent -> getANewCard()
            is BindNewCardRequestedIntent -> bindNewCardRequested()
            is NewCardRequestedContinueIntent -> handleNewCardRequestedContinueButtonPress()
            is LoadActivateANewCardIntent -> loadActivation()
            is ActivateNewCardFocusChangedIntent -> handleActivateDriverCardFocusChanged(intent)
            is ActivateNewCardValueChangedIntent -> handleActivateDriverCardValueChanged(intent)
            is ActivateNewCardActivateButtonIntent -> handleActivateDriverCardButtonPress(intent)
            is LoadViewShippingStatusIntent -> loadShippingStatus()
            is LoadContactCareDialogIntent -> loadContactCareDialog()
            is DeactivateCardIntent -> deactivateDriverCard()
        }
    }

    private fun bindGetANewCard() {
        // The task receives the model itself and runs inside a coroutine on the IO scope.
        launch { BindGetANewCardTask(this@DriverCardModel).run() }
    }

    private fun bindNewCardRequested() {
        // The displayed date is formatted from the device clock at bind time, not taken from any
        // server response.
        val createDate = TimeConverter.mapTimestampToShortDateSlash(System.currentTimeMillis())
        dispatchStates(
            DriverCardStates.NewCardRequestedState(
                date = createDate
            )
        )
    }

    private fun loadVerifyAddress() {
        // Only the nav action changes to VERIFY_ADDRESS, and every other field of the cached
        // GetANewCardState is carried over. The cast requires that a GetANewCardState is already
        // cached.
        val current = getFromCache(DriverCardStates.GetANewCardState::class) as DriverCardStates.GetANewCardState
        dispatchStates(
            current.copy(
                navAction = MviMessage.packageOneTimePayload(DriverCardStates.GetANewCardNavActionState.VERIFY_ADDRESS)
            )
        )
    }

    private fun bindDriverCardVerifyAddress(intent: BindVerifyAddressIntent) {
        // Runs on the IO scope. The repository must return a non-null Driver, otherwise the
        // assertion or cast throws inside the coroutine and no VerifyAddressState is dispatched.
        launch {
            val driver = driverRepo.fetch(context)!! as Driver

            dispatchStates(
                DriverCardStates.VerifyAddressState(
                    driver.formattedAddress
                )
            )
        }
    }

    private fun addressVerified() {
        tracker.logOttCardVerifyAddressYes()
        // The flag is set before the state goes out, so anything reacting to ADDRESS_VERIFIED
        // already sees it as true.
        addressVerified = true
        // Requires a cached VerifyAddressState. In this class only bindDriverCardVerifyAddress
        // creates one.
        val current = getFromCache(DriverCardStates.VerifyAddressState::class) as DriverCardStates.VerifyAddressState
        dispatchStates(
            current.copy(
                navAction = MviMessage.packageOneTimePayload(DriverCardStates.VerifyAddressNavActionState.ADDRESS_VERIFIED)
            )
        )
    }

    private fun loadEditAddress() {
        // The counterpart of addressVerified for a "no" answer: the flag is left unchanged and the
        // view is sent to EDIT_ADDRESS.
        tracker.logOttCardVerifyAddressNo()
        val current = getFromCache(DriverCardStates.VerifyAddressState::class) as DriverCardStates.VerifyAddressState
        dispatchStates(
            current.copy(
                navAction = MviMessage.packageOneTimePayload(DriverCardStates.VerifyAddressNavActionState.EDIT_ADDRESS)
            )
        )
    }

    private fun bindDriverCardSettings() {
        launch { BindDriverCardSettingsTask(this@DriverCardModel).run() }
    }

    private fun getANewCard() {
        // The pre-loading state is kept and handed to the coroutine. The success and 409 results
        // are copies of it with requestInProgress set back to false, while the error path reads
        // the cached loading copy instead.
        val cachedGetANewCardState = getFromCache(DriverCardStates.GetANewCardState::class) as DriverCardStates.GetANewCardState
        val newCardState = cachedGetANewCardState.copy(
            requestInProgress = true
        )
        // Dispatched before launch, so the view shows the request in progress while the IO call
        // runs.
        dispatchStates(
            newCardState
        )
        // getANewCardBlock passes only the pre-loading state on to the suspend getANewCard.
        launch(block = getANewCardBlock(this, newCardState, cachedGetANewCardState))
    }

    private fun retryFetchingCardInfo() {
        val lastKnownSettingsState = getFromCache(DriverCardStates.SettingsState::class) as DriverCardStates.SettingsState
        // Clearing navAction stops the copied state from carrying the previous navigation along
        // with the loading flag.
        dispatchStates(
            lastKnownSettingsState.copy(
                requestInProgress = true,
                navAction = null
            )
        )
        // The block's outcome is the refreshed settings, the get-a-new-card navigation on a 404,
        // or RETRY_FETCH_FAILED.
        launch(block = retryFetchingCardInfoBlock(this))
    }

    /**
     * The navigation handlers below share one pattern: copy the cached SettingsState, replace only
     * navAction with a one-time payload, and dispatch synchronously. Each needs a SettingsState in
     * the cache, or the cast throws.
     */
    private fun loadShippingStatus() {
        val lastKnownSettingsState = getFromCache(DriverCardStates.SettingsState::class) as DriverCardStates.SettingsState
        dispatchStates(
            lastKnownSettingsState.copy(
                navAction = MviMessage.packageOneTimePayload(DriverCardStates.SettingsNavAction.SHIPPING_STATUS)
            )
        )
    }

    private fun loadContactCareDialog() {
        tracker.logOttCardSettingsContactCare()
        val lastKnownSettingsState = getFromCache(DriverCardStates.SettingsState::class) as DriverCardStates.SettingsState
        dispatchStates(
            lastKnownSettingsState.copy(
                navAction = MviMessage.packageOneTimePayload(DriverCardStates.SettingsNavAction.CONTACT_CARE)
            )
        )
    }

    private fun loadActivation() {
        tracker.logOttCardSettingsActivateNewCard()
        val lastKnownSettingsState = getFromCache(DriverCardStates.SettingsState::class) as DriverCardStates.SettingsState
        // The match ignores case because the value is upper-cased first. "Active" and "active"
        // both become "ACTIVE" and lead to CONFIRM_DEACTIVATION, while any other state goes to
        // ACTIVATE.
        if (lastKnownSettingsState.cardState.uppercase() == "ACTIVE") {
            dispatchStates(
                lastKnownSettingsState.copy(
                    navAction = MviMessage.packageOneTimePayload(DriverCardStates.SettingsNavAction.CONFIRM_DEACTIVATION)
                )
            )
        } else {
            dispatchStates(
                lastKnownSettingsState.copy(
                    navAction = MviMessage.packageOneTimePayload(DriverCardStates.SettingsNavAction.ACTIVATE)
                )
            )
        }
    }

    private fun deactivateDriverCard() {
        // Follows the same loading pattern as retryFetchingCardInfo, and the outcome is left to
        // DeactivateDriverCardTask, which runs on the IO scope.
        val lastKnownSettingsState = getFromCache(DriverCardStates.SettingsState::class) as DriverCardStates.SettingsState
        dispatchStates(
            lastKnownSettingsState.copy(
                requestInProgress = true,
                navAction = null)
        )
        launch { DeactivateDriverCardTask(this@DriverCardModel).run() }
    }

    /**
     * Reached only when the card-retirement toggle is off.
     */
    private fun loadGetANewCard() {
        tracker.logOttCardSettingsGetANewCard()
        val lastKnownSettingsState = getFromCache(DriverCardStates.SettingsState::class) as DriverCardStates.SettingsState
        // cardAssigned decides the route: true opens GET_A_NEW_CARD, false sends RETRY_FETCH
        // instead.
        val newState = if (lastKnownSettingsState.cardAssigned) {
            lastKnownSettingsState.copy(
                navAction = MviMessage.packageOneTimePayload(DriverCardStates.SettingsNavAction.GET_A_NEW_CARD)
            )
        } else {
            lastKnownSettingsState.copy(
                navAction = MviMessage.packageOneTimePayload(DriverCardStates.SettingsNavAction.RETRY_FETCH)
            )
        }

        dispatchStates(newState)
    }

    private fun handleGetANewCard() {
        // With the toggle on, reorders are refused. An active card (CardState.ACTIVE's name
        // compared ignoring case) gets the dialog that also offers deactivation, and any other
        // state gets the plain reorder-disabled dialog. With the toggle off, the flow goes through
        // loadGetANewCard.
        if (pnpCardRetirementFeatureToggle.featureIsOn()) {
            val lastKnownSettingsState = getFromCache(DriverCardStates.SettingsState::class) as DriverCardStates.SettingsState
            if (lastKnownSettingsState.cardState.equals(CardState.ACTIVE.name, true)) {
                dispatchNotAcceptingCardReordersDeactivateDialog()
            } else {
                dispatchNotAcceptingCardReordersDialog()
            }
        } else {
            loadGetANewCard()
        }
    }

    /**
     * Called when the user taps the "Get a New Card" button.
     *
     * If they have a card assigned to them, navigate to deactivating the current card.
     * if they don't have a card assigned to them, start the "get a new card" flow.
     */
    private fun handleGetANewCardButtonPress() {
        // Requires a cached GetANewCardState, and its cardAssigned flag picks the branch.
        val lastGetANewCardState = getFromCache(DriverCardStates.GetANewCardState::class) as DriverCardStates.GetANewCardState
        val cardAssigned = lastGetANewCardState.cardAssigned
        if (cardAssigned) {
            val newLastGetANewCardState = lastGetANewCardState.copy(
                navAction = MviMessage.packageOneTimePayload(DriverCardStates.GetANewCardNavActionState.DEACTIVATE_CURRENT_CARD)
            )
            dispatchStates(newLastGetANewCardState)
        } else if (!cardAssigned) {
            // With no assigned card there is nothing to deactivate, so the request goes out
            // directly with the loading state.
            getANewCard()
        }
    }

    private fun handleNewCardRequestedContinueButtonPress() {
        tracker.logOttCardRequestedContinue()
        // Requires the NewCardRequestedState that bindNewCardRequested dispatched.
        val newCardRequestedState = getFromCache(DriverCardStates.NewCardRequestedState::class) as DriverCardStates.NewCardRequestedState
        dispatchStates(
            newCardRequestedState.copy(
                navAction = MviMessage.packageOneTimePayload(DriverCardStates.NewCardRequestedNavActionState.CONTINUE)
            )
        )
    }

    private fun handleActivateDriverCardFocusChanged(intent: ActivateNewCardFocusChangedIntent) {
        cachedFocusState = intent.activationFocusState
        dispatchStates(
            // We should cache the latest focus state so that if a progress bar gets shown, we don't just drop what the
            // user previously selected
            DriverCardStates.ActivationState(
                shouldEnableActivateButton(),
                false,
                intent.activationFocusState
            )
        )
    }

    private fun handleActivateDriverCardValueChanged(intent: ActivateNewCardValueChangedIntent) {
        // Each edit replaces both cached values, and the button's enablement is then recomputed
        // from them. Passing false as the second argument keeps the loading indicator off.
        cachedLast4Digits = intent.last4Digits
        cachedCardId = intent.cardId
        dispatchStates(
            DriverCardStates.ActivationState(
                shouldEnableActivateButton(),
                false,
                cachedFocusState
            )
        )
    }

    private fun handleActivateDriverCardButtonPress(intent: ActivateNewCardActivateButtonIntent) {
        tracker.logOttCardActivationSelectActivate()
        // Show loading state
        dispatchStates(
            DriverCardStates.ActivationState(
                false,
                true,
                cachedFocusState
            )
        )
        // The IO coroutine reads cachedLast4Digits and cachedCardId when it runs, so the values
        // come from the latest value-changed intent.
        launch(block = handleActivateDriverCardButtonPressBlock(this))
    }

    internal suspend fun fetchFromDB(): DriverCard? = driverCardService.fetchFromDB()

    /**
     * Maps an activation response into the legacy DriverCard model and stores it through
     * driverCardDataStore.
     */
    suspend fun persistToLegacy(response: DriverCardResponse) {
        val cardState = try {
            // valueOf matches enum names exactly, so "ACTIVE" maps to CardState.ACTIVE, while
            // "Active" throws and lands on the fallback below.
            CardState.valueOf(response.cardState)
        } catch(_: IllegalArgumentException) {
            // Card states without a matching enum fall back to no card linked
            CardState.NO_ASSOCIATED_CARD
        }

        driverCardDataStore.setDriverCard(
            com.garvotia.driver.model.DriverCard(
                response.cardId,
                response.vendor,
                response.createDate,
                response.updatedDate,
                response.expirationDate,
                response.cardDisplayName,
                cardState
            )
        )
    }

    internal fun getGracePeriod(cardState: String?): String? {
        // This comparison is exact and case-sensitive: "Active" counts as active, but "ACTIVE",
        // "active" or null do not. The helper uses that flag to decide whether a grace period
        // applies, and the result is its expiry formatted as a date, or null otherwise.
        val isCardActive = cardState == "Active"
        if (gracePeriodHelper.showGracePeriodNeon(isCardActive)) {
            val expiration = gracePeriodHelper.getGracePeriodExpirationMS()
            return TimeConverter.mapTimestampToGracePeriodDate(expiration)
        }
        return null
    }

    /**
     * Used when reorders are off and the card is not active. It logs the inactive-card event
     * before sending REORDERING_DISABLED.
     */
    private fun dispatchNotAcceptingCardReordersDialog() {
        tracker.logInactiveNotAcceptingCardReordersDialogShown()
        val lastKnownSettingsState = getFromCache(DriverCardStates.SettingsState::class) as DriverCardStates.SettingsState
        dispatchStates(
            lastKnownSettingsState.copy(
                navAction = MviMessage.packageOneTimePayload(DriverCardStates.SettingsNavAction.REORDERING_DISABLED)
            )
        )
    }

    /**
     * The active-card variant, which logs its own event and sends CONFIRM_DEACTIVATION_NO_REORDER.
     */
    private fun dispatchNotAcceptingCardReordersDeactivateDialog() {
        tracker.logNotAcceptingCardReordersDialogShown()

        val lastKnownSettingsState = getFromCache(DriverCardStates.SettingsState::class) as DriverCardStates.SettingsState
        dispatchStates(
            lastKnownSettingsState.copy(
                navAction = MviMessage.packageOneTimePayload(
                    DriverCardStates.SettingsNavAction.CONFIRM_DEACTIVATION_NO_REORDER
                )
            )
        )
    }

    internal fun shouldEnableActivateButton(): Boolean {
        // Worked cases: "1234" with card id "A1" gives true. "12a4" fails the digit pattern, "123"
        // fails the length check, and "1234" with a blank id gives false. The pattern is compiled
        // on every call.
        return !cachedLast4Digits.isBlank() &&
                cachedLast4Digits.length == 4 &&
                Pattern.compile("[0-9]+").matcher(cachedLast4Digits).matches() &&
                !cachedCardId.isBlank()
    }

    /**
     *  Dispatches an [DriverCardStates.ActivationState] carrying a network or server error on the main dispatcher,
     *  keeping the cached focus state.
     */
    suspend fun dispatchActivationErrorState(isNetworkError: Boolean) {
        tracker.logOttCardGetANewCardError()
        withContext(Dispatchers.Main) {
            // The two branches differ only in the payload. Callers pass true after an IOException
            // (NETWORK_ERROR), and false after other exceptions or a null response (SERVER_ERROR).
            // Enablement is recomputed from the cached input, so valid input keeps the button on.
            if (isNetworkError) {
                dispatchStates(
                    DriverCardStates.ActivationState(
                        shouldEnableActivateButton(),
                        false,
                        cachedFocusState,
                        MviMessage.packageOneTimePayload(
                            ActivationNetworkResponseState.NETWORK_ERROR
                        )
                    )
                )
            } else {
                dispatchStates(
                    DriverCardStates.ActivationState(
                        shouldEnableActivateButton(),
                        false,
                        cachedFocusState,
                        MviMessage.packageOneTimePayload(
                            ActivationNetworkResponseState.SERVER_ERROR
                        )
                    )
                )
            }
        }
    }

    suspend fun dispatchDeactivationErrorState(isNetworkError: Boolean) {
        tracker.logDeactivationError(isNetworkError)
        // The event is logged on the calling coroutine before the task produces the error state.
        DispatchDeactivationErrorStateTask(this, isNetworkError).run()
    }

    suspend fun dispatchGetANewCardErrorState() {
        // The cache is read on the IO thread before switching. It then holds the loading copy
        // dispatched by getANewCard(), which is reset here. The !! requires that a
        // GetANewCardState is present.
        val lastGetANewCardState = getFromCache(DriverCardStates.GetANewCardState::class) as DriverCardStates.GetANewCardState?
        withContext(Dispatchers.Main) {
            dispatchStates(
                lastGetANewCardState!!.copy(
                    requestInProgress = false,
                    navAction = null,
                    networkResponseState = MviMessage.packageOneTimePayload(DriverCardStates.GetANewCardNetworkResponseState.ERROR)
                )
            )
        }
    }

    suspend fun dispatchRetryFetchCardInfoErrorState() {
        // Follows the same pattern for SettingsState: the loading flag is cleared and
        // RETRY_FETCH_FAILED replaces the nav action. The !! requires a cached SettingsState.
        val lastKnowSettingsState = getFromCache(DriverCardStates.SettingsState::class) as DriverCardStates.SettingsState?
        withContext(Dispatchers.Main) {
            dispatchStates(
                lastKnowSettingsState!!.copy(
                    requestInProgress = false,
                    navAction = MviMessage.packageOneTimePayload(DriverCardStates.SettingsNavAction.RETRY_FETCH_FAILED)
                )
            )
        }
    }

    suspend fun getANewCard(lastGetANewCardState: GetANewCardState) {
        try {
            val response = driverCardService.getANewCard()
            when {
                response.isSuccessful -> {
                    tracker.logOttCardGetANewCard()
                    // On success the old card is recorded as deactivated in the data store before
                    // the view navigates to NEW_CARD_REQUESTED.
                    driverCardDataStore.persistDeactivatedDriverCard()
                    withContext(Dispatchers.Main) {
                        val newState = lastGetANewCardState.copy(
                            requestInProgress = false,
                            navAction = MviMessage.packageOneTimePayload(GetANewCardNavActionState.NEW_CARD_REQUESTED)
                        )
                        dispatchStates(newState)
                    }
                }
                // 409: a new card has already been requested
                response.code() == 409 -> {
                    tracker.logOttCardGetANewCard409()
                    withContext(Dispatchers.Main) {
                        // navAction is cleared, so the duplicate request is reported as a one-time
                        // response without navigating anywhere.
                        val newState = lastGetANewCardState.copy(
                            requestInProgress = false,
                            navAction = null,
                            networkResponseState = MviMessage.packageOneTimePayload(
                                msg = GetANewCardNetworkResponseState.DUPLICATE_REQUEST
                            )
                        )
                        dispatchStates(newState)
                    }
                }
                else -> dispatchGetANewCardErrorState()
            }
        } catch (exception: IOException) {
            dispatchGetANewCardErrorState()
        } catch (exception: Exception) {
            dispatchGetANewCardErrorState()
        }
    }

    suspend fun handleActivateDriverCardButtonPress() {
        try {
            val response = driverCardService.activateCard(cachedLast4Digits, cachedCardId)
            // A null response is treated as a server error, not a network error.
            if (response != null) {
                // Persisting comes before the dispatch, so the stored legacy card already reflects
                // the activation when the view sees ACTIVATION_SUCCESS.
                persistToLegacy(response)
                withContext(Dispatchers.Main) {
                    tracker.logOttCardActivationSuccessful()
                    dispatchStates(
                        ActivationState(
                            enableActivateButton = shouldEnableActivateButton(),
                            focusState = cachedFocusState,
                            networkResponseState = MviMessage.packageOneTimePayload(
                                msg = ActivationNetworkResponseState.ACTIVATION_SUCCESS
                            )
                        )
                    )
                }
            } else {
                dispatchActivationErrorState(false)
            }
        } catch (exception: IOException) {
            // IOException is the network case, and it is caught first because the broader
            // Exception clause follows it.
            dispatchActivationErrorState(true)
        } catch (exception: Exception) {
            dispatchActivationErrorState(false)
        }
    }

    /**
     * Builds a fresh SettingsState instead of copying, so any field not named here takes its
     * default. The caller has already checked that body() is non-null.
     */
    private fun dispatchRetriedCardSettings(response: Response<DriverCardResponse>) {
        dispatchStates(
            SettingsState(
                cardAssigned = true,
                cardDisplayName = response.body().displayedName,
                cardState = response.body().displayedCardState,
                gracePeriod = getGracePeriod(response.body().displayedCardState)
            )
        )
    }

    private fun dispatchGetANewCardSettingsNav() {
        // Requires the cached SettingsState, which is the loading copy from retryFetchingCardInfo.
        // It clears the loading flag and opens GET_A_NEW_CARD.
        val lastSettingState = getFromCache(SettingsState::class) as SettingsState?
        dispatchStates(
            lastSettingState!!.copy(
                requestInProgress = false,
                navAction = MviMessage.packageOneTimePayload(SettingsNavAction.GET_A_NEW_CARD)
            )
        )
    }

    /**
     * Wraps the suspend call in a lambda for launch, so it runs on the model's IO scope with the
     * pre-loading state.
     */
    private fun getANewCardBlock(
        model: DriverCardModel,
        loadingState: GetANewCardState,
        lastGetANewCardState: GetANewCardState
    ): suspend CoroutineScope.() -> Unit = { model.getANewCard(lastGetANewCardState) }

    /**
     * The same wrapping for activation, so the network call stays off the caller's thread.
     */
    private fun handleActivateDriverCardButtonPressBlock(model: DriverCardModel): suspend CoroutineScope.() -> Unit =
        { model.handleActivateDriverCardButtonPress() }

    /**
     * Fetches the card again: a card shows its settings, a 404 (no card assigned yet) sends the driver on to get a
     * new one, anything else is the failed retry.
     */
    private fun retryFetchingCardInfoBlock(model: DriverCardModel): suspend CoroutineScope.() -> Unit = {
        try {
            // Called on the IO scope, and only the settings and navigation dispatches are moved to
            // Main.
            val response = model.driverCardService.fetch()
            when {
                // Worked cases: a 200 with a body shows the settings, and a 404 navigates to
                // getting a new card. A 200 with a null body, a 500, or a thrown exception all end
                // in the failed retry.
                response.isSuccessful && response.body() != null ->
                    withContext(Dispatchers.Main) { model.dispatchRetriedCardSettings(response) }
                response.code() == 404 -> withContext(Dispatchers.Main) { model.dispatchGetANewCardSettingsNav() }
                else -> model.dispatchRetryFetchCardInfoErrorState()
            }
        } catch (exception: Exception) {
            model.dispatchRetryFetchCardInfoErrorState()
        }
    }
}
