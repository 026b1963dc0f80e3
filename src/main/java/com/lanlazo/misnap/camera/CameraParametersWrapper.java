package com.lanlazo.misnap.camera;

import android.hardware.Camera;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class CameraParametersWrapper {
    public List flashModes;
    public String flashMode;
    public List focusModes;
    public String focusMode;
    public ArrayList pictureSizes;
    public ArrayList previewSizes;
    public CameraSize previewSize;
    public CameraSize pictureSize;
    public int previewFormat;
    public int pictureFormat;
    public int jpegQuality;
    public JSONObject extraParams;

    /**
     * Reads nativeParams once at construction. extraParams starts empty;
     * CameraWrapper.setParameters applies its entries as integer values.
     */
    public CameraParametersWrapper(final Camera.Parameters nativeParams) {
        extraParams = new JSONObject();
        /**
         * @brief list of sizes supported in the preview
         */
        previewSizes = toCameraSizes(nativeParams.getSupportedPreviewSizes());
        /**
         * @brief list of sizes supported in the picture
         */
        pictureSizes = toCameraSizes(nativeParams.getSupportedPictureSizes());
        /**
         * @brief a list of flash modes
         */
        flashModes = nativeParams.getSupportedFlashModes();
        /**
         * @brief a list of focus modes
         */
        focusModes = nativeParams.getSupportedFocusModes();
        /**
         * @brief the currently set flash mode
         */
        flashMode = nativeParams.getFlashMode();
        /**
         * @brief the currently set focus mode
         */
        focusMode = nativeParams.getFocusMode();
        /**
         * @brief the currently set preview size
         */
        final Camera.Size previewSize = nativeParams.getPreviewSize();
        this.previewSize = new CameraSize(previewSize.width, previewSize.height);
        /**
         * @brief the currently set picture size
         */
        final Camera.Size pictureSize = nativeParams.getPictureSize();
        this.pictureSize = new CameraSize(pictureSize.width, pictureSize.height);
        /**
         * @brief the currently set preview format
         */
        previewFormat = nativeParams.getPreviewFormat();
        /**
         * @brief the currently set picture format
         */
        pictureFormat = nativeParams.getPictureFormat();
        /**
         * @brief the currently set JPG quality
         */
        jpegQuality = nativeParams.getJpegQuality();
    }

    /**
     * An empty list gives an empty result. A null list throws NullPointerException when the loop
     * starts.
     */
    public static ArrayList toCameraSizes(final List nativeSizeList) {
        final ArrayList result = new ArrayList();

        for (final Object nativeSizeObj : nativeSizeList) {
            final Camera.Size nativeSize = (Camera.Size) nativeSizeObj;
            result.add(new CameraSize(nativeSize.width, nativeSize.height));
        }

        return result;
    }

    /**
     * Leaves every field null or 0. Before setParameters, callers must set previewSize,
     * pictureSize and extraParams, because it reads them without null checks.
     */
    public CameraParametersWrapper() {
    }
}
