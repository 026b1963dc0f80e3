/*
 * Keeps closed-restaurant records keyed by delivery id in an in-memory map that mirrors one JSON
 * string stored under a single SharedPreferences key. The constructor loads that string once, and
 * reads are served only from the map. Each put or remove changes the map and then rewrites the
 * whole map as JSON.
 */
package com.garvotia.services.flaw

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class ClosedRestaurantDataService(val sharedPreferences: SharedPreferences) {

    private var closedRestaurantRecordList: MutableMap<String, ClosedRestaurantData> = mutableMapOf()

    init {
        // A missing key yields an empty string, which gives an empty map, as does malformed JSON.
        closedRestaurantRecordList = closedRestaurantLogDataMapFromJsonString(sharedPreferences.getString(KEY_RESTAURANT_CLOSED_DATA_MAP, ""))
    }

    fun getClosedRestaurantLogData(deliveryId: String): ClosedRestaurantData? {
        return closedRestaurantRecordList[deliveryId]
    }

    fun putClosedRestaurantLogData(deliveryId: String, comment: String, reason: String) {
        // A second call with the same deliveryId replaces the earlier record.
        closedRestaurantRecordList[deliveryId] = ClosedRestaurantData(deliveryId, comment, reason)
        writeClosedRestaurantLogDataToFile()
    }

    fun removeClosedRestaurantLogData(deliveryId: String) {
        closedRestaurantRecordList.remove(deliveryId)
        writeClosedRestaurantLogDataToFile()
    }

    /**
     * apply() commits asynchronously, and the full map is serialized on every change.
     */
    fun writeClosedRestaurantLogDataToFile() {
        sharedPreferences.edit()
            .putString(KEY_RESTAURANT_CLOSED_DATA_MAP, closedRestaurantLogDataMapToJsonString(closedRestaurantRecordList))
            .apply()
    }

    companion object {
        const val KEY_RESTAURANT_CLOSED_DATA_MAP: String = "restaurant_closed_data_map"
        private val gson: Gson = GsonBuilder().create()
        /**
         * The TypeToken keeps the generic key and value types, so Gson builds ClosedRestaurantData
         * values rather than plain nested maps.
         */
        private val closedRestaurantLogDataMapType: Type = object : TypeToken<MutableMap<String, ClosedRestaurantData>>() {}.type

        @JvmStatic
        fun closedRestaurantLogDataMapFromJsonString(json: String?): MutableMap<String, ClosedRestaurantData> {
            var result: MutableMap<String, ClosedRestaurantData> = mutableMapOf()
            // A null or empty input skips Gson and returns the fresh empty map.
            if (!json.isNullOrEmpty()) {
                try {
                    result = gson.fromJson(json, closedRestaurantLogDataMapType)
                } catch (e: JsonSyntaxException) {
                    result = mutableMapOf()
                }
            }
            return result
        }

        fun closedRestaurantLogDataMapToJsonString(map: MutableMap<String, ClosedRestaurantData>): String {
            // If serialization fails, an empty string is stored, and it loads back as an empty
            // map.
            var loggingString = ""
            try {
                loggingString = gson.toJson(map, closedRestaurantLogDataMapType).toString()
            } catch (e: JsonSyntaxException) {
            }

            return loggingString
        }
    }
}
