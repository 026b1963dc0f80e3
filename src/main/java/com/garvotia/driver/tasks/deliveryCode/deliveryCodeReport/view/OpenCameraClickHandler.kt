/*
 * Click callback that publishes OpenCameraIntent to the listener each time it is invoked; it takes
 * no arguments and returns nothing.
 */
package com.garvotia.driver.tasks.deliveryCode.deliveryCodeReport.view

import com.garvotia.driver.tasks.deliveryCode.deliveryCodeReport.intent.DeliveryCodeReportIntent
import com.garvotia.mvi.view.ComposeIntentListener

internal class OpenCameraClickHandler(
    val listener: ComposeIntentListener<DeliveryCodeReportIntent>
) : () -> Unit {
    override fun invoke() {
        listener.publishIntent(
            DeliveryCodeReportIntent.OpenCameraIntent
        )
    }
}
