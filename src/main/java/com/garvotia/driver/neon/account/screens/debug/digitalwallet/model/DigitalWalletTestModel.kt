/*
 * Drives a debug screen for Google Pay wallet provisioning through the TapAndPay client. When the
 * first view registers, the client is created and a data-change listener is installed.
 * GetActiveWalletIntent starts a chain that reads the active wallet id, then the stable hardware
 * id, then the token list. Each success starts the next read, and each result is merged into the
 * cached state. AddToGooglePayClickedIntent sends a provisioning request through the wallet
 * service, using the stored device id and the wallet id saved by that chain.
 */
package com.garvotia.driver.neon.account.screens.debug.digitalwallet.model

import android.widget.Toast
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.tapandpay.TapAndPay
import com.google.android.gms.tapandpay.TapAndPayClient
import com.garvotia.api.digitalWallet.model.DeviceType
import com.garvotia.api.digitalWallet.model.WalletProvisioningRequest
import com.garvotia.driver.neon.account.screens.debug.digitalwallet.intent.DigitalWalletTestIntent
import com.garvotia.driver.preferences.DeviceDataStore
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.digitalWallet.IDigitalWalletService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull

class DigitalWalletTestModel(
    private val digitalWalletService: IDigitalWalletService,
    private val deviceDataStore: DeviceDataStore
): BaseModel<DigitalWalletTestIntent, DigitalWalletTestState>() {

    /**
     * Assigned only in onFirstViewRegistered, so any fetch before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tapAndPayClient: TapAndPayClient
    /**
     * Set when the active-wallet lookup succeeds and read by addToGooglePay; it stays null until
     * then.
     */
    private var digitalWalletId: String? = null

    override fun publish(intent: DigitalWalletTestIntent) {
        when (intent) {
            is DigitalWalletTestIntent.GetActiveWalletIntent -> {
                fetchActiveWallet()
            }
            is DigitalWalletTestIntent.AddToGooglePayClickedIntent -> {
                addToGooglePay()
            }
        }
    }

    /**
     * Runs in a coroutine, and any exception from reading the device id or from the service call
     * ends up in the catch below as a Toast.
     */
    private fun addToGooglePay() = launch {
        try {
            // Takes only the first emitted device id, or null if the flow completes without
            // emitting; a null id is sent as an empty string.
            val deviceId = deviceDataStore.deviceIdFlow.firstOrNull()
            digitalWalletService.addToWallet(
                WalletProvisioningRequest(
                    stableHardwareId = deviceId ?: "",
                    deviceType = DeviceType.MOBILE_PHONE,
                    provisioningAppVersion = "4.95",
                    walletAccountId = digitalWalletId ?: ""
                )
            )
        } catch (e: Exception) {
            // Toast must be shown on the main thread, and the coroutine started by launch may be
            // running elsewhere.
            withContext(Dispatchers.Main) {
                Toast.makeText(context, "Error adding to google pay ${e.message}", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * First link of the chain, and it is also re-run by the data-changed listener. A failure stops
     * the chain here, and a failed task with a null exception dispatches nothing.
     */
    private fun fetchActiveWallet() {
        tapAndPayClient.activeWalletId.addOnCompleteListener {
            if (it.isSuccessful) {
                // Cached so that a later Add to Google Pay request carries this wallet id.
                digitalWalletId = it.result as String
                dispatchStates(
                    lastState().copy(
                        uiState = lastState().uiState.copy(
                            walletId = it.result as String
                        )
                    )
                )
                // The hardware id is requested only after a wallet id was obtained.
                fetchStableHardwareId()
            } else {
                val exception = it.exception as ApiException?
                if (exception != null) {
                    // 15002: no active wallet on the device, so offer to create one
                    if (exception.statusCode == 15002) {
                        dispatchStates(
                            lastState().copy(
                                navAction = MviMessage.packageOneTimePayload(NavAction.CREATE_WALLET)
                            )
                        )
                    } else {
                        // For any other status, the readable status-code name is shown in the
                        // wallet id field.
                        dispatchStates(
                            lastState().copy(
                                uiState = lastState().uiState.copy(
                                    walletId = CommonStatusCodes.getStatusCodeString(exception.statusCode)
                                )
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Second link of the chain. On failure, the status name replaces the hardware id, and the
     * token list is not requested.
     */
    private fun fetchStableHardwareId() {
        tapAndPayClient.stableHardwareId.addOnCompleteListener {
            if (it.isSuccessful) {
                dispatchStates(
                    lastState().copy(
                        uiState = lastState().uiState.copy(
                            hardwareId = it.result as String
                        )
                    )
                )
                // The tokens are listed only after the hardware id succeeds.
                fetchTokensInWallet()
            } else {
                val exception = it.exception as ApiException?
                if (exception != null) {
                    dispatchStates(
                        lastState().copy(
                            uiState = lastState().uiState.copy(
                                hardwareId = CommonStatusCodes.getStatusCodeString(exception.statusCode)
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Last link of the chain. Success stores a mutable copy of the result list, and failure
     * records the status name in tokenErrorCode.
     */
    private fun fetchTokensInWallet() {
        tapAndPayClient.listTokens().addOnCompleteListener {
            if (it.isSuccessful) {
                dispatchStates(
                    lastState().copy(
                        uiState = lastState().uiState.copy(
                            tokenList = it.result.toMutableList()
                        )
                    )
                )
            } else {
                val exception = it.exception as ApiException?
                if (exception != null) {
                    dispatchStates(
                        lastState().copy(
                            uiState = lastState().uiState.copy(
                                tokenErrorCode = CommonStatusCodes.getStatusCodeString(exception.statusCode)
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Every dispatch copies this latest cached state, so fields set by earlier steps persist. If
     * nothing is cached yet, it starts from a default state.
     */
    private fun lastState() = getFromCache(DigitalWalletTestState::class) ?: DigitalWalletTestState()

    override fun onFirstViewRegistered() {
        super.onFirstViewRegistered()
        // Created here because the context is needed to build the client.
        tapAndPayClient = TapAndPay.getClient(context)
        // Any wallet data change shows a Toast and reruns the whole fetch chain from the active
        // wallet id.
        tapAndPayClient.registerDataChangedListener {
            Toast.makeText(context, "Data changed", Toast.LENGTH_SHORT).show()
            fetchActiveWallet()
        }
    }
}
