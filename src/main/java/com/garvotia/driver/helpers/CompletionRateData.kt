package com.garvotia.driver.helpers

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

/**
 * What DeliveryCompletionRateEventHelper keeps of an accepted delivery for its completion-rate
 * events, stored as JSON in DeliveryCompletionHelperDataStore.
 */
data class CompletionRateData(
    val deliveryId: String,
    val offerId: String,
    val orderType: String,
    val tags: List<String>
) : Comparable<CompletionRateData> {
    /**
     * Orders by deliveryId alone, as the helper keeps one record per delivery.
     */
    override fun compareTo(other: CompletionRateData): Int {
        return deliveryId.compareTo(other.deliveryId)
    }

    companion object {
        fun fromJson(json: String?): CompletionRateData? {
            // Null, empty or malformed JSON yields null instead of throwing.
            if (json.isNullOrEmpty()) {
                return null
            }
            return try {
                Gson().fromJson(json, CompletionRateData::class.java)
            } catch (ex: JsonSyntaxException) {
                null
            }
        }

        fun toJson(data: CompletionRateData): String {
            return Gson().toJson(data)
        }
    }
}
