/*
 * Drives a receipt-upload screen for a shop-and-pay delivery: intents arrive through publish, and
 * the model answers by dispatching ShopAndPayUploadReceiptState values that carry display text,
 * button flags and one-time navigation actions. Initialization registers an observer on current
 * deliveries, and each change resolves the delivery by id, fetches its order by merchant id, and
 * dispatches the initial state or a LOOKUP_ERROR. The intents that act on the order do nothing
 * until that callback has filled the delivery, order and id fields. The action button schedules
 * JPG receipts for upload, marks the task picked up, clears the order's transient state and sends
 * COMPLETE.
 */
package com.garvotia.driver.tasks.shopAndPay.uploadReceipt

import android.content.Context
import android.database.ContentObserver
import com.garvotia.api.tasks.model.BatchUpdateTaskModel
import com.garvotia.api.tasks.model.TaskState.PICKED_UP
import com.garvotia.data.entities.Delivery
import com.garvotia.data.entities.Delivery.StorageType.CURRENT
import com.garvotia.data.entities.ShopAndPayOrder
import com.garvotia.data.entities.ShopAndPayOrder.TransientOrderStates
import com.garvotia.data.entities.ShopAndPayOrder.TransientOrderStates.UPLOAD_RECEIPT_ABANDONED
import com.garvotia.data.repos.base.EntitiesObserver
import com.garvotia.data.repos.delivery.IDeliveryRepository
import com.garvotia.driver.R
import com.garvotia.driver.analytics.DeliveryFunnelAnalyticsHelper
import com.garvotia.driver.analytics.SNPAnalyticsHelper
import com.garvotia.driver.helpers.FileHelper
import com.garvotia.driver.scheduled_jobs.UploadJobService
import com.garvotia.driver.tasks.shopAndPay.uploadReceipt.ShopAndPayUploadReceiptStates.NavAction
import com.garvotia.driver.tasks.shopAndPay.uploadReceipt.ShopAndPayUploadReceiptStates.NavAction.COMPLETE
import com.garvotia.driver.tasks.shopAndPay.uploadReceipt.ShopAndPayUploadReceiptStates.NavAction.ERROR
import com.garvotia.driver.tasks.shopAndPay.uploadReceipt.ShopAndPayUploadReceiptStates.NavAction.LOOKUP_ERROR
import com.garvotia.driver.tasks.shopAndPay.uploadReceipt.ShopAndPayUploadReceiptStates.NavAction.NETWORK_ERROR
import com.garvotia.driver.tasks.shopAndPay.uploadReceipt.ShopAndPayUploadReceiptStates.NavAction.THERES_A_PROBLEM
import com.garvotia.driver.tasks.shopAndPay.uploadReceipt.ShopAndPayUploadReceiptStates.ShopAndPayUploadReceiptState
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.tasks.TasksService
import com.garvotia.services.domain.shopAndPay.IShopAndPayRepositoryLogger
import com.garvotia.services.util.SynchronizedValueMap
import java.io.File
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.reflect.KClass
import org.apache.commons.lang3.StringUtils

class ShopAndPayUploadReceiptModel(
    private val appContext: Context,
    private val snpRepoLogger: IShopAndPayRepositoryLogger,
    private val deliveryRepo: IDeliveryRepository,
    private val tasksService: TasksService,
    private val headToCheckoutPreference: SynchronizedValueMap.SNPHeadToCheckoutTutorialPreference,
    private val snpAnalyticsHelper: SNPAnalyticsHelper,
    private val deliveryFunnelAnalyticsHelper: DeliveryFunnelAnalyticsHelper
) : BaseModel<ShopAndPayUploadReceiptIntents, ShopAndPayUploadReceiptStates>(), CoroutineScope {

    /**
     * Each coroutine launched by this model is a child of this one job, so cancelling it would
     * stop all of them together.
     */
    private var job: CompletableJob = Job()
    /**
     * Launched work runs on the IO dispatcher, so repository and network calls stay off the main
     * thread, and UI-facing callbacks switch to Main explicitly with withContext.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    /**
     * Together with snpOrder and orderMerchantId, this is filled by activeTasksCallback, while
     * deliveryId is set by initializeUploadReceiptScreen; publish checks these fields before
     * acting on an intent.
     */
    internal var delivery: Delivery? = null
    private var snpOrder: ShopAndPayOrder? = null
    private var deliveryId: String? = null
    private var orderMerchantId: String? = null
    /**
     * Set true when getInitialState queues the interstitial or when Got It is tapped, and loaded
     * from the preference when the first view registers.
     */
    private var hasSeenHeadToCheckoutInterstitial: Boolean = false
    /**
     * Held so that a later initialization, or the last view leaving, can unregister the same
     * observer.
     */
    private var activeTasksObserver: ContentObserver? = null

    /**
     * Each call unregisters the stored observer before registering another.
     */
    private fun initializeUploadReceiptScreen(deliveryId: String) {
        // The id is stored before registering because the callback reads this field to pick the
        // matching delivery from each update.
        this.deliveryId = deliveryId
        activeTasksObserver?.let { deliveryRepo.unregister(appContext, it) }
        activeTasksObserver = deliveryRepo.observeDeliveriesByType(appContext, CURRENT, activeTasksCallback)
    }

    // Resolves the current delivery and its shop-and-pay order whenever the active deliveries change.
    private val activeTasksCallback = object : EntitiesObserver<Delivery> {
        // Runs in a coroutine so the order fetch happens on IO. Three cases end in LOOKUP_ERROR:
        // no delivery with the stored id, a delivery with no orderMerchantId, or no order found
        // for that id, and only the last also logs a shop-info failure. For example, updates
        // holding deliveries A and B while deliveryId is C send LOOKUP_ERROR.
        override fun onEntitiesChanged(entities: List<Delivery>) {
            launch {
                // Reads the field once, so the whole lookup uses a single id even if
                // initialization runs again meanwhile.
                val deliveryId = deliveryId
                val current = entities.firstOrNull { item -> item.id == deliveryId }
                current?.let { delivery ->
                    setDelivery(delivery)
                    val snpOrderId = delivery.orderMerchantId
                    snpOrderId?.let { id ->
                        setOrderMerchantId(id)
                        val currentOrder = snpRepoLogger.fetchById(appContext, id)
                        currentOrder?.let {
                            setSnpOrder(it)
                            // getInitialState may also flip the interstitial flag, so a second
                            // update for the same delivery produces a state with no navigation
                            // action.
                            val stateToDispatch = getInitialState(delivery)
                            dispatchStates(stateToDispatch)
                        } ?: run {
                            snpAnalyticsHelper.logShopInfoFailure(id)
                            sendNavAction(LOOKUP_ERROR)
                        }
                    } ?: sendNavAction(LOOKUP_ERROR)
                } ?: sendNavAction(LOOKUP_ERROR)

            }

        }
    }

    /**
     * No onSuccess is passed, so recording the abandoned state dispatches nothing to the view.
     */
    private fun onAbandoned(orderMerchantId: String) {
        launch {
            try {
                updateTransientStateAsync(orderMerchantId, UPLOAD_RECEIPT_ABANDONED)
            } catch (e: Exception) {
                // Recording the abandoned state is best effort; the screen is already being left.
            }
        }
    }

    /**
     * Marks the cached state as in progress, logs the receipt, builds the upload URL, and then, in
     * one coroutine, schedules the uploads before proceedToNextStep runs. requestInProgress is
     * cleared again by sendNavAction on completion or error. If no state is cached yet, no
     * in-progress state is shown.
     */
    private fun onActionButtonTapped(delivery: Delivery, order: ShopAndPayOrder, deliveryId: String, orderMerchantId: String, receipts: List<File>) {
        val currentState = getFromCache(ShopAndPayUploadReceiptState::class) as? ShopAndPayUploadReceiptState

        currentState?.let {
            dispatchStates(it.copy(requestInProgress = true))
        }

        snpAnalyticsHelper.logAddReceipt(deliveryId, orderMerchantId)

        // The URL is the drivers base string followed by the receipt-upload path formatted with
        // deliveryId.
        val uploadUrl = context.getString(R.string.url_base_drivers) +
                context.getString(R.string.url_receipt_upload, deliveryId)

        launch {
            uploadReceiptImageFiles(
                context = context.applicationContext,
                uploadUrl = uploadUrl,
                receiptFiles = receipts
            )
            proceedToNextStep(delivery, deliveryId, orderMerchantId)
        }



    }

    /**
     * With no cached state, a new state is built whose other fields keep their defaults.
     */
    private fun onEnableSubmitButton(isReceiptLoaded: Boolean) {
        val currentState = getFromCache(ShopAndPayUploadReceiptState::class) as? ShopAndPayUploadReceiptState
        currentState?.let {
            dispatchStates(it.copy(enableSubmitButton = isReceiptLoaded))
        } ?: run {
            dispatchStates(ShopAndPayUploadReceiptState(enableSubmitButton = isReceiptLoaded))
        }
    }

    /**
     * Any non-empty stored value counts as seen in onFirstViewRegistered, so storing "true"
     * suppresses the interstitial on later visits.
     */
    private fun onGotItTapped() {
        snpAnalyticsHelper.logHeadToCheckoutInterstitial()
        setHasSeenHeadToCheckoutInterstitial(true)
        headToCheckoutPreference.put("true")
    }

    private fun onTheresAProblem(deliveryId: String, orderMerchantId: String, delivery: Delivery) {
        snpAnalyticsHelper.logTheresAProblemUploadReceipt(deliveryId, orderMerchantId, delivery.taskStatusTags)
        sendNavAction(THERES_A_PROBLEM, deliveryId)
    }

    /**
     * Every call clears requestInProgress and overwrites orderNumber with orderId. Callers that
     * pass no id, such as COMPLETE or the error actions, leave orderNumber null. THERES_A_PROBLEM
     * passes the delivery id instead. The action is wrapped as a one-time payload so the view
     * handles it once.
     */
    private fun sendNavAction(action: NavAction, orderId: String? = null) {
        val currentState = getFromCache(ShopAndPayUploadReceiptState::class) as? ShopAndPayUploadReceiptState
        currentState?.let {
            dispatchStates(it.copy(requestInProgress = false, orderNumber = orderId, navAction = MviMessage.packageOneTimePayload(action)))
        } ?: run {
            dispatchStates(ShopAndPayUploadReceiptState(orderNumber = orderId, navAction = MviMessage.packageOneTimePayload(action)))
        }
    }

    /**
     * Each file that FileHelper.isJpgFile accepts gets its own RECEIPT job with the same URL.
     * Other files are passed over without notice, and an empty list schedules nothing.
     */
    private fun uploadReceiptImageFiles(context: Context, uploadUrl: String, receiptFiles: List<File>) {
        receiptFiles.forEach { receiptFile ->
            if (FileHelper.isJpgFile(receiptFile)) {
                UploadJobService.scheduleJob(
                    context = context,
                    filePath = receiptFile,
                    uploadUrl = uploadUrl,
                    type = UploadJobService.Companion.Type.RECEIPT
                )
            }
        }
    }

    /**
     * Maps each intent type to a handler, and every branch after the first three runs only if the
     * fields it needs are non-null.
     */
    override fun publish(intent: ShopAndPayUploadReceiptIntents) {
        when (intent) {
            is ShopAndPayUploadReceiptIntents.InitializeUploadReceiptIntent -> {
                initializeUploadReceiptScreen(intent.deliveryId)
            }
            is ShopAndPayUploadReceiptIntents.OnGotItTappedIntent -> {
                onGotItTapped()
            }
            is ShopAndPayUploadReceiptIntents.EnableSubmitButtonIntent -> {
                onEnableSubmitButton(intent.isReceiptLoaded)
            }
            is ShopAndPayUploadReceiptIntents.OnActionButtonTappedIntent -> {
                // All four fields must be set, which happens only after activeTasksCallback has
                // found both the delivery and its order.
                delivery?.let {
                    snpOrder?.let { order ->
                        deliveryId?.let { deliveryId ->
                            orderMerchantId?.let { orderMerchantId ->
                                onActionButtonTapped(it, order, deliveryId, orderMerchantId, intent.receipts)
                            }
                        }
                    }
                }
            }
            is ShopAndPayUploadReceiptIntents.OnTheresAProblemIntent -> {
                deliveryId?.let { deliveryId ->
                    orderMerchantId?.let { orderMerchantId ->
                        delivery?.let { delivery ->
                            onTheresAProblem(deliveryId, orderMerchantId, delivery)
                        }
                    }
                }
            }
            is ShopAndPayUploadReceiptIntents.OnAbandonedIntent -> {
                // Needs only the merchant id, so abandonment can be recorded even before the order
                // itself has been fetched.
                orderMerchantId?.let {
                    onAbandoned(it)
                }
            }
            is ShopAndPayUploadReceiptIntents.ProceedThroughReceiptIntent -> {
                // Launched because proceedToNextStep suspends, so this branch runs on IO and skips
                // the upload step entirely.
                launch {
                    delivery?.let {
                        snpOrder?.let { order ->
                            deliveryId?.let { deliveryId ->
                                orderMerchantId?.let { orderMerchantId ->
                                    proceedToNextStep(
                                        delivery = it,
                                        taskId = deliveryId,
                                        orderMerchantId = orderMerchantId
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    fun setDelivery(delivery: Delivery?) {
        this.delivery = delivery
    }

    fun getDelivery(): Delivery? {
        return delivery
    }

    fun setSnpOrder(snpOrder: ShopAndPayOrder?) {
        this.snpOrder = snpOrder
    }

    fun getSnpOrder(): ShopAndPayOrder? {
        return snpOrder
    }

    fun setDeliveryId(deliveryId: String?) {
        this.deliveryId = deliveryId
    }

    fun getDeliveryId(): String? {
        return deliveryId
    }

    fun setOrderMerchantId(orderMerchantId: String?) {
        this.orderMerchantId = orderMerchantId
    }

    fun getOrderMerchantId(): String? {
        return orderMerchantId
    }

    fun setHasSeenHeadToCheckoutInterstitial(hasSeenHeadToCheckoutInterstitial: Boolean) {
        this.hasSeenHeadToCheckoutInterstitial = hasSeenHeadToCheckoutInterstitial
    }

    fun getHasSeenHeadToCheckoutInterstitial(): Boolean {
        return hasSeenHeadToCheckoutInterstitial
    }

    /**
     * Builds the screen text from the pickup name and a formatted order number. The interstitial
     * action is attached only while the flag is false, and setting the flag here means the first
     * call returns HEAD_TO_CHECKOUT_INTERSTITIAL and every later call returns a null navAction.
     */
    fun getInitialState(delivery: Delivery): ShopAndPayUploadReceiptState {
        val name = delivery.pickup.name
        val orderId = getOrderIdForDisplay(delivery)
        val storeName = name
        val orderNumber = context.getString(R.string.order_number, orderId)

        val navEvent = if (!hasSeenHeadToCheckoutInterstitial) {
            setHasSeenHeadToCheckoutInterstitial(true)
            MviMessage.packageOneTimePayload(NavAction.HEAD_TO_CHECKOUT_INTERSTITIAL)
        } else null

        return ShopAndPayUploadReceiptState(
            storeName = storeName,
            orderNumber = orderNumber,
            navAction = navEvent
        )
    }

    /**
     * StringUtils.isNotEmpty is false for null and for empty text, so the !! runs only on a
     * non-empty value. A delivery with a null displayOrderNumber shows its id instead.
     */
    fun getOrderIdForDisplay(delivery: Delivery): String {
        return if (StringUtils.isNotEmpty(delivery.displayOrderNumber)) delivery.displayOrderNumber!! else delivery.id
    }

    /**
     * Stops delivery updates once no view is attached, so the callback no longer dispatches
     * states.
     */
    override fun onAllViewsUnregistered() {
        super.onAllViewsUnregistered()
        activeTasksObserver?.let {
            deliveryRepo.unregister(appContext, it)
        }
    }

    override fun onFirstViewRegistered() {
        super.onFirstViewRegistered()
        // The preference is read asynchronously with an empty default, so the flag changes when
        // the read completes, not before this method returns.
        headToCheckoutPreference.getAsync("") { pref ->
            setHasSeenHeadToCheckoutInterstitial(pref.isNotEmpty())
        }
    }

    /**
     * Re-sends the cached state so a resumed view redraws. Without a cache, it builds the initial
     * state when a delivery is known, and otherwise sends nothing.
     */
    override fun onViewResumed(viewClass: KClass<*>) {
        super.onViewResumed(viewClass)
        val currentViewState = getFromCache(ShopAndPayUploadReceiptState::class) as? ShopAndPayUploadReceiptState
        currentViewState?.let { dispatchStates(it) } ?: run { delivery?.let { dispatchStates(getInitialState(it)) } }
    }

    /**
     * Steps run in order: set this single task to PICKED_UP, log the funnel event, clear the
     * transient state, then send COMPLETE on Main. A failure at any step skips the rest. An
     * IOException is caught first and becomes NETWORK_ERROR, and any other exception becomes
     * ERROR, with both sent on Main.
     */
    suspend fun proceedToNextStep(delivery: Delivery, taskId: String, orderMerchantId: String) {
        try {
            tasksService.batchUpdateTaskStatus(BatchUpdateTaskModel(arrayListOf(taskId), PICKED_UP.name))
            deliveryFunnelAnalyticsHelper.logGotFoodSuccess(delivery.offerId, taskId, orderMerchantId)

            updateTransientStateAsync(orderMerchantId, null) {
                sendNavAction(COMPLETE)
            }
        } catch (e: IOException) {
            withContext(Dispatchers.Main) {
                sendNavAction(NETWORK_ERROR)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                sendNavAction(ERROR)
            }
        }
    }

    /**
     * Passes the state's name, or null to clear it, to the repository. onSuccess runs on Main only
     * after the update returns. If the update throws, onSuccess is skipped and the exception
     * reaches the caller, which onAbandoned ignores and proceedToNextStep maps to an error action.
     */
    suspend fun updateTransientStateAsync(orderMerchantId: String, transientState: TransientOrderStates?, onSuccess: (() -> Unit)? = null) {
        transientState?.let {
            snpRepoLogger.updateTransientState(appContext, orderMerchantId, transientState.name)
        } ?: run {
            snpRepoLogger.updateTransientState(appContext, orderMerchantId, null)
        }
        withContext(Dispatchers.Main) {
            onSuccess?.invoke()
        }

    }

}
