/*
 * Defines the predicate each filter applies to a toggle, plus a shared lookup that reads one key
 * from the toggle's JSON metadata string.
 */
package com.garvotia.toggles.filters

import com.garvotia.toggles.ToggleModel
import org.json.JSONException
import org.json.JSONObject

interface ToggleFilter {
    fun filter(toggleModel: ToggleModel?): Boolean
    /**
     * Returns null when the model or its metadata is null, when the metadata isn't valid JSON, or
     * when the key is absent, since those raise JSONException.
     */
    fun getMetaData(toggleModel: ToggleModel?, key: String): String? {
        try {
            return toggleModel?.metaDate?.let {
                return JSONObject(it).getString(key)
            }
        } catch (e: JSONException) {
            // do nothing. Will fall through and return null.
        }
        return null
    }
}
