package com.lanlazo.facialcapture.controller.api;

/**
 * Error reported for an image whose format is not accepted.
 */
public final class FacialCaptureError$InvalidImageFormat extends FacialCaptureError {
    /**
     * The class holds no state, so this one shared instance serves every report.
     */
    public static final FacialCaptureError$InvalidImageFormat INSTANCE = new FacialCaptureError$InvalidImageFormat();
}
