/*
 * Keeps an in-memory list of the driver's trips, built from backlog records supplied by the
 * delivery repository, and publishes its state through two Rx subjects. The constructor starts
 * observing the repository. Each later database change goes through handleUpdates, which groups
 * backlogs into trips, broadcasts an intent when the presence of active tasks flips, reports
 * waypoints that dropped out and OTT orders newly paid for, and then swaps in the new list.
 * Callers' status changes are written onto the cached waypoints and announced as
 * DeliveryStatusUpdate events. Lookup methods read the current TripList.
 */
package com.garvotia.driver.tasks.network;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.garvotia.data.callbackwrapper.IBaseRepositoryCallback;
import com.garvotia.data.callbackwrapper.IRepositoryCallback;
import com.garvotia.data.callbackwrapper.delivery.IDeliveryCallbackRepository;
import com.garvotia.data.entities.Backlog;
import com.garvotia.data.repos.base.EntitiesObserver;
import com.garvotia.data.repos.base.ObservedEntities;
import com.garvotia.data.repos.delivery.IDeliveryRepository;
import com.garvotia.driver.helpers.RxHelper;
import com.garvotia.driver.location.LocationServiceManager;
import com.garvotia.driver.model.DrinkInfo;
import com.garvotia.driver.model.OrderList;
import com.garvotia.driver.model.OrderStatus;
import com.garvotia.driver.model.StatusType;
import com.garvotia.driver.model.TripList;
import com.garvotia.driver.tasks.DeliveryEvent;
import com.garvotia.driver.tasks.model.BacklogTrip;
import com.garvotia.driver.tasks.model.Trip;
import com.garvotia.driver.tasks.model.Waypoint;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

@Instrumented
public class TripCache {

    private Context mAppContext;
    private Resources mResources;

    /**
     * Event emitted on the delivery status stream. It carries either an order status or a waypoint
     * status for the given id.
     */
    public static class DeliveryStatusUpdate {
        public enum Type {
            Waypoint,
            Order
        }

        public enum State {
            Success,
            InProgress,
            Failed,
            Removed,
            OrderPlaced,
            OrderPaidFor
        }

        public Type type;
        public State state;
        public String id;
        public OrderStatus newOrderStatus;
        public StatusType newWaypointStatus;

        public DeliveryStatusUpdate(String id, OrderStatus newOrderStatus, StatusType newWaypointStatus, State state) {
            this.id = id;
            this.newOrderStatus = newOrderStatus;
            this.newWaypointStatus = newWaypointStatus;
            this.state = state;
            // The kind is derived only from whether an order status is present. So the OrderStatus
            // constructor called with a null status yields a Waypoint update, not an Order one.
            this.type = newOrderStatus == null ? Type.Waypoint : Type.Order;
        }

        public DeliveryStatusUpdate(String id, OrderStatus newStatus, State state) {
            this(id, newStatus, null, state);
        }

        public DeliveryStatusUpdate(String id, StatusType newStatus, State state) {
            this(id, null, newStatus, state);
        }

    }

    /**
     * Replaced wholesale by clear() and reinitialized in place by the fetch and update paths. All
     * lookups go through it.
     */
    private TripList currentTripList = new TripList();
    /**
     * Being a BehaviorSubject, it hands each new subscriber the most recent status update as well
     * as later ones.
     */
    private BehaviorSubject<DeliveryStatusUpdate> deliveryStatusSubject = BehaviorSubject.create();
    /**
     * A PublishSubject, so subscribers only see active-task lists emitted after they subscribe.
     */
    private PublishSubject<List<Waypoint>> activeTasksSubject = PublishSubject.create();

    /**
     * Passed to the repository in inflateCache, so every backlog list the database pushes lands in
     * handleUpdates.
     */
    public final EntitiesObserver<Backlog> dbObserver = this::handleUpdates;

    // Repos
    private IDeliveryRepository deliveryRepository;
    private IDeliveryCallbackRepository deliveryRepo;

    public TripCache(Context context, IDeliveryCallbackRepository deliveryRepo) {
        mAppContext = context;
        mResources = context.getResources();
        this.deliveryRepo = deliveryRepo;
        // Starts observation at construction, so the cache fills itself without a separate call.
        inflateCache();
    }

    private void broadcastActiveTaskStateChange(List<Trip> newTrips) {
        TripList newTripList = new TripList();
        newTripList.initialize(newTrips);

        // Compares the old list with the new one. This only works while currentTripList still
        // holds the previous trips, which is why handleUpdates calls this before buildNewTripList.
        if (currentTripList.hasActiveTasks() != newTripList.hasActiveTasks()) {
            Intent i = LocationServiceManager.getIntent(mAppContext, "com.garvotia.driver.active_tasks_broadcast");
            mAppContext.sendBroadcast(i);
        }
    }

    private synchronized void buildNewTripList(List<Trip> newTrips, boolean checkForOTT) {
        // This already emits the new active tasks once. A second emission follows after
        // currentTripList is reinitialized below.
        List<Waypoint> newActiveTasks = updateActiveTasks(newTrips);
        // Removal is judged against the old active tasks, so this must run before
        // currentTripList.initialize replaces them.
        notifyRemovedWaypoints(findRemovedWaypoints(newActiveTasks, currentTripList.getActiveTasks()));

        if (checkForOTT) {
            TripList newTripList = new TripList(newTrips);
            compareTripListsForOttUpdates(newTripList);
        }

        // initialize mutates the existing TripList rather than replacing it, so references
        // obtained from getTripList see the change.
        currentTripList.initialize(newTrips);
        activeTasksSubject.onNext(currentTripList.getActiveTasks());
    }

    private List<Trip> buildTripList(List<? extends Backlog> backlogList) {
        List<Trip> backlogTripList = new ArrayList<>();
        BacklogTrip currentTrip = null;
        for (Backlog backlog : backlogList) {
            // Consecutive backlogs join the current trip while addBacklog accepts them. A rejected
            // one opens a new trip. For backlogs A, B, C where B is accepted and C is rejected,
            // the result is [A,B], [C]. An empty input gives an empty list.
            if (currentTrip == null || !currentTrip.addBacklog(backlog)) {
                currentTrip = new BacklogTrip(backlog);
                backlogTripList.add(currentTrip);
            }
        }
        return backlogTripList;
    }

    /**
     * Find if there are any OTT orders which have been paid for
     */
    private void compareTripListsForOttUpdates(TripList newTripList) {
        // Only waypoints present in both lists and flagged OTT are considered. A paid timestamp
        // that changed and is now positive triggers a notification. For example, old 0 and new
        // 1700 notifies, while new 0 does not.
        for (Waypoint waypoint : newTripList.getActiveTasks()) {
            Waypoint matchingWaypoint = currentTripList.getWaypointById(waypoint.getId());

            if (matchingWaypoint == null)
                continue;

            if (!waypoint.isOtt())
                continue;

            if (waypoint.getOttPaidForTimestamp() != matchingWaypoint.getOttPaidForTimestamp() &&
                    waypoint.getOttPaidForTimestamp() > 0) {
                notifyOTTOrderPaidFor(waypoint);
            }
        }
    }

    private DrinkInfo getDeliveryDrinkInfo(Waypoint deliveryWaypoint) {
        return new DrinkInfo(deliveryWaypoint.getTotalDrinks(), deliveryWaypoint.getTotalAlcohol());
    }

    /**
     * Searches every waypoint of every trip directly, rather than going through
     * TripList.getWaypointById. Returns null when nothing matches.
     */
    private synchronized Waypoint getDeliveryWaypointById(String id) {
        for (Trip trip : getTrips()) {
            for (Waypoint waypoint : trip.getWaypoints()) {
                if (waypoint.getId().equals(id)) {
                    return waypoint;
                }
            }
        }
        return null;
    }

    /**
     * A pickup's totals are the sum of its delivery waypoints' drinks and alcohol. With no
     * deliveries, it returns an empty DrinkInfo.
     */
    private DrinkInfo getPickupDrinkInfo(Waypoint waypoint) {
        DrinkInfo info = new DrinkInfo();
        List<Waypoint> deliveryWaypoints = waypoint.getDeliveryWaypoints();
        for (Waypoint deliveryWaypoint : deliveryWaypoints) {
            info.addAll(getDeliveryDrinkInfo(deliveryWaypoint));
        }
        return info;
    }

    private synchronized void handleUpdates(List<? extends Backlog> backlogList) {
        List<Trip> newTrips = buildTripList(backlogList);
        // The broadcast must come first, because buildNewTripList overwrites currentTripList,
        // which the broadcast compares against.
        broadcastActiveTaskStateChange(newTrips);
        buildNewTripList(newTrips, true);
    }

    private void inflateCache() {
        deliveryRepo.observeActiveTasks(dbObserver, new IRepositoryCallback<ObservedEntities<Backlog>>() {
            @Override
            public void onFetchFailure() {
                // On failure, the existing, possibly empty, active tasks are republished so
                // subscribers still get a value.
                activeTasksSubject.onNext(currentTripList.getActiveTasks());
            }

            @Override
            public void onFetched(ObservedEntities<Backlog> entities) {
                // The initial load only replaces the list. It reports no removed waypoints and no
                // OTT payments.
                List<Trip> trips = buildTripList(entities.getEntities());
                currentTripList.initialize(trips);
                activeTasksSubject.onNext(currentTripList.getActiveTasks());
            }
        });
    }

    private OrderList inflateOrderListFromSharedPrefs(String json) {
        Gson gson = new GsonBuilder().create();
        Type type = new TypeToken<OrderList>(){}.getType();
        return (OrderList) GsonInstrumentation.fromJson(gson, json, type);
    }

    private void notifyRemovedWaypoints(List<Waypoint> removedWaypointList) {
        for (Waypoint waypoint : removedWaypointList) {
            DeliveryStatusUpdate update = new DeliveryStatusUpdate(waypoint.getId(), waypoint.getStatus(), DeliveryStatusUpdate.State.Removed);
            deliveryStatusSubject.onNext(update);
        }
    }
    
    /**
     * Builds a throwaway TripList only to extract and emit the new active tasks. The cache itself
     * is not yet updated.
     */
    private List<Waypoint> updateActiveTasks(List<Trip> newTrips) {
        TripList newTripList = new TripList();
        newTripList.initialize(newTrips);
        List<Waypoint> activeTasks = newTripList.getActiveTasks();
        activeTasksSubject.onNext(activeTasks);
        return activeTasks;
    }

    private synchronized void updateCache(boolean isModified) {
        // Republishes the cached active tasks only when told nothing changed. A true argument does
        // nothing.
        if (!isModified) {
            activeTasksSubject.onNext(currentTripList.getActiveTasks());
        }
    }

    public void broadcastCachedActiveTasks() {
        activeTasksSubject.onNext(currentTripList.getActiveTasks());
    }

    public void cacheNotModified() {
        updateCache(false);
    }

    public void cacheOrderStatusUpdate(String orderId, OrderStatus status) {
        Waypoint waypoint = getWaypointById(orderId);
        // An unknown id returns silently, emitting neither a status update nor active tasks.
        if (waypoint == null)
            return;
        waypoint.setOrderStatus(status);
        DeliveryStatusUpdate statusUpdate =
                new DeliveryStatusUpdate(waypoint.getOrderId(), status, DeliveryStatusUpdate.State.Success);
        deliveryStatusSubject.onNext(statusUpdate);
        activeTasksSubject.onNext(currentTripList.getActiveTasks());
    }

    public synchronized void cacheTrips() {
        // A one-shot fetch whose result replaces the list, like the initial load, without removal
        // or OTT checks. The lock covers only issuing the fetch.
        deliveryRepo.fetchActiveTasks(new IBaseRepositoryCallback<Backlog>() {
            @Override
            public void onFetchFailure() {
                activeTasksSubject.onNext(currentTripList.getActiveTasks());
            }

            @Override
            public void onFetched(List<? extends Backlog> entities) {
                List<Trip> tripList = buildTripList(entities);
                currentTripList.initialize(tripList);
                activeTasksSubject.onNext(currentTripList.getActiveTasks());
            }
        });
    }

    public void cacheWaypointStatus(String waypointId, StatusType status, PublishSubject<DeliveryEvent> eventSubject, DeliveryEvent event) {
        Waypoint waypoint = getWaypointById(waypointId);

        // An unknown waypoint is skipped, yet the caller's event and the success update are still
        // emitted below.
        if (waypoint != null) {
            waypoint.setStatus(status);
        }

        DeliveryStatusUpdate statusUpdate =
                new DeliveryStatusUpdate(waypointId, status, DeliveryStatusUpdate.State.Success);
        // Emission order is the caller's event, then the status update, then the refreshed active
        // tasks.
        eventSubject.onNext(event);
        deliveryStatusSubject.onNext(statusUpdate);
        activeTasksSubject.onNext(currentTripList.getActiveTasks());
    }

    public void clear() {
        // Publishes nothing, so active-task subscribers keep the last list until the next
        // emission.
        currentTripList = new TripList();
    }

    public List<Waypoint> findRemovedWaypoints(List<Waypoint> newActiveTasks, List<Waypoint> currentActiveTasks) {
        List<Waypoint> removedWaypoints = new ArrayList<>();

        for (Waypoint waypoint : currentActiveTasks) {
            // Relies on Waypoint equality via contains, checking each current task against the
            // whole new list.
            if (!newActiveTasks.contains(waypoint)) {
                removedWaypoints.add(waypoint);
            }
        }

        return removedWaypoints;
    }

    public List<String> getAvailableDeliveryWaypointIdList(String deliveryId) {
        List<String> deliveryIdList = new ArrayList<>();

        Waypoint selectedDeliveryWaypoint = getDeliveryWaypointById(deliveryId);

        if (selectedDeliveryWaypoint == null)
            return deliveryIdList;

        // Returns an empty list when the delivery is unknown, already picked up, or its trip's
        // pickup is not yet ARRIVED.
        if (selectedDeliveryWaypoint.getOrderStatus() == OrderStatus.PickedUp) {
            // No available deliveries if this order was already picked up
            return deliveryIdList;
        }

        Trip trip = getTripById(selectedDeliveryWaypoint.getTripId());
        Waypoint pickupWaypoint = trip.getPickUpWaypoint();

        if (pickupWaypoint.getStatus() != StatusType.ARRIVED) {
            // No available deliveries before arriving at the pickup
            return deliveryIdList;
        }

        // Result order is the selected delivery, then later deliveries, then earlier ones,
        // skipping PickedUp and Cancelled. For [D1,D2,D3,D4] with D2 selected and D4 cancelled,
        // the result is [D2, D3, D1].
        deliveryIdList.add(deliveryId);

        List<Waypoint> deliveryWaypointList = trip.getDeliveryWaypointList(deliveryId);
        int indexOfSelectedDelivery = deliveryWaypointList.indexOf(selectedDeliveryWaypoint);
        final int FIRST_INDEX = 0;
        final int NEXT_DELIVERY_INDEX = indexOfSelectedDelivery + 1;

        // Next deliveries
        for (int i = NEXT_DELIVERY_INDEX; i < deliveryWaypointList.size(); i++) {
            Waypoint waypoint = deliveryWaypointList.get(i);
            OrderStatus orderStatus = waypoint.getOrderStatus();
            if (orderStatus != OrderStatus.PickedUp && orderStatus != OrderStatus.Cancelled)
                deliveryIdList.add(waypoint.getId());
        }

        // Previous deliveries
        for (int i = FIRST_INDEX; i < NEXT_DELIVERY_INDEX - 1; i++) {
            Waypoint waypoint = deliveryWaypointList.get(i);
            OrderStatus orderStatus = waypoint.getOrderStatus();
            if (orderStatus != OrderStatus.PickedUp && orderStatus != OrderStatus.Cancelled)
                deliveryIdList.add(waypoint.getId());
        }

        return deliveryIdList;
    }

    public List<Waypoint> getCurrentWaypoints() {
        List <Waypoint> waypoints = new ArrayList<>();
        List<Trip> trips = currentTripList.getTrips();

        for (Trip trip : trips) {
            // Waypoints of trips that are not accepted are left out.
            if (trip.isAccepted()) {
                waypoints.addAll(trip.getWaypoints());
            }
        }

        return waypoints;
    }

    public DrinkInfo getDrinkInfoForWaypoint(String waypointId) {
        Waypoint waypoint = getWaypointById(waypointId);

        if (waypoint == null) {
            return null;
        }

        switch (waypoint.getType()) {
            case PICKUP:
                return getPickupDrinkInfo(waypoint);

            // Any type other than PICKUP falls through to the delivery calculation. Null is
            // returned only for an unknown id.
            default:
            case DELIVERY:
                return getDeliveryDrinkInfo(waypoint);
        }
    }

    public Waypoint getPickupWaypointById(String deliveryId) {
        return currentTripList.getPickupWaypointByContainingId(deliveryId);
    }

    public Waypoint getPickupWaypointForTripId(String tripId) {
        return currentTripList.getPickupByTripId(tripId);
    }

    public Trip getTripById(String tripId) {
        return currentTripList.getTripById(tripId);
    }

    public Trip getTripByWaypointId(String waypointId) {
        Waypoint waypoint = getWaypointById(waypointId);
        // Both an unknown waypoint and a waypoint without a trip id yield null.
        String tripId = waypoint != null ? waypoint.getTripId() : null;
        return tripId != null ? getTripById(tripId) : null;
    }

    public String getTripIdByWaypointId(String waypointId) {
        Waypoint waypoint = getWaypointById(waypointId);
        return waypoint != null ? waypoint.getTripId() : null;
    }

    public TripList getTripList() {
        return currentTripList;
    }

    public List<Trip> getTrips() {
        return currentTripList.getTrips();
    }

    public Waypoint getWaypointById(String id) {
        return currentTripList.getWaypointById(id);
    }

    public boolean hasActiveTasks() {
        return currentTripList.hasActiveTasks();
    }

    public boolean hasIncompleteTasks() {
        // Derived from the active task list being non-empty, unlike hasActiveTasks, which
        // delegates to TripList.
        return !currentTripList.getActiveTasks().isEmpty();
    }

    public void notifyOTTOrderPaidFor(Waypoint waypoint) {
        // Does nothing for a null waypoint or a paid timestamp of zero or less.
        if (waypoint == null || waypoint.getOttPaidForTimestamp() <= 0)
            return;

        StatusType waypointStatus = waypoint.getStatus();
        DeliveryStatusUpdate statusUpdate =
                new DeliveryStatusUpdate(waypoint.getId(), waypointStatus, DeliveryStatusUpdate.State.OrderPaidFor);
        deliveryStatusSubject.onNext(statusUpdate);
    }

    public void notifyOrderStatusUpdateFailed(String deliveryId, OrderStatus newOrderStatus) {
        DeliveryStatusUpdate statusUpdate =
                new DeliveryStatusUpdate(deliveryId, newOrderStatus, DeliveryStatusUpdate.State.Failed);
        deliveryStatusSubject.onNext(statusUpdate);
    }

    public void notifyOrderStatusUpdateInProgress(String deliveryId, OrderStatus newOrderStatus) {
        DeliveryStatusUpdate statusUpdate =
                new DeliveryStatusUpdate(deliveryId, newOrderStatus, DeliveryStatusUpdate.State.InProgress);
        deliveryStatusSubject.onNext(statusUpdate);
    }

    public void notifyWaypointOrderPlaced(String waypointId) {
        // The pickup containing this id supplies the status, while the update keeps the id passed
        // in.
        Waypoint waypoint = getPickupWaypointById(waypointId);
        StatusType waypointStatus = waypoint.getStatus();
        DeliveryStatusUpdate statusUpdate =
                new DeliveryStatusUpdate(waypointId, waypointStatus, DeliveryStatusUpdate.State.OrderPlaced);
        deliveryStatusSubject.onNext(statusUpdate);
    }

    public void notifyWaypointStatusUpdateFailed(String waypointId, StatusType newStatus) {
        DeliveryStatusUpdate statusUpdate =
                new DeliveryStatusUpdate(waypointId, newStatus, DeliveryStatusUpdate.State.Failed);
        deliveryStatusSubject.onNext(statusUpdate);
    }

    public void notifyWaypointStatusUpdateInProgress(String waypointId, StatusType newStatus) {
        DeliveryStatusUpdate statusUpdate =
                new DeliveryStatusUpdate(waypointId, newStatus, DeliveryStatusUpdate.State.InProgress);
        deliveryStatusSubject.onNext(statusUpdate);
    }

    public Observable<List<Waypoint>> observeActiveTasks() {
        RxHelper.renewIfTerminated(activeTasksSubject);
        return activeTasksSubject.asObservable();
    }

    public Observable<DeliveryStatusUpdate> observeDeliveryStatus() {
        RxHelper.renewIfTerminated(deliveryStatusSubject);
        return deliveryStatusSubject.asObservable();
    }

    public boolean pickedUpAllOrders(String tripId, String pickupWaypointId) {
        Trip trip = getTripById(tripId);

        // A trip that cannot be found counts as fully picked up.
        if (trip == null)
            return true;

        List<Waypoint> deliveryWaypoints = trip.getDeliveryWaypointList(pickupWaypointId);
        // Each delivery for the pickup must be PickedUp or OutForDelivery. With no deliveries, the
        // result is true.
        for (Waypoint waypoint : deliveryWaypoints) {
            if (waypoint.getOrderStatus() != OrderStatus.PickedUp &&
                    waypoint.getOrderStatus() != OrderStatus.OutForDelivery) {
                return false;
            }
        }

        return true;
    }
}
