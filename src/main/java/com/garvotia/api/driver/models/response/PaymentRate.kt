/*
 * Holds two integer rates read from snake_case JSON, with companion helpers that convert to and
 * from JSON text using a new Gson on each call.
 */
package com.garvotia.api.driver.models.response

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.SerializedName

data class PaymentRate(
    @SerializedName("acceptance_rate") var acceptanceRate: Int = 0,
    @SerializedName("per_hour_true_up_rate") val perHourTrueUpRate: Int = 0
) {
    companion object {
        fun fromJson(json: String?): PaymentRate? {
            // Null or empty input returns null without calling Gson.
            if (json == null || json.isEmpty()) {
                return null
            }

            val gson = Gson()
            return try {
                gson.fromJson(json, PaymentRate::class.java)
            } catch (e: JsonSyntaxException) {
                null
            }
        }

        /**
         * This extension is declared inside the companion, so callers must bring it into scope,
         * for example with import PaymentRate.Companion.toJson.
         */
        fun PaymentRate.toJson(): String {
            return Gson().toJson(this)
        }
    }
}
