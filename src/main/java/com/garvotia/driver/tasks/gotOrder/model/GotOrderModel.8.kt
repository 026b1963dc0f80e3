package com.garvotia.driver.tasks.gotOrder.model

import android.app.PendingIntent
import android.net.Uri
import com.garvotia.data.entities.Delivery
import com.garvotia.data.entities.PnpOrderType
import com.garvotia.driver.R
import com.garvotia.driver.helpers.hasArrivedAtPickup
import com.garvotia.driver.helpers.hasGotOrder
import com.garvotia.driver.preferences.PhotoAndThumbnailDataStore
import com.garvotia.driver.preferences.PhotoAndThumbnailType
import com.garvotia.driver.preferences.PhotoAndThumbnailUris
import com.garvotia.driver.tasks.gotOrder.intent.GotOrderIntent
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import java.io.File
import java.util.EnumMap

class GotOrderModel : BaseModel<GotOrderIntent, GotOrderState>() {
    var payForOrderFlowCompleted = false
        private set

    var placeOrderFlowCompleted = false
        private set

    private var uploadReceiptFlowCompleted = false
    private var confirmDrinkFlowCompleted = false
    private var checkDrinkFlowCompleted = false

    var deliveryId: String? = null
    var pnpOrderType: PnpOrderType.Type? = null
        private set

    private var orderSteps: ArrayList<GotOrderStepType> = arrayListOf()

    private val photoAndThumbnailDataStore: PhotoAndThumbnailDataStore = getKoin().get()
    private var thumbnailToPhotoUriMap: HashMap<Uri, Uri> = hashMapOf()

    var receiptCount = 0
        private set

    /**
     * Returns the step after the current one that still needs doing, wrapping around the list, or
     * null when the current step is not in the list or nothing is left to do.
     */
    suspend fun getNextStepType(delivery: Delivery, orderSteps: List<GotOrderStepType>): GotOrderStepType? {
        val currentStepIndex = orderSteps.indexOf(lastState.uiState.currentStepType)

        if (currentStepIndex == -1 || currentStepIndex >= orderSteps.size) {
            return null
        }

        var offset = 0
        var stepType: GotOrderStepType? = null
        var continueLoop = true
        var nextStepIndex = currentStepIndex
        // walk forward (wrapping around) until a step that still needs to be done is found
        while (continueLoop) {
            offset++
            nextStepIndex++

            if (nextStepIndex >= orderSteps.size) {
                nextStepIndex = 0
            }
            stepType = orderSteps[nextStepIndex]

            // True means skip this step: its flow is done, or, for GOT_ORDER, the swipe button is
            // hidden. ORDER_SUMMARY is always skipped.
            continueLoop = when (stepType) {
                GotOrderStepType.GOT_ORDER -> !getSwipeButtonVisibility(delivery)
                GotOrderStepType.PLACE_ORDER -> placeOrderFlowCompleted
                GotOrderStepType.PAY_FOR_ORDER -> payForOrderFlowCompleted
                GotOrderStepType.UPLOAD_RECEIPT -> uploadReceiptFlowCompleted
                GotOrderStepType.CONFIRM_DRINK -> confirmDrinkFlowCompleted
                GotOrderStepType.CHECK_DRINKS -> checkDrinkFlowCompleted
                GotOrderStepType.ORDER_SUMMARY -> true
            }

            // Stops the loop once every step has been tried. With 3 steps, the fifth try (offset 5
            // > 4) ends the walk with null.
            if (offset > orderSteps.size + 1) {
                continueLoop = false
                stepType = null
            }
        }

        return stepType
    }

    fun getOpenGoogleWalletState(openWalletIntent: PendingIntent): GotOrderState {
        return lastState.copy(
            uiState = lastState.uiState.copy(
                isPrimaryButtonLoading = false,
                isSwipeButtonLoading = false
            ),
            message = MviMessage.packageOneTimePayload(
                NavData(
                    navToAction = NavAction.OPEN_GOOGLE_WALLET,
                    googleWalletIntent = openWalletIntent
                )
            )
        )
    }

    /**
     * Builds a fresh map for every step except GOT_ORDER, which is left out. A null from a step's
     * getter means the step is shown but not completed, so the state passed in is kept for it.
     */
    suspend fun getOrderStepStates(
        delivery: Delivery,
        stepStates: EnumMap<GotOrderStepType, GotOrderStepState?>
    ): EnumMap<GotOrderStepType, GotOrderStepState?> {
        val gotOrderSteps = EnumMap<GotOrderStepType, GotOrderStepState?>(GotOrderStepType::class.java)

        // ORDER_SUMMARY has no getter, so its incoming state is copied unchanged.
        gotOrderSteps[GotOrderStepType.ORDER_SUMMARY] = stepStates[GotOrderStepType.ORDER_SUMMARY]
        gotOrderSteps[GotOrderStepType.PLACE_ORDER] = getPlaceOrderState(delivery) ?: stepStates[GotOrderStepType.PLACE_ORDER]
        gotOrderSteps[GotOrderStepType.PAY_FOR_ORDER] = getPayForOrderState(delivery) ?: stepStates[GotOrderStepType.PAY_FOR_ORDER]
        gotOrderSteps[GotOrderStepType.UPLOAD_RECEIPT] = getUploadReceiptState(delivery) ?: stepStates[GotOrderStepType.UPLOAD_RECEIPT]
        gotOrderSteps[GotOrderStepType.CONFIRM_DRINK] = getConfirmDrinksState(delivery) ?: stepStates[GotOrderStepType.CONFIRM_DRINK]
        gotOrderSteps[GotOrderStepType.CHECK_DRINKS] = getCheckDrinksState(delivery) ?: stepStates[GotOrderStepType.CHECK_DRINKS]

        return gotOrderSteps
    }

    /**
     * Returns HIDDEN when the step should not be shown, COMPLETED once its flow is done, and null
     * otherwise so the caller keeps the earlier state.
     */
    suspend fun getPayForOrderState(delivery: Delivery): GotOrderStepState? {
        return if (shouldShowPayForOrderStep(delivery)) {
            if (payForOrderFlowCompleted) GotOrderStepState.COMPLETED else null
        } else {
            GotOrderStepState.HIDDEN
        }
    }

    fun getPlaceOrderState(delivery: Delivery): GotOrderStepState? {
        return if (shouldShowPlaceOrderStep(delivery)) {
            if (placeOrderFlowCompleted) GotOrderStepState.COMPLETED else null
        } else {
            GotOrderStepState.HIDDEN
        }
    }

    fun getPrimaryButtonImageRes(stepType: GotOrderStepType): Int? {
        return when (stepType) {
            GotOrderStepType.GOT_ORDER -> {
                null
            }
            GotOrderStepType.PLACE_ORDER,
            GotOrderStepType.PAY_FOR_ORDER,
            GotOrderStepType.CONFIRM_DRINK,
            GotOrderStepType.CHECK_DRINKS -> {
                R.drawable.ic_circle_check
            }
            GotOrderStepType.UPLOAD_RECEIPT -> {
                R.drawable.camera
            }
            GotOrderStepType.ORDER_SUMMARY -> {
                null
            }
        }
    }

    fun getPrimaryButtonText(stepType: GotOrderStepType): String {
        return when (stepType) {
            GotOrderStepType.GOT_ORDER -> {
                ""
            }
            GotOrderStepType.PLACE_ORDER -> {
                context.getString(R.string.got_order_placed_order)
            }
            GotOrderStepType.PAY_FOR_ORDER -> {
                context.getString(R.string.got_order_paid)
            }
            GotOrderStepType.UPLOAD_RECEIPT -> {
                context.getString(R.string.got_order_upload_photo)
            }
            GotOrderStepType.CONFIRM_DRINK -> {
                context.getString(R.string.got_order_got_drinks)
            }
            GotOrderStepType.CHECK_DRINKS -> {
                context.getString(R.string.got_order_checked_for_drinks)
            }
            GotOrderStepType.ORDER_SUMMARY -> {
                context.getString(R.string.got_order_get_started)
            }
        }
    }

    /**
     * Shown only after arrival at pickup and before the order is marked got, and never on the
     * GOT_ORDER step.
     */
    fun getPrimaryButtonVisibility(stepType: GotOrderStepType, delivery: Delivery): Boolean {
        return delivery.hasArrivedAtPickup() && !delivery.hasGotOrder() && stepType != GotOrderStepType.GOT_ORDER
    }

    /**
     * Removes one receipt photo. The mapping is dropped first, so the returned thumbnail list no
     * longer contains it.
     */
    fun getRemovePhotoState(thumbnailUri: Uri): GotOrderState {
        var isolatedDeliveryId: String?
        val photoUri = thumbnailToPhotoUriMap[thumbnailUri]
        thumbnailToPhotoUriMap.remove(thumbnailUri)

        // delete files from disk
        File(photoUri?.path ?: "").apply {
            if (exists()) {
                delete()
            }
        }
        File(thumbnailUri.path ?: "").apply {
            if (exists()) {
                delete()
            }
        }

        // local copy so the null check holds inside the coroutine
        isolatedDeliveryId = deliveryId

        // delete uris for delivery
        if (photoUri != null && isolatedDeliveryId != null) {
            // The stored uris are removed only when both the photo and a delivery id are known.
            // This runs asynchronously, so it may finish after the new state is returned.
            launch {
                photoAndThumbnailDataStore.removeUrisForDelivery(
                    isolatedDeliveryId,
                    PhotoAndThumbnailType.ORDER_RECEIPT,
                    PhotoAndThumbnailUris(photoUri, thumbnailUri)
                )
            }
        }

        return lastState.copy(
            uiState = lastState.uiState.copy(
                isPrimaryButtonEnabled = isPrimaryButtonEnabled(lastState.uiState.currentStepType),
                isPrimaryButtonLoading = false,
                isSwipeButtonLoading = false,
                receiptThumbnailUris = thumbnailToPhotoUriMap.keys.toMutableList()
            ),
        )
    }

    /**
     * Clears both loading flags and attaches the TAP issues for the current step as a one-time
     * navigation payload.
     */
    fun getShowTapState(delivery: Delivery): GotOrderState {
        return lastState.copy(
            uiState = lastState.uiState.copy(
                isPrimaryButtonLoading = false,
                isSwipeButtonLoading = false
            ),
            message = MviMessage.packageOneTimePayload(
                NavData(
                    navToAction = NavAction.SHOW_TAP,
                    issues = getTapIssues(delivery, lastState.uiState.currentStepType),
                    delivery = delivery
                )
            )
        )
    }
}
