/*
 * Password reset reply that Gson maps from the JSON fields "property" and "message_key"; @Expose
 * lets exposed-only Gson configurations include both.
 */
package com.garvotia.common.models.domain.driver.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PasswordResetResponse(

    @Expose
    @SerializedName("property")
    val property: String,

    @Expose
    @SerializedName("message_key")
    val messageKey: String

)
