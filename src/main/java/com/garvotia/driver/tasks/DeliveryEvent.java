/*
 * Carries one delivery lifecycle event: its type, trip and order ids, location, address, and diner
 * and restaurant names, read through getters and not changed after construction. Each constructor
 * fills these fields from a different source: a bare type, trip state after a waypoint status
 * change, trip state after an order status change, or an accepted offer. The waypoint-status
 * constructor maps the waypoint type and new status to an event type through three small switch
 * helpers, and for deliveries it also counts the stops not yet departed.
 */
package com.garvotia.driver.tasks;

import com.garvotia.api.courier.models.request.Address;
import com.garvotia.driver.model.Location;
import com.garvotia.driver.model.OrderStatus;
import com.garvotia.driver.model.StatusType;
import com.garvotia.driver.model.WaypointType;
import com.garvotia.driver.offer.DetailsViewModel;
import com.garvotia.driver.offer.OfferDetails;
import com.garvotia.driver.offer.v2.view.model.OfferViewModel;
import com.garvotia.driver.tasks.model.Trip;
import com.garvotia.driver.tasks.model.Waypoint;

public class DeliveryEvent {

    private static final int UPDATE_GH_EXPIRATION_INTERVAL = 60 * 2 * 1000;

    /**
     * The constructors below assign only some of these kinds. The network, OFFER_RECEIVED and
     * RESET kinds can only arrive through the constructors that take a Type directly.
     */
    public enum Type {
        TAKING_OFFERS,
        NETWORK_STATE_RETRYING,
        NETWORK_STATE_OFFLINE,
        NETWORK_RECONNECTED,
        OFFER_RECEIVED,
        OFFER_ACCEPTED,
        PICKUP_ARRIVED,
        ORDER_GOT_FOOD,
        PICKUP_DEPARTED,
        DELIVERY_ARRIVED,
        RESET,
        DELIVERY_DELIVERED,
        RETURN_IN_TRANSIT,
        RETURN_ARRIVED,
        RETURNED
    }

    private Type eventType;

    private Trip trip;
    /**
     * Stays false unless one of the two trip-based constructors computes it.
     */
    private boolean hasMultipleTrips = false;
    /**
     * Set by the order-status and offer constructors; the waypoint-status constructor leaves it
     * null.
     */
    private String tripId;
    private int orderCount;
    private String waypointId;
    private String orderId;
    private Location location;
    private Address address;

    private String dinerName;
    private String restaurantName;

    /**
     * Only the waypoint-status constructor sets this, so every other event returns null from
     * getWaypointType.
     */
    private WaypointType waypointType;

    /**
     * Computed only for delivery waypoints and false for every other event.
     */
    private boolean hasMoreDeliveries;

    public DeliveryEvent(Type eventType) {
        this.eventType = eventType;
    }

    /**
     * Carries only the two names, leaving ids and location null and orderCount at zero.
     */
    public DeliveryEvent(Type eventType, final String restaurant, final String name) {
        this.eventType = eventType;
        this.restaurantName = restaurant;
        this.dinerName = name;
    }

    /**
     * Build delivery event based on current trip and waypoint state
     *
     * @param trip               current trip
     * @param waypointToStart    waypoint to start
     * @param newStatus          status update type
     * @param currentTripsOnHand # of trips on hand
     */
    public DeliveryEvent(Trip trip, final Waypoint waypointToStart, StatusType newStatus, int currentTripsOnHand) {
        this.trip = trip;

        orderCount = this.trip.getDeliveryCount();
        waypointId = waypointToStart.getId();

        location = waypointToStart.getLocation();
        address = waypointToStart.getAddress();

        // A count above one means several trips are held: 2 gives true and 1 gives false.
        hasMultipleTrips = currentTripsOnHand > 1;
        waypointType = waypointToStart.getType();

        // For pickups and returns, the diner name and order id come from the first delivery
        // waypoint linked to this waypoint, so that list must hold at least one entry. For
        // deliveries they come from the waypoint itself, and the restaurant name comes from the
        // trip's pickup.
        switch (waypointToStart.getType()) {
            case PICKUP:
                Waypoint deliveryWaypoint = this.trip.getDeliveryWaypointList(waypointId).get(0);
                dinerName = deliveryWaypoint.getName();
                orderId = deliveryWaypoint.getOrderId();
                restaurantName = waypointToStart.getName();

                // If the status is neither ARRIVED nor DEPARTED, eventType stays null.
                setPickupEventType(newStatus);
                break;
            case DELIVERY:
                dinerName = waypointToStart.getName();
                orderId = waypointToStart.getOrderId();
                restaurantName = this.trip.getPickUpWaypoint().getName();

                hasMoreDeliveries = tripHasMoreDeliveries();

                setDinerEventType(newStatus);
                break;
            case RETURN:
                deliveryWaypoint = this.trip.getDeliveryWaypointList(waypointId).get(0);
                dinerName = deliveryWaypoint.getName();
                orderId = deliveryWaypoint.getOrderId();
                restaurantName = waypointToStart.getName();

                // Any status other than the three return ones leaves eventType null.
                setReturnEventType(newStatus);
            default:
                break;
        }
    }

    public DeliveryEvent(Trip trip, final Waypoint waypoint, OrderStatus orderStatus, int currentTripsOnHand) {
        this.trip = trip;

        orderCount = this.trip.getDeliveryCount();
        tripId = waypoint.getTripId();
        waypointId = waypoint.getId();
        orderId = waypoint.getOrderId();

        location = waypoint.getLocation();
        address = waypoint.getAddress();

        hasMultipleTrips = currentTripsOnHand > 1;

        // Only PickedUp yields ORDER_GOT_FOOD. Any other status becomes TAKING_OFFERS with empty
        // names, while ids and location are still copied from the waypoint.
        switch (orderStatus) {
            case PickedUp:
                eventType = Type.ORDER_GOT_FOOD;
                restaurantName = this.trip.getPickUpWaypoint().getName();
                dinerName = waypoint.getName();
                break;
            default:
                eventType = Type.TAKING_OFFERS;
                restaurantName = "";
                dinerName = "";
                break;
        }
    }


    public DeliveryEvent(OfferDetails offerDetails) {
        tripId = offerDetails.getTripId();
        orderCount = offerDetails.getOrderCount();
        // Only the first order id is kept, even when orderCount is above one, and the list must
        // not be empty.
        orderId = offerDetails.getOrderIdList().get(0);

        location = offerDetails.getLocation();
        address = offerDetails.getAddress();

        eventType = Type.OFFER_ACCEPTED;
        restaurantName = offerDetails.getName();
        // Set to empty rather than null, so getDinerName does not return null for offer events.
        dinerName = "";

    }

    public DeliveryEvent(OfferViewModel offerViewModel) {
        // The offer id is stored as the trip id.
        tripId = offerViewModel.getOfferId();
        orderCount = offerViewModel.getOrderCount();
        DetailsViewModel details = offerViewModel.getDetails().get(0);
        orderId = details.getDeliveryId();

        // Location and address are both built from the first detail's location.
        location = new Location(details.getLocation());
        address = new Address(details.getLocation());

        eventType = Type.OFFER_ACCEPTED;
        restaurantName = offerViewModel.getRestaurantName();
        dinerName = "";
    }

    public Address getAddress() {
        return address;
    }

    public String getDinerName() {
        return dinerName;
    }

    public Type getEventType() {
        return eventType;
    }

    public Location getLocation() {
        return location;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getRestaurantName() {
        return restaurantName;
    }

    public String getTripId() {
        return tripId;
    }

    public String getWaypointId() {
        return waypointId;
    }

    public WaypointType getWaypointType() {
        return waypointType;
    }

    public boolean hasMoreDeliveries() {
        return hasMoreDeliveries;
    }

    public boolean hasMultipleTrips() {
        return hasMultipleTrips;
    }

    private void setReturnEventType(StatusType status) {
        switch (status) {
            case RETURN_ARRIVED:
                eventType = Type.RETURN_ARRIVED;
                break;
            case RETURNED:
                eventType = Type.RETURNED;
                break;
            case RETURN_IN_TRANSIT:
                eventType = Type.RETURN_IN_TRANSIT;
                break;
        }
    }

    private void setDinerEventType(StatusType status) {
        switch (status) {
            case ARRIVED:
                eventType = Type.DELIVERY_ARRIVED;
                break;
            case DEPARTED:
                eventType = Type.DELIVERY_DELIVERED;
                break;
        }
    }

    private void setPickupEventType(StatusType status) {
        switch (status) {
            case ARRIVED:
                eventType = Type.PICKUP_ARRIVED;
                break;
            case DEPARTED:
                eventType = Type.PICKUP_DEPARTED;
                break;
        }
    }

    /**
     * Counts delivery waypoints whose status is not DEPARTED. For example, three delivery
     * waypoints with one departed count 2 and return true; with two departed the count is 1 and
     * the result is false.
     */
    private boolean tripHasMoreDeliveries() {

        int deliveriesRemaining = 0;
        for (Waypoint waypoint : trip.getDeliveryWaypoints()) {
            if (waypoint.getType() == WaypointType.DELIVERY && waypoint.getStatus() != StatusType.DEPARTED) {
                deliveriesRemaining++;
            }
        }

        return deliveriesRemaining > 1;
    }
}
