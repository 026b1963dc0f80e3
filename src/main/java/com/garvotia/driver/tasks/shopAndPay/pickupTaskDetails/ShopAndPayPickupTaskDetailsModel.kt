/*
 * Drives a shop-and-pay pickup task screen by turning view intents into pickup state objects and
 * one-time navigation payloads. The initialize intent stores the delivery id, observes current
 * deliveries and reads the tutorial preference. The delivery callback then loads the matching
 * order by merchant id, or refetches it, and builds the state with getState. Tap intents read the
 * shared delivery, snpOrder, orderMerchantId and deliveryId fields, update the task status or the
 * order's transient state, and dispatch navigation. Background work runs in coroutines on
 * Dispatchers.IO. Most launched blocks switch to Main before dispatching, and both repository
 * observers are unregistered when all views detach.
 */
package com.garvotia.driver.tasks.shopAndPay.pickupTaskDetails

import android.content.Context
import android.database.ContentObserver
import com.garvotia.api.tasks.model.BatchUpdateTaskModel
import com.garvotia.common.newRelic.NewRelicEventHelper
import com.garvotia.common.util.TimeConverter
import com.garvotia.data.entities.Delivery
import com.garvotia.data.entities.ShopAndPayOrder
import com.garvotia.data.entities.ShopAndPayOrder.TransientOrderStates
import com.garvotia.data.provider.ProviderContract.Deliveries
import com.garvotia.data.repos.base.EntitiesObserver
import com.garvotia.data.repos.delivery.IDeliveryRepository
import com.garvotia.data.repos.shopAndPay.IShopAndPayRepository
import com.garvotia.driver.R
import com.garvotia.driver.analytics.DeliveryFunnelAnalyticsHelper
import com.garvotia.driver.analytics.SNPAnalyticsHelper
import com.garvotia.driver.analytics.TasksAnalyticsHelper
import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper
import com.garvotia.driver.analytics.tasks.TasksAnalyticsEventFactory
import com.garvotia.driver.helpers.DeliveryCompletionRateEventHelper
import com.garvotia.driver.helpers.EduMeHelper
import com.garvotia.driver.helpers.toTaskState
import com.garvotia.driver.hybrid.model.HelpPortalHybridContract
import com.garvotia.driver.maps.NavigationAddress
import com.garvotia.driver.toggle.feature.InitialSNPOrderTutorialFeatureToggle
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.tasks.TasksService
import com.garvotia.services.domain.shopAndPay.IShopAndPayRepositoryLogger
import com.garvotia.services.domain.shopAndPay.ShopAndPayService
import com.garvotia.services.util.SynchronizedValueMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass

/**
 * Acts as its own CoroutineScope, so each bare launch below runs on the IO dispatcher under the
 * job field.
 */
class ShopAndPayPickupTaskDetailsModel(
    internal val appContext: Context,
    private val deliveryRepo: IDeliveryRepository,
    internal val tasksService: TasksService,
    private val snpService: ShopAndPayService,
    private val initialSnpTutorialPreference: SynchronizedValueMap.SNPTutorialPreference,
    internal val initialSNPOrderTutorialFeatureToggle: InitialSNPOrderTutorialFeatureToggle,
    internal val startShoppingPreference: SynchronizedValueMap.SNPReadyToShopTutorialPreference,
    internal val eduMeHelper: EduMeHelper,
    internal val snpRepoLogger: IShopAndPayRepositoryLogger,
    private val snpRepo: IShopAndPayRepository,
    internal val snpAnalyticsHelper: SNPAnalyticsHelper,
    private val newRelicHelper: NewRelicEventHelper,
    internal val deliveryCompletionRateEventHelper: DeliveryCompletionRateEventHelper,
    internal val deliveryFunnelAnalyticsHelper: DeliveryFunnelAnalyticsHelper,
    private val tasksAnalyticsHelper: TasksAnalyticsHelper,
    private val theresAProblemAnalyticsHelper: TheresAProblemAnalyticsHelper
) : BaseModel<ShopAndPayPickupTaskDetailsIntents, ShopAndPayPickupTaskDetailsStates>(), CoroutineScope {

    /**
     * Every coroutine this model starts is a child of this single Job, combined with
     * Dispatchers.IO in coroutineContext.
     */
    private var job = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    /**
     * Set by initializePickupTaskDetails before the delivery observer is registered; both observer
     * callbacks filter on it.
     */
    var deliveryId: String? = null
    /**
     * Latest matching delivery from the delivery observer; getState, dispatchNavAction and
     * onViewResumed need both this and snpOrder and do nothing while either is null.
     */
    var delivery: Delivery? = null
    var snpOrder: ShopAndPayOrder? = null
    /**
     * Copied from the delivery in activeTasksCallback; used for order lookups, transient-state
     * writes and analytics.
     */
    internal var orderMerchantId: String? = null
    /**
     * Built in handleInitialSNPTutorial; stays null when the toggle's base URL is empty, which
     * suppresses the tutorial.
     */
    var initialSnpTutorialLink: String? = null

    /**
     * Handle from deliveryRepo, kept so it can be unregistered on re-initialization and when all
     * views unregister.
     */
    private var activeTasksObserver: ContentObserver? = null
    /**
     * True only while the stored tutorial preference is empty; onInitialSnpTutorialShown clears
     * it.
     */
    var showInitialSnpTutorial: Boolean = false
    /**
     * Registered by attemptSnpRefetch and replaced on each refetch after the previous one is
     * unregistered.
     */
    private var snpOrderStateChangeObserver: ContentObserver? = null

    /**
     * Resolves the model's delivery from each entities update, then dispatches either its pickup
     * state or a lookup error. A stored order is read first; a missing one is refetched.
     */
    private val activeTasksCallback = object : EntitiesObserver<Delivery> {
        override fun onEntitiesChanged(entities: List<Delivery>) {
            // Only the first delivery whose id matches deliveryId is used.
            val delivery: Delivery? = entities.firstOrNull { it.id == deliveryId }
            // Without a matching delivery the lookup error is dispatched at once, on the
            // callback's own thread rather than through withContext.
            if (delivery != null) {
                launch {
                    this@ShopAndPayPickupTaskDetailsModel.delivery = delivery
                    delivery.orderMerchantId?.let { orderMerchantId ->
                        this@ShopAndPayPickupTaskDetailsModel.orderMerchantId = orderMerchantId
                        // Runs inside the IO coroutine, so the stored-order read stays off the
                        // main thread.
                        val order = snpRepoLogger.fetchById(appContext, orderMerchantId)
                        if (order == null) {
                            snpAnalyticsHelper.logShopInfoFailure(orderMerchantId)
                            val deliveryId: String? = deliveryId
                            if (deliveryId != null) {
                                // The refetch reports its own result, so returning here skips the
                                // lookup error dispatched below.
                                attemptSnpRefetch(orderMerchantId, deliveryId)
                                return@launch
                            }
                        } else {
                            snpOrder = order
                            val state = getState(delivery, order)
                            // The state is built inside launch and dispatched on Main.
                            withContext(Dispatchers.Main) { dispatchStates(state) }
                            return@launch
                        }
                    }

                    // No merchant id, or the order could not be resolved without a delivery id
                    withContext(Dispatchers.Main) {
                        dispatchStates(getErrorState(ShopAndPayPickupTaskDetailsStates.NavAction.LOOKUP_ERROR))
                    }
                }
            } else {
                dispatchStates(getErrorState(ShopAndPayPickupTaskDetailsStates.NavAction.LOOKUP_ERROR))
            }
        }
    }
    /**
     * Receives order updates from the observer set up in attemptSnpRefetch; only an order whose
     * deliveryId matches is stored. A state is dispatched only if a delivery is already known, and
     * lists with no match are ignored.
     */
    private val snpOrderStateChangeCallBack = object : EntitiesObserver<ShopAndPayOrder> {
        override fun onEntitiesChanged(entities: List<ShopAndPayOrder>) {
            entities.find { it.deliveryId == deliveryId }?.let {
                snpOrder = it
                if(delivery != null && snpOrder != null) {
                    dispatchStates(getState(delivery!!, snpOrder!!))
                }
            }
        }
    }

    /**
     * Builds a fresh state from the delivery and snpOrder fields, not from the cache, and replaces
     * the navAction that getState derived from the transient state. A tap before both are loaded
     * therefore produces no navigation.
     */
    internal fun dispatchNavAction(action: ShopAndPayPickupTaskDetailsStates.NavAction) {
        if (delivery != null && snpOrder != null) {
            dispatchStates(
                getState(delivery!!, snpOrder!!).copy(navAction = MviMessage.packageOneTimePayload(action))
            )
        }
    }

    private fun formatTimestamp(timestamp: Long): String {
        return TimeConverter.mapTimestampToTime(timestamp)
    }

    /**
     * Reuses the cached state so the data on screen is kept, clearing requestInProgress and
     * setting the new navAction. showCallCare is true only for SNP_LOOKUP_ERROR; for example,
     * NETWORK_ERROR keeps the cached data with showCallCare false. With no cached state a new
     * state holding only these two values is returned.
     */
    fun getErrorState(
        navAction: ShopAndPayPickupTaskDetailsStates.NavAction = ShopAndPayPickupTaskDetailsStates.NavAction.ERROR
    ): ShopAndPayPickupTaskDetailsStates.ShopAndPayPickupTaskDetailsState {
        val snpError = navAction == ShopAndPayPickupTaskDetailsStates.NavAction.SNP_LOOKUP_ERROR
        return getFromCache(ShopAndPayPickupTaskDetailsStates.ShopAndPayPickupTaskDetailsState::class)?.copy(
            requestInProgress = false,
            navAction = MviMessage.packageOneTimePayload(navAction),
            showCallCare = snpError
        ) ?: ShopAndPayPickupTaskDetailsStates.ShopAndPayPickupTaskDetailsState(
            navAction = MviMessage.packageOneTimePayload(navAction),
            showCallCare = snpError
        )
    }

    /**
     * value is the stored tutorial preference; empty means onInitialSnpTutorialShown has not yet
     * stored "true". A non-empty value leaves the flag and link untouched.
     */
    private fun handleInitialSNPTutorial(value: String) {
        if (value.isEmpty()) {
            showInitialSnpTutorial = true

            launch {
                // The link is fetched in the IO coroutine; an empty base URL gives a null link and
                // no tutorial dispatch.
                val baseUrl = initialSNPOrderTutorialFeatureToggle.getBaseUrl()
                initialSnpTutorialLink = if (baseUrl.isNotEmpty()) {
                    eduMeHelper.getSeamlessLinkFromBaseUrl(baseUrl)
                } else {
                    null
                }

                if (initialSnpTutorialLink != null) {
                    // The tutorial shows only if a pickup state is already cached; all its fields
                    // are kept except showInitialSNPTutorial, which is recomputed here.
                    getFromCache(ShopAndPayPickupTaskDetailsStates.ShopAndPayPickupTaskDetailsState::class)?.let {
                        withContext(Dispatchers.Main) {
                            dispatchStates(it.copy(showInitialSNPTutorial = showInitialSnpTutorial()))
                        }
                    }
                }
            }
        }
    }

    /**
     * deliveryId is assigned first because the callback filters on it as soon as the observer is
     * registered.
     */
    private fun initializePickupTaskDetails(deliveryId: String) {
        this.deliveryId = deliveryId
        // Unregistering the old observer keeps repeated initialize intents from stacking callbacks
        // on one model.
        activeTasksObserver?.let { deliveryRepo.unregister(appContext, it) }
        activeTasksObserver = deliveryRepo.observeDeliveriesByType(
            appContext,
            Delivery.StorageType.CURRENT,
            activeTasksCallback
        )
        // The default "" is what handleInitialSNPTutorial reads as a tutorial not yet shown.
        initialSnpTutorialPreference.getAsync("") {
            handleInitialSNPTutorial(it)
        }
    }

    /**
     * Branches on the raw delivery status, not the transient-aware one; any status other than
     * these four logs nothing, and only the picked-up event includes orderMerchantId.
     */
    private fun logTheresAProblemTapped(delivery: Delivery, deliveryId: String) {
        when (delivery.status) {
            Deliveries.DeliveryStatus.NOT_STARTED.name,
            Deliveries.DeliveryStatus.PICKUP_NOT_ARRIVED.name -> theresAProblemAnalyticsHelper.logTheresAProblemPickupNotArrived(
                delivery.offerId,
                deliveryId,
                false
            )
            Deliveries.DeliveryStatus.PICKUP_ARRIVED.name -> theresAProblemAnalyticsHelper.logTheresAProblemPickupArrived(
                delivery.offerId,
                deliveryId,
                false
            )
            Deliveries.DeliveryStatus.PICKED_UP.name -> theresAProblemAnalyticsHelper.logTheresAProblemPickupGotOrder(
                delivery.offerId,
                deliveryId,
                orderMerchantId,
                false
            )
        }
    }

    /**
     * The cached state is first marked in progress, then the branch is chosen by
     * getTransientAwareStatus. A transient order state overrides the delivery status: a
     * PICKUP_ARRIVED delivery whose order holds UPLOAD_RECEIPT_ABANDONED takes the upload-receipt
     * branch.
     */
    private fun onActionButtonTapped() {
        getFromCache(ShopAndPayPickupTaskDetailsStates.ShopAndPayPickupTaskDetailsState::class)?.let {
            dispatchStates(
                it.copy(requestInProgress = true)
            )
        }
        when (getTransientAwareStatus()) {
            Deliveries.DeliveryStatus.NOT_STARTED.name,
            Deliveries.DeliveryStatus.PICKUP_NOT_ARRIVED.name -> {
                if (delivery != null && deliveryId != null) {
                    onArrived(delivery!!, deliveryId!!)
                }
            }
            Deliveries.DeliveryStatus.PICKUP_ARRIVED.name -> {
                snpAnalyticsHelper.logContinueShopping(
                    deliveryId.orEmpty(),
                    orderMerchantId.orEmpty()
                )
                dispatchNavAction(ShopAndPayPickupTaskDetailsStates.NavAction.SHOPPING_LIST)
            }
            TransientOrderStates.SHOPPING_LIST_ABANDONED.name -> {
                // snpOrder is changed locally first so the state built in dispatchNavAction
                // already reflects it. The repository write runs in the background. Clearing the
                // value to null sends the status back to the delivery's own status.
                snpOrder = snpOrder?.copy(transientOrderState = null)
                launch {
                    orderMerchantId?.let {
                        snpRepoLogger.updateTransientState(appContext, it, null)
                    }
                }
                dispatchNavAction(ShopAndPayPickupTaskDetailsStates.NavAction.SHOPPING_LIST)
            }
            TransientOrderStates.REPORT_MISSING_ITEMS_ABANDONED.name -> {
                // An abandoned step is moved back to its active form, both locally and in the
                // repository, before navigating to it.
                snpOrder = snpOrder?.copy(transientOrderState = TransientOrderStates.REPORT_MISSING_ITEMS.name)
                launch {
                    orderMerchantId?.let {
                        snpRepoLogger.updateTransientState(appContext, it, TransientOrderStates.REPORT_MISSING_ITEMS.name)
                    }
                }
                dispatchNavAction(ShopAndPayPickupTaskDetailsStates.NavAction.REPORT_MISSING_ITEMS)
            }
            TransientOrderStates.REPORT_MISSING_ITEMS.name -> {
                dispatchNavAction(ShopAndPayPickupTaskDetailsStates.NavAction.REPORT_MISSING_ITEMS)
            }
            TransientOrderStates.UPLOAD_RECEIPT_ABANDONED.name -> {
                snpOrder = snpOrder?.copy(transientOrderState = TransientOrderStates.UPLOAD_RECEIPT.name)
                launch {
                    orderMerchantId?.let {
                        snpRepoLogger.updateTransientState(appContext, it, TransientOrderStates.UPLOAD_RECEIPT.name)
                    }
                }
                dispatchNavAction(ShopAndPayPickupTaskDetailsStates.NavAction.UPLOAD_RECEIPT)
            }
            TransientOrderStates.UPLOAD_RECEIPT.name -> {
                dispatchNavAction(ShopAndPayPickupTaskDetailsStates.NavAction.UPLOAD_RECEIPT)
            }
            // Statuses matching no branch leave only the in-progress state dispatched above.
            Deliveries.DeliveryStatus.PICKED_UP.name -> {
                if (delivery != null && deliveryId != null) {
                    onLeaving(delivery!!, deliveryId!!)
                }
            }
        }
    }

    /**
     * The button click is logged before the request, so it is recorded even if the status update
     * fails.
     */
    private fun onArrived(delivery: Delivery, deliveryId: String) {
        tasksAnalyticsHelper.logButtonClicked(
            orderId = orderMerchantId,
            tripId = delivery.offerId,
            waypointId = deliveryId,
            isSGO = false,
            event = TasksAnalyticsEventFactory.ButtonClickEvent.AtPickup
        )
        // Both arrival analytics events are logged once the status update succeeds. Navigation
        // waits for the asynchronous preference read.
        updateTaskStatus(deliveryId, Delivery.DeliveryStatus.PICKUP_ARRIVED) {
            deliveryFunnelAnalyticsHelper.logArrivedAtPickUpSuccess(
                delivery.offerId,
                deliveryId,
                delivery.pickup.name,
                1
            )
            deliveryCompletionRateEventHelper.logArrivedAtPickup(mutableSetOf(deliveryId))
            // An empty stored preference means the start-shopping interstitial has not been shown
            // yet
            startShoppingPreference.getAsync("") { preference ->
                val action =
                    if (preference.isEmpty()) {
                        ShopAndPayPickupTaskDetailsStates.NavAction.START_SHOPPING_INTERSTITIAL
                    } else {
                        ShopAndPayPickupTaskDetailsStates.NavAction.SHOPPING_LIST
                    }
                dispatchNavAction(action)
            }
        }
    }

    /**
     * Dispatches a brand-new state instead of copying the cache, so the pickup data fields take
     * their defaults.
     */
    private fun onCallCare() {
        snpAnalyticsHelper.logCallToCancel(deliveryId.orEmpty(), orderMerchantId.orEmpty())
        newRelicHelper.sendNewRelicEvent(
            "call_to_cancel",
            1.0,
            "ShopAndPayPickupTaskDetailsFragment"
        )
        dispatchStates(
            ShopAndPayPickupTaskDetailsStates.ShopAndPayPickupTaskDetailsState(
                navAction = MviMessage.packageOneTimePayload(ShopAndPayPickupTaskDetailsStates.NavAction.CALL_CARE),
                showCallCare = true
            )
        )
    }

    /**
     * Does nothing unless a pickup state is cached; the pickup's address parts and coordinates go
     * out as a one-time external navigation payload.
     */
    private fun onExternalNav(delivery: Delivery) {
        getFromCache(ShopAndPayPickupTaskDetailsStates.ShopAndPayPickupTaskDetailsState::class)?.let {
            dispatchStates(
                it.copy(
                    externalNavAction = MviMessage.packageOneTimePayload(
                        NavigationAddress(delivery.pickup.address1,
                                delivery.pickup.address2,
                                delivery.pickup.city,
                                delivery.pickup.state,
                                delivery.pickup.zip,
                                delivery.pickup.lat,
                                delivery.pickup.lng)
                    )
                )
            )
        }
    }

    /**
     * Storing "true" makes the preference non-empty, so handleInitialSNPTutorial will not set the
     * flag again.
     */
    private fun onInitialSnpTutorialShown() {
        showInitialSnpTutorial = false
        initialSnpTutorialPreference.put("true")
    }

    /**
     * On a successful move to IN_TRANSIT the funnel and completion events are logged and
     * TASK_COMPLETE is dispatched; a failure dispatches the error state from updateTaskStatus
     * instead.
     */
    private fun onLeaving(delivery: Delivery, deliveryId: String) {
        tasksAnalyticsHelper.logButtonClicked(
            orderId = orderMerchantId,
            tripId = delivery.offerId,
            waypointId = deliveryId,
            isSGO = false,
            event = TasksAnalyticsEventFactory.ButtonClickEvent.LeftPickup
        )
        updateTaskStatus(deliveryId, Delivery.DeliveryStatus.IN_TRANSIT) {
            deliveryFunnelAnalyticsHelper.logLeavingPickUpSuccess(
                tripId = delivery.offerId,
                waypointId = deliveryId,
                restaurantName = delivery.pickup.name,
                orderCount = 1
            )
            deliveryCompletionRateEventHelper.verifyArrivedAtPickup(
                deliveryId = deliveryId
            )
            dispatchNavAction(ShopAndPayPickupTaskDetailsStates.NavAction.TASK_COMPLETE)
        }
    }

    /**
     * The preview analytics event is logged even when no sheet is dispatched because of missing
     * data or no cached state.
     */
    private fun onOrderPreviewTapped(delivery: Delivery?, orderMerchantId: String?) {
        snpAnalyticsHelper.logOrderPreview(deliveryId.orEmpty())
        if (delivery != null && orderMerchantId != null) {
            getFromCache(ShopAndPayPickupTaskDetailsStates.ShopAndPayPickupTaskDetailsState::class)?.let {
                dispatchStates(
                    it.copy(
                        showOrderPreviewBottomSheet = MviMessage.packageOneTimePayload(
                            ShopAndPayPickupTaskDetailsStates.OrderPreviewActionSheetData(
                                delivery.pickup.name,
                                orderMerchantId,
                                isShoppingComplete(delivery)
                            )
                        )
                    )
                )
            }
        }
    }

    /**
     * Once "true" is stored, onArrived reads a non-empty preference and goes straight to
     * SHOPPING_LIST instead of the interstitial.
     */
    private fun onStartShoppingTapped() {
        snpAnalyticsHelper.logReadyToShopInterstitial()
        startShoppingPreference.put("true")
        dispatchNavAction(ShopAndPayPickupTaskDetailsStates.NavAction.SHOPPING_LIST)
    }

    /**
     * With REPORT_MISSING_ITEMS_ABANDONED the user is sent to CALL_CARE with no help-portal
     * contract. With UPLOAD_RECEIPT_ABANDONED they get THERES_A_PROBLEM with the upload-receipt
     * view, and any other status gets THERES_A_PROBLEM with the shop-detail view.
     */
    private fun onTheresAProblemTapped(delivery: Delivery, deliveryId: String) {
        logTheresAProblemTapped(delivery, deliveryId)
        getFromCache(ShopAndPayPickupTaskDetailsStates.ShopAndPayPickupTaskDetailsState::class)?.let {
            val askForHelpMessage = if (getTransientAwareStatus() == TransientOrderStates.REPORT_MISSING_ITEMS_ABANDONED.name) {
                MviMessage.packageOneTimePayload(ShopAndPayPickupTaskDetailsStates.NavAction.CALL_CARE)
            } else {
                MviMessage.packageOneTimePayload(ShopAndPayPickupTaskDetailsStates.NavAction.THERES_A_PROBLEM)
            }
            dispatchStates(
                it.copy(
                    navActionContract = if (getTransientAwareStatus() == TransientOrderStates.REPORT_MISSING_ITEMS_ABANDONED.name) {
                        null
                    } else if (getTransientAwareStatus() == TransientOrderStates.UPLOAD_RECEIPT_ABANDONED.name) {
                        HelpPortalHybridContract.UploadReceiptView(deliveryId)
                    } else {
                        HelpPortalHybridContract.ShopDetailView(deliveryId)
                    },
                    navAction = askForHelpMessage
                )
            )
        }
    }

    /**
     * Runs the request on IO and the callback on Main. IOException is caught before the general
     * Exception, so network failures give NETWORK_ERROR and every other failure gives the default
     * ERROR.
     */
    private fun updateTaskStatus(
        deliveryId: String,
        status: Delivery.DeliveryStatus,
        function: () -> Unit
    ) {
        launch {
            try {
                // Sends a one-item batch. The callback runs only if this call returns without
                // throwing.
                tasksService.batchUpdateTaskStatus(BatchUpdateTaskModel(arrayListOf(deliveryId), status.toTaskState().name))
                withContext(Dispatchers.Main) {
                    function()
                }
            } catch (e: IOException) {
                withContext(Dispatchers.Main) {
                    dispatchStates(getErrorState(ShopAndPayPickupTaskDetailsStates.NavAction.NETWORK_ERROR))
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    dispatchStates(getErrorState())
                }
            }
        }
    }

    /**
     * Registers the order observer before fetching, and stores the fetched order in the repository
     * it observes, so the order reaches this model through snpOrderStateChangeCallBack.
     * IOException is caught first and gives SNP_NETWORK_ERROR; any other exception
     * gives SNP_LOOKUP_ERROR, the only case where the error flag is set.
     */
    suspend fun attemptSnpRefetch(orderMerchantId: String, deliveryId: String) {
        snpOrderStateChangeObserver?.let {
            snpRepo.unregister(appContext, it)
        }
        snpOrderStateChangeObserver = snpRepo.observeSnpOrderById(
            appContext, orderMerchantId, snpOrderStateChangeCallBack
        )
        // This new state replaces any shown data with defaults while the fetch is running.
        withContext(Dispatchers.Main) {
            dispatchStates(ShopAndPayPickupTaskDetailsStates.ShopAndPayPickupTaskDetailsState(requestInProgress = true))
        }
        try {
            snpService.getShoppingOrderByShoppingId(deliveryId, orderMerchantId)?.also { snpRepo.insert(appContext, it) }
                ?: withContext(Dispatchers.Main) {
                    dispatchStates(getErrorState(ShopAndPayPickupTaskDetailsStates.NavAction.SNP_LOOKUP_ERROR))
                }
        } catch (e: IOException) {
            withContext(Dispatchers.Main) {
                dispatchStates(getErrorState(ShopAndPayPickupTaskDetailsStates.NavAction.SNP_NETWORK_ERROR))
            }
        } catch (e: Exception) {
            println(e.message)
            withContext(Dispatchers.Main) {
                dispatchStates(getErrorState(ShopAndPayPickupTaskDetailsStates.NavAction.SNP_LOOKUP_ERROR))
            }
        }
    }

    /**
     * The label follows the transient-aware status, so a transient order state wins over the
     * delivery status; a null or unmatched status gives an empty string.
     */
    fun getActionButtonText(): String {
        return when (getTransientAwareStatus()) {
            Deliveries.DeliveryStatus.NOT_STARTED.name,
            Deliveries.DeliveryStatus.PICKUP_NOT_ARRIVED.name -> context.getString(R.string.arrived)
            Deliveries.DeliveryStatus.PICKUP_ARRIVED.name,
            TransientOrderStates.SHOPPING_LIST_ABANDONED.name -> context.getString(R.string.snp_button_action_start_shopping)
            Deliveries.DeliveryStatus.PICKED_UP.name -> context.getString(R.string.leaving)
            TransientOrderStates.REPORT_MISSING_ITEMS.name, TransientOrderStates.REPORT_MISSING_ITEMS_ABANDONED.name -> context.getString(R.string.snp_button_action_report_missing_items)
            TransientOrderStates.UPLOAD_RECEIPT.name, TransientOrderStates.UPLOAD_RECEIPT_ABANDONED.name -> context.getString(R.string.snp_button_action_upload_receipt)
            else -> ""
        }
    }

    /**
     * Uses the raw delivery status: only the two pickup-pending statuses get the preview label,
     * and NOT_STARTED falls through to the order-details label.
     */
    fun getItemCardHeader(delivery: Delivery): String = when (delivery.status) {
        Deliveries.DeliveryStatus.PICKUP_NOT_ARRIVED.name,
        Deliveries.DeliveryStatus.PICKUP_ARRIVED.name -> context.getString(R.string.snp_task_details_order_preview_label)
        else -> context.getString(R.string.snp_task_details_order_details_label)
    }

    /**
     * Passes the number of item lines and the summed quantities. For example, two items with
     * quantities 2 and 3 give itemsTotal 2 and itemsRequested 5.
     */
    fun getItemCountText(snpOrder: ShopAndPayOrder): String {
        val itemsTotal = snpOrder.items.size
        val itemsRequested = snpOrder.items.sumBy { it.totalQuantity }
        return context.getString(R.string.snp_details_item_count_label, itemsTotal, itemsRequested)
    }

    /**
     * Only the active transient states make a built state navigate on its own; abandoned states
     * and null give no action.
     */
    fun getNavAction(snpOrder: ShopAndPayOrder): MviMessage<ShopAndPayPickupTaskDetailsStates.NavAction>? {
        return when (snpOrder.transientOrderState) {
            TransientOrderStates.REPORT_MISSING_ITEMS.name ->
                MviMessage.packageOneTimePayload(ShopAndPayPickupTaskDetailsStates.NavAction.REPORT_MISSING_ITEMS)
            TransientOrderStates.UPLOAD_RECEIPT.name ->
                MviMessage.packageOneTimePayload(ShopAndPayPickupTaskDetailsStates.NavAction.UPLOAD_RECEIPT)
            else -> null
        }
    }

    /**
     * Only null falls back to the no-instructions string; an empty string is returned as it is.
     */
    fun getSpecialInstructionsText(instructions: String?): String {
        return instructions
            ?: context.getString(R.string.snp_pickup_details_no_pickup_instructions)
    }

    /**
     * actionButtonText and the tutorial payload read the delivery and snpOrder fields rather than
     * the parameters. Callers therefore set those fields before calling, as activeTasksCallback
     * does. cityStateZip joins the three parts with commas, so C, S and Z give "C, S, Z".
     */
    fun getState(
        delivery: Delivery,
        snpOrder: ShopAndPayOrder
    ): ShopAndPayPickupTaskDetailsStates.ShopAndPayPickupTaskDetailsState {
        return ShopAndPayPickupTaskDetailsStates.ShopAndPayPickupTaskDetailsState(
            data = ShopAndPayPickupTaskDetailsStates.PickupTaskDetailsData(
                address = delivery.pickup.address1,
                name = delivery.pickup.name,
                showAddressLine2 = delivery.pickup.address2 != null,
                addressLine2 = delivery.pickup.address2,
                cityStateZip = "${delivery.pickup.city}, ${delivery.pickup.state}, ${delivery.pickup.zip}",
                orderPlaced = formatTimestamp(delivery.times.orderTime),
                originalDinerEta = formatTimestamp(delivery.times.preferredDropoffTime),
                pickupInstructions = getSpecialInstructionsText(delivery.pickup.notes),
                itemCardHeader = getItemCardHeader(delivery),
                itemCountText = getItemCountText(snpOrder),
                photoUrls = snpOrder.photoUrls,
                actionButtonText = getActionButtonText()
            ),
            navAction = getNavAction(snpOrder),
            showInitialSNPTutorial = showInitialSnpTutorial()
        )
    }

    /**
     * A non-null transient order state takes precedence. For example, REPORT_MISSING_ITEMS with a
     * delivery status of PICKUP_ARRIVED returns REPORT_MISSING_ITEMS, and only a null transient
     * state falls back to the delivery status.
     */
    fun getTransientAwareStatus(): String? {
        return snpOrder?.transientOrderState ?: delivery?.status
    }

    /**
     * True for every status other than the two pickup-pending ones, NOT_STARTED included;
     * PICKED_UP gives true and PICKUP_ARRIVED gives false.
     */
    fun isShoppingComplete(delivery: Delivery): Boolean {
        return (
                delivery.status != Deliveries.DeliveryStatus.PICKUP_NOT_ARRIVED.name &&
                        delivery.status != Deliveries.DeliveryStatus.PICKUP_ARRIVED.name
                )
    }

    /**
     * The observer fields are not cleared, so a later initialize or refetch unregisters the same
     * handles again before replacing them.
     */
    override fun onAllViewsUnregistered() {
        super.onAllViewsUnregistered()
        activeTasksObserver?.let {
            deliveryRepo.unregister(appContext, it)
        }
        snpOrderStateChangeObserver?.let {
            snpRepo.unregister(appContext, it)
        }
    }

    /**
     * Rebuilding on resume also repeats any navAction that getNavAction derives from an active
     * transient state.
     */
    override fun onViewResumed(viewClass: KClass<*>) {
        super.onViewResumed(viewClass)
        if (delivery != null && snpOrder != null) {
            dispatchStates(getState(delivery!!, snpOrder!!))
        }
    }

    /**
     * Both a link and the unseen flag are required; either one missing gives no tutorial payload.
     */
    fun showInitialSnpTutorial(): MviMessage<String>? {
        return if (initialSnpTutorialLink != null && showInitialSnpTutorial) {
            MviMessage.packageOneTimePayload(initialSnpTutorialLink!!)
        } else {
            null
        }
    }

    /**
     * Most tap intents are ignored while the fields they need are null; the action button,
     * start-shopping, tutorial-shown and call-care intents run regardless.
     */
    override fun publish(intent: ShopAndPayPickupTaskDetailsIntents) {
        when (intent) {
            is ShopAndPayPickupTaskDetailsIntents.InitializePickupTaskDetailsIntent -> initializePickupTaskDetails(
                intent.deliveryId
            )
            is ShopAndPayPickupTaskDetailsIntents.OnExternalNavIntent -> if (delivery != null) onExternalNav(
                delivery!!
            )
            is ShopAndPayPickupTaskDetailsIntents.OnOrderPreviewTappedIntent -> if (delivery != null && orderMerchantId != null) onOrderPreviewTapped(
                delivery,
                orderMerchantId
            )
            is ShopAndPayPickupTaskDetailsIntents.OnActionButtonTappedIntent -> onActionButtonTapped()
            is ShopAndPayPickupTaskDetailsIntents.OnStartShoppingTappedIntent -> onStartShoppingTapped()
            is ShopAndPayPickupTaskDetailsIntents.OnInitialSNPTutorialShownIntent -> onInitialSnpTutorialShown()
            is ShopAndPayPickupTaskDetailsIntents.OnTheresAProblemTappedIntent -> if (delivery != null && deliveryId != null) onTheresAProblemTapped(
                delivery!!,
                deliveryId!!
            )
            is ShopAndPayPickupTaskDetailsIntents.OnCallCareIntent -> onCallCare()
            is ShopAndPayPickupTaskDetailsIntents.SNPRefetchIntent -> {
                // Copying the mutable fields into locals allows the null check to smart-cast and
                // keeps the launched refetch using the values seen here.
                val merchantId = orderMerchantId
                val id = deliveryId
                if (merchantId != null && id != null) {
                    launch {
                        attemptSnpRefetch(merchantId, id)
                    }
                }
            }
        }
    }
}
