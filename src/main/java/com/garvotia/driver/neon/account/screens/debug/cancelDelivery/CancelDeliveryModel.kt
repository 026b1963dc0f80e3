/*
 * Debug screen model that lists the deliveries of active and future accepted offers and cancels
 * them through the test-offer service, either singly, as a checked selection or all at once. After
 * the first view registers it collects two repository flows, and each emission replaces its stored
 * offer list and dispatches a state with the list rebuilt from both sources. Rebuilding also
 * refills allDeliveries, the id list used by cancel-all, while checked ids live in the cached
 * state's selectedDeliveries. Cancellations run as coroutines on the IO-plus-job scope and report
 * their outcome on Main as one-time navigation payloads.
 */
package com.garvotia.driver.neon.account.screens.debug.cancelDelivery

import com.garvotia.data.dao.IDeliveryRepository
import com.garvotia.data.models.AcceptedOffer
import com.garvotia.driver.neon.account.screens.debug.cancelDelivery.CancelDeliveryStates.CancelDeliveryState
import com.garvotia.driver.neon.account.screens.debug.cancelDelivery.CancelDeliveryStates.CancelListItemData
import com.garvotia.driver.neon.account.screens.debug.cancelDelivery.CancelDeliveryStates.NavAction
import com.garvotia.driver.neon.account.screens.debug.testoffer.TestOfferService
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CancelDeliveryModel(
    val deliveryRepo: IDeliveryRepository,
    val testOfferService: TestOfferService
) : BaseModel<CancelDeliveryIntents, CancelDeliveryStates>(), CoroutineScope {

    /**
     * Combined with Dispatchers.IO in coroutineContext, so every launch in this model runs on IO
     * under this job.
     */
    private var job: CompletableJob = Job()

    /**
     * Replaced wholesale on each active-offers emission and read only when the list is rebuilt.
     */
    var activeOffers: List<AcceptedOffer> = mutableListOf()
    var futureOffers: List<AcceptedOffer> = mutableListOf()

    /**
     * Cleared and refilled by getCancelDeliveryList, so it only covers ids from the most recently
     * built list.
     */
    private val allDeliveries = mutableListOf<String>()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    override fun onFirstViewRegistered() {
        super.onFirstViewRegistered()

        // Either flow emitting triggers a full rebuild of the list from both stored offer lists,
        // not just the changed one.
        usingLifecycleScope {
            deliveryRepo.observeActiveAcceptedOffers().onEach { offers ->
                onActiveAcceptedOffersChanged(offers)
            }.launchIn(it)

            deliveryRepo.observeFutureAcceptedOffers().onEach { offers ->
                onFutureAcceptedOffersChanged(offers)
            }.launchIn(it)
        }
    }

    override fun publish(intent: CancelDeliveryIntents) {
        when (intent) {
            is CancelDeliveryIntents.CancelDeliveryIntent -> cancelDelivery(intent.deliveryId)
            is CancelDeliveryIntents.SelectDeliveryForCancellation -> updateCancellationList(intent.checkedState, intent.deliveryId)
            is CancelDeliveryIntents.CancelDeliveriesIntent -> cancelDeliveries(intent.all)
        }
    }

    /**
     * A null or false flag takes the checked ids from the cached state; with no cached state or no
     * selection nothing is dispatched. Each id gets its own loading state and coroutine, so three
     * ids give three loading dispatches and three independent result states.
     */
    private fun cancelDeliveries(cancelAll: Boolean?) {
        val deliveries =
            if (cancelAll == true) {
                // Holds the ids from the latest list rebuild; entries also leave when cancelled
                // singly or deselected.
                allDeliveries
            } else {
                getFromCache(CancelDeliveryState::class)?.selectedDeliveries
            }

        deliveries?.forEach { selectedId ->
            dispatchStates(getLoadingState())
            launch {
                try {
                    val cancelled = testOfferService.cancelDelivery(selectedId)
                    handleCancellationResult(cancelled)
                } catch (error: Exception) {
                    dispatchErrorState()
                }
            }
        }
    }

    private fun cancelDelivery(deliveryId: String) {
        dispatchStates(getLoadingState())
        // Removed before the call, so a later cancel-all skips this id even if this cancellation
        // fails.
        allDeliveries.remove(deliveryId)
        launch {
            try {
                val cancelled = testOfferService.cancelDelivery(deliveryId)
                handleCancellationResult(cancelled)
            } catch (error: Exception) {
                dispatchErrorState()
            }
        }
    }

    /**
     * Callers run on the IO dispatcher, so the state is dispatched from Main.
     */
    private suspend fun dispatchErrorState() {
        withContext(Dispatchers.Main) {
            dispatchStates(getErrorState())
        }
    }

    private fun dispatchInitialState() {
        dispatchStates(getInitialState())
    }

    /**
     * Example: an active offer whose tasks reference d1, d1, d2 under one offerId yields d1
     * without a task line and d2 with one; the repeated d1 is skipped through uniqueDeliveries,
     * which resets per offer.
     */
    private fun getCancelDeliveryList(): List<CancelListItemData> {
        val items = mutableListOf<CancelListItemData>()
        allDeliveries.clear()
        if (activeOffers.isNotEmpty()) {
            activeOffers.forEach { offer ->
                val uniqueDeliveries = mutableListOf<String>()
                val offerPairings = HashMap<String, Boolean>()
                for (task in offer.tasks) {
                    if (!uniqueDeliveries.contains(task.deliveryId)) {
                        val offerId = task.offerId
                        // The first delivery of an offer has no task line; later ones of the same offer do.
                        if (offerPairings[offerId] != false) {
                            items.add(getCancelDeliveryListItem(task.deliveryId, task.delivery.dropoff.name, false))
                            offerPairings[offerId] = false
                        } else {
                            items.add(getCancelDeliveryListItem(task.deliveryId, task.delivery.dropoff.name, true))
                        }
                        uniqueDeliveries.add(task.deliveryId)
                        allDeliveries.add(task.deliveryId)
                    }
                }
            }
        }
        if (futureOffers.isNotEmpty()) {
            // A future offer contributes only its active delivery, marked as future and without a
            // task line; offers returning null add nothing.
            futureOffers.forEach { offer ->
                offer.getActiveDelivery()?.let {
                    items.add(getCancelDeliveryListItem(it.id, it.dropoff.name, false, true))
                    allDeliveries.add(it.id)
                }
            }
        }
        return items
    }

    private fun getCancelDeliveryListItem(
        deliveryId: String,
        label: String,
        showTaskLine: Boolean,
        isFutureTask: Boolean = false
    ): CancelListItemData = CancelListItemData(deliveryId, label, showTaskLine, isFutureTask)

    private fun getDeliveryCancelledState(): CancelDeliveryState =
        CancelDeliveryState(
            navAction = MviMessage.packageOneTimePayload(NavAction.DELIVERY_CANCELLED)
        )

    private fun getErrorState(): CancelDeliveryState =
        CancelDeliveryState(
            navAction = MviMessage.packageOneTimePayload(NavAction.ERROR)
        )

    /**
     * Building this state rebuilds the list, which also clears and refills allDeliveries as a side
     * effect.
     */
    private fun getInitialState(): CancelDeliveryState =
        CancelDeliveryState(
            cancelDeliveryList = MviMessage.packageOneTimePayload(getCancelDeliveryList())
        )

    /**
     * Carries no list or navigation payload, only the loading flag.
     */
    private fun getLoadingState(): CancelDeliveryState =
        CancelDeliveryState(
            isLoading = true
        )

    /**
     * A false result from the service is reported the same way as a thrown exception.
     */
    private suspend fun handleCancellationResult(cancelled: Boolean) {
        if (cancelled) {
            withContext(Dispatchers.Main) {
                dispatchStates(getDeliveryCancelledState())
            }
        } else {
            dispatchErrorState()
        }
    }

    private fun onActiveAcceptedOffersChanged(offers: List<AcceptedOffer>) {
        activeOffers = offers
        dispatchInitialState()
    }

    private fun onFutureAcceptedOffersChanged(offers: List<AcceptedOffer>) {
        futureOffers = offers
        dispatchInitialState()
    }

    /**
     * Falls back to a freshly built initial state when nothing is cached, which rebuilds
     * allDeliveries first.
     */
    private fun updateCancellationList(selected: Boolean, deliveryId: String) {
        val state = getFromCache(CancelDeliveryState::class) ?: getInitialState()
        val deliveries = state.selectedDeliveries?.toMutableList() ?: mutableListOf()
        if (selected) {
            deliveries.add(deliveryId)
        } else if (deliveries.contains(deliveryId)) {
            deliveries.remove(deliveryId)
            allDeliveries.remove(deliveryId)
        }
        // copy keeps the other fields of the cached or fallback state and replaces only the
        // selection.
        dispatchStates(state.copy(selectedDeliveries = deliveries))
    }
}
