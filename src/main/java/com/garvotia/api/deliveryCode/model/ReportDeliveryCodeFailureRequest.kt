/*
 * Body of the PIN failure post: a required reason_code plus a courier_comment and a
 * driver_location, either of which may be null.
 */
package com.garvotia.api.deliveryCode.model

import com.google.gson.annotations.SerializedName
import com.garvotia.common.models.tasks.DropoffDetailsBody

data class ReportDeliveryCodeFailureRequest(
    @SerializedName("reason_code") val reasonCode: ReasonCode,
    @SerializedName("courier_comment") val comment: String?,
    @SerializedName("driver_location") val driverLocation: DropoffDetailsBody?
)
