package com.jalrador.sdk2.camera

/** The failures a [CameraController] reports; the selfie flow gives each its own action. */
sealed class CameraError : Exception()

class NoActiveRecordingError : CameraError()

class NoSuitableCameraError : CameraError()

class RecordingTooLongError : CameraError()

class UnsupportedDevice : CameraError()

class RecordingInterrupted : CameraError()
