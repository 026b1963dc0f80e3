/*
 * Drives the screen where a driver confirms that alcohol from a delivery was returned, turning
 * view intents into VerifyReturnState updates. Initialize stores the binding, delivery id and
 * NavController, then watches current deliveries and rebuilds the item list whenever the matching
 * delivery changes. The returned and cannot-return presses log analytics and emit a navigation
 * action, while submitting sends a batch status update and then either navigates to the thank-you
 * screen or shows an error. Initialize must come before the other intents, because their handlers
 * read the lateinit deliveryId. Unregistering all views drops the binding and NavController.
 */
package com.garvotia.driver.tasks.alcohol.returns.model

import androidx.annotation.VisibleForTesting
import androidx.navigation.NavController
import com.garvotia.api.error.NetworkCallException
import com.garvotia.api.tasks.model.BatchUpdateTaskModel
import com.garvotia.data.dao.IDeliveryRepository
import com.garvotia.data.dao.IDriverRepository
import com.garvotia.data.entities.Delivery
import com.garvotia.data.entities.DeliveryItem
import com.garvotia.driver.R
import com.garvotia.driver.analytics.AlcoholAnalyticsHelper
import com.garvotia.driver.databinding.FragmentVerifyReturnBinding
import com.garvotia.driver.helpers.FormatHelper
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.tasks.alcohol.returns.intent.VerifyReturnIntents
import com.garvotia.driver.tasks.alcohol.returns.view.ReturnAlcoholThankYouFragment
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.tasks.ITasksService
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

class VerifyReturnModel(
    private val deliveryRepository: IDeliveryRepository,
    private val driverRepository: IDriverRepository,
    private val tasksService: ITasksService,
    private val alcoholAnalyticsHelper: AlcoholAnalyticsHelper
) : BaseModel<VerifyReturnIntents, VerifyReturnState>() {

    /**
     * Nullable because onAllViewsUnregistered clears it, after which the safe-call navigation does
     * nothing.
     */
    @VisibleForTesting
    internal var navController: NavController? = null

    private var binding: FragmentVerifyReturnBinding? = null

    /**
     * Set only by initialize, so reading it before the Initialize intent throws
     * UninitializedPropertyAccessException.
     */
    lateinit var deliveryId: String

    /**
     * Filled asynchronously by the coroutine in initialize, so it stays uninitialized until the
     * driver fetch finishes.
     */
    lateinit var driverName: String


    /**
     * Pushes the state into the data binding; nothing happens before initialize or after the
     * binding is released.
     */
    public override fun bindData(state: VerifyReturnState) {
        binding?.setState(state)
    }

    override fun publish(intent: VerifyReturnIntents) {
        when (intent) {
            is VerifyReturnIntents.CannotReturnPressed -> handleCannotReturnPressed()
            is VerifyReturnIntents.ReturnedPressed -> handleReturnedPressed()
            is VerifyReturnIntents.SubmitReturned -> handleSubmitReturned()
            is VerifyReturnIntents.Initialize -> initialize(intent.deliveryId, intent.binding, intent.navController)
        }
    }

    @VisibleForTesting
    internal fun getLastState() = getFromCache(VerifyReturnState::class) ?: VerifyReturnState()

    private fun handleCannotReturnPressed() {
        alcoholAnalyticsHelper.logVerifyReturnFailed(deliveryId)
        // The navigation action is wrapped as a one-time payload rather than stored as a plain
        // field.
        dispatchStates(getLastState().copy(navAction = MviMessage.packageOneTimePayload(NavAction.CANNOT_RETURN)))
    }

    /**
     * Clears the submit spinner and emits BLOCKED_FAST_TAP; only the 406 path of
     * handleSubmitReturned calls it.
     */
    @VisibleForTesting
    internal fun handleFastTapError() {
        dispatchStates(
            getLastState().copy(
                submitSheetButtonLoading = false,
                navAction = MviMessage.packageOneTimePayload(NavAction.BLOCKED_FAST_TAP)
            )
        )
    }

    private fun handleReturnedPressed() {
        alcoholAnalyticsHelper.logVerifyReturnSuccess(deliveryId)
        dispatchStates(getLastState().copy(navAction = MviMessage.packageOneTimePayload(NavAction.SHOW_CONFIRM_RETURN)))
    }

    private fun handleSubmitReturned() {
        // submitSheetButtonLoading is raised before the request, and every handled outcome below clears it
        // again.
        dispatchStates(getLastState().copy(submitSheetButtonLoading = true))
        alcoholAnalyticsHelper.logVerifyReturnConfirmed(deliveryId)
        launch {
            try {
                // Only NetworkCallException and UnknownHostException are caught here, so any other
                // failure escapes this coroutine and leaves submitSheetButtonLoading set to true.
                val successfulUpdate = tasksService.batchUpdateTaskStatus(BatchUpdateTaskModel.getReturnedModel(listOf(deliveryId)))
                // State dispatch and navigation touch the view, so both run on the main dispatcher
                // after the request finishes.
                withContext(Dispatchers.Main) {
                    if (successfulUpdate) {
                        dispatchStates(
                            getLastState().copy(
                                submitSheetButtonLoading = false,
                                navAction = MviMessage.packageOneTimePayload(NavAction.DISMISS_CONFIRM_RETURN)
                            )
                        )
                        val arguments = ReturnAlcoholThankYouFragment.getArguments(false, deliveryId)
                        // The confirm-sheet dismissal is dispatched first, so it still happens
                        // even if navController has already been cleared and this navigation is
                        // skipped.
                        navController?.safelyNavigateTo(R.id.action_return_alcohol_thanks, arguments)
                    } else {
                        handleUpdateError()
                    }
                }
            } catch (e: NetworkCallException) {
                // 406 means the submit was blocked as a too fast repeated tap
                if (e.responseCode() == 406) {
                    withContext(Dispatchers.Main) {
                        handleFastTapError()
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        handleUpdateError()
                    }
                }
            } catch (e: UnknownHostException) {
                withContext(Dispatchers.Main) {
                    handleUpdateError()
                }
            }
        }
    }

    @VisibleForTesting
    internal fun handleUpdateError() {
        // usingAppContext can yield null, and in that case errorMessage below is set to null
        // instead of a message.
        val correctError = usingAppContext { it.getString(R.string.something_went_wrong) }
        launch {
            // Unlike the other handlers, this changes the cached state through updateState inside
            // a coroutine instead of copying getLastState and dispatching it.
            updateState(VerifyReturnState::class) { state ->
                state.copy(
                    submitSheetButtonLoading = false,
                    navAction = MviMessage.packageOneTimePayload(NavAction.DISMISS_CONFIRM_RETURN),
                    errorMessage = correctError?.let { MviMessage.packageOneTimePayload(it) }
                )
            }
        }
    }

    private fun initialize(deliveryId: String, binding: FragmentVerifyReturnBinding, navController: NavController) {
        this.binding = binding
        this.deliveryId = deliveryId
        this.navController = navController

        // The collection runs in the lifecycle scope, so it stops with that lifecycle; every
        // emission goes through onDeliveriesChanged.
        usingLifecycleScope {
            deliveryRepository.observeDeliveriesByType(Delivery.StorageType.CURRENT)
                .onEach { deliveries -> onDeliveriesChanged(deliveries) }
                .launchIn(it)
        }
        launch {
            val driver = driverRepository.fetch()
            // A fetched driver becomes "First Last", and a null driver gives an empty string.
            driverName = driver?.let { "${it.firstName} ${it.lastName}" } ?: ""
        }
    }

    private fun onDeliveriesChanged(deliveries: List<Delivery>) {
        // If no current delivery has this id, nothing is dispatched and the previous state
        // remains.
        val targetDelivery = deliveries.firstOrNull { it.id == deliveryId }
        targetDelivery?.let { readDelivery(it) }
    }

    private fun readDelivery(delivery: Delivery) {
        val flattenedItems = flattenItemList(delivery.items)
        val returnList = getReturnListFromDeliveryItems(flattenedItems)
        // Sums the quantities of the alcohol rows, so rows with quantities 2 and 3 give 5, which
        // also picks the plural form below.
        val totalAlcoholItems = returnList.sumBy { it.first }
        // Falls back to the raw delivery id when no display order number is present.
        val orderNumber = delivery.displayOrderNumber ?: delivery.id
        val dinerName = FormatHelper.getDinerDisplayName(delivery.dropoff.name)
        val titleText = context.getString(R.string.verify_return_order_number, orderNumber)
        val itemCountText = context.resources.getQuantityString(
            R.plurals.verify_return_item_count,
            totalAlcoholItems,
            totalAlcoholItems
        )

        // A fresh state is built rather than a copy, so fields such as submitSheetButtonLoading
        // and any pending navAction go back to their defaults on every delivery update.
        dispatchStates(
            VerifyReturnState(
                dinerNameText = dinerName,
                orderNumberText = titleText,
                itemCountText = itemCountText,
                itemList = returnList
            )
        )
    }

    public override fun onAllViewsUnregistered() {
        super.onAllViewsUnregistered()

        binding?.unbind()
        binding = null
        navController = null
    }

    companion object {
        @VisibleForTesting
        fun flattenItemList(inputList: List<DeliveryItem>, quantity: Int = 1): List<DeliveryItem> {
            val returnList = mutableListOf<DeliveryItem>()
            inputList.forEach {
                // Create a clone of the delivery item and update the quantity
                val updatedDeliveryItem = it.copy(quantity = it.quantity * quantity)
                updatedDeliveryItem.subItems.addAll(it.subItems)
                // Add the new item to the list
                returnList.add(updatedDeliveryItem)
                // Then add all child items. And apply quantity of the parent
                // Recursively add children of this item and their children
                val children = flattenItemList(updatedDeliveryItem.subItems, updatedDeliveryItem.quantity)
                returnList.addAll(children)
            }
            return returnList
        }

        @VisibleForTesting
        fun getReturnListFromDeliveryItems(items: List<DeliveryItem>): List<Pair<Int, String>> {
            val list = mutableListOf<Pair<Int, String>>()

            items.forEach {
                // Items with null tags or without the "ALCOHOL" tag are skipped. Each kept item
                // becomes a (quantity, description) pair, in the flattened order.
                if (it.tags?.contains("ALCOHOL") == true) {
                    list.add(Pair(it.quantity, it.description))
                }
            }
            return list
        }
    }
}
