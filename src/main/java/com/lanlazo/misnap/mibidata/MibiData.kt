package com.lanlazo.misnap.mibidata

import android.os.SystemClock
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The capture's MIBI data: what the session was (document, versions, result code), the job
 * parameters it ran with and those replaced by defaults, and the user-experience (UXP) events
 * recorded while it ran. One instance serves the whole process; a new capture starts with
 * [resetMibi].
 */
class MibiData private constructor() {

    var session = JSONObject()
        private set
    var params = JSONObject()
        private set
    var changedParams = JSONObject()
        private set
    private var uxpEvents = JSONArray()
    private var startTime = SystemClock.elapsedRealtime()

    fun resetMibi() {
        session = JSONObject()
        params = JSONObject()
        changedParams = JSONObject()
        uxpEvents = JSONArray()
        startTime = SystemClock.elapsedRealtime()
    }

    /** Records a UXP event by its code, with an optional value, at the time since the reset. */
    @JvmOverloads
    fun addUXPEvent(event: String, value: String? = null) {
        val entry = JSONObject()
        try {
            entry.put(event, value ?: "")
            entry.put("ms", SystemClock.elapsedRealtime() - startTime)
        } catch (ignored: JSONException) {
        }
        uxpEvents.put(entry)
    }

    /** The whole MIBI data as one JSON string. */
    val mibiData: String
        @Throws(MibiDataException::class)
        get() = try {
            JSONObject()
                .put("Session", session)
                .put("Parameters", params)
                .put("ChangedParameters", changedParams)
                .put("UXP", uxpEvents)
                .toString()
        } catch (e: JSONException) {
            throw MibiDataException("MIBI data could not be built", e)
        }

    companion object {
        private val instance = MibiData()

        @JvmStatic
        fun getInstance(): MibiData = instance

        /** Copies every entry of [source] into [target], replacing entries of the same name. */
        @JvmStatic
        @Throws(JSONException::class)
        fun mergeParamsToJSON(target: JSONObject, source: JSONObject) {
            for (key in source.keys()) {
                target.put(key, source.get(key))
            }
        }
    }
}
