package com.lanlazo.misnap.utils;

import android.content.Context;
import android.view.Surface;
import android.view.WindowManager;

/**
 * Device orientation helpers shared by the capture screens.
 */
public final class Utils {

    /**
     * The id of the camera CameraWrapper opened last.
     */
    public static int openedCameraId;

    private Utils() {
    }

    /**
     * The display's rotation from its natural orientation, in degrees (0, 90, 180 or 270).
     */
    public static int getCameraRotationDegrees(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        switch (windowManager.getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                return 0;
        }
    }

    /**
     * The device's basic orientation: the resources' configuration orientation (1 portrait,
     * 2 landscape).
     */
    public static int getDeviceBasicOrientation(Context context) {
        return context.getResources().getConfiguration().orientation;
    }

    /**
     * A frame must be turned by 180 degrees when the display is turned by 180 or 270 degrees
     * (upside-down portrait, or landscape the other way round); with the 90 degree turn of
     * portrait added by JPEGProcessor.getRotationAngle, this gives the angle for every rotation.
     */
    public static boolean needToRotateFrameBy180Degrees(int cameraRotationDegrees) {
        return cameraRotationDegrees == 180 || cameraRotationDegrees == 270;
    }
}
