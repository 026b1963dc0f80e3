/*
 * Drives the pickup task details screen as an MVI model. InitIntent stores the offer and delivery
 * ids, starts one-shot reads of the seen-dialog and tutorial id sets and of the order type, and
 * observes the accepted offer. Each emission of that offer rebuilds the list of pickup tasks that
 * share the current pickup location. Every other intent is handled only once currentPickup is
 * known, and each becomes analytics logging plus a dispatched PickupTaskDetailsState, usually a
 * copy of the last cached state with a one-time navigation payload. getCurrentState assembles the
 * full UI state from the tasks, snpOrder, pnpOrderType and the translation flag, which is why
 * several paths join the loading jobs before building it.
 */
package com.garvotia.driver.tasks.pickupTaskDetails.model

import com.google.android.gms.maps.model.LatLng
import com.garvotia.api.tasks.model.BatchUpdateTaskModel
import com.garvotia.api.tasks.model.publishDeliveryEvent.PublishDeliveryEventType
import com.garvotia.common.util.TimeConverter
import com.garvotia.data.dao.IDeliveryRepository
import com.garvotia.data.dao.IDriverRepository
import com.garvotia.data.dao.IShopAndPayRepository
import com.garvotia.data.entities.Backlog
import com.garvotia.data.entities.Delivery
import com.garvotia.data.entities.Location
import com.garvotia.data.entities.PnpOrderType
import com.garvotia.data.entities.ShopAndPayOrder
import com.garvotia.data.models.AcceptedOffer
import com.garvotia.driver.R
import com.garvotia.driver.analytics.DeliveryFunnelAnalyticsHelper
import com.garvotia.driver.analytics.PickupAnalyticsHelper
import com.garvotia.driver.analytics.SNPAnalyticsHelper
import com.garvotia.driver.analytics.TasksAnalyticsHelper
import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper
import com.garvotia.driver.helpers.DeliveryCompletionRateEventHelper
import com.garvotia.driver.helpers.PickupIssue
import com.garvotia.driver.helpers.TranslationHelper
import com.garvotia.driver.helpers.defaultPaymentMethod
import com.garvotia.driver.helpers.dinerName
import com.garvotia.driver.helpers.getOrderLevelTags
import com.garvotia.driver.helpers.orderNumber
import com.garvotia.driver.helpers.getSgoBannerText
import com.garvotia.driver.helpers.shortConcatenatedAddress
import com.garvotia.driver.helpers.getSnpTagData
import com.garvotia.driver.helpers.getTaskDetailsTitleText
import com.garvotia.driver.helpers.hasArrivedAtPickup
import com.garvotia.driver.helpers.hasGotOrder
import com.garvotia.driver.helpers.hasMarqetaPaymentMethod
import com.garvotia.driver.helpers.hasQrCodePaymentMethod
import com.garvotia.driver.helpers.toTaskState
import com.garvotia.driver.maps.NavigationAddress
import com.garvotia.api.courier.models.request.Address
import com.garvotia.driver.model.DriverProperties
import com.garvotia.driver.model.Reassign
import com.garvotia.driver.neon.account.driverCard.digitalCard.model.DigitalCardManager
import com.garvotia.driver.preferences.AppDataStore
import com.garvotia.driver.tasks.RangeValidation
import com.garvotia.driver.tasks.pickupTaskDetails.intent.PickupTaskDetailsIntent
import com.garvotia.driver.tasks.pickupTaskDetails.view.OrderData
import com.garvotia.driver.toggle.config.PnPTutorialConfig
import com.garvotia.driver.toggle.feature.ArrivalRangeFeatureToggle
import com.garvotia.driver.toggle.featureV2.HideItemInfo
import com.garvotia.driver.toggle.featureV2.LanguageSupport
import com.garvotia.driver.views.compose.TagData
import com.garvotia.driver.views.compose.TagType
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.PnpOrderTypeService
import com.garvotia.services.domain.shopAndPay.ShopAndPayService
import com.garvotia.services.domain.tasks.TasksService
import com.garvotia.services.util.SynchronizedValueMap
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Each collaborator is injected. Per-screen state lives in the mutable fields below: InitIntent
 * and the accepted-offer observer fill them, and the intent handlers read them.
 */
class PickupTaskDetailsModel(
    private val deliveryRepo: IDeliveryRepository,
    internal val rangeValidation: RangeValidation,
    internal val tasksAnalyticsHelper: TasksAnalyticsHelper,
    private val tasksService: TasksService,
    private val arrivalRangeFeatureToggle: ArrivalRangeFeatureToggle,
    private val theresAProblemAnalyticsHelper: TheresAProblemAnalyticsHelper,
    internal val deliveryFunnelAnalyticsHelper: DeliveryFunnelAnalyticsHelper,
    internal val deliveryCompletionRateEventHelper: DeliveryCompletionRateEventHelper,
    internal val pickupAnalyticsHelper: PickupAnalyticsHelper,
    private val appDataStore: AppDataStore,
    private val driverProperties: DriverProperties,
    private val pnpOrderTypeService: PnpOrderTypeService,
    private val pnPTutorialConfig: PnPTutorialConfig,
    internal val snpAnalyticsHelper: SNPAnalyticsHelper,
    internal val startShoppingPreference: SynchronizedValueMap.SNPReadyToShopTutorialPreference,
    private val snpService: ShopAndPayService,
    internal val snpRepo: IShopAndPayRepository,
    private val driverRepo: IDriverRepository,
    internal val translationHelper: TranslationHelper,
    private val languageSupportToggle: LanguageSupport,
    private val digitalCardManager: DigitalCardManager,
    private val hideItemInfo: HideItemInfo
) : BaseModel<PickupTaskDetailsIntent, PickupTaskDetailsState>() {

    /**
     * Set by InitIntent. deliveryId picks which task of the offer is the current pickup, and it
     * also matches the shop-and-pay order in the state-change callback.
     */
    internal var offerId: String? = null
    internal var deliveryId: String? = null
    /**
     * Jobs for the one-shot DataStore reads started in initializeOffers. The suspend checks join
     * them so that the matching id set is filled before it is read.
     */
    var cateringDialogSeenJob: Job? = null
    private var payTutorialSeenJob: Job? = null
    private var orderTutorialSeenJob: Job? = null
    private var offerJob: Job? = null
    /**
     * pnpOrderType is filled by this job. onAcceptedOfferChanged joins it before building state
     * because the contact dialog, tags, instructions and tutorials all branch on the order type.
     */
    internal var pnpOrderTypeJob: Job? = null
    /**
     * Taken from the first task's delivery on each offer emission and used as the key of the
     * shop-and-pay order.
     */
    internal var orderMerchantId: String? = null
    var pnpOrderType: PnpOrderType.Type? = null
    /**
     * A null value means no usable offer emission has arrived yet. Until it is set, publish drops
     * every intent except InitIntent.
     */
    internal var currentPickup: Location? = null
    /**
     * Replaced as a whole on each offer emission. Handlers call first() on it, so they assume it
     * holds at least one task.
     */
    internal var currentTasks = ArrayList<Backlog>()
    /**
     * Delivery ids for which the catering dialog, the pay tutorial and the order tutorial have
     * already been seen. Each is null until its read job finishes, and a null set is treated as
     * empty.
     */
    var cateringDialogDeliveryIds: Set<String>? = null
    var payTutorialDeliveryIds: Set<String>? = null
    var orderTutorialDeliveryIds: Set<String>? = null
    /**
     * True from InitIntent until the first state build in onAcceptedOfferChanged. Tutorial or
     * dialog nav data is attached only to that first build.
     */
    internal var isFirstLaunch = false
    internal var shouldScrollToSteps = false
    /**
     * Toggled by TranslateTextIntent, starting from the language-support toggle. Pickup
     * instructions are translated only when this is true and translation is available.
     */
    var showTranslatedText: Boolean = false
    /**
     * Counts IOException retries in fetchShopAndPayOrderChanges. A value of 0 means a retry is
     * still allowed; the counter goes back to 0 after a success or after the retried failure.
     */
    private var snpOrderRefetchCount = 0
    /**
     * A non-null value switches the screen to the shop-and-pay flow: CTA routing, button text, the
     * CTA icon, the map icon and order-step disabling all check it.
     */
    var snpOrder: ShopAndPayOrder? = null
    /**
     * Receives order lists from the repository observer set up in attemptSnpRefetch. It keeps the
     * order whose deliveryId matches, stores it and rebuilds the full state; a list without a
     * match is ignored.
     */
    private val snpOrderStateChangeCallBack: (List<ShopAndPayOrder>) -> Unit = { orderList ->
        val order = orderList.firstOrNull { it.deliveryId == deliveryId }
        if (order != null) {
            snpOrder = order
            val pickup = currentPickup
            val tasks = currentTasks
            if (pickup != null && tasks != null) {
                // Null nav data means a refresh never replays a tutorial or dialog.
                launch { dispatchStates(getCurrentState(pickup, tasks, null)) }
            }
        }
    }

    /**
     * InitIntent is handled at once. Every other intent is dropped until an accepted offer has set
     * currentPickup.
     */
    override fun publish(intent: PickupTaskDetailsIntent) {
        when (intent) {
            is PickupTaskDetailsIntent.InitIntent -> initializeOffers(intent.offerId, intent.deliveryId)
            else -> {
                val pickup = currentPickup
                val tasks = currentTasks
                if (pickup != null && tasks != null) {
                    when (intent) {
                        is PickupTaskDetailsIntent.InitIntent -> return
                        is PickupTaskDetailsIntent.ContactRestaurantIntent -> {
                            // The contact dialog variant is chosen from the first task's delivery
                            // only.
                            pickupAnalyticsHelper.logPickupContact(offerId, deliveryId)
                            dispatchStates(getContactRestaurantState(tasks.first().delivery))
                        }
                        is PickupTaskDetailsIntent.VirtualMerchantTagClickedIntent -> {
                            pickupAnalyticsHelper.logPickupVirtualRestaurant(offerId, deliveryId)
                            dispatchStates(getNavState(NavAction.SHOW_VIRTUAL_MERCHANT_DIALOG))
                        }
                        is PickupTaskDetailsIntent.MapClickedIntent -> {
                            pickupAnalyticsHelper.logPickupMap(offerId, deliveryId)
                            dispatchStates(getNavState(NavAction.SHOW_DETAILS_MAP))
                        }
                        is PickupTaskDetailsIntent.OrderStepClickedIntent -> {
                            // Uses the delivery and merchant ids carried by the intent rather than
                            // the model's own fields, since one pickup can hold several orders.
                            handleOrderStepClicked(intent.deliveryId, intent.orderMerchantId)
                        }
                        is PickupTaskDetailsIntent.CTAClickedIntent -> handleCTAClicked(pickup, tasks)
                        is PickupTaskDetailsIntent.TheresAProblemClickedIntent -> handleTheresAProblemClicked(tasks)
                        is PickupTaskDetailsIntent.ForceArrivedIntent -> forceMarkArrived(pickup, tasks)
                        is PickupTaskDetailsIntent.DisabledCTAClickedIntent -> {
                            // The CTA is disabled after arrival while some order is not yet got
                            // (see getActionButtonEnabled). Tapping it then flags the missing
                            // order steps and shows the error banner.
                            pickupAnalyticsHelper.logPickupDisabledLeaving(offerId, deliveryId)
                            dispatchStates(getShowOrderStepErrorState())
                        }
                        is PickupTaskDetailsIntent.ReassignOrderIntent -> reassignOrder(deliveryId.orEmpty())
                        is PickupTaskDetailsIntent.SNPRefetchIntent -> {
                            // Copies the fields to locals so the null checks still hold inside the
                            // coroutine.
                            val orderMerchantId = orderMerchantId
                            val deliveryId = deliveryId
                            if (orderMerchantId != null && deliveryId != null) {
                                launch { attemptSnpRefetch(orderMerchantId, deliveryId) }
                            }
                        }
                        is PickupTaskDetailsIntent.OnStartShoppingTappedIntent -> onStartShoppingTapped()
                        is PickupTaskDetailsIntent.CallCareIntent -> {
                            snpAnalyticsHelper.logCallToCancel(deliveryId.orEmpty(), orderMerchantId.orEmpty())
                            dispatchStates(getNavState(NavAction.CALL_CARE))
                        }
                        is PickupTaskDetailsIntent.NavigateClickedIntent -> {
                            pickupAnalyticsHelper.logPickupNavigate(offerId, deliveryId)
                            // The navigation target is built from the pickup location's address
                            // and its coordinates.
                            dispatchStates(getMapNavigationState(pickup))
                        }
                        is PickupTaskDetailsIntent.TranslateTextIntent -> onTranslateTextTapped()
                    }
                }
            }
        }
    }

    /**
     * Writes "true" to the ready-to-shop tutorial preference before navigating to the shopping
     * list.
     */
    private fun onStartShoppingTapped() {
        snpAnalyticsHelper.logReadyToShopInterstitial()
        startShoppingPreference.put("true")
        dispatchStates(getNavState(NavAction.NAVIGATE_TO_SHOPPING_LIST))
    }

    /**
     * Common shape of the nav-state builders below: copy the last cached state, clear both loading
     * spinners so the screen is usable again, and attach a one-time nav payload.
     */
    fun getNavState(navAction: NavAction): PickupTaskDetailsState {
        val currentState = getLastState()
        return currentState.copy(
            uiState = currentState.uiState.copy(showCTALoading = false, showFullScreenLoading = false),
            navData = MviMessage.packageOneTimePayload(NavData(navAction))
        )
    }

    fun getMapNavigationState(pickup: Location): PickupTaskDetailsState {
        val navigationAddress = NavigationAddress.fromAddress(Address(pickup), pickup.lat, pickup.lng)
        val currentState = getLastState()
        return currentState.copy(
            uiState = currentState.uiState.copy(showCTALoading = false, showFullScreenLoading = false),
            navData = MviMessage.packageOneTimePayload(NavData(NavAction.MAP_NAVIGATION, navigationAddress = navigationAddress))
        )
    }

    fun getNavigateToUCOInstructions(): PickupTaskDetailsState {
        val currentState = getLastState()
        return currentState.copy(
            uiState = currentState.uiState.copy(showCTALoading = false, showFullScreenLoading = false),
            navData = MviMessage.packageOneTimePayload(NavData(NavAction.NAVIGATE_TO_UCO_INSTRUCTIONS, orderMerchantId = orderMerchantId))
        )
    }

    fun getNavigateToGotOrderState(deliveryId: String): PickupTaskDetailsState {
        val currentState = getLastState()
        return currentState.copy(
            uiState = currentState.uiState.copy(showCTALoading = false, showFullScreenLoading = false),
            navData = MviMessage.packageOneTimePayload(NavData(NavAction.NAVIGATE_TO_GOT_ORDER, selectedDeliveryId = deliveryId))
        )
    }

    fun getShowSnpOrderDetailsState(deliveryId: String): PickupTaskDetailsState {
        val currentState = getLastState()
        return currentState.copy(
            uiState = currentState.uiState.copy(showCTALoading = false, showFullScreenLoading = false),
            navData = MviMessage.packageOneTimePayload(NavData(NavAction.SHOW_SNP_ORDER_DETAILS, selectedDeliveryId = deliveryId))
        )
    }

    fun getShowOrderPreviewState(orderMerchantId: String): PickupTaskDetailsState {
        val currentState = getLastState()
        return currentState.copy(
            uiState = currentState.uiState.copy(showCTALoading = false, showFullScreenLoading = false),
            navData = MviMessage.packageOneTimePayload(NavData(NavAction.SHOW_SNP_ORDER_PREVIEW, orderMerchantId = orderMerchantId))
        )
    }

    /**
     * Turns on only the CTA spinner; the full-screen loading flag and the other UI fields stay as
     * they were.
     */
    fun getCTALoadingState(): PickupTaskDetailsState {
        val currentState = getLastState()
        return currentState.copy(
            uiState = currentState.uiState.copy(showCTALoading = true)
        )
    }

    /**
     * Passes the pickup along with the out-of-range dialog action.
     */
    fun getMarkedArrivedOutOfRangeState(currentPickup: Location): PickupTaskDetailsState {
        val currentState = getLastState()
        return currentState.copy(
            uiState = currentState.uiState.copy(showCTALoading = false, showFullScreenLoading = false),
            navData = MviMessage.packageOneTimePayload(NavData(NavAction.SHOW_MARK_ARRIVED_OUT_OF_RANGE_DIALOG, pickup = currentPickup))
        )
    }

    /**
     * Rebuilds the order steps with hasError true, so each step whose order is not yet got is
     * flagged, and turns the banner on. getCurrentState keeps the banner only while some order is
     * still not got.
     */
    fun getShowOrderStepErrorState(): PickupTaskDetailsState {
        val currentState = getLastState()
        return currentState.copy(
            uiState = currentState.uiState.copy(pickupOrderSteps = getPickupOrderSteps(currentTasks, true).toMutableList(), showOrderErrorBanner = true)
        )
    }

    /**
     * Picks the contact dialog. OTT deliveries check their own phone suppression first, then the
     * order type: pickup-deliver and pay-deliver get the do-not-call dialog. Other deliveries
     * check only the merchant phone suppression. Example: a non-OTT delivery with a suppressed
     * pickup phone gets the merchant-suppressed dialog and a null name.
     */
    fun getContactRestaurantState(delivery: Delivery): PickupTaskDetailsState {
        val navAction: NavAction
        if (delivery.isOtt) {
            navAction = if (delivery.isOttPhoneOrderSuppressed) {
                NavAction.SHOW_PNP_PHONE_SUPRESSED_DIALOG
            } else if (pnpOrderType == PnpOrderType.Type.PICKUP_DELIVER || pnpOrderType == PnpOrderType.Type.PAY_DELIVER) {
                NavAction.SHOW_PNP_DO_NOT_CALL_DIALOG
            } else {
                NavAction.SHOW_CONTACT_RESTAURANT_DIALOG
            }
        } else {
            navAction = if (delivery.pickup.isPhoneSuppressed) {
                NavAction.SHOW_MERCHANT_PHONE_SUPRESSED_DIALOG
            } else {
                NavAction.SHOW_CONTACT_RESTAURANT_DIALOG
            }
        }
        // The merchant name is hidden only for suppressed non-OTT pickups; the phone number is
        // passed either way.
        val orderName = if (delivery.pickup.isPhoneSuppressed && !delivery.isOtt) null else delivery.pickup.name
        val restaurantData = ContactRestaurantData(orderName, delivery.pickup.phone)
        val currentState = getLastState()
        return currentState.copy(
            uiState = currentState.uiState.copy(showCTALoading = false, showFullScreenLoading = false),
            navData = MviMessage.packageOneTimePayload(NavData(navAction, contactRestaurantData = restaurantData))
        )
    }

    /**
     * Shows the disabled phone icon in exactly the two cases where getContactImageRes's sibling,
     * getContactRestaurantState, picks a phone-suppressed dialog.
     */
    fun getContactImageRes(delivery: Delivery): Int {
        return if (delivery.isOtt && delivery.isOttPhoneOrderSuppressed || !delivery.isOtt && delivery.pickup.isPhoneSuppressed) {
            R.drawable.icn_phone_disabled
        } else {
            R.drawable.ic_phone_no_text
        }
    }

    // Maps each problem label shown to the driver to the issue it reports.
    suspend fun getTapIssues(delivery: Delivery, isBundledOffer: Boolean): Map<String, PickupIssue> {
        // A LinkedHashMap keeps insertion order, so labels come out as: can't mark arrived (before
        // arrival only), running late, can't deliver, no card (shop-and-pay only), restaurant
        // closed (after arrival only), something else.
        val tapMap = LinkedHashMap<String, PickupIssue>()
        if (!delivery.hasArrivedAtPickup()) {
            // With the arrival-range feature on, a driver who cannot mark arrived is sent to care
            // instead of getting the plain issue.
            val issue = if (arrivalRangeFeatureToggle.featureIsOn()) {
                PickupIssue.CANT_MARK_ARRIVED_CALL_CARE
            } else {
                PickupIssue.CANT_MARK_ARRIVED
            }
            tapMap[context.getString(R.string.problem_reason_cant_mark_arrived)] = issue
        }

        tapMap[context.getString(R.string.problem_reason_im_running_late)] = PickupIssue.RUNNING_LATE

        // For catering and scheduled group orders, can't-deliver is routed to care.
        if (delivery.isCateringOrder || delivery.isScheduledGroupOrder) {
            tapMap[context.getString(R.string.problem_reason_cant_deliver)] = PickupIssue.CANT_DELIVER_ORDER_CALL_CARE
        } else {
            tapMap[context.getString(R.string.problem_reason_cant_deliver)] = PickupIssue.CANT_DELIVER_ORDER
        }

        if (delivery.isShopAndPay) {
            // The no-card issue variant depends first on whether the digital wallet is enabled,
            // then on whether an active card is in the wallet.
            if (!digitalCardManager.isDigitalWalletEnabled()) {
                tapMap[context.getString(R.string.ott_problem_no_card)] = PickupIssue.NO_DRIVER_CARD_NFC_DISABLED
            } else if (hasDigitalCard()) {
                tapMap[context.getString(R.string.ott_problem_no_card)] = PickupIssue.NO_DRIVER_CARD_WITH_DIGITAL
            } else {
                tapMap[context.getString(R.string.ott_problem_no_card)] = PickupIssue.NO_DRIVER_CARD_WITHOUT_DIGITAL
            }
        }

        if (delivery.hasArrivedAtPickup()) {
            // Closed-restaurant reports go to care for large, catering, scheduled-group or bundled
            // offers. isBundledOffer is true when more than one task shares this pickup.
            val issue = if (delivery.isLargeOrder || delivery.isCateringOrder || delivery.isScheduledGroupOrder || isBundledOffer) {
                PickupIssue.RESTAURANT_IS_CLOSED_CALL_CARE
            } else {
                PickupIssue.RESTAURANT_IS_CLOSED
            }
            tapMap[context.getString(R.string.problem_reason_restaurant_closed)] = issue
        }
        tapMap[context.getString(R.string.problem_reason_something_else)] = PickupIssue.SOMETHING_ELSE_SHOW_HELP
        return tapMap
    }

    /**
     * Each launch runs on its own. The seen-id reads take only the first emission, while the offer
     * observation keeps collecting until offerJob is cancelled.
     */
    private fun initializeOffers(offerId: String, deliveryId: String) {
        this.offerId = offerId
        this.deliveryId = deliveryId
        isFirstLaunch = true
        showTranslatedText = languageSupportToggle.isFeatureOn()
        cateringDialogSeenJob = launch {
            cateringDialogDeliveryIds = appDataStore.getCateringOrderClockedInDialogSeenFlow().firstOrNull()
        }
        payTutorialSeenJob = launch {
            payTutorialDeliveryIds = appDataStore.pnpPayTutorialDeliveryIdsFlow.firstOrNull()
        }
        orderTutorialSeenJob = launch {
            orderTutorialDeliveryIds = appDataStore.pnpOrderTutorialDeliveryIdsFlow.firstOrNull()
        }
        pnpOrderTypeJob = launch {
            pnpOrderType = pnpOrderTypeService.fetchPnpOrderType(deliveryId)
        }
        offerJob = launch {
            // launchIn(this) collects in a child of offerJob, so cancelling offerJob stops the
            // observation. Null emissions are skipped.
            deliveryRepo.observeAcceptedOffersById(offerId).filterNotNull().onEach { onAcceptedOfferChanged(it) }.launchIn(this)
        }
    }

    internal fun onAcceptedOfferChanged(offer: AcceptedOffer) {
        // An offer with no tasks has no pickup to show.
        if (offer.tasks.isEmpty()) {
            dispatchStates(getNavState(NavAction.LOOKUP_ERROR))
            return
        }
        // The merchant id and the future-order check come from the first task, which need not be
        // the one matching deliveryId.
        val delivery = offer.tasks.first().delivery
        orderMerchantId = delivery.orderMerchantId
        val pickups = ArrayList<Backlog>()
        // For a current order, the pickup is the one of the task matching deliveryId, and only
        // PICKUP tasks whose pickup equals it are kept; for a future order, every task is kept.
        // Example: tasks A and B at pickup P and C at pickup Q, with deliveryId = A, give [A, B].
        if (!delivery.isFutureOrder) {
            val backlog = offer.tasks.firstOrNull { it.deliveryId == deliveryId }
            currentPickup = backlog?.delivery?.pickup
            offer.tasks.forEach { backlog ->
                if (backlog.type == "PICKUP" && backlog.delivery.pickup == currentPickup) {
                    pickups.add(backlog)
                }
            }
        } else {
            currentPickup = delivery.pickup
            pickups.addAll(offer.tasks)
        }
        currentTasks = pickups
        // If no task matches deliveryId, currentPickup stays null and the lookup error is shown.
        if (currentPickup == null || pickups.isEmpty()) {
            dispatchStates(getNavState(NavAction.LOOKUP_ERROR))
        } else {
            launch {
                val pickup = currentPickup ?: return@launch
                // isFirstLaunch is cleared as soon as navData is computed. Later emissions
                // therefore never carry tutorial nav, even when this build returns early because a
                // shop-and-pay order is missing.
                val navData = if (isFirstLaunch) getTutorialNavData(delivery) else null
                isFirstLaunch = false
                // A shop-and-pay order is loaded first; without it the refetch redraws once it lands.
                if (offer.tasks.find { it.deliveryId == deliveryId }?.delivery?.isShopAndPay == true) {
                    // If the local repository has no order, the failure is logged and
                    // attemptSnpRefetch shows loading, observes the order and requests it. The
                    // callback then builds the state, so this launch returns without dispatching.
                    snpOrder = snpRepo.fetchShopAndPayOrderById(orderMerchantId.orEmpty()) ?: run {
                        snpAnalyticsHelper.logShopInfoFailure(orderMerchantId.orEmpty())
                        deliveryId?.let { attemptSnpRefetch(orderMerchantId.orEmpty(), it) }
                        return@launch
                    }
                }
                // Waits for the order-type read so that tags, instructions and contact behaviour
                // see the loaded type.
                pnpOrderTypeJob?.join()
                dispatchStates(getCurrentState(pickup, currentTasks, navData))
            }
        }
    }

    /**
     * Shop-and-pay orders open the order details once the first task has arrived, and the order
     * preview before that. Other orders, or a step without a merchant id, open the got-order
     * screen for that delivery.
     */
    private fun handleOrderStepClicked(deliveryId: String, orderMerchantId: String?) {
        pickupAnalyticsHelper.logPickupOrder(offerId, deliveryId)
        if (snpOrder != null && orderMerchantId != null) {
            val hasArrived = currentTasks.firstOrNull()?.delivery?.let { delivery ->
                delivery.hasArrivedAtPickup()
            } ?: false
            if (hasArrived) {
                dispatchStates(getShowSnpOrderDetailsState(deliveryId))
            } else {
                dispatchStates(getShowOrderPreviewState(orderMerchantId))
            }
        } else {
            dispatchStates(getNavigateToGotOrderState(deliveryId))
        }
    }

    /**
     * With a shop-and-pay order, routing follows the delivery status. Otherwise, arrival at pickup
     * decides between leaving and marking arrived.
     */
    private fun handleCTAClicked(pickup: Location, tasks: List<Backlog>) {
        if (snpOrder != null) {
            handleSnpCtaClicked(pickup, tasks)
        } else if (tasks.first().delivery.hasArrivedAtPickup()) {
            handleLeaving(pickup, tasks)
        } else {
            handleMarkArrived(pickup, tasks)
        }
    }

    /**
     * Statuses not listed do nothing; getActionButtonText shows an empty label for them.
     */
    private fun handleSnpCtaClicked(pickup: Location, tasks: List<Backlog>) {
        when (tasks.firstOrNull()?.delivery?.status) {
            "NOT_STARTED", "PICKUP_NOT_ARRIVED" -> {
                handleMarkArrived(pickup, tasks)
            }
            "PICKUP_ARRIVED" -> {
                snpAnalyticsHelper.logContinueShopping(deliveryId.orEmpty(), orderMerchantId.orEmpty())
                // A completed shopping order goes to the checkout instructions; any other state
                // continues shopping.
                if (snpOrder?.state == "COMPLETED") {
                    dispatchStates(getNavigateToUCOInstructions())
                } else {
                    // For the QR-code default payment method, grocery-eligible drivers go straight
                    // to the shopping list and other drivers see the QR interstitial first.
                    // Fetching the driver needs a coroutine.
                    if (tasks.first().delivery.defaultPaymentMethod == Delivery.PaymentMethods.ALBERTSONS_QR_CODE) {
                        launch {
                            val driver = driverRepo.fetch()
                            if (driver?.groceryDeliveryEligible == true) {
                                dispatchStates(getNavState(NavAction.NAVIGATE_TO_SHOPPING_LIST))
                            } else {
                                dispatchStates(getNavState(NavAction.NAVIGATE_TO_QR_CODE_INTERSTITIAL))
                            }
                        }
                    } else {
                        dispatchStates(getNavState(NavAction.NAVIGATE_TO_SHOPPING_LIST))
                    }
                }
            }
            "PICKED_UP" -> {
                handleLeaving(pickup, tasks)
            }
        }
    }

    /**
     * Shows the CTA spinner first. Unless ignoreRangeCheck is set, arrival is blocked when the
     * range feature is on and the device is out of range of the pickup. On success nothing is
     * dispatched here. On error the state is rebuilt from the given pickup and tasks, which also
     * clears the spinner.
     */
    private fun handleMarkArrived(pickup: Location, tasks: List<Backlog>, ignoreRangeCheck: Boolean = false) {
        dispatchStates(getCTALoadingState())
        launch {
            if (!ignoreRangeCheck && arrivalRangeFeatureToggle.featureIsOn() && !rangeValidation.isWithinRange(pickup.lat, pickup.lng)) {
                dispatchStates(getMarkedArrivedOutOfRangeState(pickup))
                return@launch
            }
            // The ids of all tasks at this pickup are updated in one batch.
            updateTaskStatus(
                tasks.map { it.deliveryId },
                Delivery.DeliveryStatus.PICKUP_ARRIVED,
                onSuccess = { },
                onError = { launch { dispatchStates(getCurrentState(pickup, tasks, null)) } }
            )
        }
    }

    /**
     * Leaving moves all tasks at this pickup to IN_TRANSIT (dropoff not arrived) and goes home only on success.
     */
    private fun handleLeaving(pickup: Location, tasks: List<Backlog>) {
        dispatchStates(getCTALoadingState())
        launch {
            updateTaskStatus(
                tasks.map { it.deliveryId },
                Delivery.DeliveryStatus.IN_TRANSIT,
                onSuccess = { dispatchStates(getNavState(NavAction.NAVIGATE_HOME)) },
                onError = { launch { dispatchStates(getCurrentState(pickup, tasks, null)) } }
            )
        }
    }

    /**
     * Publishes the cannot-mark-arrived event in its own coroutine without waiting for it, then
     * marks arrived with the range check skipped. The two run independently.
     */
    private fun forceMarkArrived(pickup: Location, tasks: List<Backlog>) {
        launch {
            tasksService.publishDeliveryEvent(PublishDeliveryEventType.CANNOT_MARK_ARRIVED, pickup.deliveryId, "PICKUP", "FORGOT_TO_MARK_ARRIVED")
        }
        handleMarkArrived(pickup, tasks, true)
    }

    /**
     * Future orders go straight to care. After arrival, the help screen opens once every order is
     * got; otherwise, and before arrival, the dialog lists the tap issues.
     */
    private fun handleTheresAProblemClicked(tasks: List<Backlog>) {
        if (tasks.first().delivery.isFutureOrder) {
            dispatchStates(getNavState(NavAction.CALL_CARE))
        } else if (tasks.first().delivery.hasArrivedAtPickup()) {
            theresAProblemAnalyticsHelper.logTheresAProblemPickupArrived(offerId, "PICKUP_$deliveryId", tasks.first().delivery.isScheduledGroupOrder)
            if (allOrdersPickedUp(tasks)) {
                dispatchStates(getNavState(NavAction.NAVIGATE_TO_HELP))
            } else {
                // getShowTapState suspends for the digital card lookup, hence the coroutine.
                launch { dispatchStates(getShowTapState(tasks)) }
            }
        } else {
            theresAProblemAnalyticsHelper.logTheresAProblemPickupNotArrived(offerId, "PICKUP_$deliveryId", tasks.first().delivery.isScheduledGroupOrder)
            launch { dispatchStates(getShowTapState(tasks)) }
        }
    }

    /**
     * Builds the problem-dialog payload with the issues, one reassign entry per task and the first
     * delivery. More than one task makes the offer count as bundled.
     */
    suspend fun getShowTapState(currentTasks: List<Backlog>): PickupTaskDetailsState {
        val delivery = currentTasks.first().delivery
        val currentState = getLastState()
        return currentState.copy(
            uiState = currentState.uiState.copy(showCTALoading = false, showFullScreenLoading = false),
            navData = MviMessage.packageOneTimePayload(NavData(NavAction.SHOW_TAP_DIALOG, tapIssues = getTapIssues(delivery, currentTasks.size > 1), reassignList = buildReassignList(currentTasks), delivery = delivery))
        )
    }

    private suspend fun hasDigitalCard(): Boolean {
        return digitalCardManager.fetchActiveCardFromWallet() != null
    }

    /**
     * Returns true for an empty list.
     */
    fun allOrdersPickedUp(currentTasks: List<Backlog>): Boolean {
        return currentTasks.all { it.delivery.hasGotOrder() }
    }

    /**
     * One Reassign per task, labelled with its dropoff name; the last field is left null.
     */
    fun buildReassignList(currentTasks: List<Backlog>): ArrayList<Reassign> {
        val reassignList = ArrayList<Reassign>()
        currentTasks.forEach { backlog ->
            reassignList.add(Reassign(backlog.deliveryId, backlog.offerId, backlog.delivery.dropoff.name, null))
        }
        return reassignList
    }

    /**
     * Only an arrived pickup without a shop-and-pay order can disable the CTA, and only until
     * every order is got.
     */
    fun getActionButtonEnabled(currentTasks: List<Backlog>): Boolean {
        if (snpOrder == null && currentTasks.first().delivery.hasArrivedAtPickup()) {
            return allOrdersPickedUp(currentTasks)
        }
        return true
    }

    /**
     * With a shop-and-pay order, the text follows the first task's status and is empty for any
     * other status. Otherwise, arrival decides between the leaving and arrived texts.
     */
    fun getActionButtonText(currentTasks: List<Backlog>): String {
        if (snpOrder != null) {
            return when (currentTasks.firstOrNull()?.delivery?.status) {
                "NOT_STARTED", "PICKUP_NOT_ARRIVED" -> context.getString(R.string.arrived)
                "PICKUP_ARRIVED" -> if (snpOrder?.state != "COMPLETED") {
                    context.getString(R.string.snp_button_action_start_shopping)
                } else {
                    context.getString(R.string.snp_head_to_checkout_action_button)
                }
                "PICKED_UP" -> context.getString(R.string.leaving)
                else -> ""
            }
        }
        return if (currentTasks.first().delivery.hasArrivedAtPickup()) {
            context.getString(R.string.pickup_leaving)
        } else {
            context.getString(R.string.pickup_arrived)
        }
    }

    /**
     * Shows full-screen loading, then requests reassignment. Any exception from reassignOffer
     * dispatches the no-card dialog and stops; a normal return navigates home.
     */
    private fun reassignOrder(deliveryId: String) {
        launch {
            try {
                dispatchStates(getFullScreenLoadingState())
                tasksService.reassignOffer(deliveryId)
            } catch (e: Exception) {
                dispatchStates(getNavState(NavAction.SHOW_NO_CARD_DIALOG))
                return@launch
            }

            try {
                dispatchStates(getNavState(NavAction.NAVIGATE_HOME))
            } catch (e: Exception) {
                dispatchStates(getNavState(NavAction.SHOW_NO_CARD_DIALOG))
            }
        }
    }

    fun getFullScreenLoadingState(): PickupTaskDetailsState {
        val currentState = getLastState()
        return currentState.copy(
            uiState = currentState.uiState.copy(showCTALoading = false, showFullScreenLoading = true)
        )
    }

    /**
     * Rebuilds the whole UI state from the given pickup and tasks and from the model's fields:
     * snpOrder, pnpOrderType, showTranslatedText, shouldScrollToSteps and the cached banner flag.
     * The pickup is passed in so callers use the value they checked for null.
     */
    suspend fun getCurrentState(
        currentPickup: Location,
        currentTasks: List<Backlog>,
        navData: MviMessage<NavData>?
    ): PickupTaskDetailsState {
        val allPickedUp = allOrdersPickedUp(currentTasks)
        // The error banner survives a rebuild only while some order is still not got; once all are
        // got, it goes away.
        val showOrderErrorBanner = !allPickedUp && getLastState().uiState.showOrderErrorBanner
        val delivery = currentTasks.first().delivery
        val actionButtonText = getActionButtonText(currentTasks)
        val isNotFutureOrder = !delivery.isFutureOrder
        val actionButtonEnabled = getActionButtonEnabled(currentTasks)
        val pickupName = currentPickup.name
        val contactImageRes = getContactImageRes(delivery)
        val ctaImageRes = getCtaImageRes(delivery)
        val pickupByTime = getPickupByTime(currentTasks)
        val orderTime = TimeConverter.mapTimestampToTime(delivery.times.orderTime)
        val dropoffTime = TimeConverter.mapTimestampToTime(delivery.times.preferredDropoffTime)
        val tags = getPickupLevelTags(delivery)
        val address = delivery.shortConcatenatedAddress
        val latLng = LatLng(currentPickup.lat, currentPickup.lng)
        val specialInstructions = getDisplayedSpecialInstructions(delivery)
        val orderSteps = getPickupOrderSteps(currentTasks, showOrderErrorBanner)
        val scrollToSteps = shouldScrollToSteps
        val mapIcon = getPickupMapIcon(currentTasks)
        val sgoBannerText = delivery.getSgoBannerText(context, true)
        val isShopAndPay = delivery.isShopAndPay
        val isTranslationAvailable = translationHelper.isTranslationAvailable
        val translateButtonText = translationHelper.getTranslateTextButtonCopy(context, showTranslatedText)
        val uiState = PickupTaskDetailsUiState(
            actionButtonText,
            false,
            false,
            actionButtonEnabled,
            isNotFutureOrder,
            pickupName,
            pickupByTime,
            orderTime,
            dropoffTime,
            contactImageRes,
            ctaImageRes,
            tags,
            address,
            latLng,
            specialInstructions,
            orderSteps.toMutableList(),
            scrollToSteps,
            showOrderErrorBanner,
            mapIcon,
            sgoBannerText,
            isShopAndPay,
            translationAvailable = isTranslationAvailable,
            translateTextButtonCopy = translateButtonText
        )
        // The title text comes from the first task's delivery.
        return PickupTaskDetailsState(uiState, navData, delivery.getTaskDetailsTitleText(context))
    }

    /**
     * Non-empty pickup notes take priority. An OTT delivery without notes gets default text by
     * order type: order-deliver gets the order text, and any other type, including null, gets the
     * pickup text. Other deliveries get the no-instructions text.
     */
    fun getPickupInstructions(delivery: Delivery): String {
        if (!delivery.pickup.notes.isNullOrEmpty()) {
            return delivery.pickup.notes!!
        }
        if (delivery.isOtt) {
            return if (pnpOrderType == PnpOrderType.Type.ORDER_DELIVER) {
                context.getString(R.string.pnp_order_notes_default_order)
            } else {
                context.getString(R.string.pnp_order_notes_default_pickup)
            }
        }
        return context.getString(R.string.no_restaurant_instructions)
    }

    /**
     * Tags are appended in a fixed order: virtual merchant, then a payment tag for shop-and-pay,
     * then a driver-card tag for OTT unless the type is pickup-deliver. A null order type counts
     * as not pickup-deliver.
     */
    fun getPickupLevelTags(delivery: Delivery): List<TagData> {
        val tags = ArrayList<TagData>()
        if (delivery.isVirtualRestaurant) {
            tags.add(TagData(TagType.VIRTUAL_MERCHANT, R.drawable.tag_link, context.getString(R.string.pickup_virtual_merchant_tag), true))
        }
        if (delivery.isShopAndPay) {
            if (delivery.hasQrCodePaymentMethod()) {
                tags.add(TagData(TagType.QR_CODE, R.drawable.ic_qr_code, context.getString(R.string.pickup_qr_code_tag)))
            } else if (delivery.hasMarqetaPaymentMethod()) {
                tags.add(TagData(TagType.DRIVER_CARD, R.drawable.ic_credit_card, context.getString(R.string.pickup_driver_card_tag)))
            } else {
                tags.add(TagData(TagType.DRIVER_CARD, R.drawable.ic_credit_card, context.getString(R.string.pickup_driver_card_tag)))
            }
        }
        if (delivery.isOtt && pnpOrderType != PnpOrderType.Type.PICKUP_DELIVER) {
            tags.add(TagData(TagType.DRIVER_CARD, R.drawable.ic_credit_card, context.getString(R.string.pickup_driver_card_tag)))
        }
        return tags
    }

    /**
     * Returns at most one payload. The catering clock-in dialog comes first; otherwise an OTT
     * delivery may get the pay or order tutorial by its order type, and only if it was not yet
     * seen for this delivery id.
     */
    suspend fun getTutorialNavData(delivery: Delivery): MviMessage<NavData>? {
        if (shouldShowCateringClockInDialog(delivery)) {
            return MviMessage.packageOneTimePayload(NavData(NavAction.SHOW_CATERING_CLOCK_IN_DIALOG))
        }
        if (!delivery.isOtt) {
            return null
        }
        return when (pnpOrderType) {
            PnpOrderType.Type.PAY_DELIVER -> if (shouldShowPayTutorial(delivery.id)) {
                MviMessage.packageOneTimePayload(NavData(NavAction.SHOW_PAY_TUTORIAL))
            } else {
                null
            }
            PnpOrderType.Type.ORDER_DELIVER -> if (shouldShowOrderTutorial(delivery.id)) {
                MviMessage.packageOneTimePayload(NavData(NavAction.SHOW_ORDER_TUTORIAL))
            } else {
                null
            }
            else -> null
        }
    }

    /**
     * One step per task, in task order. The item count is the grouped item count for scheduled
     * group orders and totalItems otherwise. With the hide-item-info feature on, the count is
     * shown only when above zero, and hasError flags only steps whose order is not yet got.
     */
    fun getPickupOrderSteps(currentTasks: List<Backlog>, hasError: Boolean): List<OrderData> {
        val steps = ArrayList<OrderData>()
        currentTasks.forEach { backlog ->
            val delivery = backlog.delivery
            val hasGotOrder = delivery.hasGotOrder()
            val numberOfItems = if (delivery.isScheduledGroupOrder) delivery.groupedDeliveryItems.size else delivery.totalItems
            val orderName = delivery.dinerName
            val orderNumber = delivery.orderNumber
            val tagList = if (delivery.isShopAndPay) delivery.getSnpTagData(context) else delivery.getOrderLevelTags(context)
            val itemsVisible = !hideItemInfo.isFeatureOn() || numberOfItems > 0

            steps.add(OrderData(
                orderName,
                orderNumber,
                numberOfItems,
                tagList,
                hasGotOrder,
                delivery.id,
                delivery.orderMerchantId,
                delivery.isScheduledGroupOrder,
                displayItemCount = itemsVisible,
                hasError = hasError && !hasGotOrder,
                isDisabled = isOrderStepDisabled(delivery)
            ))
        }
        return steps
    }

    /**
     * Runs the batch update in a coroutine and calls back on the main dispatcher. Any exception,
     * including one from building the batch model, goes to onError; onSuccess runs only after the
     * update call returns.
     */
    internal fun updateTaskStatus(deliveryIds: List<String>, status: Delivery.DeliveryStatus, onSuccess: () -> Unit, onError: (Exception) -> Unit) {
        launch {
            try {
                val batchModel = BatchUpdateTaskModel.getModel(deliveryIds, status.toTaskState().name)
                tasksService.batchUpdateTaskStatus(batchModel)
                withContext(Dispatchers.Main) { onSuccess.invoke() }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) { onError.invoke(e) }
            }
        }
    }

    /**
     * With a shop-and-pay order, a step is disabled for any status other than the three listed,
     * for example PICKUP_ARRIVED. Without a shop-and-pay order, steps are never disabled.
     */
    fun isOrderStepDisabled(delivery: Delivery): Boolean {
        return snpOrder != null && delivery.status !in listOf(
            "NOT_STARTED",
            "PICKUP_NOT_ARRIVED",
            "PICKED_UP"
        )
    }

    /**
     * Returns the check icon when there is no shop-and-pay order or for the same three statuses
     * that keep steps enabled; otherwise null.
     */
    fun getCtaImageRes(delivery: Delivery): Int? {
        return if (snpOrder == null || delivery.status in listOf(
                "NOT_STARTED", "PICKUP_NOT_ARRIVED", "PICKED_UP"
            )
        ) R.drawable.ic_circle_check else null
    }

    /**
     * Order of precedence: the shop-and-pay icon, then catering if any task is catering, then XL
     * if any task is large, else the default pickup icon.
     */
    fun getPickupMapIcon(currentTasks: List<Backlog>): Int {
        var isXLOrder = false
        var isCateringOrder = false
        currentTasks.forEach { backlog ->
            val delivery = backlog.delivery
            if (delivery.isLargeOrder) {
                isXLOrder = true
            }
            if (delivery.isCateringOrder) {
                isCateringOrder = true
            }
        }
        return when {
            snpOrder != null -> R.drawable.icn_map_convenience
            isCateringOrder -> R.drawable.icn_map_catering
            isXLOrder -> R.drawable.icn_map_xl
            else -> R.drawable.icn_map_pickup
        }
    }

    /**
     * Shows the latest preferred pickup time across the tasks. Example: times 1000 and 2000 give
     * 2000. An empty list formats timestamp 0.
     */
    fun getPickupByTime(currentTasks: List<Backlog>): String {
        var latestPickupTime: Long = 0
        currentTasks.forEach { backlog ->
            if (backlog.delivery.times.preferredPickupTime > latestPickupTime) {
                latestPickupTime = backlog.delivery.times.preferredPickupTime
            }
        }
        return TimeConverter.mapTimestampToTime(latestPickupTime)
    }

    /**
     * Falls back to a default state when nothing is cached, so the builders work before the first
     * dispatch.
     */
    private fun getLastState(): PickupTaskDetailsState {
        return getFromCache(PickupTaskDetailsState::class) ?: PickupTaskDetailsState()
    }

    /**
     * Applies only to current catering or scheduled group orders while the driver is not clocked
     * in. The seen-id read is joined before the check.
     */
    suspend fun shouldShowCateringClockInDialog(delivery: Delivery): Boolean {
        if (delivery.isFutureOrder || driverProperties.isClockedIn() || !(delivery.isCateringOrder || delivery.isScheduledGroupOrder)) {
            return false
        }
        cateringDialogSeenJob?.join()
        return !cateringDialogDeliveryIds.orEmpty().contains(delivery.id)
    }

    /**
     * Joins the seen-id read, then shows the tutorial only if the config allows it and this
     * delivery id is not yet in the seen set.
     */
    suspend fun shouldShowOrderTutorial(deliveryId: String): Boolean {
        orderTutorialSeenJob?.join()
        if (!pnPTutorialConfig.showOrderTutorial()) return false
        return !orderTutorialDeliveryIds.orEmpty().contains(deliveryId)
    }

    suspend fun shouldShowPayTutorial(deliveryId: String): Boolean {
        payTutorialSeenJob?.join()
        if (!pnPTutorialConfig.showPayTutorial()) return false
        return !payTutorialDeliveryIds.orEmpty().contains(deliveryId)
    }

    // A network failure is retried once before onComplete is called.
    internal fun fetchShopAndPayOrderChanges(deliveryId: String, orderMerchantId: String, onComplete: () -> Unit) {
        // A success resets the retry counter and completes. The first IOException retries by
        // calling this method again, which launches a new coroutine; a second IOException resets
        // the counter and completes. Other exceptions complete without a retry. onComplete runs on
        // the main dispatcher.
        launch {
            try {
                snpService.fetchShopAndPayOrder(deliveryId, orderMerchantId)
                snpOrderRefetchCount = 0
                withContext(Dispatchers.Main) {
                    onComplete()
                }
            } catch (e: IOException) {
                if (snpOrderRefetchCount == 0) {
                    snpOrderRefetchCount++
                    fetchShopAndPayOrderChanges(deliveryId, orderMerchantId, onComplete)
                } else {
                    snpOrderRefetchCount = 0
                    withContext(Dispatchers.Main) { onComplete() }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) { onComplete() }
            }
        }
    }

    /**
     * Flips the flag and rebuilds the state, which runs the instruction text through
     * getDisplayedSpecialInstructions again.
     */
    private fun onTranslateTextTapped() {
        showTranslatedText = !showTranslatedText
        launch {
            val pickup = currentPickup ?: return@launch
            dispatchStates(getCurrentState(pickup, currentTasks, null))
        }
    }

    private suspend fun getDisplayedSpecialInstructions(delivery: Delivery): String {
        val specialInstructions = getPickupInstructions(delivery)
        // translate is called only when translation is available and the driver asked for
        // translated text.
        return if (translationHelper.isTranslationAvailable && showTranslatedText) {
            translationHelper.translate(specialInstructions)
        } else {
            specialInstructions
        }
    }

    /**
     * Only SNP_LOOKUP_ERROR is the full-screen case that shows the call-care option; other
     * actions, such as the network error, leave it hidden. The title switches to the shop-and-pay
     * header.
     */
    fun getSnpLookupErrorState(navAction: NavAction): PickupTaskDetailsState {
        val isFullScreenError = navAction == NavAction.SNP_LOOKUP_ERROR
        val currentState = getLastState()
        return currentState.copy(
            uiState = currentState.uiState.copy(
                showCTALoading = false,
                showFullScreenLoading = false,
                showCallCare = isFullScreenError
            ),
            navData = MviMessage.packageOneTimePayload(NavData(navAction)),
            titleText = context.getString(R.string.dropoff_details_header_snp)
        )
    }

    /**
     * Cancels the offer observation and the pending reads once no view is registered.
     */
    override fun onAllViewsUnregistered() {
        offerJob?.cancel()
        pnpOrderTypeJob?.cancel()
        orderTutorialSeenJob?.cancel()
        payTutorialSeenJob?.cancel()
    }

    /**
     * Starts observing the order in the lifecycle scope so snpOrderStateChangeCallBack rebuilds
     * the screen when the order lands. A null list and null entries are dropped before the
     * callback. It then shows full-screen loading and requests the order. An IOException maps to
     * the network error and any other exception to the lookup error.
     */
    internal suspend fun attemptSnpRefetch(orderMerchantId: String, deliveryId: String) {
        usingLifecycleScope { lifecycleScope ->
            snpRepo.observeSnpOrderById(lifecycleScope, orderMerchantId) { snpOrderStateChangeCallBack(it.orEmpty().filterNotNull()) }
        }
        // State is dispatched on the main dispatcher here and in both error branches.
        withContext(Dispatchers.Main) {
            dispatchStates(getFullScreenLoadingState())
        }
        try {
            snpService.getShoppingOrderByShoppingId(deliveryId, orderMerchantId)
        } catch (e: IOException) {
            withContext(Dispatchers.Main) {
                dispatchStates(getSnpLookupErrorState(NavAction.SNP_NETWORK_ERROR))
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                dispatchStates(getSnpLookupErrorState(NavAction.SNP_LOOKUP_ERROR))
            }
        }
    }
}
