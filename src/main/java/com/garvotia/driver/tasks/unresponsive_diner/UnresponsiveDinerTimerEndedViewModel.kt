/*
 * Holds the data the timer-ended screen binds to: at construction it copies the manager's current
 * diner contact into plain fields and observable properties, and the layout reads the timer text,
 * name, address and dimAndSpin through data binding.
 */
package com.garvotia.driver.tasks.unresponsive_diner

import android.content.res.Resources

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.garvotia.driver.BR
import com.garvotia.driver.R
import com.garvotia.driver.tasks.model.DinerContact

class UnresponsiveDinerTimerEndedViewModel(
        unresponsiveDinerManager: UnresponsiveDinerManager,
        private val resources: Resources
) : BaseObservable() {

    lateinit var deliveryId: String

    lateinit var brandName: String

    lateinit var waypointId: String

    var lat = 0.0

    var lng = 0.0

    /**
     * The text is built on each read from the string resource, with dinerName as the format
     * argument, so it reflects whatever name init loaded.
     */
    @Bindable
    fun getTimerEndedText(): String = resources.getString(
            R.string.fragment_unresponsive_diner_timer_ended_delivery_complete, dinerName)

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
            notifyPropertyChanged(253)
        }

    /**
     * If getDinerContact returns null, nothing is set: lat and lng stay 0.0, and reading
     * deliveryId, brandName or waypointId throws UninitializedPropertyAccessException.
     */
    init {
        unresponsiveDinerManager.getDinerContact()?.let { dinerContact: DinerContact ->
            deliveryId = dinerContact.deliveryId
            brandName = dinerContact.brandName
            waypointId = dinerContact.waypointId
            lat = dinerContact.lat
            lng = dinerContact.lng
            dinerName = dinerContact.dinerName
            dinerAddress = dinerContact.dinerAddress
        }
    }

}
