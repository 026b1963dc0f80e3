/*
 * Declares the storage contract for deliveries, their backlog tasks, offers, accepted offers,
 * unavailable items and offer expiration times. Suspending functions read, sync, update and
 * delete; Flow-returning functions expose the same data reactively, and one overload delivers
 * active tasks to a callback tied to a LifecycleOwner. Non-suspending functions ending in Java
 * mirror several suspending ones for callers that cannot suspend, and most of them are deprecated
 * in favour of the suspending forms. The interface fixes no order of calls between its members.
 */
package com.garvotia.data.dao

import androidx.lifecycle.LifecycleOwner
import com.garvotia.data.entities.Backlog
import com.garvotia.data.entities.Delivery
import com.garvotia.data.entities.Offer
import com.garvotia.data.entities.OfferExpirationTime
import com.garvotia.data.entities.UnavailableItem
import com.garvotia.data.models.AcceptedOffer
import com.garvotia.data.models.ActiveSyncResult
import com.garvotia.data.repos.base.NonEntityObserver
import com.garvotia.data.repos.joins.OffersByType
import kotlinx.coroutines.flow.Flow
import org.joda.time.DateTime

/**
 * Repositories are responsible for "intermediate" storage - manage relatively large amount of data
 * and have features like an "ANY or ALL" query, but are not a long-term home or useful when the
 * app restarts.
 *
 * These functions ARE allowed to block and should be launched from a proper coroutine scope!
 */
interface IDeliveryRepository {

    // C and R in CRUD

    suspend fun fetchDeliveryById(deliveryId: String): Delivery?

    suspend fun hasAnyDelivery(): Boolean

    /**
     * Elements are typed nullable, so callers must handle null entries as well as an empty list.
     */
    suspend fun fetchAllDeliveries(): List<Delivery?>

    /**
     * Narrows deliveries to one StorageType, the same enum whose CURRENT value is the default for
     * sync.
     */
    suspend fun fetchAllDeliveriesByType(storageType: Delivery.StorageType): List<Delivery?>

    /**
     * Backlog entries for one delivery id; elements are nullable, as in fetchActiveTasks.
     */
    suspend fun fetchActiveTasksForDelivery(deliveryId: String): List<Backlog?>

    suspend fun fetchOfferById(offerId: String): Offer?

    suspend fun fetchOfferCount(): Int

    suspend fun fetchAllOffers(): List<Offer>

    suspend fun fetchDeliveriesByOfferId(offerId: String): List<Delivery>

    suspend fun fetchActiveAcceptedOffers(): List<AcceptedOffer>

    suspend fun fetchFutureAcceptedOffers(): List<AcceptedOffer>

    suspend fun fetchActiveTasks(): List<Backlog?>

    suspend fun hasActiveTasks(): Boolean

    suspend fun fetchOffersByType(): OffersByType

    suspend fun fetchUnavailableItemsByDeliveryId(deliveryId: String): List<UnavailableItem>

    suspend fun fetchCurrentOfferExpirationTimes(): List<OfferExpirationTime>

    suspend fun insert(unavailableItem: UnavailableItem)

    suspend fun createAndInsertReturnBacklog(deliveryId: String)

    /**
     * Every list defaults to empty and storageType defaults to CURRENT, so a caller may pass only
     * the entity lists it has; the outcome comes back as an ActiveSyncResult.
     */
    suspend fun sync(
        deliveries: List<Delivery> = emptyList(),
        backlogs: List<Backlog> = emptyList(),
        offers: List<Offer> = emptyList(),
        storageType: Delivery.StorageType = Delivery.StorageType.CURRENT
    ): ActiveSyncResult

    // U and D in CRUD

    suspend fun markOfferAsConfirmed(id: String)

    /**
     * Takes an array of nullable ids despite the singular parameter name; callers holding several
     * offer ids use this instead of repeated markOfferAsConfirmed calls.
     */
    suspend fun markMultipleOffersAsConfirmed(id: Array<String?>)

    suspend fun rejectFuture(offerId: String)

    /**
     * [ignore] defaults to the current time in millis
     */
    suspend fun markOttOrderPlaced(deliveryId: String, ignore: Long = DateTime.now().millis)

    suspend fun updateDeliveryStatus(deliveryId: String, newStatus: String)

    suspend fun updateAlcoholDeliveryStatus(deliveryId: String, newStatus: String)

    suspend fun updateMergedDeliveriesStatus(deliveryId: String, newStatus: String)

    suspend fun delete(deliveryId: String)

    suspend fun deleteUnavailableItemsByDeliveryId(deliveryId: String)

    suspend fun deleteOffer(id: String)

    /*
     * REACTIVE
     */

    fun observeDeliveriesByType(type: Delivery.StorageType): Flow<List<Delivery>>

    fun observeOffers(): Flow<List<Offer>>

    fun observeOffersByType(): Flow<OffersByType>

    fun observeActiveAcceptedOffers(): Flow<List<AcceptedOffer>>

    fun observeFutureAcceptedOffers(): Flow<List<AcceptedOffer>>

    /**
     * Emits a nullable AcceptedOffer, unlike observeDeliveryById, whose Flow element type is
     * non-null.
     */
    fun observeAcceptedOffersById(offerId: String): Flow<AcceptedOffer?>

    fun observeDeliveryById(deliveryId: String): Flow<Delivery>

    fun observeActiveTasks(): Flow<List<Backlog>>

    /**
     * Callback-based variant of [observeActiveTasks]
     */
    fun observeActiveTasks(owner: LifecycleOwner, callback: NonEntityObserver<MutableList<Backlog>>)

    fun observeActiveTasksById(deliveryId: String): Flow<List<Backlog>>


    /*
     * JAVA
     */

    @Deprecated("As classes refactor from Java to Kotlin, switch to the suspecd functions")
    fun markOttOrderPlacedJava(deliveryId: String)

    /**
     * Like the other deprecated members here, this is a plain function, so Java callers can invoke
     * it without a coroutine; the deprecation message points them to the suspending counterpart.
     */
    @Deprecated("As classes refactor from Java to Kotlin, switch to the suspecd functions")
    fun updateDeliveryStatusJava(deliveryId: String, newStatus: String)

    @Deprecated("As classes refactor from Java to Kotlin, switch to the suspecd functions")
    fun updateMergedDeliveriesStatusJava(deliveryId: String, newStatus: String)

    @Deprecated("As classes refactor from Java to Kotlin, switch to the suspecd functions")
    fun rejectFutureJava(offerId: String)

    /**
     * Returns the count synchronously to the caller, mirroring the suspending fetchOfferCount.
     */
    @Deprecated("As classes refactor from Java to Kotlin, switch to the suspecd functions")
    fun fetchOfferCountJava(): Int

    /*
     * LEGACY
     */
    fun fetchActiveTasksForDeliveryJava(
        owner: LifecycleOwner,
        deliveryId: String,
        callback: (MutableList<Backlog?>?) -> Unit
    )

    @Deprecated("As classes refactor from Java to Kotlin, switch to the suspecd functions")
    fun deleteJava(deliveryId: String)

    @Deprecated("As classes refactor from Java to Kotlin, switch to the suspecd functions")
    fun deleteOfferJava(offerId: String)
}
