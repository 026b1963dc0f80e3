/*
 * Stores one MapSandboxPreferences object as a JSON string under a single SharedPreferences key,
 * using Gson to write it and to parse it again on every read.
 */
package com.garvotia.driver.settings.debugMapSandbox.prefs

import android.content.SharedPreferences
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class MapSandboxSharedPreferences(private val sharedPreferences: SharedPreferences) {

    var mapSandboxPrefs: MapSandboxPreferences
        get() {
            val json = sharedPreferences.getString(KEY_MAP_SANDBOX_OPTIONS, "")
            // When the stored text parses to no object, Gson yields null and a default instance is
            // returned instead.
            return Gson().fromJson(json, MapSandboxPreferences::class.java) ?: MapSandboxPreferences()
        }
        set(mapSandboxPreferences) {
            val json = Gson().toJson(mapSandboxPreferences)
            sharedPreferences.edit().putString(KEY_MAP_SANDBOX_OPTIONS, json).apply()
        }

    companion object {
        const val KEY_MAP_SANDBOX_OPTIONS = "map_sandbox_prefs"
    }

}
