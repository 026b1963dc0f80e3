package com.lanlazo.facialcapture.science.api

/**
 * Errors that can occur during the processing phase of face analyzers.
 */
sealed class FaceAnalyzerError {

    /**
     * Error raised when the image frame passed to analyzer is unsupported.
     */
    object InvalidImageFormat : FaceAnalyzerError()

    /**
     * Error raised when something went wrong during the initialization of
     * the face analyzer.
     */
    object AnalyzerInitialization : FaceAnalyzerError()

    /**
     * Generic error during execution.
     */
    object AnalyzerExecution : FaceAnalyzerError()

    /**
     * Error raised when the execution of the analyzer was interrupted.
     */
    object AnalyzerInterruption : FaceAnalyzerError()

    /**
     * Error raised to indicate an issue while processing the image
     * frame.
     */
    object AnalyzerProcessing : FaceAnalyzerError()
}
