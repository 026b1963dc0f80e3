/*
 * Lists the stages of a delivery task, from pickup through drop-off, plus cancellation.
 */
package com.garvotia.driver.tasks.model;

public enum DeliveryTaskStatus {
    PICKUP_NOT_ARRIVED,
    PICKUP_GEOFENCE_ARRIVED,
    PICKUP_ARRIVED,
    PICKED_UP,
    IN_TRANSIT,
    DROPOFF_GEOFENCE_ARRIVED,
    DROPOFF_ARRIVED,
    DROPPED_OFF,
    CANCELLED
}
