/*
 * Lets one ComposeIntentListener serve as both the map marker click listener and a dial callback.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails.view

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.garvotia.driver.helpers.DialogHelper
import com.garvotia.mvi.view.ComposeIntentListener

class DropoffTaskDetailsFragmentMarkerListener(private val listener: ComposeIntentListener) : GoogleMap.OnMarkerClickListener, DialogHelper.DialCallback {

    override fun onMarkerClick(marker: Marker?): Boolean {
        return listener.onDropoffMapMarkerClick(marker)
    }

    /**
     * onCall casts the listener to DropoffTaskDetailsFragment, so any other listener type throws
     * here.
     */
    override fun onCall() {
        (listener as DropoffTaskDetailsFragment).handleDialCall()
    }

}
