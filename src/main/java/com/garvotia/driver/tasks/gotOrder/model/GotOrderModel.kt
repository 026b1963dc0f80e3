package com.garvotia.driver.tasks.gotOrder.model

import android.net.Uri
import com.garvotia.api.driverCard.models.response.Card
import com.garvotia.data.dao.IDeliveryRepository
import com.garvotia.data.entities.Delivery
import com.garvotia.data.entities.PnpOrderType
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
import com.garvotia.driver.tasks.gotOrder.intent.GotOrderIntent
import com.garvotia.driver.tasks.gotOrder.intent.GotOrderIntent.*
import com.garvotia.driver.tasks.universalCheckout.UniversalCheckoutManager
import com.garvotia.driver.tasks.universalCheckout.models.CheckoutSteps.CheckoutStepName
import com.garvotia.driver.tasks.universalCheckout.models.CheckoutSteps.CheckoutStepStatus
import com.garvotia.driver.toggle.featureV2.HideItemInfo
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.services.domain.PnpOrderTypeService
import com.garvotia.services.domain.tasks.TasksService
import com.garvotia.services.domain.unavailableItem.UnavailableItemService
import com.garvotia.services.flaw.IFlawCreationService
import kotlinx.coroutines.Job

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

    private var thumbnailToPhotoUriMap: HashMap<Uri, Uri> = HashMap()

    var isFirstLaunch: Boolean = false

    var orderSteps: ArrayList<GotOrderStepType> = arrayListOf()

    private var deliveryId: String? = null
    private var offerId: String? = null

    private var pnpOrderType: PnpOrderType.Type? = null
    private var placeOrderFlowCompleted: Boolean = false
    private var payForOrderFlowCompleted: Boolean = false
    private var uploadReceiptFlowCompleted: Boolean = false
    private var confirmDrinkFlowCompleted: Boolean = false
    private var checkDrinkFlowCompleted: Boolean = false

    private var delivery: Delivery? = null
    private var isBundled: Boolean = false

    private var pnpOrderTypeJob: Job? = null
    private var placeOrderFlowCompletedJob: Job? = null
    private var confirmDrinkFlowCompletedJob: Job? = null
    private var checkDrinkFlowCompletedJob: Job? = null

    private var digitalCard: Card? = null
    private var digitalCardJob: Job? = null
    private var receiptCount = 0

    private var unavailableItemTextSentJob: Job? = null
    private var unavailableItemTextSent: Boolean = false

    // Waits for the pending flag loads, then builds the ordered list of steps still to show
    suspend fun getOrderSteps(delivery: Delivery): ArrayList<GotOrderStepType> {
        // Joins the pending loads so the flags and card read below are final. A job that was never
        // started is null and skipped, so its flag keeps its default of false.
        pnpOrderTypeJob?.join()
        placeOrderFlowCompletedJob?.join()
        confirmDrinkFlowCompletedJob?.join()
        checkDrinkFlowCompletedJob?.join()
        digitalCardJob?.join()

        val orderPayment = universalCheckoutManager.getCheckoutStepByNameForDeliveryId(
                delivery.id,
                CheckoutStepName.CREDIT_CARD_PAYMENT
        )
        val uploadReceipt = universalCheckoutManager.getCheckoutStepByNameForDeliveryId(
                delivery.id,
                CheckoutStepName.UPLOAD_RECEIPT
        )
        // A missing checkout step compares as not COMPLETED, so a delivery without that step
        // counts as not completed.
        payForOrderFlowCompleted = orderPayment?.checkoutStepStatus == CheckoutStepStatus.COMPLETED
        uploadReceiptFlowCompleted = uploadReceipt?.checkoutStepStatus == CheckoutStepStatus.COMPLETED

        val orderSteps = arrayListOf<GotOrderStepType>()

        // Place order only applies to OTT deliveries whose order type is ORDER_DELIVER. It stays
        // false while the type is still null.
        if (!placeOrderFlowCompleted &&
                delivery.isOtt &&
                pnpOrderType == PnpOrderType.Type.ORDER_DELIVER) {
            orderSteps.add(GotOrderStepType.PLACE_ORDER)
        }

        // Payment and receipt steps are shown only while in progress. NOT COMPLETED alone is not
        // enough, so a missing step adds nothing.
        if(orderPayment?.checkoutStepStatus == CheckoutStepStatus.IN_PROGRESS){
            orderSteps.add(GotOrderStepType.PAY_FOR_ORDER)
        }

        if(uploadReceipt?.checkoutStepStatus == CheckoutStepStatus.IN_PROGRESS){
            orderSteps.add(GotOrderStepType.UPLOAD_RECEIPT)
        }

        // At most one drink step is shown. CONFIRM_DRINK wins whenever totalDrinks > 0, and
        // CHECK_DRINKS is the fallback for deliveries that only could contain drinks.
        if (!confirmDrinkFlowCompleted && delivery.totalDrinks > 0) {
            orderSteps.add(GotOrderStepType.CONFIRM_DRINK)
        } else if (!checkDrinkFlowCompleted && delivery.couldContainDrinks) {
            orderSteps.add(GotOrderStepType.CHECK_DRINKS)
        }

        // The summary goes first only when none of these four flows is completed and at least one
        // action step was added. For example, [PLACE_ORDER, CONFIRM_DRINK] becomes [ORDER_SUMMARY,
        // PLACE_ORDER, CONFIRM_DRINK, GOT_ORDER]. checkDrinkFlowCompleted is not part of this
        // check.
        if (!placeOrderFlowCompleted &&
                !payForOrderFlowCompleted &&
                !confirmDrinkFlowCompleted &&
                !uploadReceiptFlowCompleted &&
                orderSteps.isNotEmpty()) {
            orderSteps.add(0, GotOrderStepType.ORDER_SUMMARY)
        }

        // GOT_ORDER is always appended last, so the result is never empty. With no pending work it
        // is just [GOT_ORDER].
        orderSteps.add(GotOrderStepType.GOT_ORDER)
        return orderSteps
    }

    override fun publish(intent: GotOrderIntent) {
        when (intent) {
            is InitIntent -> {
                // Only InitIntent sets isFirstLaunch and starts loading the delivery. Every other
                // intent depends on what that load stores.
                isFirstLaunch = true
                initializeDelivery(intent.offerId, intent.deliveryId)
            }
            else -> {
                // Until initialization has stored both deliveryId and delivery, every other intent
                // is dropped without effect. The local vals give the branches below non-null
                // values.
                val deliveryId = deliveryId ?: return
                val delivery = delivery ?: return
                // InitIntent is already handled above. Its Unit branch here only keeps this when
                // exhaustive.
                when (intent) {
                    is InitIntent -> Unit
                    is PhoneClickedIntent -> contactDiner(delivery)
                    is ToggleOrderSummaryIntent -> toggleOrderSummary()
                    is TogglePlaceOrderIntent -> togglePlaceOrderState()
                    is TogglePayForOrderIntent -> togglePayForOrderState()
                    is ToggleUploadReceiptIntent -> toggleUploadReceipt()
                    is ToggleConfirmDrinksIntent -> toggleConfirmDrinks()
                    is ToggleCheckDrinksIntent -> toggleCheckDrinks()
                    is TakePhotoIntent -> dispatchStates(getNavState(NavAction.SHOW_TAKE_OR_PICK_DIALOG))
                    is OpenCameraIntent -> {
                        tasksAnalyticsHelper.logReceiptTakePhoto(delivery.offerId, deliveryId)
                        // The flag is false for the camera and true for the gallery. Each path
                        // logs its own receipt analytics event first.
                        dispatchStates(getTakePhotoState(deliveryId, false))
                    }
                    is OpenGalleryIntent -> {
                        tasksAnalyticsHelper.logReceiptChoosePhoto(delivery.offerId, deliveryId)
                        dispatchStates(getTakePhotoState(deliveryId, true))
                    }
                    is OnPhotoErrorIntent -> dispatchStates(getNavState(NavAction.PHOTO_UPLOAD_ERROR))
                    is AddPhotoIntent -> dispatchStates(
                            getAddPhotoState(
                                    intent.thumbnailUri,
                                    intent.cameraPhotoUri)
                    )
                    is RemovePhotoIntent -> dispatchStates(getRemovePhotoState(intent.thumbnailUri))
                    is PrimaryActionIntent -> handlePrimaryActionClicked(delivery)
                    is SwipeCompleteIntent -> completeGotOrder(delivery)
                    is SwipeSuccessShownIntent -> handleSwipeSuccess()
                    is GotOrderErrorShownIntent -> dispatchCurrentState(delivery)
                    is TheresAProblemIntent -> handleTheresAProblem(delivery)
                    is CancelOrderWithFlawIntent -> cancelOrderWithFlaw(deliveryId, intent.flawType)
                    is LostReceiptConfirmedIntent -> launch {
                        dispatchStates(completeCurrentStepAndGetNextStepState(delivery))
                    }
                    is ReassignOrderIntent -> reassignOrder(deliveryId)
                    is UnavailableItemsMaskedPhonedNumberIntent -> handleUnavailableItem(delivery)
                    is CheckoutNetworkErrorIntent -> initCheckoutSession(delivery)
                    is CheckoutCallCareIntent -> dispatchStates(getNavState(NavAction.CALL_CARE))
                    is OpenGoogleWalletClickedIntent -> openGoogleWallet()
                    is AddToGoogleWalletClickedIntent -> addToGoogleWallet()
                }
            }
        }
    }
}
