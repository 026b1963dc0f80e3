/*
 * Callbacks for when the map is ready and when a marker, identified by id, is clicked.
 */
package com.garvotia.driver.settings.debugMapSandbox.ghMapFragment

interface OnGHMapFragmentReadyListener {
    fun onMapFragmentReady()
    fun onMapMarkerClicked(id: String)
}
