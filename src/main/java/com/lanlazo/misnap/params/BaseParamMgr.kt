package com.lanlazo.misnap.params

import org.json.JSONObject

/**
 * Reads the job settings the capture screens are started with. A value that a manager had to
 * replace by its default is recorded in [changedParams], which goes out with the capture's MIBI
 * data.
 */
open class BaseParamMgr(val params: JSONObject) {

    /**
     * The int under [key], or [default] when the key is absent or the value lies outside
     * [min]..[max] (the replaced value is recorded). A value that is not a number throws, as
     * the callers catch it.
     */
    fun getIntParameterValueInRange(key: String, min: Int, max: Int, default: Int): Int {
        if (!params.has(key)) {
            return default
        }
        val value = params.getInt(key)
        if (value in min..max) {
            return value
        }
        addToChangedValues(key, default)
        return default
    }

    /** The boolean under [key], or [default] when the key is absent or not a boolean. */
    fun getBooleanParameter(key: String, default: Boolean): Boolean = params.optBoolean(key, default)

    /** AppVersion: the host app's version, recorded in the MIBI data; empty when not given. */
    fun getAppVersion(): String = params.optString("AppVersion", "")

    companion object {
        @JvmStatic
        val changedParams = JSONObject()

        @JvmStatic
        fun addToChangedValues(key: String, value: Any) {
            changedParams.put(key, value)
        }
    }
}
