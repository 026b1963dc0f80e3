package com.garvotia.driver.tasks.dropoffTaskDetails.model

import com.google.android.gms.maps.model.LatLng
import com.garvotia.api.amazonKey.models.AmazonKeyAccessBody
import com.garvotia.api.amazonKey.models.AmazonKeyLocation
import com.garvotia.api.error.NetworkCallException
import com.garvotia.api.tasks.model.BatchUpdateTaskModel
import com.garvotia.api.tasks.model.publishDeliveryEvent.PublishDeliveryEventType
import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil
import com.garvotia.common.util.TimeConverter
import com.garvotia.data.dao.IDeliveryRepository
import com.garvotia.data.entities.Backlog
import com.garvotia.data.entities.Delivery
import com.garvotia.data.models.AcceptedOffer
import com.garvotia.driver.R
import com.garvotia.driver.analytics.AmazonKeyAnalyticsHelper
import com.garvotia.driver.analytics.DeliveryFunnelAnalyticsHelper
import com.garvotia.driver.analytics.DropoffTaskDetailsAnalyticsHelper
import com.garvotia.driver.analytics.NotificationsAnalyticsHelper
import com.garvotia.driver.analytics.PhoneCallAnalyticsHelper
import com.garvotia.driver.analytics.TasksAnalyticsHelper
import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper
import com.garvotia.driver.helpers.DeliveryCompletionRateEventHelper
import com.garvotia.driver.helpers.DropoffIssue
import com.garvotia.driver.helpers.TranslationHelper
import com.garvotia.driver.helpers.alcoholFlowCompleted
import com.garvotia.driver.helpers.dinerName
import com.garvotia.driver.helpers.dropoffConcatenatedAddress
import com.garvotia.driver.helpers.dropoffPhotoData
import com.garvotia.driver.helpers.getOrderLevelTags
import com.garvotia.driver.helpers.getSgoBannerText
import com.garvotia.driver.helpers.getTagDataCompose
import com.garvotia.driver.helpers.getTaskDetailsTitleText
import com.garvotia.driver.helpers.hasArrivedAtDropoff
import com.garvotia.driver.helpers.orderNumber
import com.garvotia.driver.helpers.requiresIdScan
import com.garvotia.driver.helpers.requiresSignature
import com.garvotia.driver.helpers.toTaskState
import com.garvotia.driver.helpers.waypointId
import com.garvotia.driver.location.LocationService
import com.garvotia.driver.maps.NavigationAddress
import com.garvotia.driver.preferences.AmazonKeyDataStore
import com.garvotia.driver.preferences.AppDataStore
import com.garvotia.driver.tasks.MaskedPhoneNumberManager
import com.garvotia.driver.tasks.RangeValidation
import com.garvotia.driver.tasks.dropoffTaskDetails.AutomatedDeliveryScheduler
import com.garvotia.driver.tasks.dropoffTaskDetails.AutomatedDeliveryState
import com.garvotia.driver.tasks.dropoffTaskDetails.ContactAlternateInfo
import com.garvotia.driver.tasks.dropoffTaskDetails.DeliveryCompletionCoordinator
import com.garvotia.driver.tasks.dropoffTaskDetails.MaskedContactInfo
import com.garvotia.driver.tasks.dropoffTaskDetails.intent.DropoffTaskDetailsIntent
import com.garvotia.driver.tasks.dropoffTaskDetails.model.DropoffTaskDetailsState.CompleteDeliveryButton
import com.garvotia.driver.tasks.dropoffTaskDetails.model.DropoffTaskDetailsState.CompleteDeliveryState
import com.garvotia.driver.tasks.dropoffTaskDetails.model.DropoffTaskDetailsState.DropoffTaskDetailsUiState
import com.garvotia.driver.tasks.dropoffTaskDetails.model.DropoffTaskDetailsState.NavAction
import com.garvotia.driver.tasks.dropoffTaskDetails.model.DropoffTaskDetailsState.NavData
import com.garvotia.driver.tasks.dropoffTaskDetails.view.DeliveryStepData
import com.garvotia.driver.tasks.dropoffTaskDetails.view.DeliveryStepState
import com.garvotia.driver.tasks.dropoffTaskDetails.view.DeliveryStepType
import com.garvotia.driver.tasks.pickupTaskDetails.view.OrderData
import com.garvotia.driver.toggle.config.ArrivalRetryModalConfig
import com.garvotia.driver.toggle.config.compliance.ComplianceController
import com.garvotia.driver.toggle.featureV2.AutomatedDelivery
import com.garvotia.driver.toggle.featureV2.LanguageSupport
import com.garvotia.driver.views.compose.TagData
import com.garvotia.driver.views.compose.TagType
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.amazonKey.IAmazonKeyService
import com.garvotia.services.domain.tasks.TasksService
import com.garvotia.services.util.SynchronizedValueMap
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

/**
 * 2000 ms is a two-second delay.
 */
private const val AUTOMATED_DELIVERY_COMPLETION_DELAY_MILLIS = 2000L

class DropoffTaskDetailsModel(
    private val deliveryRepo: IDeliveryRepository,
    val tasksService: TasksService,
    val tasksAnalyticsHelper: TasksAnalyticsHelper,
    private val phoneNumberManager: MaskedPhoneNumberManager,
    private val amazonKeyService: IAmazonKeyService,
    private val amazonKeyAnalyticsHelper: AmazonKeyAnalyticsHelper,
    val appDataStore: AppDataStore,
    val rangeValidation: RangeValidation,
    private val theresAProblemAnalyticsHelper: TheresAProblemAnalyticsHelper,
    private val amazonKeySurveyPreference: SynchronizedValueMap.AmazonKeySurveyPreference,
    private val dropoffTaskDetailsAnalyticsHelper: DropoffTaskDetailsAnalyticsHelper,
    val deliveryCompletionRateEventHelper: DeliveryCompletionRateEventHelper,
    val deliveryFunnelAnalyticsHelper: DeliveryFunnelAnalyticsHelper,
    private val complianceController: ComplianceController,
    private val deliveryCodeIntroPreference: SynchronizedValueMap.DeliveryCodeIntroPreference,
    private val amazonKeyDataStore: AmazonKeyDataStore,
    val translationHelper: TranslationHelper,
    private val languageSupportToggle: LanguageSupport,
    private val phoneCallAnalyticsHelper: PhoneCallAnalyticsHelper,
    val notificationsAnalyticsHelper: NotificationsAnalyticsHelper,
    val arrivalRetryModalConfig: ArrivalRetryModalConfig,
    private val automatedDeliveryToggle: AutomatedDelivery,
    private val automatedDeliveryScheduler: AutomatedDeliveryScheduler,
    private val deliveryCompletionCoordinator: DeliveryCompletionCoordinator,
    private val degradedPerformanceUtil: DegradedPerformanceUtil
) : BaseModel<DropoffTaskDetailsIntent, DropoffTaskDetailsState>() {

    var offerId: String? = null
    var deliveryId: String? = null
    var shouldScrollToSteps = false
    var needToStartAmazonKeySession = false
    var needToStartDeliveryCodeSession = false
    var showTranslatedText = false
    private var dropoffTasks: List<Backlog> = emptyList()
    private var offerJob: Job? = null
    private var automatedDeliveryJob: Job? = null

    /**
     * InitIntent is always handled. Every other intent is dropped until an accepted offer has
     * supplied the dropoff tasks.
     */
    override fun publish(intent: DropoffTaskDetailsIntent) {
        if (intent is DropoffTaskDetailsIntent.InitIntent) {
            init(intent.offerId, intent.deliveryId)
            return
        }
        val tasks = dropoffTasks
        if (tasks.isEmpty()) return
        val delivery = tasks.first().delivery
        when (intent) {
            is DropoffTaskDetailsIntent.InitIntent -> return
            DropoffTaskDetailsIntent.NavigateClicked -> {
                val dropoff = delivery.dropoff
                val navigationAddress = NavigationAddress(dropoff.address1, dropoff.address2, dropoff.city, dropoff.state, dropoff.zip, dropoff.lat, dropoff.lng)
                dispatchStates(getNavState(NavData(NavAction.MAP_NAVIGATION, navigationAddress = navigationAddress)))
            }
            DropoffTaskDetailsIntent.MapClicked -> {
                dropoffTaskDetailsAnalyticsHelper.logTaskDropoffMap(deliveryId)
                dispatchStates(getNavState(NavAction.DETAIL_MAP))
            }
            DropoffTaskDetailsIntent.DeliverySuccessShown -> {
                // After a delivery unlocked with Amazon Key, the survey is offered until its
                // preference reads "true".
                if (delivery.isAmazonKeyEnabled) {
                    amazonKeySurveyPreference.getAsync("") { result -> launch { dispatchAmazonKeySurvey(result, tasks) } }
                } else {
                    dispatchStates(getDeliveryCompleteState(tasks))
                }
            }
            DropoffTaskDetailsIntent.DeliveryErrorShown -> launch { publishStatesFromList(tasks) }
            DropoffTaskDetailsIntent.ArrivedIntent -> {
                dropoffTaskDetailsAnalyticsHelper.logTaskDropoffArrived(deliveryId)
                handleMarkArrived(tasks, false)
            }
            DropoffTaskDetailsIntent.ForceArrivedIntent -> forceMarkArrived(tasks)
            DropoffTaskDetailsIntent.TranslateTextIntent -> {
                showTranslatedText = !showTranslatedText
                launch { onTranslateTextTappedBody(tasks) }
            }
            DropoffTaskDetailsIntent.OrderDetailsClicked -> {
                dropoffTaskDetailsAnalyticsHelper.logTaskDropoffViewOrder(deliveryId)
                val navAction = if (delivery.isShopAndPay) NavAction.SNP_ORDER_DETAILS else NavAction.ORDER_DETAILS
                dispatchStates(getNavState(NavData(navAction, delivery = delivery)))
            }
            DropoffTaskDetailsIntent.ClickDisabledSwipeToComplete -> {
                dropoffTaskDetailsAnalyticsHelper.logTaskDropoffDisabledSwipeTap(deliveryId)
                launch {
                    val state = getCurrentState(tasks)
                    mainContext {
                        dispatchStates(state.copy(uiState = state.uiState.copy(showDeliveryStepErrorBanner = true, shouldScrollToDeliverySteps = true)))
                    }
                }
            }
            DropoffTaskDetailsIntent.TheresAProblemClickedIntent -> launch {
                val navData = NavData(
                    NavAction.SHOW_THERES_A_PROBLEM_DIALOG,
                    dropoffTasks = tasks,
                    tapIssues = getTapIssues(delivery),
                    dropoffPhotosFlowCompleted = getDeliveryStepState(delivery, DeliveryStepType.DROP_OFF) == DeliveryStepState.SUCCESS
                )
                mainContext { dispatchStates(getNavState(navData)) }
            }
            DropoffTaskDetailsIntent.TheresAProblemCantMarkDeliveredClickedIntent ->
                dispatchStates(getNavState(NavData(NavAction.CALL_CARE, dropoffTasks = tasks)))
            DropoffTaskDetailsIntent.MMOGotItClickedIntent -> {
                dropoffTaskDetailsAnalyticsHelper.logMmoGotItClicked(deliveryId)
                launch { publishStatesFromList(tasks) }
            }
            is DropoffTaskDetailsIntent.SetupInstructionsPhoneClickedIntent ->
                dispatchStates(getNavState(NavData(NavAction.SETUP_INSTRUCTION_PHONE_CLICKED, setupInstructionsPhoneNumber = intent.phoneNumber)))
            is DropoffTaskDetailsIntent.DeliveryStepClickedIntent -> handleDeliveryStepClicked(intent.type, tasks)
            is DropoffTaskDetailsIntent.StoreThankDinerForTipDialogData -> launch { updateThankDinerForTipDataStore(intent.delivery) }
            is DropoffTaskDetailsIntent.CompleteDeliveryIntent -> completeDelivery(tasks, intent.timeLeftSeconds)
            is DropoffTaskDetailsIntent.OrderStepClicked -> {
                val orderDelivery = tasks.firstOrNull { it.deliveryId == intent.deliveryId }?.delivery ?: delivery
                dispatchStates(getNavState(NavData(NavAction.ORDER_DETAILS, delivery = orderDelivery, orderSequence = intent.sequence)))
            }
            DropoffTaskDetailsIntent.SkipAlcoholCheckDebug -> launch { publishStatesFromList(tasks) }
            DropoffTaskDetailsIntent.AmazonKeyClicked -> {
                dropoffTaskDetailsAnalyticsHelper.logTaskDropoffKey(deliveryId)
                launch { handleAmazonKey(tasks, false) }
            }
            DropoffTaskDetailsIntent.AlternateContactIntent -> {
                val info = ContactAlternateInfo(delivery.alternatePhone.orEmpty(), delivery.alternateName.orEmpty(), delivery.dinerName)
                dispatchStates(getNavState(NavData(NavAction.CONTACT_ALTERNATE, dropoffTasks = tasks, contactDinerInfo = info)))
            }
            DropoffTaskDetailsIntent.ContactDinerIntent -> {
                dropoffTaskDetailsAnalyticsHelper.logTaskDropoffContact(deliveryId)
                launch { contactDiner(tasks) }
            }
            DropoffTaskDetailsIntent.RequestMaskedPhoneNumberForRunningLateIntent -> launch { requestRunningLateSms(delivery) }
        }
    }

    private fun init(offerId: String, deliveryId: String) {
        this.offerId = offerId
        this.deliveryId = deliveryId
        showTranslatedText = languageSupportToggle.isFeatureOn()
        offerJob?.cancel()
        // launchIn(this) ties the collection to offerJob, so cancelling offerJob stops the offer
        // updates.
        offerJob = launch {
            // opened again from the delivery code or the photo step, which may not carry the offer: the delivery's
            val id = offerId.ifEmpty { deliveryRepo.fetchDeliveryById(deliveryId)?.offerId.orEmpty() }
            this@DropoffTaskDetailsModel.offerId = id
            deliveryRepo.observeAcceptedOffersById(id).onEach { onAcceptedOfferChanged(it as AcceptedOffer?) }.launchIn(this)
        }
        automatedDeliveryJob?.cancel()
        automatedDeliveryJob = launch {
            automatedDeliveryScheduler.state.collect { handleAutomatedDeliveryState(it) }
        }
    }

    /**
     * Keeps the dropoff tasks that share this screen's diner and dropoff location; with none, the
     * lookup fails.
     */
    suspend fun onAcceptedOfferChanged(offer: AcceptedOffer?) {
        val task = offer?.getDropoffTaskForId(deliveryId.orEmpty())
        if (offer == null || task == null) {
            mainContext { dispatchStates(getNavState(NavAction.LOOK_UP_ERROR)) }
            return
        }
        val tasks = offer.getDropoffTasksForDelivery(task.delivery)
        dropoffTasks = tasks
        val state = getCurrentState(tasks)
        mainContext { dispatchStates(state) }
        if (needToStartAmazonKeySession && tasks.first().delivery.hasArrivedAtDropoff()) {
            needToStartAmazonKeySession = false
            handleAmazonKey(tasks, needToStartDeliveryCodeSession)
        }
    }

    private fun handleDeliveryStepClicked(type: DeliveryStepType, tasks: List<Backlog>) {
        val delivery = tasks.first().delivery
        if (!delivery.hasArrivedAtDropoff()) {
            dispatchStates(getNavState(NavAction.SHOW_DELIVERY_STEP_CLICKED_TOO_EARLY_DIALOG))
            return
        }
        when (type) {
            DeliveryStepType.DROP_OFF -> {
                if (delivery.dropoffPhotoRequired) {
                    dropoffTaskDetailsAnalyticsHelper.logTaskDropoffStepDropoffPhotoRequired(deliveryId)
                } else {
                    dropoffTaskDetailsAnalyticsHelper.logTaskDropoffStepDropoffPhotoOptional(deliveryId)
                }
                dispatchStates(getNavState(NavData(NavAction.DROPOFF_PHOTOS, dropoffTasks = tasks, dropoffPhotoData = delivery.dropoffPhotoData,
                    dropoffPhotoIds = tasks.map { it.deliveryId })))
            }
            DeliveryStepType.SIGNATURE -> {
                dropoffTaskDetailsAnalyticsHelper.logTaskDropoffStepAlcoholSignature(deliveryId)
                dispatchStates(getNavState(NavData(NavAction.ALCOHOL_SIGNATURE, alcoholInfo = getAlcoholInfo(tasks))))
            }
            DeliveryStepType.CHECK_ID -> {
                dropoffTaskDetailsAnalyticsHelper.logTaskDropoffStepAlcoholVerification(deliveryId)
                dispatchStates(getNavState(NavData(NavAction.ALCOHOL_VERIFICATION, alcoholInfo = getAlcoholInfo(tasks))))
            }
            DeliveryStepType.CONTACT_DINER -> {
                dropoffTaskDetailsAnalyticsHelper.logTaskDropoffStepContactDinerOptional(deliveryId)
                launch { contactDiner(tasks) }
            }
            DeliveryStepType.DELIVERY_CODE -> {
                dropoffTaskDetailsAnalyticsHelper.logTaskDropoffStepDeliveryCode(deliveryId)
                handleDeliveryCodeNavigation(delivery.isContactless)
            }
            DeliveryStepType.ALL_ORDERS_DELIVERED -> {
                dropoffTaskDetailsAnalyticsHelper.logMmoDeliveryAllOrders(deliveryId)
                dispatchStates(getNavState(NavAction.SHOW_MMO_DIALOG))
            }
        }
    }

    /**
     * The intro is shown until the preference reads "true"; only the exact string "true"
     * navigates to the delivery code screen.
     */
    private fun handleDeliveryCodeNavigation(isContactless: Boolean) {
        deliveryCodeIntroPreference.getAsync("") { result ->
            launch {
                mainContext {
                    if (result != "true") {
                        dispatchStates(getNavigateToDeliveryCodeInfoState(isContactless))
                    } else {
                        dispatchStates(getNavState(NavAction.DELIVERY_CODE))
                    }
                }
            }
        }
    }

    /**
     * Uses the access points stored for this delivery, else asks for them at the last known
     * location. With none, or on failure, the Amazon Key error is shown.
     */
    private suspend fun handleAmazonKey(tasks: List<Backlog>, launchDeliveryCodeFlow: Boolean) {
        val id = tasks.first().deliveryId
        try {
            var accessPoints = amazonKeyDataStore.getAccessPointsFlow.firstOrNull()?.get(id)
            if (accessPoints.isNullOrEmpty()) {
                val lastLocation = LocationService.getLastLocation()
                if (lastLocation != null) {
                    val location = AmazonKeyLocation(lastLocation.latitude, lastLocation.longitude, Instant.ofEpochMilli(System.currentTimeMillis()).toString())
                    accessPoints = amazonKeyService.getAccessPoints(AmazonKeyAccessBody(id, location)).accessPoints
                }
            }
            if (accessPoints.isNullOrEmpty()) {
                handleAmazonKeyError(tasks)
                return
            }
            mainContext {
                dispatchStates(getNavState(NavData(NavAction.AMAZON_KEY, amazonKeyAccessPoints = accessPoints, launchDeliveryCodeFlow = launchDeliveryCodeFlow)))
            }
        } catch (e: Exception) {
            handleAmazonKeyError(tasks)
        }
    }

    /**
     * State is rebuilt from the tasks with the error navigation attached; the dispatch runs
     * inside mainContext.
     */
    private suspend fun handleAmazonKeyError(dropoffTasks: List<Backlog>) {
        val state = getCurrentState(dropoffTasks)
        mainContext { dispatchStates(state.copy(navData = MviMessage.packageOneTimePayload(NavData(NavAction.AMAZON_KEY_ERROR)))) }
    }

    private suspend fun contactDiner(tasks: List<Backlog>) {
        val delivery = tasks.first().delivery
        try {
            val maskedPhoneNumber = phoneNumberManager.requestMaskedPhoneNumber(delivery.id)
            val info = MaskedContactInfo(maskedPhoneNumber.phoneNumber, delivery.dinerName, delivery.offerId, delivery.id, delivery.brandName.orEmpty())
            mainContext { dispatchStates(getNavState(NavData(NavAction.CONTACT_MASKED_NUMBER, dropoffTasks = tasks, maskedContactInfo = info))) }
        } catch (e: Exception) {
            mainContext { dispatchStates(getNavState(NavAction.SHOW_MASKED_NUMBER_CONNECTION_ERROR_DIALOG)) }
        }
    }

    private suspend fun requestRunningLateSms(delivery: Delivery) {
        try {
            val maskedPhoneNumber = phoneNumberManager.requestMaskedPhoneNumber(delivery.id)
            val smsData = DropoffTaskDetailsState.RunningLateSmsData(maskedPhoneNumber, context.getString(R.string.problem_message_running_late))
            mainContext { dispatchStates(getNavState(NavData(NavAction.TAP_RUNNING_LATE_SEND_SMS, runningLateSmsData = smsData))) }
        } catch (e: Exception) {
            mainContext { dispatchStates(getNavState(NavAction.SHOW_MASKED_NUMBER_CONNECTION_ERROR_DIALOG)) }
        }
    }

    /**
     * "Can't mark arrived" is offered only before arrival, "can't mark delivered" only after it.
     */
    fun getTapIssues(delivery: Delivery): Map<String, DropoffIssue> {
        val tapMap = LinkedHashMap<String, DropoffIssue>()
        if (!delivery.hasArrivedAtDropoff()) {
            tapMap[context.getString(R.string.problem_reason_cant_mark_arrived)] = DropoffIssue.CANT_MARK_ARRIVED
        }
        tapMap[context.getString(R.string.problem_reason_im_running_late)] = DropoffIssue.RUNNING_LATE
        tapMap[context.getString(R.string.problem_reason_diner_address)] = DropoffIssue.CANT_FIND_DINER_ADDRESS
        tapMap[context.getString(R.string.problem_reason_diner_unavailable)] = DropoffIssue.DINER_UNRESPONSIVE
        tapMap[context.getString(R.string.problem_reason_order_incorrect)] = DropoffIssue.ORDER_IS_INCORRECT
        tapMap[context.getString(R.string.problem_reason_cant_deliver)] = DropoffIssue.CANT_DELIVER_ORDER
        tapMap[context.getString(R.string.problem_reason_something_else)] = DropoffIssue.SOMETHING_ELSE_SHOW_HELP
        return tapMap
    }

    /**
     * Marks every task in dropoffTasks as arrived at dropoff, unless the driver was never within
     * range and ignoreRangeCheck is false.
     */
    private fun handleMarkArrived(dropoffTasks: List<Backlog>, ignoreRangeCheck: Boolean) {
        launch {
            // first() throws on an empty list; range is checked only against the first task's
            // dropoff location.
            val delivery = dropoffTasks.first().delivery
            val withinRange = rangeValidation.hasBeenWithinRange(
                tasksAnalyticsHelper,
                delivery.dropoff.lat,
                delivery.dropoff.lng,
                "DROPOFF_$deliveryId"
            )
            if (!withinRange && !ignoreRangeCheck) {
                for (backlog in dropoffTasks) {
                    // Logs one range-dialog event per task before the single out-of-range state
                    // is dispatched.
                    notificationsAnalyticsHelper.logArrivalRangeDialogShown(
                        backlog.offerId,
                        backlog.delivery.waypointId,
                        backlog.deliveryId,
                        false,
                        arrivalRetryModalConfig.arrivalRange
                    )
                }
                mainContext { dispatchStates(getMarkArrivedOutOfRangeState(dropoffTasks)) }
            } else {
                // These flags are set before the status update; onMarkArrivedError clears
                // shouldScrollToSteps and needToStartAmazonKeySession on failure.
                shouldScrollToSteps = true
                if (delivery.isAmazonKeyEnabled) {
                    needToStartAmazonKeySession = true
                }
                if (delivery.pinVerificationStatus != null) {
                    needToStartDeliveryCodeSession = true
                }
                // All task ids go in one update call; success logs arrival per task and failure
                // goes to onMarkArrivedError.
                updateTaskStatus(
                    dropoffTasks.map { it.deliveryId },
                    Delivery.DeliveryStatus.DROPOFF_ARRIVED,
                    { logArrivedAtDropOff(dropoffTasks) },
                    { e: Exception -> onMarkArrivedError(dropoffTasks, e) }
                )
            }
        }
    }

    /**
     * Publishes one CANNOT_MARK_ARRIVED event per task, in list order, then marks arrival without
     * the range check.
     */
    private fun forceMarkArrived(dropoffTasks: List<Backlog>) {
        launch {
            for (backlog in dropoffTasks) {
                tasksService.publishDeliveryEvent(
                    PublishDeliveryEventType.CANNOT_MARK_ARRIVED,
                    backlog.deliveryId,
                    "DROPOFF",
                    "FORGOT_TO_MARK_ARRIVED"
                )
            }
        }
        handleMarkArrived(dropoffTasks, true)
    }

    /**
     * Logs one completion-rate event and one funnel event for each task.
     */
    private fun logArrivedAtDropOff(list: List<Backlog>) {
        for (backlog in list) {
            val delivery = backlog.delivery
            deliveryCompletionRateEventHelper.logArrivedAtDropOff(delivery.id)
            deliveryFunnelAnalyticsHelper.logArrivedAtDeliverySuccess(
                delivery.offerId,
                delivery.waypointId,
                delivery.id,
                delivery.dropoff.name
            )
        }
    }

    // 406 means the status was updated too quickly after the previous one; 409 means the lookup failed.
    private fun onMarkArrivedError(list: List<Backlog>, e: Exception) {
        // Resets flags set by the arrival attempt so a failed update does not scroll or start a
        // key session.
        shouldScrollToSteps = false
        needToStartAmazonKeySession = false
        // A NetworkCallException with a code other than 406 or 409 shows the mark-arrive error.
        if (e is NetworkCallException) {
            if (e.responseCode() == 406) {
                for (backlog in list) {
                    tasksAnalyticsHelper.logFastTapStatusUpdate(backlog.deliveryId)
                }
                dispatchStates(getNavState(NavAction.SHOW_FAST_TAP_ERROR_DIALOG))
            } else if (e.responseCode() == 409) {
                dispatchStates(getNavState(NavAction.LOOK_UP_ERROR))
            } else {
                dispatchStates(getNavState(NavAction.MARK_ARRIVE_ERROR))
            }
        } else {
            dispatchStates(getNavState(NavAction.MARK_ARRIVE_ERROR))
        }
    }

    /**
     * Both callbacks run on Main. Any Exception from building or sending the batch goes to
     * onError.
     */
    private fun updateTaskStatus(deliveryIds: List<String>, status: Delivery.DeliveryStatus, onSuccess: () -> Unit, onError: (Exception) -> Unit) {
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
     * A swipe completes the deliveries at once; an automated button that is tapped before its
     * countdown ends logs the time left and completes them too.
     */
    private fun completeDelivery(tasks: List<Backlog>, timeLeftSeconds: Int?) {
        if (timeLeftSeconds != null) {
            dropoffTaskDetailsAnalyticsHelper.logTaskDropoffCountdownButtonPressed(deliveryId, timeLeftSeconds)
            automatedDeliveryScheduler.cancelAutomatedDelivery()
        }
        launch {
            updateCompleteDeliveryState(tasks, CompleteDeliveryState.Loading)
            try {
                deliveryCompletionCoordinator.completeDeliveries(tasks)
                delay(AUTOMATED_DELIVERY_COMPLETION_DELAY_MILLIS)
                updateCompleteDeliveryState(tasks, CompleteDeliveryState.Success)
            } catch (e: Exception) {
                updateCompleteDeliveryState(tasks, CompleteDeliveryState.Error)
            }
        }
    }

    private suspend fun updateCompleteDeliveryState(tasks: List<Backlog>, completeDeliveryState: CompleteDeliveryState) {
        val state = getCurrentState(tasks)
        mainContext { dispatchStates(state.copy(uiState = state.uiState.copy(completeDeliveryState = completeDeliveryState))) }
    }

    /**
     * Each state of the automated completion goes to the screen in order.
     */
    suspend fun handleAutomatedDeliveryState(value: AutomatedDeliveryState) {
        val tasks = dropoffTasks
        if (tasks.isEmpty()) return
        when (value) {
            AutomatedDeliveryState.None -> Unit
            AutomatedDeliveryState.Loading -> updateCompleteDeliveryState(tasks, CompleteDeliveryState.Loading)
            AutomatedDeliveryState.Success -> {
                val state = getCurrentState(tasks)
                mainContext {
                    dispatchStates(state.copy(
                        uiState = state.uiState.copy(completeDeliveryState = CompleteDeliveryState.Success),
                        navData = MviMessage.packageOneTimePayload(NavData(NavAction.SHOW_AUTOMATED_DELIVERY_SUCCESS_MESSAGE))
                    ))
                }
            }
            is AutomatedDeliveryState.Error -> {
                val state = getCurrentState(tasks)
                val navData = if (value.shouldNotifyUser) {
                    MviMessage.packageOneTimePayload(NavData(NavAction.SHOW_AUTOMATED_DELIVERY_ERROR_MESSAGE))
                } else {
                    null
                }
                mainContext {
                    dispatchStates(state.copy(uiState = state.uiState.copy(completeDeliveryState = CompleteDeliveryState.Error), navData = navData))
                }
            }
            is AutomatedDeliveryState.Pending -> {
                val state = getCurrentState(tasks)
                val button = CompleteDeliveryButton.Automated(
                    isEnabled = true,
                    totalDurationMillis = value.totalCountdownDurationMillis,
                    targetEndTimeMillis = value.targetEndTimeMillis,
                    countdownTimeLeftMillis = value.countdownTimeLeftMillis
                )
                mainContext { dispatchStates(state.copy(uiState = state.uiState.copy(completeDeliveryButton = button))) }
            }
        }
    }

    /**
     * Updates the thank-diner-for-tip data store for the given delivery.
     */
    suspend fun updateThankDinerForTipDataStore(delivery: Delivery) {
        appDataStore.setThankDinerForTipDialogData(ThankDinerForTipDialogData(delivery.id, delivery.dinerName, delivery.tipAmount))
    }

    /**
     * The stored completion flag is only read when the survey result isn't "true".
     */
    private suspend fun dispatchAmazonKeySurvey(result: String, dropoffTasks: List<Backlog>) {
        val surveyCompleted = result != "true" &&
            appDataStore.getAmazonKeySuccessfullyCompletedFlow().first()
        // A result of "true" always lands here, as does a false stored flag; both dispatch the
        // delivery-complete state.
        if (!surveyCompleted) {
            mainContext { dispatchStates(getDeliveryCompleteState(dropoffTasks)) }
            return
        }
        mainContext { dispatchStates(getNavState(NavAction.SHOW_AMAZON_KEY_SURVEY)) }
    }

    suspend fun publishStatesFromList(dropoffTasks: List<Backlog>) {
        val state = getCurrentState(dropoffTasks)
        mainContext { dispatchStates(state) }
    }

    /**
     * The state is built on the calling context; only the dispatch moves to mainContext.
     */
    private suspend fun onTranslateTextTappedBody(dropoffTasks: List<Backlog>) {
        translationHelper.logTranslateTapped()
        val state = getCurrentState(dropoffTasks)
        mainContext { dispatchStates(state) }
    }

    suspend fun getCurrentState(dropoffTasks: List<Backlog>): DropoffTaskDetailsState {
        val lastState = getLastState()
        val delivery = dropoffTasks.first().delivery
        val hasArrived = delivery.hasArrivedAtDropoff()
        val deliverySteps = if (hasArrived) getDeliverySteps(dropoffTasks) else null
        val stepsComplete = deliverySteps?.all { !it.isRequired || it.state == DeliveryStepState.SUCCESS } ?: false
        val dinerInstructions = delivery.dropoff.notes?.let {
            if (translationHelper.isTranslationAvailable && showTranslatedText) translationHelper.translate(it) else it
        }
        val scrollToSteps = shouldScrollToSteps
        shouldScrollToSteps = false
        val tags = delivery.getTagDataCompose(context, false)
        val uiState = DropoffTaskDetailsUiState(
            name = delivery.dinerName,
            restaurantName = delivery.pickup.name,
            itemCount = dropoffTasks.sumOf { it.delivery.totalItems },
            address = delivery.dropoffConcatenatedAddress,
            dropoffLatLng = LatLng(delivery.dropoff.lat, delivery.dropoff.lng),
            dinerInstructions = dinerInstructions,
            setupInstructions = delivery.setupInstructions,
            orderPlaced = TimeConverter.mapTimestampToTime(delivery.times.orderTime),
            dinerEta = TimeConverter.mapTimestampToTime(delivery.times.preferredDropoffTime),
            mainTags = tags.filter { it.tagType == TagType.CONTACT_FREE || it.tagType == TagType.HAND_TO_DINER },
            instructionTags = tags.filter { it.tagType == TagType.SETUP_REQUIRED || it.tagType == TagType.AMAZON_KEY },
            orderLevelTags = getOrderLevelTags(delivery),
            deliverySteps = deliverySteps,
            sgoBannerText = delivery.getSgoBannerText(context, false),
            alternateContactName = delivery.alternateName,
            containsDrinks = delivery.totalDrinks > 0 || delivery.couldContainDrinks,
            containsAlcohol = delivery.isOrderWithAlcohol,
            showDeliveryStepErrorBanner = lastState.uiState.showDeliveryStepErrorBanner && !stepsComplete,
            showAmazonKey = delivery.isAmazonKeyEnabled && hasArrived,
            completeDeliveryButton = if (hasArrived) CompleteDeliveryButton.Swipe(stepsComplete) else null,
            hideArrivedButton = hasArrived,
            shouldScrollToDeliverySteps = scrollToSteps,
            isMMO = dropoffTasks.size > 1,
            dropoffOrderSteps = getDropoffOrderSteps(dropoffTasks),
            translationAvailable = translationHelper.isTranslationAvailable,
            translateTextButtonCopy = translationHelper.getTranslateTextButtonCopy(context, showTranslatedText)
        )
        return DropoffTaskDetailsState(uiState, null, delivery.getTaskDetailsTitleText(context))
    }

    /**
     * Orders tags ascending by tagType; compareValues puts a null before any value.
     */
    fun getOrderLevelTags(delivery: Delivery): List<TagData> =
        delivery.getOrderLevelTags(context).sortedWith { a, b -> compareValues(a.tagType, b.tagType) }

    private fun getDropoffOrderSteps(dropoffTasks: List<Backlog>): List<OrderData> =
        dropoffTasks.map { backlog ->
            val delivery = backlog.delivery
            OrderData(
                delivery.dinerName,
                delivery.orderNumber,
                delivery.totalItems,
                getOrderLevelTags(delivery),
                false,
                delivery.id,
                delivery.orderMerchantId,
                delivery.isScheduledGroupOrder,
                sequenceNumber = backlog.sequence
            )
        }

    private suspend fun getDeliverySteps(dropoffTasks: List<Backlog>): List<DeliveryStepData> {
        val delivery = dropoffTasks.first().delivery
        val steps = ArrayList<DeliveryStepData>()
        if (delivery.isContactless || delivery.dropoffPhotoRequired) {
            steps.add(DeliveryStepData(DeliveryStepType.DROP_OFF, delivery.dropoffPhotoRequired, getDeliveryStepState(delivery, DeliveryStepType.DROP_OFF)))
        }
        if (delivery.requiresIdScan()) {
            steps.add(DeliveryStepData(DeliveryStepType.CHECK_ID, true, getDeliveryStepState(delivery, DeliveryStepType.CHECK_ID)))
        }
        if (delivery.requiresSignature()) {
            steps.add(DeliveryStepData(DeliveryStepType.SIGNATURE, true, getDeliveryStepState(delivery, DeliveryStepType.SIGNATURE)))
        }
        if (delivery.pinVerificationStatus != null) {
            steps.add(DeliveryStepData(DeliveryStepType.DELIVERY_CODE, true, getDeliveryStepState(delivery, DeliveryStepType.DELIVERY_CODE)))
        }
        if (dropoffTasks.size > 1) {
            steps.add(DeliveryStepData(DeliveryStepType.ALL_ORDERS_DELIVERED, true, getDeliveryStepState(delivery, DeliveryStepType.ALL_ORDERS_DELIVERED)))
        }
        return steps
    }

    /**
     * A step shows SUCCESS once the delivery records it done; the ID check is done once the
     * alcohol flow is, the signature, photo and delivery code steps once their flows have stored
     * the delivery.
     */
    private suspend fun getDeliveryStepState(delivery: Delivery, type: DeliveryStepType): DeliveryStepState =
        when (type) {
            DeliveryStepType.CHECK_ID ->
                if (delivery.alcoholFlowCompleted()) DeliveryStepState.SUCCESS else DeliveryStepState.NORMAL
            DeliveryStepType.SIGNATURE ->
                if (delivery.id in appDataStore.signatureCompletedDeliveryIdsFlow.first()) DeliveryStepState.SUCCESS else DeliveryStepState.NORMAL
            DeliveryStepType.DROP_OFF ->
                if (delivery.id in appDataStore.dropoffPhotosCompletedDeliveryIdsFlow.first()) DeliveryStepState.SUCCESS else DeliveryStepState.NORMAL
            DeliveryStepType.DELIVERY_CODE ->
                if (delivery.id in appDataStore.deliveryCodeCompletedDeliveryIdsFlow.first()) DeliveryStepState.SUCCESS else DeliveryStepState.NORMAL
            else -> DeliveryStepState.NORMAL
        }

    private fun getAlcoholInfo(dropoffTasks: List<Backlog>): DropoffTaskDetailsState.AlcoholInfo {
        val delivery = dropoffTasks.first().delivery
        return DropoffTaskDetailsState.AlcoholInfo(
            delivery.offerId,
            dropoffTasks.filter { it.delivery.isOrderWithAlcohol }.map { it.deliveryId },
            delivery.pickup.name,
            delivery.brandName
        )
    }

    fun getNavState(navAction: NavAction): DropoffTaskDetailsState = getNavState(NavData(navAction))

    private fun getNavState(navData: NavData): DropoffTaskDetailsState {
        val currentState = getLastState()
        return currentState.copy(
            uiState = currentState.uiState.copy(showArrivedLoading = false, showFullScreenLoading = false),
            navData = MviMessage.packageOneTimePayload(navData)
        )
    }

    fun getDeliveryCompleteState(dropoffTasks: List<Backlog>): DropoffTaskDetailsState =
        getNavState(NavData(NavAction.DELIVERY_COMPLETE, dropoffTasks = dropoffTasks))

    fun getMarkArrivedOutOfRangeState(dropoffTasks: List<Backlog>): DropoffTaskDetailsState =
        getNavState(NavData(NavAction.SHOW_ARRIVAL_RANGE_DIALOG, dropoffTasks = dropoffTasks))

    fun getNavigateToDeliveryCodeInfoState(isContactless: Boolean): DropoffTaskDetailsState =
        getNavState(NavData(NavAction.DELIVERY_CODE_INFO, isContactFree = isContactless))

    /**
     * Falls back to a default state when nothing is cached yet.
     */
    private fun getLastState(): DropoffTaskDetailsState {
        return getFromCache(DropoffTaskDetailsState::class) ?: DropoffTaskDetailsState()
    }

    /**
     * Cancels the offer and automated-delivery observers when no view is attached.
     */
    override fun onAllViewsUnregistered() {
        offerJob?.cancel()
        automatedDeliveryJob?.cancel()
    }
}
