/*
 * Drives the pickup screen of one delivery as an MVI model: publish sends each intent to a handler
 * that builds a GotOrderState, mostly as a copy of lastState, and dispatches it. InitIntent must
 * come first. It stores the ids and starts background loads of the stored completion flags, order
 * type, digital card and receipt photos. It also observes the accepted offer, whose emissions set
 * delivery and trigger the first full state. Pickup steps (summary, place order, pay, upload
 * receipt, drink checks, got order) advance through completion flags read by getOrderSteps,
 * getNextStepType and getSwipeButtonVisibility. Receipt photos live in a thumbnail-to-photo map
 * shared by the photo, upload and issue-sheet code.
 */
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
import com.garvotia.services.flaw.FlawType
import kotlinx.coroutines.flow.firstOrNull
import android.content.Context
import com.garvotia.api.tasks.model.BatchUpdateTaskModel
import com.garvotia.driver.R
import com.garvotia.driver.analytics.tasks.TasksAnalyticsEventFactory
import com.garvotia.driver.helpers.waypointId
import com.garvotia.driver.helpers.toTaskState
import com.garvotia.driver.tasks.MaskedPhoneNumber
import com.garvotia.driver.tasks.universalCheckout.models.CheckoutSteps
import java.io.File
import java.util.ArrayList
import java.util.EnumMap
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.garvotia.data.models.AcceptedOffer
import com.garvotia.driver.preferences.PhotoAndThumbnailType
import java.io.IOException
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import com.garvotia.driver.tasks.gotOrder.model.GotOrderStepState.COLLAPSED
import com.garvotia.driver.tasks.gotOrder.model.GotOrderStepState.EXPANDED
import com.garvotia.driver.tasks.gotOrder.model.GotOrderStepType.CHECK_DRINKS
import com.garvotia.driver.tasks.gotOrder.model.GotOrderStepType.CONFIRM_DRINK
import com.garvotia.driver.tasks.gotOrder.model.GotOrderStepType.ORDER_SUMMARY
import com.garvotia.driver.tasks.gotOrder.model.GotOrderStepType.PAY_FOR_ORDER
import com.garvotia.driver.tasks.gotOrder.model.GotOrderStepType.PLACE_ORDER
import com.garvotia.driver.tasks.gotOrder.model.GotOrderStepType.UPLOAD_RECEIPT
import com.garvotia.driver.tasks.gotOrder.model.NavAction.UPLOAD_RECEIPT_ERROR
import com.garvotia.driver.helpers.contactName
import com.garvotia.driver.helpers.dinerName
import com.garvotia.driver.helpers.orderNumber
import com.garvotia.driver.helpers.hasArrivedAtPickup
import com.garvotia.driver.helpers.SgoOrderDetailsHelper
import com.garvotia.driver.tasks.dropoffTaskDetails.MaskedContactInfo
import com.garvotia.mvi.model.MviMessage
import android.app.PendingIntent
import com.garvotia.driver.helpers.hasGotOrder
import com.garvotia.driver.preferences.PhotoAndThumbnailUris
import com.garvotia.driver.helpers.GotOrderIssue
import com.garvotia.driver.helpers.ReceiptFileHelper
import com.garvotia.driver.helpers.orderHasBeenPaidFor

/**
 * The View Model powering the GOT Order Flow
 * It is responsible for processing business logic and performing associated tasks.
 * After processing, it outputs a state that represents the entire view.
 */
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

    /**
     * Replaced at init by the stored receipt URIs for this delivery, then changed by
     * getAddPhotoState and getRemovePhotoState. Its keys become the thumbnails shown and its
     * values the files getReceiptFiles uploads. Whether it is empty gates the upload button and
     * the lost-receipt issue.
     */
    private var thumbnailToPhotoUriMap: HashMap<Uri, Uri> = HashMap()  // thumbnail uri to full size photo uri

    /**
     * Set to true by InitIntent. Only while it is true (and the pickup conditions hold) does
     * onAcceptedOfferChanged start the checkout session instead of redrawing the current state.
     */
    var isFirstLaunch: Boolean = false

    /**
     * Step list that getNextStepState walks through getNextStepType. getOrderSteps returns a
     * separate local list and leaves this field as it is.
     */
    var orderSteps: ArrayList<GotOrderStepType> = arrayListOf()

    /**
     * Set by initializeDelivery. While it is null, publish ignores every intent other than
     * InitIntent.
     */
    internal var deliveryId: String? = null
    private var offerId: String? = null

    /**
     * Loaded by pnpOrderTypeJob. ORDER_DELIVER makes the place-order step apply to OTT deliveries.
     * A non-null type other than ORDER_DELIVER turns on automatic order-update issues in
     * getTapIssues.
     */
    private var pnpOrderType: PnpOrderType.Type? = null
    /**
     * Once true it stays true: checkPlaceOrderCompletedFlow and onAcceptedOfferChanged only add
     * evidence to it, and placeOrder sets it after the server call succeeds.
     */
    internal var placeOrderFlowCompleted: Boolean = false
    /**
     * Recomputed from the CREDIT_CARD_PAYMENT checkout step in getOrderSteps and set by
     * payForOrder once that step is marked completed.
     */
    private var payForOrderFlowCompleted: Boolean = false
    // Tracks if the user has started the upload receipt flow and fully completed it
    private var uploadReceiptFlowCompleted: Boolean = false
    /**
     * Loaded from the stored set of delivery ids at init. tryToCompleteCurrentStep sets it when
     * CONFIRM_DRINK is done, while the stored id is written in a separate coroutine.
     */
    private var confirmDrinkFlowCompleted: Boolean = false
    /**
     * Same pattern as confirmDrinkFlowCompleted, for the CHECK_DRINKS step and its own stored id
     * set.
     */
    private var checkDrinkFlowCompleted: Boolean = false

    /**
     * Replaced by each accepted-offer emission. It is null when the offer has no task for
     * deliveryId, and then publish drops every intent except InitIntent.
     */
    internal var delivery: Delivery? = null
    /**
     * True when the offer holds more than one order for this delivery. It makes the
     * restaurant-closed issue use the chat variant.
     */
    private var isBundled: Boolean = false

    /**
     * Kept so getOrderSteps can join the loads started by initializeDelivery before it reads the
     * values they set.
     */
    private var pnpOrderTypeJob: Job? = null
    private var placeOrderFlowCompletedJob: Job? = null
    private var confirmDrinkFlowCompletedJob: Job? = null
    private var checkDrinkFlowCompletedJob: Job? = null

    /**
     * Active wallet card or null. Only its presence is read, as hasDigitalCard in getCurrentState.
     */
    private var digitalCard: Card? = null
    private var digitalCardJob: Job? = null
    /**
     * Collector of the accepted offer. It is cancelled before a new InitIntent starts another one
     * and when all views unregister, so at most one collector feeds onAcceptedOfferChanged.
     */
    private var acceptedOfferJob: Job? = null
    // Receipt upload
    private var receiptCount = 0

    /**
     * Started at init. getTapIssues reads the flag it sets without joining this job.
     */
    private var unavailableItemTextSentJob: Job? = null
    // Tracks if the unavailable items text has been sent.
    private var unavailableItemTextSent: Boolean = false

    // Waits for the pending flag loads, then builds the ordered list of steps still to show
    suspend fun getOrderSteps(delivery: Delivery): ArrayList<GotOrderStepType> {
        // Joining each load first makes the flags, pnpOrderType and digitalCard below reflect the
        // stored values. A job that is still null is skipped by the safe call.
        pnpOrderTypeJob?.join()
        placeOrderFlowCompletedJob?.join()
        confirmDrinkFlowCompletedJob?.join()
        checkDrinkFlowCompletedJob?.join()
        digitalCardJob?.join()

        // Both checkout steps are looked up on each call, so the pay and receipt flags follow the
        // checkout session. A missing step leaves its flag false.
        val orderPayment = universalCheckoutManager.getCheckoutStepByNameForDeliveryId(
                delivery.id,
                CheckoutStepName.CREDIT_CARD_PAYMENT
        )
        val uploadReceipt = universalCheckoutManager.getCheckoutStepByNameForDeliveryId(
                delivery.id,
                CheckoutStepName.UPLOAD_RECEIPT
        )
        payForOrderFlowCompleted = orderPayment?.checkoutStepStatus == CheckoutStepStatus.COMPLETED
        uploadReceiptFlowCompleted = uploadReceipt?.checkoutStepStatus == CheckoutStepStatus.COMPLETED

        // Example: an OTT ORDER_DELIVER delivery with no order placed, payment IN_PROGRESS, no
        // receipt step and 2 drinks yields [ORDER_SUMMARY, PLACE_ORDER, PAY_FOR_ORDER,
        // CONFIRM_DRINK, GOT_ORDER].
        val orderSteps = arrayListOf<GotOrderStepType>()

        if (!placeOrderFlowCompleted &&
                delivery.isOtt &&
                pnpOrderType == PnpOrderType.Type.ORDER_DELIVER) {
            orderSteps.add(GotOrderStepType.PLACE_ORDER)
        }

        // Only IN_PROGRESS adds these steps. A COMPLETED or absent checkout step leaves them out
        // of the list.
        if(orderPayment?.checkoutStepStatus == CheckoutStepStatus.IN_PROGRESS){
            orderSteps.add(GotOrderStepType.PAY_FOR_ORDER)
        }

        if(uploadReceipt?.checkoutStepStatus == CheckoutStepStatus.IN_PROGRESS){
            orderSteps.add(GotOrderStepType.UPLOAD_RECEIPT)
        }

        // The else-if adds at most one drink step. Once CONFIRM_DRINK is done, CHECK_DRINKS can
        // still be added if couldContainDrinks holds and its own flag is unset.
        if (!confirmDrinkFlowCompleted && delivery.totalDrinks > 0) {
            orderSteps.add(GotOrderStepType.CONFIRM_DRINK)
        } else if (!checkDrinkFlowCompleted && delivery.couldContainDrinks) {
            orderSteps.add(GotOrderStepType.CHECK_DRINKS)
        }

        // The summary goes to the front only while none of these four flows is finished and at
        // least one step is pending. A completed check-drinks flow does not remove it.
        if (!placeOrderFlowCompleted &&
                !payForOrderFlowCompleted &&
                !confirmDrinkFlowCompleted &&
                !uploadReceiptFlowCompleted &&
                orderSteps.isNotEmpty()) {
            orderSteps.add(0, GotOrderStepType.ORDER_SUMMARY)
        }

        // GOT_ORDER ends every list, so the result is never empty.
        orderSteps.add(GotOrderStepType.GOT_ORDER)
        return orderSteps
    }

    /**
     * Each intent either dispatches a state at once or launches a coroutine that dispatches later.
     * Such a coroutine often dispatches a loading state first and a result or nav state after it.
     */
    override fun publish(intent: GotOrderIntent) {
        when (intent) {
            is InitIntent -> {
                // Only InitIntent sets isFirstLaunch and starts loading the delivery. Every other
                // intent depends on what that load stores. Another delivery starts from a fresh
                // state, not the one the last delivery left in the process-wide cache.
                isFirstLaunch = true
                // The new id is compared with the previous one before initializeDelivery
                // overwrites it. Re-initialising the same delivery therefore keeps the current
                // state.
                if (intent.deliveryId != deliveryId) setState(GotOrderState())
                initializeDelivery(intent.offerId, intent.deliveryId)
            }
            else -> {
                // These locals snapshot the fields as non-null values. The handlers below get
                // these values even if a later accepted-offer emission replaces delivery.
                val deliveryId = deliveryId ?: return
                val delivery = delivery ?: return
                // The InitIntent branch inside is unreachable, because the outer when already
                // handled it.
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
                        // Completes the current step through the same path as the primary button.
                        // When that step is UPLOAD_RECEIPT and no photo was added,
                        // uploadReceiptFiles uploads nothing and still marks the UPLOAD_RECEIPT
                        // checkout step completed.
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

    /**
     * Logs the tap and sends the ADD_TO_GOOGLE_WALLET nav action. No wallet call is made here.
     */
    private fun addToGoogleWallet() {
        gotOrderAnalyticsHelper.logGotOrderAddToDigitalWalletTap(deliveryId)
        dispatchStates(
            getNavState(
                navAction = NavAction.ADD_TO_GOOGLE_WALLET
            )
        )
    }

    /**
     * Shows loading, submits the flaw, then sends the cancellation dialog action. Any exception
     * from the submit sends the could-not-cancel dialog instead. The logged offer id comes from
     * the current delivery field and can be null.
     */
    private fun cancelOrderWithFlaw(deliveryId: String, flawType: FlawType) {
        launch {
            try {
                dispatchStates(getFullScreenLoadingState())
                flawCreationService.submitFlaw(deliveryId, flawType)
                dispatchStates(
                    getNavState(
                        navAction = NavAction.SHOW_ORDER_CANCELLATION_DIALOG
                    )
                )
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
        // firstOrNull reads only the first value of the stored set. An empty flow or a set without
        // this id leaves the flag false. deliveryId is assigned before this job is launched.
        val completedIds = appDataStore.gotOrderConfirmDrinksIdsFlow.firstOrNull()
        confirmDrinkFlowCompleted = completedIds?.contains(deliveryId) ?: false
    }

    private suspend fun checkCouldContainDrinkCompletedFlow() {
        val completedIds = appDataStore.checkDrinkIdsFlow.firstOrNull()
        checkDrinkFlowCompleted = completedIds?.contains(deliveryId) ?: false
    }

    /**
     * Reads the ids that placeOrder persists, so a placed order is still recognised when the
     * screen is initialised again.
     */
    private suspend fun checkPlaceOrderCompletedFlow() {
        val completedIds = appDataStore.gotOrderPlaceOrderIdsFlow.firstOrNull()
        // Once completed, the flag stays set
        placeOrderFlowCompleted = placeOrderFlowCompleted || completedIds?.contains(deliveryId) ?: false
    }

    /**
     * Sets the flag when any stored unavailable item has sent its event. It only turns the flag
     * on, and a null result leaves it unchanged. When the flag is set, getTapIssues offers
     * diner-didn't-respond instead of unavailable-item.
     */
    private suspend fun checkUnavailableItemTextSent(deliveryId: String) {
        val unavailableItemDetails = unavailableItemService.fetchUnavailableItemsByDeliveryId(deliveryId)
        val unavailableItemSentEvent = unavailableItemDetails?.firstOrNull { it.hasSentEvent }
        if (unavailableItemSentEvent != null) {
            unavailableItemTextSent = true
        }
    }

    /**
     * Marks the order picked up, through the ORDER_PICKED_UP checkout step when the session has
     * one and otherwise through a batch task status update to the PICKED_UP task state. The
     * analytics and the success state run only after the update succeeds. Any exception skips both
     * and calls completeGotOrderStates on the main dispatcher.
     */
    private fun completeGotOrder(delivery: Delivery) {
        launch {
            try {
                val step = universalCheckoutManager
                        .getCheckoutStepByNameForDeliveryId(delivery.id, CheckoutSteps.CheckoutStepName.ORDER_PICKED_UP)
                if (step != null) {
                    universalCheckoutManager.updateCheckoutStep(delivery.id, CheckoutSteps.CheckoutStepName.ORDER_PICKED_UP,
                            CheckoutSteps.CheckoutStepStatus.COMPLETED)
                } else {
                    // No pickup checkout step: update the task status directly
                    val batchUpdateTaskModel = BatchUpdateTaskModel.getModel(listOf(delivery.id),
                            Delivery.DeliveryStatus.PICKED_UP.toTaskState().name)
                    tasksService.batchUpdateTaskStatus(batchUpdateTaskModel)
                }

                deliveryFunnelAnalyticsHelper.logGotFoodSuccess(delivery.offerId, delivery.waypointId, delivery.id)
                gotOrderAnalyticsHelper.logGotOrderGotOrderTap(delivery.id)
                tasksAnalyticsHelper.logButtonClicked(delivery.offerId, delivery.waypointId, delivery.id, delivery.isScheduledGroupOrder,
                        TasksAnalyticsEventFactory.ButtonClickEvent.GotFood)
                deliveryCompletionRateEventHelper.logGotOrderComplete(delivery.id)
                mainContext { dispatchStates(getGotOrderSuccessState()) }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    completeGotOrderStates()
                }
            }
        }
    }

    private fun contactDiner(delivery: Delivery) {
        gotOrderAnalyticsHelper.logGotOrderContact(delivery.id)
        requestAndContactMaskedNumber(delivery)
    }

    /**
     * Non-suspending entry that launches dispatchCurrentStateSuspend. It is used after the
     * checkout session loads, on accepted-offer updates and after an error has been shown.
     */
    fun dispatchCurrentState(delivery: Delivery) {
        launch { dispatchCurrentStateSuspend(delivery) }
    }

    /**
     * Every step type except GOT_ORDER starts COLLAPSED. GOT_ORDER gets no entry, as in
     * getOrderStepStates.
     */
    fun getDefaultOrderStepStates(): EnumMap<GotOrderStepType, GotOrderStepState> {
        val states = EnumMap<GotOrderStepType, GotOrderStepState>(GotOrderStepType::class.java)
        for (orderStep in GotOrderStepType.values()) {
            when (orderStep) {
                GotOrderStepType.GOT_ORDER -> {
                }
                else -> states[orderStep] = GotOrderStepState.COLLAPSED
            }
        }
        return states
    }

    /**
     * Used only with the hide-item feature on. It picks one text when an item count above zero is
     * known and another when none is.
     */
    private fun getHiddenText(context: Context, itemCountProvided: Boolean): String {
        return if (itemCountProvided) {
            context.getString(R.string.got_order_item_descriptions_hidden)
        } else {
            context.getString(R.string.got_order_no_items_hidden)
        }
    }

    /**
     * This model's own last state, not the process-wide cache's, which another got-order screen's
     * model may have replaced meanwhile (a fresh state at its Init). With none yet, a fresh default
     * state is returned instead of null.
     */
    val lastState: GotOrderState
        get() = latestState ?: GotOrderState()

    // Only a diner bridge number can be used here
    private suspend fun getMaskedNumber(delivery: Delivery): MaskedPhoneNumber? {
        // Each call requests a number from the manager. Bridge types other than DINER give null,
        // which both callers turn into the connection-error dialog.
        val maskedPhoneNumber = phoneNumberManager.requestMaskedPhoneNumber(delivery.id)
        return if (maskedPhoneNumber.type == MaskedPhoneNumber.PhoneBridgeType.DINER) maskedPhoneNumber else null
    }

    /**
     * Builds the upload files from the full-size photo URIs in the HashMap's iteration order. A
     * URI without a path is skipped.
     */
    private fun getReceiptFiles(): List<File> {
        val receiptFiles = ArrayList<File>()
        for (uri in thumbnailToPhotoUriMap.values) {
            val path = uri.path
            val file = if (path != null) File(path) else null
            if (file != null) {
                receiptFiles.add(file)
            }
        }
        return receiptFiles
    }

    /**
     * Logs the tap for the step shown as current, then completes it in a coroutine. It dispatches
     * what completeCurrentStepAndGetNextStepState returns: the next step, or a loading state while
     * a server call runs.
     */
    private fun handlePrimaryActionClicked(delivery: Delivery) {
        val currentStepType = lastState.uiState.currentStepType
        when (currentStepType) {
            GotOrderStepType.PLACE_ORDER -> gotOrderAnalyticsHelper.logGotOrderPlaceOrderTap(delivery.id)
            GotOrderStepType.PAY_FOR_ORDER -> gotOrderAnalyticsHelper.logGotOrderPayForOrderTap(delivery.id)
            GotOrderStepType.UPLOAD_RECEIPT -> gotOrderAnalyticsHelper.logGotOrderUploadReceiptTap(delivery.id)
            GotOrderStepType.CONFIRM_DRINK -> gotOrderAnalyticsHelper.logGotOrderConfirmDrinksTap(delivery.id)
            GotOrderStepType.CHECK_DRINKS -> gotOrderAnalyticsHelper.logGotOrderCheckDrinksTap(delivery.id)
            GotOrderStepType.ORDER_SUMMARY -> gotOrderAnalyticsHelper.logGotOrderGetStarted(delivery.id)
            GotOrderStepType.GOT_ORDER -> {
            }
        }
        launch {
            dispatchStates(completeCurrentStepAndGetNextStepState(delivery))
        }
    }

    /**
     * Sent after the view has shown the swipe success. It only navigates with ORDER_PICKED_UP.
     */
    private fun handleSwipeSuccess() {
        dispatchStates(getNavState(NavAction.ORDER_PICKED_UP))
    }

    /**
     * Future orders go straight to care. Other orders open the issue sheet built by getTapIssues
     * for the current step.
     */
    private fun handleTheresAProblem(delivery: Delivery) {
        theresAProblemAnalyticsHelper.logTheresAProblemPickupGotOrder(delivery.offerId, delivery.waypointId,
                deliveryId, delivery.isScheduledGroupOrder)
        if (delivery.isFutureOrder) {
            dispatchStates(getNavState(NavAction.CALL_CARE))
        } else {
            dispatchStates(getShowTapState(delivery))
        }
    }

    /**
     * Same flow as requestAndContactMaskedNumber, but a found number opens the unavailable-items
     * flow and the contact info carries only the number and ids.
     */
    private fun handleUnavailableItem(delivery: Delivery) {
        launch {
            dispatchStates(getFullScreenLoadingState())
            val maskedNumber = getMaskedNumber(delivery)
            if (maskedNumber != null) {
                dispatchStates(getShowUnavailableItemsState(maskedNumber, delivery))
            } else {
                dispatchStates(getNavState(NavAction.SHOW_MASKED_NUMBER_CONNECTION_ERROR_DIALOG))
            }
        }
    }

    // Starts the checkout session and initialises a delivery, including its background jobs.
    internal fun initCheckoutSession(delivery: Delivery) {
        // The loading state is dispatched first. IOException is caught before the general
        // Exception, so timeouts get the network-error state and other failures the server-error
        // state, each with its own analytics event.
        launch {
            dispatchStates(getFullScreenLoadingState())
            try {
                universalCheckoutManager.getCheckoutSession(delivery.id)
                dispatchCurrentState(delivery)
            } catch (ioException: IOException) {
                ucoAnalyticsHelper.logCheckoutInstructionsNetworkTimeout(delivery.id)
                dispatchStates(getCheckoutNetworkErrorState())
            } catch (genericException: Exception) {
                ucoAnalyticsHelper.logCheckoutInstructionsServerError(delivery.id)
                dispatchStates(getCheckoutServerErrorState())
            }
        }
    }

    /**
     * The ids are set before any coroutine starts, since every load below reads deliveryId or
     * offerId. The loads run concurrently. The photo load is not kept in a job, so nothing waits
     * for it.
     */
    private fun initializeDelivery(offerId: String, deliveryId: String) {
        this.offerId = offerId
        this.deliveryId = deliveryId
        launch {
            photoAndThumbnailDataStore.getUrisAndCountForDelivery(
                deliveryId, PhotoAndThumbnailType.ORDER_RECEIPT
            ).also {
                // The stored map replaces the in-memory one, and the stored count seeds
                // receiptCount so new photo names continue after the saved ones.
                this@GotOrderModel.thumbnailToPhotoUriMap = it.first
                this@GotOrderModel.receiptCount = it.second
            }
        }
        placeOrderFlowCompletedJob = launch {
            checkPlaceOrderCompletedFlow()
        }

        confirmDrinkFlowCompletedJob = launch {
            checkConfirmDrinkCompletedFlow()
        }

        checkDrinkFlowCompletedJob = launch {
            checkCouldContainDrinkCompletedFlow()
        }

        unavailableItemTextSentJob = launch {
            checkUnavailableItemTextSent(deliveryId)
        }

        pnpOrderTypeJob = launch {
            pnpOrderType = pnpOrderTypeService.fetchPnpOrderType(deliveryId)
        }

        digitalCardJob = launch {
            digitalCard = digitalCardManager.fetchActiveCardFromWallet()
        }

        // launchIn(this) ties the collection to this coroutine, which runs until the screen is
        // done (onAllViewsUnregistered), so a closed screen's model writes no state into the cache
        // that the next got-order screen reads.
        acceptedOfferJob?.cancel()
        acceptedOfferJob = launch {
            // map calls onAcceptedOfferChanged for each emitted offer. The mapped Unit values are
            // discarded.
            deliveryRepo.observeAcceptedOffersById(offerId)
                    .map(::onAcceptedOfferChanged)
                    .launchIn(this)
        }
    }

    /**
     * A null offer dispatches nothing; an offer without this delivery's task shows the look-up error.
     */
    internal fun onAcceptedOfferChanged(offer: AcceptedOffer?) {
        val acceptedOffer = offer ?: return
        launch {
            if (acceptedOffer.tasks.isNotEmpty()) {
                // The task is matched on deliveryId. With no match, delivery becomes null and the
                // look-up error is shown below.
                delivery =
                    acceptedOffer.tasks.firstOrNull { task -> task.deliveryId == deliveryId.orEmpty() }
                        ?.delivery

                delivery?.let { delivery ->
                    isBundled = acceptedOffer.numberOfOrders(delivery) > 1

                    // Only update placeOrderFlowCompleted if we don't already have a truthy value
                    placeOrderFlowCompleted =
                        if (!placeOrderFlowCompleted) (delivery.uncontractedOrderPlacedTime ?: 0) > 0L else true

                    // On first launch at the pickup, for an OTT order not yet taken, the checkout
                    // session is loaded and then dispatches the current state. Otherwise the state
                    // is redrawn, unless the swipe success is on screen, so later offer updates
                    // leave that view in place.
                    if (isFirstLaunch && delivery.hasArrivedAtPickup() && !delivery.hasGotOrder() && delivery.isOtt) {
                        initCheckoutSession(delivery)
                    } else if (!lastState.uiState.swipeSuccess) {
                        dispatchCurrentState(delivery)
                    }
                } ?: dispatchStates(getNavState(NavAction.LOOK_UP_ERROR))
            } else {
                dispatchStates(getNavState(NavAction.LOOK_UP_ERROR))
            }
        }
    }

    /**
     * Fetches the wallet's open intent in a coroutine. Without one, the error nav action is sent
     * instead.
     */
    private fun openGoogleWallet() {
        gotOrderAnalyticsHelper.logGotOrderOpenDigitalWalletTap(deliveryId)
        launch {
            val openWalletIntent = digitalCardManager.getOpenWalletIntent()
            if (openWalletIntent != null) {
                dispatchStates(getOpenGoogleWalletState(openWalletIntent))
            } else {
                dispatchStates(getNavState(NavAction.OPEN_GOOGLE_WALLET_ERROR))
            }
        }
    }

    /**
     * The checkout step is marked completed first. The flag is set only after that and before
     * getNextStepState, so getNextStepType skips PAY_FOR_ORDER. On failure the flag stays false,
     * the step stays current and the error nav action is sent.
     */
    private suspend fun payForOrder(delivery: Delivery) {
        try {
            universalCheckoutManager.updateCheckoutStep(
                deliveryId = delivery.id,
                checkoutStepName = CheckoutSteps.CheckoutStepName.CREDIT_CARD_PAYMENT,
                checkoutStepStatus = CheckoutSteps.CheckoutStepStatus.COMPLETED
            )
            payForOrderFlowCompleted = true
            val newStepMap = getStepMapWithCompletedCurrentStep()
            dispatchStates(getNextStepState(delivery, newStepMap))
        } catch (e: Exception) {
            tasksAnalyticsHelper.logPaidForOrderFailure(
                deliveryId = this.deliveryId,
                offerId = delivery.offerId
            )
            dispatchStates(getNavState(NavAction.PAY_FOR_ORDER_ERROR))
        }
    }

    /**
     * Runs the server call, analytics, persisted id and flag in that order. Setting the flag
     * before getNextStepState lets the walk skip PLACE_ORDER. Any exception logs the failure and
     * sends ORDER_PLACED_ERROR.
     */
    private suspend fun placeOrder(delivery: Delivery) {
        try {
            tasksService.markPnpOrderPlaced(delivery.id)
            deliveryFunnelAnalyticsHelper.logOttPlacedOrderSuccess(delivery.id, delivery.offerId)
            appDataStore.setGotOrderPlaceOrderFlowCompletedForDelivery(delivery.id)
            placeOrderFlowCompleted = true
            val newStepMap = getStepMapWithCompletedCurrentStep()
            dispatchStates(getNextStepState(delivery, newStepMap))
        } catch (e: Exception) {
            tasksAnalyticsHelper.logPlacedOrderFailure(
                deliveryId = this.deliveryId,
                offerId = delivery.offerId
            )
            dispatchStates(getNavState(NavAction.ORDER_PLACED_ERROR))
        }
    }

    /**
     * Shows loading, then navigates home after a successful reassignment. Any failure sends the
     * no-card dialog action.
     */
    private fun reassignOrder(deliveryId: String) {
        launch {
            try {
                dispatchStates(getFullScreenLoadingState())
                tasksService.reassignOffer(deliveryId)
                dispatchStates(getNavState(NavAction.NAVIGATE_HOME))
            } catch (e: Exception) {
                dispatchStates(getNavState(NavAction.SHOW_NO_CARD_DIALOG))
            }
        }
    }

    /**
     * Shows loading while the masked number is requested. A DINER number opens the contact action
     * with the diner's contact name, and any other result shows the connection-error dialog.
     */
    private fun requestAndContactMaskedNumber(delivery: Delivery) {
        launch {
            dispatchStates(getFullScreenLoadingState())
            val number = getMaskedNumber(delivery)
            if (number != null) {
                dispatchStates(getContactMaskedNumberState(number, delivery))
            } else {
                dispatchStates(getNavState(NavAction.SHOW_MASKED_NUMBER_CONNECTION_ERROR_DIALOG))
            }
        }
    }

    /**
     * Logs collapse or expand from the step's current state. A HIDDEN or missing state logs
     * nothing, but the toggle still runs.
     */
    private fun toggleCheckDrinks() {
        if (lastState.uiState.orderSteps[CHECK_DRINKS] == EXPANDED) {
            gotOrderAnalyticsHelper.logGotOrderCheckDrinksCollapse(deliveryId)
        } else if (lastState.uiState.orderSteps[CHECK_DRINKS] == COLLAPSED) {
            gotOrderAnalyticsHelper.logGotOrderCheckDrinksExpand(deliveryId)
        }
        dispatchStates(getToggleStepState(CHECK_DRINKS))
    }

    private fun toggleConfirmDrinks() {
        if (lastState.uiState.orderSteps[CONFIRM_DRINK] == EXPANDED) {
            gotOrderAnalyticsHelper.logGotOrderConfirmDrinksCollapse(deliveryId)
        } else if (lastState.uiState.orderSteps[CONFIRM_DRINK] == COLLAPSED) {
            gotOrderAnalyticsHelper.logGotOrderConfirmDrinksExpand(deliveryId)
        }
        dispatchStates(getToggleStepState(CONFIRM_DRINK))
    }

    /**
     * Unlike the other toggles, any state other than EXPANDED logs show-more, including a missing
     * entry.
     */
    private fun toggleOrderSummary() {
        if (lastState.uiState.orderSteps[ORDER_SUMMARY] == EXPANDED) {
            gotOrderAnalyticsHelper.logGotOrderShowLess(deliveryId)
        } else {
            gotOrderAnalyticsHelper.logGotOrderShowMore(deliveryId)
        }
        dispatchStates(getToggleStepState(ORDER_SUMMARY))
    }

    private fun togglePayForOrderState() {
        when {
            lastState.uiState.orderSteps[PAY_FOR_ORDER] == EXPANDED ->
                gotOrderAnalyticsHelper.logGotOrderPayForOrderCollapse(deliveryId)
            lastState.uiState.orderSteps[PAY_FOR_ORDER] == COLLAPSED ->
                gotOrderAnalyticsHelper.logGotOrderPayForOrderExpand(deliveryId)
        }
        dispatchStates(getToggleStepState(PAY_FOR_ORDER))
    }

    private fun togglePlaceOrderState() {
        when {
            lastState.uiState.orderSteps[PLACE_ORDER] == EXPANDED ->
                gotOrderAnalyticsHelper.logGotOrderPlaceOrderCollapse(deliveryId)
            lastState.uiState.orderSteps[PLACE_ORDER] == COLLAPSED ->
                gotOrderAnalyticsHelper.logGotOrderPlaceOrderExpand(deliveryId)
        }
        dispatchStates(getToggleStepState(PLACE_ORDER))
    }

    private fun toggleUploadReceipt() {
        when {
            lastState.uiState.orderSteps[UPLOAD_RECEIPT] == EXPANDED ->
                gotOrderAnalyticsHelper.logGotOrderUploadReceiptCollapse(deliveryId)
            lastState.uiState.orderSteps[UPLOAD_RECEIPT] == COLLAPSED ->
                gotOrderAnalyticsHelper.logGotOrderUploadReceiptExpand(deliveryId)
        }
        dispatchStates(getToggleStepState(UPLOAD_RECEIPT))
    }

    /**
     * Returns false for steps that need a server call. That call runs in its own coroutine and
     * dispatches the next step or an error itself. Drink steps set their flag at once (the stored
     * id is written separately) and return true. ORDER_SUMMARY and GOT_ORDER set nothing and also
     * return true.
     */
    private fun tryToCompleteCurrentStep(delivery: Delivery): Boolean {
        when (lastState.uiState.currentStepType) {
            PLACE_ORDER -> {
                launch { placeOrder(delivery) }
                return false
            }
            PAY_FOR_ORDER -> {
                launch { payForOrder(delivery) }
                return false
            }
            UPLOAD_RECEIPT ->  {
                launch {
                    val receipts = getReceiptFiles()
                    uploadReceiptFiles(delivery, receipts)
                }
                return false
            }
            CONFIRM_DRINK -> {
                launch { appDataStore.setGotOrderConfirmDrinksFlowCompletedForDelivery(delivery.id) }
                confirmDrinkFlowCompleted = true
            }
            CHECK_DRINKS -> {
                launch { appDataStore.setGotOrderCheckDrinkFlowCompletedForDelivery(delivery.id) }
                checkDrinkFlowCompleted = true
            }
            else -> { }
        }

        return true
    }

    /**
     * Uploads files one at a time. The first failing upload stops the loop and skips the checkout
     * update, so the step stays current and the stored URIs are kept. After success the stored
     * receipt URIs are removed, while the in-memory map keeps its entries.
     */
    private suspend fun uploadReceiptFiles(delivery: Delivery, receiptsToUpload: List<File>) {
        try {
            receiptsToUpload.forEach { file ->
                tasksService.uploadReceipt(delivery.id, file)
            }
            universalCheckoutManager.updateCheckoutStep(delivery.id, CheckoutSteps.CheckoutStepName.UPLOAD_RECEIPT, CheckoutSteps.CheckoutStepStatus.COMPLETED)
            uploadReceiptFlowCompleted = true

            photoAndThumbnailDataStore.removeUrisForDelivery(delivery.id, PhotoAndThumbnailType.ORDER_RECEIPT)

            dispatchStates(getNextStepState(delivery, getStepMapWithCompletedCurrentStep()))
        } catch (e : Exception) {
            tasksAnalyticsHelper.logReceiptUploadFailure(deliveryId, delivery.offerId)
            dispatchStates(getNavState(UPLOAD_RECEIPT_ERROR))
        }
    }

    /**
     * Builds a whole state from the delivery, unlike the copy-based getters that change a few
     * fields of lastState. currentStep decides the button text, icon and enabled flag, and
     * stepStates feeds getOrderStepStates.
     */
    suspend fun getCurrentState(
        context: Context,
        delivery: Delivery,
        currentStep: GotOrderStepType,
        stepStates: EnumMap<GotOrderStepType, GotOrderStepState>,
        shouldScrollToStep: Boolean
    ): GotOrderState {
        val isGroupOrder = delivery.isScheduledGroupOrder
        // Group orders use the per-group item map. Other orders wrap their item list as a single
        // entry, so both cases share one map shape.
        val groupedDeliveryItems = if (isGroupOrder) {
            delivery.groupedDeliveryItems
        } else {
            mapOf(Pair("", delivery.items))
        }

        // For group orders this counts entries in the grouped map, not items: a map with 3 entries
        // gives 3, however many items they hold.
        val getTotalItems = if (isGroupOrder) groupedDeliveryItems.size else delivery.totalItems
        // Example: 5 drinks of which 2 are alcoholic give drinkCount 3 and alcoholCount 2. With
        // the hide-item feature off, item info and descriptions are shown. With it on, info needs
        // a count above zero, descriptions need a non-empty first group, and hiddenItemText is
        // filled.
        val viewState = GotOrderUiState(
            dinerName = delivery.dinerName,
            orderNumber = delivery.orderNumber,
            primaryButtonText = getPrimaryButtonText(currentStep),
            itemCount = getTotalItems,
            drinkCount = (delivery.totalDrinks - delivery.totalAlcoholicDrinks), //Gah for non-alcohol beers :(
            drinkInfoText = getDrinkInfoText(delivery),
            alcoholCount = delivery.totalAlcoholicDrinks,
            primaryButtonImageRes = getPrimaryButtonImageRes(currentStep),
            shouldShowPrimaryButton = getPrimaryButtonVisibility(currentStep, delivery),
            shouldShowSwipeButton = getSwipeButtonVisibility(delivery),
            isPrimaryButtonEnabled = isPrimaryButtonEnabled(currentStep),
            swipeSuccess = false,
            swipeError = false,
            showFullScreenLoading = false,
            showOrderSteps = shouldShowOrderSteps(delivery),
            shouldScrollToStep = shouldScrollToStep,
            isSgo = isGroupOrder,
            deliveryItemMap = groupedDeliveryItems,
            orderSteps = getOrderStepStates(delivery, stepStates),
            currentStepType = currentStep,
            thumbnailUris = thumbnailToPhotoUriMap.keys.toMutableList(),
            sgoDinerNames = if (isGroupOrder) SgoOrderDetailsHelper.getSgoDinerNames(groupedDeliveryItems) else null,
            sgoItemCountMap = if (isGroupOrder) SgoOrderDetailsHelper.getSgoItemCountMap(groupedDeliveryItems) else null,
            orderPickupInstructions = delivery.orderPickupInstructions,
            hasDigitalCard = digitalCard != null,
            shouldShowItemsButton = delivery.hasArrivedAtPickup(),
            displayItemInfo = !hideItemInfo.isFeatureOn() || getTotalItems > 0,
            displayItemDescription = !hideItemInfo.isFeatureOn() || groupedDeliveryItems.entries.firstOrNull()?.value?.isNotEmpty() == true,
            hiddenItemText = if (hideItemInfo.isFeatureOn()) getHiddenText(context, getTotalItems > 0) else null
        )

        return GotOrderState(viewState)
    }

    /**
     * Orders with alcohol get the alcohol description. All other orders get the no-alcohol one.
     */
    fun getDrinkInfoText(delivery: Delivery): String {
        return if (delivery.isOrderWithAlcohol) {
            context.getString(R.string.got_order_confirm_drinks_alcohol_description)
        } else {
            context.getString(R.string.got_order_confirm_drinks_no_alcohol_description)
        }
    }

    /**
     * Walks the stored step list from the current step and returns lastState unchanged when no
     * pending step is found. Otherwise the found step is expanded, the previously expanded step is
     * collapsed, and the button fields are recomputed for it.
     */
    suspend fun getNextStepState(delivery: Delivery, currentStepState: EnumMap<GotOrderStepType, GotOrderStepState>): GotOrderState {
        val nextStepType = getNextStepType(delivery, orderSteps) ?: return lastState

        val nextStepStepMap = getStepExpandedStates(nextStepType, currentStepState)

        return lastState.copy(
            uiState = lastState.uiState.copy(
                primaryButtonText = getPrimaryButtonText(nextStepType),
                shouldShowPrimaryButton = getPrimaryButtonVisibility(nextStepType, delivery),
                shouldShowSwipeButton = getSwipeButtonVisibility(delivery),
                isPrimaryButtonEnabled = isPrimaryButtonEnabled(nextStepType),
                showFullScreenLoading = false,
                currentStepType = nextStepType,
                orderSteps = nextStepStepMap,
                shouldScrollToStep = true,
                primaryButtonImageRes = getPrimaryButtonImageRes(nextStepType)
            )
        )
    }

    /**
     * When the step completes at once, the next state is built from a map with the current step
     * marked COMPLETED. Otherwise the loading state is returned, and the launched work dispatches
     * the outcome later.
     */
    suspend fun completeCurrentStepAndGetNextStepState(delivery: Delivery): GotOrderState {
        return if (tryToCompleteCurrentStep(delivery)) getNextStepState(delivery, getStepMapWithCompletedCurrentStep())
        else getFullScreenLoadingState()
    }

    /**
     * Copies lastState with loading and scroll turned off and puts the action in a payload from
     * packageOneTimePayload.
     */
    fun getNavState(navAction: NavAction) =
        lastState.copy(
            uiState = lastState.uiState.copy(
                showFullScreenLoading = false,
                shouldScrollToStep = false
            ),
            navData = MviMessage.packageOneTimePayload(NavData(navAction = navAction))
        )

    /**
     * Contact info combines the masked number with the delivery's contact name, offer id, id and
     * brand name.
     */
    fun getContactMaskedNumberState(maskedNumber: MaskedPhoneNumber, delivery: Delivery): GotOrderState {
        val info = MaskedContactInfo(
            maskedNumber.phoneNumber,
            delivery.contactName,
            delivery.offerId,
            delivery.id,
            delivery.brandName ?: ""
        )
        return lastState.copy(
            uiState = lastState.uiState.copy(
                showFullScreenLoading = false,
                shouldScrollToStep = false
            ),
            navData = MviMessage.packageOneTimePayload(
                NavData(navAction = NavAction.CONTACT_MASKED_NUMBER, maskedContactInfo = info)
            )
        )
    }

    /**
     * Records the pair, replacing the photo for a thumbnail already present. It then recomputes
     * the enabled flag, which turns the upload button on once the map holds a photo. Only the
     * in-memory map is changed here.
     */
    fun getAddPhotoState(thumbnailUri: Uri, cameraPhotoUri: Uri): GotOrderState {
        thumbnailToPhotoUriMap[thumbnailUri] = cameraPhotoUri
        return lastState.copy(
            uiState = lastState.uiState.copy(
                isPrimaryButtonEnabled = isPrimaryButtonEnabled(lastState.uiState.currentStepType),
                thumbnailUris = thumbnailToPhotoUriMap.keys.toMutableList(),
                showFullScreenLoading = false,
                shouldScrollToStep = false
            )
        )
    }

    /**
     * Returns HIDDEN when the step doesn't apply and COMPLETED when it is done. It returns null
     * when the step is shown but pending, which lets getOrderStepStates keep the state passed in.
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
     * Setting swipeSuccess here also stops onAcceptedOfferChanged from redrawing the current state
     * over it.
     */
    fun getGotOrderSuccessState(): GotOrderState {
        return lastState.copy(
            uiState = lastState.uiState.copy(
                shouldShowSwipeButton = true,
                swipeSuccess = true,
                showFullScreenLoading = false,
                shouldScrollToStep = false
            )
        )
    }

    /**
     * Keeps the step layout and flags the swipe as failed, with loading and scroll off.
     */
    fun getGotOrderErrorState(): GotOrderState {
        return lastState.copy(
            uiState = lastState.uiState.copy(
                swipeError = true,
                showFullScreenLoading = false,
                shouldScrollToStep = false
            )
        )
    }

    /**
     * Keeps every other field of lastState, so the screen underneath is unchanged while loading
     * shows.
     */
    fun getFullScreenLoadingState(): GotOrderState {
        return lastState.copy(
            uiState = lastState.uiState.copy(
                showFullScreenLoading = true,
                shouldScrollToStep = false
            )
        )
    }

    /**
     * Built from a new GotOrderUiState instead of lastState, so every other field takes its
     * default and only the enabled button and the error kind are set. The network variant below
     * works the same way.
     */
    fun getCheckoutServerErrorState(): GotOrderState {
        return GotOrderState(
            uiState = GotOrderUiState(
                isPrimaryButtonEnabled = true,
                checkoutErrorState = CheckoutErrorState.SHOW_SERVER_ERROR
            )
        )
    }

    fun getCheckoutNetworkErrorState(): GotOrderState {
        return GotOrderState(
            uiState = GotOrderUiState(
                isPrimaryButtonEnabled = true,
                checkoutErrorState = CheckoutErrorState.SHOW_NETWORK_ERROR
            )
        )
    }

    /**
     * Returns null when the current step is not in the list. Each move goes one step forward and
     * wraps to the start. GOT_ORDER is taken once the swipe is visible, and the other steps once
     * their flag is unset. ORDER_SUMMARY is never taken.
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

            // Example: with [ORDER_SUMMARY, PLACE_ORDER, CONFIRM_DRINK, GOT_ORDER], ORDER_SUMMARY
            // current and only placeOrderFlowCompleted set, the walk skips PLACE_ORDER and returns
            // CONFIRM_DRINK at offset 2.
            continueLoop = when (stepType) {
                GotOrderStepType.GOT_ORDER -> !getSwipeButtonVisibility(delivery)
                GotOrderStepType.PLACE_ORDER -> placeOrderFlowCompleted
                GotOrderStepType.PAY_FOR_ORDER -> payForOrderFlowCompleted
                GotOrderStepType.UPLOAD_RECEIPT -> uploadReceiptFlowCompleted
                GotOrderStepType.CONFIRM_DRINK -> confirmDrinkFlowCompleted
                GotOrderStepType.CHECK_DRINKS -> checkDrinkFlowCompleted
                GotOrderStepType.ORDER_SUMMARY -> true
            }

            // Past size + 1 moves the result becomes null. With four steps, only offsets 1 to 5
            // can yield a step, which ends a walk where nothing is pending.
            if (offset > orderSteps.size + 1) {
                continueLoop = false
                stepType = null
            }
        }

        return stepType
    }

    /**
     * Stops both button spinners and passes the PendingIntent to the view inside the nav payload.
     */
    fun getOpenGoogleWalletState(openWalletIntent: PendingIntent): GotOrderState {
        return lastState.copy(
            uiState = lastState.uiState.copy(
                isPrimaryButtonLoading = false,
                isSwipeButtonLoading = false
            ),
            navData = MviMessage.packageOneTimePayload(
                NavData(
                    navAction = NavAction.OPEN_GOOGLE_WALLET,
                    openWalletIntent = openWalletIntent
                )
            )
        )
    }

    /**
     * Builds a fresh map for every step except GOT_ORDER, which is left out. A null from a step's
     * getter means the step is shown but not completed, so the state passed in is kept for it; a
     * step with neither stays out of the map.
     */
    suspend fun getOrderStepStates(
        delivery: Delivery,
        stepStates: EnumMap<GotOrderStepType, GotOrderStepState>
    ): EnumMap<GotOrderStepType, GotOrderStepState> {
        val gotOrderSteps = EnumMap<GotOrderStepType, GotOrderStepState>(GotOrderStepType::class.java)

        // ORDER_SUMMARY has no getter, so it appears only when the passed map has it.
        stepStates[GotOrderStepType.ORDER_SUMMARY]?.let { gotOrderSteps[GotOrderStepType.ORDER_SUMMARY] = it }
        (getPlaceOrderState(delivery) ?: stepStates[GotOrderStepType.PLACE_ORDER])?.let { gotOrderSteps[GotOrderStepType.PLACE_ORDER] = it }
        (getPayForOrderState(delivery) ?: stepStates[GotOrderStepType.PAY_FOR_ORDER])?.let { gotOrderSteps[GotOrderStepType.PAY_FOR_ORDER] = it }
        (getUploadReceiptState(delivery) ?: stepStates[GotOrderStepType.UPLOAD_RECEIPT])?.let { gotOrderSteps[GotOrderStepType.UPLOAD_RECEIPT] = it }
        (getConfirmDrinksState(delivery) ?: stepStates[GotOrderStepType.CONFIRM_DRINK])?.let { gotOrderSteps[GotOrderStepType.CONFIRM_DRINK] = it }
        (getCheckDrinksState(delivery) ?: stepStates[GotOrderStepType.CHECK_DRINKS])?.let { gotOrderSteps[GotOrderStepType.CHECK_DRINKS] = it }

        return gotOrderSteps
    }

    /**
     * Suspends because the applicability check looks up the checkout step. The result follows the
     * same three-way rule as getConfirmDrinksState.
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

    /**
     * Confirm-type steps get the check icon and the receipt step gets the camera icon. GOT_ORDER
     * and the summary get no icon.
     */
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

    /**
     * These when expressions over GotOrderStepType are exhaustive, so a new step type needs a
     * branch here and in the other functions that switch on it.
     */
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
     * Shown only at the pickup before the order is taken, and never for GOT_ORDER, which uses the
     * swipe button instead.
     */
    fun getPrimaryButtonVisibility(stepType: GotOrderStepType, delivery: Delivery): Boolean {
        return delivery.hasArrivedAtPickup() && !delivery.hasGotOrder() && stepType != GotOrderStepType.GOT_ORDER
    }

    /**
     * Removes the pair from memory first, then deletes the photo and thumbnail files where they
     * exist. The stored pair is removed in a coroutine only when both the photo and deliveryId are
     * known. The recomputed enabled flag disables upload once the last photo is gone.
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
                thumbnailUris = thumbnailToPhotoUriMap.keys.toMutableList()
            ),
        )
    }

    /**
     * Stops both spinners and sends the issue sheet action with issues computed for the current
     * step and the delivery itself.
     */
    fun getShowTapState(delivery: Delivery): GotOrderState {
        return lastState.copy(
            uiState = lastState.uiState.copy(
                isPrimaryButtonLoading = false,
                isSwipeButtonLoading = false
            ),
            navData = MviMessage.packageOneTimePayload(
                NavData(
                    navAction = NavAction.SHOW_TAP,
                    tapIssues = getTapIssues(delivery, lastState.uiState.currentStepType),
                    delivery = delivery
                )
            )
        )
    }

    // Step visibility, step state, receipt, tap issue and flow completion logic.
    fun getShowUnavailableItemsState(maskedNumber: MaskedPhoneNumber, delivery: Delivery): GotOrderState {
        // Only the number and ids are passed, without contact or brand name. Both bottom-sheet
        // flags are cleared.
        val maskedContactInfo = MaskedContactInfo(maskedNumber.phoneNumber, "", delivery.offerId, delivery.id, "")

        return lastState.copy(
            uiState = lastState.uiState.copy(showingUnavailableItemsSheet = false, showingPhotoTakerSheet = false),
            navData = MviMessage.packageOneTimePayload(NavData(NavAction.UnavailableItems, maskedContactInfo = maskedContactInfo))
        )
    }

    /**
     * Builds a new map in which stepType becomes EXPANDED, any other EXPANDED step becomes
     * COLLAPSED and the rest keep their state. A stepType missing from the input is not added, but
     * PLACE_ORDER always adds an expanded ORDER_SUMMARY.
     */
    fun getStepExpandedStates(stepType: GotOrderStepType, currentStepStates: EnumMap<GotOrderStepType, GotOrderStepState>): EnumMap<GotOrderStepType, GotOrderStepState> {
        val newStepStates = EnumMap<GotOrderStepType, GotOrderStepState>(GotOrderStepType::class.java)

        currentStepStates.entries.forEach { entry ->
            when {
                stepType == entry.key -> newStepStates[entry.key] = GotOrderStepState.EXPANDED
                entry.value == GotOrderStepState.EXPANDED -> newStepStates[entry.key] = GotOrderStepState.COLLAPSED
                else -> newStepStates[entry.key] = entry.value
            }
        }

        // For two step steps (order summary and place order step) keep order summary expanded if place order step is expanded
        if (stepType == GotOrderStepType.PLACE_ORDER) {
            newStepStates[GotOrderStepType.ORDER_SUMMARY] = GotOrderStepState.EXPANDED
        }

        return newStepStates
    }

    /**
     * Clones the map so lastState keeps its own. The current step is marked COMPLETED even if it
     * had no entry.
     */
    fun getStepMapWithCompletedCurrentStep(): EnumMap<GotOrderStepType, GotOrderStepState> {
        val newStepStates = lastState.uiState.orderSteps.clone()

        newStepStates[lastState.uiState.currentStepType] = GotOrderStepState.COMPLETED
        return newStepStates
    }

    /**
     * A step that doesn't apply counts as done. Example: an OTT ORDER_DELIVER delivery at pickup,
     * with no counted or possible drinks and no checkout steps, shows the swipe once
     * placeOrderFlowCompleted is true.
     */
    suspend fun getSwipeButtonVisibility(delivery: Delivery): Boolean {
        val drinksStepCompleted = if (shouldShowDrinksStep(delivery)) confirmDrinkFlowCompleted else true
        val checkDrinkStepCompleted = if (shouldShowCheckDrinkStep(delivery)) checkDrinkFlowCompleted else true
        val uploadReceiptStepCompleted = if (shouldShowUploadReceiptStep(delivery)) uploadReceiptFlowCompleted else true
        val placeOrderStepCompleted = if (shouldShowPlaceOrderStep(delivery)) placeOrderFlowCompleted else true
        val payForOrderStepCompleted = if (shouldShowPayForOrderStep(delivery)) payForOrderFlowCompleted else true

        return (
                delivery.hasArrivedAtPickup()
                        && !delivery.hasGotOrder()
                        && drinksStepCompleted
                        && checkDrinkStepCompleted
                        && uploadReceiptStepCompleted
                        && placeOrderStepCompleted
                        && payForOrderStepCompleted
                )
    }

    /**
     * Called any time the driver takes a photo, receiptCount accounts for all delivery receipts
     */
    fun getTakePhotoState(deliveryId: String, usingGalleryPicker: Boolean): GotOrderState {
        // Incremented before the names are built, so each photo gets a new number: with two stored
        // receipts the next names use 3.
        receiptCount++

        return lastState.copy(
            uiState = lastState.uiState.copy(showingUnavailableItemsSheet = false, showingPhotoTakerSheet = false),
            navData = MviMessage.packageOneTimePayload(
                    NavData(
                    navAction = if (usingGalleryPicker) NavAction.OPEN_GALLERY else NavAction.OPEN_CAMERA,
                    receiptFileName = ReceiptFileHelper.getReceiptFileName(deliveryId = deliveryId, receiptCount = receiptCount),
                    receiptThumbnailFileName = ReceiptFileHelper.getReceiptThumbnailFileName(deliveryId = deliveryId, receiptCount = receiptCount)
                )
            )
        )
    }

    /**
     * Retrieve the ordered map of issues to surface in the issue sheet based on the delivery type
     * and order status. The GotOrderIssue value should be used in when checking for a sheet click
     * on the main thread.
     */
    fun getTapIssues(delivery: Delivery, currentStep: GotOrderStepType): Map<String, GotOrderIssue> {
        // mutableMapOf keeps insertion order, so the sheet lists issues in the order added. The
        // keys are display strings, so a later issue with the same text replaces the earlier value
        // and keeps its position.
        val issues = mutableMapOf<String, GotOrderIssue>()

        // Lost receipt is offered only while the upload step is current, not finished and has no
        // photo.
        if (delivery.hasArrivedAtPickup() && !delivery.hasGotOrder() && currentStep == GotOrderStepType.UPLOAD_RECEIPT
            && !uploadReceiptFlowCompleted && thumbnailToPhotoUriMap.isEmpty()
        ) {
            issues[context.getString(R.string.ott_problem_no_receipt)] = GotOrderIssue.LOST_RECEIPT
        }

        // Place Order
        if (shouldShowPlaceOrderStep(delivery) && !placeOrderFlowCompleted) {
            // Diner didn't respond flow
            if (unavailableItemTextSent) {
                issues[context.getString(R.string.ott_problem_diner_did_not_respond)] = GotOrderIssue.DINER_DIDNT_RESPOND
            } else {
                // Unavailable item flow
                issues[context.getString(R.string.ott_problem_unavailable_item)] = GotOrderIssue.UNAVAILABLE_ITEM
            }

            if (!delivery.hasArrivedAtPickup()) { // Driver hasn't arrived yet, show not answering issue
                issues[context.getString(R.string.ott_problem_restaurant_not_answering)] = GotOrderIssue.RESTAURANT_NOT_ANSWERING
            }
            issues[context.getString(R.string.ott_problem_wont_accept)] = GotOrderIssue.RESTAURANT_WONT_MAKE_ORDER
        }

        // Payment issues apply to OTT orders that are not yet paid for or taken.
        if (delivery.isOtt && !delivery.orderHasBeenPaidFor() && !delivery.hasGotOrder()) {
            issues[context.getString(R.string.ott_problem_cash_only)] = GotOrderIssue.PNP_CASH_ONLY
            issues[context.getString(R.string.ott_problem_no_card)] = GotOrderIssue.NO_DRIVER_CARD
            issues[context.getString(R.string.ott_problem_payment_failure)] = GotOrderIssue.PNP_PAYMENT_FAILURE
        }

        if (!delivery.hasGotOrder()) {
            // The automatic-update variant splits not-ready into a delay issue and a missing-order
            // issue. Otherwise a single not-ready issue routes to care.
            if (isAutomaticOrderUpdatesEnabled(pnpOrderType, delivery)) {
                issues[context.getString(R.string.problem_reason_order_not_ready)] = GotOrderIssue.ORDER_IS_NOT_READY_DELAY
                issues[context.getString(R.string.problem_reason_order_missing)] = GotOrderIssue.ORDER_IS_MISSING
            } else {
                issues[context.getString(R.string.problem_reason_order_not_ready)] = GotOrderIssue.ORDER_IS_NOT_READY_CALL_CARE
            }
        }

        issues[context.getString(R.string.problem_reason_order_incorrect)] = GotOrderIssue.ORDER_IS_INCORRECT

        // Can't-deliver and restaurant-closed apply only before the order is taken and paid for,
        // and restaurant-closed also needs the driver at the pickup.
        if (!delivery.hasGotOrder()) {
            if (!delivery.orderHasBeenPaidFor()) {
                val cantDeliverIssue = if (delivery.isScheduledGroupOrder) {
                    GotOrderIssue.CANT_DELIVER_SGO
                } else {
                    GotOrderIssue.CANT_DELIVER
                }

                issues[context.getString(R.string.problem_reason_cant_deliver)] = cantDeliverIssue
            }

            // Restaurant Closed issue
            if (delivery.hasArrivedAtPickup() && !delivery.orderHasBeenPaidFor()) {
                // Only an order that is none of large, catering, bundled or group gets the closed
                // flow. Any of these gets the chat variant.
                val restaurantClosedIssue = if (
                        !delivery.isLargeOrder
                        && !delivery.isCateringOrder
                        && !isBundled
                        && !delivery.isScheduledGroupOrder
                ) {
                    GotOrderIssue.RESTAURANT_IS_CLOSED_SHOW_FLOW
                } else {
                    GotOrderIssue.RESTAURANT_IS_CLOSED_SHOW_CHAT
                }

                issues[context.getString(R.string.problem_reason_restaurant_closed)] = restaurantClosedIssue
            }
        }

        // Added last on every call, so the sheet always ends with this issue.
        issues[context.getString(R.string.problem_reason_something_else)] = GotOrderIssue.SOMETHING_ELSE_SHOW_HELP

        return issues
    }

    /**
     * Builds a new map from lastState's steps. The toggled step flips between EXPANDED and
     * COLLAPSED. When it is being expanded, other expanded steps collapse, except that PLACE_ORDER
     * keeps its state when ORDER_SUMMARY is toggled. Expanding PLACE_ORDER also expands
     * ORDER_SUMMARY.
     */
    fun getToggleStepState(toggledStepType: GotOrderStepType): GotOrderState {
        val newMap = EnumMap<GotOrderStepType, GotOrderStepState>(GotOrderStepType::class.java)
        val toggledStepIsExpanded = lastState.uiState.orderSteps[toggledStepType]
            ?: GotOrderStepState.HIDDEN == GotOrderStepState.EXPANDED

        lastState.uiState.orderSteps.entries.forEach { entry ->
            when {
                entry.key == toggledStepType -> {
                    if (toggledStepIsExpanded) {
                        newMap[entry.key] = GotOrderStepState.COLLAPSED
                    } else {
                        newMap[entry.key] = GotOrderStepState.EXPANDED
                    }
                }
                // Ignore special case of the order summary step for the place order step
                toggledStepType == GotOrderStepType.ORDER_SUMMARY && entry.key == GotOrderStepType.PLACE_ORDER -> newMap[entry.key] = entry.value

                entry.value == GotOrderStepState.EXPANDED && !toggledStepIsExpanded -> {
                    newMap[entry.key] = GotOrderStepState.COLLAPSED
                }
                else -> {
                    newMap[entry.key] = entry.value
                }
            }

            // Special case for the order summary step
            if (toggledStepType == GotOrderStepType.PLACE_ORDER && !toggledStepIsExpanded) {
                newMap[GotOrderStepType.ORDER_SUMMARY] = GotOrderStepState.EXPANDED
            }
        }

        // Every toggle also clears the photo-taker sheet flag.
        return lastState.copy(uiState = lastState.uiState.copy(showingPhotoTakerSheet = false, orderSteps = newMap))
    }

    /**
     * Same three-way rule as getConfirmDrinksState, with the applicability check looking up the
     * UPLOAD_RECEIPT checkout step.
     */
    suspend fun getUploadReceiptState(delivery: Delivery): GotOrderStepState? =
        if (shouldShowUploadReceiptStep(delivery)) {
            if (uploadReceiptFlowCompleted) GotOrderStepState.COMPLETED else null
        } else {
            GotOrderStepState.HIDDEN
        }

    /**
     * Function to provide same logic for automatic updates used by PNP.
     */
    fun isAutomaticOrderUpdatesEnabled(
        pnpOrderType: PnpOrderType.Type?,
        delivery: Delivery
    ): Boolean {
        // True for a plain order (not group, large or catering) whatever its type. For other
        // orders only a known type other than ORDER_DELIVER turns it on. Example: a catering order
        // with a null type gives false, and with another known type gives true.
        val currentValue = with(delivery) {
            !isScheduledGroupOrder && !isLargeOrder && !isCateringOrder
        }
        return currentValue || (pnpOrderType != null && pnpOrderType != PnpOrderType.Type.ORDER_DELIVER)
    }

    // CTA button will be disabled until the user uploads a receipt
    fun isPrimaryButtonEnabled(stepType: GotOrderStepType): Boolean = stepType != GotOrderStepType.UPLOAD_RECEIPT || thumbnailToPhotoUriMap.isNotEmpty()

    /**
     * Hands the state to storeStates. publish calls it with a fresh GotOrderState when the
     * delivery id changes.
     */
    fun setState(state: GotOrderState) {
        storeStates(state)
    }

    /**
     * Stops the accepted-offer collection, so a closed screen's model dispatches no more states
     * from offer updates.
     */
    override fun onAllViewsUnregistered() {
        acceptedOfferJob?.cancel()
    }

    /**
     * Applies to a non-future order whose checkout session has an UPLOAD_RECEIPT step, whatever
     * that step's status.
     */
    suspend fun shouldShowUploadReceiptStep(delivery: Delivery) : Boolean {
        val uploadReceiptStep: CheckoutSteps.CheckoutStep? =
            universalCheckoutManager.getCheckoutStepByNameForDeliveryId(delivery.id, CheckoutSteps.CheckoutStepName.UPLOAD_RECEIPT)

        return !(delivery.isFutureOrder || uploadReceiptStep == null)
    }

    /**
     * Same rule as the receipt check, for the CREDIT_CARD_PAYMENT checkout step.
     */
    suspend fun shouldShowPayForOrderStep(delivery: Delivery) : Boolean {
        val payForOrderStep: CheckoutSteps.CheckoutStep? =
            universalCheckoutManager.getCheckoutStepByNameForDeliveryId(delivery.id, CheckoutSteps.CheckoutStepName.CREDIT_CARD_PAYMENT)

        return !(delivery.isFutureOrder || payForOrderStep == null)
    }

    /**
     * Applies to non-future OTT deliveries whose loaded type is ORDER_DELIVER. While pnpOrderType
     * is still null it is false.
     */
    fun shouldShowPlaceOrderStep(delivery: Delivery) : Boolean {
        return !delivery.isFutureOrder && delivery.isOtt && pnpOrderType == PnpOrderType.Type.ORDER_DELIVER
    }

    /**
     * The two drink checks exclude each other: counted drinks use this step, and zero counted
     * drinks with possible drinks use the check step.
     */
    fun shouldShowDrinksStep(delivery: Delivery) : Boolean {
        return !delivery.isFutureOrder && delivery.totalDrinks > 0
    }

    fun shouldShowCheckDrinkStep(delivery: Delivery) : Boolean {
        return !delivery.isFutureOrder && delivery.totalDrinks == 0 && delivery.couldContainDrinks
    }

    /**
     * The pay-for-order step is not consulted here, so it alone does not make the step list
     * visible.
     */
    suspend fun shouldShowOrderSteps(delivery: Delivery) : Boolean {
        // Only show any of them if the driver has arrived at the restaurant
        if (!delivery.hasArrivedAtPickup()) {
            return false
        }

        // If we shouldShowDrinks or we shouldShowCheckDrinks, return true
        if (shouldShowDrinksStep(delivery) || shouldShowCheckDrinkStep(delivery)) {
            return true
        }

        // Otherwise, if we should show upload receipt or place order steps, should show order steps
        return shouldShowUploadReceiptStep(delivery) || shouldShowPlaceOrderStep(delivery)
    }
}
