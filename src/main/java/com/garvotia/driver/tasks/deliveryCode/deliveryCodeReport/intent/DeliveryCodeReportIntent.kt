/*
 * Defines, as a sealed hierarchy of MviIntent values, every input the delivery code report logic
 * can receive, so a `when` over it is exhaustive. Variants that need data carry it (delivery id
 * with reason code, photo Uris, comment text); the rest are singletons.
 */
package com.garvotia.driver.tasks.deliveryCode.deliveryCodeReport.intent

import android.net.Uri
import com.garvotia.api.deliveryCode.model.ReasonCode
import com.garvotia.mvi.intent.MviIntent

sealed class DeliveryCodeReportIntent: MviIntent {

    data class InitIntent(val deliveryId: String, val reasonCode: ReasonCode): DeliveryCodeReportIntent()
    data object ToggleComments: DeliveryCodeReportIntent()
    data class AddPhotoIntent(val cameraPhotoUri: Uri, val thumbnailUri: Uri): DeliveryCodeReportIntent()
    /**
     * Carries only the thumbnail Uri, so that value alone identifies which added photo to remove.
     */
    data class RemovePhotoIntent(val thumbnailUri: Uri): DeliveryCodeReportIntent()
    data class SubmitClickedIntent(val comment: String): DeliveryCodeReportIntent()
    data object TakePhotoIntent: DeliveryCodeReportIntent()
    data object OpenCameraIntent: DeliveryCodeReportIntent()
    /**
     * A plain object rather than a data object, so its toString is the default class-name-and-hash
     * form.
     */
    object OnPhotoErrorIntent: DeliveryCodeReportIntent()
    data object ToggleDropoffPhotos: DeliveryCodeReportIntent()
    data object InfoClickedIntent: DeliveryCodeReportIntent()


}
