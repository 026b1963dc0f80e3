/*
 * Holds a delivery's total amount and its pay breakdown as a raw JSON array string, which is
 * decoded into sections only when read.
 */
package com.garvotia.data.entities.embedded

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.parcelize.Parcelize
import java.lang.reflect.Type

@Parcelize
data class DeliveryPayDetails(
    val totalAmount: Int?,
    val detailsJsonArray: String
): Parcelable {
    /**
     * Parses again on every access and caches nothing.
     */
    val details: List<Section> get() {
        val type: Type = object : TypeToken<List<Section>>() {}.type
        return try {
            // A null parse result is forced into an exception, so it also ends in the empty list.
            Gson().fromJson<List<Section>>(detailsJsonArray, type)!!
        } catch (e: Exception) {
            // Malformed or empty JSON yields no sections
            emptyList()
        }
    }
}
