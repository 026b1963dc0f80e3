/*
 * Holds a latitude/longitude pair that Gson serializes as "lat" and "lng".
 */
package com.garvotia.api.availability.model

import com.google.gson.annotations.SerializedName

data class GeoRequestBody(@SerializedName("lat") val lat: Double, @SerializedName("lng") val lng: Double)
