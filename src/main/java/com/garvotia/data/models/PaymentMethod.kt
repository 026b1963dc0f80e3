/*
 * Holds one payment method record and converts it to and from JSON with Gson. Parsing returns null
 * instead of throwing on empty or malformed input.
 */
package com.garvotia.data.models

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

data class PaymentMethod(
    val paymentMethod: String,
    val createdTimeUTC: String?,
    val expirationTimeUTC: String?,
    val causeOfPaymentType: String?,
    val qrToken: String?,
    val imageUrl: String?,
    val partnerId: String?,
    val taxExemptId: String?
) {
    companion object {
        fun fromJson(json: String?): PaymentMethod? {
            // Null or empty input returns null before any Gson instance is created.
            if (json.isNullOrEmpty()) {
                return null
            } else {
                val gson = Gson()
                return try {
                    gson.fromJson(json, PaymentMethod::class.java)
                } catch (e: JsonSyntaxException) {
                    null
                }
            }
        }

        /**
         * Defined inside the companion, so callers need the companion's toJson in scope, for
         * example by importing it.
         */
        fun PaymentMethod.toJson(): String {
            val gson = Gson()
            return gson.toJson(this)
        }

        enum class Status() {
            DRIVER_MARKED_PAID,
            PAYMENT_FAILED
        }
        enum class Type() {
            ALBERTSONS_QR_CODE,
            MARQETA,
            PETSMART_MARQETA
        }
    }
}
