package com.lanlazo.facialcapture.controller.api;

/**
 * Base type for facial capture errors; the subclasses shown are reached through a shared INSTANCE.
 */
public abstract class FacialCaptureError {
}
