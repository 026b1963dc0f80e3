package com.garvotia.services.domain.contactFreeDelivery

import android.content.Context
import com.garvotia.api.dropoffPhoto.DropoffPhotoApi
import com.garvotia.api.dropoffPhoto.DropoffPhotoUploadApi
import com.garvotia.services.domain.BaseWorkerService

/**
 * The drop-off photo calls of [DropoffPhotoUploadService] as a worker service (bound to a lifecycle
 * through [BaseWorkerService]).
 */
class DropoffPhotoUploadWorkerService(
    context: Context,
    dropoffPhotoApi: DropoffPhotoApi,
    dropoffPhotoUploadApi: DropoffPhotoUploadApi
) : BaseWorkerService(context), IDropoffPhotoUploadService by DropoffPhotoUploadService(dropoffPhotoApi, dropoffPhotoUploadApi)
