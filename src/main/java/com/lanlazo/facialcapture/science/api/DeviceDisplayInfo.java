/*
 * Immutable value holder for display and camera state, with all seven fields final and set once by
 * the constructor. equals, hashCode and toString each cover every field in the same order. Two
 * instances built from the same arguments therefore compare equal, hash alike and print
 * identically. The class defines no ranges or checks, so any int values, including negative ones,
 * are stored as given.
 */
package com.lanlazo.facialcapture.science.api;

/**
 * Device display and camera information: orientation, rotation and screen dimensions.
 */
public final class DeviceDisplayInfo {
    public final int deviceOrientation;
    public final int cameraRotationDegrees;
    public final boolean usePortraitOrientation;
    public final boolean useFrontCamera;
    public final int imageRotationAdjustment;
    public final int deviceWidth;
    public final int deviceHeight;

    public DeviceDisplayInfo(int deviceOrientation, int cameraRotationDegrees,
                             boolean usePortraitOrientation, boolean useFrontCamera,
                             int imageRotationAdjustment, int deviceWidth, int deviceHeight) {
        this.deviceOrientation = deviceOrientation;
        this.cameraRotationDegrees = cameraRotationDegrees;
        this.usePortraitOrientation = usePortraitOrientation;
        this.useFrontCamera = useFrontCamera;
        this.imageRotationAdjustment = imageRotationAdjustment;
        this.deviceWidth = deviceWidth;
        this.deviceHeight = deviceHeight;
    }

    @Override
    public String toString() {
        // Every field is printed as name=value, so two unequal instances always yield different
        // strings.
        return "DeviceDisplayInfo(" + "deviceOrientation=" + deviceOrientation + ", cameraRotationDegrees=" + cameraRotationDegrees + ", usePortraitOrientation=" + usePortraitOrientation + ", useFrontCamera=" + useFrontCamera + ", imageRotationAdjustment=" + imageRotationAdjustment + ", deviceWidth=" + deviceWidth + ", deviceHeight=" + deviceHeight + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        DeviceDisplayInfo that;
        // The instanceof test also makes equals return false for null.
        if (!(other instanceof DeviceDisplayInfo)) return false;
        that = ((DeviceDisplayInfo) other);

        if (deviceOrientation != that.deviceOrientation) return false;
        if (cameraRotationDegrees != that.cameraRotationDegrees) return false;
        if (usePortraitOrientation != that.usePortraitOrientation) return false;
        if (useFrontCamera != that.useFrontCamera) return false;
        if (imageRotationAdjustment != that.imageRotationAdjustment) return false;
        if (deviceWidth != that.deviceWidth) return false;
        if (deviceHeight != that.deviceHeight) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields with the usual 31 multiplier, and int overflow wraps silently. Booleans
        // add 1 or 0, so with deviceOrientation 1 and every other field 0 or false the result is
        // 31^6.
        int result = deviceOrientation;
        result = (31 * result) + cameraRotationDegrees;
        result = (31 * result) + (usePortraitOrientation ? 1 : 0);
        result = (31 * result) + (useFrontCamera ? 1 : 0);
        result = (31 * result) + imageRotationAdjustment;
        result = (31 * result) + deviceWidth;
        result = (31 * result) + deviceHeight;
        return result;
    }
}
