/*
 * Models a region response whose snake_case JSON fields map to camelCase properties through Gson
 * annotations. It also converts the day-keyed market hours map to and from a standalone JSON
 * string. Serializing gives null when the map is absent, and parsing gives null for null input or
 * malformed JSON.
 */
package com.garvotia.api.driver.models.response

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

data class Region(
    val active: Boolean? = null,
    val bounds: Array<DoubleArray>? = null,
    val id: String? = null,
    val name: String? = null,
    @SerializedName("place_and_pay")
    val placeAndPay: PlaceAndPay? = null,
    val tags: Array<String>? = null,
    @SerializedName("time_zone")
    val timeZone: String? = null,
    @SerializedName("market_hours_by_day")
    val marketHoursByDay: Map<Int, MarketHoursByDay>?) {

    /**
     * Gson writes the Int keys as JSON object names, so the map {1 to hours} becomes {"1":{...}}.
     */
    fun marketHoursByDayToJson(): String? {
        marketHoursByDay?.let {
            val gsonObj = Gson()
            return gsonObj.toJson(this.marketHoursByDay)
        }

        return null
    }

    companion object {
        fun marketHoursByDayFromJson(jsonString: String?): Map<Int, MarketHoursByDay>? {
            jsonString?.let {
                val gsonObj = Gson()
                try {
                    // The anonymous TypeToken keeps the generic type, so Gson turns the string
                    // keys back into Int and builds MarketHoursByDay values.
                    val stringObjectType = object : TypeToken<Map<Int, MarketHoursByDay>>() {}.type
                    return gsonObj.fromJson<Map<Int, MarketHoursByDay>>(jsonString, stringObjectType)
                } catch (ex: JsonSyntaxException) {
                    return null
                }
            }
            return null
        }
    }
}
