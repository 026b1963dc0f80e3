/*
 * Keeps delivery, offer, task and unavailable-item data in memory as one Graph value and serves it
 * through the delivery repository interface. Reads go through accessStore. Writes go through
 * updateStore with a function from the old graph to the new one. Each observer wraps observeStore,
 * so its collector runs again for every graph the store emits. Offer confirmations and removals
 * reach the auto-accept data store before the graph changes, the Java variants wrap the suspend
 * functions in runBlocking, and purge clears both the graph and the companion values.
 */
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
import kotlin.jvm.internal.Ref

/**
 * The auto-accept data store is the only dependency; the InMemoryStore base holds the current
 * Graph that every method reads or replaces.
 */
class InMemoryDeliveryRepository(
    private val autoAcceptOffersDataStore: AutoAcceptOffersDataStore,
) : InMemoryStore<InMemoryDeliveryRepository.Graph>(), IDeliveryRepository {

    /**
     * Snapshot of everything held: active and future deliveries and offers sit in separate lists,
     * and backlog holds the task entries. The lists are read-only, so a change builds a new Graph
     * rather than editing this one.
     */
    data class Graph(
        val deliveries: List<Delivery> = emptyList(),
        val futureDeliveries: List<Delivery> = emptyList(),
        val backlog: List<Backlog> = emptyList(),
        val offers: List<Offer> = emptyList(),
        val futureOffers: List<Offer> = emptyList(),
        val unavailableItems: List<UnavailableItem> = emptyList(),
    )

    /**
     * Starting snapshot, with all six lists empty.
     */
    override val initialState: Graph = Graph()

    /**
     * Cold flow: each collector subscribes to the store on its own, and for every emitted graph a
     * new backlog collector is built around this flow's collector and handed that graph.
     */
    override fun observeActiveTasks(): Flow<List<Backlog>> = flow {
        observeStore().onEach { graph ->
            ObserveActiveTasksBacklogCollector(this)(graph)
        }.collect()
    }

    @ExcludeFromJacocoGeneratedReport
    override fun observeActiveTasks(owner: LifecycleOwner, callback: NonEntityObserver<MutableList<Backlog>>) {
        // launchIn ties collection to the owner's lifecycleScope, so updates stop once that scope
        // is cancelled; each emitted list is copied into a MutableList for the callback.
        observeActiveTasks()
            .onEach { callback.onChanged(it.toMutableList()) }
            .launchIn(owner.lifecycleScope)
    }

    /**
     * Each store emission reruns the lookup for deliveryId with this flow's collector.
     */
    override fun observeDeliveryById(deliveryId: String): Flow<Delivery> = flow {
        observeStore().onEach {
            observeDeliveryById(deliveryId, this)
        }.collect()
    }

    /**
     * The storage type goes to a fresh collector along with this flow's collector on every
     * emission.
     */
    override fun observeDeliveriesByType(type: Delivery.StorageType): Flow<List<Delivery>> = flow {
        observeStore().onEach { graph ->
            ObserveDeliveriesByTypeCollector(this, type)(graph)
        }.collect()
    }

    /**
     * Null ids are dropped before both steps. The data store is marked first and the graph
     * afterwards, so if that write throws, the graph stays as it was. Example: ["a", null, "b"]
     * marks "a" and "b" in both places.
     */
    override suspend fun markMultipleOffersAsConfirmed(id: Array<String?>) {
        autoAcceptOffersDataStore.markOffersAsConfirmed(id.filterNotNull().toTypedArray())
        updateStore { graph -> markMultipleOffersAsConfirmed(graph, id.filterNotNull().toTypedArray()) }
    }

    /**
     * Single-id form of the call above, in the same order: data store first, then graph.
     */
    override suspend fun markOfferAsConfirmed(id: String) {
        autoAcceptOffersDataStore.markOffersAsConfirmed(arrayOf(id))
        updateStore { graph -> markOfferAsConfirmed(graph, id) }
    }

    override suspend fun insert(unavailableItem: UnavailableItem) {
        updateStore { graph -> insert(graph, unavailableItem) }
    }

    /**
     * The repository itself goes to the graph helper along with the delivery id.
     */
    override suspend fun createAndInsertReturnBacklog(deliveryId: String) {
        updateStore { graph -> createAndInsertReturnBacklogGraph(graph, deliveryId, this@InMemoryDeliveryRepository) }
    }

    override suspend fun deleteUnavailableItemsByDeliveryId(deliveryId: String) {
        updateStore { graph -> deleteUnavailableItemsByDeliveryIdGraph(graph, deliveryId) }
    }

    override suspend fun fetchUnavailableItemsByDeliveryId(deliveryId: String): List<UnavailableItem> =
        accessStore { graph -> fetchUnavailableItemsByDeliveryId(graph, deliveryId) }

    /**
     * Counts by loading the full offer list from the graph and taking its size.
     */
    override suspend fun fetchOfferCount(): Int = fetchAllOffers().size

    /**
     * runBlocking holds the calling thread until the suspend call finishes; the other Java
     * variants below work the same way.
     */
    @ExcludeFromJacocoGeneratedReport
    @Deprecated("As classes refactor from Java to Kotlin, switch to the suspecd functions")
    override fun fetchOfferCountJava(): Int = runBlocking { fetchOfferCount() }

    override suspend fun fetchOfferById(offerId: String): Offer? = accessStore { graph -> FetchOfferById(offerId)(graph) }

    override suspend fun deleteOffer(id: String) {
        // Removed from the persistent store as well as the active offers, so a later sync does
        // not mark the offer confirmed again.
        autoAcceptOffersDataStore.removeOffer(id)
        updateStore { graph -> deleteOfferGraph(graph, id) }
    }

    @ExcludeFromJacocoGeneratedReport
    @Deprecated("As classes refactor from Java to Kotlin, switch to the suspecd functions")
    override fun deleteOfferJava(offerId: String) = runBlocking { deleteOffer(offerId) }

    /**
     * Changes only the graph, through its rejectFuture extension; unlike deleteOffer, the
     * auto-accept data store is left as it is.
     */
    override suspend fun rejectFuture(offerId: String) {
        updateStore { graph -> graph.rejectFuture(offerId) }
    }

    @ExcludeFromJacocoGeneratedReport
    @Deprecated("As classes refactor from Java to Kotlin, switch to the suspecd functions")
    override fun rejectFutureJava(offerId: String) = runBlocking { rejectFuture(offerId) }

    override suspend fun fetchOffersByType(): OffersByType = accessStore { graph -> fetchOffersByType(graph) }

    /**
     * Each emitted graph reruns the offers helper with this flow's collector.
     */
    override fun observeOffers(): Flow<List<Offer>> = flow {
        observeStore().onEach {
            observeOffers(this)
        }.collect()
    }

    override fun observeOffersByType(): Flow<OffersByType> = flow {
        observeStore().onEach {
            observeOffersByType(this)
        }.collect()
    }

    override suspend fun fetchAllOffers(): List<Offer> = accessStore { graph -> FetchAllOffers()(graph) }

    override suspend fun hasActiveTasks(): Boolean = accessStore { graph -> hasActiveTasks(graph) }

    override suspend fun fetchActiveTasks(): List<Backlog> = accessStore { graph -> fetchActiveTasksGraph(graph) }

    override suspend fun hasAnyDelivery(): Boolean = accessStore { graph -> hasAnyDelivery(graph) }

    override suspend fun fetchAllDeliveries(): List<Delivery> = accessStore { graph -> FetchAllDeliveries()(graph) }

    override suspend fun fetchAllDeliveriesByType(storageType: Delivery.StorageType): List<Delivery> =
        accessStore { graph -> FetchAllDeliveriesByType(storageType)(graph) }

    override suspend fun fetchFutureAcceptedOffers(): List<AcceptedOffer> = accessStore { graph -> FetchFutureAcceptedOffers()(graph) }

    override suspend fun fetchActiveAcceptedOffers(): List<AcceptedOffer> = accessStore { graph -> fetchActiveAcceptedOffersGraph(graph) }

    override fun observeFutureAcceptedOffers(): Flow<List<AcceptedOffer>> = flow {
        observeStore().onEach {
            observeFutureAcceptedOffers(this)
        }.collect()
    }

    /**
     * Besides this flow's collector, the collector built here also receives this repository.
     */
    override fun observeActiveAcceptedOffers(): Flow<List<AcceptedOffer>> = flow {
        observeStore().onEach { graph ->
            ObserveActiveAcceptedOffersCollector(this, this@InMemoryDeliveryRepository)(graph)
        }.collect()
    }

    /**
     * A new collector for the offer id is built for each emitted graph, so no state carries over
     * between emissions.
     */
    override fun observeAcceptedOffersById(offerId: String): Flow<AcceptedOffer?> = flow {
        observeStore().onEach { graph ->
            ObserveAcceptedOffersByIdCollector(this@InMemoryDeliveryRepository, offerId, this)(graph)
        }.collect()
    }

    override suspend fun fetchActiveTasksForDelivery(deliveryId: String): List<Backlog> = accessStore { graph -> fetchActiveTasksForDeliveryGraph(graph, deliveryId) }

    /**
     * The fetch runs in the owner's lifecycleScope, so if that scope is cancelled before the fetch
     * ends, the callback is never called. The list handed over is never null, although the
     * callback type allows it.
     */
    @ExcludeFromJacocoGeneratedReport
    override fun fetchActiveTasksForDeliveryJava(owner: LifecycleOwner, deliveryId: String, callback: (MutableList<Backlog?>?) -> Unit) {
        owner.lifecycleScope.launch {
            val tasks = fetchActiveTasksForDelivery(deliveryId)
            // hand the result back on the main thread
            withContext(Dispatchers.Main) { callback(tasks.toMutableList()) }
        }
    }

    override fun observeActiveTasksById(deliveryId: String): Flow<List<Backlog>> = flow {
        observeStore().onEach { graph ->
            ObserveActiveTasksByIdCollector(this, deliveryId)(graph)
        }.collect()
    }

    /**
     * The repository is passed to the graph helper along with the id and the new status.
     */
    override suspend fun updateDeliveryStatus(deliveryId: String, newStatus: String) {
        updateStore { graph -> updateDeliveryStatus(graph, deliveryId, this@InMemoryDeliveryRepository, newStatus) }
    }

    @Deprecated("As classes refactor from Java to Kotlin, switch to the suspecd functions")
    @ExcludeFromJacocoGeneratedReport
    override fun updateDeliveryStatusJava(deliveryId: String, newStatus: String) = runBlocking { updateDeliveryStatus(deliveryId, newStatus) }

    /**
     * Updates every active delivery of the same offer as the id. Future deliveries are not touched.
     */
    override suspend fun updateMergedDeliveriesStatus(deliveryId: String, newStatus: String) {
        updateStore { graph -> updateMergedDeliveriesStatus(graph, deliveryId, this@InMemoryDeliveryRepository, newStatus) }
    }

    @Deprecated("As classes refactor from Java to Kotlin, switch to the suspecd functions")
    @ExcludeFromJacocoGeneratedReport
    override fun updateMergedDeliveriesStatusJava(deliveryId: String, newStatus: String) = runBlocking { updateMergedDeliveriesStatus(deliveryId, newStatus) }

    override suspend fun updateAlcoholDeliveryStatus(deliveryId: String, newStatus: String) {
        updateStore { graph -> updateAlcoholDeliveryStatus(graph, deliveryId, this@InMemoryDeliveryRepository, newStatus) }
    }

    /**
     * The three holders start as empty lists and are passed to the graph helper inside the update
     * lambda. They are read only after updateStore returns, so a holder the helper leaves alone
     * yields an empty list in the result. The offer count in the result is the size of the
     * upstream offers list given here, not of the stored offers.
     */
    override suspend fun sync(
        deliveries: List<Delivery>,
        backlogs: List<Backlog>,
        offers: List<Offer>,
        storageType: Delivery.StorageType,
    ): ActiveSyncResult {
        val newOffers = Ref.ObjectRef<List<Offer>>().apply { element = emptyList() }
        val reapedOffers = Ref.ObjectRef<List<Offer>>().apply { element = emptyList() }
        val currentDeliveryIds = Ref.ObjectRef<List<String>>().apply { element = emptyList() }

        updateStore { graph ->
            syncDeliveryGraph(graph, offers, this@InMemoryDeliveryRepository, newOffers, storageType, reapedOffers, deliveries, backlogs, currentDeliveryIds)
        }

        return ActiveSyncResult(newOffers.element, reapedOffers.element, offers.size, currentDeliveryIds.element)
    }

    override suspend fun delete(deliveryId: String) {
        updateStore { graph -> deleteGraph(graph, deliveryId) }
    }

    @Deprecated("As classes refactor from Java to Kotlin, switch to the suspecd functions")
    @ExcludeFromJacocoGeneratedReport
    override fun deleteJava(deliveryId: String) = runBlocking { delete(deliveryId) }

    /**
     * The ignore value is passed to the update together with the repository.
     */
    override suspend fun markOttOrderPlaced(deliveryId: String, ignore: Long) {
        updateStore { graph -> MarkOttOrderPlacedUpdate(deliveryId, this@InMemoryDeliveryRepository, ignore)(graph) }
    }

    @Deprecated("As classes refactor from Java to Kotlin, switch to the suspecd functions")
    @ExcludeFromJacocoGeneratedReport
    override fun markOttOrderPlacedJava(deliveryId: String) = runBlocking { markOttOrderPlaced(deliveryId) }

    override suspend fun fetchCurrentOfferExpirationTimes(): List<OfferExpirationTime> = accessStore { graph -> FetchCurrentOfferExpirationTimes()(graph) }

    override suspend fun fetchDeliveriesByOfferId(offerId: String): List<Delivery> = accessStore { graph -> FetchDeliveriesByOfferId(offerId)(graph) }

    override suspend fun fetchDeliveryById(deliveryId: String): Delivery? = accessStore { graph -> FetchDeliveryById(deliveryId)(graph) }

    /**
     * Makes the offer's deliveries and tasks match preCopy. Each list is cleared before it is
     * filled, so no entries are repeated.
     */
    fun mapTransientFields(offer: Offer, preCopy: Offer): Offer = offer.apply {
        // The passed offer is changed in place and returned, so anyone else holding it sees the
        // new lists.
        deliveries.clear()
        tasks.clear()
        deliveries.addAll(preCopy.deliveries)
        tasks.addAll(preCopy.tasks)
    }

    /**
     * Copies items, pickup and dropoff from preCopy into the delivery in place and returns the
     * same object; items is cleared first so entries are not doubled.
     */
    fun mapTransientFields(delivery: Delivery, preCopy: Delivery): Delivery = delivery.apply {
        items.clear()
        items.addAll(preCopy.items)
        pickup = preCopy.pickup
        dropoff = preCopy.dropoff
    }

    /**
     * Only delivery and location are carried over; every other field keeps the incoming backlog's
     * value.
     */
    fun mapTransientFields(backlog: Backlog, preCopy: Backlog): Backlog = backlog.apply {
        delivery = preCopy.delivery
        location = preCopy.location
    }

    /**
     * For each delivery, the first preCopy with the same id supplies the alcohol status and
     * transient fields on a copy; a delivery without a match is returned unchanged. Example:
     * deliveries [A, B] with preCopies [A'] give [a copy of A with the status, items, pickup and
     * dropoff of A', B]. Each lookup scans preCopies, so cost grows with the product of the two
     * sizes.
     */
    fun mapTransientDeliveries(deliveries: List<Delivery>, preCopies: List<Delivery>): List<Delivery> = deliveries.map { delivery ->
        preCopies.firstOrNull { it.id == delivery.id }?.let { preCopy ->
            mapTransientFields(delivery.copy(alcoholDeliverStatus = preCopy.alcoholDeliverStatus), preCopy)
        } ?: delivery
    }

    /**
     * Same first-match-by-id rule, but a matched offer is changed in place rather than copied.
     */
    fun mapTransientOffers(offers: List<Offer>, preCopies: List<Offer>): List<Offer> = offers.map { offer ->
        preCopies.firstOrNull { it.id == offer.id }?.let { preCopy -> mapTransientFields(offer, preCopy) } ?: offer
    }

    /**
     * Takes only the first value of the confirmed-offer flow, so later changes are not seen by
     * this call. Each offer is copied with autoAcceptedConfirmed set by membership, then passed to
     * mapTransientFields with the original as preCopy. Example: with "o1" confirmed, offers o1 and
     * o2 come out true and false.
     */
    suspend fun processUpstreamOffers(offers: List<Offer>): List<Offer> {
        val confirmedOffers = autoAcceptOffersDataStore.confirmedOffers.first()
        return offers.map { offer ->
            mapTransientFields(offer.copy(autoAcceptedConfirmed = offer.id in confirmedOffers), offer)
        }
    }

    /**
     * Same first-match-by-id rule; matched backlogs are changed in place.
     */
    fun mapTransientBacklogs(backlogs: List<Backlog>, preCopies: List<Backlog>): List<Backlog> = backlogs.map { backlog ->
        preCopies.firstOrNull { it.id == backlog.id }?.let { preCopy -> mapTransientFields(backlog, preCopy) } ?: backlog
    }

    /**
     * Companion values are shared by every instance in the process, not held per repository.
     */
    companion object {
        var hasUnseenOffers = false
        var deliveryEtag: String? = null
    }

    /**
     * Resets the companion values first, then replaces the graph with the result of purgeGraph.
     */
    suspend fun purge() {
        hasUnseenOffers = false
        deliveryEtag = null
        updateStore { purgeGraph() }
    }
}
