/*
 * Serves both as a dial callback and as a map marker click listener. onCall uses classId to choose
 * between the fragment's two dial handlers, while marker clicks ignore classId and go to
 * PickupMapMarkerHandler.
 */
package com.garvotia.driver.tasks.pickupTaskDetails.view

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.garvotia.driver.helpers.DialogHelper
import com.garvotia.mvi.view.ComposeIntentListener

class PickupTaskDetailsFragmentDialAndMarkerListener(
    val listener: ComposeIntentListener,
    val classId: Int
) : DialogHelper.DialCallback, GoogleMap.OnMarkerClickListener {
    /**
     * The listener is cast to PickupTaskDetailsFragment, so any other ComposeIntentListener makes
     * this throw ClassCastException; classId 0 picks onDialCall0, and every other value picks
     * onDialCall1.
     */
    override fun onCall() {
        when (classId) {
            0 -> PickupTaskDetailsFragment.onDialCall0(
                listener as PickupTaskDetailsFragment
            )
            else -> PickupTaskDetailsFragment.onDialCall1(
                listener as PickupTaskDetailsFragment
            )
        }
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        // Returns the handler's result; in Google Maps, true consumes the click and suppresses the
        // default camera move and info window.
        return PickupMapMarkerHandler.onMarkerClick(listener, marker)
    }

}
