package com.garvotia.data.memory

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.garvotia.data.dao.IDeliveryRepository
import com.garvotia.data.entities.Backlog
import com.garvotia.data.entities.Delivery
import com.garvotia.data.entities.Offer
import com.garvotia.data.entities.OfferExpirationTime
import com.garvotia.data.entities.UnavailableItem
import com.garvotia.data.models.AcceptedOffer
import com.garvotia.data.models.ActiveSyncResult
import com.garvotia.data.repos.base.NonEntityObserver
import com.garvotia.data.repos.joins.OffersByType
import com.garvotia.data.stores.AutoAcceptOffersDataStore
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class InMemoryDeliveryRepository(
    private val autoAcceptOffersDataStore: AutoAcceptOffersDataStore,
) : InMemoryStore<InMemoryDeliveryRepository.Graph>(), IDeliveryRepository {

    data class Graph(
        val deliveries: List<Delivery> = emptyList(),
        val futureDeliveries: List<Delivery> = emptyList(),
        val backlog: List<Backlog> = emptyList(),
        val offers: List<Offer> = emptyList(),
        val futureOffers: List<Offer> = emptyList(),
        val unavailableItems: List<UnavailableItem> = emptyList(),
    )

    override fun getInitialState(): Graph = Graph()

    override fun observeActiveTasks(): Flow<List<Backlog>> = flow {
        observeStore().onEach { graph ->
            emit(graph.backlog.filter { it.status != Backlog.BACKLOG_STATUS_COMPLETED && it.status != Backlog.BACKLOG_STATUS_ERROR })
        }.collect()
    }

    @ExcludeFromJacocoGeneratedReport
    override fun observeActiveTasks(owner: LifecycleOwner, callback: NonEntityObserver<List<Backlog>>) {
        observeActiveTasks()
            .onEach { callback.onChanged(it) }
            .launchIn(owner.lifecycleScope)
    }

    override fun observeDeliveryById(deliveryId: String): Flow<Delivery?> = flow {
        observeStore().onEach { graph ->
            emit(graph.deliveries.find { it.id == deliveryId })
        }.collect()
    }

    override fun observeDeliveriesByType(type: Delivery.StorageType): Flow<List<Delivery>> = flow {
        observeStore().onEach { graph ->
            emit(graph.deliveries.filter { it.storageType == type })
        }.collect()
    }

    override suspend fun markMultipleOffersAsConfirmed(vararg id: String) {
        // The persistent store is marked first, so a later sync, which rebuilds offers through
        // processUpstreamOffers, keeps these offers confirmed.
        autoAcceptOffersDataStore.markOffersAsConfirmed(*id)
        updateStore { graph ->
            graph.offers.filter { it.id in id }.forEach { it.isConfirmed = true }
            graph
        }
    }

    override suspend fun markOfferAsConfirmed(id: String) {
        autoAcceptOffersDataStore.markOffersAsConfirmed(id)
        updateStore { graph ->
            graph.offers.filter { it.id == id }.forEach { it.isConfirmed = true }
            graph
        }
    }

    override suspend fun insert(unavailableItem: UnavailableItem) {
        updateStore { graph ->
            graph.copy(unavailableItems = graph.unavailableItems + unavailableItem)
        }
    }

    override suspend fun createAndInsertReturnBacklog(deliveryId: String) {
        updateStore { graph ->
            val task = graph.backlog.find {
                it.status == Backlog.BACKLOG_STATUS_WAITING
                && it.delivery?.id == deliveryId
                && it.deliveryId == deliveryId
            } ?: Backlog(deliveryId = deliveryId)

            // Copy from the found task so its delivery and location carry over to the return
            // entry.
            graph.copy(
                backlog = graph.backlog + task.copy(
                    status = Backlog.BACKLOG_STATUS_WAITING,
                    isReturn = true,
                    isVirtual = true
                ).mapTransientFields(task)
            )
        }
    }

    override suspend fun deleteUnavailableItemsByDeliveryId(deliveryId: String) {
        updateStore { graph ->
            graph.copy(
                unavailableItems = graph.unavailableItems.filter {
                    it.deliveryId != deliveryId
                }
            )
        }
    }

    override suspend fun fetchUnavailableItemsByDeliveryId(deliveryId: String): List<UnavailableItem> =
        accessStore { graph -> graph.unavailableItems.filter { it.deliveryId == deliveryId } }

    override suspend fun fetchOfferCount(): Int = fetchAllOffers().size

    @ExcludeFromJacocoGeneratedReport
    @Deprecated("As classes refactor from Java to Kotlin, switch to the suspecd functions")
    override fun fetchOfferCountJava(): Int = runBlocking { fetchOfferCount() }

    /**
     * Active offers are searched before future ones, so an id present in both resolves to the
     * active offer.
     */
    override suspend fun fetchOfferById(offerId: String): Offer? = accessStore { graph ->
        graph.offers.firstOrNull { it.id == offerId }
            ?: graph.futureOffers.firstOrNull { it.id == offerId }
    }

    override suspend fun deleteOffer(id: String) {
        // Removed from the persistent store as well as both in-memory lists, so a later sync does
        // not mark the offer confirmed again.
        autoAcceptOffersDataStore.removeOffer(id)
        updateStore { graph ->
            graph.copy(
                offers = graph.offers.filterNot { it.id == id },
                futureOffers = graph.futureOffers.filterNot { it.id == id },
            )
        }
    }

    @ExcludeFromJacocoGeneratedReport
    @Deprecated("As classes refactor from Java to Kotlin, switch to the suspecd functions")
    override fun deleteOfferJava(offerId: String) = runBlocking { deleteOffer(offerId) }

    override suspend fun rejectFuture(offerId: String) {
        // Only in-memory state changes here; the persistent store is left as it is, unlike
        // deleteOffer.
        updateStore { graph ->
            graph.copy(
                futureOffers = graph.futureOffers.filterNot { it.id == offerId },
                futureDeliveries = graph.futureDeliveries.filterNot { it.offerId == offerId },
            )
        }
    }

    @ExcludeFromJacocoGeneratedReport
    @Deprecated("As classes refactor from Java to Kotlin, switch to the suspecd functions")
    override fun rejectFutureJava(offerId: String) = runBlocking { rejectFuture(offerId) }

    override suspend fun fetchOffersByType(): OffersByType = accessStore { graph ->
        OffersByType(
            offers = graph.offers,
            futureOffers = graph.futureOffers
        )
    }

    override fun observeOffers(): Flow<List<Offer>> = flow {
        observeStore().onEach { graph ->
            emit(graph.offers)
        }.collect()
    }

    override fun observeOffersByType(): Flow<OffersByType> = flow {
        observeStore().onEach { store ->
            emit(
                OffersByType(
                    offers = store.offers,
                    futureOffers = store.futureOffers
                )
            )
        }.collect()
    }

    override suspend fun fetchAllOffers(): List<Offer> = accessStore { graph -> graph.offers + graph.futureOffers }

    /**
     * This counts ERROR tasks as active, while observeActiveTasks and fetchActiveTasksForDelivery
     * leave them out.
     */
    override suspend fun hasActiveTasks(): Boolean = accessStore { graph -> graph.backlog.any { it.status != Backlog.BACKLOG_STATUS_COMPLETED } }

    override suspend fun fetchActiveTasks(): List<Backlog> = accessStore { graph -> graph.backlog.filter { it.status != Backlog.BACKLOG_STATUS_COMPLETED } }

    override suspend fun hasAnyDelivery(): Boolean = accessStore { graph -> graph.deliveries.any() || graph.futureDeliveries.any() }

    override suspend fun fetchAllDeliveries(): List<Delivery> = accessStore { graph -> graph.deliveries + graph.futureDeliveries }

    override suspend fun fetchAllDeliveriesByType(storageType: Delivery.StorageType): List<Delivery> =
        accessStore { graph -> graph.deliveries.filter { it.storageType == storageType } + graph.futureDeliveries.filter { it.storageType == storageType } }

    override suspend fun fetchFutureAcceptedOffers(): List<AcceptedOffer> = accessStore { graph ->
        graph.futureOffers
            .filter { it.isAccepted }
            .mapFields()
    }

    override suspend fun fetchActiveAcceptedOffers(): List<AcceptedOffer> = accessStore { graph ->
        graph.offers
            .filter { it.isAccepted }
            .mapFields()
    }

    override fun observeFutureAcceptedOffers(): Flow<List<AcceptedOffer>> = flow {
        observeStore().onEach { graph ->
            emit(graph.futureOffers.filter { it.isAccepted }.mapFields())
        }.collect()
    }

    override fun observeActiveAcceptedOffers(): Flow<List<AcceptedOffer>> = flow {
        observeStore().onEach { graph ->
            emit(graph.offers.filter { it.isAccepted }.mapFields())
        }.collect()
    }

    override fun observeAcceptedOffersById(offerId: String): Flow<List<AcceptedOffer>> = flow {
        observeStore().onEach { graph ->
            emit(graph.offers.filter { it.isAccepted && it.id == offerId }.mapFields())
        }.collect()
    }

    override suspend fun fetchActiveTasksForDelivery(deliveryId: String): List<Backlog> = accessStore { graph ->
        graph.backlog.filter {
            // Matches on the attached delivery object only, so a task that carries just deliveryId
            // is not returned.
            it.delivery?.id == deliveryId &&
            (it.status != Backlog.BACKLOG_STATUS_ERROR && it.status != Backlog.BACKLOG_STATUS_COMPLETED)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun fetchActiveTasksForDeliveryJava(owner: LifecycleOwner, deliveryId: String, callback: (List<Backlog>) -> Unit) {
        // Runs in the owner's lifecycleScope, so if the owner is destroyed first the callback is
        // never invoked.
        owner.lifecycleScope.launch {
            val tasks = fetchActiveTasksForDelivery(deliveryId)
            // hand the result back on the main thread
            withContext(Dispatchers.Main) { callback(tasks) }
        }
    }

    override fun observeActiveTasksById(deliveryId: String): Flow<List<Backlog>> = flow {
        observeStore().onEach { graph ->
            emit(graph.backlog.filter { it.delivery?.id == deliveryId && it.status != Backlog.BACKLOG_STATUS_COMPLETED })
        }.collect()
    }

    override suspend fun updateDeliveryStatus(deliveryId: String, newStatus: String) {
        updateStore { graph ->
            graph.copy(
                deliveries = graph.deliveries.map { delivery ->
                    if (delivery.id != deliveryId) return@map delivery
                    delivery.copy(status = newStatus).mapTransientFields(delivery)
                },
                futureDeliveries = graph.futureDeliveries.map { delivery ->
                    if (delivery.id != deliveryId) return@map delivery
                    delivery.copy(status = newStatus).mapTransientFields(delivery)
                }
            )
        }
    }

    @Deprecated("As classes refactor from Java to Kotlin, switch to the suspecd functions")
    @ExcludeFromJacocoGeneratedReport
    override fun updateDeliveryStatusJava(deliveryId: String, newStatus: String) = runBlocking { updateMergedDeliveriesStatus(deliveryId, newStatus) }

    /**
     * Updates a delivery whose own id matches or whose merged children include the id. Future
     * deliveries are not touched.
     */
    override suspend fun updateMergedDeliveriesStatus(deliveryId: String, newStatus: String) {
        updateStore { graph ->
            graph.copy(
                deliveries = graph.deliveries.map { delivery ->
                    val childDeliveryIds = delivery.mergedDeliveries.mapNotNull { child -> child.id }
                    if (delivery.id == deliveryId || childDeliveryIds.contains(deliveryId)) {
                        delivery.copy(status = newStatus).mapTransientFields(delivery)
                    } else {
                        delivery
                    }
                }
            )
        }
    }

    @Deprecated("As classes refactor from Java to Kotlin, switch to the suspecd functions")
    @ExcludeFromJacocoGeneratedReport
    override fun updateMergedDeliveriesStatusJava(deliveryId: String, newStatus: String) = runBlocking { updateMergedDeliveriesStatus(deliveryId, newStatus) }

    override suspend fun updateAlcoholDeliveryStatus(deliveryId: String, newStatus: String) {
        updateStore { graph ->
            graph.copy(
                deliveries = graph.deliveries.map {
                    if (it.id == deliveryId) {
                        it.copy(alcoholDeliverStatus = newStatus).mapTransientFields(it)
                    } else {
                        it
                    }
                }
            )
        }
    }

    override suspend fun sync(
        deliveries: List<Delivery>,
        backlogs: List<Backlog>,
        offers: List<Offer>,
        storageType: Delivery.StorageType,
    ): ActiveSyncResult {
        var syncDeliveries: List<Delivery> = emptyList()
        var bundles: List<Backlog> = emptyList()
        var deletedOffers: List<Offer> = emptyList()

        // The results are captured from inside the update so that the returned values match
        // exactly the state that was stored.
        updateStore { graph ->
            val freshOffers = offers.processUpstreamOffers()
            val freshOfferIds = freshOffers.map { it.id }
            deletedOffers = graph.offers.filterNot { it.id in freshOfferIds }
            // Deliveries of any other storage type are dropped from the active list. Future
            // deliveries, future offers and unavailable items are kept.
            syncDeliveries = deliveries
                .filter { it.storageType == storageType }
                .mapTransientDeliveries(graph.deliveries + graph.futureDeliveries)
            bundles = backlogs.mapTransientBacklogs(graph.backlog)
            graph.copy(
                deliveries = syncDeliveries,
                backlog = bundles,
                offers = freshOffers,
            )
        }

        // The count is the size of the upstream list, taken before any filtering.
        return ActiveSyncResult(syncDeliveries, bundles, offers.size, deletedOffers)
    }

    override suspend fun delete(deliveryId: String) {
        updateStore { graph ->
            graph.copy(
                deliveries = graph.deliveries.filterNot { it.id == deliveryId },
                futureDeliveries = graph.futureDeliveries.filterNot { it.id == deliveryId },
                backlog = graph.backlog.filterNot { task -> task.delivery?.id == deliveryId || (task.deliveryId == deliveryId && task.isReturn) }
            )
        }
    }

    @Deprecated("As classes refactor from Java to Kotlin, switch to the suspecd functions")
    @ExcludeFromJacocoGeneratedReport
    override fun deleteJava(deliveryId: String) = runBlocking { delete(deliveryId) }

    override suspend fun markOttOrderPlaced(deliveryId: String, ignore: Long) {
        updateStore { graph ->
            graph.copy(
                deliveries = graph.deliveries.map {
                    // The offer object is changed in place, and every delivery is kept as the same
                    // instance.
                    if (it.offer != null && it.offer?.id == deliveryId) {
                        it.offer?.ottOrderPlacedTimestamp = ignore
                    }
                    it
                }
            )
        }
    }

    @Deprecated("As classes refactor from Java to Kotlin, switch to the suspecd functions")
    @ExcludeFromJacocoGeneratedReport
    override fun markOttOrderPlacedJava(deliveryId: String) = runBlocking { markOttOrderPlaced(deliveryId) }

    override suspend fun fetchCurrentOfferExpirationTimes(): List<OfferExpirationTime> = accessStore { graph ->
        if (graph.offers.isEmpty()) {
            return@accessStore emptyList()
        }
        // Only active offers are included; future offers have no entry here.
        graph.offers.map { offer ->
            val offerExpirationTime = OfferExpirationTime()
            offerExpirationTime.offerId = offer.id
            offerExpirationTime.expirationTime = offer.automaticRejectionTime
            offerExpirationTime
        }
    }

    /**
     * Searches active deliveries only, not future ones.
     */
    override suspend fun fetchDeliveriesByOfferId(offerId: String): List<Delivery> = accessStore { graph -> graph.deliveries.filter { it.offerId == offerId } }

    override suspend fun fetchDeliveryById(deliveryId: String): Delivery? = accessStore { graph -> graph.deliveries.firstOrNull { it.id == deliveryId } }

    /**
     * Makes the receiver's deliveries and tasks match preCopy. Each list is cleared before it is
     * filled, so no entries are repeated.
     */
    private fun Offer.mapTransientFields(preCopy: Offer): Offer {
        deliveries.clear()
        tasks.clear()
        deliveries.addAll(preCopy.deliveries)
        tasks.addAll(preCopy.tasks)
        return this
    }

    /**
     * Carries items, pickup and dropoff over from preCopy onto the copy.
     */
    private fun Delivery.mapTransientFields(preCopy: Delivery): Delivery {
        items.clear()
        items.addAll(preCopy.items)
        pickup = preCopy.pickup
        dropoff = preCopy.dropoff
        return this
    }

    private fun Backlog.mapTransientFields(preCopy: Backlog): Backlog {
        delivery = preCopy.delivery
        location = preCopy.location
        return this
    }

    fun List<Delivery>.mapTransientDeliveries(preCopies: List<Delivery>): List<Delivery> = map { delivery ->
        preCopies.firstOrNull { it.id == delivery.id }?.let { preCopy ->
            delivery.copy(alcoholDeliverStatus = preCopy.alcoholDeliverStatus).mapTransientFields(preCopy)
        } ?: delivery
    }

    fun List<Offer>.mapTransientOffers(preCopies: List<Offer>): List<Offer> = map { offer ->
        preCopies.firstOrNull { it.id == offer.id }?.let { preCopy -> offer.mapTransientFields(preCopy) } ?: offer
    }

    suspend fun List<Offer>.processUpstreamOffers(): List<Offer> {
        // Takes one snapshot of the confirmed ids; ids confirmed after this call are not seen
        // until the next sync.
        val confirmedOffers = autoAcceptOffersDataStore.confirmedOffers.first()
        return map { offer ->
            offer.copy(isConfirmed = offer.id in confirmedOffers).mapTransientFields(offer)
        }
    }

    fun List<Backlog>.mapTransientBacklogs(preCopies: List<Backlog>): List<Backlog> = map { backlog ->
        preCopies.firstOrNull { it.id == backlog.id }?.let { preCopy -> backlog.mapTransientFields(preCopy) } ?: backlog
    }

    companion object {
        /**
         * These live in the companion object, so they are shared by every instance and outlive any
         * single store; purge resets them.
         */
        var hasUnseenOffers = false
        var deliveryEtag: String? = null
    }

    /**
     * Resets the shared flags and replaces the whole graph with an empty one.
     */
    suspend fun purge() {
        hasUnseenOffers = false
        deliveryEtag = null
        updateStore { Graph() }
    }
}
