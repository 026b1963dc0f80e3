/*
 * Turns every marker tap on this map into a MapClicked intent for the screen's listener, whichever
 * marker was tapped.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails.view

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.garvotia.driver.tasks.dropoffTaskDetails.intent.DropoffTaskDetailsIntent
import com.garvotia.mvi.view.ComposeIntentListener

fun GoogleMap.setUpMarkerClicks(listener: ComposeIntentListener<DropoffTaskDetailsIntent>) {
    setOnMarkerClickListener { marker -> onMarkerClicked(listener, marker) }
}

private fun onMarkerClicked(
    listener: ComposeIntentListener<DropoffTaskDetailsIntent>,
    marker: Marker
): Boolean {
    listener.publishIntent(DropoffTaskDetailsIntent.MapClicked)
    // Returning true consumes the tap, so the map skips its default camera move and info window.
    return true
}
