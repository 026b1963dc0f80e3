/*
 * Holds a driver's trips and sorts them into offered trips and assigned trips, with a per-trip
 * summary of waypoints for the assigned ones. A new list of trips goes in through initialize
 * (directly, from the list constructor, or from TripListBuilder.build). It copies the trips into
 * concurrentList, splits them by isOffer into mOfferList and a local assigned list, and rebuilds
 * mWaypointList with one TripWaypoints entry per assigned trip. The lookup and active-task methods
 * scan concurrentList under this object's monitor. The pickup count and emptiness checks read only
 * mWaypointList.
 */
package com.garvotia.driver.model;

import com.garvotia.driver.tasks.model.Trip;
import com.garvotia.driver.tasks.model.Waypoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;

public class TripList {
    /**
     * Trips for which isOffer() was true at the last initialize; cleared and refilled on every
     * call.
     */
    private List<Trip> mOfferList;
    /**
     * One TripWaypoints entry per assigned trip, in concurrentList order; replaced with a new list
     * on every initialize.
     */
    private WaypointList mWaypointList;
    /**
     * Full set of trips from the last initialize, wrapped by Collections.synchronizedList; all
     * lookups scan this list.
     */
    private List<Trip> concurrentList;

    /**
     * Collects trips one by one and turns them into a TripList; the public trips list can also be
     * changed directly before build.
     */
    public static class TripListBuilder {
        public List<Trip> trips = new ArrayList<>(4);

        public void add(Trip trip) {
            trips.add(trip);
        }

        /**
         * With no trips it returns a TripList built by the no-argument constructor, which leaves
         * every internal list empty; otherwise initialize copies the collected trips.
         */
        public TripList build() {
            if (trips.isEmpty()) {
                return new TripList();
            } else {
                final TripList list = new TripList();
                list.initialize(trips);
                return list;
            }
        }
    }

    /**
     * Waypoints of one assigned trip, grouped by type; the three lists are wrapped read-only at
     * construction.
     */
    public static class TripWaypoints {
        private final List<Waypoint> pickups;
        private final List<Waypoint> deliveries;
        private final List<Waypoint> returns;

        /**
         * Renders each waypoint as type, name and first address line; the waypoint's address must
         * be non-null.
         */
        private String debugString(List<Waypoint> waypoints) {
            StringBuilder builder = new StringBuilder();
            builder.append("[");
            for (Waypoint waypoint : waypoints) {
                builder.append("{");
                builder.append(waypoint.getType());
                builder.append(" for ");
                builder.append(waypoint.getName());
                builder.append(" @ ");
                builder.append(waypoint.getAddress().getLine1());
                builder.append("}, ");
            }

            builder.append("]");
            return builder.toString();
        }

        /**
         * Two instances are equal when their pickup lists are equal, whatever their deliveries and
         * returns hold, and hashCode uses the same single list.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other == null || getClass() != other.getClass()) {
                return false;
            }

            TripWaypoints that = (TripWaypoints) other;

            return pickups.equals(that.pickups);
        }

        @Override
        public int hashCode() {
            return pickups.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append(" {pickup @, deliveries = ");
            builder.append(debugString(deliveries));
            builder.append("} ");

            return builder.toString();
        }

        private TripWaypoints(List<Waypoint> pickups, List<Waypoint> deliveries, List<Waypoint> returns) {
            this.pickups = Collections.unmodifiableList(pickups);
            this.deliveries = Collections.unmodifiableList(deliveries);
            this.returns = Collections.unmodifiableList(returns);
        }
    }

    /**
     * ArrayList of TripWaypoints whose private constructor means only TripList can create one.
     */
    public static class WaypointList extends ArrayList<TripWaypoints> {
        private WaypointList() {
        }

        /**
         * An index at or past the end yields an empty list rather than an exception, so callers
         * can ask for a trip position that does not exist, for example index 2 on a list of size
         * 2.
         */
        public List<Waypoint> getDeliveries(int index) {
            if (index + 1 > size()) {
                return Collections.emptyList();
            }
            return get(index).deliveries;
        }
    }

    public static TripListBuilder builder() {
        return new TripListBuilder();
    }

    public TripList() {
        concurrentList = java.util.Collections.synchronizedList(new ArrayList<Trip>());
        mWaypointList = new WaypointList();
        mOfferList = new ArrayList<>();
    }

    public TripList(List<Trip> tripList) {
        concurrentList = java.util.Collections.synchronizedList(new ArrayList<Trip>());
        mWaypointList = new WaypointList();
        mOfferList = new ArrayList<>();
        initialize(tripList);
    }

    /**
     * Order matters: concurrentList must be filled before setUpTrips reads it, and setUpTrips must
     * fill assignedTrips before setUpAssignedTrips builds the waypoint summaries.
     */
    public synchronized void initialize(List<Trip> tripList) {
        concurrentList.clear();
        mOfferList.clear();
        concurrentList.addAll(tripList);
        List<Trip> assignedTrips = new ArrayList<>();
        setUpTrips(mOfferList, assignedTrips);
        setUpAssignedTrips(assignedTrips);
    }

    /**
     * Returns the earlier of current and the parsed time string, so repeated calls keep a running
     * minimum; with current at 10:00 and time at 09:30 the result is 09:30. A null time leaves
     * current unchanged, and a null current takes the parsed value.
     */
    private DateTime first(DateTime current, String time) {
        if (time != null) {
            final DateTime newTime = DateTime.parse(time);
            if (current == null || newTime.compareTo(current) < 0) {
                return newTime;
            }
        }

        return current;
    }

    /**
     * Builds a fresh WaypointList from the assigned trips, sorting each trip's waypoints into
     * pickups, visible deliveries and returns.
     */
    private void setUpAssignedTrips(List<Trip> assignedTrips) {
        int tripSize = assignedTrips.size();

        mWaypointList = new WaypointList();

        for (int i = 0; i < tripSize; ++i) {
            List<Waypoint> pickups = new ArrayList<>();
            List<Waypoint> waypoints = assignedTrips.get(i).getWaypoints();
            List<Waypoint> deliveries = new ArrayList<>();
            List<Waypoint> returns = new ArrayList<>();

            DateTime orderTime = null;
            DateTime foodReady = null;

            for (Waypoint waypoint : waypoints) {
                WaypointType waypointType = waypoint.getType();
                switch (waypointType) {
                    case PICKUP:
                        pickups.add(waypoint);
                        break;
                    case DELIVERY:
                        // Cancelled orders and departed deliveries are left out of the deliveries
                        // list, and only the visible ones count toward the earliest order and
                        // food-ready times.
                        if (shouldDisplayDeliveryWaypoint(waypoint)) {
                            deliveries.add(waypoint);
                            orderTime = first(orderTime, waypoint.getOrderTime());
                            foodReady = first(foodReady, waypoint.getFoodReadyTime());
                        }
                        break;
                    case RETURN:
                        returns.add(waypoint);
                        break;
                    default:
                        break;
                }
            }

            // Every assigned trip must have at least one pickup waypoint. If one has none, the
            // exception leaves mWaypointList holding only the trips before it, while
            // concurrentList and mOfferList are already updated.
            if (pickups.isEmpty()) {
                throw new RuntimeException("Unexpected null pickup waypoint.");
            }

            mWaypointList.add(new TripWaypoints(pickups, deliveries, returns));
        }

        mWaypointList.toString();
    }

    private synchronized void setUpTrips(List<Trip> offers, List<Trip> assignedTrips) {
        for (Trip trip : concurrentList) {
            if (trip.isOffer())
                offers.add(trip);
            else
                assignedTrips.add(trip);
        }
    }

    /**
     * True unless the order is cancelled or the waypoint is a delivery with DEPARTED status.
     */
    private boolean shouldDisplayDeliveryWaypoint(Waypoint waypoint) {
        return waypoint.getOrderStatus() != OrderStatus.Cancelled && !(waypoint.getType() == WaypointType.DELIVERY && waypoint.getStatus() == StatusType.DEPARTED);
    }

    /**
     * Completion depends on the type. A pickup is done once departed, a delivery once departed or
     * its order is cancelled, and a return once returned. Any other case counts as not completed.
     */
    private boolean isTaskCompleted(Waypoint task) {
        boolean isCompleted = false;
        switch (task.getType()) {
            case PICKUP:
                if (task.getStatus() == StatusType.DEPARTED) isCompleted = true;
                break;
            case DELIVERY:
                StatusType statusType = task.getStatus();
                OrderStatus orderStatus = task.getOrderStatus();

                if (statusType == StatusType.DEPARTED || orderStatus == OrderStatus.Cancelled) {
                    isCompleted = true;
                }
                break;
            case RETURN:
                if (task.getStatus() == StatusType.RETURNED) isCompleted = true;
                break;
        }

        return isCompleted;
    }

    /**
     * Returns the first waypoint, across all trips in list order, whose id equals the given id, or
     * null when none matches.
     */
    public synchronized Waypoint getWaypointById(String waypointId) {
        for (Trip trip : concurrentList) {
            for (Waypoint waypoint : trip.getWaypoints()) {
                if (waypoint.getId().equals(waypointId)) {
                    return waypoint;
                }
            }
        }
        return null;
    }

    /**
     * Matches on a substring of the pickup waypoint's id, so an id fragment finds the first pickup
     * containing it; returns null when none does.
     */
    public synchronized Waypoint getPickupWaypointByContainingId(String id) {
        for (Trip trip : concurrentList) {
            for (Waypoint waypoint : trip.getWaypoints()) {
                if (waypoint.getType() == WaypointType.PICKUP && waypoint.getId().contains(id)) {
                    return waypoint;
                }
            }
        }
        return null;
    }

    /**
     * Counts assigned trips, since each one adds exactly one TripWaypoints entry; offers are not
     * included.
     */
    public int getPickupCount() {
        return mWaypointList.size();
    }

    /**
     * Returns the live synchronized list, not a copy; by the Collections.synchronizedList
     * contract, callers iterating it must synchronize on the returned list.
     */
    public List<Trip> getTrips() {
        return concurrentList;
    }

    /**
     * True when there are no assigned trips, even if offers exist.
     */
    public boolean isEmpty() {
        return (mWaypointList.size()) == 0;
    }

    /**
     * Collects unfinished waypoints of accepted trips into a new list and sorts it by Waypoint's
     * natural ordering.
     */
    public synchronized List<Waypoint> getActiveTasks() {
        final List<Waypoint> activeTasks = new ArrayList<>();

        for (Trip trip : concurrentList) {
            for (Waypoint task : trip.getWaypoints()) {
                if (!isTaskCompleted(task) && trip.isAccepted()) {
                    activeTasks.add(task);
                }
            }
        }
        java.util.Collections.sort(activeTasks);
        return activeTasks;
    }

    /**
     * Builds and sorts the full active list only to test whether it is non-empty.
     */
    public boolean hasActiveTasks() {
        final List<Waypoint> activeTasks = getActiveTasks();
        return activeTasks.size() > 0;
    }

    public synchronized Trip getTripById(String id) {
        for (Trip trip : concurrentList) {
            if (trip.getId().equals(id)) {
                return trip;
            }
        }
        return null;
    }

    public Waypoint getPickupByTripId(String tripId) {
        final Trip trip = getTripById(tripId);
        return (trip == null) ? null : trip.getPickUpWaypoint();
    }

    /**
     * Returns the trip's delivery count, or -1 when no trip has that id.
     */
    public synchronized int getOrderCountByTripId(String tripId) {
        for (Trip trip : concurrentList) {
            if (trip.getId().equals(tripId)) {
                return trip.getDeliveryCount();
            }
        }
        return -1;
    }

    /**
     * With no matching trip, getTripById returns null and this call throws NullPointerException.
     */
    public List<Waypoint> getTasksByTripId(String tripId) {
        return getTripById(tripId).getWaypoints();
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("TripList{");
        sb.append("mTrips=").append(super.toString());
        sb.append('}');
        return sb.toString();
    }
}
