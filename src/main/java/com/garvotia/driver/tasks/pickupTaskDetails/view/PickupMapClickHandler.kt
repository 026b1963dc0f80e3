/*
 * Installs a marker click listener on the map that publishes MapClickedIntent; being a setter, it
 * replaces any marker listener set on that map before.
 */
package com.garvotia.driver.tasks.pickupTaskDetails.view

import com.google.android.gms.maps.GoogleMap
import com.garvotia.driver.tasks.pickupTaskDetails.intent.PickupTaskDetailsIntent
import com.garvotia.mvi.view.ComposeIntentListener
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.PickupMapClickHandler(
    map: GoogleMap,
    listener: ComposeIntentListener<PickupTaskDetailsIntent>
) {
    // Any marker click is consumed and reported as a map click.
    map.setOnMarkerClickListener {
        listener.publishIntent(PickupTaskDetailsIntent.MapClickedIntent)
        // Returning true stops the map's default marker handling, so the camera does not move and
        // no info window opens.
        true
    }
}
