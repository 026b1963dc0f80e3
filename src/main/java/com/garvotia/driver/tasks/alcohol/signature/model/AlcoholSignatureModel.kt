/*
 * Runs the alcohol-delivery signature screen as an MVI model: publish routes each intent to a
 * handler that logs analytics per delivery id and dispatches a new state. Most states are copies
 * of the last cached AlcoholSignatureState, and navigation is wrapped as a one-time payload in
 * navData. InitIntent must arrive first, because every handler loops over the delivery ids it
 * stores. On submit, a coroutine writes the signature to a PNG per delivery, compresses it,
 * uploads it, marks the flow complete and deletes the file, then navigates to the ID check.
 */
package com.garvotia.driver.tasks.alcohol.signature.model

import android.graphics.Bitmap
import com.garvotia.driver.R
import com.garvotia.driver.analytics.AlcoholSignatureAnalyticsHelper
import com.garvotia.driver.helpers.AlcoholSignatureIssues
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.ImageHelper
import com.garvotia.driver.neon.photo.util.PhotoFile
import com.garvotia.driver.preferences.AppDataStore
import com.garvotia.driver.tasks.alcohol.signature.intent.AlcoholSignatureIntent
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.alcohol.IAlcoholDeliveryService
import com.garvotia.testing_common.ExposeForTestSpy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Its dependencies are injected, and context and the launch scope come from BaseModel.
 */
class AlcoholSignatureModel(
    private val appDataStore: AppDataStore,
    private val alcoholDeliveryService: IAlcoholDeliveryService,
    private val alcoholSignatureAnalyticsHelper: AlcoholSignatureAnalyticsHelper
) : BaseModel<AlcoholSignatureIntent, AlcoholSignatureState>() {

    /**
     * Size limit for the compressed PNG: 5 * 1024 * 1024 = 5,242,880 bytes.
     */
    private val FIVE_MB_TO_BYTES = 5 * 1024 * 1024L

    /**
     * Until InitIntent replaces this, every loop below runs zero times, so nothing is logged or
     * uploaded, but submit still ends by navigating to the ID check.
     */
    private var deliveryIds: List<String> = arrayListOf()

    @ExcludeFromJacocoGeneratedReport
    override fun publish(intent: AlcoholSignatureIntent) {
        when (intent) {
            is AlcoholSignatureIntent.InitIntent -> deliveryIds = intent.deliveryIds
            // This builds a fresh state rather than copying lastState, so the new state keeps only
            // submitEnabled from this call.
            AlcoholSignatureIntent.StartedSignatureIntent -> dispatchStates(getStateForSignatureEnabled(true))
            // Clearing reuses the fresh-state builder with submit disabled.
            AlcoholSignatureIntent.ClearSignatureIntent -> handleClearSignature()
            is AlcoholSignatureIntent.SubmitSignatureIntent -> handleSubmitSignature(intent.signatureBitMap)
            AlcoholSignatureIntent.TapClickedIntent -> handleTapClicked()
            is AlcoholSignatureIntent.TapIssueClicked -> handleTapIssueClicked(intent.tapIssue)
        }
    }

    /**
     * Falls back to a default state when nothing is cached, so the copy-based builders below
     * always have a base.
     */
    private val lastState
        get() = (getFromCache(AlcoholSignatureState::class) ?: AlcoholSignatureState())

    @ExposeForTestSpy
    private val loadingState
        get() =
            lastState.copy(uiState = lastState.uiState.copy(isLoading = true))

    /**
     * isLoading is reset here, so the spinner raised by loadingState stops when the navigation
     * event is emitted.
     */
    @ExposeForTestSpy
    fun getNavState(navAction: NavAction) =
        lastState.copy(
            uiState = lastState.uiState.copy(isLoading = false),
            navData = MviMessage.packageOneTimePayload(NavData(navAction = navAction))
        )

    /**
     * uiState is carried over unchanged, so any loading flag stays as it was.
     */
    @ExposeForTestSpy
    private fun getNavigateToReturnState(returnReason: String) =
        lastState.copy(
            uiState = lastState.uiState,
            navData = MviMessage.packageOneTimePayload(
                NavData(
                    navAction = NavAction.NAVIGATE_TO_RETURN,
                    returnReason = returnReason
                )
            )
        )

    @ExposeForTestSpy
    private val showTapState
        get() = lastState.copy(
            uiState = lastState.uiState,
            navData = MviMessage.packageOneTimePayload(
                NavData(
                    navAction = NavAction.SHOW_TAP,
                    tapOptions = tapOptions
                )
            )
        )

    @ExposeForTestSpy
    private fun getStateForSignatureEnabled(isEnabled: Boolean) =
        AlcoholSignatureState(AlcoholSignatureUiState(submitEnabled = isEnabled))

    /**
     * Keys are the localized labels offered to the driver, and each maps to the issue that comes
     * back in TapIssueClicked.
     */
    @ExposeForTestSpy
    private val tapOptions
        get() = mapOf(
            context.getString(R.string.alcohol_signature_tap_diner_refused_to_sign) to AlcoholSignatureIssues.DINER_REFUSED_TO_SIGN,
            context.getString(R.string.alcohol_signature_tap_diner_intoxicated) to AlcoholSignatureIssues.DINER_INTOXICATED,
            context.getString(R.string.alcohol_signature_tap_diner_under_age) to AlcoholSignatureIssues.DINER_UNDER_AGE
        )

    private fun handleClearSignature() {
        deliveryIds.forEach { orderId ->
            alcoholSignatureAnalyticsHelper.logAlcoholSignatureClear(orderId)
        }
        dispatchStates(getStateForSignatureEnabled(false))
    }

    private fun handleSubmitSignature(signatureBitMap: Bitmap) {
        deliveryIds.forEach { orderId ->
            alcoholSignatureAnalyticsHelper.logAlcoholSignatureSubmit(orderId)
        }

        // Loading is shown before the coroutine starts, and it is cleared only by the getNavState
        // calls that end the flow.
        dispatchStates(loadingState)

        launch {
            // The same bitmap is saved and uploaded once per delivery. Each order is tried on its
            // own, so an exception for one order shows the upload error and the loop goes on to
            // the next.
            deliveryIds.forEach { orderId ->
                try {
                    // Files are named from the order id, so order 123 gets
                    // "123_alcohol_signature.png" under "alcohol".
                    val signatureFile =
                        PhotoFile.createFile(
                            context,
                            "alcohol",
                            "${orderId}_alcohol_signature.png"
                        )

                    if (signatureFile != null) {
                        ImageHelper.bitmapToPngFile(signatureBitMap, signatureFile)

                        // Recycle the bitmap once the file has been compressed
                        ImageHelper.compressPngIfNeeded(
                            FIVE_MB_TO_BYTES,
                            ImageHelper.pngSampledBitmap(signatureFile),
                            signatureFile
                        ).recycle()

                        // The steps below run only if the upload returns without throwing. A throw
                        // skips both the completion flag and the file deletion.
                        alcoholDeliveryService.uploadAlcoholSignature(orderId, signatureFile)

                        appDataStore.setSignatureFlowCompletedForDelivery(orderId)

                        if (signatureFile.exists()) {
                            signatureFile.delete()
                        }
                    } else {
                        // No file could be created, report the upload error on the main thread
                        withContext(Dispatchers.Main) {
                            dispatchStates(getNavState(NavAction.SHOW_UPLOAD_ERROR))
                        }
                    }
                } catch (e: Exception) {
                    dispatchStates(getNavState(NavAction.SHOW_UPLOAD_ERROR))
                }
            }
            // This runs after every order has been tried, whether or not any of them showed the
            // upload error.
            dispatchStates(getNavState(NavAction.NAVIGATE_TO_CHECK_ID))
        }
    }

    private fun handleTapClicked() {
        deliveryIds.forEach { orderId ->
            alcoholSignatureAnalyticsHelper.logAlcoholSignatureTheresAProblem(orderId)
        }
        // The problem sheet gets its options through navData, and the driver's choice comes back
        // as TapIssueClicked.
        dispatchStates(showTapState)
    }

    private fun handleTapIssueClicked(issue: AlcoholSignatureIssues) {
        when (issue) {
            AlcoholSignatureIssues.DINER_REFUSED_TO_SIGN -> {
                deliveryIds.forEach { orderId ->
                    alcoholSignatureAnalyticsHelper.logAlcoholSignatureTheresAProblemRefusedToSign(orderId)
                }
                // Each issue logs its own analytics event and then passes a fixed reason string to
                // the return screen.
                dispatchStates(getNavigateToReturnState("DINER_REFUSED_TO_SIGN"))
            }
            AlcoholSignatureIssues.DINER_INTOXICATED -> {
                deliveryIds.forEach { orderId ->
                    alcoholSignatureAnalyticsHelper.logAlcoholSignatureTheresAProblemIntoxicated(orderId)
                }
                dispatchStates(getNavigateToReturnState("DINER_INTOXICATED"))
            }
            AlcoholSignatureIssues.DINER_UNDER_AGE -> {
                deliveryIds.forEach { orderId ->
                    alcoholSignatureAnalyticsHelper.logAlcoholSignatureTheresAProblemUnderAge(orderId)
                }
                dispatchStates(getNavigateToReturnState("DINER_UNDERAGE"))
            }
        }
    }
}
