/*
 * Gson fills this from a location's JSON, mapping snake_case keys through SerializedName while the
 * other fields keep their Kotlin names.
 */
package com.garvotia.api.tasks.model.response.nested

import com.google.gson.annotations.SerializedName

data class Location(val name: String,
                    @SerializedName("company_name") val companyName: String?,
                    val address: Address,
                    val phone: String,
                    val notes: String?,
                    val geo: Geo,
                    @SerializedName("geofence_radius_in_meters") val geofenceMeters: Int?,
                    @SerializedName("merchant_phone_suppressed") val phoneSuppressed: Boolean
)
