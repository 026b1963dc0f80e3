package com.garvotia.driver.tasks.gotOrder.model

import android.content.Context
import android.net.Uri
import com.garvotia.api.driverCard.models.response.Card
import com.garvotia.data.entities.Delivery
import com.garvotia.driver.R
import com.garvotia.driver.helpers.getContactName
import com.garvotia.driver.helpers.getDinerName
import com.garvotia.driver.helpers.getOrderNumber
import com.garvotia.driver.helpers.hasArrivedAtPickup
import com.garvotia.driver.helpers.SgoOrderDetailsHelper
import com.garvotia.driver.tasks.MaskedPhoneNumber
import com.garvotia.driver.tasks.dropoffTaskDetails.MaskedContactInfo
import com.garvotia.driver.tasks.gotOrder.intent.GotOrderIntent
import com.garvotia.driver.toggle.featureV2.HideItemInfo
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import java.util.EnumMap

/**
 * Builds GotOrderState snapshots for the got-order screen. Most transitions copy lastState and
 * clear isFullScreenLoading and shouldScrollToStep, so a loading overlay or scroll request does
 * not carry over into the next render.
 */
class GotOrderModel : BaseModel<GotOrderIntent, GotOrderState>() {

    private var orderSteps = arrayListOf<GotOrderStepType>()
    private val hideItemInfo = HideItemInfo()

    /**
     * Keys are preview thumbnails and values the full camera photo URIs. Only the keys reach the
     * UI, and a HashMap does not keep insertion order.
     */
    private var thumbnailToPhotoUriMap = hashMapOf<Uri, Uri>()

    private var confirmDrinkFlowCompleted = false
    private var checkDrinkFlowCompleted = false

    private var digitalCard: Card? = null

    suspend fun getCurrentState(
        context: Context,
        delivery: Delivery,
        currentStep: GotOrderStepType,
        stepStates: EnumMap<GotOrderStepType, GotOrderStepState>,
        shouldScrollToStep: Boolean
    ): GotOrderState {
        val isGroupOrder = delivery.isScheduledGroupOrder
        val groupedDeliveryItems = if (isGroupOrder) {
            delivery.groupedDeliveryItems
        } else {
            // A non-group order becomes one unnamed group, so the UI reads both order shapes the
            // same way. isItemVisible checks only the first entry.
            mapOf(Pair("", delivery.items))
        }

        // For group orders this counts groups, not items. Three diners with five items in total
        // gives 3.
        val getTotalItems = if (isGroupOrder) groupedDeliveryItems.size else delivery.totalItems
        // With HideItemInfo off, items always count as provided and visible. With it on, they
        // depend on the counts and the first group's contents.
        val viewState = GotOrderUiState(
            dinerName = delivery.getDinerName(),
            orderNumber = delivery.getOrderNumber(),
            primaryButtonText = getPrimaryButtonText(currentStep),
            totalItems = getTotalItems,
            totalBeers = (delivery.totalDrinks - delivery.totalAlcoholicDrinks), //Gah for non-alcohol beers :(
            drinksInfoText = getDrinkInfoText(delivery),
            totalCocktails = delivery.totalAlcoholicDrinks,
            primaryButtonDrawableResId = getPrimaryButtonImageRes(currentStep),
            primaryButtonEnabled = getPrimaryButtonVisibility(currentStep, delivery),
            swipeButtonVisibility = getSwipeButtonVisibility(delivery),
            primaryButtonLoadingVisibility = isPrimaryButtonEnabled(currentStep),
            isLoading = false,
            isError = false,
            isFullScreenLoading = false,
            orderStepsVisible = shouldShowOrderSteps(delivery),
            shouldScrollToStep = shouldScrollToStep,
            isGroupOrder = isGroupOrder,
            groupedDeliveryItems = groupedDeliveryItems,
            stepStates = getOrderStepStates(delivery, stepStates),
            currentStepType = currentStep,
            scanPhotoUris = thumbnailToPhotoUriMap.keys.toMutableList(),
            sgoDinerNames = if (isGroupOrder) SgoOrderDetailsHelper.getSgoDinerNames(groupedDeliveryItems) else null,
            sgoDinerItemCount = if (isGroupOrder) SgoOrderDetailsHelper.getSgoItemCountMap(groupedDeliveryItems) else null,
            pickupInstructionsText = delivery.orderPickupInstructions,
            shouldShowDriverCard = digitalCard != null,
            shouldShowItemsButton = delivery.hasArrivedAtPickup(),
            isItemsProvided = !hideItemInfo.isFeatureOn() || getTotalItems > 0,
            isItemVisible = !hideItemInfo.isFeatureOn() || groupedDeliveryItems.entries.firstOrNull()?.value?.isNotEmpty() == true,
            hiddenItemText = if (hideItemInfo.isFeatureOn()) getHiddenText(context, getTotalItems > 0) else null
        )

        return GotOrderState(viewState)
    }

    fun getDrinkInfoText(delivery: Delivery): String {
        return if (delivery.isOrderWithAlcohol) {
            context.getString(R.string.got_order_confirm_drinks_alcohol_description)
        } else {
            context.getString(R.string.got_order_confirm_drinks_no_alcohol_description)
        }
    }

    suspend fun getNextStepState(delivery: Delivery, currentStepState: EnumMap<GotOrderStepType, GotOrderStepState>): GotOrderState {
        // When no step is left, the previous state is returned unchanged.
        val nextStepType = getNextStepType(delivery, orderSteps) ?: return lastState

        val nextStepStepMap = getStepExpandedStates(nextStepType, currentStepState)

        return lastState.copy(
            uiState = lastState.uiState.copy(
                primaryButtonText = getPrimaryButtonText(nextStepType),
                primaryButtonEnabled = getPrimaryButtonVisibility(nextStepType, delivery),
                swipeButtonVisibility = getSwipeButtonVisibility(delivery),
                primaryButtonLoadingVisibility = isPrimaryButtonEnabled(nextStepType),
                isFullScreenLoading = false,
                currentStepType = nextStepType,
                stepStates = nextStepStepMap,
                shouldScrollToStep = true,
                primaryButtonDrawableResId = getPrimaryButtonImageRes(nextStepType)
            )
        )
    }

    suspend fun completeCurrentStepAndGetNextStepState(delivery: Delivery): GotOrderState {
        // If the current step cannot be completed yet, this shows the full-screen loader instead
        // of advancing.
        return if (tryToCompleteCurrentStep(delivery)) getNextStepState(delivery, getStepMapWithCompletedCurrentStep())
        else getFullScreenLoadingState()
    }

    /**
     * The navigation action is sent as a one-time payload so it fires once and is not replayed
     * when the state is re-rendered.
     */
    fun getNavState(navAction: NavAction) =
        lastState.copy(
            uiState = lastState.uiState.copy(
                isFullScreenLoading = false,
                shouldScrollToStep = false
            ),
            message = MviMessage.packageOneTimePayload(NavData(action = navAction))
        )

    fun getContactMaskedNumberState(maskedNumber: MaskedPhoneNumber, delivery: Delivery): GotOrderState {
        val info = MaskedContactInfo(
            maskedNumber.phoneNumber,
            delivery.getContactName(),
            delivery.offerId,
            delivery.id,
            delivery.brandName ?: ""
        )
        return lastState.copy(
            uiState = lastState.uiState.copy(
                isFullScreenLoading = false,
                shouldScrollToStep = false
            ),
            message = MviMessage.packageOneTimePayload(
                NavData(action = NavAction.CONTACT_MASKED_NUMBER, maskedContactInfo = info)
            )
        )
    }

    fun getAddPhotoState(thumbnailUri: Uri, cameraPhotoUri: Uri): GotOrderState {
        // Adding the same thumbnail again replaces its camera photo, so the thumbnail list holds
        // no duplicates.
        thumbnailToPhotoUriMap[thumbnailUri] = cameraPhotoUri
        return lastState.copy(
            uiState = lastState.uiState.copy(
                primaryButtonLoadingVisibility = isPrimaryButtonEnabled(lastState.uiState.currentStepType),
                scanPhotoUris = thumbnailToPhotoUriMap.keys.toMutableList(),
                isFullScreenLoading = false,
                shouldScrollToStep = false
            )
        )
    }

    /**
     * Returns HIDDEN when the step does not apply to this delivery and COMPLETED once the flow is
     * done. Null means this method sets no state.
     */
    fun getConfirmDrinksState(delivery: Delivery): GotOrderStepState? {
        return if (shouldShowDrinksStep(delivery)) {
            if (confirmDrinkFlowCompleted) GotOrderStepState.COMPLETED else null
        } else {
            GotOrderStepState.HIDDEN
        }
    }

    fun getConfirmDrinkFlowCompleted(): Boolean {
        return confirmDrinkFlowCompleted
    }

    fun getCheckDrinksState(delivery: Delivery): GotOrderStepState? {
        return if (shouldShowCheckDrinkStep(delivery)) {
            if (checkDrinkFlowCompleted) GotOrderStepState.COMPLETED else null
        } else {
            GotOrderStepState.HIDDEN
        }
    }

    fun getCheckDrinkFlowCompleted(): Boolean {
        return checkDrinkFlowCompleted
    }

    /**
     * After success the swipe button stays visible with a loading indicator.
     */
    fun getGotOrderSuccessState(): GotOrderState {
        return lastState.copy(
            uiState = lastState.uiState.copy(
                swipeButtonVisibility = true,
                isLoading = true,
                isFullScreenLoading = false,
                shouldScrollToStep = false
            )
        )
    }

    fun getGotOrderErrorState(): GotOrderState {
        return lastState.copy(
            uiState = lastState.uiState.copy(
                isError = true,
                isFullScreenLoading = false,
                shouldScrollToStep = false
            )
        )
    }

    fun getFullScreenLoadingState(): GotOrderState {
        return lastState.copy(
            uiState = lastState.uiState.copy(
                isFullScreenLoading = true,
                shouldScrollToStep = false
            )
        )
    }

    /**
     * Starts from a fresh default state rather than lastState, so only the enabled button and the
     * error survive.
     */
    fun getCheckoutServerErrorState(): GotOrderState {
        return GotOrderState(
            uiState = GotOrderUiState(
                primaryButtonEnabled = true,
                checkoutErrorState = CheckoutErrorState.SHOW_SERVER_ERROR
            )
        )
    }

    fun getCheckoutNetworkErrorState(): GotOrderState {
        return GotOrderState(
            uiState = GotOrderUiState(
                primaryButtonEnabled = true,
                checkoutErrorState = CheckoutErrorState.SHOW_NETWORK_ERROR
            )
        )
    }
}
