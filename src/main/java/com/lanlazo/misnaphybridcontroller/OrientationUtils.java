package com.lanlazo.misnaphybridcontroller;

import android.content.Context;

import com.lanlazo.misnap.utils.Utils;

/**
 * Utilities for handling orientations.
 */
public class OrientationUtils {

    /**
     * Map a camera rotation in degrees (0, 90, 180, 270) to native orientation.
     *
     * @param cameraRotationDegrees the camera rotation, in degrees
     * @return the native orientation, 0 for unknown rotations
     */
    public static int cameraRotationToNativeOrientation(int cameraRotationDegrees) {
        // Rotations other than 0, 90, 180 and 270, including negative or non-multiple values, fall
        // through and return 0, the same as a 0 rotation.
        int nativeOrientation = 0;
        switch (cameraRotationDegrees) {
            case 0:
                nativeOrientation = 0;
                break;
            case 90:
                nativeOrientation = 1;
                break;
            case 180:
                nativeOrientation = 2;
                break;
            case 270:
                nativeOrientation = 3;
                break;
        }
        return nativeOrientation;
    }

    /**
     * Return the camera's rotation mapped to native orientation.
     *
     * @return the native orientation of the camera
     */
    public static int getDlDeviceOrientation(Context context) {
        return cameraRotationToNativeOrientation(Utils.getCameraRotationDegrees(context));
    }

    /**
     * Return the orientation of the document relative to the camera, mapped to native orientation.
     *
     * @param documentOrientation the orientation of the document
     * @return the native orientation of the document relative to the camera
     */
    public static int getDlDocumentOrientation(Context context, int documentOrientation) {
        int orientation = cameraRotationToNativeOrientation(Utils.getCameraRotationDegrees(context));
        if (shouldRotateOrientation90(context, documentOrientation)) {
            // Adding one step and wrapping modulo 4 keeps the result in 0..3: camera 270 maps to
            // 3, and one step more wraps to 0.
            orientation = (orientation + 1) % 4;
        }
        return orientation;
    }

    /**
     * Return the device's basic orientation.
     *
     * @return the basic orientation of the device
     */
    public static int getBarcodeDeviceOrientation(Context context) {
        // The basic orientation is returned as is, without mapping to native orientation.
        return Utils.getDeviceBasicOrientation(context);
    }

    /**
     * Return the orientation of the document relative to the device.
     *
     * @param documentOrientation the orientation of the document
     * @return 1 when the device is in basic orientation 1 and the document orientation is 2 or 3, otherwise 2
     */
    public static int getBarcodeDocumentOrientation(Context context, int documentOrientation) {
        int orientation;
        int deviceOrientation = Utils.getDeviceBasicOrientation(context);
        // This is the same test as shouldRotateOrientation90, so the two must change together or
        // barcode and document results will disagree.
        if (deviceOrientation == 1 &&
                (documentOrientation == 3 || documentOrientation == 2)) {
            orientation = 1;
        } else {
            orientation = 2;
        }
        return orientation;
    }

    /**
     * True only when the document orientation is 2 or 3 and the device basic orientation is 1; any
     * other pair leaves the orientation unchanged.
     */
    public static boolean shouldRotateOrientation90(Context context, int documentOrientation) {
        boolean rotated = false;
        if ((documentOrientation == 2 || documentOrientation == 3)
                && Utils.getDeviceBasicOrientation(context) == 1) {
            rotated = true;
        }

        return rotated;
    }

    /**
     * Map a device orientation (0, 1, 8, 9) to native orientation.
     *
     * @return the native orientation, 0 for unknown orientations
     */
    public static int deviceOrientationToNativeOrientation(int deviceOrientation) {
        // The inputs 0, 1, 8 and 9 are not contiguous but map to 0..3; any other value returns 0.
        int nativeOrientation = 0;
        switch (deviceOrientation) {
            case 1:
                nativeOrientation = 1;
                break;
            case 0:
                nativeOrientation = 0;
                break;
            case 8:
                nativeOrientation = 2;
                break;
            case 9:
                nativeOrientation = 3;
                break;
        }
        return nativeOrientation;
    }
}
