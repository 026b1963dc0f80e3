package com.lanlazo.facialcapture.science.api

import android.graphics.Rect

/**
 * Result of the processing performed by face analyzers.
 */
sealed class FaceAnalyzerResult {

    /**
     * Result of when the image frame is successfully processed.
     */
    data class Processed(
        val faceChecks: List<FaceCheck> = listOf(),
        val scaledFaceBox: Rect = Rect()
    ) : FaceAnalyzerResult()

    /**
     * Result of when an error occurred.
     */
    data class Error(val error: FaceAnalyzerError) : FaceAnalyzerResult()
}
