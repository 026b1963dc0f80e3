/*
 * Carries no data beyond SelfieCaptureException, so the final type itself is the signal.
 */
package com.jalrador.sdk2.camera;

public final class InvalidPoseError extends SelfieCaptureException {
}
