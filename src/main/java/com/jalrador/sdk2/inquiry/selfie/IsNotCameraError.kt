/*
 * Predicate true for every camera state except CameraState.Error.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.jalrador.sdk2.camera.CameraState

internal fun isNotCameraError(cameraState: CameraState) =
    cameraState != CameraState.Error
