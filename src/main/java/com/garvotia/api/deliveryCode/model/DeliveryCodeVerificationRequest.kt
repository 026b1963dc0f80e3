/*
 * Body of the PIN verify post, which Gson writes as pin_code and an optional driver_location.
 */
package com.garvotia.api.deliveryCode.model

import com.google.gson.annotations.SerializedName
import com.garvotia.common.models.tasks.DropoffDetailsBody

data class DeliveryCodeVerificationRequest (
    @SerializedName("pin_code") val pinCode: String,
    @SerializedName("driver_location") val driverLocation: DropoffDetailsBody?
)
