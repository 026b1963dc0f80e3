/*
 * Uploads a chosen file as proof of health insurance in three remote steps. It requests a
 * presigned URL for the file name, uploads the file to the first returned location with the
 * server-side encryption type and key from that response, and then acknowledges the upload by file
 * name. Files at or over the size limit are rejected unless their MIME type is an image, in which
 * case they are recompressed in place first. Outcomes are logged to model.tracker and reported
 * through the model's too-large, error or success dispatch methods.
 */
package com.garvotia.driver.neon.account.proofOfHealthInsurance

import com.garvotia.driver.helpers.ImageHelper

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

internal class FileUploadFlow(
    private val file: File,
    private val mimeType: String,
    private val model: ProofOfHealthInsuranceModel
) {
    @Suppress("TooGenericExceptionCaught")
    suspend fun run() {
        // Uses >=, so a file of exactly 5242880 bytes already counts as too large. For example, a
        // 6,000,000-byte application/pdf is rejected here, while a 6,000,000-byte image/jpeg goes
        // on to compression.
        if (file.length() >= MAX_FILE_SIZE_BYTES) {
            // If file is larger than max size and its not an image then we fail
            if (!mimeType.startsWith("image/")) {
                model.tracker.logSelectedFileTooLarge(file.length())
                model.dispatchUploadFileTooLarge()
                return
            }

            // If file is image then we try to compress till desired threshold
            try {
                when {
                    // Only MIME types ending in png use the PNG decoder; any other image type,
                    // such as image/webp, goes through the JPEG path.
                    mimeType.endsWith("png") -> ImageHelper.compressPngIfNeeded(
                        MAX_FILE_SIZE_BYTES,
                        ImageHelper.pngSampledBitmap(file),
                        file
                    ).recycle()

                    else -> ImageHelper.compressJpegIfNeeded(
                        MAX_FILE_SIZE_BYTES,
                        ImageHelper.jpegToSampledBitmap(file),
                        file
                    ).recycle()
                }
            } catch (e: FileNotFoundException) {
                // A missing file during compression stops the flow before any network call.
                model.tracker.logUploadFailed()
                model.dispatchUploadErrorState()
                return
            }
        }

        try {
            val presignedUrlResponse =
                model.proofOfHealthInsuranceService.getPresignedUrl(file.name)
            // A null response means no URL was obtained, so nothing is uploaded.
            if (presignedUrlResponse == null) {
                model.tracker.logPresignedUrlRequestFailed()
                model.dispatchUploadErrorState()
                return
            }

            model.tracker.logPresignedUrlRequestSucceeded()

            // first() throws on an empty URL list, and the generic catch below turns that into the
            // upload error state.
            val location = presignedUrlResponse.presignedUrls.first().location
            val serverSideEncryptionType =
                presignedUrlResponse.serverSideEncryption.encryptionType
            val serverSideEncryptionKey =
                presignedUrlResponse.serverSideEncryption.encryptionKey

            val result = model.proofOfHealthInsuranceService.uploadPhoto(
                encryptionType = serverSideEncryptionType,
                encryptionKey = serverSideEncryptionKey,
                url = location,
                file = file,
                fileName = file.name,
                mimeType = mimeType,
            )
            if (result) {
                model.tracker.logUploadSucceeded()
                // Success is reported only once the server acknowledges the file under the same
                // name used for the presigned URL.
                val acknowledged =
                    model.proofOfHealthInsuranceService.acknowledgeUpload(file.name)
                if (acknowledged) {
                    model.tracker.logAcknowledgeUploadSucceeded()
                    model.dispatchUploadSuccessState()
                } else {
                    model.tracker.logAcknowledgeUploadFailed()
                    model.dispatchUploadErrorState()
                }
            } else {
                model.tracker.logUploadFailed()
                model.dispatchUploadErrorState()
            }
        } catch (e: IOException) {
            model.tracker.logUploadException(e.toString())
            model.dispatchUploadErrorState()
        } catch (e: Exception) {
            model.tracker.logUploadException(e.toString())
            model.dispatchUploadErrorState()
        }
    }

    private companion object {
        // 5 MB upload limit
        const val MAX_FILE_SIZE_BYTES = 5242880L
    }
}
