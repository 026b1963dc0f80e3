/*
 * Holds the details used to contact one diner for a delivery waypoint: location, names,
 * instructions and contactless choices. It also tracks a contact timer. toJson turns the whole
 * object into a JSON string with Gson.
 */
package com.garvotia.driver.tasks.model

import com.google.gson.Gson
import com.garvotia.driver.data.model.ContactlessContactMethod
import com.garvotia.driver.data.model.ContactlessDropoffLocation
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class DinerContact(var deliveryId: String,
                   var waypointId: String,
                   var lat: Double,
                   var lng: Double,
                   var brandName: String,
                   var dinerName: String,
                   var dinerAddress: String,
                   var contactTime: Long,
                   var isCallingDiner: Boolean,
                   var deliveryInstructions: String,
                   var isContactless: Boolean,
                   var contactlessDropoffLocation: ContactlessDropoffLocation?,
                   var contactlessContactMethod: ContactlessContactMethod?) {

    /**
     * Stays 0 until a caller sets an expiry.
     */
    var timerExpiration: Long = 0
    var timerEndedFlowStarted: Boolean = false

    fun toJson(): String {
        // Gson writes every field, including the two timer fields and null contactless values.
        return Gson().toJson(this)
    }
}
