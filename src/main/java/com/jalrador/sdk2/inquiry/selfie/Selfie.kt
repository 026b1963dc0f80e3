/*
 * Translates camera-layer selfie poses into the matching inquiry-layer poses, and gives each
 * inquiry pose a fixed lowercase name.
 */
package com.jalrador.sdk2.inquiry.selfie

/**
 * Each camera pose maps one-to-one onto the inquiry pose of the same name.
 */
fun com.jalrador.sdk2.camera.SelfiePhoto.Pose.to(): Selfie.Pose {
  return when (this) {
    is com.jalrador.sdk2.camera.SelfiePhoto.Pose.Center -> Selfie.Pose.Center
    is com.jalrador.sdk2.camera.SelfiePhoto.Pose.Left -> Selfie.Pose.Left
    is com.jalrador.sdk2.camera.SelfiePhoto.Pose.Right -> Selfie.Pose.Right
  }
}

fun Selfie.Pose.getPathName(): String {
  // Because this when is the return expression, it must cover every pose, so adding a pose without
  // a name fails to compile.
  return when (this) {
    Selfie.Pose.Center -> "center"
    Selfie.Pose.Left -> "left"
    Selfie.Pose.Right -> "right"
  }
}
