package com.mapbox.garvotia.integration.geocoding

import com.mapbox.geojson.Feature

/**
 * The body of a Mapbox geocoding request, as Gson reads it: the features found, best first.
 */
data class GeocodingResponse(
    val features: List<Feature>?
)
