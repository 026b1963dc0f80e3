/*
 * Names the four queues that addRequest can route a request to.
 */
package com.garvotia.driver.network;

public enum RequestQueueType {
    SINGLE_THREADED_QUEUE,
    MULTI_THREADED_QUEUE,
    GEOFENCE_ARRIVED_QUEUE,
    CLOCK_OUT_QUEUE
}
