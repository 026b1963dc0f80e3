package com.lanlazo.facialcapture.controller.api;

/**
 * Base type for facial capture errors; the subclasses shown are reached through a shared INSTANCE.
 */
public abstract class FacialCaptureError {

    /**
     * Error reported when the analyzer fails.
     */
    public static final class AnalyzerError extends FacialCaptureError {
        /**
         * The class holds no state, so this one instance serves every report.
         */
        public static final AnalyzerError INSTANCE = new AnalyzerError();
    }

    /**
     * Error reported for an image whose format is not accepted.
     */
    public static final class InvalidImageFormat extends FacialCaptureError {
        /**
         * The class holds no state, so this one shared instance serves every report.
         */
        public static final InvalidImageFormat INSTANCE = new InvalidImageFormat();
    }
}
