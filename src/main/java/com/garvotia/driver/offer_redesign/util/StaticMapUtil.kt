package com.garvotia.driver.offer_redesign.util

import com.garvotia.driver.offer_redesign.MapMarkerData

/**
 * Builds the static-maps image URL for the offer screen: the requested size in pixels and one
 * marker per point. The maps host is this machine's.
 */
class StaticMapUtil {
    fun generateUrl(data: List<MapMarkerData>, width: Int, height: Int): String {
        val markers = data.joinToString("") { "&markers=${it.location.latitude},${it.location.longitude}" }
        return "$STATIC_MAP_URL?size=${width}x$height$markers"
    }

    companion object {
        private const val STATIC_MAP_URL = "http://127.0.0.1:8080/maps/api/staticmap"
    }
}
