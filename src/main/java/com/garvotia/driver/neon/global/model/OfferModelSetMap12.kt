/*
 * Consumes every marker click by returning true, which stops the map's default marker behavior.
 */
package com.garvotia.driver.neon.global.model

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

internal object OfferModelSetMap12 : GoogleMap.OnMarkerClickListener {
    override fun onMarkerClick(marker: Marker): Boolean {
        return true
    }
}
