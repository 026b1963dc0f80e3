package com.lanlazo.facialcapture.controller.api;

/**
 * Error reported when the analyzer fails.
 */
public final class FacialCaptureError$AnalyzerError extends FacialCaptureError {
    /**
     * The class holds no state, so this one instance serves every report.
     */
    public static final FacialCaptureError$AnalyzerError INSTANCE = new FacialCaptureError$AnalyzerError();
}
