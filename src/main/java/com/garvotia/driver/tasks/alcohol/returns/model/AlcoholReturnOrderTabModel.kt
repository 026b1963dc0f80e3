/*
 * Turns intents for the alcohol return order tab into UI states. Loading stores the delivery id
 * and collects current deliveries from the repository in a lifecycle scope. Each emission re-reads
 * the matching delivery and dispatches its returned flag, the diner display name and a pluralised
 * drink count. Verifying re-dispatches the cached state with a navigation payload, so a matching
 * delivery must have been read first.
 */
package com.garvotia.driver.tasks.alcohol.returns.model

import android.database.ContentObserver

import com.garvotia.data.dao.IDeliveryRepository
import com.garvotia.data.entities.Delivery
import com.garvotia.driver.R
import com.garvotia.driver.helpers.FormatHelper
import com.garvotia.driver.tasks.alcohol.returns.intent.AlcoholReturnOrderTabIntents
import com.garvotia.driver.tasks.alcohol.returns.intent.AlcoholReturnOrderTabIntents.LoadAlcoholReturnOrderTabIntent
import com.garvotia.driver.tasks.alcohol.returns.intent.AlcoholReturnOrderTabIntents.VerifyReturnIntent
import com.garvotia.driver.tasks.alcohol.returns.model.ReturnAlcoholTaskOrderTabStates.NavAction
import com.garvotia.driver.tasks.alcohol.returns.model.ReturnAlcoholTaskOrderTabStates.ReturnAlcoholTaskOrderTabState
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map

class AlcoholReturnOrderTabModel(
    val deliveryRepository: IDeliveryRepository
) : BaseModel<AlcoholReturnOrderTabIntents, ReturnAlcoholTaskOrderTabState>(), CoroutineScope {

    /**
     * Coroutines launched from this scope run on the IO dispatcher as children of this job.
     */
    private var job = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    /**
     * Assigned by load before collection starts; reading it earlier throws.
     */
    lateinit var deliveryId: String
    private var deliveryObserver: ContentObserver? = null

    override fun publish(intent: AlcoholReturnOrderTabIntents) = when (intent) {
        is LoadAlcoholReturnOrderTabIntent -> loadAlcoholReturnOrderTab(intent.deliveryId)
        is VerifyReturnIntent -> verifyReturn()
    }

    private fun loadAlcoholReturnOrderTab(deliveryId: String) {
        this.deliveryId = deliveryId
        usingLifecycleScope { scope ->
            deliveryRepository.observeDeliveriesByType(Delivery.StorageType.CURRENT)
                .map(::onDeliveriesChanged)
                .launchIn(scope)
        }
    }

    private fun onDeliveriesChanged(deliveries: List<Delivery>) {
        // When no delivery has this id, nothing is dispatched and the previous state stays.
        val delivery = deliveries.firstOrNull { it.id == deliveryId }
        if (delivery != null) {
            readDelivery(delivery)
        }
    }

    private fun readDelivery(delivery: Delivery) {
        // True only for the two return statuses; for example, "RETURNED" gives true and any other
        // status gives false.
        val isRetried = delivery.status == "RETURN_ARRIVED" || delivery.status == "RETURNED"
        val diner = FormatHelper.getDinerDisplayName(delivery.dropoff.name)
        // The drink count both picks the plural form and fills the number, so 1 gives the singular
        // text and 3 gives the plural.
        val itemCountText = context.resources.getQuantityString(
            R.plurals.delivery_item_count, delivery.totalAlcoholicDrinks, delivery.totalAlcoholicDrinks
        )
        dispatchStates(
            ReturnAlcoholTaskOrderTabState(isRetried, diner, itemCountText)
        )
    }

    private fun verifyReturn() {
        deliveryObserver?.let { context.contentResolver.unregisterContentObserver(it) }
        deliveryObserver = null
        // Throws if no state is cached yet, as when verify arrives before any matching delivery
        // was read.
        val state = getFromCache(ReturnAlcoholTaskOrderTabState::class)!!
        dispatchStates(
            state.copy(navAction = MviMessage.packageOneTimePayload(NavAction.VERIFY_RETURN))
        )
    }
}
