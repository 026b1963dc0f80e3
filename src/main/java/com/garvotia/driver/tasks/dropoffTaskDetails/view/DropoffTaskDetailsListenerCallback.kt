/*
 * Adapts a one-argument callback to one of two screen actions, chosen by id, and casts the
 * argument to the type that action expects.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails.view

import com.google.android.gms.maps.model.LatLng
import com.garvotia.driver.tasks.dropoffTaskDetails.intent.DropoffTaskDetailsIntent
import com.garvotia.mvi.view.ComposeIntentListener

private class DropoffTaskDetailsListenerCallback(
    private val listener: ComposeIntentListener<DropoffTaskDetailsIntent>,
    private val classId: Int
) :
    (Any) -> Unit {
    override fun invoke(value: Any): Unit = when (this.classId) {
        // Id 0 needs a LatLng and any other id needs a String; any other argument type throws
        // ClassCastException.
        0 -> screenAction7(listener, value as LatLng)
        else -> screenAction8(listener, value as String)
    }
}
