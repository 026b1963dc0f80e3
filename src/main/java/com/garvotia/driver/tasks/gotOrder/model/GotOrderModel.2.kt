package com.garvotia.driver.tasks.gotOrder.model

import android.net.Uri
import com.garvotia.data.dao.IDeliveryRepository
import com.garvotia.data.entities.Delivery
import com.garvotia.driver.analytics.DeliveryFunnelAnalyticsHelper
import com.garvotia.driver.analytics.GotOrderAnalyticsHelper
import com.garvotia.driver.analytics.TasksAnalyticsHelper
import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper
import com.garvotia.driver.analytics.UCOAnalyticsHelper
import com.garvotia.driver.helpers.DeliveryCompletionRateEventHelper
import com.garvotia.driver.neon.account.driverCard.digitalCard.model.DigitalCardManager
import com.garvotia.driver.preferences.AppDataStore
import com.garvotia.driver.preferences.PhotoAndThumbnailDataStore
import com.garvotia.driver.tasks.MaskedPhoneNumberManager
import com.garvotia.driver.tasks.universalCheckout.UniversalCheckoutManager
import com.garvotia.driver.toggle.featureV2.HideItemInfo
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.services.domain.PnpOrderTypeService
import com.garvotia.services.domain.tasks.TasksService
import com.garvotia.services.domain.unavailableItem.UnavailableItemService
import com.garvotia.services.flaw.FlawType
import com.garvotia.services.flaw.IFlawCreationService
import com.garvotia.driver.tasks.gotOrder.intent.GotOrderIntent
import kotlinx.coroutines.flow.firstOrNull

class GotOrderModel(
    private val deliveryRepo: IDeliveryRepository,
    private val pnpOrderTypeService: PnpOrderTypeService,
    private val appDataStore: AppDataStore,
    private val tasksService: TasksService,
    private val phoneNumberManager: MaskedPhoneNumberManager,
    private val flawCreationService: IFlawCreationService,
    private val gotOrderAnalyticsHelper: GotOrderAnalyticsHelper,
    private val deliveryFunnelAnalyticsHelper: DeliveryFunnelAnalyticsHelper,
    private val tasksAnalyticsHelper: TasksAnalyticsHelper,
    private val theresAProblemAnalyticsHelper: TheresAProblemAnalyticsHelper,
    private val photoAndThumbnailDataStore: PhotoAndThumbnailDataStore,
    private val deliveryCompletionRateEventHelper: DeliveryCompletionRateEventHelper,
    private val unavailableItemService: UnavailableItemService,
    private val universalCheckoutManager: UniversalCheckoutManager,
    private val digitalCardManager: DigitalCardManager,
    private val ucoAnalyticsHelper: UCOAnalyticsHelper,
    private val hideItemInfo: HideItemInfo
) : BaseModel<GotOrderIntent, GotOrderState>() {
    private var checkDrinkFlowCompleted = false
    private var confirmDrinkFlowCompleted = false
    private var thumbnailToPhotoUriMap: HashMap<Uri, Uri> = hashMapOf()
    private var orderSteps: ArrayList<GotOrderStepType> = arrayListOf()

    private var placeOrderFlowCompleted = false
    private var unavailableItemTextSent = false

    private var deliveryId: String? = null
    var delivery: Delivery? = null
    var isFirstLaunch = true

    private fun addToGoogleWallet() {
        // The tap is logged before navigation is dispatched. deliveryId may still be null here.
        gotOrderAnalyticsHelper.logGotOrderAddToDigitalWalletTap(deliveryId)
        dispatchStates(
            getNavState(
                navAction = NavAction.ADD_TO_GOOGLE_WALLET
            )
        )
    }

    private fun cancelOrderWithFlaw(deliveryId: String, flawType: FlawType) {
        launch {
            // An exception thrown anywhere in this block, including after submitFlaw returns,
            // takes the failure path and shows the could-not-cancel dialog.
            try {
                // The loading state is dispatched before the network call, so it is on screen
                // while the call runs.
                dispatchStates(fullScreenLoadingState)
                flawCreationService.submitFlaw(deliveryId, flawType)
                dispatchStates(
                    getNavState(
                        navAction = NavAction.SHOW_ORDER_CANCELLATION_DIALOG
                    )
                )
                // offerId is read from the current delivery at log time. It is null if no delivery
                // is loaded.
                theresAProblemAnalyticsHelper.logPlaceOrderCareTicketSuccess(deliveryId, delivery?.offerId)
            } catch (e: Exception) {
                theresAProblemAnalyticsHelper.logPlaceOrderCareTicketFailure(deliveryId, delivery?.offerId)
                dispatchStates(
                    getNavState(
                        navAction = NavAction.SHOW_COULD_NOT_CANCEL_DIALOG
                    )
                )
            }
        }
    }

    private suspend fun checkConfirmDrinkCompletedFlow() {
        val completedIds = appDataStore.gotOrderConfirmDrinksIdsFlow.firstOrNull()
        // The flag is overwritten on every call. It becomes false if the flow emits nothing or the
        // ids lack deliveryId.
        confirmDrinkFlowCompleted = completedIds?.contains(deliveryId) ?: false
    }

    private suspend fun checkCouldContainDrinkCompletedFlow() {
        val completedIds = appDataStore.checkDrinkIdsFlow.firstOrNull()
        // The flag is overwritten on every call. It becomes false if the flow emits nothing or the
        // ids lack deliveryId.
        checkDrinkFlowCompleted = completedIds?.contains(deliveryId) ?: false
    }

    private suspend fun checkPlaceOrderCompletedFlow() {
        val completedIds = appDataStore.gotOrderPlaceOrderIdsFlow.firstOrNull()
        // Once completed, the flag stays set
        placeOrderFlowCompleted = placeOrderFlowCompleted || completedIds?.contains(deliveryId) ?: false
    }

    private suspend fun checkUnavailableItemTextSent(deliveryId: String) {
        val unavailableItemDetails = unavailableItemService.fetchUnavailableItemsByDeliveryId(deliveryId)
        // Only one item with hasSentEvent is needed. An empty list, or one with none, leaves the
        // flag as it was. It is never set back to false.
        val unavailableItemSentEvent = unavailableItemDetails.firstOrNull { it.hasSentEvent }
        if (unavailableItemSentEvent != null) {
            unavailableItemTextSent = true
        }
    }

}
