/*
 * Request body that pairs a contact's type, name and phone with an SosLocation; Gson writes
 * contactType as contact_type.
 */
package com.garvotia.api.courier.models.request

import com.google.gson.annotations.SerializedName

data class SosLiveAgentData(
    @SerializedName("contact_type") val contactType: String,
    val name: String,
    val phone: String,
    val location: SosLocation
)
