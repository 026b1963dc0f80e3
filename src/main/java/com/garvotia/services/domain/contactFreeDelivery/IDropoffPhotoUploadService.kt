/*
 * Declares uploading a dropoff photo file to a URL, which reports a Boolean, and fetching dropoff
 * details for a delivery with an optional last position.
 */
package com.garvotia.services.domain.contactFreeDelivery

import com.garvotia.api.dropoffPhoto.models.DropoffDetailsResponse
import com.garvotia.data.entities.Position
import java.io.File

interface IDropoffPhotoUploadService {
    suspend fun uploadDropoffPhoto(
        url: String,
        file: File
    ): Boolean
    suspend fun getDropoffDetailsUrl(
        deliveryId: String,
        lastLocation: Position?
    ): DropoffDetailsResponse
}
