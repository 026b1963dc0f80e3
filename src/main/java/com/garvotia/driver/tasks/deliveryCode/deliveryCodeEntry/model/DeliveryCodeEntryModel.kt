/*
 * Drives an MVI screen where a courier enters a delivery code. Each intent becomes a new
 * DeliveryCodeEntryState, built by copying the cached last state and changing only a few fields.
 * InitIntent must come first: it records the delivery id and starts two collectors. One maps each
 * repository emission of the delivery to a screen state, and the other turns unresponsive-timer
 * end times from the data store into timer states. Until the repository has emitted a delivery,
 * every other intent is dropped; verification results come from the delivery code service, and
 * navigation goes out in navData.
 */
package com.garvotia.driver.tasks.deliveryCode.deliveryCodeEntry.model

import android.widget.Toast
import com.garvotia.api.deliveryCode.model.DeliveryCodeVerificationRequest
import com.garvotia.api.deliveryCode.model.DeliveryCodeVerificationResponse
import com.garvotia.api.deliveryCode.model.DeliveryCodeVerificationResult
import com.garvotia.api.deliveryCode.model.ReasonCode
import com.garvotia.common.models.tasks.PINVerificationStatus
import com.garvotia.data.dao.IDeliveryRepository
import com.garvotia.data.entities.Delivery
import com.garvotia.driver.R
import com.garvotia.driver.analytics.DeliveryCodeAnalyticsHelper
import com.garvotia.driver.helpers.DeliveryCodeEntryIssues
import com.garvotia.driver.helpers.dropoffPhotoData
import com.garvotia.driver.location.LocationHistoryManager
import com.garvotia.driver.neon.account.screens.debug.testoffer.TestOfferService
import com.garvotia.driver.preferences.AppDataStore
import com.garvotia.driver.preferences.UnresponsiveDinerDataStore
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeEntry.intent.DeliveryCodeEntryIntent
import com.garvotia.driver.tasks.pinVerification.UnresponsiveDinerManager
import com.garvotia.driver.toggle.featureV2.PinUpdateWithPhone
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.deliveryCode.IDeliveryCodeService
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * Holds the delivery and its id between intents. Every state builder reads the cache through
 * getLastState, so each dispatched state carries forward every field it does not set.
 */
class DeliveryCodeEntryModel(
    private val deliveryRepo: IDeliveryRepository,
    private val deliveryCodeService: IDeliveryCodeService,
    private val locationHistoryManager: LocationHistoryManager,
    private val appDataStore: AppDataStore,
    private val unresponsiveDinerManager: UnresponsiveDinerManager,
    private val unresponsiveDinerDataStore: UnresponsiveDinerDataStore,
    private val analyticsHelper: DeliveryCodeAnalyticsHelper,
    private val pinUpdateWithPhone: PinUpdateWithPhone,
    private val testOfferService: TestOfferService
) : BaseModel<DeliveryCodeEntryIntent, DeliveryCodeEntryState>() {

    /**
     * Written only by onDeliveryChanged, so it stays null until the repository first emits;
     * publish ignores all non-init intents while it is null.
     */
    private var delivery: Delivery? = null
    /**
     * Set by InitIntent and never cleared. It is read by publish and, for analytics, by the two
     * TAP handlers.
     */
    private var deliveryId: String? = null

    private fun initializeDelivery(deliveryId: String) {
        this.deliveryId = deliveryId
        // Re-dispatches the cached state, or the default one on a first start, so the view has a
        // state before either collector emits.
        dispatchStates(getLastState())
        launch {
            // map is used only for its side effect, since onDeliveryChanged returns Unit, and
            // launchIn ties the collection to the launched coroutine's scope.
            deliveryRepo.observeDeliveryById(deliveryId)
                .map(::onDeliveryChanged).launchIn(this)
        }
        // Runs in its own coroutine because the collect in checkUnresponsiveTimers does not return
        // while the flow stays active.
        launch { checkUnresponsiveTimers(deliveryId) }
    }

    /**
     * Each emission is a map from delivery id to timer end time in milliseconds, and only this
     * delivery's entry is read. A missing entry dispatches nothing, so a screen already in
     * UNRESPONSIVE stays there when the entry goes away. Example: an end time of 10_000 with the
     * clock at 12_000 gives UNRESPONSIVE_ENDED, and with the clock at 8_000 gives UNRESPONSIVE
     * with 10_000 as the end time.
     */
    private suspend fun checkUnresponsiveTimers(deliveryId: String) {
        unresponsiveDinerDataStore.getDeliveryCodeUnresponsiveEndTimeFlow.collect {
            // -1 means no unresponsive timer is running for this delivery
            val unresponsiveTimerEndTime = it[deliveryId] ?: -1L
            if (unresponsiveTimerEndTime != -1L) {
                // Strict less-than, so an end time equal to the current millisecond still counts
                // as running.
                val endTimeReached = unresponsiveTimerEndTime < System.currentTimeMillis()
                // Built and dispatched on Main, as onDeliveryChanged's state is, so neither
                // overwrites the other with a state read before it.
                mainContext {
                    if (endTimeReached) {
                        dispatchStates(getUnresponsiveTimerEndedState())
                    } else {
                        dispatchStates(getUnresponsivedCustomerState(unresponsiveTimerEndTime))
                    }
                }
            }
        }
    }

    /**
     * Stores the latest delivery for publish, then builds the state from its PIN status on Main.
     * getCurrentState keeps a timer screen even when a new delivery arrives.
     */
    private fun onDeliveryChanged(delivery: Delivery) {
        launch {
            this@DeliveryCodeEntryModel.delivery = delivery
            mainContext { dispatchStates(getCurrentState(delivery)) }
        }
    }

    /**
     * InitIntent is handled before the null checks so it can set deliveryId; all other intents
     * need both the id and a loaded delivery.
     */
    override fun publish(intent: DeliveryCodeEntryIntent) {
        when (intent) {
            is DeliveryCodeEntryIntent.InitIntent -> initializeDelivery(intent.deliveryId)
            else -> {
                // Local copies of the mutable properties let the compiler smart-cast them to
                // non-null below.
                val deliveryId = deliveryId
                val delivery = delivery
                if (deliveryId != null && delivery != null && intent !is DeliveryCodeEntryIntent.InitIntent)
                    when (intent) {
                        DeliveryCodeEntryIntent.InfoClickedIntent -> {
                            analyticsHelper.logDeliveryCodeInfoClick(deliveryId)
                            // Info, report-error and can't-find-code navigation carry
                            // isContactless so the next screen can tell contactless deliveries
                            // apart.
                            dispatchStates(getShowInfoState(delivery.isContactless))
                        }

                        is DeliveryCodeEntryIntent.VerifyClickedIntent -> {
                            analyticsHelper.logDeliveryCodeEntryVerify(deliveryId, intent.deliveryCode)
                            // Analytics is logged first, even when handleCodeVerify returns early
                            // on EXHAUSTED_ATTEMPTS.
                            handleCodeVerify(intent.deliveryCode, deliveryId)
                        }

                        DeliveryCodeEntryIntent.ContinueSuccessClickedIntent -> {
                            analyticsHelper.logDeliveryCodeEntryContinueSuccess(deliveryId)
                            handleContinueSuccess()
                        }

                        DeliveryCodeEntryIntent.ContinueErrorClickedIntent -> {
                            analyticsHelper.logDeliveryCodeEntryContinueExhaustedAttempts(
                                deliveryId
                            )
                            handleContinueError(deliveryId)
                        }
                        // Leads to the report-error screen with EXHAUSTED_ATTEMPTS as the reason.
                        DeliveryCodeEntryIntent.AttemptsExhaustedDialogCtaClicked -> handleAttemptsExhaustedDialogCtaClicked(
                            delivery.isContactless
                        )
                        DeliveryCodeEntryIntent.UsePhoneNumberDialogCtaClicked ->
                            handleUsePhoneNumberDialogCtaClicked()
                        DeliveryCodeEntryIntent.TheresAProblemClickedIntent -> {
                            analyticsHelper.logDeliveryCodeEntryTheresAProblem(deliveryId)
                            // dispatchTapState reads the contact-diner data store in a coroutine,
                            // so the TAP options arrive after a suspend.
                            dispatchTapState(deliveryId)
                        }

                        DeliveryCodeEntryIntent.ContinueWithoutCodeClickedIntent -> {
                            analyticsHelper.logDeliveryCodeEntryContinueWithoudCode(deliveryId)
                            // Continuing without the code reports DINER_UNRESPONSIVE, while
                            // ItsSomethingElse below reports COURIER_UNABLE_TO_VERIFY_PIN.
                            dispatchStates(
                                getReportErrorState(
                                    ReasonCode.DINER_UNRESPONSIVE,
                                    delivery.isContactless
                                )
                            )
                        }

                        DeliveryCodeEntryIntent.CustomerCantFindCodeIntent -> {
                            analyticsHelper.logDeliveryCodeEntryCustomerCantFindCode(deliveryId)
                            dispatchStates(getCustomerCantFindCodeState(delivery.isContactless))
                        }
                        DeliveryCodeEntryIntent.TakeDropoffPhotoClickedIntent -> {
                            analyticsHelper.logDeliveryCodeEntryTakeDropoffPhoto(deliveryId)
                            handleTakeDropoffPhoto(delivery)
                        }

                        DeliveryCodeEntryIntent.CustomerUnresponsiveClickedIntent -> {
                            analyticsHelper.logDeliveryCodeEntryTheresAProblemCustomerUnresponsive(
                                deliveryId
                            )
                            // No state is dispatched here. The UNRESPONSIVE screen is set only by
                            // checkUnresponsiveTimers, when the data store flow carries an end
                            // time for this delivery.
                            unresponsiveDinerManager.startUnresponsivePinTimer(deliveryId)
                        }

                        // Moves to the ended screen from the view side without waiting for the
                        // next data store emission.
                        DeliveryCodeEntryIntent.UnresponsiveTimerEndedIntent -> dispatchStates(
                            getUnresponsiveTimerEndedState()
                        )
                        // These two handlers log their own analytics, unlike the other branches,
                        // which log inline.
                        DeliveryCodeEntryIntent.TAPCustomerCantFindCodeIntent ->
                            handleTAPCustomerCantFindCode(delivery.isContactless)

                        DeliveryCodeEntryIntent.TAPCustomerWontSharePhoneNumber ->
                            handleTAPCustomerWontSharePhoneNumber(delivery.isContactless)

                        DeliveryCodeEntryIntent.ItsSomethingElseClickedIntent -> {
                            analyticsHelper.logDeliveryCodeEntryTheresAProblemItsSomethingElse(
                                deliveryId
                            )
                            dispatchStates(
                                getReportErrorState(
                                    ReasonCode.COURIER_UNABLE_TO_VERIFY_PIN,
                                    delivery.isContactless
                                )
                            )
                        }
                        DeliveryCodeEntryIntent.BackButtonPressedIntent -> handleBackPress()

                        DeliveryCodeEntryIntent.ShowDeliveryCodeIntent -> handleShowDeliveryCode(deliveryId)
                        // Handled above.
                        is DeliveryCodeEntryIntent.InitIntent -> Unit
                    }
            }
        }
    }

    /**
     * Fetches the delivery again through TestOfferService and shows its pin code in a long toast
     * on Main. A null delivery or pin is interpolated as the text null. Any exception from the
     * fetch shows a short error toast instead and leaves the state unchanged.
     */
    private fun handleShowDeliveryCode(deliveryId: String) {
        launch {
            try {
                val delivery = testOfferService.getDelivery(deliveryId)
                val currentPin = delivery?.dropoffPinDetails?.pinCode
                withContext(Dispatchers.Main) {
                    Toast.makeText(context, "The delivery code is $currentPin", Toast.LENGTH_LONG).show()
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    Toast.makeText(
                        context,
                        "There was an issue trying to get the delivery code",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    private fun handleAttemptsExhaustedDialogCtaClicked(isContactFree: Boolean){
        dispatchStates(getReportErrorState(ReasonCode.EXHAUSTED_ATTEMPTS, isContactFree))
    }

    /**
     * With the PinUpdateWithPhone toggle on, the courier is sent to the use-phone-number step
     * instead of reporting. With it off, the case is reported at once as
     * DINER_UNABLE_TO_PROVIDE_PIN. Analytics is logged with the nullable deliveryId property
     * rather than a checked copy.
     */
    private fun handleTAPCustomerCantFindCode(isDeliveryContactless: Boolean) {
        analyticsHelper.logDeliveryCodeEntryTheresAProblemCustomerCantFindCode(deliveryId)
        if (pinUpdateWithPhone.isFeatureOn()) {
            dispatchStates(getNavState(NavAction.SHOW_USE_PHONE_NUMBER))
        } else {
            dispatchStates(
                getReportErrorState(
                    ReasonCode.DINER_UNABLE_TO_PROVIDE_PIN,
                    isDeliveryContactless
                )
            )
        }
    }

    /**
     * Reports the same reason code as handleTAPCustomerCantFindCode with the toggle off; only the
     * analytics event differs.
     */
    private fun handleTAPCustomerWontSharePhoneNumber(isDeliveryContactless: Boolean) {
        analyticsHelper.logDeliveryCodeEntryTheresAProblemCustomerWontSharePhoneNumber(deliveryId)
        dispatchStates(
            getReportErrorState(
                ReasonCode.DINER_UNABLE_TO_PROVIDE_PIN,
                isDeliveryContactless
            )
        )
    }

    /**
     * Ignored once attempts are exhausted, so no loading state or request follows. Otherwise
     * loading is shown, the request is built with the last known location, and the response
     * decides the next state.
     */
    private fun handleCodeVerify(deliveryCode: String, deliveryId: String) {
        val currentState = getLastState()
        if (currentState.uiState.screenState == DeliveryCodeScreenState.EXHAUSTED_ATTEMPTS) {
            return
        }
        // Dispatched before launching, so loading shows and hasPinError clears before the request
        // starts.
        dispatchStates(getVerifyLoadingState())
        launch {
            try {
                val location = locationHistoryManager.getLastLocation()
                // A null location sends the code without drop-off details.
                val body = DeliveryCodeVerificationRequest(
                    deliveryCode,
                    location?.toDropoffDetailsBody()
                )
                // A null response throws NullPointerException, which the generic catch below turns
                // into the error banner.
                val verificationResponse =
                    deliveryCodeService.verifyDeliveryCode(deliveryId, body)!!
                if (verificationResponse.result == DeliveryCodeVerificationResult.SUCCESS) {
                    analyticsHelper.logDeliveryCodeEntryVerifySuccess(deliveryId, deliveryCode)
                    // On success the unresponsive timer for this delivery is removed and the code
                    // flow is recorded as completed.
                    unresponsiveDinerManager.removeUnresponsivePinTimer(deliveryId)
                    // A separate coroutine, so the state below is dispatched without waiting for
                    // the data store write.
                    launch { appDataStore.setDeliveryCodeFlowCompletedForDelivery(deliveryId) }
                } else {
                    analyticsHelper.logDeliveryCodeEntryVerifyFailure(deliveryId, deliveryCode)
                }
                // The screen state is read again after the call. A switch to UNRESPONSIVE that
                // landed while the request was running is therefore kept on FAILURE.
                val newState = getStateForVerificationResponse(
                    verificationResponse,
                    getLastState().uiState.screenState
                )
                dispatchStates(newState)
            } catch (e: IOException) {
                analyticsHelper.logDeliveryCodeEntryVerifyNetworkFailure(deliveryId, deliveryCode)
                // This state is built from the last state, so screen state, incorrect-code text,
                // end time and hasShownPhoneNumberDialog are kept after a failed call.
                dispatchStates(getNetworkErrorState())
            } catch (e: Exception) {
                // Any other exception, including a null response, shows the same banner without
                // the network-failure analytics event.
                dispatchStates(getNetworkErrorState())
            }
        }
    }

    /**
     * Removes the unresponsive timer for this delivery, then sends the SHOW_ATTEMPTS_EXHAUSTED
     * navigation.
     */
    private fun handleContinueError(deliveryId: String) {
        unresponsiveDinerManager.removeUnresponsivePinTimer(deliveryId)
        dispatchStates(getNavState(NavAction.SHOW_ATTEMPTS_EXHAUSTED))
    }

    private fun handleContinueSuccess() {
        dispatchStates(getNavState(NavAction.VERIFIED))
    }

    /**
     * Back from the SUCCESS screen counts as VERIFIED, so a verified code is not dropped by
     * leaving with back; every other screen state goes BACK.
     */
    private fun handleBackPress() {
        val nextScreenAction =
            if (getLastState().uiState.screenState == DeliveryCodeScreenState.SUCCESS) {
                NavAction.VERIFIED
            } else {
                NavAction.BACK
            }
        dispatchStates(getNavState(nextScreenAction))
    }

    /**
     * As on the exhausted path, the timer is removed before navigating; the photo screen gets the
     * delivery's dropoffPhotoData.
     */
    private fun handleTakeDropoffPhoto(delivery: Delivery) {
        unresponsiveDinerManager.removeUnresponsivePinTimer(delivery.id)
        dispatchStates(getTakeDropoffPhotoState(delivery))
    }

    /**
     * The flag changes which TAP options dispatchTapState offers next time.
     */
    private fun handleUsePhoneNumberDialogCtaClicked() {
        launch {
            updateState {
                copy(uiState = uiState.copy(hasShownPhoneNumberDialog = true))
            }
        }
    }

    /**
     * Falls back to a default state when nothing is cached, so every builder below works before
     * the first dispatch.
     */
    internal fun getLastState(): DeliveryCodeEntryState {
        return getFromCache<DeliveryCodeEntryState>()
            ?: DeliveryCodeEntryState()
    }

    /**
     * Example: a cached UNRESPONSIVE screen with a delivery status of FAILURE stays UNRESPONSIVE.
     * A cached NORMAL screen with DROPOFF_PICTURE_REQUIRED becomes EXHAUSTED_ATTEMPTS, with the
     * exhausted text added when no incorrect-code text is set.
     */
    fun getCurrentState(delivery: Delivery): DeliveryCodeEntryState {
        val state = getLastState()
        val uiState = state.uiState
        val screenState = getScreenState(delivery.pinVerificationStatus, uiState.screenState)
        val incorrectCodeString = getIncorrectCodeText(
            uiState.incorrectCodeText,
            delivery.pinVerificationStatus
        )
        val updatedUiState = uiState.copy(
            screenState = screenState,
            incorrectCodeText = incorrectCodeString
        )
        // updatedUiState comes from the first read of the cache, and it replaces the uiState of a second
        // read. Only the other fields come from that second read.
        return getLastState().copy(uiState = updatedUiState)
    }

    /**
     * A timer screen is never left here because of the delivery status. Otherwise PENDING, FAILURE
     * and null map to NORMAL, SUCCESS to SUCCESS, and DROPOFF_PICTURE_REQUIRED to
     * EXHAUSTED_ATTEMPTS.
     */
    fun getScreenState(
        pinVerificationStatus: PINVerificationStatus?,
        currentScreenState: DeliveryCodeScreenState
    ): DeliveryCodeScreenState =
        if (currentScreenState == DeliveryCodeScreenState.UNRESPONSIVE
            || currentScreenState == DeliveryCodeScreenState.UNRESPONSIVE_ENDED
        ) {
            currentScreenState
        } else {
            when (pinVerificationStatus) {
                PINVerificationStatus.PENDING -> DeliveryCodeScreenState.NORMAL
                PINVerificationStatus.FAILURE -> DeliveryCodeScreenState.NORMAL
                PINVerificationStatus.SUCCESS -> DeliveryCodeScreenState.SUCCESS
                PINVerificationStatus.DROPOFF_PICTURE_REQUIRED -> DeliveryCodeScreenState.EXHAUSTED_ATTEMPTS
                null -> DeliveryCodeScreenState.NORMAL
            }
        }

    /**
     * A text already set wins, so a FAILURE message from verification is not replaced when the
     * delivery status later turns to DROPOFF_PICTURE_REQUIRED. This method only adds text and
     * never clears it.
     */
    fun getIncorrectCodeText(
        oldIncorrectCodeText: String?,
        pinVerificationStatus: PINVerificationStatus?
    ): String? {
        return oldIncorrectCodeText
        ?: if (pinVerificationStatus == PINVerificationStatus.DROPOFF_PICTURE_REQUIRED) {
            context.getString(R.string.delivery_code_entry_exhausted_code_attempts)
        } else {
            null
        }
    }

    /**
     * Clears loading and sends DROPOFF_PHOTO with the delivery's photo data, wrapped by
     * MviMessage.packageOneTimePayload like every navigation in this model.
     */
    fun getTakeDropoffPhotoState(delivery: Delivery): DeliveryCodeEntryState {
        val currentState = getLastState()
        return currentState.copy(
            uiState = currentState.uiState.copy(isLoading = false),
            navData = MviMessage.packageOneTimePayload(
                NavData(
                    NavAction.DROPOFF_PHOTO,
                    dropoffPhotoData = delivery.dropoffPhotoData
                )
            )
        )
    }

    /**
     * Leaves uiState untouched, so isLoading stays as it was, unlike in the report-error, info and
     * photo states.
     */
    fun getNavState(navAction: NavAction): DeliveryCodeEntryState {
        val currentState = getLastState()
        return currentState.copy(
            navData = MviMessage.packageOneTimePayload(NavData(navAction))
        )
    }

    /**
     * Keeps the cached uiState with loading cleared, and adds SHOW_REPORT_ERROR navigation
     * carrying the reason and the contactless flag.
     */
    fun getReportErrorState(
        reasonCode: ReasonCode,
        isContactFree: Boolean
    ): DeliveryCodeEntryState =
        getLastState()
            .copy(
                uiState = getLastState().uiState.copy(isLoading = false),
                navData = MviMessage.packageOneTimePayload(
                    NavData(
                        navAction = NavAction.SHOW_REPORT_ERROR,
                        isContactFree = isContactFree,
                        reasonCode = reasonCode
                    )
                )
            )

    fun getShowInfoState(isContactFree: Boolean): DeliveryCodeEntryState =
        getLastState()
            .copy(
                uiState =
                getLastState().uiState.copy(
                    isLoading = false
                ),
                navData = MviMessage.packageOneTimePayload(
                    NavData(
                        navAction = NavAction.SHOW_INFO,
                        isContactFree = isContactFree
                    )
                )
            )

    fun getCustomerCantFindCodeState(isContactFree: Boolean): DeliveryCodeEntryState =
        getLastState()
            .copy(
                uiState =
                getLastState().uiState.copy(
                    isLoading = false
                ),
                navData = MviMessage.packageOneTimePayload(
                    NavData(
                        navAction = NavAction.CUSTOMER_CANT_FIND_CODE,
                        isContactFree = isContactFree
                    )
                )
            )

    /**
     * Keeps the cached state and shows the error banner with loading cleared.
     */
    fun getNetworkErrorState(): DeliveryCodeEntryState =
        getLastState().copy(
            uiState = getLastState().uiState.copy(showErrorBanner = true, isLoading = false)
        )

    /**
     * Example: FAILURE while the screen is UNRESPONSIVE stays UNRESPONSIVE with the incorrect-code
     * text, but FAILURE on UNRESPONSIVE_ENDED falls back to NORMAL. TERMINAL_FAILURE gives
     * EXHAUSTED_ATTEMPTS, which makes handleCodeVerify ignore later attempts.
     */
    fun getStateForVerificationResponse(
        verificationResponse: DeliveryCodeVerificationResponse,
        currentScreenState: DeliveryCodeScreenState
    ): DeliveryCodeEntryState {
        val screenState: DeliveryCodeScreenState
        val incorrectCodeText: String?

        when (verificationResponse.result) {
            DeliveryCodeVerificationResult.SUCCESS -> {
                screenState = DeliveryCodeScreenState.SUCCESS
                incorrectCodeText = null
            }
            DeliveryCodeVerificationResult.FAILURE -> {
                screenState = if (currentScreenState == DeliveryCodeScreenState.UNRESPONSIVE) {
                    currentScreenState
                } else {
                    DeliveryCodeScreenState.NORMAL
                }
                incorrectCodeText = context.getString(R.string.delivery_code_entry_incorrect_code)
            }
            DeliveryCodeVerificationResult.TERMINAL_FAILURE -> {
                screenState = DeliveryCodeScreenState.EXHAUSTED_ATTEMPTS
                incorrectCodeText =
                    context.getString(R.string.delivery_code_entry_exhausted_code_attempts)
            }
        }
        // hasPinError follows the text: it is true for FAILURE and TERMINAL_FAILURE and false for
        // SUCCESS. Loading always ends here.
        val uiState = getLastState().uiState.copy(
            screenState = screenState,
            incorrectCodeText = incorrectCodeText,
            isLoading = false,
            hasPinError = (incorrectCodeText != null)
        )
        return getLastState().copy(uiState = uiState)
    }

    /**
     * Puts the screen into UNRESPONSIVE and stores the timer end time in milliseconds.
     */
    fun getUnresponsivedCustomerState(endTime: Long): DeliveryCodeEntryState {
        val uiState = getLastState().uiState.copy(
            screenState = DeliveryCodeScreenState.UNRESPONSIVE,
            unresponsiveEndTimeMilli = endTime
        )
        return getLastState().copy(uiState = uiState)
    }

    /**
     * Keeps unresponsiveEndTimeMilli as cached and only switches the screen.
     */
    fun getUnresponsiveTimerEndedState(): DeliveryCodeEntryState {
        val uiState =
            getLastState().uiState.copy(
                screenState = DeliveryCodeScreenState.UNRESPONSIVE_ENDED
            )
        return getLastState().copy(uiState = uiState)
    }

    /**
     * Clears hasPinError so an earlier error does not show during the new request.
     */
    fun getVerifyLoadingState(): DeliveryCodeEntryState {
        val uiState =
            getLastState().uiState.copy(
                isLoading = true,
                hasPinError = false
            )
        return getLastState().copy(uiState = uiState)
    }

    /**
     * The options follow hasShownPhoneNumberDialog. Before the dialog, can't-find-code shows, and
     * customer-unresponsive shows only if contact-diner was completed for this delivery; after it,
     * only won't-share-phone shows. Example: dialog not shown and contact done gives unresponsive,
     * can't-find-code and something-else, while dialog shown gives won't-share-phone and
     * something-else.
     */
    fun dispatchTapState(deliveryId: String)  {
        launch {
            // first() reads the current set of completed delivery ids once and does not keep
            // observing.
            val isAnyRequiredStepCompleted = appDataStore.contactDinerCompletedDeliveryIdsFlow.first().contains(deliveryId)
            updateState {
                copy(
                    navData = MviMessage.packageOneTimePayload(
                        NavData(
                            NavAction.SHOW_TAP,
                            tapOptions = getTapOptions(
                                uiState.hasShownPhoneNumberDialog,
                                !uiState.hasShownPhoneNumberDialog && isAnyRequiredStepCompleted,
                                !uiState.hasShownPhoneNumberDialog
                            )
                        )
                    ))
            }
        }
    }

    /**
     * The labels are the map keys, and buildMap keeps insertion order. The options therefore
     * appear in the order they are put here, with something-else always last.
     */
    fun getTapOptions(
        showCustomerWontSharePhone: Boolean,
        showCustomerUnresponsive: Boolean,
        showCustomerCantFindCode: Boolean
    ): Map<String, DeliveryCodeEntryIssues> {
        return buildMap {
            usingAppContext { context ->
                if (showCustomerWontSharePhone) {
                    put(
                        context.getString(R.string.delivery_code_entry_tap_wont_share_phone_number),
                        DeliveryCodeEntryIssues.CUSTOMER_WONT_SHARE_PHONE_NUMBER
                    )
                }
                if (showCustomerUnresponsive) {
                    put(
                        context.getString(R.string.delivery_code_entry_tap_customer_unresponsive),
                        DeliveryCodeEntryIssues.CUSTOMER_UNRESPONSIVE
                    )
                }
                if (showCustomerCantFindCode) {
                    put(
                        context.getString(R.string.delivery_code_entry_tap_cant_find_code),
                        DeliveryCodeEntryIssues.CUSTOMER_CANT_FIND_CODE
                    )
                }
                put(
                    context.getString(R.string.delivery_code_entry_tap_something_else),
                    DeliveryCodeEntryIssues.ITS_SOMETHING_ELSE
                )
            }
        }
    }
}
