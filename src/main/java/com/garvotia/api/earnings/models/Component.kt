/*
 * Gson model of one earnings component: amount, timestamp string, type, optional details and
 * deliveries grouped by offer status.
 */
package com.garvotia.api.earnings.models

import com.google.gson.annotations.SerializedName

data class Component(
    val amount: Int,
    @SerializedName("date_time") val dateTime: String,
    val details: Details?,
    val type: String,
    @SerializedName("deliveries_by_offer_status") val deliveriesByStatus: Map<String, List<SubComponent>> = hashMapOf()
)
