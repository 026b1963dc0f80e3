/*
 * Declares the delivery data contract over IBaseRepository with String keys, covering reads,
 * observers and writes for deliveries, their backlog tasks, offers and accepted offers. Most reads
 * and observers are scoped by a Context plus either a Delivery.StorageType or a delivery id. The
 * backlog, offer, offer acknowledgement and location repositories are exposed as properties, so
 * callers reach those records through this one interface. Observers come back in two forms,
 * ObservedEntities or a bare ContentObserver. Several observers also take an autoUnregister flag
 * that defaults to false.
 */
package com.garvotia.data.repos.delivery

import android.content.Context
import android.database.ContentObserver

import com.garvotia.data.entities.Backlog
import com.garvotia.data.entities.Delivery
import com.garvotia.data.entities.Offer
import com.garvotia.data.models.AcceptedOffer
import com.garvotia.data.models.ActiveSyncResult
import com.garvotia.data.provider.ProviderContract
import com.garvotia.data.repos.base.EntitiesObserver
import com.garvotia.data.repos.base.IBaseRepository
import com.garvotia.data.repos.base.NonEntityObserver
import com.garvotia.data.repos.base.ObservedEntities
import com.garvotia.data.repos.joins.OffersByType

interface IDeliveryRepository : IBaseRepository<Delivery, String> {
    /**
     * storageType defaults to CURRENT, so a call with only a Context reads current deliveries, and
     * sync uses the same default.
     */
    fun fetchDeliveriesByType(context: Context, storageType: Delivery.StorageType = Delivery.StorageType.CURRENT): List<Delivery>
    fun fetchDeliveriesByOfferId(context: Context, offerId: String): List<Delivery>
    fun fetchDeliveryById(context: Context, deliveryId: String): Delivery?

    fun observeDeliveriesByType(context: Context, storageType: Delivery.StorageType, observer: EntitiesObserver<Delivery>): ContentObserver
    /**
     * Returns ObservedEntities, while the methods ending in New and the NonEntityObserver variants
     * return a bare ContentObserver.
     */
    fun observeFutureTasks(context: Context, observer: EntitiesObserver<Delivery>): ObservedEntities<Delivery>
    fun observeBundledTasks(context: Context, deliveryId: String, observer: EntitiesObserver<Backlog>): ObservedEntities<Backlog>

    fun observeActiveTasks(context: Context, observer: EntitiesObserver<Backlog>): ObservedEntities<Backlog>
    fun observeActiveTasksNew(context: Context, observer: EntitiesObserver<Backlog>): ContentObserver

    /**
     * Delivers a plain List through NonEntityObserver instead of EntitiesObserver, and
     * autoUnregister defaults to false.
     */
    fun observeActiveTasksById(context: Context, deliveryId: String, observer: NonEntityObserver<List<Backlog>>, autoUnregister: Boolean = false): ContentObserver

    fun fetchOffersByType(context: Context): OffersByType

    fun fetchActiveTasks(context: Context): List<Backlog>
    fun fetchBundledTasks(context: Context, deliveryId: String): List<Backlog>
    fun fetchActiveTasksForDelivery(context: Context, deliveryId: String): List<Backlog>
    fun fetchNonActiveTasks(context: Context, storageType: Delivery.StorageType): List<Backlog>

    fun fetchAcceptedOffersByType(context: Context, storageType: Delivery.StorageType): List<AcceptedOffer>
    fun observeAcceptedOffersByType(context: Context, storageType: Delivery.StorageType, observer: NonEntityObserver<List<AcceptedOffer>>): ContentObserver

    /**
     * These child repositories use String keys, except the location repository, which uses Long.
     */
    val backlogRepository: IBacklogReposiory
    val offerRepository: IOfferRepository
    val offerAckRepository: IOfferAcknowledgementRepository
    val locationRepository: ILocationRepository

    /**
     * Only deliveries is required, since backlogs and offers default to empty lists and
     * storageType defaults to CURRENT. The outcome comes back as an ActiveSyncResult.
     */
    fun sync(
        context: Context,
        deliveries: List<Delivery>,
        backlogs: List<Backlog> = listOf(),
        offers: List<Offer> = listOf(),
        storageType: Delivery.StorageType = Delivery.StorageType.CURRENT
    ): ActiveSyncResult

    fun rejectFuture(context: Context, deliveryId: String)
    fun markOttOrderPlaced(context: Context, id: String)
    fun updateDeliveryStatus(context: Context, deliveryId: String, newStatus: String)
    /**
     * Returns an Int, unlike updateDeliveryStatus, which returns nothing.
     */
    fun updateMergedDeliveriesStatus(context: Context, deliveryId: String, toStatus: String): Int

    fun createAndInsertReturnBacklog(context: Context, returnId: String): Boolean
    fun fetchAlcoholDeliveryStatus(context: Context, deliveryId: String): String?
    fun updateAlcoholDeliveryStatus(context: Context, deliveryId: String, alcoholDeliveryState: String?)
    fun observeAlcoholDeliveryStatus(
        context: Context,
        deliveryId: String,
        observer: NonEntityObserver<String?>,
        autoUnregister: Boolean = false
    ): ContentObserver

    /**
     * Takes a Set, so each delivery id is passed once, and returns the statuses keyed by id.
     */
    fun fetchDeliveryStatuses(context: Context, deliveryIds: Set<String>): Map<String, ProviderContract.Deliveries.DeliveryStatus>

    fun observeDeliveryStatuses(
        context: Context,
        deliveryIds: Set<String>,
        observer: NonEntityObserver<Map<String, ProviderContract.Deliveries.DeliveryStatus>>,
        autoUnregister: Boolean = false
    ): ContentObserver

    fun deleteFutures(context: Context)
}
