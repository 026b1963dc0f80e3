/*
 * Callbacks for when the map fragment is ready and a delivery's marker is clicked.
 */
package com.garvotia.driver.mapSandbox

interface OnGHMapFragmentReadyListener {

    fun onMapFragmentReady()

    fun onMapMarkerClicked(deliveryId: String)
}
