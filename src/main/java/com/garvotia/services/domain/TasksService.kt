/*
 * Keeps the driver's locally stored deliveries in step with the task server, and sends the
 * driver's task actions back to it. The three sync methods fetch active, future or completed
 * tasks, turn the response into delivery entities and hand them to the delivery repository with
 * the matching storage type. The suspend methods wrap callback-style calls by suspending until the
 * callback passed the continuation resumes it. startReturn builds on batchUpdateTaskStatus and
 * records a return locally only after the server call finishes without throwing. Launched work
 * runs on the IO dispatcher, and sync failures are reported to Crashlytics instead of reaching the
 * caller.
 */
package com.garvotia.services.domain

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.garvotia.api.error.NetworkCallException
import com.garvotia.api.tasks.TasksApi
import com.garvotia.api.tasks.model.BatchUpdateTaskModel
import com.garvotia.api.tasks.model.OrderStatus
import com.garvotia.api.tasks.model.TaskState
import com.garvotia.api.tasks.model.TaskStatusUpdateReason
import com.garvotia.api.tasks.model.publishDeliveryEvent.PublishDeliveryEvent
import com.garvotia.api.tasks.model.publishDeliveryEvent.PublishDeliveryEventRequest
import com.garvotia.api.tasks.model.publishDeliveryEvent.PublishDeliveryEventType
import com.garvotia.api.tasks.model.publishDeliveryEvent.PublishDeliveryEventValue
import com.garvotia.api.tasks.model.request.AlcoholVerificationModel
import com.garvotia.api.tasks.model.request.OrderStatusPatch
import com.garvotia.api.tasks.model.response.CompletedTasksResponse
import com.garvotia.api.tasks.model.response.nested.ActiveTasksResponse
import com.garvotia.data.entities.Delivery
import com.garvotia.data.entities.DeliveryItem
import com.garvotia.data.entities.Location
import com.garvotia.data.entities.embedded.Times
import com.garvotia.data.repos.accounts.IDriverRepository
import com.garvotia.data.repos.delivery.IDeliveryRepository
import com.garvotia.data.repos.geolocation.IPositionRepository
import com.garvotia.services.util.TaskModeler
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.ISODateTimeFormat

/**
 * The service is its own CoroutineScope, so the fire-and-forget methods launch directly on it. The
 * suspend methods instead run in whatever coroutine calls them.
 */
class TasksService(
    context: Context,
    private val tasksApi: TasksApi,
    private val deliveryRepo: IDeliveryRepository,
    private val driverRepository: IDriverRepository,
    private val positionRepository: IPositionRepository
) : BaseWorkerService(context), CoroutineScope
{

    // Every coroutine started by launch in this class runs on IO dispatcher threads, so blocking
    // network and repository calls inside them stay off the main thread.
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    // Returns at once; the fetch, modelling and repository sync happen later in a launched
    // coroutine.
    fun syncActiveTasks() {
        launch {
            try {
                // Suspends until the active-tasks callback resumes the continuation. If it resumes
                // with an exception, control jumps to the catch and nothing is synced.
                val response = fetchActiveTasks()
                // TaskModeler splits the response into deliveries, backlog and offers, which the
                // repository receives as separate lists.
                val taskHolder = TaskModeler.model(response)
                deliveryRepo.sync(context, taskHolder.deliveries, taskHolder.backlog, taskHolder.offers)
            } catch (e: Exception) {
                // Any exception from the fetch, modelling or sync is only recorded. The caller
                // gets no signal, and the local store keeps its previous contents.
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    // Follows the same path as syncActiveTasks, but the fetched data is stored under the FUTURE
    // storage type.
    fun syncFutureTasks() {
        launch {
            try {
                val response = fetchFutureTasks()
                val taskHolder = TaskModeler.model(response)
                // The explicit FUTURE argument is the only difference from the active sync.
                // Leaving it out would make sync use its default storage type.
                deliveryRepo.sync(
                    context,
                    taskHolder.deliveries,
                    taskHolder.backlog,
                    taskHolder.offers,
                    Delivery.StorageType.FUTURE
                )
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    // Unlike the other syncs, this uses a blocking execute() on the IO thread rather than a
    // suspended callback. It also builds entities with mapResponseToDeliveries instead of
    // TaskModeler.
    fun syncCompletedTasks() {
        launch {
            try {
                // Retrofit's body() is null for a non-successful HTTP response, so an error status
                // falls through without syncing or recording anything.
                val response = tasksApi.fetchCompletedTasks().execute().body()
                if (response !== null) {
                    val deliveries = mapResponseToDeliveries(response)
                    // Completed tasks come with no backlog or offers, so only the deliveries list
                    // is passed, under HISTORICAL storage.
                    deliveryRepo.sync(context, deliveries, storageType = Delivery.StorageType.HISTORICAL)
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    //Active Tasks
    suspend fun fetchActiveTasks() = suspendCoroutine<ActiveTasksResponse> { continuation ->
        tasksApi.fetchActiveTasks().enqueue(FetchActiveTasksCallback(continuation))
    }

    // Uses the same response type as the active fetch, which lets syncFutureTasks feed the result
    // through TaskModeler unchanged.
    suspend fun fetchFutureTasks() = suspendCoroutine<ActiveTasksResponse> { continuation ->
        tasksApi.fetchFutureTasks().enqueue(FetchFutureTasksCallback(continuation))
    }

    // Suspends until the accept callback resumes the continuation. The Unit result carries no
    // data, so success means the call resumed without an exception.
    suspend fun acceptOffer(offerId: String) = suspendCoroutine<Unit> { continuation ->
        tasksApi.acceptOffer(offerId).enqueue(AcceptOfferCallback(continuation))
    }

    suspend fun rejectOffer(offerId: String) = suspendCoroutine<Unit> { continuation ->
        tasksApi.rejectOffer(offerId).enqueue(RejectOfferCallback(continuation))
    }

    // The delivery id goes both in the path and inside the OrderStatusPatch body.
    suspend fun patchOrderStatus(taskId: String, deliveryId: String, status: OrderStatus) =
            suspendCoroutine<Boolean> { continuation ->

        tasksApi.patchOrderStatus(taskId, deliveryId, OrderStatusPatch(deliveryId, status)).enqueue(PatchOrderStatusCallback(continuation))
    }

    // Sends one request for all the given task ids, so all of them are asked to move to the same
    // state with the same optional reason.
    suspend fun batchUpdateTaskStatus(taskIds: List<String>, taskState: TaskState, taskStatusUpdateReason: TaskStatusUpdateReason? = null) =
        suspendCoroutine<Boolean> { continuation ->
            val body = BatchUpdateTaskModel(taskIds, taskState.name, taskStatusUpdateReason?.name)
            // Enum names are sent as strings, and a null reason stays null in the body. Besides
            // the continuation, the callback receives this service and the original arguments.
            tasksApi.batchUpdateTaskStatus(body).enqueue(BatchUpdateTaskStatusCallback(continuation, this, taskIds, taskState, taskStatusUpdateReason))
        }

    suspend fun patchAlcoholStatus(taskId: String, deliveryId: String, isOrderAccepted: Boolean) =
            suspendCoroutine<Boolean> { continuation ->

        val status = if (isOrderAccepted) "ACCEPTED" else "REJECTED"
        // The boolean is turned into one of two fixed status strings before it goes into the
        // verification body.
        val orderAlcoholStatus = AlcoholVerificationModel(deliveryId, status)

        tasksApi.patchAlcoholStatus(taskId, deliveryId, orderAlcoholStatus).enqueue(
                PatchAlcoholStatusCallback(continuation))
    }

    // Fire-and-forget: the method returns before the event is built. No result or failure reaches
    // the caller.
    fun publishDeliveryEvent(eventType: PublishDeliveryEventType, deliveryId: String, taskType: String, reason: String) {
        launch {
            // A null from the builder means the driver or the last position was unavailable. In
            // that case the event is dropped without any request or log.
            buildPublishDeliveryEvent(eventType.name, deliveryId, taskType, reason)?.let { publishDeliveryEvent ->

                tasksApi.publishDeliveryEvent(publishDeliveryEvent).enqueue(PublishDeliveryEventCallback(publishDeliveryEvent))
            }
        }
    }

    // Result of startReturn. The caller can then tell a server-side block (BLOCKED_FAST_TAP) apart
    // from any other failure.
    enum class UpdateReturnStatus {
        SUCCESS,
        FAILURE,
        BLOCKED_FAST_TAP
    }

    // Status starts as SUCCESS and changes only if the server call throws. The Boolean returned by
    // batchUpdateTaskStatus is not checked.
    suspend fun startReturn(taskId: String, reason: TaskStatusUpdateReason?): UpdateReturnStatus {
        var status = UpdateReturnStatus.SUCCESS;
        try {
            batchUpdateTaskStatus(listOf(taskId), TaskState.RETURN_IN_TRANSIT, reason)
        } catch (e: Exception) {
            // Only a NetworkCallException with response code 406 counts as a blocked fast tap.
            // Other codes, and exceptions of any other type, become FAILURE.
            if (e is NetworkCallException && e.responseCode() == 406) {
                status = UpdateReturnStatus.BLOCKED_FAST_TAP
            } else {
                status = UpdateReturnStatus.FAILURE
            }
        }

        // The local return backlog is created only after the server accepted the state change.
        // Doing this first would leave a local return the server never recorded whenever the call
        // failed.
        if (status == UpdateReturnStatus.SUCCESS) {
            deliveryRepo.createAndInsertReturnBacklog(context, taskId)
        }

        return status
    }

    // The caller's taskType is stored as fulfillmentMethod, and its reason as status, in the event
    // value.
    private fun buildPublishDeliveryEvent(eventType: String, deliveryId: String, fulfillmentMethod: String, status: String): PublishDeliveryEventRequest? {

        // Both lookups read from repositories on the launched IO coroutine. Either lookup can
        // return null.
        val driver = driverRepository.fetch(context)
        val lastUserPosition = positionRepository.fetchMostRecentPosition(context)

        // Builds a request holding exactly one event. Coordinates are sent as strings, with the
        // time taken when the event is built.
        if (driver != null && lastUserPosition != null) {
            return PublishDeliveryEventRequest(
                    listOf(PublishDeliveryEvent(
                            eventType, PublishDeliveryEventValue(
                            driver.courierId,
                            deliveryId,
                            fulfillmentMethod,
                            status,
                            lastUserPosition.latitude.toString(),
                            lastUserPosition.longitude.toString()),
                            getCurrentTimestamp())
                    ))        }

        return null
    }

    // Produces a UTC timestamp at whole-second precision with a literal Z suffix. Milliseconds are
    // dropped.
    private fun getCurrentTimestamp(): String {
        val now = DateTime.now(DateTimeZone.UTC)
        // The Z is quoted in the pattern, so it is literal text rather than an offset. This is
        // correct only because now is already in UTC.
        val fmt = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")
        return fmt.print(now)
    }

    // Builds one Delivery per entry in the completed-tasks map, with its pickup, dropoff and
    // return locations, its times and a flattened item list. A null deliveries map yields an empty
    // list.
    private fun mapResponseToDeliveries(response: CompletedTasksResponse): MutableList<Delivery> {
        val deliveries = mutableListOf<Delivery>()
        // This ISO parser expects full date-time strings with fractional seconds and an offset.
        // parseMillis throws on a string that does not match, which aborts the whole mapping and
        // so the whole completed sync.
        val formatter   = ISODateTimeFormat.dateTime()

        // Iterates map entries; each delivery's data is read through entry.value, and the entry
        // key is not used.
        response.deliveries?.onEach { delivery ->
            val dropoffLocation = Location(
                    id = delivery.value.dropoffId,
                    deliveryId = delivery.value.id,
                    name = delivery.value.dropoff.name,
                    companyName = delivery.value.dropoff.companyName,
                    streetAddress1 = delivery.value.dropoff.address.line1,
                    streetAddress2 = delivery.value.dropoff.address.line2,
                    city = delivery.value.dropoff.address.city,
                    state = delivery.value.dropoff.address.state,
                    zip = delivery.value.dropoff.address.zip,
                    phone = delivery.value.dropoff.phone,
                    notes = delivery.value.dropoff.notes,
                    lat = delivery.value.dropoff.geo.lat,
                    lng = delivery.value.dropoff.geo.lng,
                    phoneSuppressed = delivery.value.dropoff.phoneSuppressed
            )

            val pickupLocation = Location(
                    id = delivery.value.pickupId,
                    deliveryId = delivery.value.id,
                    name = delivery.value.pickup.name,
                    companyName = delivery.value.pickup.companyName,
                    streetAddress1 = delivery.value.pickup.address.line1,
                    streetAddress2 = delivery.value.pickup.address.line2,
                    city = delivery.value.pickup.address.city,
                    state = delivery.value.pickup.address.state,
                    zip = delivery.value.pickup.address.zip,
                    phone = delivery.value.pickup.phone,
                    notes = delivery.value.pickup.notes,
                    lat = delivery.value.pickup.geo.lat,
                    lng = delivery.value.pickup.geo.lng,
                    phoneSuppressed = delivery.value.pickup.phoneSuppressed
            )

            // The return location reuses the pickup's details
            val retLoc = Location(
                    id = delivery.value.returnId,
                    deliveryId = delivery.value.id,
                    name = delivery.value.pickup.name,
                    companyName = delivery.value.pickup.companyName,
                    streetAddress1 = delivery.value.pickup.address.line1,
                    streetAddress2 = delivery.value.pickup.address.line2,
                    city = delivery.value.pickup.address.city,
                    state = delivery.value.pickup.address.state,
                    zip = delivery.value.pickup.address.zip,
                    phone = delivery.value.pickup.phone,
                    notes = delivery.value.pickup.notes,
                    lat = delivery.value.pickup.geo.lat,
                    lng = delivery.value.pickup.geo.lng,
                    phoneSuppressed = delivery.value.pickup.phoneSuppressed
            )

            // Nullable source times are parsed only when present and otherwise stay null. The
            // remaining fields go straight to parseMillis.
            val times = Times(
                    initialEstimatedPrepComplete = formatter.parseMillis(delivery.value.times.initialEstimatedPrepComplete),
                    estimatedPrepComplete = delivery.value.times.estimatedPrepComplete?.let { formatter.parseMillis(it) },
                    actualPrepComplete = delivery.value.times.actualPrepComplete?.let {formatter.parseMillis(it) },
                    initialEstimatedPickup = formatter.parseMillis(delivery.value.times.initialEstimatedPickup),
                    estimatedPickup= delivery.value.times.estimatedPickup?.let { formatter.parseMillis(it)},
                    actualPickup = formatter.parseMillis(delivery.value.times.actualPickup),
                    initialEstimatedDropoff = formatter.parseMillis(delivery.value.times.initialEstimatedDropoff),
                    estimatedDropoff = delivery.value.times.estimatedDropoff?.let {  formatter.parseMillis(it)},
                    actualDropoff = formatter.parseMillis(delivery.value.times.actualDropoff),
                    initialEstimatedPickupArrival = formatter.parseMillis(delivery.value.times.initialEstimatedPickupArrival),
                    estimatedPickupArrival = delivery.value.times.estimatedPickupArrival?.let {  formatter.parseMillis(it)},
                    actualPickupArrival = delivery.value.times.actualPickupArrival?.let {  formatter.parseMillis(it)},
                    initialEstimatedDropoffArrival = formatter.parseMillis(delivery.value.times.initialEstimatedDropoffArrival),
                    estimatedDropoffArrival = delivery.value.times.estimatedDropoffArrival?.let {  formatter.parseMillis(it)},
                    actualDropoffArrival = formatter.parseMillis(delivery.value.times.actualDropoffArrival),
                    preferredPickupTime = formatter.parseMillis(delivery.value.times.preferredPickupTime),
                    preferredDropoffTime = formatter.parseMillis(delivery.value.times.preferredDropoffTime),
                    orderTime = formatter.parseMillis(delivery.value.times.orderTime),
                    returnInitiatedTime = delivery.value.times.returnInitiatedTime?.let { formatter.parseMillis(it)},
                    returnArrivedTime = delivery.value.times.returnArrivedTime?.let { formatter.parseMillis(it)},
                    returnCompleteTime = delivery.value.times.returnCompleteTime?.let { formatter.parseMillis(it)}
            )


            // Completed deliveries carry no pay or batch data here, so pay fields are zero and the
            // batch id is a fixed string. The offer time reuses the parsed order time.
            val g = Delivery(
                id = delivery.value.id,
                batchId = "N/A",
                confirmationCode= delivery.value.confirmationCode,
                state= delivery.value.status,
                basePay= 0,
                totalPay= 0,
                offerTime= times.orderTime,
                itemizedPayTime = 0,
                actionReason= null,
                isCateringOrder = delivery.value.isCateringOrder,
                isJIT       = delivery.value.isJit,
                isLargeOrder= delivery.value.isLargeOrder,
                hasAlcohol = delivery.value.hasAlcohol,
                hasNonAlcohol = delivery.value.hasNonAlcohol,
                tipAmount = delivery.value.tip.amount,
                currencyTypeId= delivery.value.tip.currency,
                totalItems = delivery.value.totalItems,
                totalDrinks = delivery.value.totalDrinks,
                totalAlcohol = delivery.value.totalAlcohol,
                setupInstructions = delivery.value.setupInstructions,
                alternateName = delivery.value.alternateName,
                alternatePhone = delivery.value.alternatePhone,
                brandName= delivery.value.brandName,
                uncontractedAudience = delivery.value.uncontractedOrderType,
                uncontractedPlacedTime = delivery.value.uncontractedTimes?.placedAt?.let { formatter.parseMillis(it) },
                uncontractedPaidForTime = delivery.value.uncontractedTimes?.paidForTime?.let { formatter.parseMillis(it) },
                contactlessDelivery = delivery.value.handoffOptions?.contactless ?: false,
                contactlessDropoffLocation = delivery.value.handoffOptions?.contactlessDropoffLocation,
                contactlessContactMethod = delivery.value.handoffOptions?.contactlessContactMethod,
                isFinalDestination = "",
                isCurbFlow = delivery.value.isCurbFlow,
                isVirtualMerchant = delivery.value.isVirtualMerchant,
                null,
                isScheduledGroupOrder = delivery.value.isScheduledGroupOrder,
                times = times,
                storageType = Delivery.StorageType.HISTORICAL,
                orderType = delivery.value.orderType,
                orderMerchantId = delivery.value.orderMerchantId)

            // The locations are assigned after construction, as properties rather than constructor
            // arguments.
            g.pickup = pickupLocation
            g.dropoff = dropoffLocation
            g.returnLocation = retLoc
            deliveries.add(g)

            // Each top-level item becomes a DeliveryItem with id 0L. The diner name is looked up
            // in the delivery's diners map by the item's diner uuid, and it is null when there is
            // no map or no matching entry.
            delivery.value.items.onEach { item ->
                val obj = DeliveryItem(0L,
                                       delivery.value.id,
                                       null,
                                       item.name,
                                       item.quantity,
                                       item.totalItems,
                                       item.tags?.joinToString(","),
                                       delivery.value.diners?.get(item.dinerUuid)?.name,
                                       item.dinerUuid)

                g.items.add(obj)

                // The list works as a FIFO queue of pending child lists, each paired with the item
                // that will receive them.
                val list : MutableList<NestedItem> = mutableListOf()

                item.subItems?.let {
                    list.add(NestedItem(obj, it))
                }

                // Walk the sub-item tree breadth-first; deeper levels are attached to the top-level item
                while (list.isNotEmpty()) {
                    // Removing from the front gives breadth-first order. For item A with child B,
                    // and B with child C, A's subItems become B and then C.
                    val nestedItem = list.removeAt(0)
                    nestedItem.children.onEach {
                        val subItem = DeliveryItem(0L,
                                                   delivery.value.id,
                                                   null,
                                                   it.name,
                                                   it.quantity,
                                                   it.totalItems,
                                                   it.tags?.joinToString(","),
                                                   delivery.value.diners?.get(it.dinerUuid)?.name,
                                                   it.dinerUuid)
                        // parent is always the top-level obj, because every queued NestedItem is
                        // created with obj.
                        nestedItem.parent.subItems.add(subItem)
                        it.subItems?.let { subs ->
                            list.add(NestedItem(obj, subs))
                        }
                    }
                }
            }
        }

        return deliveries
    }

    // Pairs a local DeliveryItem with the API sub-items still to be converted. The API type is
    // fully qualified because it shares the entity's simple name.
    data class NestedItem(val parent: DeliveryItem, val children: List<com.garvotia.api.tasks.model.response.nested.DeliveryItem>)
}
