/*
 * Wrapper nesting a nullable location under the JSON key location.
 */
package com.garvotia.api.tasks.model.request

import com.google.gson.annotations.SerializedName

data class OfferAcceptCourierDetails(
    @SerializedName("location")
    val location: OfferAcceptLocation?
)
