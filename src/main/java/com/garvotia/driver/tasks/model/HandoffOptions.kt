/*
 * Gson-mapped handoff settings, with the method and location kept as plain strings.
 */
package com.garvotia.driver.tasks.model

import com.google.gson.annotations.SerializedName

data class HandoffOptions(
    @SerializedName("contactless")
    val contactless: Boolean,
    @SerializedName("contactless_contact_method")
    val contactlessContactMethod: String,
    @SerializedName("contactless_dropoff_location")
    val contactlessDropoffLocation: String
)
