/*
 * Finds the smallest LatLngBounds that covers every marker location and the optional extra point.
 */
@file:JvmName("MapMarkerDataKt")

package com.garvotia.driver.offer_redesign

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

fun List<MapMarkerData>.createLatLngBounds(additionalLocation: LatLng? = null): LatLngBounds = LatLngBounds.builder().apply {
    additionalLocation?.let {
        include(it)
    }
    // With an empty list and no extra point, nothing is included, and build() throws
    // IllegalStateException.
    forEach {
        include(it.location)
    }
}.build()
