/*
 * Contract for delivery-code operations: reporting a failure reason with an optional comment and
 * location, and verifying an entered code.
 */
package com.garvotia.services.domain.deliveryCode

import com.garvotia.api.deliveryCode.model.DeliveryCodeVerificationRequest
import com.garvotia.api.deliveryCode.model.DeliveryCodeVerificationResponse
import com.garvotia.api.deliveryCode.model.ReasonCode
import com.garvotia.data.entities.Position

interface IDeliveryCodeService {
    suspend fun submitFailReason(
            deliveryId: String,
            reasonCode: ReasonCode,
            comment: String?,
            lastLocation: Position?
    )

    /**
     * The nullable return type lets implementations return no result, so callers of the interface
     * must handle null.
     */
    suspend fun verifyDeliveryCode(
            deliveryId: String,
            request: DeliveryCodeVerificationRequest
    ): DeliveryCodeVerificationResponse?
}
