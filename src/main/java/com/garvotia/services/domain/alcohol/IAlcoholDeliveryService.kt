package com.garvotia.services.domain.alcohol

import com.garvotia.api.delivery.models.request.DinerIdentityRequest
import java.io.File

/**
 * Covers the delivery-side alcohol steps, a signature upload and the age verification results,
 * both keyed by delivery id.
 */
interface IAlcoholDeliveryService {

    /**
     * Uploads the alcohol signature file for the given delivery.
     */
    suspend fun uploadAlcoholSignature(deliveryId: String, file: File)

    /**
     * Posts the age verification results for the given delivery.
     */
    suspend fun postAgeVerificationResults(deliveryId: String, request: DinerIdentityRequest)
}
