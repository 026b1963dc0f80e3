package com.lanlazo.misnap.camera;

import android.hardware.Camera;

/**
 * The back camera, used for documents: full HD on a high-resolution camera, HD (the smallest 16:9
 * size above the 600-pixel floor of video mode) on a low-resolution one.
 */
public final class BackCameraRequirements implements ICameraRequirements {

    @Override
    public int getFacingDirection() {
        return Camera.CameraInfo.CAMERA_FACING_BACK;
    }

    @Override
    public CameraSize getHighResDimensions() {
        return new CameraSize(1920, 1080);
    }

    @Override
    public CameraSize getLowResDimensions() {
        return new CameraSize(1280, 720);
    }
}
