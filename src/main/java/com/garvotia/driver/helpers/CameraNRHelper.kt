/*
 * Counts camera and gallery permission requests and photos taken or picked by sending one
 * telemetry event with value 1.0 under the Camera screen name per call.
 */
package com.garvotia.driver.helpers

import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper

class CameraNRHelper(
    private val deliveryTelemetryHelper: DeliveryTelemetryHelper
) {
    companion object {
        const val SCREEN_NAME = "Camera"
    }

    fun logCameraPermissionRequested() {
        // Nothing is deduplicated, so every call adds another count.
        deliveryTelemetryHelper.sendTelemetryEvent("camera_permissions_requested", 1.0, SCREEN_NAME)
    }

    fun logGalleryPermissionRequested() {
        deliveryTelemetryHelper.sendTelemetryEvent("gallery_permissions_requested", 1.0, SCREEN_NAME)
    }

    fun logPhotoTaken() {
        deliveryTelemetryHelper.sendTelemetryEvent("camera_permissions_photo_taken", 1.0, SCREEN_NAME)
    }

    fun logGalleryPhotoChosen() {
        deliveryTelemetryHelper.sendTelemetryEvent("gallery_permissions_photo_chosen", 1.0, SCREEN_NAME)
    }
}
