/*
 * Click callback that takes a photo's Uri and publishes a RemovePhotoIntent carrying that Uri to
 * the listener, so the intent names which photo to remove.
 */
package com.garvotia.driver.tasks.deliveryCode.deliveryCodeReport.view

import android.net.Uri
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeReport.intent.DeliveryCodeReportIntent
import com.garvotia.mvi.view.ComposeIntentListener

internal class RemovePhotoClickHandler(
    val listener: ComposeIntentListener<DeliveryCodeReportIntent>
) : (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        listener.publishIntent(
            DeliveryCodeReportIntent.RemovePhotoIntent(uri)
        )
    }
}
