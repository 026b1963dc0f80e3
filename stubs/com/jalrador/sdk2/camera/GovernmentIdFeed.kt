// Stands in for the inquiry SDK's government-id feed: the checks (id edges, text, barcode) that its
// frame processor makes of the camera's frames and sends to the capture step's result flow. Those
// checks are not in the tree, so each frame is closed unread and the flow never gets a result.
package com.jalrador.sdk2.camera

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import kotlinx.coroutines.flow.MutableSharedFlow

class GovernmentIdFeed(private val results: MutableSharedFlow<*>) : ImageAnalysis.Analyzer {
    override fun analyze(image: ImageProxy) {
        image.close()
    }
}
