/*
 * Declares suspending operations for a status lookup, obtaining a presigned URL for a file name,
 * uploading a file with encryption and MIME parameters, acknowledging an upload, and confirming
 * last-quarter information. Lookups return nullable responses, and the upload steps report success
 * as a Boolean.
 */
package com.garvotia.services.domain.proofOfHealthInsurance

import com.garvotia.api.proofOfHealthInsurance.model.response.PresignedUrlResponse
import com.garvotia.api.proofOfHealthInsurance.model.response.ProofOfHealthInsuranceStatusResponse
import java.io.File

interface IProofOfHealthInsuranceService {
    suspend fun getPoiStatus(): ProofOfHealthInsuranceStatusResponse?
    suspend fun getPresignedUrl(fileName: String): PresignedUrlResponse?
    suspend fun uploadPhoto(encryptionType: String, encryptionKey: String, url: String, file: File, fileName: String, mimeType: String): Boolean
    suspend fun acknowledgeUpload(fileName: String): Boolean
    suspend fun confirmLastQuarterInfo(confirmed: Boolean): ProofOfHealthInsuranceStatusResponse?
}
