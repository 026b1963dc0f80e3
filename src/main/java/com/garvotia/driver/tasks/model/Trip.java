/*
 * Defines a trip, either offered or accepted, built from an ordered list of waypoints. Extending
 * Parcelable lets implementations travel in Android Intents and Bundles, and Comparable lets lists
 * of trips be sorted.
 */
package com.garvotia.driver.tasks.model;

import android.os.Parcelable;

import java.util.List;

public interface Trip extends Parcelable,Comparable<Trip> {

    String buildTripNotificationId();
    int getDeliveryCount();
    List<Waypoint> getDeliveryWaypointList(String deliveryId);
    Waypoint[] getDeliveryWaypoints();
    boolean getEnRouteBundle();
    String getExpirationTime();
    String getId();
    Waypoint getPickUpWaypoint();
    Waypoint getPickupWayypointByDeliveryId(String deliveryId);
    String getRestaurantName(String merchantId);
    int getSortOrder();
    List<Waypoint> getWaypoints();
    boolean isAccepted();
    boolean isOffer();
    void setAcceptedTime(String acceptedTime);
    void setExpirationTime(String expirationTime);
    void setId(String id);
    void setWaypoints(List<Waypoint> waypoints);
}
