package com.lanlazo.misnap.camera;

import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * A source of camera frames: the device's camera (CameraWrapper) or a replayed image
 * (FrameLoader). Preview frames and pictures go to a MiSnapCamera, focus completion to a
 * CameraManager.
 */
public interface IFrameGenerator {

    void openCameraInstance();

    void release();

    void setPreviewCallback(PreviewCallback previewCallback);

    boolean isReady();

    void setPreviewDisplay(SurfaceHolder surfaceHolder) throws IOException;

    void startPreview();

    void stopPreview();

    void setDisplayOrientation(int orientation);

    void takePicture(PictureCallback pictureCallback);

    int getCurrentOpenedCameraId();

    CameraParametersWrapper getParameters();

    void setParameters(CameraParametersWrapper cameraParametersWrapper);

    ICameraRequirements getCameraRequirements();

    void autoFocus(AutoFocusCallback autoFocusCallback);

    void cancelAutoFocus();
}
