/*
 * Runs the digital driver-card screen, turning intents into states for adding the card to Google
 * Pay or opening Google Wallet. Adding a card goes through a chain of steps: an NFC check, the
 * active wallet id, the stable hardware id from TapAndPay, a backend provisioning call, and then
 * either a push-tokenize request or a yellow-path payload, chosen from the card status seen on the
 * wallet token flow. After the first success, the wallet and hardware ids are kept in fields so
 * later taps skip both lookups. The TapAndPay client exists only after onFirstViewRegistered, so
 * the wallet lookups need a registered view first. Most states copy the cached last state and send
 * navigation as one-time payloads.
 */
package com.garvotia.driver.neon.account.driverCard.digitalCard.model

import android.app.PendingIntent
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tapandpay.TapAndPay
import com.google.android.gms.tapandpay.TapAndPayClient
import com.google.android.gms.tapandpay.TapAndPayStatusCodes
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest
import com.google.android.gms.tapandpay.issuer.UserAddress
import com.garvotia.api.digitalWallet.model.DeviceType
import com.garvotia.api.digitalWallet.model.PushTokenizeRequestData
import com.garvotia.api.digitalWallet.model.WalletProvisioningRequest
import com.garvotia.api.driverCard.models.response.FulfillmentStatus
import com.garvotia.data.dao.IDriverRepository
import com.garvotia.driver.R
import com.garvotia.driver.analytics.DigitalCardAnalyticsHelper
import com.garvotia.driver.neon.account.driverCard.digitalCard.intent.DriverCardDigitalCardIntent
import com.garvotia.driver.preferences.AppDataStore
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.digitalWallet.DigitalWalletService

class DriverCardDigitalCardModel(
    private val digitalWalletService: DigitalWalletService,
    private val driverRepository: IDriverRepository,
    private val digitalCardManager: DigitalCardManager,
    private val digitalCardAnalyticsHelper: DigitalCardAnalyticsHelper
) :
    BaseModel<DriverCardDigitalCardIntent, DriverCardDigitalCardState>() {

    /**
     * Assigned only in onFirstViewRegistered; reading it earlier throws
     * UninitializedPropertyAccessException, since it is lateinit.
     */
    private lateinit var tapAndPayClient: TapAndPayClient
    /**
     * Cached from the hardware id lookup; handleAddToGooglePay reuses it only when digitalWalletId
     * is also set.
     */
    private var stableHardwareId: String? = null
    /**
     * Cached from the active wallet lookup, before the hardware id is requested.
     */
    private var digitalWalletId: String? = null
    /**
     * Written by observeWalletToken from the second value of each emitted pair;
     * handleTokenizeRequest reads it to pick the yellow path.
     */
    var currentCardStatus: FulfillmentStatus? = null
    /**
     * First value of the latest pair on the token flow; null means there is no token, and the
     * plain push-tokenize path is used.
     */
    var walletToken: String? = null

    override fun onFirstViewRegistered() {
        super.onFirstViewRegistered()
        // context comes from BaseModel, and the client is created once per first view
        // registration.
        tapAndPayClient = TapAndPay.getClient(context)
        // Starts collecting the token flow so the two card fields above are filled before the add
        // button is tapped.
        observeWalletToken()
    }

    override fun publish(intent: DriverCardDigitalCardIntent) {
        when (intent) {
            is DriverCardDigitalCardIntent.FetchDigitalCardsIntent -> fetchDigitalCards()
            is DriverCardDigitalCardIntent.GetActiveWalletIntent -> fetchActiveWallet()
            is DriverCardDigitalCardIntent.AddToGooglePayClickedIntent -> handleAddToGooglePay()
            is DriverCardDigitalCardIntent.OpenGoogleWalletClickedIntent -> handleOpenGoogleWallet()
            is DriverCardDigitalCardIntent.AddToWalletErrorIntent -> dispatchStates(getAddToWalletErrorState())
        }
    }

    private fun fetchActiveWallet() {
        dispatchStates(getLoadingState())
        // On success, the wallet id is stored and the chain moves on to the hardware id. On
        // failure, a missing wallet sends the user to wallet creation, and any other ApiException
        // logs its status code and shows the error banner.
        tapAndPayClient.activeWalletId.addOnCompleteListener {
            if (it.isSuccessful) {
                digitalWalletId = it.result
                fetchStableHardwareId(it.result)
            } else {
                val error = it.exception as ApiException?
                error?.let {
                    if (error.statusCode == TapAndPayStatusCodes.TAP_AND_PAY_NO_ACTIVE_WALLET) dispatchStates(
                        getNavState(
                            NavAction.CREATE_WALLET
                        )
                    )
                    else {
                        digitalCardAnalyticsHelper.logErrorAddingCardToWallet("Fetch wallet error: Status code ${error.statusCode}")
                        dispatchStates(getAddToWalletErrorState())
                    }
                }
            }
        }
    }

    private fun fetchDigitalCards() {
        dispatchStates(getLoadingState())
        // The wallet lookup is suspending, so it runs in the model's coroutine; a null card leaves
        // lastFour null in the state.
        launch {
            val activeCard = digitalCardManager.fetchActiveCardFromWallet()
            dispatchStates(getCurrentState(activeCard?.lastFour))
        }
    }

    /**
     * This is the second lookup in the chain; on success it goes straight to provisioning with
     * both ids.
     */
    private fun fetchStableHardwareId(walletId: String) {
        tapAndPayClient.stableHardwareId.addOnCompleteListener {
            if (it.isSuccessful) {
                stableHardwareId = it.result
                handleTokenizeRequest(walletId, it.result)
            } else {
                val error = it.exception as ApiException?
                digitalCardAnalyticsHelper.logErrorAddingCardToWallet("Fetch stable hardware id error: Status code ${error?.statusCode}")
                dispatchStates(getAddToWalletErrorState())
            }
        }
    }

    /**
     * Falls back to a default state when nothing is cached yet, so the copy-based builders below
     * always have a base.
     */
    private fun lastState(): DriverCardDigitalCardState = getFromCache() ?: DriverCardDigitalCardState()

    private fun handleAddToGooglePay() {
        digitalCardAnalyticsHelper.logAddToWalletAccount()
        // With NFC off, no wallet or backend work happens; the view is only asked to show the
        // enable-NFC prompt.
        if (!digitalCardManager.isNfcEnabled()) dispatchStates(getNavState(NavAction.SHOW_ENABLE_NFC))
        else {
            val walletId = digitalWalletId
            val hardwareId = stableHardwareId
            // Both ids must be cached to skip the lookups; if either is missing, the whole chain
            // runs again from the wallet id.
            if (walletId != null && hardwareId != null) {
                handleTokenizeRequest(walletId, hardwareId)
            } else {
                fetchActiveWallet()
            }
        }
    }

    private fun handleOpenGoogleWallet() {
        // This logs the same analytics event as a successful provisioning, before NFC is checked.
        digitalCardAnalyticsHelper.logAddedCardToWallet()
        if (!digitalCardManager.isNfcEnabled()) {
            dispatchStates(getNavState(NavAction.SHOW_ENABLE_NFC))
        } else {
            launch {
                // A null intent shows the open-error banner instead of navigating.
                val openWalletIntent = digitalCardManager.getOpenWalletIntent()
                if (openWalletIntent != null) {
                    dispatchStates(getOpenGoogleWalletState(openWalletIntent))
                } else {
                    dispatchStates(getOpenWalletErrorState())
                }
            }
        }
    }

    /**
     * The yellow path is used only when a token exists and the status is DECISION_YELLOW. For
     * example, token "t1" with DECISION_YELLOW goes yellow, while "t1" with any other status, or
     * no token at all, goes to the push-tokenize path.
     */
    private fun handleTokenizeRequest(walletId: String, hardwareId: String) {
        walletToken?.let { walletToken ->
            if (currentCardStatus == FulfillmentStatus.DECISION_YELLOW) {
                makeYellowPathTokenizeRequest(walletToken, walletId, hardwareId)
            } else {
                makePushTokenizeRequest(walletId, hardwareId)
            }
        } ?: run {
            makePushTokenizeRequest(walletId, hardwareId)
        }
    }

    private fun makePushTokenizeRequest(walletId: String, hardwareId: String) {
        launch {
            try {
                dispatchStates(getLoadingState())
                // The backend returns the opaque card data that Google Pay needs; it is keyed to
                // this device and wallet account.
                val walletProvisioningResponse = digitalWalletService.addToWallet(
                    WalletProvisioningRequest(
                        stableHardwareId = hardwareId,
                        deviceType = DeviceType.MOBILE_PHONE,
                        provisioningAppVersion = AppDataStore.runningVersion(),
                        walletAccountId = walletId
                    )
                )
                val driver = driverRepository.fetchDriver()
                // If the driver is null, an empty address is built; address2 is set only when
                // present.
                val userAddress = UserAddress.newBuilder().apply {
                    driver?.let { driver ->
                        setAddress1(driver.address1)
                        driver.address2?.let { setAddress2(it) }
                        setName(driver.legalName)
                        setPhoneNumber(driver.phone)
                        setPostalCode(driver.zip)
                    }
                }.build()
                val pushTokenizeRequestData = walletProvisioningResponse.pushTokenizeRequestData
                // Combines the backend card data with the driver address into the request that the
                // view hands to TapAndPay.
                val pushTokenizeRequest = PushTokenizeRequest.Builder()
                    .setOpaquePaymentCard(pushTokenizeRequestData.opaquePaymentCard.toByteArray())
                    .setNetwork(pushTokenizeRequestData.getCardNetworkCode())
                    .setTokenServiceProvider(pushTokenizeRequestData.getTokenServiceProviderCode())
                    .setDisplayName(pushTokenizeRequestData.displayName)
                    .setLastDigits(pushTokenizeRequestData.lastDigits)
                    .setUserAddress(userAddress)
                    .build()
                // Success is logged once the request is built, before the view has run the wallet
                // flow.
                digitalCardAnalyticsHelper.logAddedCardToWallet()
                dispatchStates(getAddToGoogleWalletState(pushTokenizeRequest))
            } catch (error: Exception) {
                digitalCardAnalyticsHelper.logErrorAddingCardToWallet("Backend add to wallet error")
                dispatchStates(getAddToWalletErrorState())
            }
        }
    }

    /**
     * Unlike the push path, this builds no address or PushTokenizeRequest; the view gets the token
     * plus the provider, display name and network from the backend response.
     */
    private fun makeYellowPathTokenizeRequest(
        walletToken: String,
        walletId: String,
        hardwareId: String
    ) {
        launch {
            try {
                dispatchStates(getLoadingState())
                val walletProvisioningResponse =
                    digitalWalletService.addToWallet(
                        WalletProvisioningRequest(
                            stableHardwareId = hardwareId,
                            deviceType = DeviceType.MOBILE_PHONE,
                            provisioningAppVersion = AppDataStore.runningVersion(),
                            walletAccountId = walletId
                        )
                    )
                digitalCardAnalyticsHelper.logAddedCardToWallet()
                dispatchStates(
                    getAddToWalletYellowPathState(
                        walletToken,
                        walletProvisioningResponse.pushTokenizeRequestData
                    )
                )
            } catch (error: Exception) {
                digitalCardAnalyticsHelper.logErrorAddingCardToWallet("Backend add to wallet error")
                dispatchStates(getAddToWalletErrorState())
            }
        }
    }

    /**
     * Collection lasts as long as the launch scope; a null emission clears both the token and the
     * status.
     */
    private fun observeWalletToken() {
        launch {
            digitalCardManager.activeWalletTokenFlow.collect { token ->
                walletToken = token?.first
                currentCardStatus = token?.second
            }
        }
    }

    /**
     * Keeps the rest of the cached state, clears loading and attaches the tokenize request as a
     * one-time navigation.
     */
    fun getAddToGoogleWalletState(pushTokenizeRequest: PushTokenizeRequest) =
        lastState().copy(
            uiState = lastState().uiState.copy(isLoading = false),
            navData = MviMessage.packageOneTimePayload(
                NavData(
                    NavAction.ADD_TO_WALLET,
                    pushTokenizeRequest = pushTokenizeRequest
                )
            )
        )

    /**
     * Built from scratch rather than from the cached state, so a shown lastFour and any other
     * cached fields are dropped.
     */
    fun getAddToWalletErrorState() =
        DriverCardDigitalCardState(
            DriverCardDigitalCardUiState(
                showErrorBanner = true,
                errorBannerTitle = context.getString(R.string.driver_card_digital_card_add_error_title)
            )
        )

    /**
     * Also a fresh state with a default UI state, so loading is not carried over from the cached
     * state.
     */
    fun getAddToWalletYellowPathState(
        walletToken: String,
        requestData: PushTokenizeRequestData
    ) =
        DriverCardDigitalCardState(
            DriverCardDigitalCardUiState(),
            MviMessage.packageOneTimePayload(
                NavData(
                    NavAction.ADD_TO_WALLET_YELLOW_PATH,
                    yellowPathData = YellowPathData(
                        walletToken,
                        requestData.getTokenServiceProviderCode(),
                        requestData.displayName,
                        requestData.getCardNetworkCode()
                    )
                )
            )
        )

    /**
     * Replaces the whole state with one holding only lastFour, which ends any loading state from
     * fetchDigitalCards.
     */
    fun getCurrentState(lastFour: String?) =
        DriverCardDigitalCardState(
            DriverCardDigitalCardUiState(
                lastFour = lastFour
            )
        )

    /**
     * Sets loading on top of the cached state and keeps its other fields.
     */
    fun getLoadingState() =
        lastState().copy(
            uiState = lastState().uiState.copy(isLoading = true)
        )

    /**
     * A one-time payload, so the navigation is not repeated when the state is reused as a base
     * later.
     */
    fun getNavState(navAction: NavAction) =
        lastState().copy(
            uiState = lastState().uiState.copy(isLoading = false),
            navData = MviMessage.packageOneTimePayload(NavData(navAction))
        )

    /**
     * Carries the PendingIntent from the manager so the view can launch the wallet.
     */
    fun getOpenGoogleWalletState(openWalletIntent: PendingIntent) =
        lastState().copy(
            uiState = lastState().uiState.copy(isLoading = false),
            navData = MviMessage.packageOneTimePayload(
                NavData(
                    NavAction.OPEN_WALLET,
                    openWalletIntent = openWalletIntent
                )
            )
        )

    /**
     * Copies the cached state, unlike the add-to-wallet error, so lastFour stays visible next to
     * the banner.
     */
    fun getOpenWalletErrorState() =
        lastState().copy(
            uiState = lastState().uiState.copy(
                isLoading = false,
                showErrorBanner = true,
                errorBannerTitle = context.getString(R.string.driver_card_digital_card_open_error_title)
            )
        )
}
