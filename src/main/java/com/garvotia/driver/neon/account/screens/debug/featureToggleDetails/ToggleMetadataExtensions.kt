/*
 * Converts toggle metadata between JSON object text and a string map. It also applies an on/off
 * choice for a v2 toggle as an override, which it writes to both InMemoryToggleCache and the
 * AppDataStore.
 */
package com.garvotia.driver.neon.account.screens.debug.featureToggleDetails

import com.garvotia.driver.preferences.AppDataStore
import com.garvotia.toggles.InMemoryToggleCache
import com.garvotia.toggles.Toggles

import org.json.JSONException
import org.json.JSONObject

/**
 * Non-string values are stored by toString, so {"a":1,"b":"x"} gives a="1" and b="x". Null, empty
 * or unparsable text gives an empty map, and a key whose read throws JSONException is skipped.
 */
fun String?.jsonToStringMap(): java.util.HashMap<String, String> {
    val mutableMetadata = hashMapOf<String, String>()

    if (!this.isNullOrEmpty()) {
        try {
            val metadata = JSONObject(this)
            metadata.keys().forEach { key ->
                try {
                    val value = metadata[key]
                    if (value is String) {
                        mutableMetadata[key] = value
                    } else {
                        mutableMetadata[key] = value.toString()
                    }
                } catch (ignore: JSONException) {
                }
            }
        } catch (e: Exception) {

        }
    }

    return mutableMetadata
}

fun Map<String, String>?.mapToJsonString(): String? {
    // A null or empty map gives null, not "{}".
    return if (this.isNullOrEmpty()) null else {
        JSONObject(this).toString()
    }
}


// An assigned toggle is turned off by an override, an unassigned one turned on; otherwise the override is cleared
suspend fun updateV2Toggle(dataStore: AppDataStore, toggleName: String, isOn: Boolean) {
    // first throws NoSuchElementException if no toggle has this name.
    val toggle = Toggles.collection.first { it.name == toggleName }
    if (toggle.isAssigned) {
        if (!isOn) {
            // The cache and the data store are changed together, so the two keep the same
            // override.
            InMemoryToggleCache.overrides[toggle.name] = false
            dataStore.addToggleOverride(toggle.name, false)
        } else {
            InMemoryToggleCache.overrides.remove(toggle.name)
            dataStore.clearOverride(toggle.name)
        }
    } else {
        if (isOn) {
            InMemoryToggleCache.overrides[toggle.name] = true
            dataStore.addToggleOverride(toggle.name, true)
        } else {
            InMemoryToggleCache.overrides.remove(toggle.name)
            dataStore.clearOverride(toggle.name)
        }
    }
}
