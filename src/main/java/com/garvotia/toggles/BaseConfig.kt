/*
 * Holds a named config's model and reads string values from its JSON metadata, refreshing the
 * model and overrides from InMemoryToggleCache before each lookup.
 */
package com.garvotia.toggles

import org.json.JSONException
import org.json.JSONObject

abstract class BaseConfig {

    var model: ToggleModel? = null

    private var forcedMetadata: String? = null

    /**
     * Use this key while assigning value to toggle.
     */
    abstract val name: String

    /**
     * The purpose of switching on/off this toggle.
     */
    abstract val purpose: String

    internal open fun inflate(toggleModel: ToggleModel?) {
        this.model = toggleModel
    }

    fun getMetaData(key: String): String? {
        InMemoryToggleCache.inflate(this)
        return metaData?.let {
            try {
                // Null when the text is not a JSON object or lacks the key, as both raise
                // JSONException.
                JSONObject(it).getString(key)
            } catch (jsonException: JSONException) {
                null
            }
        }
    }

    fun getMetaData(key: String, default: String): String = getMetaData(key) ?: default


    internal fun setMetadataOverride(override: String?) {
        this.forcedMetadata = override
    }

    /**
     * A cache override for this name wins over the model's metaDate.
     */
    val metaData: String?
        get() = InMemoryToggleCache.metadataOverrides[name] ?: model?.metaDate
}
