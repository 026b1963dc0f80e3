/*
 * Stores one DebugMapboxSettings as JSON under a single SharedPreferences key; reading parses the
 * stored string, so a missing value yields the defaults from fromJson.
 */
package com.garvotia.driver.neon.account.screens.debug.mapbox

import android.content.SharedPreferences

/**
 * This class wraps storage of debug Mapbox settings
 */
class DebugMapboxSettingSharedPreferences(private val sharedPreferences: SharedPreferences) {

    var debugMapboxSettings: DebugMapboxSettings
        get() {
            return DebugMapboxSettings.fromJson(
                sharedPreferences.getString(
                    KEY_DEBUG_MAPBOX_SETTINGS,
                    null
                )
            )
        }
        set(debugMapboxSettings) {
            // apply writes in the background and reports no result to the setter.
            sharedPreferences.edit().putString(
                KEY_DEBUG_MAPBOX_SETTINGS,
                debugMapboxSettings.toJson()
            ).apply()
        }

    companion object {
        const val KEY_DEBUG_MAPBOX_SETTINGS = "debug_mapbox_settings"
    }
}
