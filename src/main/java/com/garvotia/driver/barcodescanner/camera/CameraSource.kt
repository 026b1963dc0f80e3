package com.garvotia.driver.barcodescanner.camera

import java.io.IOException

/**
 * Stand-in for the camera frame source (a device): no camera opens here, so [start] fails and no
 * frame ever reaches the processor.
 */
class CameraSource {

    private var frameProcessor: FrameProcessorBase<*>? = null

    fun setFrameProcessor(processor: FrameProcessorBase<*>) {
        frameProcessor?.stop()
        frameProcessor = processor
    }

    @Throws(IOException::class)
    fun start() {
        throw IOException("Camera not available")
    }

    fun stop() {}

    fun release() {
        stop()
        frameProcessor?.stop()
        frameProcessor = null
    }
}
