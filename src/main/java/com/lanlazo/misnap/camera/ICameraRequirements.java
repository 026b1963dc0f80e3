package com.lanlazo.misnap.camera;

/**
 * What a capture asks of one camera side: the facing it opens (a Camera.CameraInfo facing) and the
 * sizes CameraUtils.getLargestSize returns on devices known to have a high- or low-resolution
 * camera.
 */
public interface ICameraRequirements {

    int getFacingDirection();

    CameraSize getHighResDimensions();

    CameraSize getLowResDimensions();
}
