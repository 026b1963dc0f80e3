/*
 * Holds one debug Mapbox destination (name, address parts, coordinates, optional instructions and
 * a simulation flag) and converts it to and from JSON with Gson.
 */
package com.garvotia.driver.neon.account.screens.debug.mapbox

import com.google.gson.Gson
import java.io.Serializable
import org.apache.commons.lang3.StringUtils

/**
 * This data class wraps debug Mapbox settings
 */
data class DebugMapboxSettings(
        val name: String,
        val address: String,
        val addressLine2: String?,
        val city: String,
        val state: String,
        val zip: String,
        val lat: Double,
        val lng: Double,
        val instructions: String?,
        val isSimulation: Boolean) : Serializable {

    fun toJson(): String {
        return Gson().toJson(this)
    }

    companion object {
        fun fromJson(json: String?): DebugMapboxSettings {
            // StringUtils.isEmpty is true for both null and "", so either one yields the
            // hard-coded defaults instead of being parsed.
            if (!StringUtils.isEmpty(json)) {
                return Gson().fromJson(json, DebugMapboxSettings::class.java)
            } else {
                // The fallback is a fixed address with coordinates and simulation turned off.
                return DebugMapboxSettings("Uncle Moe's Family Feedbag",
                        "100 Example St.", "Basement", "Chicago", "IL",
                        "60602", 41.88557, -87.63428, "We're out of ketchup", false)
            }
        }
    }
}
