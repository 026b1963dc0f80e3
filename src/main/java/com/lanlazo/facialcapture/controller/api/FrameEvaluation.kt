package com.lanlazo.facialcapture.controller.api

import com.lanlazo.facialcapture.science.api.FaceAnalyzerResult

/**
 * The IQA verdict on one processed frame: good when the frame passes every required [IqaCheck],
 * otherwise bad, with the [UserAction]s that would fix the failed checks, in the order of the
 * checks.
 */
data class FrameEvaluation(
    val analyzerResult: FaceAnalyzerResult.Processed,
    val quality: FrameQuality,
    val userActions: List<UserAction>
) {
    enum class FrameQuality {
        FRAME_GOOD,
        FRAME_BAD
    }
}
