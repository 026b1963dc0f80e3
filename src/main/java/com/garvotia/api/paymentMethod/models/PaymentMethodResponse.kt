/*
 * Gson-mapped activation result: delivery id and method are declared non-null, while every other
 * field is nullable and may be missing.
 */
package com.garvotia.api.paymentMethod.models

import com.google.gson.annotations.SerializedName

data class PaymentMethodResponse(
    @SerializedName("delivery_id")
    val deliveryId : String,
    @SerializedName("payment_method")
    val paymentMethod : String,
    @SerializedName("created_time_utc")
    val createdTimeUTC : String?,
    @SerializedName("expiration_time_utc")
    val expirationTimeUTC: String?,
    @SerializedName("cause_of_payment_type")
    val causeOfPaymentType: String?,
    @SerializedName("qr_token")
    val qrToken : String?,
    @SerializedName("image_url")
    val imageUrl : String?,
    @SerializedName("partner_id")
    val partnerId : String?,
    @SerializedName("tax_exempt_id")
    val taxExemptId: String?
)
