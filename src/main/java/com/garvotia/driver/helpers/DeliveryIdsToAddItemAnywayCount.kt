/*
 * Pairs a delivery id with a mutable counter and converts instances to and from JSON with Gson.
 * Sorting compares the id alone, while data-class equality still compares both fields, so two
 * entries with one id but different counts sort as equal yet are not equal.
 */
package com.garvotia.driver.helpers

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

data class DeliveryIdsToAddItemAnywayCount(
    val deliveryId: String,
    var addItemAnywayCount: Int = 0
) : Comparable<DeliveryIdsToAddItemAnywayCount> {
    override fun compareTo(other: DeliveryIdsToAddItemAnywayCount): Int {
        return deliveryId.compareTo(other.deliveryId)
    }

    companion object {
        fun fromJson(json: String?): DeliveryIdsToAddItemAnywayCount? {
            // Null or empty input returns null before any Gson is built, and malformed JSON is
            // caught below and also gives null.
            if (json.isNullOrEmpty()) {
                return null
            }
            val gson = Gson()
            return try {
                gson.fromJson(json, DeliveryIdsToAddItemAnywayCount::class.java)
            } catch (ex: JsonSyntaxException) {
                null
            }
        }

        fun DeliveryIdsToAddItemAnywayCount.toJson(): String {
            return Gson().toJson(this)
        }
    }
}
