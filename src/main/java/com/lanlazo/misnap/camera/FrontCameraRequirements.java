package com.lanlazo.misnap.camera;

import android.hardware.Camera;

/**
 * The front camera, used for selfies: HD on a high-resolution camera, 640x480 (the pixel minimum
 * of CameraUtils) on a low-resolution one.
 */
public final class FrontCameraRequirements implements ICameraRequirements {

    @Override
    public int getFacingDirection() {
        return Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    @Override
    public CameraSize getHighResDimensions() {
        return new CameraSize(1280, 720);
    }

    @Override
    public CameraSize getLowResDimensions() {
        return new CameraSize(640, 480);
    }
}
