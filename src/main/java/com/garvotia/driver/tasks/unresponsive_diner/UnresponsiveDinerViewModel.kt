/*
 * Prepares the unresponsive-diner screen. At construction it reads the manager's diner contact
 * once, publishes the name and address as bindable properties, and stores the ids and a
 * ready-to-show instructions string.
 */
package com.garvotia.driver.tasks.unresponsive_diner

import android.content.res.Resources

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.garvotia.driver.BR
import com.garvotia.driver.data.model.ContactlessDropoffLocation

class UnresponsiveDinerViewModel(resources: Resources, unresponsiveDinerManager: UnresponsiveDinerManager) :
    BaseObservable() {

    lateinit var deliveryId: String

    lateinit var waypointId: String

    lateinit var instructions: String

    @get:Bindable
    var dimAndSpin: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.dimAndSpin)
        }

    @get:Bindable
    var dinerAddress: String? = null
        private set(value) {
            field = value
            notifyPropertyChanged(BR.dinerAddress)
        }

    @get:Bindable
    var dinerName: String? = null
        private set(value) {
            field = value
            notifyPropertyChanged(BR.dinerName)
        }

    /**
     * When the contact is null, every lateinit field stays unset, and reading instructions,
     * deliveryId or waypointId then throws.
     */
    init {
        unresponsiveDinerManager.getDinerContact()?.let { dinerContact ->
            dinerName = dinerContact.dinerName
            dinerAddress = dinerContact.dinerAddress
            deliveryId = dinerContact.deliveryId
            waypointId = dinerContact.waypointId
            val contactlessDropoffLocation = dinerContact.contactlessDropoffLocation
            // A contactless order with a dropoff location gets its text from
            // ContactlessDropoffLocation.buildInstructionsString, which also receives the raw
            // delivery instructions. A contactless order whose location is null, or any
            // non-contactless order, falls back to deliveryInstructions unchanged.
            instructions = if (dinerContact.isContactless && contactlessDropoffLocation != null) {
                ContactlessDropoffLocation.buildInstructionsString(
                    resources, contactlessDropoffLocation, dinerContact.deliveryInstructions
                )
            } else {
                dinerContact.deliveryInstructions
            }
        }
    }

}
