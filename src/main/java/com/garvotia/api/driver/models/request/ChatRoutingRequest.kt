/*
 * Holds a chat routing request, where brand and scope default to fixed constants and Gson writes
 * two fields under snake_case keys. The companion's helper builds the customFields map from a
 * courier id.
 */
package com.garvotia.api.driver.models.request

import com.google.gson.annotations.SerializedName

data class ChatRoutingRequest(
    val brand: String = CHAT_BRAND,
    val scope: String = CHAT_SCOPE,
    @SerializedName("requester_email")
    val requesterEmail: String,
    val reason: String,
    @SerializedName("custom_fields")
    val customFields: Map<String, String>
) {
    companion object {

        private const val CHAT_SCOPE = "DRIVER"
        private const val CHAT_BRAND = "EXAMPLEBRAND"
        private const val CHAT_EMPLOYMENT_STATUS_CONTRACTOR = "contractor"

        /**
         * Returns a new map with exactly two entries: the given courier id and the fixed
         * contractor employment status.
         */
        fun getCustomFields(courierId: String): Map<String, String> {
            val customFields = HashMap<String, String>()
            customFields["courier id"] = courierId
            customFields["driver employment status"] = CHAT_EMPLOYMENT_STATUS_CONTRACTOR

            return customFields
        }
    }
}
