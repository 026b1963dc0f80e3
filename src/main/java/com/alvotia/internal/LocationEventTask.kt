/*
 * When run, builds an event record through the task queue's factory, pairs it with a copy of the
 * optional location, and stores that pair in the logger's pending slot.
 */
package com.alvotia.internal

import com.alvotia.EventLocation
import com.alvotia.EventProperties

class LocationEventTask(
    private val taskQueue: TaskQueue,
    private val eventName: String,
    private val location: EventLocation?,
    private val eventKey: String,
    private val eventType: String,
    private val properties: EventProperties,
    private val eventTag: String
) : () -> Unit {

    override fun invoke() {
        val eventRecord = taskQueue.eventRecordFactory.createEventRecord(eventName, eventType, properties, eventKey, eventTag)

        // A null location gives a null LocationData2, so the pair still carries the record.
        val locationData: LocationData2? = if (location == null) {
            null
        } else {
            val latitude = location.latitude
            val longitude = location.longitude
            val timestamp = location.timestamp
            LocationData2(latitude, longitude, timestamp)
        }

        val result = ResultPair3(eventRecord, locationData)
        // Stores the new pair through set on the logger's pending holder.
        taskQueue.logger.pending.set(result)
    }
}
