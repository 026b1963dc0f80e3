/*
 * Drives the shop-and-pay dropoff screen as an MVI model. View intents arrive through publish,
 * which checks that the cached delivery, order merchant id and order it needs are present before
 * routing to a handler. Initialization registers a repository observer whose callback runs in an
 * IO coroutine: it resolves the tracked delivery, its order merchant id and the shop-and-pay
 * order, caches them in fields and dispatches a full view state on the main thread. Most handlers
 * copy the cached state and add one-time payloads for navigation, dialogs or sheets. Arrived and
 * delivered actions go through updateTaskStatus, and those two intents are remembered so a retry
 * can replay them.
 */
package com.garvotia.driver.tasks.shopAndPay.dropoffTaskDetails

import android.content.Context
import android.database.ContentObserver
import com.garvotia.common.newRelic.NewRelicEventHelper
import com.garvotia.api.tasks.model.BatchUpdateTaskModel
import com.garvotia.common.util.TimeConverter
import com.garvotia.data.entities.Delivery
import com.garvotia.data.entities.ShopAndPayItem
import com.garvotia.data.entities.ShopAndPayOrder
import com.garvotia.data.entities.Delivery.DeliveryStatus
import com.garvotia.data.repos.base.EntitiesObserver
import com.garvotia.data.repos.delivery.IDeliveryRepository
import com.garvotia.driver.R
import com.garvotia.driver.analytics.DeliveryFunnelAnalyticsHelper
import com.garvotia.driver.analytics.SNPAnalyticsHelper
import com.garvotia.driver.analytics.TasksAnalyticsHelper
import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper
import com.garvotia.driver.analytics.tasks.TasksAnalyticsEventFactory
import com.garvotia.driver.data.model.ContactlessContactMethod
import com.garvotia.driver.data.model.ContactlessDropoffLocation
import com.garvotia.driver.helpers.DeliveryCompletionRateEventHelper
import com.garvotia.driver.helpers.FormatHelper
import com.garvotia.driver.helpers.toTaskState
import com.garvotia.driver.maps.NavigationAddress
import com.garvotia.driver.tasks.MaskedPhoneNumberManager
import com.garvotia.driver.tasks.shopAndPay.dropoffTaskDetails.ShopAndPayDropoffTaskDetailsIntents.InitializeDropoffTaskDetailsIntent
import com.garvotia.driver.tasks.shopAndPay.dropoffTaskDetails.ShopAndPayDropoffTaskDetailsIntents.OnArrivedButtonTappedIntent
import com.garvotia.driver.tasks.shopAndPay.dropoffTaskDetails.ShopAndPayDropoffTaskDetailsIntents.OnContactIconTappedIntent
import com.garvotia.driver.tasks.shopAndPay.dropoffTaskDetails.ShopAndPayDropoffTaskDetailsIntents.OnDeliveryButtonSwipedIntent
import com.garvotia.driver.tasks.shopAndPay.dropoffTaskDetails.ShopAndPayDropoffTaskDetailsIntents.OnExternalNavIntent
import com.garvotia.driver.tasks.shopAndPay.dropoffTaskDetails.ShopAndPayDropoffTaskDetailsIntents.OnOrderPreviewTappedIntent
import com.garvotia.driver.tasks.shopAndPay.dropoffTaskDetails.ShopAndPayDropoffTaskDetailsIntents.OnTheresAProblemTappedIntent
import com.garvotia.driver.tasks.shopAndPay.dropoffTaskDetails.ShopAndPayDropoffTaskDetailsIntents.RetryLastNetworkOperationIntent
import com.garvotia.driver.tasks.shopAndPay.dropoffTaskDetails.ShopAndPayDropoffTaskDetailsStates.ContactFreeInterstitialData
import com.garvotia.driver.tasks.shopAndPay.dropoffTaskDetails.ShopAndPayDropoffTaskDetailsStates.MaskedPhoneNumberResponse
import com.garvotia.driver.tasks.shopAndPay.dropoffTaskDetails.ShopAndPayDropoffTaskDetailsStates.NavAction
import com.garvotia.driver.tasks.shopAndPay.dropoffTaskDetails.ShopAndPayDropoffTaskDetailsStates.OrderPreviewActionSheetData
import com.garvotia.driver.tasks.shopAndPay.dropoffTaskDetails.ShopAndPayDropoffTaskDetailsStates.ShopAndPayDropoffTaskDetailsState
import com.garvotia.driver.tasks.shopAndPay.dropoffTaskDetails.ShopAndPayDropoffTaskDetailsStates.SurveyAnalyticsData
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.tasks.TasksService
import com.garvotia.services.domain.shopAndPay.IShopAndPayRepositoryLogger
import com.garvotia.services.util.SynchronizedValueMap
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException

/**
 * Implements CoroutineScope itself, so every launch in the handlers below runs on Dispatchers.IO
 * under the one job field. Each state dispatch made from those coroutines is wrapped back onto
 * Dispatchers.Main.
 */
class ShopAndPayDropoffTaskDetailsModel(
    internal val appContext: Context,
    private val deliveryRepo: IDeliveryRepository,
    internal val maskedPhoneNumberManager: MaskedPhoneNumberManager,
    internal val tasksService: TasksService,
    private val completeTutorialPreference: SynchronizedValueMap.SNPCompleteTutorialPreference,
    internal val snpRepoLogger: IShopAndPayRepositoryLogger,
    internal val snpAnalyticsHelper: SNPAnalyticsHelper,
    private val newRelicEventHelper: NewRelicEventHelper,
    private val deliveryCompletionRateEventHelper: DeliveryCompletionRateEventHelper,
    private val deliveryFunnelAnalyticsHelper: DeliveryFunnelAnalyticsHelper,
    private val tasksAnalyticsHelper: TasksAnalyticsHelper,
    private val theresAProblemAnalyticsHelper: TheresAProblemAnalyticsHelper
): BaseModel<
    ShopAndPayDropoffTaskDetailsIntents,
    ShopAndPayDropoffTaskDetailsStates
>(), CoroutineScope {

    // job for handling all coroutine operations on Dispatchers.IO
    private var job: CompletableJob = Job()

    // Evaluated on each access, but always pairs Dispatchers.IO with the current job, so all
    // launched coroutines share that job as parent.
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    // Set by InitializeDropoffTaskDetailsIntent before the observer is registered. The callback
    // matches deliveries against it, so while it is null no delivery with a non-null id matches
    // and a lookup error is dispatched.
    internal var deliveryId: String? = null

    // Cached copies filled by the observer callback. publish reads them into locals before its
    // null checks, because these are mutable vars that the IO coroutine can change.
    internal var delivery: Delivery? = null
    internal var shopAndPayOrder: ShopAndPayOrder? = null

    // Only arrived and delivered intents are stored here, and they are stored before their null
    // checks. A retry republishes whichever of the two came last.
    private var lastNetworkOperationIntent: ShopAndPayDropoffTaskDetailsIntents? = null

    // Copied from delivery.orderMerchantId by the observer callback. It is the key for the
    // shop-and-pay order fetch and is passed to every analytics call below.
    internal var orderMerchantId: String? = null

    // Tracks if the driver has seen the SNP survey interstitial, based on the
    // SNP complete tutorial preference
    private var hasSeenSNPSurveyInterstitial: Boolean = false

    /**
     * Observes any changes to current tasks: looks up the tracked delivery and its shop-and-pay
     * order, then publishes the resulting state (or a lookup error) on the main thread.
     */
    private val activeTasksCallback: EntitiesObserver<Delivery> = object : EntitiesObserver<Delivery> {
        // Called on every change to the current deliveries. The work is launched so that the order
        // fetch below runs on Dispatchers.IO, whatever thread the repository calls from.
        override fun onEntitiesChanged(entities: List<Delivery>) {
            launch {
                // Only the delivery whose id equals the tracked deliveryId is used. If none of the
                // current deliveries matches, for example once the task has left the current list,
                // a LOOKUP_ERROR state is dispatched and the coroutine ends.
                val delivery = entities.firstOrNull { it.id == deliveryId }
                    ?: run {
                        withContext(Dispatchers.Main) {
                            dispatchStates(getErrorState(NavAction.LOOKUP_ERROR))
                        }
                        // return@launch ends the whole coroutine, so delivery, orderMerchantId and
                        // shopAndPayOrder keep their earlier values.
                        return@launch
                    }

                // Stored before the merchant id and order checks. If those checks fail,
                // getErrorState still derives button visibility from this newer delivery.
                this@ShopAndPayDropoffTaskDetailsModel.delivery = delivery

                val orderMerchantId: String = delivery.orderMerchantId
                    ?: run {
                        withContext(Dispatchers.Main) {
                            dispatchStates(getErrorState(NavAction.LOOKUP_ERROR))
                        }
                        return@launch
                    }
                this@ShopAndPayDropoffTaskDetailsModel.orderMerchantId = orderMerchantId

                // Runs on the IO dispatcher. A null result is treated as a failed lookup: it is
                // logged as a shop-info failure and dispatched as LOOKUP_ERROR.
                val shopAndPayOrder = snpRepoLogger.fetchById(appContext, orderMerchantId)

                shopAndPayOrder?.let {
                    this@ShopAndPayDropoffTaskDetailsModel.shopAndPayOrder = it
                    withContext(Dispatchers.Main) {
                        // getState builds the state fresh rather than copying the cached one, so
                        // one-time payloads from earlier states are not carried into it.
                        dispatchStates(getState(delivery, it))
                    }
                } ?: run {
                    withContext(Dispatchers.Main) {
                        snpAnalyticsHelper.logShopInfoFailure(orderMerchantId)
                        dispatchStates(getErrorState(NavAction.LOOKUP_ERROR))
                    }
                }
            }
        }
    }

    /**
     * An observer for active task deliveries. It is registered when the dropoff task
     * details are initialized.
     */
    private var activeTasksObserver: ContentObserver? = null

    /**
     * Initializes the model with the details of the dropoff task
     *
     * - Registers to the Active Tasks api for the DSP
     *
     * @param deliveryId the delivery Id of the task whose details we want to display
     */
    private fun initializeDropoffTaskDetails(deliveryId: String) {
        // Assigned before the observer is registered, so the first callback already has an id to
        // match against.
        this.deliveryId = deliveryId

        // Observe the current deliveries
        activeTasksObserver?.let { deliveryRepo.unregister(appContext, it) }
        // Any earlier observer was unregistered just above, so initializing again with another id
        // does not leave two callbacks dispatching. The returned observer is kept so
        // onAllViewsUnregistered can remove it.
        activeTasksObserver = deliveryRepo.observeDeliveriesByType(appContext, Delivery.StorageType.CURRENT, activeTasksCallback)
    }

    private fun onExternalNav(delivery: Delivery) {
        // If no state of this type is cached yet, the tap is ignored. The address comes straight
        // from the delivery's dropoff fields.
        getFromCache(ShopAndPayDropoffTaskDetailsState::class)?.let { oldState ->

            val navigateToExternalAppOneTimePayload = MviMessage.packageOneTimePayload(
                    NavigationAddress(
                        delivery.dropoff.address1,
                        delivery.dropoff.address2,
                        delivery.dropoff.city,
                        delivery.dropoff.state,
                        delivery.dropoff.zip,
                        delivery.dropoff.lat,
                        delivery.dropoff.lng
                    )
                )
            // Packaged as a one-time payload, so the view opens external navigation once rather
            // than on every re-render of this state.
            dispatchStates(oldState.copy(externalNavAction = navigateToExternalAppOneTimePayload))
        }
    }

    private fun onContactIconTapped(deliveryId: String, delivery: Delivery) {
        // Returns before showing the spinner when nothing is cached, so no masked-number request
        // is made in that case.
        val oldState = getFromCache(ShopAndPayDropoffTaskDetailsState::class) ?: return

        // The dimmed state is dispatched on the calling thread before the network request starts.
        // That state is also the base that the result is copied from.
        val newState = oldState.copy(dimAndSpin = true)
        dispatchStates(newState)

        launch {
            // The masked-number request is a suspend call, so it runs here on the IO dispatcher
            // and not on the caller's thread.
            sendMaskedPhoneNumber(deliveryId, newState, delivery)
        }
    }

    // request the masked phone number for the delivery id; it falls back to the care number, so
    // the dialog always opens
    private suspend fun sendMaskedPhoneNumber(deliveryId: String, currentState: ShopAndPayDropoffTaskDetailsState, delivery: Delivery) {
        val number = maskedPhoneNumberManager.requestMaskedPhoneNumber(deliveryId)

        val newState = currentState.copy(
            dimAndSpin = false,
            showContactDialog = MviMessage.packageOneTimePayload(
                MaskedPhoneNumberResponse(
                    FormatHelper.getDinerDisplayName(delivery.dropoff.name),
                    deliveryId,
                    delivery.brandName,
                    number
                )
            )
        )

        // Only the final dispatch moves to the main thread; building the state above stays on IO.
        withContext(Dispatchers.Main) {
            dispatchStates(newState)
        }
    }

    private fun onArrivedButtonTapped(deliveryId: String, delivery: Delivery,
                                      orderMerchantId: String, shopAndPayOrder: ShopAndPayOrder
    ) {
        // Shows the in-progress state immediately. updateTaskStatus clears the flag on success,
        // and getErrorState clears it on failure.
        getFromCache(ShopAndPayDropoffTaskDetailsState::class)?.let { oldState ->
            dispatchStates(oldState.copy(arrivedRequestInProgress = true))
        }

        tasksAnalyticsHelper.logButtonClicked(
            orderMerchantId,
            delivery.offerId,
            deliveryId,
            false,
            TasksAnalyticsEventFactory.ButtonClickEvent.AtDropoff
        )

        // This lambda runs only after the status update succeeds, and it runs on the main thread.
        // On failure, an error state is dispatched instead and none of these analytics events are
        // sent.
        updateTaskStatus(deliveryId, DeliveryStatus.DROPOFF_ARRIVED) {
            deliveryFunnelAnalyticsHelper.logArrivedAtDeliverySuccess(
                    delivery.offerId,
                    deliveryId,
                    orderMerchantId,
                    delivery.dropoff.name)

            deliveryCompletionRateEventHelper.logArrivedAtDropOff(deliveryId)

            // For contactless deliveries the rebuilt state also carries the interstitial payload,
            // so the view shows it once right after arrival. Other deliveries get the plain state.
            val newState = getState(delivery, shopAndPayOrder).let {
                if (delivery.isContactless) {
                    it.copy(showContactFreeInterstitial = getContactFreeInterstitialData(deliveryId, delivery))
                } else it
            }
            dispatchStates(newState)
        }
    }

    private fun onTheresAProblemTapped(delivery: Delivery) {
        // Logged before the cache lookup, so the tap is recorded even when no state is cached and
        // no navigation happens.
        logTheresAProblemTapped(delivery)

        getFromCache(ShopAndPayDropoffTaskDetailsState::class)?.let { oldState ->
            val navOneTimePayload = MviMessage.packageOneTimePayload(NavAction.THERES_A_PROBLEM)
            dispatchStates(oldState.copy(navAction = navOneTimePayload))
        }
    }

    private fun logTheresAProblemTapped(delivery: Delivery) {
        // The status string is compared with enum names. Only IN_TRANSIT and DROPOFF_ARRIVED
        // produce an event; any other status logs nothing.
        when (delivery.status) {
            DeliveryStatus.IN_TRANSIT.name -> {
                theresAProblemAnalyticsHelper.logTheresAProblemDropoffNotArrived(
                    delivery.offerId, deliveryId, orderMerchantId, false)
            }
            DeliveryStatus.DROPOFF_ARRIVED.name -> {
                theresAProblemAnalyticsHelper.logTheresAProblemDropoffArrived(
                    delivery.offerId, deliveryId, orderMerchantId, false)
            }
        }
    }

    private fun onDeliveryButtonSwiped(deliveryId: String, delivery: Delivery,
                                       orderMerchantId: String, shopAndPayOrder: ShopAndPayOrder) {

        // Logged as soon as the swipe is handled, before the network call, so it is recorded even
        // if the status update fails.
        tasksAnalyticsHelper.logButtonClicked(
            orderMerchantId,
            delivery.offerId,
            deliveryId,
            false,
            TasksAnalyticsEventFactory.ButtonClickEvent.DeliveredSwipe
        )

        // On success, the analytics and completion-rate calls below all run before navigation is
        // dispatched, in the order shown.
        updateTaskStatus(deliveryId, DeliveryStatus.DROPPED_OFF) {
            newRelicEventHelper.sendNewRelicEvent(
                    "order_delivered",
                    1.0,
                    "ShopAndPayDropoffTaskDetailsFragment",
                    mutableMapOf(
                            Pair("orderType", listOf(Delivery.OrderType.SHOP_AND_PAY.name)),
                            Pair("tags", delivery.deliveryTags)
                    )
            )

            deliveryFunnelAnalyticsHelper.logDeliverySuccess(
                delivery.offerId,
                deliveryId,
                orderMerchantId,
                delivery.dropoff.name,
                delivery.chainId,
                delivery.custId)

            deliveryCompletionRateEventHelper.verifyArrivedAtDropOff(deliveryId)
            deliveryCompletionRateEventHelper.logDeliveryCompleted(deliveryId)

            // After we complete the drop off, we determine if we should complete the
            // task or go to the survey
            if (hasSeenSNPSurveyInterstitial) {
                // If the driver has seen the survey interstitial, the task is complete
                dispatchStates(getState(delivery, shopAndPayOrder).copy(
                        navAction = MviMessage.packageOneTimePayload(NavAction.TASK_COMPLETE)
                ))
            } else {
                // If the driver hasn't seen the survey interstitial, we should go to the survey
                dispatchStates(getState(delivery, shopAndPayOrder).copy(
                        navAction = MviMessage.packageOneTimePayload(NavAction.TAKE_SURVEY),
                        surveyAnalyticsData = MviMessage.packageOneTimePayload(SurveyAnalyticsData(deliveryId, orderMerchantId))
                ))
            }
        }
    }

    // Goes back through publish, so the null checks run again against the current fields. If no
    // arrived or delivered intent has been sent yet, nothing happens.
    private fun retryLastNetworkOperationIntent() {
        lastNetworkOperationIntent?.let {
            publish(it)
        }
    }

    // Sends one status change to the batch endpoint and maps the outcome to states. The delivery
    // id is wrapped in a one-element list, and the DeliveryStatus is converted with toTaskState
    // before its name is sent. An IOException becomes NETWORK_ERROR and any other Exception
    // becomes ERROR. Because IOException is a subclass of Exception, its catch must stay first.
    private fun updateTaskStatus(deliveryId: String, status: DeliveryStatus, function: () -> Unit) {
        launch {
            try {
                val taskIDs = arrayListOf(deliveryId)
                tasksService.batchUpdateTaskStatus(BatchUpdateTaskModel(taskIDs, status.toTaskState().name))
                withContext(Dispatchers.Main) {
                    // Clears the in-progress flag on the cached state before the callback runs, so
                    // the state the callback dispatches comes last.
                    getFromCache(ShopAndPayDropoffTaskDetailsState::class)?.copy(
                        arrivedRequestInProgress = false
                    )?.let { newState ->
                        dispatchStates(newState)
                    }
                    // Called inside the Main context, so the callback can dispatch states without
                    // switching threads itself.
                    function()
                }
            } catch (networkException: IOException) {
                withContext(Dispatchers.Main) {
                    dispatchStates(getErrorState(NavAction.NETWORK_ERROR))
                }
            } catch (error: Exception) {
                withContext(Dispatchers.Main) {
                    dispatchStates(getErrorState(NavAction.ERROR))
                }
            }
        }
    }

    private fun onOrderPreviewTapped(deliveryId: String, delivery: Delivery, orderMerchantId: String) {
        // Logged before the cache check, so it is recorded even when no state is cached and the
        // sheet is not shown.
        snpAnalyticsHelper.logOrderDetails(deliveryId)

        getFromCache(ShopAndPayDropoffTaskDetailsState::class)?.let { oldState ->
            val orderPreviewData = OrderPreviewActionSheetData(
                    storeName = delivery.pickup.name,
                    shoppingId = orderMerchantId
            )
            val showOrderPreviewOneTimePayload = MviMessage.packageOneTimePayload(orderPreviewData)
            // Packaged as a one-time payload, so the order preview sheet opens once per tap.
            dispatchStates(oldState.copy(showOrderPreviewBottomSheet = showOrderPreviewOneTimePayload))
        }
    }

    // Error state handling methods
    internal fun getErrorState(navAction: NavAction = NavAction.LOOKUP_ERROR): ShopAndPayDropoffTaskDetailsState =
            getFromCache(ShopAndPayDropoffTaskDetailsState::class)?.copy(
                    // We are no longer in an updating state, so we should reset this staggered loading state
                    arrivedRequestInProgress = false,
                    // We always want buttons to reflect the status of the delivery
                    showArrivedButton = getArrivedButtonVisibility(delivery),
                    showDeliveredButton = getDeliveredButtonVisibility(delivery),
                    navAction = MviMessage.packageOneTimePayload(navAction)
            ) ?: ShopAndPayDropoffTaskDetailsState(
                    address = "",
                    name = "",
                    showAddressLine2 = false,
                    addressLine2 = "",
                    cityStateZip = "",
                    orderPlacedAt = "",
                    orderEta = "",
                    dropoffInstructions = "",
                    itemCountText = "",
                    photoUrls = emptyList(),
                    showArrivedButton = getArrivedButtonVisibility(delivery),
                    showDeliveredButton = getDeliveredButtonVisibility(delivery),
                    navAction = MviMessage.packageOneTimePayload(navAction)
            )

    // State translation helper methods
    /** Generates the appropriate view state, based on the delivery and order data. */
    fun getState(delivery: Delivery, shopAndPayOrder: ShopAndPayOrder): ShopAndPayDropoffTaskDetailsState =
            delivery.let {
                // cityStateZip joins the three fields with comma and space; for example,
                // Springfield, IL and 62701 give "Springfield, IL, 62701". showAddressLine2 is
                // true whenever address2 is non-null, even if it is empty.
                ShopAndPayDropoffTaskDetailsState(
                    name = it.dropoff.name,
                    address = it.dropoff.address1,
                    showAddressLine2 = it.dropoff.address2 != null,
                    addressLine2 = it.dropoff.address2,
                    cityStateZip = "${it.dropoff.city}, ${it.dropoff.state}, ${it.dropoff.zip}",
                    orderPlacedAt = getOrderPlacedAtTimestamp(it.times.orderTime),
                    orderEta = getOriginalEtaTimestamp(it.times.preferredDropoffTime),
                    dropoffInstructions = getSpecialInstructionsText(it),
                    itemCountText = getItemCountText(shopAndPayOrder),
                    photoUrls = shopAndPayOrder.photoUrls,
                    contactFreeMessage = getContactFreeBannerText(it.contactlessDropoffLocation),
                    isContactFree = it.isContactless,
                    showArrivedButton = getArrivedButtonVisibility(it),
                    showDeliveredButton = getDeliveredButtonVisibility(it)
                )
            }
    /** Show the button to tell diner they have arrived at dropoff location. */
    fun getArrivedButtonVisibility(delivery: Delivery?): Boolean =
            delivery?.status == DeliveryStatus.IN_TRANSIT.name
    /** Show the button to tell diner they have completed the delivery. */
    fun getDeliveredButtonVisibility(delivery: Delivery?): Boolean =
            delivery?.status == DeliveryStatus.DROPOFF_ARRIVED.name


    /**
     * Generates a short string to display the number of items in this order
     * and their total quantity.
     * */
    fun getItemCountText(shopAndPayOrder: ShopAndPayOrder): String {
        val items = shopAndPayOrder.items
        val itemCount = items.size
        // Example: two items with totalQuantity 3 and 1 give itemCount 2 and orderQuantity 4. Both
        // numbers are passed as format arguments to the label string.
        val orderQuantity = items.sumBy(ShopAndPayItem::totalQuantity)
        return context.getString(
            R.string.snp_details_item_count_label,
            itemCount,
            orderQuantity
        )
    }

    /**
     * Formats time for display to show order placed time.
     * */
    private fun getOrderPlacedAtTimestamp(orderTimestamp: Long): String =
            TimeConverter.mapTimestampToTime((orderTimestamp))

    // Uses the same TimeConverter mapping as the order-placed time, so both timestamps display in
    // one format.
    private fun getOriginalEtaTimestamp(originalETATimestampLong: Long): String =
            TimeConverter.mapTimestampToTime(originalETATimestampLong)

    /** Returns the banner text for the contactless dropoff location, else an empty string. */
    fun getContactFreeBannerText(contactlessDropoffLocationString: String?): String {
        // The stored location name may be null; getByName is called with it as it is.
        val location = ContactlessDropoffLocation.getByName(contactlessDropoffLocationString)
        // A messageId of zero or less means the location has no banner string resource, so the
        // banner text is empty.
        return if (location.messageId > 0) {
            context.resources.getString(location.messageId)
        } else {
            ""
        }
    }

    /**
     * This function returns data to populate the contact free interstitial
     */
    fun getContactFreeInterstitialData(deliveryId: String, delivery: Delivery): MviMessage<ContactFreeInterstitialData> {
        // The stored contactless method and location names are turned into their typed values, so
        // the interstitial does not parse strings itself.
        val contactMethod = ContactlessContactMethod.getByName(delivery.contactlessContactMethod)
        val dropoffLocation = ContactlessDropoffLocation.getByName(delivery.contactlessDropoffLocation)
        val notes = delivery.dropoff.notes

        val dinerName = FormatHelper.getDinerDisplayName(delivery.dropoff.name)
        // When the delivery has no brand name, a fixed default merchant name is used.
        val merchantName = delivery.brandName ?: "Garvotia"
        return MviMessage.packageOneTimePayload(ContactFreeInterstitialData(
            deliveryId,
            contactMethod,
            dropoffLocation,
            notes,
            merchantName,
            dinerName))
    }

    /** Show special instructions. */
    fun getSpecialInstructionsText(delivery: Delivery): String =
        if (delivery.isContactless && delivery.contactlessDropoffLocation != null) {
            // Only contactless deliveries with a stored location take this branch, which combines
            // that location with the dropoff notes. A contactless delivery without a location
            // falls through to the plain-notes branches below.
            ContactlessDropoffLocation.buildInstructionsString(
                context.resources,
                ContactlessDropoffLocation.getByName(delivery.contactlessDropoffLocation),
                delivery.dropoff.notes
            )
        } else if (delivery.dropoff.notes.isNullOrEmpty()) {
            // Null and empty notes both show the "no delivery instructions" string rather than a
            // blank field.
            context.getString(R.string.snp_dropoff_details_no_delivery_instructions)
        } else {
            // notes is non-empty on this branch, so the elvis fallback only satisfies the nullable
            // type.
            delivery.dropoff.notes ?: ""
        }

    override fun onAllViewsUnregistered() {
        super.onAllViewsUnregistered()

        // Retract from the delivery repo observer, now that we have no more views
        activeTasksObserver?.let {
            // Stops repository callbacks once no view is attached. The field still holds the
            // observer, so a later initialize unregisters it again before registering a new one.
            deliveryRepo.unregister(appContext,it)
        }
    }

    override fun onFirstViewRegistered() {
        super.onFirstViewRegistered()

        // The read is asynchronous with an empty default. Until the callback fires, the flag stays
        // false, so a dropoff completed before then routes to the survey.
        completeTutorialPreference.getAsync("") { preference ->
            // Store whether or not the driver has seen this survey
            // If the preference is empty, we've never shown it
            this.hasSeenSNPSurveyInterstitial = preference.isNotEmpty()
        }
    }

    override fun onViewResumed(viewClass: KClass<*>) {
        super.onViewResumed(viewClass)

        // Dispatch the state for the stored delivery and order
        val storedDelivery = delivery
        val storedOrder = shopAndPayOrder
        if (storedDelivery != null && storedOrder != null) {
            // Re-dispatches a freshly built state for a returning view, but only once both the
            // delivery and its order have been cached. Because the state is built fresh, earlier
            // one-time payloads are not replayed.
            dispatchStates(getState(storedDelivery, storedOrder))
        }
    }

    override fun publish(intent: ShopAndPayDropoffTaskDetailsIntents) {
        when (intent) {
            is InitializeDropoffTaskDetailsIntent -> {
                initializeDropoffTaskDetails(intent.deliveryId)
            }
            is OnContactIconTappedIntent -> {
                // Copying the fields into locals gives a stable snapshot for the null check and
                // the call, since the observer coroutine may reassign the fields at any time.
                val deliveryId = deliveryId
                val delivery = delivery
                if (deliveryId != null && delivery != null) {
                    onContactIconTapped(deliveryId, delivery)
                }
            }
            is OnExternalNavIntent -> {
                val delivery = delivery
                if (delivery != null) {
                    onExternalNav(delivery)
                }

            }
            is OnOrderPreviewTappedIntent -> {
                val deliveryId = deliveryId
                val delivery = delivery
                val orderMerchantId = orderMerchantId
                if (deliveryId != null && delivery != null && orderMerchantId != null) {
                    onOrderPreviewTapped(deliveryId, delivery, orderMerchantId)
                }

            }
            is OnArrivedButtonTappedIntent -> {
                // Stored before the null checks, so an intent ignored for missing data still
                // becomes the retry target.
                lastNetworkOperationIntent = intent
                val deliveryId = deliveryId
                val delivery = delivery
                val orderMerchantId = orderMerchantId
                val shopAndPayOrder = shopAndPayOrder
                if (deliveryId != null && delivery != null && orderMerchantId != null && shopAndPayOrder != null) {
                    onArrivedButtonTapped(deliveryId, delivery, orderMerchantId, shopAndPayOrder)
                }
            }
            is OnDeliveryButtonSwipedIntent -> {
                // Like the arrived intent, this is kept for retry whether or not the handler below
                // runs.
                lastNetworkOperationIntent = intent
                val deliveryId = deliveryId
                val delivery = delivery
                val orderMerchantId = orderMerchantId
                val shopAndPayOrder = shopAndPayOrder
                if (deliveryId != null && delivery != null && orderMerchantId != null && shopAndPayOrder != null) {
                    onDeliveryButtonSwiped(deliveryId, delivery, orderMerchantId, shopAndPayOrder)
                }
            }
            is OnTheresAProblemTappedIntent -> {
                val delivery = delivery
                if (delivery != null) {
                    onTheresAProblemTapped(delivery)
                }
            }
            is RetryLastNetworkOperationIntent -> {
                // Replays the stored arrived or delivered intent; it is a no-op if neither has
                // been published yet.
                retryLastNetworkOperationIntent()
            }
        }
    }
}
