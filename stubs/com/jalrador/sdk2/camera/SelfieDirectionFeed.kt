// Stands in for the inquiry SDK's selfie direction feed: the face checks (a SelfieError, or null when
// a face is found) that its frame processor makes of the camera's frames. Those checks are not in the
// tree: each frame is closed unread, so the feed never emits and the selfie step never sees a face.
package com.jalrador.sdk2.camera

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.jalrador.sdk2.inquiry.selfie.SelfieError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class SelfieDirectionFeed : Flow<SelfieError?> by emptyFlow(), ImageAnalysis.Analyzer {
    override fun analyze(image: ImageProxy) {
        image.close()
    }
}
