package com.lanlazo.misnap

/**
 * Receives the camera's frames: each preview frame, and the picture taken on a manual capture.
 */
interface IFrameHandler {

    fun handlePreviewFrame(imageBytes: ByteArray, width: Int, height: Int, format: Int, orientation: Int, rotation: Int)

    fun handleManuallyCapturedFrame(imageBytes: ByteArray, width: Int, height: Int, orientation: Int, rotation: Int)
}
