/*
 * Declares suspend operations tied to a delivery id: submitting a flaw of a given FlawType with a
 * Boolean result, and uploading a merchant-hours photo file that returns a MerchantHoursResponse.
 */
package com.garvotia.services.flaw

import com.garvotia.api.flaw.model.MerchantHoursResponse
import java.io.File

interface IFlawCreationService {

    suspend fun submitFlaw(
        deliveryId: String,
        flawType: FlawType
    ): Boolean

    suspend fun uploadMerchantHoursPhoto(
        deliveryId: String,
        file: File
    ): MerchantHoursResponse
}
