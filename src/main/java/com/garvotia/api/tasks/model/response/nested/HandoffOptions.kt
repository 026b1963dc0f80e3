/*
 * Gson model of handoff settings where every field is nullable, so a JSON key that is absent
 * leaves its field null.
 */
package com.garvotia.api.tasks.model.response.nested

import com.google.gson.annotations.SerializedName

data class HandoffOptions(
    val contactless: Boolean?,
    @SerializedName("contactless_contact_method")
    val contactlessContactMethod: String?,
    @SerializedName("contactless_dropoff_location")
    val contactlessDropoffLocation: String?,
    @SerializedName("dropoff_photo_required")
    val dropoffPhotoRequired: Boolean?
)
