/*
 * Unbinds the camera through CameraHelper, using the workflow's application context.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.jalrador.sdk2.camera.CameraHelper

internal suspend fun unbindCameraOnRender(workflow: SelfieWorkflow) {
    val applicationContext = workflow.applicationContext
    CameraHelper.unbind(applicationContext)
}
